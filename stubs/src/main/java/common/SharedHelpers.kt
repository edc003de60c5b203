/* The receiver of Compose's CompositingStrategy equals (isSame, in render/GraphicsLayer.kt) under an invented name. */
package common

object SharedHelpers
