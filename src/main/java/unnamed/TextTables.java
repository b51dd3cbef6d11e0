/*
 * Builds the texts of the options screen: menu row labels, help lines, about lines, status lines
 * and one sample string. Each getter builds a new array on every call, so a caller may change its
 * copy without affecting any other caller.
 */
package unnamed;

/**
 * The texts of the options screen.
 */
final class TextTables {
    static String[] getMenuLabels() {
        return new String[] {"Sound", "Volume", "Help", "About", "Status", "Exit", "Restart"};
    }

    static String[] getHelpItems() {
        return new String[] {"Left soft key: options", "Up/down: choose a row", "Fire: select", "Left/right: volume",
                "Right soft or *: back", "Help, About: up and", "down scroll the text", "Exit ends the game",
                "Restart: a new game"};
    }

    static String[] getAboutItems() {
        return new String[] {"A MIDP 2.0 game", "for phones", "", "Stages, layers", "and a cursor", "", "Made with",
                "MIDP and CLDC", "Thanks for playing"};
    }

    static String[] getStatusItems() {
        return new String[] {"MIDP 2.0", "CLDC 1.1", "Screen 176 x 220"};
    }

    static String getSampleText() {
        return "Sample";
    }
}
