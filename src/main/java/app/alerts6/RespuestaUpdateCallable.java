/*
 * Updates the reply columns of one alert row, identified by codigoAlerta, using the
 * UpdateStatement held in AlertDao.respuestaUpdate. call() binds all five placeholders first, in
 * the order of the SQL for update kind 1. It then runs the statement between e() and o(), with l()
 * and the adapter's i() in nested finally blocks.
 */
package app.alerts6;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import l1.q_2;
import kotlin.Unit;

public final class RespuestaUpdateCallable implements Callable {
    public final AlertDao dao;
    public final String estadoRespuesta;
    public final Integer etaMinutos;
    public final String respondidaEn;
    public final String codigoAlerta;

    public RespuestaUpdateCallable(AlertDao kDao, String estado, Integer minutos, String respondida, String codigo) {
        dao = kDao;
        estadoRespuesta = estado;
        etaMinutos = minutos;
        respondidaEn = respondida;
        codigoAlerta = codigo;
    }

    @Override
    public final Object call() {
        AlertDao kDao;
        q_2 respuestaUpdateAdapter;
        q1.i_2 stmt;
        kDao = dao;
        respuestaUpdateAdapter = (UpdateStatement)kDao.respuestaUpdate;
        AppDatabase_Impl alertDatabase_Impl = (AppDatabase_Impl)kDao.database;
        stmt = respuestaUpdateAdapter.a();
        stmt.m(estadoRespuesta, 1);
        // A null ETA goes to k with only its position, because unboxing it would throw
        // NullPointerException. For example, 12 binds as 12 at position 2.
        if (etaMinutos == null) {
            stmt.k(2);
        } else {
            stmt.t(etaMinutos.intValue(), 2);
        }
        // El canal de respuesta siempre es la propia aplicación.
        stmt.m("APP", 3);
        stmt.m(respondidaEn, 4);
        stmt.m(codigoAlerta, 5);
        // The outer finally hands the statement back through i() even if e() itself throws, while
        // the inner finally pairs every e() with l().
        try {
            alertDatabase_Impl.e();
            try {
                stmt.a();
                alertDatabase_Impl.o();
            } finally {
                alertDatabase_Impl.l();
            }
        } finally {
            respuestaUpdateAdapter.i(stmt);
        }
        return Unit.INSTANCE;
    }
}
