/*
 * Stands in for the fire station's server, which can't be had here. A small HTTP server on the
 * JDK's com.sun.net.httpserver that answers every endpoint the app calls with the app's envelope,
 * {"ok":true,"datos":...} or {"ok":false,"error":{"codigo":...,"mensaje":...}}, and keeps in
 * memory what it receives. Seed data (station, firefighter with PIN, forecast and weather alerts)
 * is read at start from stubs/server/seed.json, relative to the working directory.
 *
 * Endpoints (all but vincular need "Authorization: Bearer <dispositivo_token>" of a linked device):
 *   POST /api/dispositivos/vincular               {id_unico, legajo, pin} -> token and firefighter
 *   GET  /api/dispositivos/mi-cuartel             station fields plus bombero{...}
 *   POST /api/dispositivos/fcm-token              {fcm_token}
 *   POST /api/dispositivos/alertas/{id}/ack       {}
 *   POST /api/dispositivos/alertas/{id}/respuestas {respuesta{estado, eta_minutos, canal_respuesta}, canal_recepcion}
 *   POST /api/alertas-viento/{id}/ack             {}
 *   GET  /api/meteo                               {pronostico{...}, alertas[...]}
 *   POST /api/viento/reporte-campo                {alerta_id, direccion_grados, velocidad_kmh, rafaga_kmh, observacion}
 *   POST /api/dispositivos/ubicacion              {alerta_id, lat, lng, precision_m}
 *   GET  /api/dispositivos/alerta-en-curso        {alerta_id: last alert this device acked, or null}
 *
 * Run with a port argument (0 = any free port); it prints the port it listens on.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReplacementServer {

    static final String SEED = "stubs/server/seed.json";
    static final Pattern ACK = Pattern.compile("^/api/dispositivos/alertas/([^/]+)/ack$");
    static final Pattern RESPUESTAS = Pattern.compile("^/api/dispositivos/alertas/([^/]+)/respuestas$");
    static final Pattern ACK_VIENTO = Pattern.compile("^/api/alertas-viento/([^/]+)/ack$");
    static final List<String> ESTADOS = List.of("EN_CAMINO", "NO_DISPONIBLE", "SIN_RESPUESTA");
    static final List<Integer> ETAS = List.of(5, 10, 15, 20);

    /** A refused request: HTTP status plus the error envelope's codigo and mensaje. */
    static final class Falla extends Exception {
        final int status;
        final String codigo;

        Falla(int status, String codigo, String mensaje) {
            super(mensaje);
            this.status = status;
            this.codigo = codigo;
        }
    }

    private final HttpServer http;
    private final JSONObject seed;
    private final Map<String, JSONObject> dispositivos = new LinkedHashMap<>();  // by token
    private final JSONArray acuses = new JSONArray();
    private final JSONArray respuestas = new JSONArray();
    private final JSONArray acusesViento = new JSONArray();
    private final JSONArray ubicaciones = new JSONArray();
    private final JSONArray reportes = new JSONArray();

    private ReplacementServer(HttpServer http, JSONObject seed) {
        this.http = http;
        this.seed = seed;
    }

    public static ReplacementServer start(int port) {
        try {
            JSONObject seed = new JSONObject(Files.readString(Path.of(SEED), StandardCharsets.UTF_8));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ReplacementServer server = new ReplacementServer(http, seed);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("No se pudo iniciar el servidor de reemplazo: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject out = new JSONObject();
        try {
            try {
                out.put("ok", true).put("datos", route(ex));
            } catch (Falla f) {
                status = f.status;
                out = new JSONObject().put("ok", false)
                        .put("error", new JSONObject().put("codigo", f.codigo).put("mensaje", f.getMessage()));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object route(HttpExchange ex) throws Falla, JSONException, IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String ruta = method + " " + path;
        if (ruta.equals("POST /api/dispositivos/vincular")) return vincular(cuerpo(ex));
        Matcher ack = ACK.matcher(path), resp = RESPUESTAS.matcher(path), viento = ACK_VIENTO.matcher(path);
        boolean post = method.equals("POST");
        boolean conocida = List.of("GET /api/dispositivos/mi-cuartel", "POST /api/dispositivos/fcm-token",
                "GET /api/meteo", "POST /api/viento/reporte-campo", "POST /api/dispositivos/ubicacion",
                "GET /api/dispositivos/alerta-en-curso").contains(ruta)
                || post && (ack.matches() || resp.matches() || viento.matches());
        if (!conocida) throw new Falla(404, "NO_ENCONTRADO", "No existe el recurso " + ruta);
        JSONObject disp = autenticar(ex);
        JSONObject b = post ? cuerpo(ex) : new JSONObject();
        switch (ruta) {
            case "GET /api/dispositivos/mi-cuartel": return miCuartel(disp);
            case "POST /api/dispositivos/fcm-token": return fcmToken(disp, b);
            case "GET /api/meteo": return seed.getJSONObject("meteo");
            case "POST /api/viento/reporte-campo": return reporteCampo(disp, b);
            case "POST /api/dispositivos/ubicacion": return ubicacion(disp, b);
            case "GET /api/dispositivos/alerta-en-curso": return new JSONObject().put("alerta_id", disp.get("alerta_en_curso"));
            default: break;
        }
        if (ack.matches()) {
            disp.put("alerta_en_curso", ack.group(1));
            return registrar(acuses, disp, new JSONObject().put("alerta_id", ack.group(1)));
        }
        if (viento.matches()) return registrar(acusesViento, disp, new JSONObject().put("alerta_viento_id", viento.group(1)));
        resp.matches();
        return respuesta(disp, resp.group(1), b);
    }

    private JSONObject vincular(JSONObject b) throws Falla, JSONException {
        String idUnico = b.optString("id_unico"), legajo = b.optString("legajo"), pin = b.optString("pin");
        if (idUnico.isBlank() || legajo.isBlank() || pin.isBlank()) {
            throw new Falla(422, "DATOS_INCOMPLETOS", "Faltan id_unico, legajo o PIN");
        }
        JSONObject cuartel = buscar(seed.getJSONArray("cuarteles"), "id_unico", idUnico);
        if (cuartel == null) throw new Falla(404, "CUARTEL_INEXISTENTE", "No existe el cuartel " + idUnico);
        JSONObject bombero = buscar(seed.getJSONArray("bomberos"), "legajo", legajo);
        if (bombero == null || !idUnico.equals(bombero.optString("cuartel_id")) || !pin.equals(bombero.optString("pin"))) {
            throw new Falla(401, "CREDENCIALES_INVALIDAS", "Legajo o PIN incorrectos para el cuartel " + idUnico);
        }
        String token = UUID.randomUUID().toString();
        dispositivos.put(token, new JSONObject().put("dispositivo_token", token).put("id_unico", idUnico)
                .put("legajo", legajo).put("bombero_id", bombero.getString("bombero_id"))
                .put("fcm_token", JSONObject.NULL).put("alerta_en_curso", JSONObject.NULL)
                .put("vinculado_en", Instant.now().toString()));
        return new JSONObject().put("dispositivo_token", token).put("bombero_id", bombero.getString("bombero_id"))
                .put("cuartel_id", idUnico).put("apellido", bombero.getString("apellido"))
                .put("nombre", bombero.getString("nombre"));
    }

    private JSONObject miCuartel(JSONObject disp) throws JSONException {
        JSONObject cuartel = new JSONObject(buscar(seed.getJSONArray("cuarteles"), "id_unico", disp.getString("id_unico")).toString());
        JSONObject bombero = new JSONObject(buscar(seed.getJSONArray("bomberos"), "legajo", disp.getString("legajo")).toString());
        bombero.remove("pin");
        return cuartel.put("bombero", bombero);
    }

    private JSONObject fcmToken(JSONObject disp, JSONObject b) throws Falla, JSONException {
        String fcm = b.optString("fcm_token");
        if (fcm.isBlank()) throw new Falla(422, "DATOS_INVALIDOS", "fcm_token es obligatorio");
        disp.put("fcm_token", fcm);
        return new JSONObject().put("fcm_token", fcm);
    }

    // Mirrors the app's AlertResponse: ETA present exactly with EN_CAMINO, and one of 5/10/15/20.
    private JSONObject respuesta(JSONObject disp, String alertaId, JSONObject b) throws Falla, JSONException {
        JSONObject r = b.optJSONObject("respuesta");
        if (r == null) throw new Falla(422, "DATOS_INVALIDOS", "respuesta es obligatoria");
        String estado = r.optString("estado");
        if (!ESTADOS.contains(estado)) {
            throw new Falla(422, "DATOS_INVALIDOS", "estado debe ser uno de " + ESTADOS);
        }
        Object eta = r.isNull("eta_minutos") ? null : r.get("eta_minutos");
        if (estado.equals("EN_CAMINO") != (eta != null)) {
            throw new Falla(422, "DATOS_INVALIDOS", "eta_minutos es obligatorio sólo con EN_CAMINO");
        }
        if (eta != null && !(eta instanceof Number n && n.doubleValue() == n.intValue() && ETAS.contains(n.intValue()))) {
            throw new Falla(422, "DATOS_INVALIDOS", "eta_minutos debe ser uno de " + ETAS);
        }
        return registrar(respuestas, disp, new JSONObject().put("alerta_id", alertaId).put("estado", estado)
                .put("eta_minutos", eta == null ? JSONObject.NULL : eta)
                .put("canal_respuesta", r.opt("canal_respuesta")).put("canal_recepcion", b.opt("canal_recepcion")));
    }

    // Mirrors the app's FieldReport ranges.
    private JSONObject reporteCampo(JSONObject disp, JSONObject b) throws Falla, JSONException {
        double direccion = numero(b, "direccion_grados", 0, 360);
        double velocidad = numero(b, "velocidad_kmh", 0, 300);
        Object rafaga = b.isNull("rafaga_kmh") ? JSONObject.NULL : numero(b, "rafaga_kmh", 0, 400);
        if (!(b.opt("observacion") instanceof String obs)) throw new Falla(422, "DATOS_INVALIDOS", "observacion es obligatoria");
        if (obs.length() > 200) throw new Falla(422, "DATOS_INVALIDOS", "observacion admite como máximo 200 caracteres");
        return registrar(reportes, disp, new JSONObject().put("alerta_id", b.isNull("alerta_id") ? JSONObject.NULL : b.get("alerta_id"))
                .put("direccion_grados", direccion).put("velocidad_kmh", velocidad).put("rafaga_kmh", rafaga)
                .put("observacion", obs));
    }

    // LocationInput sets no ranges: the three numbers must only be there.
    private JSONObject ubicacion(JSONObject disp, JSONObject b) throws Falla, JSONException {
        return registrar(ubicaciones, disp, new JSONObject().put("alerta_id", b.isNull("alerta_id") ? JSONObject.NULL : b.get("alerta_id"))
                .put("lat", numero(b, "lat")).put("lng", numero(b, "lng")).put("precision_m", numero(b, "precision_m")));
    }

    private static double numero(JSONObject b, String campo) throws Falla {
        if (!(b.opt(campo) instanceof Number n) || !Double.isFinite(n.doubleValue())) {
            throw new Falla(422, "DATOS_INVALIDOS", campo + " debe ser un número");
        }
        return n.doubleValue();
    }

    private static double numero(JSONObject b, String campo, double min, double max) throws Falla {
        double d = numero(b, campo);
        if (d < min || d > max) {
            throw new Falla(422, "DATOS_INVALIDOS", campo + " debe estar entre " + (int) min + " y " + (int) max);
        }
        return d;
    }

    private JSONObject registrar(JSONArray lista, JSONObject disp, JSONObject item) throws JSONException {
        item.put("legajo", disp.getString("legajo")).put("dispositivo_token", disp.getString("dispositivo_token"))
                .put("recibido_en", Instant.now().toString());
        lista.put(item);
        return item;
    }

    private JSONObject autenticar(HttpExchange ex) throws Falla {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            throw new Falla(401, "NO_AUTORIZADO", "Falta el token del dispositivo");
        }
        JSONObject disp = dispositivos.get(auth.substring(7).trim());
        if (disp == null) throw new Falla(401, "TOKEN_INVALIDO", "Token de dispositivo desconocido o revocado");
        return disp;
    }

    private static JSONObject cuerpo(HttpExchange ex) throws Falla, IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            return new JSONObject(text.isBlank() ? "{}" : text);
        } catch (JSONException e) {
            throw new Falla(400, "JSON_INVALIDO", "El cuerpo no es un objeto JSON válido");
        }
    }

    private static JSONObject buscar(JSONArray lista, String campo, String valor) {
        for (int i = 0; i < lista.length(); i++) {
            JSONObject o = lista.optJSONObject(i);
            if (o != null && valor.equals(o.optString(campo))) return o;
        }
        return null;
    }

    /** Everything received so far, as a copy: devices, acks, answers, wind acks, locations, reports. */
    public synchronized JSONObject stateJson() {
        try {
            return new JSONObject(new JSONObject()
                    .put("dispositivos", new JSONArray(dispositivos.values()))
                    .put("acuses", acuses).put("respuestas", respuestas).put("acuses_viento", acusesViento)
                    .put("ubicaciones", ubicaciones).put("reportes_campo", reportes).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The state as readable lines, one record a line under each list's name. */
    public String describe() {
        JSONObject state = stateJson();
        StringBuilder sb = new StringBuilder("Servidor de reemplazo en " + baseUrl() + "\n");
        for (String lista : List.of("dispositivos", "acuses", "respuestas", "acuses_viento", "ubicaciones", "reportes_campo")) {
            JSONArray items = state.optJSONArray(lista);
            sb.append(lista).append(" (").append(items.length()).append(")\n");
            for (int i = 0; i < items.length(); i++) sb.append("  ").append(items.opt(i)).append('\n');
        }
        return sb.toString();
    }

    public static void main(String[] args) {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Servidor de reemplazo escuchando en el puerto " + server.port());
    }
}
