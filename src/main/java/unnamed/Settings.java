package unnamed;

/**
 * The options, kept in memory: sound on or off, and one value a slot shown on the 0 to 100 bar.
 */
final class Settings {
    static boolean defaultSound = true;
    private static int[] values = {60};

    static void setSound(boolean on) {
        defaultSound = on;
    }

    static void setValue(int slot, int value) {
        values[slot] = value;
    }

    static int getValue() {
        return values[GameData.settingSlot];
    }
}
