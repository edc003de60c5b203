/* Stands in for Compose runtime's State<T> as derivedStateOf (E.d_2.A) returns it, under a second obfuscated name: E.V0_2. */
package E

interface F_2<T> : V0_2<T>
