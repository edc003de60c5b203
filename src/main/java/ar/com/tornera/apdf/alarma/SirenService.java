/*
 * Runs the alarm siren as a started foreground service. Each start intent either carries the stop
 * action, which ends everything, or names a mode in the "modo" extra. The mode picks the
 * notification target, the vibration pattern and the sound, with ordinals 0 and 1 as the only
 * handled values. Starting raises the alarm stream to its maximum, vibrates in a loop, takes a
 * timed wake lock and plays a looping sound, falling back to the system alarm tone. The fields
 * hold what stopSiren must undo, and sirenActive with currentMode decides whether a later start is
 * ignored.
 */
package ar.com.tornera.apdf.alarma;

import app.alerts.AppConstants;
import app.alerts.AlertTones;
import app.alerts.TonePattern;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import Q0.h_2;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import androidx.core.content.ContextCompat;

import shared.IntentKeys;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import ar.com.tornera.apdf.R;
import ar.com.tornera.apdf.ui.alerta.AlertActivity;
import ar.com.tornera.apdf.ui.viento.VientoActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;

import kotlin.Result;
import kotlin.text.StringsKt;

public final class SirenService extends Service {

    /**
     * Kept so stopSiren can restore the alarm stream through the same manager.
     */
    public AudioManager audioManager;
    /**
     * -1 means nothing is saved; a value of 0 or more is the alarm volume from before the siren
     * started, and stopSiren writes it back once.
     */
    public int previousVolume = -1;
    public MediaPlayer mediaPlayer;
    public Ringtone ringtone;
    public Vibrator vibrator;
    public PowerManager.WakeLock wakeLock;
    /**
     * Compared with each requested mode to skip duplicate starts, and reset to COMPLETA_DESPACHO
     * when the siren stops.
     */
    public AppConstants currentMode = AppConstants.COMPLETA_DESPACHO;

    /**
     * Static so it is shared beyond one instance's fields, and volatile so a write on one thread
     * is seen by the others.
     */
    public static volatile boolean sirenActive = false;

    /**
     * Undoes everything onStartCommand set up: sound, ringtone, alarm volume, vibration and wake
     * lock. It then clears the flag and mode and calls ServiceCompat.stopForeground and stopSelf. Each device call sits
     * in its own try, so one failure, passed to ResultKt.createFailure, does not skip the steps after it.
     */
    public final void stopSiren() {

        try {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.stop();
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        try {
            MediaPlayer player = this.mediaPlayer;
            if (player != null) {
                player.release();
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        // Cleared even if stop or release threw, so no later call touches a released player.
        this.mediaPlayer = null;

        try {
            Ringtone tone = this.ringtone;
            if (tone != null) {
                tone.stop();
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        this.ringtone = null;

        // Stream 4 is the alarm stream. Volume is written back only when one was saved, and the
        // reset to -1 keeps a second stopSiren from writing it again.
        int volume = this.previousVolume;
        if (volume >= 0) {
            AudioManager audioManager = this.audioManager;
            if (audioManager != null) {
                audioManager.setStreamVolume(4, volume, 0);
            }
            this.previousVolume = -1;
        }

        try {
            Vibrator vib = this.vibrator;
            if (vib != null) {
                vib.cancel();
            }
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }

        PowerManager.WakeLock wakeLock = this.wakeLock;
        // Released only while still held, since its own timeout may already have let it go.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        this.wakeLock = null;

        sirenActive = false;
        this.currentMode = AppConstants.COMPLETA_DESPACHO;
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means the service can be started but not bound.
        return null;
    }

    @Override
    public final void onDestroy() {
        stopSiren();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;

        // The hashCode test is a quick filter and equals confirms the match. The stop action
        // returns 2 (START_NOT_STICKY), so the system does not recreate the stopped service.
        if (action != null && action.hashCode() == -1423222668
                && action.equals("ar.com.tornera.apdf.DETENER_SIRENA")) {
            stopSiren();
            return 2;
        }
        IntentKeys intentKeys = AppConstants.companion;
        String modeName = intent != null ? intent.getStringExtra("modo") : null;
        if (modeName == null) {
            modeName = "";
        }
        intentKeys.getClass();
        // A missing extra becomes "". The text then goes through StringsKt.trim, is upper-cased, and
        // has spaces turned into underscores, so "corta distintiva" becomes "CORTA_DISTINTIVA"
        // before being compared with each entry's key.
        String upperCase =
                StringsKt.trim(modeName).toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String replace = StringsKt.replace(upperCase, ' ', '_', false);
        // The first entry whose key matches is used. If none matches, including for an empty mode,
        // the siren runs as COMPLETA_DESPACHO.
        Iterator it = AppConstants.entries.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((AppConstants) found).key.equals(replace)) {
                break;
            }
        }
        AppConstants modo = (AppConstants) found;
        if (modo == null) {
            modo = AppConstants.COMPLETA_DESPACHO;
        }

        if (sirenActive) {
            // A short siren does not interrupt a full dispatch siren.
            boolean ignoredShort = currentMode == AppConstants.COMPLETA_DESPACHO
                    && modo == AppConstants.CORTA_DISTINTIVA;
            // A start for the mode already sounding returns at once, so repeated alerts do not
            // restart the sound, vibration or notification. Any other mode switch falls through
            // and replaces them.
            if (currentMode == modo || ignoredShort) {
                return 1;
            }
        }

        this.currentMode = modo;
        sirenActive = true;
        String alertCode = intent != null ? intent.getStringExtra("codigo_alerta") : null;
        if (alertCode == null) {
            alertCode = "";
        }

        Notification notification;

        // Ordinal 1 leads to VientoActivity with the wind extras and ordinal 0 to AlertActivity
        // with the alert code. Any other ordinal throws p_2.
        int ordinal = modo.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }

            String windAlertId = intent != null ? intent.getStringExtra("alerta_viento_id") : null;
            if (windAlertId == null) {
                windAlertId = "";
            }
            String severity = intent != null ? intent.getStringExtra("severidad_viento") : null;
            if (severity == null) {
                severity = "";
            }
            String message = "";
            String windMessage = intent != null ? intent.getStringExtra("mensaje_viento") : null;
            if (windMessage != null) {
                message = windMessage;
            }

            Intent activityIntent = new Intent(this, VientoActivity.class);
            activityIntent.putExtra("alerta_viento_id", windAlertId);
            activityIntent.putExtra("severidad", severity);
            activityIntent.putExtra("mensaje", message);
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The request code is the id's hashCode, so different ids get separate pending intents
            // while a repeated id reuses one. An empty id gives 0.
            PendingIntent contentIntent = PendingIntent.getActivity(this, windAlertId.hashCode(),
                    activityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Intrinsics.checkNotNullExpressionValue(contentIntent, "getActivity(...)");
            // Tapping this action sends the stop action back to this service, and the check at the
            // top of onStartCommand turns it into stopSiren.
            PendingIntent stopIntent = PendingIntent.getService(this, 0,
                    new Intent(this, SirenService.class).setAction(
                            "ar.com.tornera.apdf.DETENER_SIRENA"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // Posted on the sirena_emergencia channel, which has sound and vibration turned off.
            // The audible siren comes from the player and vibrator set up below.
            h_2 builder =
                    new h_2(this, "sirena_emergencia");
            builder.u.icon = R.drawable.ic_stat_alerta;
            builder.e = h_2.c(
                    getString(R.string.titulo_notif_viento));
            builder.f = h_2.c(
                    getString(R.string.cuerpo_notif_viento));
            builder.k = NotificationCompat.PRIORITY_MAX;
            builder.o = "alarm";
            builder.d(2, true);
            builder.l = true;
            builder.g_2 = contentIntent;
            builder.h = contentIntent;
            builder.d(128, true);
            builder.f(null);
            builder.u.vibrate = null;
            builder.a(android.R.drawable.ic_menu_view,
                    getString(R.string.abrir_app), contentIntent);
            builder.a(android.R.drawable.ic_media_pause,
                    getString(R.string.detener_sirena), stopIntent);
            notification = builder.b();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        } else {
            Intent activityIntent = new Intent(this, AlertActivity.class);
            activityIntent.putExtra("codigo_alerta", alertCode);
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent contentIntent = PendingIntent.getActivity(this, alertCode.hashCode(),
                    activityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Intrinsics.checkNotNullExpressionValue(contentIntent, "getActivity(...)");
            PendingIntent stopIntent = PendingIntent.getService(this, 0,
                    new Intent(this, SirenService.class).setAction(
                            "ar.com.tornera.apdf.DETENER_SIRENA"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            h_2 builder =
                    new h_2(this, "sirena_emergencia");
            builder.u.icon = R.drawable.ic_stat_alerta;
            builder.e = h_2.c(
                    getString(R.string.titulo_notif));
            builder.f = h_2.c(
                    getString(R.string.cuerpo_notif));
            builder.k = NotificationCompat.PRIORITY_MAX;
            builder.o = "alarm";
            builder.d(2, true);
            builder.l = true;
            builder.g_2 = contentIntent;
            builder.h = contentIntent;
            builder.d(128, true);
            builder.f(null);
            builder.u.vibrate = null;
            builder.a(android.R.drawable.ic_menu_view,
                    getString(R.string.abrir_app), contentIntent);
            builder.a(android.R.drawable.ic_media_pause,
                    getString(R.string.detener_sirena), stopIntent);
            notification = builder.b();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        }

        // SDK 34 and up and 29 and up go through ServiceCompat.startForeground, both with the media
        // playback service type, and older systems through startForeground. Id 4821 is the same on every start, so a
        // mode switch replaces the notification already shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceCompat.startForeground(this, 4821, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceCompat.startForeground(this, 4821, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(4821, notification);
        }

        AudioManager systemService =
                ContextCompat.getSystemService(this, AudioManager.class);
        if (systemService != null) {
            this.audioManager = systemService;
            // Keep the volume saved before the siren first started.
            if (this.previousVolume < 0) {
                this.previousVolume = systemService.getStreamVolume(4);
            }
            // Every start, including a mode switch, sets the alarm stream to its maximum.
            systemService.setStreamVolume(4, systemService.getStreamMaxVolume(4), 0);
        }
        Vibrator vibrator = ContextCompat.getSystemService(this, Vibrator.class);
        if (vibrator != null) {
            this.vibrator = vibrator;
            TonePattern shortPattern = AlertTones.shortPattern;
            int patternOrdinal = modo.ordinal();
            long[] pattern;
            if (patternOrdinal != 0) {
                if (patternOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // Leading zero: the vibration starts without delay.
                List timings = shortPattern.tones;
                // Example: timings 500 and 300 give the array 0, 500, 300. createWaveform reads
                // the entries as alternating off and on durations starting with off.
                pattern = new long[timings.size() + 1];
                pattern[0] = 0L;
                int size = timings.size();
                for (int index = 0; index < size; index++) {
                    pattern[index + 1] = ((Number) timings.get(index)).longValue();
                }
            } else {
                pattern = AlertTones.fullPattern;
            }

            // Repeat index 0 loops the whole pattern from its start until stopSiren cancels the
            // vibrator.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
        }
        PowerManager powerManager =
                ContextCompat.getSystemService(this, PowerManager.class);
        if (powerManager != null) {
            // The lock is not reference counted, so one release frees it. Its timeout of 30 * 60 *
            // 1000 = 1,800,000 ms (30 minutes) lets it go even if stopSiren never runs.
            PowerManager.WakeLock newWakeLock =
                    powerManager.newWakeLock(1, "tornera:sirena");
            newWakeLock.setReferenceCounted(false);
            newWakeLock.acquire(30 * 60 * 1000L);
            // A mode switch replaces the lock of the earlier start, which is released first.
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
            this.wakeLock = newWakeLock;
        }
        // The player and the ringtone fallback share these attributes, so both play as the same
        // kind of sound.
        AudioAttributes alarmAttrs =
                new AudioAttributes.Builder().setUsage(4).setContentType(4).build();
        int soundOrdinal = modo.ordinal();
        int soundRes;
        // Same ordinal split as the notification: ordinal 1 plays alerta_viento and ordinal 0
        // plays alerta_completa.
        if (soundOrdinal != 0) {
            if (soundOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }

            soundRes = R.raw.alerta_viento;
        } else {

            soundRes = R.raw.alerta_completa;
        }

        // A mode switch replaces the sound that is still playing.
        MediaPlayer previousPlayer = this.mediaPlayer;
        // The field is cleared first so it never points at a stopped player. Stop failures go to
        // ResultKt.createFailure, and release runs either way.
        this.mediaPlayer = null;
        if (previousPlayer != null) {
            try {
                previousPlayer.stop();
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            previousPlayer.release();
        }
        Ringtone previousRingtone = this.ringtone;
        this.ringtone = null;
        if (previousRingtone != null) {
            previousRingtone.stop();
        }

        Object result;
        // result ends as true when a player started, false when create returned null, or whatever
        // ResultKt.createFailure returns for a thrown error.
        try {
            MediaPlayer player = MediaPlayer.create(this, soundRes, alarmAttrs, 0);
            boolean started;
            if (player == null) {
                started = false;
            } else {
                player.setLooping(true);
                player.start();
                // Stored only after start succeeds, so stopSiren later stops and releases this
                // player.
                this.mediaPlayer = player;
                started = true;
            }
            result = started;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }

        // A Result.Failure from the catch counts as not started, like a null player. In both cases the
        // default alarm ringtone is tried instead.
        if (!((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)).booleanValue()) {

            Log.w("SirenService", "No hay res/raw para el modo " + modo
                    + ": se usa el tono de alarma del sistema");
            try {
                Uri defaultUri = RingtoneManager.getDefaultUri(4);
                Intrinsics.checkNotNullExpressionValue(defaultUri, "getDefaultUri(...)");
                Ringtone ringtone = RingtoneManager.getRingtone(this, defaultUri);
                if (ringtone != null) {
                    ringtone.setAudioAttributes(alarmAttrs);
                }
                if (ringtone != null) {
                    ringtone.play();
                }
                // Stored even when null; then no sound plays and stopSiren has nothing to stop.
                this.ringtone = ringtone;
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
        }
        // Returning 1 (START_STICKY) asks the system to restart the service if it is killed while
        // the siren runs.
        return 1;
    }

}
