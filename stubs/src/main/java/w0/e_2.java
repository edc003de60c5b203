/*
 * Stands in for Compose UI's semantics Role under its obfuscated name.
 */
package w0;

public final class e_2 {
}
