/*
 * Stands in for Tink's proto KeyData (a key's material); only passed around here and read for
 * its type URL.
 */
package app.crypto.proto;

public final class KeyData {
    public String typeUrl;

    public String getTypeUrl() {
        return typeUrl;
    }
}
