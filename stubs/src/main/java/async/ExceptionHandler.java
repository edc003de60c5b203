/*
 * Stands in for kotlinx.coroutines' CoroutineExceptionHandler under an invented name, as
 * app/threading/ExceptionPreHandler.java implements it (exception first, and the reflective
 * exceptions it lets through).
 */
package async;

import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler {
    void handleException(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException;
}
