/* Stands in for Compose UI's geometry.Size (boxed: a is the two packed floats) under its obfuscated name. */
package W

class f_2(@JvmField val a: Long)
