package unnamed;

import java.io.IOException;
import java.util.Vector;

/**
 * Reads a signed short count, then that many stages, from GameMain's data stream.
 */
final class StageManager {
    Vector stages;

    StageManager(GameData gameData) throws IOException {
        this.stages = new Vector();
        for (int count = GameMain.instance.dataStream.readShort(); count > 0; count--) {
            this.stages.addElement(new Stage(gameData));
        }
    }
}
