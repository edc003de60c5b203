/*
 * Stands in for an R8-merged Compose lambda class under its obfuscated name. Kind 22 is the
 * Animations of VectorizedFloatAnimationSpec(FloatAnimationSpec): the same spec for every index.
 */
package e3;

import m.C_2;
import m.t_2;

public final class c_2 implements t_2 {
    public final int kind;
    public final Object value;

    public c_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public C_2 get(int index) {
        return (C_2) value;
    }
}
