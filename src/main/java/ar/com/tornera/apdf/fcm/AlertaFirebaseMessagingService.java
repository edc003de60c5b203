/*
 * Receives push messages and device-token changes from Firebase Cloud Messaging. onMessageReceived
 * turns the message extras into a string map and picks a path by its "tipo" field. Weather and
 * wind alerts are checked by their own methods. Anything else is checked as an operational alert,
 * which needs the application to be an TorneRaApp so it can reach the alert repository. Each
 * valid alert becomes an Incoming* object marked AlertSource.FCM and goes to its processing
 * coroutine through z_2.t. Payloads that fail their contract are logged with their keys and
 * dropped, and onNewToken launches token registration in the service's own alcance.
 */
package ar.com.tornera.apdf.fcm;

import app.alerts.AlertSource;
import alerts.AlertText;
import app.alerts.AlertType;
import app.alerts.Category;
import app.alerts.IncomingAlert;
import app.alerts.IncomingMeteoAlert;
import app.alerts.IncomingWindAlert;
import app.alerts.Level;
import app.alerts.Severity;
import app.alerts.WeatherAlertFcm;
import app.alerts.WindAlertFcm;

import kotlin.jvm.internal.Intrinsics;

import tasks.FcmServiceCompanion;
import app.alerts2.ProcessAlertCoroutine;
import app.alerts2.ProcessMeteoAlertCoroutine;
import app.alerts2.ProcessWindAlertCoroutine;
import app.alerts2.RegisterTokenCoroutine;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import J3.z_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.os.BaseBundle;
import android.util.Log;

import ar.com.tornera.apdf.TorneRaApp;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import container.AppContainer;

import kotlinx.coroutines.SupervisorKt;

import androidx.collection.ArrayMap;

import java.util.Map;

import lookups.CodeLookups;

import org.json.JSONObject;

import parsers.CodeParsers;

import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.tracking.AlertRepository;
import kotlin.text.StringsKt;

public final class AlertaFirebaseMessagingService extends FirebaseMessagingService {
    public static final int $stable = 8;
    @Deprecated
    public static final String TAG = "AlertaFCM";
    private static final FcmServiceCompanion Companion = new FcmServiceCompanion();
    /**
     * Built in the constructor and used only by onNewToken. The alert paths start their coroutines
     * through z_2.t instead.
     */
    private final CoroutineScope alcance;

    public AlertaFirebaseMessagingService() {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        alcance = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
    }

    /**
     * A WindAlertFcm is built only when tipo matches "ALERTA_VIENTO", severidad parses to a
     * Severity, and either titulo or the normalized cuerpo is non-empty. Any failed check leaves
     * alerta null, which is logged and dropped. Each missing key is replaced by an empty string
     * before use, so no null reaches the helpers.
     */
    private final void procesarAlertaDeViento(Map<String, String> datos) {
        String tipo = datos.get("tipo");
        String vacio = "";
        WindAlertFcm alerta;
        // The type is checked again here, so this method rejects a map of another kind even when
        // it is reached without the dispatch in onMessageReceived.
        if (Intrinsics.areEqual(StringsKt.trim(tipo == null ? "" : tipo).toString(), "ALERTA_VIENTO")) {
            String severidadTexto = datos.get("severidad");
            String severidadCodigo = severidadTexto == null ? "" : severidadTexto;
            Severity severidad = CodeParsers.parseSeverity(severidadCodigo);
            if (severidad != null) {
                String tituloTexto = datos.get("titulo");
                String titulo = StringsKt.trim(tituloTexto == null ? "" : tituloTexto).toString();
                String cuerpoTexto = datos.get("cuerpo");
                String cuerpo = AlertText.normalize(cuerpoTexto == null ? "" : cuerpoTexto);
                if (titulo.length() != 0 || cuerpo.length() != 0) {
                    String idTexto = datos.get("alerta_viento_id");
                    String idLimpio = StringsKt.trim(idTexto == null ? "" : idTexto).toString();
                    // The id becomes null, not an empty string, when StringsKt.isBlank holds for the
                    // cleaned text.
                    String id = StringsKt.isBlank(idLimpio) ? null : idLimpio;
                    String rotacionTexto = datos.get("rotacion_grados");
                    Double rotacion = StringsKt.toDoubleOrNull(StringsKt.trim(rotacionTexto == null ? "" : rotacionTexto).toString());
                    String direccionTexto = datos.get("direccion_grados");
                    Double direccion = StringsKt.toDoubleOrNull(StringsKt.trim(direccionTexto == null ? "" : direccionTexto).toString());
                    String velocidadTexto = datos.get("velocidad_kmh");
                    Double velocidad = StringsKt.toDoubleOrNull(StringsKt.trim(velocidadTexto != null ? velocidadTexto : vacio).toString());
                    alerta = new WindAlertFcm(id, severidad, rotacion, direccion, velocidad, titulo, cuerpo);
                } else {
                    alerta = null;
                }
            } else {
                alerta = null;
            }
        } else {
            alerta = null;
        }
        if (alerta == null) {
            Log.w("AlertaFCM", "Payload de FCM de viento sin los campos del contrato: " + datos.keySet());
            return;
        }
        String cuerpoAlerta = alerta.cuerpo;
        // Body wins over title for the text. For example, titulo "Ráfagas" with an empty cuerpo
        // gives texto "Ráfagas", while a non-empty cuerpo is used as is and the title is passed
        // separately.
        String texto = cuerpoAlerta.length() == 0 ? alerta.titulo : cuerpoAlerta;
        AlertSource origen = AlertSource.FCM;
        Severity severidadAlerta = alerta.severidad;
        String idAlerta = alerta.alertaVientoId;
        String tituloAlerta = alerta.titulo;
        // Only the id, severity, title and text reach IncomingWindAlert. Rotation, direction and
        // speed stay on WindAlertFcm.
        IncomingWindAlert entrante = new IncomingWindAlert(idAlerta, severidadAlerta, tituloAlerta, texto, origen, null);
        ProcessWindAlertCoroutine tarea = new ProcessWindAlertCoroutine(this, entrante, null);
        z_2.t(EmptyCoroutineContext.INSTANCE, tarea);
    }

    /**
     * Uses the same checks as the wind path, with "ALERTA_METEO" and mensaje in place of cuerpo.
     */
    private final void procesarAlertaMeteo(Map<String, String> datos) {
        String tipo = datos.get("tipo");
        String vacio = "";
        WeatherAlertFcm alerta;
        if (Intrinsics.areEqual(StringsKt.trim(tipo == null ? "" : tipo).toString(), "ALERTA_METEO")) {
            String severidadTexto = datos.get("severidad");
            String severidadCodigo = severidadTexto == null ? "" : severidadTexto;
            Severity severidad = CodeParsers.parseSeverity(severidadCodigo);
            if (severidad != null) {
                String tituloTexto = datos.get("titulo");
                String titulo = StringsKt.trim(tituloTexto == null ? "" : tituloTexto).toString();
                String mensajeTexto = datos.get("mensaje");
                String mensaje = AlertText.normalize(mensajeTexto == null ? "" : mensajeTexto);
                if (titulo.length() != 0 || mensaje.length() != 0) {
                    String idTexto = datos.get("alerta_meteo_id");
                    String idLimpio = StringsKt.trim(idTexto == null ? "" : idTexto).toString();
                    String id = StringsKt.isBlank(idLimpio) ? null : idLimpio;
                    String tipoAlertaTexto = datos.get("tipo_alerta");
                    String tipoAlertaCodigo = tipoAlertaTexto == null ? "" : tipoAlertaTexto;
                    AlertType tipoLeido = CodeLookups.parseAlertType(tipoAlertaCodigo);
                    // An unknown or missing tipo_alerta does not reject the alert; it falls back
                    // to AlertType.OTRO.
                    AlertType tipoAlerta = tipoLeido == null ? AlertType.OTRO : tipoLeido;
                    String desdeTexto = datos.get("vigente_desde");
                    String desdeLimpio = StringsKt.trim(desdeTexto == null ? "" : desdeTexto).toString();
                    // The validity bounds are optional and become null when StringsKt.isBlank holds for
                    // their cleaned text. They are kept as strings, not parsed.
                    String vigenteDesde = StringsKt.isBlank(desdeLimpio) ? null : desdeLimpio;
                    String hastaTexto = datos.get("vigente_hasta");
                    String hastaLimpio = StringsKt.trim(hastaTexto != null ? hastaTexto : vacio).toString();
                    String vigenteHasta = StringsKt.isBlank(hastaLimpio) ? null : hastaLimpio;
                    alerta = new WeatherAlertFcm(id, tipoAlerta, severidad, titulo, mensaje, vigenteDesde, vigenteHasta);
                } else {
                    alerta = null;
                }
            } else {
                alerta = null;
            }
        } else {
            alerta = null;
        }
        if (alerta == null) {
            Log.w("AlertaFCM",
                    "Payload de FCM de alerta meteorol\u00f3gica sin los campos del contrato: " + datos.keySet());
            return;
        }
        String mensajeAlerta = alerta.mensaje;
        // Same fallback as the wind path: an empty mensaje sends the title as the text.
        String texto = mensajeAlerta.length() == 0 ? alerta.titulo : mensajeAlerta;
        AlertSource origen = AlertSource.FCM;
        AlertType tipoAlerta = alerta.tipoAlerta;
        Severity severidadAlerta = alerta.severidad;
        String tituloAlerta = alerta.titulo;
        String idAlerta = alerta.alertaMeteoId;
        String vigenteDesde = alerta.vigenteDesde;
        String vigenteHasta = alerta.vigenteHasta;
        IncomingMeteoAlert entrante = new IncomingMeteoAlert(idAlerta, tipoAlerta, severidadAlerta, tituloAlerta, texto,
                vigenteDesde, vigenteHasta);
        ProcessMeteoAlertCoroutine tarea = new ProcessMeteoAlertCoroutine(this, entrante, null);
        z_2.t(EmptyCoroutineContext.INSTANCE, tarea);
    }

    @Override
    public void onMessageReceived(RemoteMessage mensaje) {
        try {
            // Arma el mapa de datos descartando las claves reservadas de Google/FCM.
            if (mensaje.e == null) {
                ArrayMap filtrados = new ArrayMap(0);
                BaseBundle extras = mensaje.d;
                for (String clave : extras.keySet()) {
                    Object valor = extras.get(clave);
                    if (valor instanceof String) {
                        String texto = (String) valor;
                        if (!clave.startsWith("google.") && !clave.startsWith("gcm.") && !clave.equals("from")
                                && !clave.equals("message_type") && !clave.equals("collapse_key")) {
                            filtrados.put(clave, texto);
                        }
                    }
                }
                // The map is cached on the message, so the filtering runs only once even if the
                // data is read again. Only String values are kept, so other extras never reach the
                // alert paths.
                mensaje.e = filtrados;
            }
            ArrayMap datos = mensaje.e;
            // A message with no custom data, such as one carrying only the reserved keys, is
            // ignored.
            if (datos.isEmpty()) {
                return;
            }
            String tipo = (String) datos.get("tipo");
            String vacio = "";
            // Weather is checked before wind, and a tipo matching neither falls through to the
            // operational-alert contract below.
            if (Intrinsics.areEqual(StringsKt.trim(tipo == null ? "" : tipo).toString(), "ALERTA_METEO")) {
                procesarAlertaMeteo(datos);
                return;
            }
            String tipoViento = (String) datos.get("tipo");
            if (Intrinsics.areEqual(StringsKt.trim(tipoViento == null ? "" : tipoViento).toString(), "ALERTA_VIENTO")) {
                procesarAlertaDeViento(datos);
                return;
            }
            // The entries are copied into a JSONObject so that optString can supply defaults for
            // absent keys.
            JSONObject payload = new JSONObject();
            for (Map.Entry entry : (Iterable<Map.Entry>) datos.entrySet()) {
                payload.put((String) entry.getKey(), (String) entry.getValue());
            }
            Context applicationContext = getApplicationContext();
            TorneRaApp app;
            if (applicationContext instanceof TorneRaApp) {
                app = (TorneRaApp) applicationContext;
            } else {
                app = null;
            }
            // Without the app's container there is no repository to read, so the message is
            // dropped silently, without the contract warning.
            if (app == null) {
                return;
            }
            AppContainer contenedor = app.getContainer();
            AlertSource origen = AlertSource.FCM;
            AlertRepository repositorio = contenedor.alertRepository;
            String codigo = payload.optString("codigo_alerta", "");
            IncomingAlert alerta;
            // An operational alert needs four things in turn: a non-empty codigo_alerta, a parsed
            // prioridad, a parsed tipo_siniestro, and a direccion_ubicacion for which StringsKt.isBlank
            // does not hold. The first failure leaves alerta null.
            if (codigo.length() != 0) {
                String prioridadTexto = payload.optString("prioridad", "");
                Level prioridad = CodeLookups.parsePriority(prioridadTexto);
                if (prioridad != null) {
                    String siniestroTexto = payload.optString("tipo_siniestro", "");
                    Category siniestro = CodeParsers.parseIncidentType(siniestroTexto);
                    if (siniestro != null) {
                        String direccion = payload.optString("direccion_ubicacion", "");
                        if (!StringsKt.isBlank(direccion)) {
                            String alertaId = payload.optString("alerta_id", "");
                            if (StringsKt.isBlank(alertaId)) {
                                alertaId = null;
                            }
                            // alerta_id is preferred. The generic id key is read only when
                            // alerta_id fails the same check, and if both fail the id stays null.
                            if (alertaId == null) {
                                alertaId = payload.optString("id", "");
                                if (StringsKt.isBlank(alertaId)) {
                                    alertaId = null;
                                }
                            }
                            String referencia = payload.optString("referencia", "");
                            String requerimiento = payload.optString("requerimiento_operativo", "");
                            String prefijoGuardado = repositorio.settings.preferences.getString("prefijo_sms_seguridad", "");
                            // The prefix falls back step by step: prefijo_sms, then
                            // prefijo_sms_seguridad, then the value saved under
                            // "prefijo_sms_seguridad", then an empty string. For example, a
                            // payload with only prefijo_sms_seguridad "ABC" yields "ABC".
                            String prefijo = payload.optString("prefijo_sms",
                                    payload.optString("prefijo_sms_seguridad", prefijoGuardado != null ? prefijoGuardado : vacio));
                            alerta = new IncomingAlert(codigo, alertaId, prioridad, siniestro, direccion, referencia, requerimiento,
                                    prefijo, origen, null);
                        } else {
                            alerta = null;
                        }
                    } else {
                        alerta = null;
                    }
                } else {
                    alerta = null;
                }
            } else {
                alerta = null;
            }
            if (alerta == null) {
                Log.w("AlertaFCM", "Payload de FCM sin los campos del contrato: " + datos.keySet());
                return;
            }
            ProcessAlertCoroutine tarea = new ProcessAlertCoroutine(this, alerta, null);
            z_2.t(EmptyCoroutineContext.INSTANCE, tarea);
        } catch (Throwable thrown) {
            // The original throwable is rethrown without wrapping, so the caller of
            // onMessageReceived receives the same exception that was raised.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.i("AlertaFCM", "Token FCM rotado: se registra en el servidor");
        // The token is passed unchanged to RegisterTokenCoroutine. The log line records that the
        // token rotated but never the token itself.
        BuildersKt.launch(alcance, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterTokenCoroutine(this, token, null));
    }

    // Relanza la excepción sin declararla (p. ej. JSONException de JSONObject.put).
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
