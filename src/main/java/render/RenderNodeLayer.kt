/*
 * Implements GraphicsLayer over a platform RenderNode: each setter stores its value in a field and
 * writes it to the node, and the getters answer from those fields rather than reading the node.
 * recordDrawing opens a recording canvas on the node, passes it into canvasOwner, and replaces
 * drawContext's state while drawBlock runs before putting everything back. drawInto replays the
 * node onto a parent recording canvas. Clipping, pivot and compositing are derived: setClip and
 * setOutline feed updateClipping, setPivot and setPosition cooperate through pivotCentered, and
 * setCompositingStrategy decides what applyCompositingStrategy writes.
 */
package render

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import checks.OffsetChecks
import common.SharedHelpers
import drawing.DrawBlock
import drawscope.DrawScopeHost
import geometry.PackedOffset
import graphics.CanvasAccess
import graphics.CanvasHolder
import graphics.ComposeCanvas
import graphics.LayerUtils
import java.util.concurrent.atomic.AtomicBoolean
import platform.OwnerView
import unit.LayoutDirectionValue
import unit.PackedIntSize
import unit.ScreenDensity
import util.SizeConversions

class RenderNodeLayer(
    owner: OwnerView,
    @JvmField val canvasOwner: CanvasHolder,
    @JvmField val drawContext: DrawScopeHost
) : GraphicsLayer {

    companion object {
        /**
         * Stays true until the first instance is built, and getAndSet in init lets exactly one
         * instance run the one-time block, even when instances are built concurrently.
         */
        @JvmField
        val firstInstance = AtomicBoolean(true)
    }

    @JvmField
    val renderNode: RenderNode = RenderNode.create("Compose", owner)

    /**
     * Created lazily by getMatrix and reused, so every call overwrites the same instance.
     */
    @JvmField
    var matrix: Matrix? = null

    /**
     * True while the last setOutline call passed a non-null outline.
     */
    @JvmField
    var hasOutline = false

    /**
     * Set by an unspecified pivot, so that setPosition re-centers the pivot when the size changes.
     */
    @JvmField
    var pivotCentered = false

    @JvmField
    var clip = false

    @JvmField
    var clipToBounds = false

    @JvmField
    var clipToOutline = false

    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var elevation = 0f
    @JvmField var rotationX = 0f
    @JvmField var rotationY = 0f
    @JvmField var rotation = 0f
    @JvmField var alpha = 1f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var cameraDistance = 8f

    /**
     * Packed sizes from setPosition and setOutline; recordDrawing sizes its canvas by the larger
     * value in each dimension.
     */
    @JvmField var size = 0L
    @JvmField var outlineSize = 0L
    @JvmField var compositingStrategy: Int = 0
    @JvmField var ambientShadowColor: Long = LayerUtils.defaultColor()
    @JvmField var spotShadowColor: Long = LayerUtils.defaultColor()

    init {
        // Runs once per process and invokes each RenderNode method once, mostly writing back
        // values just read from the node.
        if (firstInstance.getAndSet(false)) {
            with(renderNode) {
                setScaleX(getScaleX())
                setScaleY(getScaleY())
                setTranslationX(getTranslationX())
                setTranslationY(getTranslationY())
                setElevation(getElevation())
                setRotation(getRotation())
                setRotationX(getRotationX())
                setRotationY(getRotationY())
                setCameraDistance(getCameraDistance())
                setPivotX(getPivotX())
                setPivotY(getPivotY())
                setClipToOutline(getClipToOutline())
                setClipToBounds(false)
                setAlpha(getAlpha())

                isValid()

                setLeftTopRightBottom(0, 0, 0, 0)
                offsetLeftAndRight(0)
                offsetTopAndBottom(0)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val shadowApi = RenderNodeShadowApi.instance
                    shadowApi.setAmbientShadowColor(this, shadowApi.ambientShadowColor(this))
                    shadowApi.setSpotShadowColor(this, shadowApi.spotShadowColor(this))
                }

                RenderNodeDisplayListApi.instance.discardDisplayList(this)

                setLayerType(0)
                setHasOverlappingRendering(hasOverlappingRendering())
            }
        }

        // Runs for every instance: bounds clipping starts off, matching clipToBounds, and strategy
        // 0 is applied so the node and compositingStrategy agree.
        renderNode.setClipToBounds(false)

        applyCompositingStrategy(0)
        compositingStrategy = 0
    }

    override fun getElevation(): Float {
        return elevation
    }

    override val defaultStrategy: Int = 3

    override fun setOutline(
        outline: Outline?,
        outlineSize: Long
    ) {
        // Stored so the next recording can grow to cover the outline; a null outline turns
        // clipping back to bounds when clip is on.
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    override fun recordDrawing(
        density: ScreenDensity,
        layoutDirection: LayoutDirectionValue,
        layer: LayerHandle,
        drawBlock: DrawBlock
    ) {
        // For example, size 100x50 with outline 120x40 gives a 120x50 recording canvas, and the
        // outer finally ends the recording even if drawing throws.
        val canvas = renderNode.start(
            maxOf(PackedIntSize.width(size), PackedIntSize.width(outlineSize)),
            maxOf(PackedIntSize.height(size), PackedIntSize.height(outlineSize))
        )

        try {
            val previousCanvas = canvasOwner.a().v()

            canvasOwner.a().w(canvas)

            val androidCanvas = canvasOwner.a()
            val parentSize = SizeConversions.toSize(size)

            // The caller's full draw context is captured before it is overwritten, so it can be
            // restored exactly.
            val drawDensity: ScreenDensity
            val drawLayoutDirection: LayoutDirectionValue
            val drawCanvas: ComposeCanvas
            val drawSize: Long
            val drawLayer: LayerHandle?

            with(drawContext.contextState()) {
                drawDensity = getDensity()
                drawLayoutDirection = getLayoutDirection()
                drawCanvas = getCanvas()
                drawSize = getSize()
                drawLayer = getLayer()
            }

            with(drawContext.contextState()) {
                setDensity(density)
                setLayoutDirection(layoutDirection)
                setCanvas(androidCanvas)
                // Uses the packed layer size, not the possibly larger recording size.
                setSize(parentSize)
                setLayer(layer)
            }

            androidCanvas.g()

            try {
                // drawBlock sees drawContext carrying the given density, direction and layer and
                // the parent size.
                drawBlock.draw(drawContext)
            } finally {
                androidCanvas.a()

                // Restored in the inner finally, so an exception from drawBlock doesn't leave
                // drawContext holding this layer's values.
                with(drawContext.contextState()) {
                    setDensity(drawDensity)
                    setLayoutDirection(drawLayoutDirection)
                    setCanvas(drawCanvas)
                    setSize(drawSize)
                    setLayer(drawLayer)
                }
            }

            canvasOwner.a().w(previousCanvas)
        } finally {
            renderNode.end(canvas)
        }
    }

    override fun getScaleY(): Float {
        return scaleY
    }

    override fun getCameraDistance(): Float {
        return cameraDistance
    }

    override fun getRotation(): Float {
        return rotation
    }

    override fun setPivot(pivot: Long) {
        // Unspecified means centered: size 200x100 gives pivot (100, 50). An explicit pivot is
        // used as given and stays fixed through resizes.
        if (OffsetChecks.isUnspecified(pivot)) {
            pivotCentered = true
            renderNode.setPivotX(PackedIntSize.width(size) / 2f)
            renderNode.setPivotY(PackedIntSize.height(size) / 2f)
        } else {
            pivotCentered = false
            renderNode.setPivotX(PackedOffset.x(pivot))
            renderNode.setPivotY(PackedOffset.y(pivot))
        }
    }

    override fun getAmbientShadowColor(): Long {
        return ambientShadowColor
    }

    override fun getTranslationX(): Float {
        return translationX
    }

    override fun setClip(clip: Boolean) {
        this.clip = clip
        updateClipping()
    }

    override fun getCompositingStrategy(): Int {
        return compositingStrategy
    }

    override fun getRotationX(): Float {
        return rotationX
    }

    override fun getAlpha(): Float {
        return alpha
    }

    override fun setRotationY(rotationY: Float) {
        this.rotationY = rotationY
        renderNode.setRotationY(rotationY)
    }

    override fun setTranslationX(translationX: Float) {
        this.translationX = translationX
        renderNode.setTranslationX(translationX)
    }

    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
        renderNode.setAlpha(alpha)
    }

    override fun setScaleY(scaleY: Float) {
        this.scaleY = scaleY
        renderNode.setScaleY(scaleY)
    }

    /**
     * Three outcomes: with clip off, both are cleared; with clip on and an outline, it clips to
     * the outline; with clip on and no outline, it clips to bounds. The node is only called when a
     * cached flag changes.
     */
    fun updateClipping() {
        val shouldClipToBounds = clip && !hasOutline
        val shouldClipToOutline = clip && hasOutline

        if (shouldClipToBounds != clipToBounds) {
            clipToBounds = shouldClipToBounds
            renderNode.setClipToBounds(shouldClipToBounds)
        }
        if (shouldClipToOutline != clipToOutline) {
            clipToOutline = shouldClipToOutline
            renderNode.setClipToOutline(shouldClipToOutline)
        }
    }

    override fun release() {}

    /**
     * Strategy 1 gives layer type 2 with overlapping rendering on, strategy 2 gives type 0 with it
     * off, and any other value, including 0, gives type 0 with it on; every case clears the paint.
     */
    fun applyCompositingStrategy(strategy: Int) {
        when {
            SharedHelpers.isSame(strategy, 1) -> {
                renderNode.setLayerType(2)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
            SharedHelpers.isSame(strategy, 2) -> {
                renderNode.setLayerType(0)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(false)
            }
            else -> {
                renderNode.setLayerType(0)
                renderNode.setLayerPaint(null)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    override fun setRotation(rotation: Float) {
        this.rotation = rotation
        renderNode.setRotation(rotation)
    }

    override fun setTranslationY(translationY: Float) {
        this.translationY = translationY
        renderNode.setTranslationY(translationY)
    }

    override fun setCameraDistance(cameraDistance: Float) {
        this.cameraDistance = cameraDistance
        // The node receives the negated distance, while getCameraDistance returns the caller's
        // value; for example, 8 is sent as -8.
        renderNode.setCameraDistance(-cameraDistance)
    }

    override fun isValid(): Boolean {
        return renderNode.isValid
    }

    override fun setScaleX(scaleX: Float) {
        this.scaleX = scaleX
        renderNode.setScaleX(scaleX)
    }

    override fun setRotationX(rotationX: Float) {
        this.rotationX = rotationX
        renderNode.setRotationX(rotationX)
    }

    override fun discardDisplayList() {
        RenderNodeDisplayListApi.instance.discardDisplayList(renderNode)
    }

    /**
     * The requested value is stored and reported even when strategy 1 is applied instead, which
     * happens when 1 is requested or when the isSameMode check fails.
     */
    override fun setCompositingStrategy(strategy: Int) {
        compositingStrategy = strategy
        if (!SharedHelpers.isSame(strategy, 1) &&
            LayerUtils.isSameMode(defaultStrategy, 3)
        ) {
            applyCompositingStrategy(compositingStrategy)
        } else {
            applyCompositingStrategy(1)
        }
    }

    override fun drawInto(canvas: ComposeCanvas) {
        // Both casts throw ClassCastException unless the target wraps a DisplayListCanvas, such as
        // one returned by RenderNode.start.
        val androidCanvas = CanvasAccess.toNativeCanvas(canvas)
        androidCanvas as DisplayListCanvas

        androidCanvas.drawRenderNode(renderNode)
    }

    override fun getScaleX(): Float {
        return scaleX
    }

    /**
     * Reads the node's current transform into the shared Matrix, so a reference that a caller kept
     * changes on the next call.
     */
    override fun getMatrix(): Matrix {
        var matrix = this.matrix
        if (matrix == null) {
            matrix = Matrix()
            this.matrix = matrix
        }
        renderNode.getMatrix(matrix)
        return matrix
    }

    override fun setElevation(elevation: Float) {
        this.elevation = elevation
        renderNode.setElevation(elevation)
    }

    override fun getTranslationY(): Float {
        return translationY
    }

    override fun setPosition(
        x: Int,
        y: Int,
        size: Long
    ) {
        // Bounds go from (x, y) to (x + width, y + height): x=10, y=20 and 100x50 give 10, 20,
        // 110, 70.
        renderNode.setLeftTopRightBottom(
            x,
            y,
            PackedIntSize.width(size) + x,
            PackedIntSize.height(size) + y
        )

        // A centered pivot moves to the new center before the stored size is replaced.
        if (!PackedIntSize.isEqual(this.size, size)) {
            if (pivotCentered) {
                renderNode.setPivotX(PackedIntSize.width(size) / 2f)
                renderNode.setPivotY(PackedIntSize.height(size) / 2f)
            }
            this.size = size
        }
    }

    override fun getRotationY(): Float {
        return rotationY
    }

    override fun getSpotShadowColor(): Long {
        return spotShadowColor
    }

    override fun setAmbientShadowColor(ambientShadowColor: Long) {
        // Below API P the call is ignored, cached field included, so getters keep the default
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this@RenderNodeLayer.ambientShadowColor = ambientShadowColor
            RenderNodeShadowApi.instance.setAmbientShadowColor(renderNode, LayerUtils.toArgb(ambientShadowColor))
        }
    }

    override fun setSpotShadowColor(spotShadowColor: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this@RenderNodeLayer.spotShadowColor = spotShadowColor
            RenderNodeShadowApi.instance.setSpotShadowColor(renderNode, LayerUtils.toArgb(spotShadowColor))
        }
    }
}
