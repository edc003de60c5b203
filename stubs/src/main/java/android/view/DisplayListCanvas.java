/*
 * Compile-only stand-in for the hidden platform class android.view.DisplayListCanvas (API 23-28),
 * the recording canvas of an android.view.RenderNode. android-all 35 has no such class, so this
 * shadows nothing.
 */
package android.view;

import android.graphics.Canvas;

public abstract class DisplayListCanvas extends Canvas {
    public abstract void drawRenderNode(RenderNode renderNode);
}
