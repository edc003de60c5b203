/*
 * Stands in for Compose foundation's Indication under its obfuscated name.
 */
package n;

public interface T_2 {
}
