/*
 * Supplies the SQL text and the parameter binding for inserts into four tables, chosen by a fixed
 * kind. Kind 0 is alertas with AlertEntity, 1 is respuestas with ResponseEntity, 2 is
 * alertas_de_viento with AlertaVientoEntity, and any other value is alertas_meteo with
 * WeatherAlertEntity. c() returns the statement text, and bind() fills its placeholders by 1-based
 * position from the matching entity. insertAndReturnId ties the two together: it takes a statement
 * from a(), binds the entity, runs executeInsert and passes the statement to i() afterwards.
 */
package app.alerts6;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

import l1.q_2;

public final class EntityInsertAdapter extends q_2 {
    /**
     * Set once and read by both c() and bind(), so one instance always pairs a table's SQL with
     * that same table's entity type.
     */
    public final int kind;

    public EntityInsertAdapter(AppDatabase_Impl alertDatabase_Impl, int i) {
        super(alertDatabase_Impl);
        this.kind = i;
    }

    @Override // l1.q_2
    public final String c() {
        switch (this.kind) {
            case 0:
                // With OR IGNORE, SQLite skips a row that breaks a table constraint instead of
                // raising an error; the same holds for the two other OR IGNORE tables.
                return "INSERT OR IGNORE INTO `alertas` (`codigo_alerta`,`alerta_id`,`prioridad`,`tipo_siniestro`,`direccion_ubicacion`,`referencia`,`requerimiento_operativo`,`prefijo_sms`,`canal_recepcion`,`numero_remitente_sms`,`recibida_en`,`estado_respuesta`,`eta_minutos`,`canal_respuesta`,`respondida_en`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // With OR ABORT, a constraint conflict raises an error. nullif(?, 0) turns an id
                // of 0 into NULL, so a ResponseEntity with id 0 stores NULL there, while id 7 is
                // stored as 7.
                return "INSERT OR ABORT INTO `respuestas` (`id`,`codigo_alerta`,`estado`,`eta_minutos`,`canal_respuesta`,`canal_recepcion`,`creada_en`,`entregada`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `alertas_de_viento` (`alerta_viento_id`,`severidad`,`mensaje`,`canal_recepcion`,`numero_remitente_sms`,`recibida_en`,`acusada_en`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `alertas_meteo` (`alerta_meteo_id`,`tipo_alerta`,`severidad`,`titulo`,`mensaje`,`vigente_desde`,`vigente_hasta`,`canal_recepcion`,`recibida_en`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * entity must match the type for kind, or the cast throws ClassCastException. Every call to m,
     * k or t passes the placeholder position as its last argument, numbered in the column order of
     * c().
     */
    public final void bind(q1.i_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                {
                    final AlertEntity value_2 = (AlertEntity)entity;
                    statement.m(value_2.codigoAlerta, 1);
                    // A null field goes to k with only its position, and a present one goes to m
                    // with its value. The same pattern repeats for every optional column below.
                    if (value_2.alertaId == null) {
                        statement.k(2);
                    } else {
                        statement.m(value_2.alertaId, 2);
                    }
                    statement.m(value_2.prioridad, 3);
                    statement.m(value_2.tipoSiniestro, 4);
                    statement.m(value_2.direccionUbicacion, 5);
                    statement.m(value_2.referencia, 6);
                    statement.m(value_2.requerimientoOperativo, 7);
                    statement.m(value_2.prefijoSms, 8);
                    statement.m(value_2.canalRecepcion, 9);
                    if (value_2.numeroRemitenteSms == null) {
                        statement.k(10);
                    } else {
                        statement.m(value_2.numeroRemitenteSms, 10);
                    }
                    statement.m(value_2.recibidaEn, 11);
                    statement.m(value_2.estadoRespuesta, 12);
                    // The Integer is unboxed only after the null check, so a missing ETA never
                    // causes a NullPointerException here.
                    if (value_2.etaMinutos == null) {
                        statement.k(13);
                    } else {
                        statement.t(value_2.etaMinutos.intValue(), 13);
                    }
                    if (value_2.canalRespuesta == null) {
                        statement.k(14);
                    } else {
                        statement.m(value_2.canalRespuesta, 14);
                    }
                    if (value_2.respondidaEn == null) {
                        statement.k(15);
                    } else {
                        statement.m(value_2.respondidaEn, 15);
                    }
                    break;
                }
            case 1:
                {
                    final ResponseEntity value = (ResponseEntity)entity;
                    statement.t(value.id, 1);
                    statement.m(value.codigoAlerta, 2);
                    statement.m(value.estado, 3);
                    if (value.etaMinutos == null) {
                        statement.k(4);
                    } else {
                        statement.t(value.etaMinutos.intValue(), 4);
                    }
                    // El canal de respuesta siempre es la propia aplicación.
                    statement.m("APP", 5);
                    statement.m(value.canalRecepcion, 6);
                    statement.m(value.creadaEn, 7);
                    // The boolean is stored as a number: true binds 1 and false binds 0 at
                    // position 8.
                    final long _tmp = value.entregada ? 1L : 0L;
                    statement.t(_tmp, 8);
                    break;
                }
            case 2:
                {
                    final AlertaVientoEntity value_3 = (AlertaVientoEntity)entity;
                    statement.m(value_3.alertaVientoId, 1);
                    statement.m(value_3.severidad, 2);
                    statement.m(value_3.mensaje, 3);
                    statement.m(value_3.canalRecepcion, 4);
                    if (value_3.numeroRemitenteSms == null) {
                        statement.k(5);
                    } else {
                        statement.m(value_3.numeroRemitenteSms, 5);
                    }
                    statement.m(value_3.recibidaEn, 6);
                    if (value_3.acusadaEn == null) {
                        statement.k(7);
                    } else {
                        statement.m(value_3.acusadaEn, 7);
                    }
                    break;
                }
            default:
                {
                    final WeatherAlertEntity value_1 = (WeatherAlertEntity)entity;
                    statement.m(value_1.alertaMeteoId, 1);
                    statement.m(value_1.tipoAlerta, 2);
                    statement.m(value_1.severidad, 3);
                    statement.m(value_1.titulo, 4);
                    statement.m(value_1.mensaje, 5);
                    if (value_1.vigenteDesde == null) {
                        statement.k(6);
                    } else {
                        statement.m(value_1.vigenteDesde, 6);
                    }
                    if (value_1.vigenteHasta == null) {
                        statement.k(7);
                    } else {
                        statement.m(value_1.vigenteHasta, 7);
                    }
                    // Las alertas meteorológicas siempre llegan por FCM.
                    statement.m("FCM", 8);
                    statement.m(value_1.recibidaEn, 9);
                    break;
                }
        }
    }

    /**
     * Returns the long produced by executeInsert on the bound statement. Because i() runs in
     * finally, the statement from a() is handed back even when bind throws on a bad cast or the
     * insert fails.
     */
    public final long insertAndReturnId(Object obj) {
        q1.i_2 acquiredStatement = a();
        try {
            bind(acquiredStatement, obj);
            return acquiredStatement.e.executeInsert();
        } finally {
            i(acquiredStatement);
        }
    }
}
