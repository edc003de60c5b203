/*
 * Stands in for a Compose UI node setter (Function2 of node and value) under its obfuscated name.
 */
package p0;

import kotlin.jvm.functions.Function2;

public interface d_2 extends Function2 {
}
