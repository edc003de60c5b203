/*
 * Sets up the app's shared objects once per process and registers its notification channels.
 * onCreate fills an AppContainer step by step: settings, the single database, two ApiClients built
 * from the same settings, a mapper, and three repositories wired to that database's DAOs. Only
 * after all of that is the container published. getContainer is the accessor for it and must not
 * be called before onCreate has finished.
 */
package ar.com.tornera.apdf;

import kotlin.jvm.internal.Intrinsics;

import app.alerts5.AlertResponseRepository;
import app.alerts5.WindAlertRepository;

import app.api.ApiClient;

import container.AppContainer;

import meteo.AlertMeteoMapper;

import shared.IntentKeys;

import app.ui.tracking.AlertRepository;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import ar.com.tornera.apdf.datos.db.AppDatabase;

import settings.SettingsStore;

import l1.n_2;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class TorneRaApp extends Application {

    public AppContainer container;

    public final AppContainer getContainer() {
        AppContainer appContainer = this.container;
        if (appContainer != null) {
            return appContainer;
        }
        // With no container set, k_2.h is called with the name, and the throw after it means
        // getContainer never returns null.
        Intrinsics.throwUninitializedPropertyAccessException("contenedor");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final AppContainer appContainer = new AppContainer(0);
        appContainer.application = this;
        final SettingsStore settingsStore = new SettingsStore(this);
        appContainer.settings = settingsStore;

        // Double-checked locking reads the field without the lock, then again inside it. Only one
        // thread builds the database, and every other thread gets that same instance.
        IntentKeys intentKeys = AppDatabase.lock;
        AppDatabase instance = AppDatabase.instance;
        if (instance == null) {
            synchronized (intentKeys) {
                instance = AppDatabase.instance;
                if (instance == null) {
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    if (StringsKt.isBlank("tornera.db")) {
                        throw new IllegalArgumentException(
                                "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    n_2 databaseBuilder =
                            new n_2(applicationContext);
                    databaseBuilder.h_3 = false;
                    databaseBuilder.i = true;
                    instance = databaseBuilder.a();
                    AppDatabase.instance = instance;
                }
            }
        }

        // Both clients share settingsStore. The one built with 0 goes to the container and the
        // alert response repository, and the one built with 1 goes only to the wind repository.
        final ApiClient api = new ApiClient(settingsStore, 0);
        appContainer.apiClient = api;
        ApiClient windApiClient = new ApiClient(settingsStore, 1);
        AlertMeteoMapper alertMeteoMapper = new AlertMeteoMapper(settingsStore);

        final AlertResponseRepository responseRepository =
                new AlertResponseRepository(instance.alertDao(), api, settingsStore);
        appContainer.alertResponseRepository = responseRepository;
        appContainer.windAlertRepository =
                new WindAlertRepository(instance.windDao(), windApiClient);
        appContainer.alertRepository =
                new AlertRepository(instance.meteoDao(), alertMeteoMapper);
        // The container is published last, so a caller never sees it with repositories still
        // unset.
        this.container = appContainer;

        NotificationManager notificationManager =
                getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            // Importance 4 is IMPORTANCE_HIGH, used by the siren and alert channels; the notice
            // channel uses 3, the default level, and location sharing uses 2, the low level.
            NotificationChannel sirenChannel =
                    new NotificationChannel("sirena_emergencia",
                            getString(R.string.canal_sirena), 4);
            sirenChannel.setDescription(getString(R.string.canal_sirena_descripcion));

            // The siren channel has no sound or vibration because SirenService posts on it and
            // plays its own looping sound and vibration. Bypassing Do Not Disturb lets that
            // notification through when the device is silenced.
            sirenChannel.setSound(null, null);
            sirenChannel.enableVibration(false);
            sirenChannel.setBypassDnd(true);
            NotificationChannel alertsChannel =
                    new NotificationChannel("alertas_emergencia",
                            getString(R.string.canal_alertas), 4);
            alertsChannel.setDescription(getString(R.string.canal_alertas_descripcion));

            NotificationChannel noticeChannel =
                    new NotificationChannel("aviso_informativo",
                            getString(R.string.canal_aviso), 3);
            noticeChannel.setDescription(
                    getString(R.string.canal_aviso_descripcion));

            noticeChannel.enableVibration(false);
            NotificationChannel locationChannel =
                    new NotificationChannel("ubicacion_compartida",
                            getString(R.string.canal_ubicacion), 2);
            locationChannel.setDescription(
                    getString(R.string.canal_ubicacion_descripcion));

            NotificationChannel[] channels = new NotificationChannel[] {
                    sirenChannel, alertsChannel, noticeChannel, locationChannel
            };
            // createNotificationChannels takes a List, so ArraysKt.asList turns the array into one before
            // all four channels are registered in a single call.
            notificationManager.createNotificationChannels(ArraysKt.asList(channels));
        }

    }
}
