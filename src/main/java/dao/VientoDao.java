/*
 * The wind-alert DAO under the name the database's generated code uses; all of it is WindAlertDao.
 */
package dao;

import app.alerts6.WindAlertDao;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

public final class VientoDao extends WindAlertDao {
    public VientoDao(AppDatabase_Impl database) {
        super(database);
    }
}
