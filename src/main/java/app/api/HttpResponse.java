/*
 * Pairs an HTTP status code with the response body text as a value object that is compared on both
 * fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponse {
    public final int statusCode;
    public final String rawText;

    /**
     * The body comes first and the status code second, the reverse of the field order.
     */
    public HttpResponse(String rawText, int statusCode) {
        this.statusCode = statusCode;
        this.rawText = rawText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HttpResponse)) return false;
        HttpResponse that = (HttpResponse) obj;
        if (this.statusCode != that.statusCode) return false;
        return Intrinsics.areEqual(this.rawText, that.rawText);
    }

    @Override
    public final int hashCode() {
        // For status 200 the code contributes 200 * 31 = 6200, which is added to the hash of the
        // body.
        return this.rawText.hashCode() + (Integer.hashCode(this.statusCode) * 31);
    }

    @Override
    public final String toString() {
        return "RespuestaHttp(codigo=" + this.statusCode + ", cuerpo=" + this.rawText + ")";
    }
}
