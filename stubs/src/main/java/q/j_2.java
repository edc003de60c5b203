/*
 * Stands in for Compose foundation's MutableInteractionSource under its obfuscated name.
 */
package q;

public final class j_2 {
}
