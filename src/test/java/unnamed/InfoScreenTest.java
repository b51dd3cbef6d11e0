/*
 * Drives the options screen with key taps and reads its private state through Phone.field. Each
 * test opens the screen at row 0. After each test, Star is tapped until finished becomes true, and
 * the test waits for runLoop to leave every thread's stack, so the next test starts from a closed
 * screen. The game starts only once for the class, so Settings values carry over between tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static unnamed.Phone.DOWN;
import static unnamed.Phone.FIRE;
import static unnamed.Phone.LEFT;
import static unnamed.Phone.LEFT_SOFT;
import static unnamed.Phone.RIGHT;
import static unnamed.Phone.RIGHT_SOFT;
import static unnamed.Phone.STAR;
import static unnamed.Phone.UP;
import static unnamed.Phone.field;
import static unnamed.Phone.tap;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class InfoScreenTest {
    @BeforeClass
    public static void start() {
        Phone.start();
    }

    @Before
    public void open() {
        Phone.openMenu();
    }

    @After
    public void close() {
        // One Star tap backs out a single level, from a page to the menu or from the menu out, so
        // looping covers both cases.
        while (field("finished") == 0) {
            tap(STAR);
        }
        Phone.waitFor(() -> !Phone.inMenu());
    }

    @Test
    public void menuWrapsAtBothEnds() {
        tap(UP);
        // Up from row 0 wraps to the last of the seven rows.
        assertEquals(6, field("menuIndex"));
        tap(DOWN);
        assertEquals(0, field("menuIndex"));
    }

    @Test
    public void fireOrLeftSoftKeyOnRowZeroTogglesSound() {
        boolean sound = Settings.defaultSound;
        tap(FIRE);
        assertEquals(!sound, Settings.defaultSound);
        tap(LEFT_SOFT);
        assertEquals(sound, Settings.defaultSound);
    }

    @Test
    public void valueStepsGrowInOneDirectionAndRestartInTheOther() {
        // Row 1 holds the value shown on the bar.
        tap(DOWN);
        int value = Settings.getValue();
        tap(RIGHT);
        tap(RIGHT);
        tap(RIGHT);
        // Three right taps add 1, 2 and 3, which makes 6 in total.
        assertEquals(value + 6, Settings.getValue());
        // Turning left starts again at a step of 1.
        tap(LEFT);
        assertEquals(value + 5, Settings.getValue());
    }

    @Test
    public void pagesOpenFromRowsTwoToFourScrollWithClampsAndGoBack() {
        tap(DOWN);
        tap(DOWN);
        tap(FIRE);
        assertEquals(1, field("mode"));
        // The limit is the help length minus 6, so the nine help lines give 3.
        int limit = TextTables.getHelpItems().length - 6;
        assertEquals(limit, field("scrollLimit"));
        tap(UP);
        assertEquals(0, field("scrollOffset"));
        // Makes limit + 1 down taps, one more than needed, to check that scrolling clamps at the
        // limit.
        for (int i = 0; i <= limit; i++) {
            tap(DOWN);
        }
        assertEquals(limit, field("scrollOffset"));
        tap(RIGHT_SOFT);
        assertEquals(0, field("mode"));
        // Leaving a page keeps the menu row that opened it.
        assertEquals(2, field("menuIndex"));
        tap(DOWN);
        tap(FIRE);
        // Rows 3 and 4 open modes 2 and 3. Star goes back to the menu without finishing the
        // screen.
        assertEquals(2, field("mode"));
        tap(STAR);
        tap(DOWN);
        tap(FIRE);
        assertEquals(3, field("mode"));
        tap(STAR);
        assertEquals(0, field("mode"));
        assertEquals(0, field("finished"));
    }

    @Test
    public void lastRowResetsTheGame() {
        StageManager before = GameMain.instance.stageManager;
        // Up from row 0 reaches row 6, Restart.
        tap(UP);
        tap(FIRE);
        Phone.waitFor(() -> !Phone.inMenu());
        assertNotSame(before, GameMain.instance.stageManager);
        assertEquals(2, GameMain.instance.stageManager.stages.size());
        Stage top = (Stage) GameMain.instance.stageManager.stages.lastElement();
        // The reset drops the old stages, and with them the handler Phone added. Only GameMain's
        // handler is on the new top stage.
        assertEquals(1, top.handlers.size());
        assertSame(GameMain.instance, top.handlers.elementAt(0));
    }
}
