/*
 * Stands in for androidx.room.RoomOpenHelper, the open helper callback: a_2 = the schema version,
 * b = the configuration, c = the generated delegate. A new file gets the delegate's tables; a file
 * of another version is rebuilt when the configuration allows a destructive migration (there are
 * no migrations); every open checks the schema and then runs the delegate's onOpen.
 */
package O;

import app.util.db.SupportDb;
import app.util.result.FutureResult;

import l1.e_2;

public final class u_2 {
    public int a_2;
    public e_2 b;
    public Delegate c;

    public void onCreate(SupportDb db) {
        c.createAllTables(db);
    }

    public void onUpgrade(SupportDb db, int oldVersion, int newVersion) {
        if (b != null && !b.isMigrationRequired(oldVersion, newVersion)) {
            c.dropAllTables(db);
            c.createAllTables(db);
            return;
        }
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
    }

    public void onOpen(SupportDb db) {
        FutureResult result = c.onValidateSchema(db);
        if (!result.valid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.message);
        }
        c.onOpen(db);
    }

    /** Stands in for RoomOpenHelper.Delegate, the schema half that AppDatabase_Impl supplies. */
    public abstract static class Delegate {
        public abstract void createAllTables(SupportDb db);

        public abstract void dropAllTables(SupportDb db);

        public abstract void onOpen(SupportDb db);

        public abstract FutureResult onValidateSchema(SupportDb db);
    }
}
