/*
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's resumable
 * frame) under an invented name: the real class.
 */
package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationStep extends ContinuationImpl {

    @SuppressWarnings("unchecked")
    protected ContinuationStep(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
