/*
 * Supplies the concrete database behind AppDatabase. g combines the configuration with an
 * OpenHelperDelegate into a helper for the file "tornera.db", and f registers the four
 * tables. Three getters create their DAOs lazily on first use and cache them in volatile fields
 * under the instance lock, so all callers of one database share a single DAO of each kind. h, j
 * and k report no auto-migrations, an empty set, and no type converters for any DAO.
 */
package ar.com.tornera.apdf.datos.db;

import app.alerts6.AlertDao;
import dao.MeteoDao;
import dao.VientoDao;

import delegates.OpenHelperDelegate;

import O.u_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l1.e_2;

import p1.a;

import q1.g;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Written once under the lock in getAlertaDao. It is volatile so that a thread reading it
     * without the lock sees a fully built DAO.
     */
    public volatile AlertDao alertaDao;

    public volatile VientoDao respuestaDao;

    public volatile MeteoDao alertaVientoDao;

    @Override
    public final a g(e_2 configuration) {
        OpenHelperDelegate delegate = new OpenHelperDelegate(27, this);
        u_2 _openHelper = new u_2();
        _openHelper.a_2 = 3;
        _openHelper.b = configuration;
        _openHelper.c = delegate;
        Context context = configuration.a;
        return new g(context, "tornera.db", _openHelper);
    }

    @Override
    public final l1.k_2 f() {
        HashMap _shadowTablesMap = new HashMap<>(0);
        HashMap _viewTables = new HashMap<>(0);
        // The table names are registered in this order. There are no shadow tables or views, so
        // both maps stay empty.
        return new l1.k_2(this, _shadowTablesMap, _viewTables, "alertas", "respuestas", "alertas_de_viento", "alertas_meteo");
    }

    @Override
    public final AlertDao getAlertaDao() {
        // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the
        // second check inside the lock stops two racing threads from each creating one.
        if (alertaDao != null) {
            return alertaDao;
        } else {
            synchronized(this) {
                if(alertaDao == null) {
                    alertaDao = new AlertDao(this);
                }
                return alertaDao;
            }
        }
    }

    @Override
    public final VientoDao getRespuestaDao() {
        if (respuestaDao != null) {
            return respuestaDao;
        } else {
            synchronized(this) {
                if(respuestaDao == null) {
                    // Same pattern as getAlertaDao. This getter builds a VientoDao and caches it
                    // in respuestaDao.
                    respuestaDao = new VientoDao(this);
                }
                return respuestaDao;
            }
        }
    }

    @Override
    public final MeteoDao getAlertaVientoDao() {
        if (alertaVientoDao != null) {
            return alertaVientoDao;
        } else {
            synchronized(this) {
                if(alertaVientoDao == null) {
                    alertaVientoDao = new MeteoDao(this);
                }
                return alertaVientoDao;
            }
        }
    }

    @Override
    public final List h(LinkedHashMap autoMigrationSpecs) {
        // The given specs are ignored, and the new empty list means there are no auto-migrations.
        return new ArrayList<>();
    }

    @Override
    public final Set j() {
        return new HashSet<>();
    }

    @Override
    public final Map k() {
        HashMap _typeConvertersMap = new HashMap<>();
        // Every DAO class maps to an empty list, so none of them needs a type converter.
        _typeConvertersMap.put(AlertDao.class, Collections.emptyList());
        _typeConvertersMap.put(VientoDao.class, Collections.emptyList());
        _typeConvertersMap.put(MeteoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
