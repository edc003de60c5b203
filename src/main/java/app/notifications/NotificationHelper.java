/*
 * Sounds the alarm for an operational alert: starts SirenService in full mode (COMPLETA_DESPACHO)
 * with the alert's code. The siren service posts the alarm notification on its own channel, whose
 * tap and full-screen intent open AlertActivity for that code.
 */
package app.notifications;

import android.content.Context;
import android.content.Intent;

import ar.com.tornera.apdf.alarma.SirenService;

public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void showAlert(Context context, String codigoAlerta) {
        Intent intent = new Intent(context, SirenService.class);
        intent.putExtra("modo", "COMPLETA_DESPACHO");
        intent.putExtra("codigo_alerta", codigoAlerta);
        context.startForegroundService(intent);
    }
}
