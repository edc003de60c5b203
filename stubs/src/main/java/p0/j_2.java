/*
 * Stands in for a Compose UI layout-node factory (Function0) under its obfuscated name.
 */
package p0;

import kotlin.jvm.functions.Function0;

public interface j_2 extends Function0 {
}
