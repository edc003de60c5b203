/*
 * An activity that takes the shared container from TorneRaApp and hands it to the
 * TorneRa composable as its content.
 */
package ar.com.tornera.apdf

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class MainActivity : ComponentActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val container = (application as TorneRaApp).container
        setContent {
            TorneRa(container)
        }
    }
}
