/*
 * Boots GameMidlet in a windowless MicroEmulator, sends key presses and releases through the
 * emulator's display, and polls for conditions. It tells whether the options screen or the game
 * loop is running by scanning every thread's stack for a class and method name. openMenu keeps the
 * InfoScreen it opens in screen, and field reads that object's private fields by reflection, so
 * field works only after openMenu.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game in MicroEmulator without a window and presses the phone's keys. */
final class Phone {
    /**
     * Key codes as GameCanvas reports them. -6, -7 and 42 are the ones GameMain.keyPressed
     * latches.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7, STAR = 42;
    static InfoScreen screen;

    static void start() {
        Headless.main(new String[] {"--appclassloader", "system", "unnamed.GameMidlet"});
        // Start counts as done once the top stage has a handler, which reset adds as its last
        // step.
        waitFor(() -> GameMain.instance != null && GameMain.instance.stageManager != null
                && !((Stage) GameMain.instance.stageManager.stages.lastElement()).handlers.isEmpty());
    }

    static void waitFor(BooleanSupplier condition) {
        // Polls once a millisecond and fails the test after five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            LockSupport.parkNanos(1000000);
        }
    }

    static void press(int keyCode) {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
    }

    static void release(int keyCode) {
        MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(keyCode);
    }

    static boolean inMenu() {
        return inStack("unnamed.InfoScreen", "runLoop");
    }

    static boolean inStack(String className, String methodName) {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(className) && frame.getMethodName().equals(methodName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the options screen with the left soft key, through a handler newer than GameMain's that keeps the screen. */
    static void openMenu() {
        // The game loop sends an event only when the left soft key's state changes. A press made
        // before it has seen the last release would send nothing.
        waitFor(() -> !GameMain.instance.buttonDown);
        // The handler added below is newer than GameMain's, so it is tried first. It returns true
        // on the press, so GameMain's handler never opens a second screen.
        screen = null;
        ((Stage) GameMain.instance.stageManager.stages.lastElement()).handlers.addElement(new EventHandler() {
            public boolean handle(boolean buttonDown) {
                if (buttonDown) {
                    screen = new InfoScreen(GameMain.instance, GameMain.instance.graphics);
                    screen.runLoop();
                }
                return buttonDown;
            }
        });
        press(LEFT_SOFT);
        // Releases only after the screen object exists, so the press has been dispatched.
        waitFor(() -> screen != null);
        release(LEFT_SOFT);
    }

    /** Holds a key until the options screen acts on it. */
    static void tap(int keyCode) {
        // Presses only while keyDelay is above zero and holds the key until keyDelay drops to
        // zero. That drop is taken as the screen having acted on the key.
        waitFor(() -> field("keyDelay") > 0);
        press(keyCode);
        waitFor(() -> field("keyDelay") == 0);
        release(keyCode);
    }

    static int field(String name) {
        try {
            Field field = InfoScreen.class.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(screen);
            // Booleans come back as 1 or 0, so every field can be compared as an int.
            return value instanceof Boolean ? (((Boolean) value).booleanValue() ? 1 : 0) : ((Number) value).intValue();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
