/*
 * Stands in for Compose runtime's MutableState<T> under a second obfuscated name (what
 * E.d_2.G returns).
 */
package E

interface j0_2<T> : c0_2<T>
