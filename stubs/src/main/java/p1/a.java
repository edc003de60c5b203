/*
 * Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.
 */
package p1;

import app.util.db.SupportDb;

public interface a {
    SupportDb getWritableDatabase();

    void close();
}
