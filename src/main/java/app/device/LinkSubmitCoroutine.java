/*
 * Suspendable wrapper that runs a plain action as a coroutine body. invoke builds a fresh instance
 * bound to the given completion and runs it at once. invokeSuspend rethrows a failed resume
 * result, then calls the action synchronously and finishes with the unit value.
 */
package app.device;

import kotlinx.coroutines.CoroutineScope;

import coroutines.Resumable;

import functions.BinaryFunction;
import functions.NullaryFunction;

import results.Outcomes;

import suspending.SuspendBlock;

import kotlin.Unit;

public final class LinkSubmitCoroutine extends SuspendBlock implements BinaryFunction {
    public final NullaryFunction action;

    public LinkSubmitCoroutine(NullaryFunction action, Resumable completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not used by create; only the action and the completion
        // carry over to the new instance.
        return ((LinkSubmitCoroutine) create((CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new LinkSubmitCoroutine(this.action, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in the resume result is thrown here, before the action runs.
        Outcomes.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
