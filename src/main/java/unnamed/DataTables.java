/*
 * Keeps a fixed set of small byte arrays, one per numeric id, along with some per-object values
 * and some static settings shared by all instances. Each array is a private field created at its
 * final size. getTable maps an id to its array, so callers read and write table contents through
 * the returned reference instead of through setters. indexMap lists every id that has a table, in
 * field declaration order, so looping over indexMap and calling getTable on each value visits
 * every table exactly once.
 */
package unnamed;

public final class DataTables {
    /**
     * The static fields belong to the class, not to an object. A change made through one access
     * point is seen by every reader at once, unlike the instance fields that start at playerName,
     * which each DataTables object holds separately.
     */
    static String bannerText;
    static String titleText;
    public static int difficulty = 1;
    public static int playerIndex = 0;
    static boolean soundEnabled = true;
    public static boolean paused = false;
    static boolean debugMode = false;
    public static boolean netConnected = false;
    public static boolean rankingEnabled = false;
    public static int maxItems = 91;
    public String playerName = "";
    public byte saveSlot = 0;
    public int score = 0;
    public byte cellWidth = 4;
    public byte cellHeight = 4;
    public byte spacing = 4;
    public byte padding = 4;
    /**
     * All 64 flags start false. counters has a single slot, so 0 is its only valid index.
     */
    public boolean[] unlockFlags = new boolean[64];
    public int[] counters = new int[1];
    /**
     * Holds the 88 ids that getTable answers for, in the same order as the dataTable field
     * declarations. Ids 1, 24, 34, 37 and 77 appear neither here nor in the switch, so every value
     * in this list yields a non-null array. A position in this list is not the table id: position
     * 4 holds id 57 and position 5 holds id 5, so code that loops by position must read the id
     * from here before calling getTable.
     */
    public short[] indexMap = {0, 2, 3, 4, 57, 5, 6, 7, 8, 58, 9, 59, 10, 11, 12, 13, 60, 14, 15, 16, 61, 17, 18, 19, 20,
            21, 62, 22, 23, 25, 63, 26, 64, 27, 29, 92, 28, 30, 31, 32, 33, 91, 35, 36, 90, 38, 89, 39, 40, 41, 88, 42,
            43, 44, 45, 46, 87, 47, 50, 82, 48, 51, 52, 53, 83, 49, 54, 55, 56, 66, 84, 65, 67, 68, 69, 70, 71, 74, 75,
            79, 85, 72, 86, 73, 76, 78, 80, 81};
    /**
     * Table sizes follow a fixed pattern. Id 0 has 3 bytes, ids 57 to 64 and 82 to 92 have 9 bytes
     * each, and every other id has 1 byte. All start zeroed, and no field is reassigned in this
     * class, so a reference taken from getTable stays tied to this object's table for its whole
     * life.
     */
    private byte[] dataTable0 = new byte[3];
    private byte[] dataTable2 = new byte[1];
    private byte[] dataTable3 = new byte[1];
    private byte[] dataTable4 = new byte[1];
    private byte[] dataTable57 = new byte[9];
    private byte[] dataTable5 = new byte[1];
    private byte[] dataTable6 = new byte[1];
    private byte[] dataTable7 = new byte[1];
    private byte[] dataTable8 = new byte[1];
    private byte[] dataTable58 = new byte[9];
    private byte[] dataTable9 = new byte[1];
    private byte[] dataTable59 = new byte[9];
    private byte[] dataTable10 = new byte[1];
    private byte[] dataTable11 = new byte[1];
    private byte[] dataTable12 = new byte[1];
    private byte[] dataTable13 = new byte[1];
    private byte[] dataTable60 = new byte[9];
    private byte[] dataTable14 = new byte[1];
    private byte[] dataTable15 = new byte[1];
    private byte[] dataTable16 = new byte[1];
    private byte[] dataTable61 = new byte[9];
    private byte[] dataTable17 = new byte[1];
    private byte[] dataTable18 = new byte[1];
    private byte[] dataTable19 = new byte[1];
    private byte[] dataTable20 = new byte[1];
    private byte[] dataTable21 = new byte[1];
    private byte[] dataTable62 = new byte[9];
    private byte[] dataTable22 = new byte[1];
    private byte[] dataTable23 = new byte[1];
    private byte[] dataTable25 = new byte[1];
    private byte[] dataTable63 = new byte[9];
    private byte[] dataTable26 = new byte[1];
    private byte[] dataTable64 = new byte[9];
    private byte[] dataTable27 = new byte[1];
    private byte[] dataTable29 = new byte[1];
    private byte[] dataTable92 = new byte[9];
    private byte[] dataTable28 = new byte[1];
    private byte[] dataTable30 = new byte[1];
    private byte[] dataTable31 = new byte[1];
    private byte[] dataTable32 = new byte[1];
    private byte[] dataTable33 = new byte[1];
    private byte[] dataTable91 = new byte[9];
    private byte[] dataTable35 = new byte[1];
    private byte[] dataTable36 = new byte[1];
    private byte[] dataTable90 = new byte[9];
    private byte[] dataTable38 = new byte[1];
    private byte[] dataTable89 = new byte[9];
    private byte[] dataTable39 = new byte[1];
    private byte[] dataTable40 = new byte[1];
    private byte[] dataTable41 = new byte[1];
    private byte[] dataTable88 = new byte[9];
    private byte[] dataTable42 = new byte[1];
    private byte[] dataTable43 = new byte[1];
    private byte[] dataTable44 = new byte[1];
    private byte[] dataTable45 = new byte[1];
    private byte[] dataTable46 = new byte[1];
    private byte[] dataTable87 = new byte[9];
    private byte[] dataTable47 = new byte[1];
    private byte[] dataTable50 = new byte[1];
    private byte[] dataTable82 = new byte[9];
    private byte[] dataTable48 = new byte[1];
    private byte[] dataTable51 = new byte[1];
    private byte[] dataTable52 = new byte[1];
    private byte[] dataTable53 = new byte[1];
    private byte[] dataTable83 = new byte[9];
    private byte[] dataTable49 = new byte[1];
    private byte[] dataTable54 = new byte[1];
    private byte[] dataTable55 = new byte[1];
    private byte[] dataTable56 = new byte[1];
    private byte[] dataTable66 = new byte[1];
    private byte[] dataTable84 = new byte[9];
    private byte[] dataTable65 = new byte[1];
    private byte[] dataTable67 = new byte[1];
    private byte[] dataTable68 = new byte[1];
    private byte[] dataTable69 = new byte[1];
    private byte[] dataTable70 = new byte[1];
    private byte[] dataTable71 = new byte[1];
    private byte[] dataTable74 = new byte[1];
    private byte[] dataTable75 = new byte[1];
    private byte[] dataTable79 = new byte[1];
    private byte[] dataTable85 = new byte[9];
    private byte[] dataTable72 = new byte[1];
    private byte[] dataTable86 = new byte[9];
    private byte[] dataTable73 = new byte[1];
    private byte[] dataTable76 = new byte[1];
    private byte[] dataTable78 = new byte[1];
    private byte[] dataTable80 = new byte[1];
    private byte[] dataTable81 = new byte[1];

    /**
     * Returns the live array for the id, not a copy. A write such as getTable(57)[8] = 1 changes
     * this object's table, and every later call for 57 sees it. Valid indices depend on the id:
     * getTable(57) accepts 0 to 8, while getTable(2) accepts only 0, so callers must respect each
     * table's length.
     */
    public final byte[] getTable(int id) {
        switch (id) {
            case 0:
                return this.dataTable0;
            case 2:
                return this.dataTable2;
            case 3:
                return this.dataTable3;
            case 4:
                return this.dataTable4;
            case 5:
                return this.dataTable5;
            case 6:
                return this.dataTable6;
            case 7:
                return this.dataTable7;
            case 8:
                return this.dataTable8;
            case 9:
                return this.dataTable9;
            case 10:
                return this.dataTable10;
            case 11:
                return this.dataTable11;
            case 12:
                return this.dataTable12;
            case 13:
                return this.dataTable13;
            case 14:
                return this.dataTable14;
            case 15:
                return this.dataTable15;
            case 16:
                return this.dataTable16;
            case 17:
                return this.dataTable17;
            case 18:
                return this.dataTable18;
            case 19:
                return this.dataTable19;
            case 20:
                return this.dataTable20;
            case 21:
                return this.dataTable21;
            case 22:
                return this.dataTable22;
            case 23:
                return this.dataTable23;
            case 25:
                return this.dataTable25;
            case 26:
                return this.dataTable26;
            case 27:
                return this.dataTable27;
            case 28:
                return this.dataTable28;
            case 29:
                return this.dataTable29;
            case 30:
                return this.dataTable30;
            case 31:
                return this.dataTable31;
            case 32:
                return this.dataTable32;
            case 33:
                return this.dataTable33;
            case 35:
                return this.dataTable35;
            case 36:
                return this.dataTable36;
            case 38:
                return this.dataTable38;
            case 39:
                return this.dataTable39;
            case 40:
                return this.dataTable40;
            case 41:
                return this.dataTable41;
            case 42:
                return this.dataTable42;
            case 43:
                return this.dataTable43;
            case 44:
                return this.dataTable44;
            case 45:
                return this.dataTable45;
            case 46:
                return this.dataTable46;
            case 47:
                return this.dataTable47;
            case 48:
                return this.dataTable48;
            case 49:
                return this.dataTable49;
            case 50:
                return this.dataTable50;
            case 51:
                return this.dataTable51;
            case 52:
                return this.dataTable52;
            case 53:
                return this.dataTable53;
            case 54:
                return this.dataTable54;
            case 55:
                return this.dataTable55;
            case 56:
                return this.dataTable56;
            case 57:
                return this.dataTable57;
            case 58:
                return this.dataTable58;
            case 59:
                return this.dataTable59;
            case 60:
                return this.dataTable60;
            case 61:
                return this.dataTable61;
            case 62:
                return this.dataTable62;
            case 63:
                return this.dataTable63;
            case 64:
                return this.dataTable64;
            case 65:
                return this.dataTable65;
            case 66:
                return this.dataTable66;
            case 67:
                return this.dataTable67;
            case 68:
                return this.dataTable68;
            case 69:
                return this.dataTable69;
            case 70:
                return this.dataTable70;
            case 71:
                return this.dataTable71;
            case 72:
                return this.dataTable72;
            case 73:
                return this.dataTable73;
            case 74:
                return this.dataTable74;
            case 75:
                return this.dataTable75;
            case 76:
                return this.dataTable76;
            case 78:
                return this.dataTable78;
            case 79:
                return this.dataTable79;
            case 80:
                return this.dataTable80;
            case 81:
                return this.dataTable81;
            case 82:
                return this.dataTable82;
            case 83:
                return this.dataTable83;
            case 84:
                return this.dataTable84;
            case 85:
                return this.dataTable85;
            case 86:
                return this.dataTable86;
            case 87:
                return this.dataTable87;
            case 88:
                return this.dataTable88;
            case 89:
                return this.dataTable89;
            case 90:
                return this.dataTable90;
            case 91:
                return this.dataTable91;
            case 92:
                return this.dataTable92;
            // Any id without a case gives null instead of throwing. That covers 1, 24, 34, 37, 77,
            // negatives and anything above 92, so ids that do not come from indexMap must be
            // null-checked before use.
            default:
                return null;
        }
    }
}
