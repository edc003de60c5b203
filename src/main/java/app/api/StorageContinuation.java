/*
 * Holds the suspended state of SecureStore.save between resumptions: the saved result, a state
 * word, and references kept across the suspension.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import store.SecureStore;

public final class StorageContinuation extends ContinuationImpl {
    public SecureStore storeRef;
    public Object result;
    public int state;
    public Function1 callback;
    public final SecureStore store;

    public StorageContinuation(SecureStore secureStore, ContinuationImpl continuation) {
        super(continuation);
        this.store = secureStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result, flags the resume and re-enters the suspending call.
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of state keep their
        // value.
        this.state = this.state | Integer.MIN_VALUE;
        // All regular arguments are null; save gets the stored result through this continuation.
        return this.store.save(null, null, null, null, null, this);
    }
}
