/*
 * Stands in for Tink's proto OutputPrefixType (also proto.OutputPrefixType).
 */
package app.crypto.proto;

public enum OutputPrefixType implements proto.OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
