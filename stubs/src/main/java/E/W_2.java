/*
 * Stands in for Compose runtime's SnapshotMutationPolicy objects and the Composer.Empty marker,
 * which R8 merged into one class under this obfuscated name. A policy says when a new state
 * value counts as a change: structural (equals), referential (same object) or never equal.
 */
package E;

import java.util.Objects;

public final class W_2 {
    /** structuralEqualityPolicy() */
    public static final W_2 i = new W_2(0);

    /** 0 structural, 1 referential, 2 never equal, 3 the Composer.Empty marker */
    public final int kind;

    public W_2(int kind) {
        this.kind = kind;
    }

    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0: return Objects.equals(a, b);
            case 1: return a == b;
            default: return false;
        }
    }

    @Override
    public String toString() {
        return kind == 3 ? "Empty" : "W_2(" + kind + ")";
    }
}
