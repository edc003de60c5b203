/*
 * The schema half of AppDatabase_Impl's open helper (kind 27 of the generated delegates). It
 * creates the tables and validates them with TypedHolder's createTables and validateSchema (schema
 * version 3, identity hash in room_master_table), drops them for a destructive migration, and
 * turns foreign keys on at every open so that respuestas rows follow their alert.
 */
package delegates;

import O.u_2;

import app.util.db.SupportDb;
import app.util.holder.TypedHolder;
import app.util.result.FutureResult;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

public final class OpenHelperDelegate extends u_2.Delegate {
    public final int kind;
    public final AppDatabase_Impl database;

    public OpenHelperDelegate(int kind, AppDatabase_Impl database) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public void createAllTables(SupportDb db) {
        TypedHolder.createTables(db);
    }

    @Override
    public void dropAllTables(SupportDb db) {
        db.execSQL("DROP TABLE IF EXISTS `alertas`");
        db.execSQL("DROP TABLE IF EXISTS `respuestas`");
        db.execSQL("DROP TABLE IF EXISTS `alertas_de_viento`");
        db.execSQL("DROP TABLE IF EXISTS `alertas_meteo`");
    }

    @Override
    public void onOpen(SupportDb db) {
        db.execSQL("PRAGMA foreign_keys = ON");
    }

    @Override
    public FutureResult onValidateSchema(SupportDb db) {
        return TypedHolder.validateSchema(db);
    }
}
