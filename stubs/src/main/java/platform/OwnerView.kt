/* Stands in for the Compose owner view a graphics layer's RenderNode belongs to, under an invented name. */
package platform

import android.content.Context
import android.view.View

open class OwnerView(context: Context) : View(context)
