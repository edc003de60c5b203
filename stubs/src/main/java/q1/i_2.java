/*
 * Stands in for androidx.sqlite.db.framework.FrameworkSQLiteStatement over the framework's
 * SQLiteStatement e. The bind members take (value, index): m = bindString, k = bindNull,
 * t = bindLong; a = executeUpdateDelete.
 */
package q1;

import android.database.sqlite.SQLiteStatement;

public final class i_2 {
    public final SQLiteStatement e;

    public i_2(SQLiteStatement statement) {
        this.e = statement;
    }

    public void m(String value, int index) {
        e.bindString(index, value);
    }

    public void k(int index) {
        e.bindNull(index);
    }

    public void t(long value, int index) {
        e.bindLong(index, value);
    }

    public int a() {
        return e.executeUpdateDelete();
    }
}
