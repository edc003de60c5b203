/*
 * Stands in for kotlin.jvm.functions.Function0 under an invented name (the same thing as z3.a).
 */
package functions;

public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
}
