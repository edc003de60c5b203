/*
 * Stands in for androidx.room.RoomDatabase.Builder as the app's start uses it (R8 folded the
 * database class into it): h_3 = requireMigration, i = allowDestructiveMigrationOnDowngrade
 * (fallbackToDestructiveMigration sets them to false and true); a = build, which makes the
 * generated AppDatabase_Impl and initialises it with the configuration.
 */
package l1;

import android.content.Context;

import ar.com.tornera.apdf.datos.db.AppDatabase;
import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

public final class n_2 {
    public final Context context;
    public boolean h_3 = true;
    public boolean i;

    public n_2(Context context) {
        this.context = context;
    }

    public AppDatabase a() {
        AppDatabase_Impl database = new AppDatabase_Impl();
        database.init(new e_2(context, h_3, i));
        return database;
    }
}
