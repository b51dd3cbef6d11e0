/*
 * Checks that DataTables.getTable gives arrays owned by each instance. Index 0 has 3 entries and
 * 57 has 9. A write through one instance is not seen through another, and indexes 24 and 93 give
 * null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DataTablesTest {
    @Test
    public void getTableGivesTheInstancesOwnTableOrNull() {
        DataTables tables = new DataTables();
        DataTables other = new DataTables();
        assertEquals(3, tables.getTable(0).length);
        assertEquals(9, tables.getTable(57).length);
        tables.getTable(57)[4] = 12;
        assertEquals(12, tables.getTable(57)[4]);
        assertEquals(0, other.getTable(57)[4]);
        assertNull(tables.getTable(24));
        assertNull(tables.getTable(93));
    }
}
