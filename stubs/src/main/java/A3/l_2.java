/*
 * Stands in for kotlin.jvm.internal.Lambda under its obfuscated name: the base class of compiled
 * lambdas, holding their arity.
 */
package A3;

public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> {
    public l_2(int arity) { super(arity); }
}
