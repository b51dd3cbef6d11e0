/*
 * Loads move 1 from the shipped data and checks findFrame. Given a start time and a time,
 * findFrame returns the index of the frame running then, or -1 outside the move. Loading move 404
 * must give null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

public class SpriteMoveDataTest {
    @BeforeClass
    public static void start() {
        Phone.start();
    }

    @Test
    public void loadsTheShippedMoveAndFindsTheFrameRunningAtATime() {
        SpriteMoveData move = SpriteMoveData.load(1);
        assertEquals(1, move.id);
        assertEquals(3, move.frames.length);
        assertEquals(5, move.frames[1].duration);
        // From a start of 100, the times 100, 104 and 109 fall in frames 0, 1 and 2, while 99 and
        // 110 fall outside the move.
        assertEquals(0, move.findFrame(100, 100));
        assertEquals(1, move.findFrame(100, 104));
        assertEquals(2, move.findFrame(100, 109));
        assertEquals(-1, move.findFrame(100, 99));
        assertEquals(-1, move.findFrame(100, 110));
    }

    @Test
    public void missingMoveGivesNull() {
        assertNull(SpriteMoveData.load(404));
    }
}
