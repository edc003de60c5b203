/*
 * Applies one incoming message to a shared c0_2 state, with the behaviour chosen by kind. Kinds 0
 * to 2 take a map of permission results, ignore its contents and add one to the integer held in
 * state. Higher kinds take a string and store it, some only within a length limit. A string that
 * is too long is dropped, and the previous value stays.
 */
package onboarding.permissions;

import kotlin.jvm.internal.Intrinsics;

import E.c0_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Updates a state: kinds 0-2 count permission results, the others accept text up to a length limit.
 */
public final class FieldUpdateHandler
        implements Function1 {

    /**
     * Kinds 3 to 5 allow 5 characters, kind 6 allows 200, and kinds 7 and 8 allow any length.
     * Every other kind, including a negative one, allows 6.
     */
    public final int kind;
    /**
     * For kinds 0 to 2 its value must be a Number, because it is read and cast before the
     * increment.
     */
    public final c0_2 state;

    public FieldUpdateHandler(
            c0_2 state,
            int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(
            Object message) {
        switch (kind) {
            case 0: {
                Map<String, Boolean> it = (Map) message;
                Intrinsics.checkNotNullParameter(it, "it");
                // Read-then-write increment; the map is never inspected, so a result where every
                // permission was denied still counts, and 0 becomes 1.
                state.setValue(
                        ((Number) state.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            case 1: {
                Map<String, Boolean> it = (Map) message;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(
                        ((Number) state.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            case 2: {
                Map<String, Boolean> it = (Map) message;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(
                        ((Number) state.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            case 3: {
                String it = (String) message;
                Intrinsics.checkNotNullParameter(it, "it");
                // The length is counted in UTF-16 chars, so "12345" is stored while "123456" is
                // ignored.
                if (it.length() <= 5) {
                    state.setValue(it);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String it = (String) message;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() <= 5) {
                    state.setValue(it);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String it = (String) message;
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.length() <= 5) {
                    state.setValue(it);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String it = (String) message;
                Intrinsics.checkNotNullParameter(it, "it");
                // A string of 201 characters is dropped whole rather than cut to 200.
                if (it.length() <= 200) {
                    state.setValue(it);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String it = (String) message;
                Intrinsics.checkNotNullParameter(it, "it");
                // There is no limit here: any string, including an empty one, replaces the value.
                state.setValue(it);
                return Unit.INSTANCE;
            }
            case 8: {
                String it = (String) message;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            }
            default: {
                String it = (String) message;
                Intrinsics.checkNotNullParameter(it, "it");
                // The fallback allows six characters, so "123456" is kept here but would be
                // dropped by kinds 3 to 5.
                if (it.length() <= 6) {
                    state.setValue(it);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
