/*
 * Stands in for an R8-merged library class (tag 5) that TypedHolder only constructs.
 */
package app.util.pool;

public final class ArrayPool {
    public final int kind;

    public ArrayPool(int kind) {
        this.kind = kind;
    }
}
