/*
 * An ApiResult for a failed call, carrying an error code and a required message. Two errors are
 * equal when both fields match, compared null-safely.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult<T> extends ApiResult<T> {
    public final String code;
    public final String message;

    public ErrorResult(String code, String message) {
        super();
        // Only the message is checked for null here; the code is stored as given.
        Intrinsics.checkNotNullParameter(message, "mensaje");
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult value = (ErrorResult) other;
        return Intrinsics.areEqual(this.code, value.code) && Intrinsics.areEqual(this.message, value.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + ((this.code == null ? 0 : this.code.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Error(codigo=" + this.code + ", mensaje=" + this.message + ")";
    }
}
