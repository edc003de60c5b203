/*
 * Stands in for kotlin.Result.Failure under its obfuscated name: the boxed throwable of a failed
 * runCatching. Kotlin's Failure is final, so this is its own class, and m2.a.p makes it.
 */
package m3;

import java.io.Serializable;

public final class j_2 implements Serializable {

    public final Throwable exception;

    public j_2(Throwable exception) { this.exception = exception; }
}
