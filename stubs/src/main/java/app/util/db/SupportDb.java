/*
 * Stands in for androidx.sqlite.db.SupportSQLiteDatabase with its framework implementation: the
 * members the Room stand-in and the schema code call, each handed on to the framework
 * SQLiteDatabase.
 */
package app.util.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import l1.o_2;

import q1.i_2;

public final class SupportDb {
    public final SQLiteDatabase database;

    public SupportDb(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    /** Runs a Room query, binding its arguments by type as the framework support library does. */
    public Cursor query(final o_2 query, CancellationSignal signal) {
        return database.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.sql, new String[0], null, signal);
    }

    public i_2 compileStatement(String sql) {
        return new i_2(database.compileStatement(sql));
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
