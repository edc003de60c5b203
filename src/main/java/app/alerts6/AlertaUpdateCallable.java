/*
 * Runs the update held in WindAlertDao.acuseUpdate for one alert, binding alertaId to placeholder 1 and
 * codigoAlerta to placeholder 2. That statement's SQL must therefore take exactly those two values
 * in that order. As in RespuestaUpdateCallable, binding happens before e() and o() follows a
 * successful run. l() and i() sit in nested finally blocks, so the statement is handed back even
 * if e() throws.
 */
package app.alerts6;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import l1.q_2;
import kotlin.Unit;

public final class AlertaUpdateCallable implements Callable {
    public final WindAlertDao dao;
    public final String alertaId;
    public final String codigoAlerta;

    public AlertaUpdateCallable(WindAlertDao dae, String str, String codigo) {
        dao = dae;
        alertaId = str;
        codigoAlerta = codigo;
    }

    @Override
    public final Object call() {
        WindAlertDao dae;
        q_2 acuseUpdateAdapter;
        q1.i_2 stmt;
        dae = dao;
        acuseUpdateAdapter = dae.acuseUpdate;
        AppDatabase_Impl alertDatabase_Impl = dae.database;
        stmt = acuseUpdateAdapter.a();
        stmt.m(alertaId, 1);
        stmt.m(codigoAlerta, 2);
        try {
            alertDatabase_Impl.e();
            try {
                stmt.a();
                alertDatabase_Impl.o();
            } finally {
                alertDatabase_Impl.l();
            }
        } finally {
            acuseUpdateAdapter.i(stmt);
        }
        return Unit.INSTANCE;
    }
}
