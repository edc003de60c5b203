/* Stands in for kotlin.coroutines.AbstractCoroutineContextElement under an invented name: hands on to it. */
package coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class ContextElementBase extends AbstractCoroutineContextElement {
    public ContextElementBase(CoroutineContext.Key<?> key) { super(key); }
}
