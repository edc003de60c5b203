/*
 * Packages one database action as a Callable, chosen by kind. The actions are inserts of an alert,
 * a reply, a wind alert or a weather alert, plus a single-row read of a wind alert. owner supplies
 * the database and, for inserts, the EntityInsertAdapter to use, while argument carries the entity
 * or the prepared query. Every insert has the same shape: e() on the database, the insert, o()
 * only after the insert returns, and l() in finally.
 */
package app.alerts6;

import android.database.Cursor;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import l1.o_2;

public final class DaoCallable implements Callable {
    /**
     * Values 0 to 3 select specific actions in call(); every other value runs insertAlertaMeteo.
     */
    public final int kind;
    /**
     * Declared as Object, so its type is only checked inside call(): AlertDao for kinds 0 and 1,
     * WindAlertDao for 2 and 3, MeteoDao for the rest. A mismatch throws ClassCastException at that
     * point.
     */
    public final Object owner;
    /**
     * The entity to insert for the insert kinds, and an o_2 query for kind 3. Like owner, it is
     * cast only when call() runs.
     */
    public final Object argument;

    public DaoCallable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    private final Object insertAlerta() {
        AlertDao kDao;
        AppDatabase_Impl alertDatabase_Impl;
        EntityInsertAdapter insertAdapterOfAlerta;
        Long _result;
        kDao = (AlertDao)this.owner;
        alertDatabase_Impl = (AppDatabase_Impl)kDao.database;
        // e() comes before the insert and l() sits in finally, so l() runs whether the insert
        // succeeds or throws. o() is reached only when insertAndReturnId returns normally.
        alertDatabase_Impl.e();
        try {
            insertAdapterOfAlerta = (EntityInsertAdapter)kDao.alertaInsert;
            // The primitive long from insertAndReturnId is boxed into a Long, which call() hands
            // back as Object.
            _result = insertAdapterOfAlerta.insertAndReturnId((AlertEntity)this.argument);
            alertDatabase_Impl.o();
            return _result;
        } finally {
            alertDatabase_Impl.l();
        }
    }


    private final Object insertRespuesta() {
        AlertDao kDao;
        AppDatabase_Impl alertDatabase_Impl;
        EntityInsertAdapter insertAdapterOfRespuesta;
        Long _result;
        kDao = (AlertDao)this.owner;
        alertDatabase_Impl = (AppDatabase_Impl)kDao.database;
        // Same e(), o(), l() order as insertAlerta, this time through the respuestas adapter.
        alertDatabase_Impl.e();
        try {
            insertAdapterOfRespuesta = (EntityInsertAdapter)kDao.respuestaInsert;
            _result = insertAdapterOfRespuesta.insertAndReturnId((ResponseEntity)this.argument);
            alertDatabase_Impl.o();
            return _result;
        } finally {
            alertDatabase_Impl.l();
        }
    }


    private final Object insertAlertaViento() {
        WindAlertDao kDao;
        AppDatabase_Impl alertDatabase_Impl;
        EntityInsertAdapter insertAdapterOfAlertaVientoEntity;
        Long _result;
        kDao = (WindAlertDao)this.owner;
        alertDatabase_Impl = kDao.database;
        // Same order again, with WindAlertDao as owner and its alertaVientoInsert adapter.
        alertDatabase_Impl.e();
        try {
            insertAdapterOfAlertaVientoEntity = kDao.alertaVientoInsert;
            _result = insertAdapterOfAlertaVientoEntity.insertAndReturnId((AlertaVientoEntity)this.argument);
            alertDatabase_Impl.o();
            return _result;
        } finally {
            alertDatabase_Impl.l();
        }
    }


    /**
     * Reads at most the first row of the query in argument, and an empty result yields null. The
     * cursor is closed and _sql.c() is called in finally whatever happens.
     */
    private final Object queryAlertaViento() {
        AlertaVientoEntity _alertaVientoEntity;
        o_2 _sql = (o_2)this.argument;
        Cursor _cursorResult = ((WindAlertDao)this.owner).database.n(_sql, null);
        try {
            final String _columnNameAlertaVientoId = "alerta_viento_id";
            final String _columnNameSeveridad = "severidad";
            final String _columnNameMensaje = "mensaje";
            final String _columnNameCanalRecepcion = "canal_recepcion";
            final String _columnNameNumeroRemitenteSms = "numero_remitente_sms";
            final String _columnNameRecibidaEn = "recibida_en";
            final String _columnNameAcusadaEn = "acusada_en";
            final int idxAlertaVientoId = m2.a.s(_cursorResult, _columnNameAlertaVientoId);
            final int idxSeveridad = m2.a.s(_cursorResult, _columnNameSeveridad);
            final int idxMensaje = m2.a.s(_cursorResult, _columnNameMensaje);
            final int idxCanalRecepcion = m2.a.s(_cursorResult, _columnNameCanalRecepcion);
            final int idxNumeroRemitenteSms = m2.a.s(_cursorResult, _columnNameNumeroRemitenteSms);
            final int idxRecibidaEn = m2.a.s(_cursorResult, _columnNameRecibidaEn);
            final int idxAcusadaEn = m2.a.s(_cursorResult, _columnNameAcusadaEn);
            if (_cursorResult.moveToFirst()) {
                final String _alertaVientoId = _cursorResult.getString(idxAlertaVientoId);
                final String _severidad = _cursorResult.getString(idxSeveridad);
                final String _mensaje = _cursorResult.getString(idxMensaje);
                final String _canalRecepcion = _cursorResult.getString(idxCanalRecepcion);
                String _numeroRemitenteSms;
                // numero_remitente_sms and acusada_en are the only columns read behind isNull
                // checks, matching the two constructor parameters that are not passed to k_2.e.
                if (_cursorResult.isNull(idxNumeroRemitenteSms)) {
                    _numeroRemitenteSms = null;
                } else {
                    _numeroRemitenteSms = _cursorResult.getString(idxNumeroRemitenteSms);
                }
                final String _recibidaEn = _cursorResult.getString(idxRecibidaEn);
                String _acusadaEn;
                // Both branches build the same entity and differ only in acusadaEn, so a row whose
                // acusada_en is NULL comes back with acusadaEn null.
                if (!_cursorResult.isNull(idxAcusadaEn)) {
                    _acusadaEn = _cursorResult.getString(idxAcusadaEn);
                    _alertaVientoEntity = new AlertaVientoEntity(_alertaVientoId,_severidad,_mensaje,_canalRecepcion,_numeroRemitenteSms,_recibidaEn,_acusadaEn);
                } else {
                    _acusadaEn = null;
                    _alertaVientoEntity = new AlertaVientoEntity(_alertaVientoId,_severidad,_mensaje,_canalRecepcion,_numeroRemitenteSms,_recibidaEn,_acusadaEn);
                }
            } else {
                _alertaVientoEntity = null;
            }
            return _alertaVientoEntity;
        } finally {
            _cursorResult.close();
            _sql.c();
        }
    }


    private final Object insertAlertaMeteo() {
        MeteoDao dao;
        AppDatabase_Impl alertDatabase_Impl;
        EntityInsertAdapter insertAdapterOfWeatherAlertEntity;
        Long _result;
        dao = (MeteoDao)this.owner;
        alertDatabase_Impl = dao.database;
        // Same order as the other inserts, using MeteoDao's alertaMeteoInsert adapter.
        alertDatabase_Impl.e();
        try {
            insertAdapterOfWeatherAlertEntity = dao.alertaMeteoInsert;
            _result = insertAdapterOfWeatherAlertEntity.insertAndReturnId((WeatherAlertEntity)this.argument);
            alertDatabase_Impl.o();
            return _result;
        } finally {
            alertDatabase_Impl.l();
        }
    }

    @Override
    public final Object call() {
        // Only kind 3 reads; it returns an AlertaVientoEntity or null. Every other kind writes and
        // returns the new row id as a Long.
        switch (this.kind) {
            case 0:
                return insertAlerta();
            case 1:
                return insertRespuesta();
            case 2:
                return insertAlertaViento();
            case 3:
                return queryAlertaViento();
            default:
                return insertAlertaMeteo();
        }
    }
}
