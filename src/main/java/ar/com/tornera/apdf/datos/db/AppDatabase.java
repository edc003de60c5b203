/*
 * The app's Room database, file "tornera.db", with its four tables (alertas, respuestas,
 * alertas_de_viento, alertas_meteo). The process keeps one instance in the static field instance,
 * built under lock by TorneRaApp. The generated AppDatabase_Impl supplies the three DAOs through
 * the getters; alertDao, windDao and meteoDao are the names the app calls them by.
 */
package ar.com.tornera.apdf.datos.db;

import app.alerts6.AlertDao;

import dao.MeteoDao;
import dao.VientoDao;

import l1.RoomDatabase;

import shared.IntentKeys;

public abstract class AppDatabase extends RoomDatabase {
    public static final IntentKeys lock = new IntentKeys();

    public static volatile AppDatabase instance;

    public abstract AlertDao getAlertaDao();

    public abstract VientoDao getRespuestaDao();

    public abstract MeteoDao getAlertaVientoDao();

    public final AlertDao alertDao() {
        return getAlertaDao();
    }

    public final VientoDao windDao() {
        return getRespuestaDao();
    }

    public final MeteoDao meteoDao() {
        return getAlertaVientoDao();
    }
}
