/*
 * Stands in for androidx.room.SharedSQLiteStatement: one compiled statement reused by its DAO.
 * c = createQuery, a = acquire, i = release.
 */
package l1;

import java.util.concurrent.atomic.AtomicBoolean;

import q1.i_2;

public abstract class q_2 {
    public final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private volatile i_2 statement;

    public q_2(RoomDatabase database) {
        this.database = database;
    }

    public abstract String c();

    public i_2 a() {
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(c());
            }
            return statement;
        }
        // Already handed out: this caller gets a statement of its own.
        return database.compileStatement(c());
    }

    public void i(i_2 released) {
        if (released == statement) {
            inUse.set(false);
        }
    }
}
