package unnamed;

/**
 * The data that stages and layers share: the settings slot shown on the options screen, and the
 * place and size of each layout.
 */
final class GameData {
    static int settingSlot = 0;
    /**
     * x, y, width and height of each layout id. Layout 0 is the whole screen, the viewport.
     */
    final int[][] layouts = {{0, 0, 176, 220}, {8, 8, 160, 96}, {28, 112, 120, 80}};
}
