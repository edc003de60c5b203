/*
 * Stands in for androidx.activity.result.ActivityResultLauncher<Array<String>> under its obfuscated
 * name, the launcher rememberLauncherForActivityResult(RequestMultiplePermissions(), onResult)
 * gives: x0(input) is launch(input), handed on to a launcher of the activity's own result registry,
 * which asks the activity for the permissions and hands the result map to onResult. Remembered in
 * a composition, it is unregistered when it leaves.
 */
package d

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

class e_2(activity: ComponentActivity, onResult: (Map<String, Boolean>) -> Any?) : compose.RememberObserver {
    private val launcher = activity.activityResultRegistry.register(
        "permisos#" + keys.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
    ) { onResult(it) }

    /** launch */
    @Suppress("UNCHECKED_CAST")
    fun x0(input: Any?) = launcher.launch(input as Array<String>)

    override fun onForgotten() = launcher.unregister()

    private companion object {
        val keys = AtomicInteger()
    }
}
