/*
 * Stands in for Compose runtime's ProvidableCompositionLocal under its obfuscated name. Nothing
 * provides other values, so the composer reads the default, made once by the factory.
 */
package E;

import kotlin.jvm.functions.Function0;

public final class W0_2 {
    private final Function0<?> defaultFactory;
    private Object value;
    private boolean made;

    public W0_2(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object current() {
        if (!made) {
            value = defaultFactory.invoke();
            made = true;
        }
        return value;
    }
}
