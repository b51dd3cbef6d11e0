package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One frame of a sprite move: a signed short duration.
 */
public final class SpriteFrame {
    public int duration;

    SpriteFrame(DataInputStream dataStream) throws IOException {
        this.duration = dataStream.readShort();
    }
}
