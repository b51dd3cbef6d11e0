package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;

/**
 * The game screen. Its thread loads the game from /file/stage, then draws the stages' layers and
 * the focus sprite each pass until shutdown.
 */
public final class GameMain extends GameCanvas implements Runnable, EventHandler {
    static GameMain instance;
    DataInputStream dataStream;
    StageManager stageManager;
    Layer viewport;
    int offsetX;
    int offsetY;
    int cursorX;
    int cursorY;
    Sprite focusSprite;
    boolean hasSelection;
    BaseItem selectedItem;
    boolean running;
    private MIDlet midlet;
    Graphics graphics;
    private int softKey;
    private boolean softKeyHeld;
    boolean buttonDown;

    GameMain(MIDlet midlet) {
        super(true);
        instance = this;
        this.midlet = midlet;
        this.running = true;
        this.setFullScreenMode(true);
    }

    final Image loadImage(String path) throws IOException {
        return Image.createImage(path);
    }

    /**
     * Loads the stages and the cursor from /file/stage and registers this screen's handler on the
     * stage on top. firstStart is true only when the game thread starts.
     */
    final void reset(boolean firstStart) {
        try {
            this.dataStream = new DataInputStream(MIDletBridge.getResourceAsStream(this.getClass(), "/file/stage"));
            GameData gameData = new GameData();
            this.viewport = new Layer(gameData);
            this.viewport.setup((byte) 0, (byte) 0);
            this.stageManager = new StageManager(gameData);
            new SelectionCursor(this.dataStream).updateCursor();
            this.dataStream.close();
            ((Stage) this.stageManager.stages.lastElement()).handlers.addElement(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    final void shutdown() {
        this.running = false;
        this.midlet.notifyDestroyed();
    }

    /**
     * The left soft key's press opens the options screen; its release is left to older handlers.
     */
    public boolean handle(boolean buttonDown) {
        if (buttonDown) {
            new InfoScreen(this, this.graphics).runLoop();
        }
        return buttonDown;
    }

    /**
     * Gives -6, -7 or 42 while the left soft key, the right soft key or '*' is held, and once more
     * after its release, so a short press is not missed; otherwise GameCanvas's own bits.
     */
    public int getKeyStates() {
        int key = this.softKey;
        if (key == 0) {
            return super.getKeyStates();
        }
        if (!this.softKeyHeld) {
            this.softKey = 0;
        }
        return key;
    }

    protected void keyPressed(int keyCode) {
        if (keyCode == -6 || keyCode == -7 || keyCode == KEY_STAR) {
            this.softKey = keyCode;
            this.softKeyHeld = true;
        }
    }

    protected void keyReleased(int keyCode) {
        if (keyCode == this.softKey) {
            this.softKeyHeld = false;
        }
    }

    /**
     * Once the game is shut down its screen is gone, and a flush would wait for it forever.
     */
    public void flushGraphics() {
        if (this.running) {
            super.flushGraphics();
        }
    }

    public void run() {
        this.reset(true);
        while (this.running) {
            // The buffer is new whenever the screen changes size.
            this.graphics = this.getGraphics();
            boolean down = this.getKeyStates() == -6;
            if (down != this.buttonDown) {
                this.buttonDown = down;
                ((Stage) this.stageManager.stages.lastElement()).dispatchEvent(down);
            }
            this.viewport.paint(this.graphics);
            for (int i = 0; i < this.stageManager.stages.size(); i++) {
                ((Stage) this.stageManager.stages.elementAt(i)).layer.paint(this.graphics);
            }
            if (this.focusSprite != null) {
                this.focusSprite.paint(this.graphics);
            }
            this.flushGraphics();
            try {
                Thread.sleep(BaseScreen.frameDelay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
