/*
 * Converts one input object into a result picked by the kind fixed at construction. Several kinds
 * return Unit.INSTANCE, one reads five required string fields of a JSONObject into a
 * BindingResult, one turns a weather JSON response into a WeatherState, and one pulls the body out
 * of an SmsMessage. Every other kind narrows a CoroutineContext.Element to a CoroutineSession or returns
 * null. The weather branch builds an optional forecast of at most five validated days from
 * "pronostico" and a list of alerts from "alertas". A JSONException from any read is rethrown
 * unchecked through sneakyThrow.
 */
package app.api;

import app.alerts.Severity;
import app.alerts.AlertCatalog;
import app.alerts.AlertType;
import app.alerts.BindingResult;
import app.alerts.WeatherAlertSource;
import app.alerts.WeatherUtils;
import app.alerts.AlertLevel;
import app.alerts.ExtendedForecast;
import app.alerts.WeatherAlert;
import app.alerts.ForecastDay;
import app.alerts.WeatherState;

import app.coroutines.CoroutineSession;

import android.telephony.SmsMessage;

import ar.com.tornera.apdf.sms.SmsAlertaReceiver;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.CoroutineContext;

import app.keys.IntentKeys;

import app.parsing.AlertParser;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParseFunction implements Function1<Object, Object> {
    /**
     * Set once in the constructor; every call to invoke on this instance takes the same branch.
     */
    public final int kind;

    public JsonParseFunction(int i) {
        this.kind = i;
    }

    /**
     * Only JSONException is caught. A wrong input type for a kind's cast surfaces as
     * ClassCastException, and a bad number in a date as NumberFormatException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    return Unit.INSTANCE;
                case 1:
                    return Unit.INSTANCE;
                case 2:
                    JSONObject json = (JSONObject) obj;
                    // JSONObject.getString throws JSONException when a key is missing, so all five
                    // fields are required for a BindingResult.
                    String string = json.getString("dispositivo_token");
                    String string2 = json.getString("bombero_id");
                    String string3 = json.getString("cuartel_id");
                    String string4 = json.getString("apellido");
                    String string5 = json.getString("nombre");
                    return new BindingResult(string, string2, string3, string4, string5);
                case 3:
                    return Unit.INSTANCE;
                case 4:
                    return Unit.INSTANCE;
                case 5:
                    JSONObject json2 = (JSONObject) obj;
                    ExtendedForecast extendedForecast = null;
                    List weekdayNames = WeatherUtils.weekdayNames;
                    // Shared fallback used when "dias" or "alertas" is missing or is not a list,
                    // so the loops below simply run zero times.
                    List list = CollectionsKt.emptyList();
                    LinkedHashMap p = WeatherUtils.jsonObjectToMap(json2);
                    // The branches below expect nested objects in the converted map to come back
                    // as Map and arrays as List, and skip any value of another type.
                    Object value = p.get("pronostico");
                    Map map = value instanceof Map ? (Map) value : null;
                    // Without a usable "pronostico" map the forecast stays null, while alerts are
                    // still parsed below.
                    if (map != null) {
                        Object value2 = map.get("dias");
                        List list2 = value2 instanceof List ? (List) value2 : null;
                        if (list2 == null) {
                            list2 = list;
                        }
                        ArrayList days = new ArrayList();
                        for (Object value3 : list2) {
                            Map map2 = value3 instanceof Map ? (Map) value3 : null;
                            if (map2 != null) {
                                String fechaTexto = WeatherUtils.getString("fecha", map2);
                                // A day whose "fecha" fails isIsoDate is dropped without error.
                                if (WeatherUtils.isIsoDate(fechaTexto)) {
                                    try {
                                        // Days with an impossible calendar date are skipped
                                        List fecha = StringsKt.split(fechaTexto, new char[]{'-'}, false, 0);
                                        // The LocalDate is built only to check the date and is
                                        // thrown away. For a date such as 2023-02-30, LocalDate.of
                                        // throws DateTimeException and the catch below drops that
                                        // day.
                                        LocalDate.of(Integer.parseInt((String) fecha.get(0)), Integer.parseInt((String) fecha.get(1)), Integer.parseInt((String) fecha.get(2)));
                                        Double codigoClima = WeatherUtils.getDouble("codigo_clima", map2);
                                        // A missing weather code becomes -1, and the fractional
                                        // part of a present code is cut off, so 61.0 becomes 61.
                                        int codigo = codigoClima != null ? (int) codigoClima.doubleValue() : -1;
                                        String descripcion = WeatherUtils.getString("descripcion", map2);
                                        Double tempMinDato = WeatherUtils.getDouble("temp_min_c", map2);
                                        // Missing numeric fields fall back to 0.0, except the gust
                                        // value rafagaMax, which is passed on as a possibly null Double.
                                        double tempMin = tempMinDato != null ? tempMinDato.doubleValue() : 0.0d;
                                        Double tempMaxDato = WeatherUtils.getDouble("temp_max_c", map2);
                                        double tempMax = tempMaxDato != null ? tempMaxDato.doubleValue() : 0.0d;
                                        Double probLluviaDato = WeatherUtils.getDouble("prob_lluvia", map2);
                                        double probLluvia = probLluviaDato != null ? probLluviaDato.doubleValue() : 0.0d;
                                        Double lluviaMmDato = WeatherUtils.getDouble("lluvia_mm", map2);
                                        double lluviaMm = lluviaMmDato != null ? lluviaMmDato.doubleValue() : 0.0d;
                                        Double vientoVelDato = WeatherUtils.getDouble("viento_vel_kmh_max", map2);
                                        double vientoVelMax = vientoVelDato != null ? vientoVelDato.doubleValue() : 0.0d;
                                        Double vientoDirDato = WeatherUtils.getDouble("viento_dir_grados", map2);
                                        double vientoDir = vientoDirDato != null ? vientoDirDato.doubleValue() : 0.0d;
                                        Double rafagaMax = WeatherUtils.getDouble("rafaga_kmh_max", map2);
                                        if (descripcion.length() == 0) {
                                            // No description given: derive one from the weather code
                                            Pair weatherCodeGroup = new Pair(CollectionsKt.listOf(0), "Despejado");
                                            List asList = ArraysKt.asList(new Integer[]{1, 2});
                                            Pair weatherCodeGroup2 = new Pair(asList, "Parcialmente nublado");
                                            List singleton = CollectionsKt.listOf(3);
                                            Pair weatherCodeGroup3 = new Pair(singleton, "Nublado");
                                            List asList2 = ArraysKt.asList(new Integer[]{45, 48});
                                            Pair weatherCodeGroup4 = new Pair(asList2, "Niebla");
                                            List asList3 = ArraysKt.asList(new Integer[]{51, 53, 55});
                                            Pair weatherCodeGroup5 = new Pair(asList3, "Llovizna");
                                            List asList4 = ArraysKt.asList(new Integer[]{56, 57});
                                            Pair weatherCodeGroup6 = new Pair(asList4, "Llovizna helada");
                                            List asList5 = ArraysKt.asList(new Integer[]{61, 63});
                                            Pair weatherCodeGroup7 = new Pair(asList5, "Lluvia");
                                            List singleton2 = CollectionsKt.listOf(65);
                                            Pair weatherCodeGroup8 = new Pair(singleton2, "Lluvia fuerte");
                                            List asList6 = ArraysKt.asList(new Integer[]{66, 67});
                                            Pair weatherCodeGroup9 = new Pair(asList6, "Lluvia helada");
                                            List asList7 = ArraysKt.asList(new Integer[]{71, 73, 75});
                                            Pair weatherCodeGroup10 = new Pair(asList7, "Nieve");
                                            List singleton3 = CollectionsKt.listOf(77);
                                            Pair weatherCodeGroup11 = new Pair(singleton3, "Granizo fino");
                                            List asList8 = ArraysKt.asList(new Integer[]{80, 81});
                                            Pair weatherCodeGroup12 = new Pair(asList8, "Chubascos");
                                            List singleton4 = CollectionsKt.listOf(82);
                                            Pair weatherCodeGroup13 = new Pair(singleton4, "Chubascos fuertes");
                                            List asList9 = ArraysKt.asList(new Integer[]{85, 86});
                                            Pair weatherCodeGroup14 = new Pair(asList9, "Nevadas");
                                            List singleton5 = CollectionsKt.listOf(95);
                                            Pair weatherCodeGroup15 = new Pair(singleton5, "Tormenta");
                                            List asList10 = ArraysKt.asList(new Integer[]{96, 99});
                                            // The groups are tried in this order and the first
                                            // whose code list contains the day's code gives the
                                            // label. Code 63 gives "Lluvia" and code 2 gives
                                            // "Parcialmente nublado", while a code in no group,
                                            // such as 4 or the default -1, ends with "Tiempo
                                            // variable".
                                            Iterator it = ArraysKt.asList(new Pair[]{weatherCodeGroup, weatherCodeGroup2, weatherCodeGroup3, weatherCodeGroup4, weatherCodeGroup5, weatherCodeGroup6, weatherCodeGroup7, weatherCodeGroup8, weatherCodeGroup9, weatherCodeGroup10, weatherCodeGroup11, weatherCodeGroup12, weatherCodeGroup13, weatherCodeGroup14, weatherCodeGroup15, new Pair(asList10, "Tormenta con granizo")}).iterator();
                                            while (true) {
                                                if (!it.hasNext()) {
                                                    descripcion = "Tiempo variable";
                                                    break;
                                                }
                                                Pair weatherCodeGroup16 = (Pair) it.next();
                                                // codigo is boxed to an Integer here, so contains
                                                // compares it with the Integer codes by value.
                                                if (((List) weatherCodeGroup16.getFirst()).contains(codigo)) {
                                                    descripcion = (String) weatherCodeGroup16.getSecond();
                                                    break;
                                                }
                                            }
                                        }
                                        days.add(new ForecastDay(fechaTexto, tempMin, tempMax, probLluvia, lluviaMm, vientoVelMax, vientoDir, rafagaMax, codigo, descripcion));
                                    } catch (DateTimeException unused) {
                                    }
                                }
                            }
                        }
                        // Trimming and uppercasing with Locale.ROOT makes the match
                        // case-insensitive and independent of the device locale. An empty or
                        // unknown origin keeps the CENTRAL default.
                        String origen = StringsKt.trim(WeatherUtils.getString("origen", map)).toString().toUpperCase(Locale.ROOT);
                        AlertLevel centralOrDefault = AlertLevel.CENTRAL;
                        Iterator levels = AlertLevel.entries.iterator();
                        while (levels.hasNext()) {
                            AlertLevel level = (AlertLevel) levels.next();
                            if (level.code.equals(origen)) {
                                centralOrDefault = level;
                                break;
                            }
                        }
                        Double latitudDato = WeatherUtils.getDouble("latitud", map);
                        // A missing latitude or longitude becomes 0.0 rather than leaving the
                        // forecast without coordinates.
                        double latitud = latitudDato != null ? latitudDato.doubleValue() : 0.0d;
                        Double longitudDato = WeatherUtils.getDouble("longitud", map);
                        double longitud = longitudDato != null ? longitudDato.doubleValue() : 0.0d;
                        // Keep at most the first five days
                        List emptyList = CollectionsKt.emptyList();
                        int size = days.size();
                        int i = 0;
                        // Five or fewer days are copied whole. With eight days, the loop below
                        // copies days 0 to 4 and stops when i reaches 5.
                        if (5 >= size) {
                            emptyList = CollectionsKt.toList(days);
                        } else {
                            Iterator it3 = days.iterator();
                            ArrayList arrayList = new ArrayList(5);
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                }
                                arrayList.add(it3.next());
                                i++;
                                if (i == 5) {
                                    break;
                                }
                            }
                            int size2 = arrayList.size();
                            if (size2 == 0) {
                                emptyList = CollectionsKt.emptyList();
                            } else if (size2 == 1) {
                                emptyList = CollectionsKt.listOf(arrayList.get(0));
                            } else {
                                emptyList = arrayList;
                            }
                        }
                        // The update time string is passed through as read, without parsing.
                        extendedForecast = new ExtendedForecast(centralOrDefault, latitud, longitud, emptyList, WeatherUtils.getString("actualizado_en", map));
                    }
                    // Alerts are read from the top-level map, so they are parsed whether or not a
                    // forecast was built.
                    Object value4 = p.get("alertas");
                    List list3 = value4 instanceof List ? (List) value4 : null;
                    if (list3 == null) {
                        list3 = list;
                    }
                    ArrayList alerts = new ArrayList();
                    for (Object value5 : list3) {
                        Map map3 = value5 instanceof Map ? (Map) value5 : null;
                        WeatherAlert weatherAlert = null;
                        if (map3 != null) {
                            String string20 = WeatherUtils.getString("id", map3);
                            // An alert with an empty id is discarded, because weatherAlert stays
                            // null and is not added.
                            if (string20.length() != 0) {
                                String string21 = WeatherUtils.getString("cuartel_id", map3);
                                AlertType parseType = AlertParser.parseType(WeatherUtils.getString("tipo", map3));
                                // An unrecognised type falls back to OTRO, and an unrecognised
                                // severity to MEDIA just below.
                                if (parseType == null) {
                                    parseType = AlertType.OTRO;
                                }
                                Severity parseSeverity = IntentKeys.parseSeverity(WeatherUtils.getString("severidad", map3));
                                if (parseSeverity == null) {
                                    parseSeverity = Severity.MEDIA;
                                }
                                String title = WeatherUtils.getString("titulo", map3);
                                String message = AlertCatalog.collapseWhitespace(WeatherUtils.getString("mensaje", map3));
                                // The source is normalised the same way as the forecast origin; no
                                // match leaves REGLAS_PROPIAS.
                                String fuente = StringsKt.trim(WeatherUtils.getString("fuente", map3)).toString().toUpperCase(Locale.ROOT);
                                WeatherAlertSource source = WeatherAlertSource.REGLAS_PROPIAS;
                                Iterator sources = WeatherAlertSource.entries.iterator();
                                while (sources.hasNext()) {
                                    WeatherAlertSource candidate = (WeatherAlertSource) sources.next();
                                    if (candidate.code.equals(fuente)) {
                                        source = candidate;
                                        break;
                                    }
                                }
                                // The validity and registration times are stored as the raw
                                // strings from the JSON.
                                weatherAlert = new WeatherAlert(string20, string21, parseType, parseSeverity, title, message, source, WeatherUtils.getString("vigente_desde", map3), WeatherUtils.getString("vigente_hasta", map3), WeatherUtils.getString("registrada_en", map3));
                            }
                        }
                        if (weatherAlert != null) {
                            alerts.add(weatherAlert);
                        }
                    }
                    // The forecast may be null and the alert list empty; both cases still yield a
                    // WeatherState.
                    return new WeatherState(extendedForecast, alerts);
                case 6:
                    return Unit.INSTANCE;
                case 7:
                    return Unit.INSTANCE;
                case 8:
                    return SmsAlertaReceiver.extractBody((SmsMessage) obj);
                default:
                    // Reached for any kind outside 0 to 8, including negative values.
                    CoroutineContext.Element coroutineElement = (CoroutineContext.Element) obj;
                    if (coroutineElement instanceof CoroutineSession) {
                        return (CoroutineSession) coroutineElement;
                    }
                    return null;
            }
        } catch (JSONException e) {
            // JSONException is checked, so it is passed through sneakyThrow to leave invoke's
            // signature unchanged. sneakyThrow always throws itself, and the throw keyword only
            // lets the compiler see that this branch ends.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at run time, so the original exception object
        // propagates unchanged, keeping its type and stack trace.
        throw (T) thrown;
    }
}
