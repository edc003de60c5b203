/*
 * Channel an alert was received through (canal_recepcion): FCM push or SMS; each code is the same
 * text as its name.
 */
package app.alerts;

/** Canal de recepción de una alerta; `code` es su valor textual. */
public enum AlertSource {
    FCM("FCM"),
    SMS("SMS");

    public final String code;

    AlertSource(String code) {
        this.code = code;
    }
}
