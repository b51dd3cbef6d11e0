/*
 * Starts the game once for the class in a windowless emulator. It checks the loading of the
 * shipped /file/stage, the soft keys, the order of handler dispatch and the selection cursor.
 * Several tests replace GameMain.instance.dataStream with small streams built in memory and read a
 * Stage or SelectionCursor from them, so all tests share that one game. The cursor test ends by
 * calling reset(false), which reloads the shipped data and restores the state the other tests
 * expect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameTest {
    @BeforeClass
    public static void start() {
        Phone.start();
    }

    @Test
    public void startLoadsTheShippedStagesAndPlacesTheCursor() {
        GameMain game = GameMain.instance;
        // Full-screen mode gives the game the whole 220-pixel height.
        assertEquals(220, game.getHeight());
        assertEquals(2, game.stageManager.stages.size());
        // The two shipped stages use layouts 1 and 2 of GameData, so their rectangles must match
        // those rows.
        assertStage(0, 1, 8, 8, 160, 96);
        assertStage(1, 2, 28, 112, 120, 80);
        assertEquals(76, game.cursorX);
        assertEquals(168, game.cursorY);
        assertEquals(76, game.focusSprite.getX());
        assertEquals(168, game.focusSprite.getY());
        assertEquals(1, game.focusSprite.getFrame());
        assertFalse(game.hasSelection);
        // reset adds GameMain's handler to the top stage, so the left soft key reaches it.
        assertTrue(((Stage) game.stageManager.stages.lastElement()).handlers.contains(game));
    }

    private static void assertStage(int index, int id, int x, int y, int width, int height) {
        Stage stage = (Stage) GameMain.instance.stageManager.stages.elementAt(index);
        assertEquals(id, stage.stageId);
        assertEquals(x, stage.layer.getX());
        assertEquals(y, stage.layer.getY());
        assertEquals(width, stage.layer.getWidth());
        assertEquals(height, stage.layer.getHeight());
    }

    @Test
    public void leftSoftKeyOpensTheOptionsScreenAndRightSoftKeyLeavesIt() {
        Phone.press(Phone.LEFT_SOFT);
        Phone.waitFor(Phone::inMenu);
        Phone.release(Phone.LEFT_SOFT);
        Phone.press(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> !Phone.inMenu());
        Phone.release(Phone.RIGHT_SOFT);
    }

    @Test
    public void stageFromAStreamThatEndsEarlyKeepsIdZero() {
        // Two bytes cannot fill the int id, so the stream ends early. The test declares no
        // IOException, which means Stage must handle the end of stream itself and leave stageId at
        // 0.
        GameMain.instance.dataStream = new DataInputStream(new ByteArrayInputStream(new byte[] {0, 7}));
        assertEquals(0, new Stage(new GameData()).stageId);
    }

    @Test
    public void dispatchTriesNewestFirstAndStopsAtTheFirstTrue() throws IOException {
        // Writes id 5, layout 1 and tileset 1 in the order used by the stream helper below, so the
        // stage reads cleanly.
        GameMain.instance.dataStream = stream(5, 1, 1);
        Stage stage = new Stage(new GameData());
        StringBuffer calls = new StringBuffer();
        stage.handlers.addElement(handler("a", true, calls));
        stage.handlers.addElement(handler("b", true, calls));
        stage.handlers.addElement(handler("c", false, calls));
        stage.dispatchEvent(true);
        // Handlers are tried from the newest down. c returns false, so b runs; b returns true, so
        // a is never called.
        assertEquals("c+b+", calls.toString());
    }

    private static EventHandler handler(String name, boolean result, StringBuffer calls) {
        return buttonDown -> {
            calls.append(name).append(buttonDown ? "+" : "-");
            return result;
        };
    }

    @Test
    public void updateCursorFindsTheTargetOrTheViewportOrNothing() throws IOException {
        GameMain game = GameMain.instance;
        BaseItem item = cursor(1, false, false);
        game.hasSelection = false;
        game.selectedItem = item;
        // The expected 76, 80 lies 12 left of layout 1's centre (8 + 160 / 2 = 88) and 24 above
        // its bottom (8 + 96 = 104). A highlight alone moves the sprite but leaves hasSelection
        // and selectedItem unchanged.
        cursor(1, true, false).updateCursor();
        assertEquals(76, game.focusSprite.getX());
        assertEquals(80, game.focusSprite.getY());
        assertFalse(game.hasSelection);
        assertSame(item, game.selectedItem);

        // Target -1 gives the viewport: 76 is 12 left of 88 and 196 is 24 above 220. With selected
        // set, hasSelection turns on and selectedItem is cleared.
        cursor(-1, false, true).updateCursor();
        assertEquals(76, game.cursorX);
        assertEquals(196, game.cursorY);
        assertTrue(game.hasSelection);
        assertNull(game.selectedItem);

        // Target 9 matches no stage, so the sprite and cursor are expected at 0.
        cursor(9, true, false).updateCursor();
        assertEquals(0, game.focusSprite.getX());
        assertEquals(0, game.cursorY);
        // Clears the selection flag and reloads the shipped stages, so later tests start from the
        // loaded state.
        game.hasSelection = false;
        game.reset(false);
    }

    /**
     * The bytes are an int (0), the int target, the highlighted and selected booleans, and a final
     * int (0).
     */
    private static SelectionCursor cursor(int target, boolean highlighted, boolean selected) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(0);
        out.writeInt(target);
        out.writeBoolean(highlighted);
        out.writeBoolean(selected);
        out.writeInt(0);
        return new SelectionCursor(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }

    /**
     * An int id, then the layout and tileset as single bytes.
     */
    private static DataInputStream stream(int id, int layout, int tileset) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(id);
        out.writeByte(layout);
        out.writeByte(tileset);
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }
}
