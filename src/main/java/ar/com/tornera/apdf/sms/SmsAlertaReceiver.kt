/*
 * Receives the SMS broadcasts that carry station alerts.
 */
package ar.com.tornera.apdf.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage

class SmsAlertaReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }

    companion object {
        /** The text of one SMS part. */
        @JvmStatic
        fun extractBody(message: SmsMessage): String = message.messageBody ?: ""
    }
}
