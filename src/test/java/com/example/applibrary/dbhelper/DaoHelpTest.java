/*
 * Checks the generic DaoHelp on a one-table Row entity under Robolectric. An empty table gives
 * null for the first row, and save inserts new rows but updates a row that already has an id. A
 * second helper built with the same arguments reads the same data.
 */
package com.example.applibrary.dbhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoHelpTest {

    @DatabaseTable(tableName = "row_table")
    public static class Row {
        @DatabaseField(generatedId = true)
        public int _id;
        @DatabaseField(columnName = "name")
        public String name;
    }

    private static Row row(String name) {
        Row row = new Row();
        row.name = name;
        return row;
    }

    @Test
    public void saveUpdatesAndFirstRow() throws Exception {
        DaoHelp<Row> dao = new DaoHelp<>("row_table", 1, RuntimeEnvironment.getApplication(), Row.class);
        assertNull(dao.queryForFirst());

        dao.save(row("first"));
        dao.save(row("second"));
        Row first = dao.queryForFirst();
        assertEquals("first", first.name);

        first.name = "changed";
        // first came back with its generated id, so this save updates that row in place, and
        // countOf staying at 2 shows that no third row was added.
        dao.save(first);
        assertEquals("changed", dao.queryForFirst().name);
        assertEquals(2, dao.getDao(Row.class).countOf());

        // A second helper on the same table sees the same rows.
        assertEquals("changed", new DaoHelp<>("row_table", 1, RuntimeEnvironment.getApplication(), Row.class).queryForFirst().name);
    }
}
