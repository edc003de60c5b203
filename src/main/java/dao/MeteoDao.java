/*
 * The weather-alert DAO under the name the database's generated code uses; all of it is
 * app.alerts6.MeteoDao.
 */
package dao;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

public final class MeteoDao extends app.alerts6.MeteoDao {
    public MeteoDao(AppDatabase_Impl database) {
        super(database);
    }
}
