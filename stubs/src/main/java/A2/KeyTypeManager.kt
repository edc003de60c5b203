/*
 * Stand in for Tink's KeyTypeManager.PrimitiveFactory (d_2: a_2 its primitive class) and a
 * KeyTypeManager for one key class (f_2) under obfuscated names; the int is the merged class's
 * kind.
 */
package A2

class d_2(@JvmField val a_2: Class<*>, @JvmField val kind: Int)

class f_2(@JvmField val keyClass: Class<*>, @JvmField val factories: Array<d_2>, @JvmField val kind: Int)
