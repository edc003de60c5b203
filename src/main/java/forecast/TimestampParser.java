/*
 * The forecast card's timestamp parser, handing on to WeatherUtils.parseInstant: an ISO-8601
 * instant, or else a date-time with an offset (the two formats listed), or null when neither parses.
 */
package forecast;

import app.alerts.WeatherUtils;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class TimestampParser {
    public static final List formats = List.of(DateTimeFormatter.ISO_INSTANT, DateTimeFormatter.ISO_OFFSET_DATE_TIME);

    private TimestampParser() {
    }

    public static Instant parse(String raw) {
        return WeatherUtils.parseInstant(raw);
    }
}
