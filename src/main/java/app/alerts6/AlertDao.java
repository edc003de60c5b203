/*
 * Serves as several unrelated objects, told apart by knd, and reuses the same four Object fields
 * differently in each role. For database access it holds the database and the insert and update
 * adapters for alertas and respuestas. As font request data it holds an authority, a package, a
 * query and certificate lists, which only toString reads. As a per-component animation it holds a
 * t_2 in database and lazily created vectors in the other three fields. Calling a method meant for
 * another role fails with ClassCastException on those casts.
 */
package app.alerts6;

import android.util.Base64;

import ar.com.tornera.apdf.datos.db.AppDatabase_Impl;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import app.util.math.Segment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import l1.CoroutinesRoom;
import l1.o_2;
import m.C_2;
import m.p0_2;
import m.s_2;
import m.t_2;
import kotlin.ranges.RangesKt;

public final class AlertDao implements p0_2 {

    /**
     * The alertas EntityInsertAdapter when knd is 0, the package name when knd is 2, and the
     * cached value vector when knd is 3.
     */
    public Object alertaInsert;

    // 0: acceso a la base de datos, 1: vacío, 2: datos de FontRequest, 3: animación por componentes.
    public int knd;

    /**
     * The respuestas insert adapter when knd is 0, the query string when knd is 2, and the cached
     * velocity vector when knd is 3.
     */
    public Object respuestaInsert;

    /**
     * The respuestas UpdateStatement of kind 1 when knd is 0, the list of certificate lists when
     * knd is 2, and the cached end-velocity vector when knd is 3.
     */
    public Object respuestaUpdate;

    /**
     * The AppDatabase_Impl when knd is 0, the authority string when knd is 2, and the t_2 when knd
     * is 3.
     */
    public Object database;


    public AlertDao() {
        this.knd = 1;
    }

    /**
     * authority, packageName and certificates go through getClass(), so a null among them throws
     * NullPointerException at once; query is stored without that check.
     */
    public AlertDao(String authority, String packageName, String query, List certificates) {
        this.knd = 2;
        authority.getClass();
        this.database = authority;
        packageName.getClass();
        this.alertaInsert = packageName;
        this.respuestaInsert = query;
        certificates.getClass();
        this.respuestaUpdate = certificates;
        new StringBuilder().append(authority).append("-").append(packageName).append("-").append(query);
    }

    /**
     * Builds the alertas and respuestas insert adapters and the respuestas update statement once,
     * so every callable given this AlertDao shares the same instances.
     */
    public AlertDao(AppDatabase_Impl alertDatabase_Impl) {
        this.knd = 0;
        this.database = alertDatabase_Impl;
        this.alertaInsert = new EntityInsertAdapter(alertDatabase_Impl, 0);
        this.respuestaInsert = new EntityInsertAdapter(alertDatabase_Impl, 1);
        new UpdateStatement(alertDatabase_Impl, 0);
        this.respuestaUpdate = new UpdateStatement(alertDatabase_Impl, 1);
    }

    public AlertDao(C_2 spec) {
        this(new e3.c_2(22, spec));
        this.knd = 3;
    }

    public AlertDao(t_2 animations) {
        this.knd = 3;
        this.database = animations;
    }

    // Alert DAO members (knd 0). Each runs its callable off the caller's thread.

    /** Stores a new alert; returns its row id, or -1 when the alert code is already stored. */
    public final Object insertOrIgnore(AlertEntity alerta, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(new DaoCallable(this, 0, alerta), $completion);
    }

    public final Object insertResponse(ResponseEntity respuesta, Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(new DaoCallable(this, 1, respuesta), $completion);
    }

    public final Object markResponded(String codigoAlerta, String estadoRespuesta, Integer etaMinutos, String respondidaEn, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(new RespuestaUpdateCallable(this, estadoRespuesta, etaMinutos, respondidaEn, codigoAlerta), $completion);
    }

    public final Object getAll(Continuation<? super List<AlertEntity>> $completion) {
        o_2 query = o_2.acquire("SELECT * FROM alertas", 0);
        return CoroutinesRoom.execute(new AlertQueryCallable(this, query, 0), $completion);
    }

    public final Object findByCodigo(String codigoAlerta, Continuation<? super AlertEntity> $completion) {
        o_2 query = o_2.acquire("SELECT * FROM alertas WHERE codigo_alerta = ? LIMIT 1", 1);
        query.bindString(1, codigoAlerta);
        return CoroutinesRoom.execute(new AlertQueryCallable(this, query, 1), $completion);
    }

    // The animation role (knd 3) under the names TypedHolder calls.

    public final long integrateSegment(Segment initialValue, Segment targetValue, Segment initialVelocity) {
        return b(initialValue, targetValue, initialVelocity);
    }

    public final Segment integrateFrom(long playTimeNanos, Segment initialValue, Segment targetValue, Segment initialVelocity) {
        return (Segment) h(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public final Segment integrateTo(long playTimeNanos, Segment initialValue, Segment targetValue, Segment initialVelocity) {
        return (Segment) f(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    public final Segment integrateAll(Segment initialValue, Segment targetValue, Segment initialVelocity) {
        return (Segment) l(initialValue, targetValue, initialVelocity);
    }


    @Override
    public final long b(s_2 withDimension, s_2 vector, s_2 vector2) {
        final Iterator iterator = RangesKt.until(0, withDimension.b()).iterator();
        long j = 0L;
        while (true) {
            IntProgressionIterator it = (IntProgressionIterator) iterator;
            if (!it.hasNext()) {
                break;
            }
            int index = it.nextInt();
            j = Math.max(j, ((t_2) this.database).get(index).d(withDimension.a(index), vector.a(index), vector2.a(index)));
        }
        return j;
    }

    @Override
    public final s_2 f(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocityVector) {
        if (this.respuestaInsert == null) {
            this.respuestaInsert = initialVelocityVector.c();
        }
        s_2 vector = (s_2) this.respuestaInsert;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            s_2 vector2 = (s_2) this.respuestaInsert;
            if (vector2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            vector2.e(((t_2) this.database).get(i).c(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocityVector.a(i)), i);
        }
        s_2 vector3 = (s_2) this.respuestaInsert;
        if (vector3 != null) {
            return vector3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }

    @Override
    public final s_2 h(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocityVector) {
        if (this.alertaInsert == null) {
            this.alertaInsert = initialValue.c();
        }
        s_2 vector = (s_2) this.alertaInsert;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            s_2 vector2 = (s_2) this.alertaInsert;
            if (vector2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            vector2.e(((t_2) this.database).get(i).b(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocityVector.a(i)), i);
        }
        s_2 vector3 = (s_2) this.alertaInsert;
        if (vector3 != null) {
            return vector3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    @Override
    public final s_2 l(s_2 initialValue, s_2 targetValue, s_2 initialVelocityVector) {
        if (this.respuestaUpdate == null) {
            this.respuestaUpdate = initialVelocityVector.c();
        }
        s_2 vector = (s_2) this.respuestaUpdate;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        int size = vector.b();
        for (int i = 0; i < size; i++) {
            s_2 vector2 = (s_2) this.respuestaUpdate;
            if (vector2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            vector2.e(((t_2) this.database).get(i).e(initialValue.a(i), targetValue.a(i), initialVelocityVector.a(i)), i);
        }
        s_2 vector3 = (s_2) this.respuestaUpdate;
        if (vector3 != null) {
            return vector3;
        }
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
    }

    @Override
    public final String toString() {
        if (this.knd != 2) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("FontRequest {mProviderAuthority: " + ((String) this.database) + ", mProviderPackage: " + ((String) this.alertaInsert) + ", mQuery: " + ((String) this.respuestaInsert) + ", mCertificates:");
        int i = 0;
        while (true) {
            int size = ((List) this.respuestaUpdate).size();
            StringBuilder sb2 = sb;
            if (i >= size) {
                sb2.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            }
            sb.append(" [");
            List certs = (List) ((List) this.respuestaUpdate).get(i);
            for (int j = 0; j < certs.size(); j++) {
                sb.append(" \"");
                sb.append(Base64.encodeToString((byte[]) certs.get(j), 0));
                sb.append("\"");
            }
            sb.append(" ]");
            i++;
        }
    }
}
