/*
 * Stands in for Compose runtime's State<T> under its obfuscated name.
 */
package E

interface V0_2<T> {
    val value: T
}
