/*
 * The wind-alert DAO under the name the database's generated code uses; all of it is KeyData.
 */
package dao;

import app.alerts6.KeyData;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

public final class VientoDao extends KeyData {
    public VientoDao(AppDatabase_Impl database) {
        super(database);
    }
}
