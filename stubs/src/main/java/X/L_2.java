/*
 * Stands in for Compose UI's Shape under its obfuscated name.
 */
package X;

public interface L_2 {
}
