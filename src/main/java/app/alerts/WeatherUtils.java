/*
 * Static helpers with no mutable state. They turn org.json values into plain maps and lists, read
 * typed values out of those maps, and parse and format ISO-8601 timestamps. jsonObjectToMap and
 * unwrapJson call each other to walk nested objects and arrays, and getDouble and getString then
 * read keys from the resulting Map. formatInstant depends on parseInstant and on the month list.
 */
package app.alerts;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

/**
 * Utilidades de conversión de JSON y de fechas.
 */
public final class WeatherUtils {

    /** Abreviaturas de los días de la semana, de lunes a domingo. */
    public static final List<String> weekdayNames =
            ArraysKt.asList(new String[]{"lun", "mar", "mié", "jue", "vie", "sáb", "dom"});
    /** Abreviaturas de los meses, de enero a diciembre. */
    public static final List<String> monthNames =
            ArraysKt.asList(new String[]{"ene", "feb", "mar", "abr", "may", "jun",
                    "jul", "ago", "sep", "oct", "nov", "dic"});

    /** JSONObject → Map<String,Any?> recursivo (nested objects/arrays). */
    @SuppressWarnings("unchecked")
    public static LinkedHashMap jsonObjectToMap(JSONObject json) throws JSONException {
        // Keys go in in the order json.keys() yields them. Each value is unwrapped first, so
        // nested objects arrive as LinkedHashMap and arrays as List.
        LinkedHashMap map = new LinkedHashMap<String, Object>();
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = json.get(key);
            map.put(key, unwrapJson(value));
        }
        return map;
    }

    /** Convierte valores JSON "contenedores" (objeto/arreglo) recursivamente; JSONObject.NULL pasa a null. */
    public static Object unwrapJson(Object value) throws JSONException {
        // Mapping JSONObject.NULL to Java null lets getString and getDouble treat an explicit JSON
        // null exactly like a missing key.
        if (value == null || value.equals(JSONObject.NULL)) return null;
        if (value instanceof JSONObject) return jsonObjectToMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List list = new ArrayList<Object>();
            for (Integer i : RangesKt.until(0, array.length())) {
                // Elements are unwrapped recursively, so an array of objects becomes a List of
                // maps.
                list.add(unwrapJson(array.get(i)));
            }
            return list;
        }
        return value;
    }

    /**
     * Id de la alerta: el dado, sin espacios extremos; si queda vacío,
     * "FCM:" seguido del mensaje pasado por AlertCatalog.collapseWhitespace.
     */
    public static String buildFcmId(String fcmId, String message) {
        String base = StringsKt.trim(fcmId == null ? "" : fcmId).toString();
        // A non-empty id wins. The id is derived only when it is null or reduces to nothing, so
        // id-less alerts whose messages collapse to the same text share one id.
        if (base.length() > 0) return base;
        return "FCM:".concat(AlertCatalog.collapseWhitespace(message));
    }

    /** Comprueba el formato AAAA-MM-DD (dígitos con guiones en las posiciones 4 y 7). */
    public static boolean isIsoDate(String string) {
        // Only the shape is checked, not the calendar: 1234-56-78 passes. Any length other than
        // ten fails, as does a non-digit at any non-dash position.
        if (string.length() != 10) return false;
        if (string.charAt(4) != '-' || string.charAt(7) != '-') return false;
        int length = string.length();
        for (int i = 0; i < length; i++) {
            if (i != 4 && i != 7) {
                char c = string.charAt(i);
                if (c < '0' || c > '9') return false;
            }
        }
        return true;
    }

    // ─── formatInstant ───────────────────────────────────────────────────────

    /** Formatea un instante ISO-8601 a "D MES HH:MM" en la zona del sistema.
     *  Si no parsea, devuelve el string de entrada con trim aplicado. */
    public static String formatInstant(String raw) {
        // Uses the system default zone, so one instant shows different hours on devices set to
        // different zones.
        final ZoneId zone = ZoneId.systemDefault();
        final Instant instant = parseInstant(raw);
        if (instant == null) return StringsKt.trim(raw).toString();
        final ZonedDateTime local = instant.atZone(zone);
        // getMonthValue runs from 1 to 12 while the list is 0-based, hence the minus one. %02d
        // pads an hour of 7 to 07.
        final String month = monthNames.get(local.getMonthValue() - 1);
        return local.getDayOfMonth() + " " + month
                + " " + String.format("%02d:%02d",
                local.getHour(), local.getMinute());
    }

    /** Instant.parse o, si falla, OffsetDateTime.parse; null si ninguno parsea. */
    public static Instant parseInstant(String raw) {
        final String s = StringsKt.trim(raw).toString();
        // Blank input returns null before any parse is tried. A value that Instant.parse rejects
        // is retried with OffsetDateTime, which accepts a numeric offset such as +03:00.
        if (s.length() == 0) return null;
        try {
            return Instant.parse(s);
        } catch (DateTimeException ignored) { /* sigue */ }
        try {
            return OffsetDateTime.parse(s).toInstant();
        } catch (DateTimeException ignored) {
            return null;
        }
    }

    /** Número o String numérico (acepta coma decimal) → Double, null si no. */
    public static Double getDouble(String key, Map fields) {
        final Object value = fields.get(key);
        // Any Number subtype converts, so Integer 7 becomes 7.0. Booleans, nested maps, lists,
        // missing keys and JSON nulls all give null.
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof String) {
            String cleaned = StringsKt.replace(StringsKt.trim((CharSequence) value).toString(), ',', '.', false);
            return StringsKt.toDoubleOrNull(cleaned);
        }
        return null;
    }

    /** Valor del campo como texto sin espacios extremos; "" si falta. */
    public static String getString(String key, Map fields) {
        final Object value = fields.get(key);
        // A missing or null value yields the empty string. Non-String values use toString, so
        // Integer 42 becomes 42.
        if (value == null) return "";
        if (value instanceof String) return StringsKt.trim((CharSequence) value).toString();
        return StringsKt.trim(value.toString()).toString();
    }
}
