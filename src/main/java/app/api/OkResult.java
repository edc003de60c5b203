/*
 * An ApiResult for a successful call, wrapping arbitrary data that may be null.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class OkResult<T> extends ApiResult<T> {
    public final T data;

    public OkResult(T data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OkResult)) return false;
        return Intrinsics.areEqual(this.data, ((OkResult) obj).data);
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // Null data hashes to 0, which matches equals treating two null payloads as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(datos=" + this.data + ")";
    }
}
