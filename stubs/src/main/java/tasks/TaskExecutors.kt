/* Stands in for com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD: runs on the main looper. */
package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskExecutors {
    @JvmField
    val mainThread = Executor { command -> Handler(Looper.getMainLooper()).post(command) }
}
