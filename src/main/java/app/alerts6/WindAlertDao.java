/*
 * The wind-alert DAO (alertas_de_viento), also named dao.VientoDao. It holds the
 * database, the insert adapter and the acknowledge statement that DaoCallable and
 * AlertaUpdateCallable use, and its suspend members run those callables off the caller's thread.
 * findByMessage looks a wind alert up by its message; insertIfAbsent returns the new row id, or
 * -1 when the id is already stored; markAcknowledged stamps acusada_en.
 */
package app.alerts6;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import l1.CoroutinesRoom;
import l1.o_2;

public class WindAlertDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter alertaVientoInsert;
    public final UpdateStatement acuseUpdate;

    public WindAlertDao(AppDatabase_Impl database) {
        this.database = database;
        this.alertaVientoInsert = new EntityInsertAdapter(database, 2);
        this.acuseUpdate = new UpdateStatement(database, 2);
    }

    public final Object findByMessage(String mensaje, Continuation<? super AlertaVientoEntity> $completion) {
        o_2 query = o_2.acquire("SELECT * FROM alertas_de_viento WHERE mensaje = ? LIMIT 1", 1);
        query.bindString(1, mensaje);
        return CoroutinesRoom.execute(new DaoCallable(this, 3, query), $completion);
    }

    public final Object insertIfAbsent(AlertaVientoEntity alerta, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(new DaoCallable(this, 2, alerta), $completion);
    }

    public final Object markAcknowledged(String acusadaEn, String alertaVientoId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(new AlertaUpdateCallable(this, acusadaEn, alertaVientoId), $completion);
    }
}
