/*
 * Stands in for Room's CursorUtil under its obfuscated name: s = getColumnIndexOrThrow.
 */
package m2;

import android.database.Cursor;

public final class a {
    private a() {}

    /** getColumnIndexOrThrow */
    public static int s(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
