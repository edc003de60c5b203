/*
 * Stands in for androidx.activity.compose's ComponentActivity.setContent: makes the activity's
 * composition, shows its views, composes the content at once, and disposes of it when the
 * activity is destroyed.
 */
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import compose.Composition

fun ComponentActivity.setContent(content: () -> Unit) {
    Composition.of(this)?.dispose()
    val composition = Composition(this, content)
    setContentView(composition.view)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) composition.dispose()
    })
    composition.recompose()
}
