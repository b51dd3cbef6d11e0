/*
 * Loads a list of timed animation frames from a resource, and maps a time to the frame shown at
 * that moment. Frame durations add up into end times, which are cached until the frame count
 * changes.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.microemu.MIDletBridge;

public class SpriteMoveData {
    public int id;
    public SpriteFrame[] frames;
    private int[] frameEnds;

    private SpriteMoveData(int id, DataInputStream dataStream) {
        this.id = id;
        this.readFrames(dataStream);
    }

    /**
     * Loads /file/spritemove/<id> through this class. A missing resource is logged and yields
     * null.
     */
    public static SpriteMoveData load(int id) {
        InputStream inputStream = MIDletBridge.getResourceAsStream(SpriteMoveData.class, new StringBuffer().append("/file/spritemove/").append(id).toString());
        if (inputStream != null) {
            DataInputStream dataStream = new DataInputStream(inputStream);
            SpriteMoveData spritemove = new SpriteMoveData(id, dataStream);
            try {
                dataStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return spritemove;
        }
        System.out.println(new StringBuffer().append("spritemove error ").append(id).toString());
        return null;
    }

    private void readFrames(DataInputStream dataStream) {
        try {
            // The stream starts with a short count, followed by that many SpriteFrame records. A
            // read failure leaves later array slots null.
            this.frames = new SpriteFrame[dataStream.readShort()];
            for (int i = 0; i < this.frames.length; i++) {
                this.frames[i] = new SpriteFrame(dataStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds cumulative end times from the durations. Durations 3, 5 and 2 give ends 3, 8 and 10.
     * With startFrame 100, a time of 104 falls between 103 and 108 and returns 1. Times before
     * 100, or at 110 or later, return -1.
     */
    public final int findFrame(int startFrame, long time) {
        int totalDuration = 0;
        if (this.frameEnds == null || this.frameEnds.length != this.frames.length) {
            int[] ends = new int[this.frames.length];
            for (int i = 0; i < ends.length; i++) {
                ends[i] = this.frames[i].duration + totalDuration;
                totalDuration = ends[i];
            }
            this.frameEnds = ends;
        }
        if (time >= startFrame && time < startFrame + this.frameEnds[0]) {
            return 0;
        }
        for (int i = 1; i < this.frameEnds.length; i++) {
            if (time >= startFrame + this.frameEnds[i - 1] && time < startFrame + this.frameEnds[i]) {
                return i;
            }
        }
        return -1;
    }
}
