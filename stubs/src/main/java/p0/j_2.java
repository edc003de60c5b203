/*
 * Stands in for a Compose UI layout-node factory (Function0) under its obfuscated name.
 */
package p0;

public interface j_2 extends z3.a {
}
