/*
 * Coroutine exception handler that, only below Android API 28, passes each exception to the
 * thread's uncaught-exception pre-handler. It finds that handler by reflection on a static Thread
 * method. The Method is looked up once and cached in a volatile field.
 */
package app.threading;

import async.ExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ExceptionPreHandler extends AbstractCoroutineContextElement implements ExceptionHandler
{
    // Holds this until the lookup ran, afterwards the found Method or null
    private volatile Object _preHandler = this;

    public ExceptionPreHandler()
    {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(Throwable th, CoroutineContext context) throws IllegalAccessException, InvocationTargetException
    {
        // From API 28 on, nothing is done here at all.
        if(Build.VERSION.SDK_INT < 28)
        {
            Object obj = this._preHandler;
            Method method;
            // Anything other than the this sentinel means the lookup already ran; the cached value
            // may be a Method or null.
            if (obj != this)
            {
                method = (Method) obj;
            }
            else
            {
                try
                {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is invoked without a receiver further down, so a non-public or
                    // instance method is treated as not found.
                    if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers()))
                    {
                        method = null;
                    }
                }
                catch (Throwable e)
                {
                    method = null;
                }
                // A null result is cached too, so a failed lookup is not retried on later
                // exceptions.
                this._preHandler = method;
            }
            // When the method is missing, or returns something that is not an
            // UncaughtExceptionHandler, the exception is simply not forwarded.
            Object invoke = method != null ? method.invoke((Object) null, new Object[0]) : null;
            Thread.UncaughtExceptionHandler handler =
                invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (handler != null)
            {
                handler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
