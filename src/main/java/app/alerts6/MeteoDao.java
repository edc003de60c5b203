/*
 * The weather-alert DAO (alertas_meteo), also named dao.MeteoDao. It holds the database and the
 * insert adapter that DaoCallable uses. insertIfAbsent returns the new row id, or -1 when an alert
 * with the same id is already stored.
 */
package app.alerts6;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

import l1.CoroutinesRoom;

public class MeteoDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter alertaMeteoInsert;

    public MeteoDao(AppDatabase_Impl database) {
        this.database = database;
        this.alertaMeteoInsert = new EntityInsertAdapter(database, 3);
    }

    public final Object insertIfAbsent(WeatherAlertEntity alerta, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(new DaoCallable(this, 4, alerta), $completion);
    }
}
