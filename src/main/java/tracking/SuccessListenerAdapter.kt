/*
 * Hands the result of a successful Play services task to a callback; the location service passes
 * the last known fix to its StartResultHandler this way.
 */
package tracking

import com.google.android.gms.tasks.OnSuccessListener

class SuccessListenerAdapter(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Any?) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
