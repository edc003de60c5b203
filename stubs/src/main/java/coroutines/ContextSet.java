/* Stands in for kotlin.coroutines.CoroutineContext under an invented name. */
package coroutines;

public interface ContextSet extends kotlin.coroutines.CoroutineContext {
}
