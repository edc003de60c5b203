/*
 * Stands in for the default factory of Compose foundation's LocalIndication under its obfuscated
 * name; the stand-in draws no indication, so it gives none.
 */
package n;

import kotlin.jvm.functions.Function0;

public final class V_2 implements Function0 {
    public static final V_2 f = new V_2();

    @Override
    public Object invoke() { return null; }
}
