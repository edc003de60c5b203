/*
 * Stands in for Compose foundation's Arrangement.Horizontal under its obfuscated name (the
 * stand-in lays children out one after another).
 */
package r;

public final class a {
}
