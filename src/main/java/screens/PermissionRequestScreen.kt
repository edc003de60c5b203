/*
 * The permissions onboarding screen.
 */
package screens

import compose.Text

object PermissionRequestScreen {
    @Suppress("FunctionName")
    fun Screen(onFinish: () -> Unit) {
        Text("Permisos")
    }
}
