/*
 * Suspendable wrapper that runs a plain action as a coroutine body. invoke builds a fresh instance
 * bound to the given completion and runs it at once. invokeSuspend rethrows a failed resume
 * result, then calls the action synchronously and finishes with the unit value.
 */
package app.device;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public LinkSubmitCoroutine(Function0 action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by create; only the action and the completion
        // carry over to the new instance.
        return ((LinkSubmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LinkSubmitCoroutine(this.action, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in the resume result is thrown here, before the action runs.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
