/*
 * Holds the suspended state of ApiClient.requestServer between resumptions: the saved result, a
 * state word, and references kept across the suspension.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class QuarterSyncContinuation extends ContinuationImpl {
    public ApiClient quarterRef;
    public Object result;
    public int state;
    public Function1 callback;
    public final ApiClient owner;

    public QuarterSyncContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result, flags the resume and re-enters the suspending call.
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of state keep their
        // value.
        this.state = this.state | Integer.MIN_VALUE;
        // Every regular argument is null; this object, now holding the result, is what
        // requestServer receives.
        return this.owner.requestServer(null, null, null, null, null, this);
    }
}
