/*
 * Stands in for Compose runtime's MutableState<T> under its obfuscated name (the app UI's name;
 * compose.MutableStateRef is the class behind every state).
 */
package E

interface c0_2<T> : V0_2<T> {
    override var value: T
}
