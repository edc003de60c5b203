/*
 * Stands in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper: a framework
 * SQLiteOpenHelper for the named file whose version and lifecycle calls come from Room's open
 * helper callback (O.u_2).
 */
package q1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import O.u_2;

import app.util.db.SupportDb;

public final class g implements p1.a {
    public final SQLiteOpenHelper delegate;
    private SupportDb wrapped;

    public g(Context context, String name, final u_2 callback) {
        // androidx's helper also forwards onConfigure to its callback; this stub does not.
        delegate = new SQLiteOpenHelper(context, name, null, callback.a_2) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Downgrades reach the callback's onUpgrade here; androidx's helper calls its
                // onDowngrade.
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized SupportDb wrap(SQLiteDatabase db) {
        if (wrapped == null || wrapped.database != db) {
            wrapped = new SupportDb(db);
        }
        return wrapped;
    }

    @Override
    public SupportDb getWritableDatabase() {
        return wrap(delegate.getWritableDatabase());
    }

    @Override
    public void close() {
        delegate.close();
    }
}
