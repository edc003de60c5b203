/*
 * Writes a fixed value into a c0_2 holder through setValue when invoked and always returns
 * Unit.INSTANCE. Kinds 0 and 2 write false, kind 1 writes true, and kind 3 or any other kind writes
 * Section.PERMISOS.
 */
package app.weather;

import E.c0_2;
import app.sections.Section;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Acción que escribe un valor fijo en un estado; {@code kind} elige cuál.
 */
public final class SetValueAction implements Function0 {
    public final int kind;
    /**
     * The holder must accept what its kind writes: a boolean for kinds 0 to 2 and a Section
     * otherwise. FieldContent uses kind 2.
     */
    public final c0_2 state;

    public SetValueAction(c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(true);
                return Unit.INSTANCE;
            }
            case 2: {
                state.setValue(false);
                return Unit.INSTANCE;
            }
            case 3: {
                Section permission = Section.PERMISOS;
                state.setValue(permission);
                return Unit.INSTANCE;
            }
            default: {
                Section permission = Section.PERMISOS;
                state.setValue(permission);
                return Unit.INSTANCE;
            }
        }
    }
}
