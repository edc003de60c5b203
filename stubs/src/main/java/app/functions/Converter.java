/*
 * Stands in for kotlin.jvm.functions.Function1 under an invented name, with invoke named convert.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public interface Converter extends Function1<Object, Object> {
    Object convert(Object input);

    @Override
    default Object invoke(Object input) {
        return convert(input);
    }
}
