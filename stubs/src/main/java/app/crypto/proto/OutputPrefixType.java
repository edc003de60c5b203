/*
 * Stands in for Tink's proto OutputPrefixType.
 */
package app.crypto.proto;

public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
