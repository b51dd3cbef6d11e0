package unnamed;

/**
 * A screen that runs its own loop, with the texts it shows and its layout on the 176 x 220
 * screen.
 */
abstract class BaseScreen {
    /**
     * x, y pairs: 0 menu rows, 2 ON/OFF, 6 highlight bar, 10 help, 12 about (centre), 14 status
     * (centre), 16 up arrow, 18 down arrow, 20 value bar. 4 and 8 are unused.
     */
    static final int[] positions = {20, 36, 120, 36, 0, 0, 4, 34, 0, 0, 8, 34, 88, 34, 88, 34, 80, 16, 80, 158, 110, 62};
    static final int lineSpacing = 20;
    static final int frameDelay = 70;
    static final int fillColor = 0x804060c0;
    String[] menuLabels;
    String[] helpItems;
    String[] aboutItems;
    String[] statusItems;

    public abstract void runLoop();
}
