/*
 * Stands in for a Compose UI node setter (Function2 of node and value) under its obfuscated name.
 */
package p0;

public interface d_2 extends z3.e_2 {
}
