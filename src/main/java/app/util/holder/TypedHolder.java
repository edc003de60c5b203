/*
 * Holds one tagged value whose type is chosen by the integer kind, and lets each interface method
 * read that value back under the type it expects. Each constructor fills value for one kind: a
 * latch, a list used as a heap, a SparseArray, a Parcel target, preferences, a spring or
 * integrator, a future, or a keyset builder. The other methods cast value without checking kind,
 * so a method only works on a holder built for its kind and otherwise throws ClassCastException.
 * The static helpers create and check the alert database schema and build key templates. They
 * share no state with the instances.
 */
package app.util.holder;

import app.util.compose.ComposerUpdater;
import app.util.compose.InitResult;
import app.util.compose.ResultDefaults;
import app.util.compose.SettableResult;

import app.util.emoji.ImmediateResult;
import app.util.emoji.LoadCallback;

import app.crypto.proto.KeyData;
import app.crypto.proto.KeyTemplate;
import app.crypto.proto.Keyset;
import app.crypto.proto.KeysetBuilder;
import app.crypto.proto.KeysetKey;
import app.crypto.proto.OutputPrefixType;

import app.util.bits.LongBits;
import app.util.bits.LongCompare;

import app.util.state.ProvisionState;

import app.util.math.Indexed;
import app.util.math.Integrator;
import app.util.math.Prefix;
import app.util.math.Sample;
import app.util.math.Segment;
import app.util.math.Spring;

import kotlin.collections.CollectionsKt;

import app.settings.SettingsStore;
import app.alerts6.AlertDao;
import app.weather.ReportViewModel;
import container.AppContainer;
import app.intent.IntentKeys;
import app.view.ViewWrapper;

import app.util.concurrent.SettableFuture;
import app.util.future.FailureHolder;
import app.util.future.FutureUtil;

import app.util.init.InitRunnable;
import app.util.init.InitState;
import app.util.init.InitThreadFactory;
import app.util.init.Initializer;
import app.util.init.StateSlot;

import app.util.load.Callback;

import app.util.pool.ArrayPool;

import app.util.notify.Notifier;

import app.util.report.ProvisionHolder;
import app.util.report.Reporter;

import androidx.core.content.ContextCompat;

import app.util.listen.Snapshot;
import app.util.listen.UpdateListener;

import app.util.profile.ResultListener;

import app.util.task.FailureListener;
import app.util.task.ResultCallback;
import app.util.task.Signalable;

import app.util.run.InitTask;

import app.crypto.KeyCodec;

import app.util.db.SupportDb;
import app.util.db.table.Column;
import app.util.db.table.ForeignKey;
import app.util.db.table.Index;
import app.util.db.table.TableInfo;

import app.util.result.FutureResult;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.crypto.tink.shaded.protobuf.v_2;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

public final class TypedHolder implements Factory, Initializer, ResultListener, Integrator, Indexed, UpdateListener, Signalable, FailureListener, ResultCallback {
    /**
     * Chooses what value holds; only toString reads it, and every other method trusts the caller
     * to pair holder and method correctly.
     */
    public final int kind;
    /**
     * Not final because the kind 26/2/3/4 constructor and others assign it after kind; the (int,
     * boolean) constructor leaves it null.
     */
    public Object value;

    public TypedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public TypedHolder(int kind, boolean b) {
        this.kind = kind;
    }

    /**
     * Kinds 2 and 3 get an empty list that offer and removeMin use as a heap, and kind 26 gets a
     * latch for signal, onFailure and onResult; any unlisted kind falls to the SDK-dependent
     * default.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch(kind){
            case 26:
                // A count of 1 means the first countDown from any of the three callbacks releases
                // all waiters, and later calls change nothing.
                value = new CountDownLatch(1);
                return;
            case 2:
                value = new ArrayList<Object>();
                return;
            case 3:
                value = new ArrayList<Object>();
                return;
            case 4:
                value = new SparseArray<Object>(10);
                return;
            default:
                // On API 28 and above this stores an ArrayPool, and below that an IntentKeys, so
                // code reading value for these kinds must handle both types.
                value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new ArrayPool(5) : new IntentKeys();
                return;

        }
    }

    /**
     * Always kind 12; API 30 and above get a ViewWrapper whose view field is set again after
     * construction, and older versions get a SettingsStore built from the same view.
     */
    public TypedHolder(View view) {
        kind = 12;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            ViewWrapper wrapper = new ViewWrapper(10, view);
            wrapper.view = view;
            value = wrapper;
        } else {
            value = new SettingsStore(10, view);
        }
    }

    /**
     * Kind 16 keeps only the application context; every other kind opens the instance-ID
     * preferences and clears them once if they arrived through a backup restore.
     */
    public TypedHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                value = context.getApplicationContext();
                break;
            default: {
                SharedPreferences iid_prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
                value = iid_prefs;
                // The flag file lives in the no-backup directory, so after a restore the
                // preferences can come back while the flag file does not, and that mismatch marks
                // a restore.
                File dir = ContextCompat.getNoBackupFilesDir(context);
                File flagFile = new File(dir, "com.google.android.gms.appid-no-backup");
                if (!flagFile.exists()) {
                    try {
                        // Clearing happens only when this call really creates the file; if
                        // createNewFile returns false, or the file already exists, the stored
                        // preferences are kept.
                        if (flagFile.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = iid_prefs.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    // commit writes synchronously, so the preferences are empty
                                    // before the constructor returns and before anything reads
                                    // value.
                                    iid_prefs.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        // Level 3 is Log.DEBUG; a failure to create the flag file is only logged,
                        // and value still holds the uncleared preferences.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
            }
        }
    }

    public TypedHolder(Notifier notifier) {
        this.kind = 11;
        this.value = new CopyOnWriteArrayList<Object>();
        HashMap<Object, Object> delayed = new HashMap<Object, Object>();
    }

    /**
     * Kind 22 wraps one inner integrator in an AlertDao: a SettingsStore built from the segment
     * when one is given, or else a kind 21 spring holder; the integrate methods below forward to
     * that AlertDao.
     */
    public TypedHolder(float stiffness, float essentialConstant, Segment segment) {
        this.kind = 22;
        Integrator result = segment != null ? new SettingsStore(stiffness, essentialConstant, segment) : new TypedHolder(stiffness, essentialConstant);
        this.value = new AlertDao(result);
    }

    public TypedHolder(float stiffness, float essentialConstant) {
        this.kind = 21;
        // The spring made here is what get(int) returns for a kind 21 holder.
        this.value = new Spring(stiffness, essentialConstant, 0.01F);
    }

    /**
     * Checks four tables in a fixed order (alertas, respuestas, alertas_de_viento, alertas_meteo)
     * against the schema that createTables writes. It returns at the first mismatch, so one result
     * reports at most one table, and it returns (null, true) only when all four match.
     */
    public static FutureResult validateSchema(SupportDb db) {
        HashMap<String, Column> alertas_columns = new HashMap<>(15);
        // The third argument matches NOT NULL in createTables and the fourth is 1 only for each
        // table's primary key column, so a change to either method must be mirrored in the other.
        alertas_columns.put("codigo_alerta", new Column("codigo_alerta", "TEXT", true, 1, null, 1));
        alertas_columns.put("alerta_id", new Column("alerta_id", "TEXT", false, 0, null, 1));
        alertas_columns.put("prioridad", new Column("prioridad", "TEXT", true, 0, null, 1));
        alertas_columns.put("tipo_siniestro", new Column("tipo_siniestro", "TEXT", true, 0, null, 1));
        alertas_columns.put("direccion_ubicacion", new Column("direccion_ubicacion", "TEXT", true, 0, null, 1));
        alertas_columns.put("referencia", new Column("referencia", "TEXT", true, 0, null, 1));
        alertas_columns.put("requerimiento_operativo", new Column("requerimiento_operativo", "TEXT", true, 0, null, 1));
        alertas_columns.put("prefijo_sms", new Column("prefijo_sms", "TEXT", true, 0, null, 1));
        alertas_columns.put("canal_recepcion", new Column("canal_recepcion", "TEXT", true, 0, null, 1));
        alertas_columns.put("numero_remitente_sms", new Column("numero_remitente_sms", "TEXT", false, 0, null, 1));
        alertas_columns.put("recibida_en", new Column("recibida_en", "TEXT", true, 0, null, 1));
        alertas_columns.put("estado_respuesta", new Column("estado_respuesta", "TEXT", true, 0, null, 1));
        alertas_columns.put("eta_minutos", new Column("eta_minutos", "INTEGER", false, 0, null, 1));
        alertas_columns.put("canal_respuesta", new Column("canal_respuesta", "TEXT", false, 0, null, 1));
        alertas_columns.put("respondida_en", new Column("respondida_en", "TEXT", false, 0, null, 1));
        Set<ForeignKey> alertas_foreignKeys = new HashSet<>(0);
        Set<Index> alertas_indices = new HashSet<>(0);
        TableInfo alertas_info = new TableInfo("alertas", alertas_columns, alertas_foreignKeys, alertas_indices);
        // TableInfo.equals compares columns, foreign keys and indices, so an extra index or a
        // changed ON DELETE action also counts as a mismatch.
        TableInfo alertas_found = TableInfo.read(db, "alertas");
        if (!alertas_info.equals(alertas_found)) {
            // The message puts the expected layout before the found one, so a migration failure
            // can be read by comparing the two blocks.
            return new FutureResult("alertas(ar.com.tornera.apdf.datos.db.AlertaEntity).\n Expected:\n" + alertas_info + "\n Found:\n" + alertas_found, false);
        }
        HashMap<String, Column> respuestas_columns = new HashMap<>(8);
        respuestas_columns.put("id", new Column("id", "INTEGER", true, 1, null, 1));
        respuestas_columns.put("codigo_alerta", new Column("codigo_alerta", "TEXT", true, 0, null, 1));
        respuestas_columns.put("estado", new Column("estado", "TEXT", true, 0, null, 1));
        respuestas_columns.put("eta_minutos", new Column("eta_minutos", "INTEGER", false, 0, null, 1));
        respuestas_columns.put("canal_respuesta", new Column("canal_respuesta", "TEXT", true, 0, null, 1));
        respuestas_columns.put("canal_recepcion", new Column("canal_recepcion", "TEXT", true, 0, null, 1));
        respuestas_columns.put("creada_en", new Column("creada_en", "TEXT", true, 0, null, 1));
        respuestas_columns.put("entregada", new Column("entregada", "INTEGER", true, 0, null, 1));
        Set<ForeignKey> respuestas_foreignKeys = new HashSet<>(1);
        // Matches the respuestas foreign key in createTables: deleting an alerta row cascades to
        // its respuestas rows, and updates take no action.
        ForeignKey fk = new ForeignKey(
                "alertas", "CASCADE", "NO ACTION",
                Arrays.asList("codigo_alerta"), Arrays.asList("codigo_alerta")
        );
        respuestas_foreignKeys.add(fk);
        Set<Index> respuestas_indices = new HashSet<>(1);
        Index idx = new Index(
                "index_respuestas_codigo_alerta", false,
                Arrays.asList("codigo_alerta"), Arrays.asList("ASC")
        );
        respuestas_indices.add(idx);
        TableInfo respuestas_info = new TableInfo("respuestas", respuestas_columns, respuestas_foreignKeys, respuestas_indices);
        TableInfo respuestas_found = TableInfo.read(db, "respuestas");
        if (!respuestas_info.equals(respuestas_found)) {
            return new FutureResult("respuestas(ar.com.tornera.apdf.datos.db.RespuestaEntity).\n Expected:\n" + respuestas_info + "\n Found:\n" + respuestas_found, false);
        }
        HashMap<String, Column> alertas_de_viento_columns = new HashMap<>(7);
        alertas_de_viento_columns.put("alerta_viento_id", new Column("alerta_viento_id", "TEXT", true, 1, null, 1));
        alertas_de_viento_columns.put("severidad", new Column("severidad", "TEXT", true, 0, null, 1));
        alertas_de_viento_columns.put("mensaje", new Column("mensaje", "TEXT", true, 0, null, 1));
        alertas_de_viento_columns.put("canal_recepcion", new Column("canal_recepcion", "TEXT", true, 0, null, 1));
        alertas_de_viento_columns.put("numero_remitente_sms", new Column("numero_remitente_sms", "TEXT", false, 0, null, 1));
        alertas_de_viento_columns.put("recibida_en", new Column("recibida_en", "TEXT", true, 0, null, 1));
        alertas_de_viento_columns.put("acusada_en", new Column("acusada_en", "TEXT", false, 0, null, 1));
        Set<ForeignKey> alertas_de_viento_foreignKeys = new HashSet<>(0);
        Set<Index> alertas_de_viento_indices = new HashSet<>(0);
        TableInfo alertas_de_viento_info = new TableInfo("alertas_de_viento", alertas_de_viento_columns, alertas_de_viento_foreignKeys, alertas_de_viento_indices);
        TableInfo alertas_de_viento_found = TableInfo.read(db, "alertas_de_viento");
        if (!alertas_de_viento_info.equals(alertas_de_viento_found)) {
            return new FutureResult("alertas_de_viento(ar.com.tornera.apdf.datos.db.AlertaDeVientoEntity).\n Expected:\n" + alertas_de_viento_info + "\n Found:\n" + alertas_de_viento_found, false);
        }
        HashMap<String, Column> alertas_meteo_columns = new HashMap<>(9);
        alertas_meteo_columns.put("alerta_meteo_id", new Column("alerta_meteo_id", "TEXT", true, 1, null, 1));
        alertas_meteo_columns.put("tipo_alerta", new Column("tipo_alerta", "TEXT", true, 0, null, 1));
        alertas_meteo_columns.put("severidad", new Column("severidad", "TEXT", true, 0, null, 1));
        alertas_meteo_columns.put("titulo", new Column("titulo", "TEXT", true, 0, null, 1));
        alertas_meteo_columns.put("mensaje", new Column("mensaje", "TEXT", true, 0, null, 1));
        alertas_meteo_columns.put("vigente_desde", new Column("vigente_desde", "TEXT", false, 0, null, 1));
        alertas_meteo_columns.put("vigente_hasta", new Column("vigente_hasta", "TEXT", false, 0, null, 1));
        alertas_meteo_columns.put("canal_recepcion", new Column("canal_recepcion", "TEXT", true, 0, null, 1));
        alertas_meteo_columns.put("recibida_en", new Column("recibida_en", "TEXT", true, 0, null, 1));
        Set<ForeignKey> alertas_meteo_foreignKeys = new HashSet<>(0);
        Set<Index> alertas_meteo_indices = new HashSet<>(0);
        TableInfo alertas_meteo_info = new TableInfo("alertas_meteo", alertas_meteo_columns, alertas_meteo_foreignKeys, alertas_meteo_indices);
        TableInfo alertas_meteo_found = TableInfo.read(db, "alertas_meteo");
        if (!alertas_meteo_info.equals(alertas_meteo_found)) {
            return new FutureResult("alertas_meteo(ar.com.tornera.apdf.datos.db.AlertaMeteoEntity).\n Expected:\n" + alertas_meteo_info + "\n Found:\n" + alertas_meteo_found, false);
        }
        return new FutureResult(null, true);
    }

    /**
     * Returns a random int in 1..2147483647, never zero and never negative, so it can serve as a
     * key ID.
     */
    public static int nextNonZeroInt() {
        SecureRandom random = new SecureRandom();
        byte[] randomBytes = new byte[4];
        int result = 0;
        // Zero is drawn again, so the loop ends only on a nonzero value; a zero result from four
        // random bytes is rare, so the loop almost always runs once.
        while (result == 0) {
            random.nextBytes(randomBytes);
            // Masking the first byte with 0x7F clears the sign bit and leaves 31 random bits; for
            // example bytes FF 00 00 01 give 0x7F000001.
            result = ((randomBytes[0] & 0x7F) << 24) |
                    (randomBytes[1] & 0xFF) << 16 |
                    (randomBytes[2] & 0xFF) << 8 |
                    (randomBytes[3] & 0xFF);
        }
        return result;
    }

    /**
     * Builds a KeyTemplate from the type URL and the raw bytes and returns it in a kind 28 holder.
     * The output prefix comes from Prefix.ordinal(1), which is mapped through the switch below.
     */
    public static TypedHolder createKeysetFromBytes(String typeUrl, byte[] bytes) {
        v_2 builder = KeyTemplate.t();
        builder.c();
        KeyTemplate.m((KeyTemplate) builder.e, typeUrl);
        com.google.crypto.tink.shaded.protobuf.h_2 valueBytes = com.google.crypto.tink.shaded.protobuf.i_2.d(bytes, 0, bytes.length);
        builder.c();
        KeyTemplate.n((KeyTemplate) builder.e, valueBytes);
        OutputPrefixType outputPrefixType = null;
        // Ordinals 0 to 3 map to TINK, LEGACY, RAW and CRUNCHY in that order; any other result
        // throws IllegalArgumentException before a holder is created.
        switch (Prefix.ordinal(1)) {
            case 0:
                outputPrefixType = OutputPrefixType.TINK;
                break;
            case 1:
                outputPrefixType = OutputPrefixType.LEGACY;
                break;
            case 2:
                outputPrefixType = OutputPrefixType.RAW;
                break;
            case 3:
                outputPrefixType = OutputPrefixType.CRUNCHY;
                break;
            default:
                throw new IllegalArgumentException("Unknown output prefix type");
        }
        builder.c();
        KeyTemplate.o((KeyTemplate) builder.e, outputPrefixType);
        return new TypedHolder(28, (KeyTemplate) builder.a());
    }

    /**
     * Every table and the index use IF NOT EXISTS, so running this again on an existing database
     * changes nothing except the master row.
     */
    public static void createTables(SupportDb supportDb) {
        supportDb.execSQL("CREATE TABLE IF NOT EXISTS `alertas` (`codigo_alerta` TEXT NOT NULL, `alerta_id` TEXT, `prioridad` TEXT NOT NULL, `tipo_siniestro` TEXT NOT NULL, `direccion_ubicacion` TEXT NOT NULL, `referencia` TEXT NOT NULL, `requerimiento_operativo` TEXT NOT NULL, `prefijo_sms` TEXT NOT NULL, `canal_recepcion` TEXT NOT NULL, `numero_remitente_sms` TEXT, `recibida_en` TEXT NOT NULL, `estado_respuesta` TEXT NOT NULL, `eta_minutos` INTEGER, `canal_respuesta` TEXT, `respondida_en` TEXT, PRIMARY KEY(`codigo_alerta`))");
        supportDb.execSQL("CREATE TABLE IF NOT EXISTS `respuestas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `codigo_alerta` TEXT NOT NULL, `estado` TEXT NOT NULL, `eta_minutos` INTEGER, `canal_respuesta` TEXT NOT NULL, `canal_recepcion` TEXT NOT NULL, `creada_en` TEXT NOT NULL, `entregada` INTEGER NOT NULL, FOREIGN KEY(`codigo_alerta`) REFERENCES `alertas`(`codigo_alerta`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        supportDb.execSQL("CREATE INDEX IF NOT EXISTS `index_respuestas_codigo_alerta` ON `respuestas` (`codigo_alerta`)");
        supportDb.execSQL("CREATE TABLE IF NOT EXISTS `alertas_de_viento` (`alerta_viento_id` TEXT NOT NULL, `severidad` TEXT NOT NULL, `mensaje` TEXT NOT NULL, `canal_recepcion` TEXT NOT NULL, `numero_remitente_sms` TEXT, `recibida_en` TEXT NOT NULL, `acusada_en` TEXT, PRIMARY KEY(`alerta_viento_id`))");
        supportDb.execSQL("CREATE TABLE IF NOT EXISTS `alertas_meteo` (`alerta_meteo_id` TEXT NOT NULL, `tipo_alerta` TEXT NOT NULL, `severidad` TEXT NOT NULL, `titulo` TEXT NOT NULL, `mensaje` TEXT NOT NULL, `vigente_desde` TEXT, `vigente_hasta` TEXT, `canal_recepcion` TEXT NOT NULL, `recibida_en` TEXT NOT NULL, PRIMARY KEY(`alerta_meteo_id`))");
        // The master table holds a single row with id 42 whose identity hash is compared on open;
        // INSERT OR REPLACE overwrites that row instead of failing on a second run.
        supportDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b3be3470a0aac0dc66e731c00f74a56')");
    }

    /**
     * Creates new key data from the template and gives it a random key ID that no key in the
     * builder's current keyset already uses. The rest of the key is set through the builder.
     */
    public KeysetKey newKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        synchronized (this) {
            KeyData keyData = KeyCodec.newKeyData(keyTemplate);
            int nextNonZeroInt;
            synchronized (this) {
                // A new ID is drawn until containsKeyId returns false. Holding the monitor for the
                // whole loop keeps another newKey call from taking the same ID in between. The
                // nested synchronized and the synchronized containsKeyId re-enter the same lock.
                nextNonZeroInt = nextNonZeroInt();
                while (true) {
                    if (!containsKeyId(nextNonZeroInt)) {
                        break;
                    } else {
                        nextNonZeroInt = nextNonZeroInt();
                    }
                }
            }
            // A template that leaves the prefix as UNKNOWN_PREFIX gets TINK instead, so the stored
            // key always carries a known prefix type.
            OutputPrefixType q = keyTemplate.q();
            if (q == OutputPrefixType.UNKNOWN_PREFIX) {
                q = OutputPrefixType.TINK;
            }
            v_2 builder = KeysetKey.v();
            builder.c();
            KeysetKey.m((KeysetKey) builder.e, keyData);
            builder.c();
            KeysetKey.p((KeysetKey) builder.e, nextNonZeroInt);
            builder.c();
            KeysetKey.o((KeysetKey) builder.e);
            builder.c();
            KeysetKey.n((KeysetKey) builder.e, q);
            return (KeysetKey) builder.a();
        }
    }

    /**
     * value must be a SettableFuture; only the first completion wins, and if casValue fails
     * because the future already holds a value, the exception is dropped and release is not
     * called.
     */
    public void setException(Exception e) {
        SettableFuture future = (SettableFuture) value;
        FailureHolder failureHolder = new FailureHolder(e);
        if (FutureUtil.ATOMIC_HELPER.casValue(future, null, failureHolder)) {
            FutureUtil.release(future);
        }
    }

    /**
     * Treats value as a max-heap kept by offer: the root at index 0 is the largest value. Every
     * copy of it is removed, and that value is returned even though the name says min.
     */
    public int removeMin() {
        List<Integer> h = (List<Integer>) value;
        boolean contentScrolledOff = h.size() > 0;
        if (!contentScrolledOff) {
            // An empty heap goes to runtimeError; if that call returns, the result is 0, which
            // cannot be told apart from a stored 0.
            ComposerUpdater.runtimeError("Set is empty");
            return 0;
        }
        int min = h.get(0).intValue();
        // Repeats while the new root still equals the popped value, so duplicates that reached the
        // root are removed too; for example heap [5,5,3] returns 5 and leaves [3].
        while (!h.isEmpty() && h.get(0).intValue() == min) {
            // The last element moves into the root slot and the list shrinks by one; with a single
            // element this empties the list and the inner loop does not run.
            h.set(0, CollectionsKt.last(h));
            h.remove(h.size() - 1);
            final int sz = h.size();
            int i = 0, halfSz = sz >>> 1;
            while (i < halfSz) {
                // (i + 1) * 2 - 1 is 2i + 1, so the children of slot 1 are 3 and 4; only slots
                // below sz / 2 have a child, which bounds the loop.
                int leftIdx = (i + 1) * 2 - 1;
                int rightIdx = leftIdx + 1;
                int valI = h.get(i).intValue();
                int valLeft = h.get(leftIdx).intValue();
                // With two children the larger one is chosen, and on a tie the left one. The
                // element swaps down only when that child is strictly larger, which keeps every
                // parent at least as large as its children.
                if (rightIdx < sz) {
                    int valRight = h.get(rightIdx).intValue();
                    if (valRight <= valLeft) {
                        if (valLeft <= valI) break;
                        h.set(i, valLeft);
                        h.set(leftIdx, valI);
                        i = leftIdx;
                    } else {
                        if (valRight <= valI) break;
                        h.set(i, valRight);
                        h.set(rightIdx, valI);
                        i = rightIdx;
                    }
                } else {
                    // A lone left child can occur only as the last slot, so after this swap i has
                    // no children and the loop ends.
                    if (valLeft <= valI) break;
                    h.set(i, valLeft);
                    h.set(leftIdx, valI);
                    i = leftIdx;
                }
            }

        }
        return min;
    }

    @Override // app.util.math.Integrator
    public boolean isReady() {
        // Always false, whatever value holds; callers that check this never see the holder as
        // ready.
        return false;
    }

    @Override // app.util.math.Integrator
    public long integrateSegment(Segment segment, Segment segment2, Segment segment3) {
        // Only a kind 22 holder stores an AlertDao, and this and the other integrate methods
        // forward to it unchanged.
        return ((AlertDao) value).integrateSegment(segment, segment2, segment3);
    }

    /**
     * value must be a ProvisionHolder. ready is cleared and the snapshot read under the provision
     * lock so the two stay consistent. The report call runs after the lock is released.
     */
    @Override // app.util.listen.UpdateListener
    public void onUpdate(TypedHolder newValue) {
        ProvisionState provision = ((ProvisionHolder) value).state;
        Snapshot snapshot;
        synchronized (provision) {
            provision.ready = false;
            snapshot = (Snapshot) ((StateSlot) provision.slot).value;
        }
        // When no snapshot is stored, nothing is reported, but ready stays cleared.
        if (snapshot != null) {
            ((Reporter)provision.reporter).report(snapshot, 2441);
        }
    }

    /**
     * The requested class is ignored; every call returns a new ReportViewModel built on the
     * AppContainer in value, so this factory suits only that model.
     */
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class cls) {
        return new ReportViewModel((AppContainer) value);
    }

    /**
     * Maps the result code to its name, logs it, then stores the code on the
     * ProfileInstallReceiver held in value.
     */
    @Override // app.util.profile.ResultListener
    public void onResultReceived(int i, Serializable serializable) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            // Code 9 and any unknown code log an empty message but still reach setResultCode.
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // For codes 6, 7 and 8 the payload is cast to Throwable for the error log, so callers must
        // pass a Throwable or null for these codes; any other object throws ClassCastException.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) value).setResultCode(i);
    }

    @Override // app.util.math.Integrator
    public Segment integrateFrom(long time, Segment segment, Segment segment2, Segment segment3) {
        return ((AlertDao) value).integrateFrom(time, segment, segment2, segment3);
    }

    @Override // app.util.profile.ResultListener
    public void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * The index is ignored; a kind 21 holder returns its single spring for every i.
     */
    @Override // app.util.math.Indexed
    public Sample get(int i) {
        return (Spring)value;
    }

    @Override // app.util.math.Integrator
    public Segment integrateTo(long time, Segment segment, Segment segment2, Segment segment3) {
        return ((AlertDao) value).integrateTo(time, segment, segment2, segment3);
    }

    /**
     * Runs the init on a background executor so the caller does not wait for it.
     */
    @Override // app.util.init.Initializer
    public void initialize(Callback callback) {
        InitThreadFactory initThreadFactory = new InitThreadFactory("EmojiCompatInitializer");
        // No core threads, at most one worker and an unbounded queue, so queued tasks run one at a
        // time on a single thread.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), initThreadFactory);
        // With the 15 second keep-alive, the worker thread exits once idle, so the executor holds
        // no thread after the init task ends.
        executor.allowCoreThreadTimeOut(true);
        // The executor is handed to InitTask together with the callback; this method keeps no
        // reference to it.
        executor.execute(new InitTask(this, callback, executor, 2));
    }

    @Override // app.util.math.Integrator
    public Segment integrateAll(Segment segment, Segment segment2, Segment segment3) {
        return ((AlertDao) value).integrateAll(segment, segment2, segment3);
    }

    /**
     * signal, onFailure and onResult all count down the same kind 26 latch, so a waiter is
     * released by success, failure or signal alike.
     */
    @Override // app.util.task.Signalable
    public void signal() {
        ((CountDownLatch) value).countDown();
    }

    @Override // app.util.task.FailureListener
    public void onFailure(Exception exc) {
        CountDownLatch latch = (CountDownLatch) value;
        latch.countDown();
    }

    @Override // app.util.task.ResultCallback
    public void onResult(Object obj) {
        CountDownLatch latch = (CountDownLatch) value;
        latch.countDown();
    }

    /**
     * Inserts i into the max-heap list in value. A value equal to the root or to the last slot is
     * skipped, but an equal value held elsewhere is added again, so duplicates can remain;
     * removeMin removes copies only as they reach the root.
     */
    public void offer(int i) {
        List<Integer> h = (List<Integer>) value;
        boolean isWithinBoundaries = !h.isEmpty() && (h.get(0).intValue() == i || h.get(h.size() - 1).intValue() == i);

        if (isWithinBoundaries) {
            return;
        }
        // size is the index of the new slot; the add extends the list so the later set calls stay
        // in range.
        int size = h.size();
        h.add(i);
        while (size > 0) {
            // (size + 1 >>> 1) - 1 equals (size - 1) / 2; for size 4 the parent is (5 >>> 1) - 1 =
            // 1.
            int parent = (size + 1 >>> 1) - 1;
            int e = h.get(parent).intValue();
            // Parents move down into the hole only while i is strictly larger, so an equal parent
            // stays above i.
            if (i <= e) break;
            h.set(size, e);
            size = parent;
        }
        // Places i in the final hole, which is 0 if i outranks every ancestor.
        h.set(size, i);
    }

    @Override
    public String toString() {
        switch(kind){
            case 8:
                // Only a kind 8 holder is shown as its string in angle brackets; other kinds use
                // the default Object form.
                return "<" + (String)value + ">";
            default:
                return super.toString();
        }
    }

    /**
     * value must be a Parcel; writeLong writes through this and writeFloat2.
     */
    public void writeByte2(byte b) {
        ((Parcel)value).writeByte(b);
    }

    public void writeFloat2(float f) {
        ((Parcel)value).writeFloat(f);
    }

    // Writes a type tag (0 when no type is set, else 1 or 2), then the value only when a type is set.
    public void writeLong(long v) {
        // The two type constants map to tags 1 and 2. A nonzero type that matches neither leaves
        // the tag at 0, yet the float is still written, because the second check tests only for a
        // nonzero type.
        long type = LongBits.type(v);
        boolean unset = LongCompare.same(type, 0L);
        int tag = 0;
        if (!unset) {
            if (LongCompare.same(type, 4294967296L)) {
                tag = 1;
            } else if (LongCompare.same(type, 8589934592L)) {
                tag = 2;
            }
        }
        // The tag byte is written first, so a reader reads one byte and then, depending on it, one
        // float.
        writeByte2((byte) tag);
        if (!LongCompare.same(LongBits.type(v), 0L)) {
            writeFloat2(LongBits.value(v));
        }
    }

    /**
     * Returns a result that becomes true once loading succeeds. A load state of 1 gives an already
     * completed result, and any other state gives a settable result that starts at FALSE and is
     * updated later through the LoadCallback.
     */
    public InitResult initFuture() {
        InitState state = InitState.get();
        int initState = state.getLoadState();

        // This first read is taken without the lock, as a fast path for the finished case.
        if (initState == 1) {
            return new ImmediateResult(true);
        }

        SettableResult result = ComposerUpdater.createState(Boolean.FALSE, ResultDefaults.DEFAULT);
        LoadCallback listener = new LoadCallback(result, this);
        ((ReadWriteLock) state.lock).writeLock().lock();
        try {
            // The state is checked again under the write lock, because loading may have ended
            // since the first read. A state other than 1 or 2 registers the callback so completion
            // notifies it. The check and the registration happen under one lock, so a completion
            // that runs between them cannot be missed.
            if (state.loadState != 1 && state.loadState != 2) {
                state.callbacks.add(listener);
            } else {
                // Already finished: notify on the handler right away.
                Handler handler = state.mainHandler;
                int loadState = state.loadState;
                List list = Arrays.asList(new LoadCallback[]{listener});
                // For a finished load, state 1 or 2, the listener is notified on the main handler
                // through InitRunnable with that state instead of being stored, since no later
                // completion will run.
                handler.post(new InitRunnable(list, loadState, null));
            }
        } finally {
            ((ReadWriteLock) state.lock).writeLock().unlock();
        }

        return result;
    }

    /**
     * Builds the keyset and wraps it in a new {@link SettingsStore}.
     *
     * Throws GeneralSecurityException if the keyset has no keys.
     */
    synchronized public SettingsStore getKeysetHandle() {
        try {
            // value must be a KeysetBuilder. The keyset is rebuilt from it on every call, and the
            // check below throws when p() returns zero or less.
            Keyset keyset = (Keyset) ((KeysetBuilder)value).a();
            if (keyset.p() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
            return new SettingsStore(28, keyset);
        } catch (Throwable thrown) {
            // Every Throwable, the GeneralSecurityException above included, is rethrown through
            // sneakyThrow, so callers receive it unwrapped even though the method declares no
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans the keys of the builder's current keyset in order, comparing each key's r() to keyId.
     * It returns true at the first match and false when the list is empty or has no match.
     */
    synchronized public boolean containsKeyId(int keyId) {
        Iterator<KeysetKey> iterator = Collections.unmodifiableList(((Keyset)((KeysetBuilder)value).e).q()).iterator();

        KeysetKey key;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            key = iterator.next();
        } while(key.r() != keyId);

        return true;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), which shows the
        // compiler that the path ends there.
        throw (T) thrown;
    }
}
