/*
 * Stands in for Compose foundation's Arrangement.Vertical under its obfuscated name (the
 * stand-in lays children out one after another).
 */
package r;

public final class f_2 {
}
