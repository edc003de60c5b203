/*
 * Runs one prepared query against the database held by an AlertDao and turns cursor rows into
 * AlertEntity objects. Both readers follow the same sequence. They get a Cursor from
 * database.n(query, null) and resolve every column position by name once. They then read the row
 * data, checking isNull only on the nullable columns. In finally they close the cursor and call
 * query.c(). The instance is immutable, and call() is its only entry point, choosing the reader
 * from kind.
 */
package app.alerts6;

import android.database.Cursor;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import l1.o_2;

/**
 * Consulta de la tabla de alertas: con kind 0 devuelve todas las filas,
 * con otro valor solo la primera (o null si no hay ninguna).
 */
public final class AlertQueryCallable implements Callable {
    /**
     * Fixed at construction; any value other than 0, such as 1, 2 or -1, falls to the default
     * branch of call().
     */
    public final int kind;
    /**
     * Prepared query whose result must carry every column name looked up below. It is handed to
     * database.n on each run, and its c() is called in finally every time, even when reading
     * throws.
     */
    public final o_2 query;
    /**
     * Only its database field is used here. The cast to AppDatabase_Impl throws ClassCastException
     * if this AlertDao was built for another role and holds a different object there.
     */
    public final AlertDao dao;

    /**
     * moveToFirst decides between building one AlertEntity and returning null. An empty result
     * therefore gives null, and any rows after the first are never read.
     */
    private final AlertEntity queryAlerta() {
        AppDatabase_Impl alertDatabase_Impl = (AppDatabase_Impl) this.dao.database;
        o_2 roomSQLiteQuery = this.query;
        Cursor returnTmp = alertDatabase_Impl.n(roomSQLiteQuery, null);
        try {
            // Positions are resolved by name before any row is read, so the reads below depend on
            // the names of the result columns and not on their order in the query.
            final int _columnIndexOfCodigoAlerta = m2.a.s(returnTmp, "codigo_alerta");
            final int _columnIndexOfAlertaId = m2.a.s(returnTmp, "alerta_id");
            final int _columnIndexOfPrioridad = m2.a.s(returnTmp, "prioridad");
            final int _columnIndexOfTipoSiniestro = m2.a.s(returnTmp, "tipo_siniestro");
            final int _columnIndexOfDireccionUbicacion = m2.a.s(returnTmp, "direccion_ubicacion");
            final int _columnIndexOfReferencia = m2.a.s(returnTmp, "referencia");
            final int _columnIndexOfRequerimientoOperativo = m2.a.s(returnTmp, "requerimiento_operativo");
            final int _columnIndexOfPrefijoSms = m2.a.s(returnTmp, "prefijo_sms");
            final int _columnIndexOfCanalRecepcion = m2.a.s(returnTmp, "canal_recepcion");
            final int _columnIndexOfNumeroRemitenteSms = m2.a.s(returnTmp, "numero_remitente_sms");
            final int _columnIndexOfRecibidaEn = m2.a.s(returnTmp, "recibida_en");
            final int _columnIndexOfEstadoRespuesta = m2.a.s(returnTmp, "estado_respuesta");
            final int _columnIndexOfEtaMinutos = m2.a.s(returnTmp, "eta_minutos");
            final int _columnIndexOfCanalRespuesta = m2.a.s(returnTmp, "canal_respuesta");
            final int _columnIndexOfRespondidaEn = m2.a.s(returnTmp, "respondida_en");
            final AlertEntity _result;
            if (returnTmp.moveToFirst()) {
                final String _tmpCodigoAlerta;
                _tmpCodigoAlerta = returnTmp.getString(_columnIndexOfCodigoAlerta);
                final String _tmpAlertaId;
                // alerta_id is one of five columns read behind an isNull check, together with
                // numero_remitente_sms, eta_minutos, canal_respuesta and respondida_en. The other
                // ten are passed straight to getString.
                if (returnTmp.isNull(_columnIndexOfAlertaId)) {
                    _tmpAlertaId = null;
                } else {
                    _tmpAlertaId = returnTmp.getString(_columnIndexOfAlertaId);
                }
                final String _tmpPrioridad;
                _tmpPrioridad = returnTmp.getString(_columnIndexOfPrioridad);
                final String _tmpTipoSiniestro;
                _tmpTipoSiniestro = returnTmp.getString(_columnIndexOfTipoSiniestro);
                final String _tmpDireccionUbicacion;
                _tmpDireccionUbicacion = returnTmp.getString(_columnIndexOfDireccionUbicacion);
                final String _tmpReferencia;
                _tmpReferencia = returnTmp.getString(_columnIndexOfReferencia);
                final String _tmpRequerimientoOperativo;
                _tmpRequerimientoOperativo = returnTmp.getString(_columnIndexOfRequerimientoOperativo);
                final String _tmpPrefijoSms;
                _tmpPrefijoSms = returnTmp.getString(_columnIndexOfPrefijoSms);
                final String _tmpCanalRecepcion;
                _tmpCanalRecepcion = returnTmp.getString(_columnIndexOfCanalRecepcion);
                final String _tmpNumeroRemitenteSms;
                if (returnTmp.isNull(_columnIndexOfNumeroRemitenteSms)) {
                    _tmpNumeroRemitenteSms = null;
                } else {
                    _tmpNumeroRemitenteSms = returnTmp.getString(_columnIndexOfNumeroRemitenteSms);
                }
                final String _tmpRecibidaEn;
                _tmpRecibidaEn = returnTmp.getString(_columnIndexOfRecibidaEn);
                final String _tmpEstadoRespuesta;
                _tmpEstadoRespuesta = returnTmp.getString(_columnIndexOfEstadoRespuesta);
                final Integer _tmpEtaMinutos;
                // getInt returns a primitive int and cannot express NULL, so the check comes
                // first. A NULL cell gives etaMinutos null, while a stored 0 gives Integer 0.
                if (returnTmp.isNull(_columnIndexOfEtaMinutos)) {
                    _tmpEtaMinutos = null;
                } else {
                    _tmpEtaMinutos = returnTmp.getInt(_columnIndexOfEtaMinutos);
                }
                final String _tmpCanalRespuesta;
                if (returnTmp.isNull(_columnIndexOfCanalRespuesta)) {
                    _tmpCanalRespuesta = null;
                } else {
                    _tmpCanalRespuesta = returnTmp.getString(_columnIndexOfCanalRespuesta);
                }
                final String _tmpRespondidaEn;
                if (returnTmp.isNull(_columnIndexOfRespondidaEn)) {
                    _tmpRespondidaEn = null;
                } else {
                    _tmpRespondidaEn = returnTmp.getString(_columnIndexOfRespondidaEn);
                }
                // Arguments follow the column order from codigo_alerta to respondida_en. Swapping
                // two String arguments would still compile and silently mix fields.
                _result = new AlertEntity(_tmpCodigoAlerta,_tmpAlertaId,_tmpPrioridad,_tmpTipoSiniestro,_tmpDireccionUbicacion,_tmpReferencia,_tmpRequerimientoOperativo,_tmpPrefijoSms,_tmpCanalRecepcion,_tmpNumeroRemitenteSms,_tmpRecibidaEn,_tmpEstadoRespuesta,_tmpEtaMinutos,_tmpCanalRespuesta,_tmpRespondidaEn);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every exit, including exceptions from the reads or the constructor, and
            // always closes the cursor before query.c() is called.
            returnTmp.close();
            roomSQLiteQuery.c();
        }
    }

    /**
     * Collects every row in cursor order; an empty result gives an empty list, never null.
     */
    private final List queryAlertas() {
        final AppDatabase_Impl alertDatabase_Impl = (AppDatabase_Impl) this.dao.database;
        final o_2 roomSQLiteQuery = this.query;
        final Cursor returnTmp = alertDatabase_Impl.n(roomSQLiteQuery, null);
        try {
            final int _columnIndexOfCodigoAlerta = m2.a.s(returnTmp, "codigo_alerta");
            final int _columnIndexOfAlertaId = m2.a.s(returnTmp, "alerta_id");
            final int _columnIndexOfPrioridad = m2.a.s(returnTmp, "prioridad");
            final int _columnIndexOfTipoSiniestro = m2.a.s(returnTmp, "tipo_siniestro");
            final int _columnIndexOfDireccionUbicacion = m2.a.s(returnTmp, "direccion_ubicacion");
            final int _columnIndexOfReferencia = m2.a.s(returnTmp, "referencia");
            final int _columnIndexOfRequerimientoOperativo = m2.a.s(returnTmp, "requerimiento_operativo");
            final int _columnIndexOfPrefijoSms = m2.a.s(returnTmp, "prefijo_sms");
            final int _columnIndexOfCanalRecepcion = m2.a.s(returnTmp, "canal_recepcion");
            final int _columnIndexOfNumeroRemitenteSms = m2.a.s(returnTmp, "numero_remitente_sms");
            final int _columnIndexOfRecibidaEn = m2.a.s(returnTmp, "recibida_en");
            final int _columnIndexOfEstadoRespuesta = m2.a.s(returnTmp, "estado_respuesta");
            final int _columnIndexOfEtaMinutos = m2.a.s(returnTmp, "eta_minutos");
            final int _columnIndexOfCanalRespuesta = m2.a.s(returnTmp, "canal_respuesta");
            final int _columnIndexOfRespondidaEn = m2.a.s(returnTmp, "respondida_en");
            // getCount() only sizes the list up front; the loop below decides how many items are
            // actually added.
            final List<AlertEntity> _result = new ArrayList<AlertEntity>(returnTmp.getCount());
            // A freshly returned Cursor sits before the first row, so moveToNext visits row 0
            // first and stops after the last. Three rows yield three items.
            while (returnTmp.moveToNext()) {
                final AlertEntity _item;
                final String _tmpCodigoAlerta;
                _tmpCodigoAlerta = returnTmp.getString(_columnIndexOfCodigoAlerta);
                final String _tmpAlertaId;
                if (returnTmp.isNull(_columnIndexOfAlertaId)) {
                    _tmpAlertaId = null;
                } else {
                    _tmpAlertaId = returnTmp.getString(_columnIndexOfAlertaId);
                }
                final String _tmpPrioridad;
                _tmpPrioridad = returnTmp.getString(_columnIndexOfPrioridad);
                final String _tmpTipoSiniestro;
                _tmpTipoSiniestro = returnTmp.getString(_columnIndexOfTipoSiniestro);
                final String _tmpDireccionUbicacion;
                _tmpDireccionUbicacion = returnTmp.getString(_columnIndexOfDireccionUbicacion);
                final String _tmpReferencia;
                _tmpReferencia = returnTmp.getString(_columnIndexOfReferencia);
                final String _tmpRequerimientoOperativo;
                _tmpRequerimientoOperativo = returnTmp.getString(_columnIndexOfRequerimientoOperativo);
                final String _tmpPrefijoSms;
                _tmpPrefijoSms = returnTmp.getString(_columnIndexOfPrefijoSms);
                final String _tmpCanalRecepcion;
                _tmpCanalRecepcion = returnTmp.getString(_columnIndexOfCanalRecepcion);
                final String _tmpNumeroRemitenteSms;
                if (returnTmp.isNull(_columnIndexOfNumeroRemitenteSms)) {
                    _tmpNumeroRemitenteSms = null;
                } else {
                    _tmpNumeroRemitenteSms = returnTmp.getString(_columnIndexOfNumeroRemitenteSms);
                }
                final String _tmpRecibidaEn;
                _tmpRecibidaEn = returnTmp.getString(_columnIndexOfRecibidaEn);
                final String _tmpEstadoRespuesta;
                _tmpEstadoRespuesta = returnTmp.getString(_columnIndexOfEstadoRespuesta);
                final Integer _tmpEtaMinutos;
                if (returnTmp.isNull(_columnIndexOfEtaMinutos)) {
                    _tmpEtaMinutos = null;
                } else {
                    _tmpEtaMinutos = returnTmp.getInt(_columnIndexOfEtaMinutos);
                }
                final String _tmpCanalRespuesta;
                if (returnTmp.isNull(_columnIndexOfCanalRespuesta)) {
                    _tmpCanalRespuesta = null;
                } else {
                    _tmpCanalRespuesta = returnTmp.getString(_columnIndexOfCanalRespuesta);
                }
                final String _tmpRespondidaEn;
                if (returnTmp.isNull(_columnIndexOfRespondidaEn)) {
                    _tmpRespondidaEn = null;
                } else {
                    _tmpRespondidaEn = returnTmp.getString(_columnIndexOfRespondidaEn);
                }
                // Uses the same argument order as queryAlerta, so any change to AlertEntity's
                // constructor has to be made in both readers.
                _item = new AlertEntity(_tmpCodigoAlerta,_tmpAlertaId,_tmpPrioridad,_tmpTipoSiniestro,_tmpDireccionUbicacion,_tmpReferencia,_tmpRequerimientoOperativo,_tmpPrefijoSms,_tmpCanalRecepcion,_tmpNumeroRemitenteSms,_tmpRecibidaEn,_tmpEstadoRespuesta,_tmpEtaMinutos,_tmpCanalRespuesta,_tmpRespondidaEn);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and calls query.c() even if a row fails midway; the partly filled
            // list is then dropped along with the exception.
            returnTmp.close();
            roomSQLiteQuery.c();
        }
    }

    @Override
    public final Object call() {
        // Both results are typed as Object. With kind 0 the caller receives a List; otherwise it
        // receives an AlertEntity or null.
        switch (kind) {
            case 0:
                return queryAlertas();
            default:
                return queryAlerta();
        }
    }

    /**
     * The int comes last here but becomes kind. Nothing is checked, so a null alertDao only fails
     * once call() dereferences it.
     */
    public AlertQueryCallable(AlertDao alertDao, o_2 query, int i) {
        this.kind = i;
        this.dao = alertDao;
        this.query = query;
    }
}
