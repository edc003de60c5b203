/*
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: the real
 * class, whose create(value, completion) hands on to the subclass's create(value, Resumable).
 */
package suspending;

import coroutines.Resumable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements Resumable {

    protected SuspendBlock(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Object value, Resumable completion);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, Resumable.of(completion));
    }
}
