/*
 * Stands in for androidx.room.InvalidationTracker: only keeps the database and its table names
 * (nothing in the app observes table changes).
 */
package l1;

import java.util.Map;

public final class k_2 {
    public final RoomDatabase database;
    public final String[] tableNames;

    public k_2(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
