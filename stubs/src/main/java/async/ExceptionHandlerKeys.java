/* Stands in for kotlinx.coroutines' CoroutineExceptionHandler.Key under an invented name: hands on to it. */
package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerKeys {
    private ExceptionHandlerKeys() {}

    public static final CoroutineContext.Key<CoroutineExceptionHandler> INSTANCE = CoroutineExceptionHandler.Key;
}
