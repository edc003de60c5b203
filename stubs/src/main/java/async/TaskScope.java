/*
 * Stands in for kotlinx.coroutines.CoroutineScope under an invented name (the receiver type
 * LinkSubmitCoroutine casts to).
 */
package async;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
