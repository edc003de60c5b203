/*
 * Stands in for kotlin.jvm.functions.Function0 under its obfuscated name: a() is invoke(), so
 * Kotlin code and ComposableLambdaImpl can call an implementation as a Kotlin function.
 */
package z3;

public interface a extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() { return a(); }
}
