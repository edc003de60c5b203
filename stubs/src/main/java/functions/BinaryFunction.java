/*
 * Stands in for kotlin.jvm.functions.Function2 under an invented name (the same thing as z3.e_2).
 */
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
