package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the phone starts: it shows GameMain full screen and runs its game thread.
 */
public final class GameMidlet extends MIDlet {
    private GameMain game;

    protected void startApp() {
        if (this.game == null) {
            this.game = new GameMain(this);
            new Thread(this.game).start();
        }
        Display.getDisplay(this).setCurrent(this.game);
    }

    protected void pauseApp() {
        // The game thread keeps its state while paused.
    }

    protected void destroyApp(boolean unconditional) {
        this.game.running = false;
    }
}
