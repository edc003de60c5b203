/*
 * Stands in for androidx.room.RoomSQLiteQuery: a SELECT with its bound arguments.
 * c = release (the arguments are dropped).
 */
package l1;

import android.database.sqlite.SQLiteProgram;

public final class o_2 {
    public final String sql;
    public final String[] args;

    private o_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static o_2 acquire(String sql, int argCount) {
        return new o_2(sql, argCount);
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Binds the arguments to the framework query (null as NULL). */
    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index <= args.length; index++) {
            if (args[index - 1] == null) {
                program.bindNull(index);
            } else {
                program.bindString(index, args[index - 1]);
            }
        }
    }

    public void c() {
        java.util.Arrays.fill(args, null);
    }
}
