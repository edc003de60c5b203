/*
 * Stands in for Tink's proto KeyData (a key's material); only passed around here.
 */
package app.crypto.proto;

public final class KeyData {
}
