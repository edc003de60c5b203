/*
 * Lists two channel constants, APP and SMS; constants expose no fields.
 */
package app.alerts;

/** Canal: APP o SMS. */
public enum Channel {
    APP("APP"),
    SMS("SMS");

    Channel(String label) {
    }
}
