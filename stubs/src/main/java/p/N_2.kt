/* Stands in for Compose foundation's gestures.Orientation under its obfuscated name. */
package p

enum class N_2 { Vertical, Horizontal }
