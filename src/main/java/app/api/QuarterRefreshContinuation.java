/*
 * Holds the suspended state of ApiClient.requestServer for a second call site: the saved result, a
 * state word, and references kept across the suspension.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class QuarterRefreshContinuation extends ContinuationImpl {
    public ApiClient quarterRef;
    public Object result;
    public int state;
    public Function1 callback;
    public final ApiClient owner;

    public QuarterRefreshContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result, flags the resume and re-enters the suspending call.
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of state as
        // they were.
        this.state = this.state | Integer.MIN_VALUE;
        // The regular arguments are all null; requestServer receives the result through this
        // object.
        return this.owner.requestServer(null, null, null, null, null, this);
    }
}
