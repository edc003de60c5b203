/*
 * Stand in for Compose UI's CanvasDrawScope under invented names: DrawScopeHost the draw scope
 * whose contextState is its DrawParams (density, layout direction, canvas, size, layer).
 */
package drawscope

import graphics.ComposeCanvas
import render.LayerHandle
import unit.LayoutDirectionValue
import unit.ScreenDensity

interface DrawScopeHost {
    fun contextState(): DrawContextState
}

interface DrawContextState {
    fun getDensity(): ScreenDensity
    fun setDensity(density: ScreenDensity)
    fun getLayoutDirection(): LayoutDirectionValue
    fun setLayoutDirection(layoutDirection: LayoutDirectionValue)
    fun getCanvas(): ComposeCanvas
    fun setCanvas(canvas: ComposeCanvas)
    fun getSize(): Long
    fun setSize(size: Long)
    fun getLayer(): LayerHandle?
    fun setLayer(layer: LayerHandle?)
}
