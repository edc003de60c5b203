/*
 * Stand in for Compose UI's graphics-layer internals that the first commit's
 * render/RenderNodeLayer.kt implements and calls, under invented names: GraphicsLayer
 * GraphicsLayerImpl, LayerHandle layer.GraphicsLayer, RenderNodeShadowApi and
 * RenderNodeDisplayListApi the RenderNode verification helpers (handing on to the node), and
 * common.SharedHelpers' CompositingStrategy equals (isSame), an extension so SharedHelpers.kt stays
 * as the alert chain has it.
 */
package render

import android.graphics.Matrix
import android.graphics.Outline
import android.view.RenderNode
import common.SharedHelpers
import drawing.DrawBlock
import graphics.ComposeCanvas
import unit.LayoutDirectionValue
import unit.ScreenDensity

interface LayerHandle

interface GraphicsLayer {
    val defaultStrategy: Int
    fun getAlpha(): Float
    fun setAlpha(alpha: Float)
    fun getScaleX(): Float
    fun setScaleX(scaleX: Float)
    fun getScaleY(): Float
    fun setScaleY(scaleY: Float)
    fun getTranslationX(): Float
    fun setTranslationX(translationX: Float)
    fun getTranslationY(): Float
    fun setTranslationY(translationY: Float)
    fun getElevation(): Float
    fun setElevation(elevation: Float)
    fun getRotation(): Float
    fun setRotation(rotation: Float)
    fun getRotationX(): Float
    fun setRotationX(rotationX: Float)
    fun getRotationY(): Float
    fun setRotationY(rotationY: Float)
    fun getCameraDistance(): Float
    fun setCameraDistance(cameraDistance: Float)
    fun getAmbientShadowColor(): Long
    fun setAmbientShadowColor(ambientShadowColor: Long)
    fun getSpotShadowColor(): Long
    fun setSpotShadowColor(spotShadowColor: Long)
    fun getCompositingStrategy(): Int
    fun setCompositingStrategy(strategy: Int)
    fun getMatrix(): Matrix
    fun setPivot(pivot: Long)
    fun setClip(clip: Boolean)
    fun setOutline(outline: Outline?, outlineSize: Long)
    fun setPosition(x: Int, y: Int, size: Long)
    fun isValid(): Boolean
    fun recordDrawing(density: ScreenDensity, layoutDirection: LayoutDirectionValue, layer: LayerHandle, drawBlock: DrawBlock)
    fun drawInto(canvas: ComposeCanvas)
    fun discardDisplayList()
    fun release()
}

object RenderNodeShadowApi {
    val instance: RenderNodeShadowApi get() = this

    fun ambientShadowColor(node: RenderNode): Int = node.getAmbientShadowColor()

    fun setAmbientShadowColor(node: RenderNode, color: Int) { node.setAmbientShadowColor(color) }

    fun spotShadowColor(node: RenderNode): Int = node.getSpotShadowColor()

    fun setSpotShadowColor(node: RenderNode, color: Int) { node.setSpotShadowColor(color) }
}

object RenderNodeDisplayListApi {
    val instance: RenderNodeDisplayListApi get() = this

    fun discardDisplayList(node: RenderNode) = node.discardDisplayList()
}

fun SharedHelpers.isSame(first: Int, second: Int): Boolean = first == second
