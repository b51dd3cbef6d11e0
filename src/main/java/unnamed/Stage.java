/*
 * Reads a stage's id and layer from GameMain's shared stream, and holds event handlers.
 */
package unnamed;

import java.io.DataInputStream;
import java.util.Vector;

public final class Stage {
    int stageId;
    Layer layer;
    Vector handlers;
    int activeIndex;

    public final void dispatchEvent(boolean buttonDown) {
        // Last-added handlers are asked first, and the first that returns true stops the rest.
        for (int i = this.handlers.size() - 1; i >= 0; i--) {
            if (((EventHandler) this.handlers.elementAt(i)).handle(buttonDown)) {
                return;
            }
        }
    }

    public Stage(GameData dataMgr) {
        this.activeIndex = -1;
        this.handlers = new Vector();
        DataInputStream dataStream = GameMain.instance.dataStream;
        try {
            // Read order must match the stream: an int id, a layout byte, then a tileset byte.
            this.stageId = dataStream.readInt();
            byte layout = dataStream.readByte();
            byte tileset = dataStream.readByte();
            this.layer = new Layer(dataMgr);
            this.layer.setup(layout, tileset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
