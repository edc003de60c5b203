/*
 * Stands in for androidx.room.util.TableInfo: a table's columns, foreign keys and indices, as an
 * entity expects them or as read from the database with SQLite's PRAGMAs.
 */
package app.util.db.table;

import android.database.Cursor;

import app.util.db.SupportDb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(SupportDb db, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + tableName + "`)")) {
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndexOrThrow("name"));
                columns.put(name, new Column(name, c.getString(c.getColumnIndexOrThrow("type")),
                        c.getInt(c.getColumnIndexOrThrow("notnull")) != 0, c.getInt(c.getColumnIndexOrThrow("pk")),
                        c.getString(c.getColumnIndexOrThrow("dflt_value")), 2));
            }
        }
        // Foreign keys: one row per column pair, grouped by id and ordered by seq.
        Map<Integer, Object[]> keys = new TreeMap<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            while (c.moveToNext()) {
                Object[] key = keys.computeIfAbsent(c.getInt(c.getColumnIndexOrThrow("id")), id -> new Object[] {
                        c.getString(c.getColumnIndexOrThrow("table")), c.getString(c.getColumnIndexOrThrow("on_delete")),
                        c.getString(c.getColumnIndexOrThrow("on_update")), new TreeMap<Integer, String[]>()});
                ((TreeMap<Integer, String[]>) key[3]).put(c.getInt(c.getColumnIndexOrThrow("seq")), new String[] {
                        c.getString(c.getColumnIndexOrThrow("from")), c.getString(c.getColumnIndexOrThrow("to"))});
            }
        }
        Set<ForeignKey> foreignKeys = new HashSet<>();
        for (Object[] key : keys.values()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] pair : ((TreeMap<Integer, String[]>) key[3]).values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            foreignKeys.add(new ForeignKey((String) key[0], (String) key[1], (String) key[2], from, to));
        }
        // Indices made by CREATE INDEX (origin "c"), with their key columns in order.
        Set<Index> indices = new HashSet<>();
        try (Cursor c = db.query("PRAGMA index_list(`" + tableName + "`)")) {
            while (c.moveToNext()) {
                if (!"c".equals(c.getString(c.getColumnIndexOrThrow("origin")))) continue;
                String indexName = c.getString(c.getColumnIndexOrThrow("name"));
                TreeMap<Integer, String[]> parts = new TreeMap<>();
                try (Cursor x = db.query("PRAGMA index_xinfo(`" + indexName + "`)")) {
                    while (x.moveToNext()) {
                        if (x.getInt(x.getColumnIndexOrThrow("cid")) < 0) continue;
                        parts.put(x.getInt(x.getColumnIndexOrThrow("seqno")), new String[] {
                                x.getString(x.getColumnIndexOrThrow("name")),
                                x.getInt(x.getColumnIndexOrThrow("desc")) > 0 ? "DESC" : "ASC"});
                    }
                }
                List<String> names = new ArrayList<>();
                List<String> orders = new ArrayList<>();
                for (String[] part : parts.values()) {
                    names.add(part[0]);
                    orders.add(part[1]);
                }
                indices.add(new Index(indexName, c.getInt(c.getColumnIndexOrThrow("unique")) == 1, names, orders));
            }
        }
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) return false;
        TableInfo other = (TableInfo) o;
        // Room treats a null indices set on either side as matching, but this equals calls
        // indices.equals directly, so null indices here throws or compares unequal.
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
