/*
 * Stands in for androidx.room.RoomDatabase (the base of AppDatabase): keeps the open helper and
 * the invalidation tracker its generated subclass makes, and runs queries and transactions on the
 * writable database. n = query, e = beginTransaction, o = setTransactionSuccessful,
 * l = endTransaction; g/f/h/j/k are the members the generated subclass overrides.
 */
package l1;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p1.a;

public abstract class RoomDatabase {
    public a openHelper;
    public k_2 invalidationTracker;

    /** Called once by the builder: makes the open helper and the tracker. */
    public void init(e_2 configuration) {
        openHelper = g(configuration);
        invalidationTracker = f();
    }

    /** createOpenHelper */
    public abstract a g(e_2 configuration);

    /** createInvalidationTracker */
    public abstract k_2 f();

    /** getAutoMigrations */
    public abstract List h(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs */
    public abstract Set j();

    /** getRequiredTypeConverters */
    public abstract Map k();

    public Cursor n(o_2 query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().query(query, signal);
    }

    public q1.i_2 compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    public void e() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void o() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void l() {
        openHelper.getWritableDatabase().endTransaction();
    }

    public void close() {
        openHelper.close();
    }
}
