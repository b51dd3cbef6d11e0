/*
 * Opens the options screen and moves up twice from row 0, wrapping to row 6 and then row 5, Exit.
 * Fire there must stop the game thread and end the MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
    @Test
    public void rowFiveEndsTheMidlet() {
        Phone.start();
        Phone.openMenu();
        Phone.tap(Phone.UP);
        Phone.tap(Phone.UP);
        Phone.tap(Phone.FIRE);
        Phone.waitFor(() -> !Phone.inStack("unnamed.GameMain", "run"));
        assertFalse(GameMain.instance.running);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof GameMidlet);
    }
}
