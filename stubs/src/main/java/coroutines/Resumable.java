/*
 * Stands in for kotlin.coroutines.Continuation under an invented name (LinkSubmitCoroutine's).
 * SuspendBlock is one; a continuation from Kotlin or kotlinx code is handed on through of().
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Resumable extends Continuation<Object> {

    /** The given continuation as a Resumable: itself when it is one, else one that resumes it. */
    @SuppressWarnings("unchecked")
    static Resumable of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Resumable) return (Resumable) continuation;
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new Resumable() {
            @Override
            public CoroutineContext getContext() { return target.getContext(); }

            @Override
            public void resumeWith(Object result) { target.resumeWith(result); }
        };
    }
}
