/*
 * Stands in for the default factory of Compose foundation's LocalIndication under its obfuscated
 * name; the stand-in draws no indication, so it gives none.
 */
package n;

public final class V_2 implements z3.a {
    public static final V_2 f = new V_2();

    @Override
    public Object a() { return null; }
}
