/*
 * Stands in for a merged class of obfuscated library helpers: p = kotlin.ResultKt.createFailure,
 * s = androidx.room.util.CursorUtil.getColumnIndexOrThrow.
 */
package m2;

import android.database.Cursor;

import m3.j_2;

public final class a {
    private a() {}

    /** createFailure: the failed result that m3.j_2 stands for. */
    public static Object p(Throwable exception) { return new j_2(exception); }

    /** getColumnIndexOrThrow */
    public static int s(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
