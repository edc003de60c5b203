/*
 * Compile-only stand-in for the hidden platform class android.view.RenderNode (API 23-28) that the
 * first commit's render/RenderNodeLayer.kt draws through. android-all 35, the app's host, has no
 * such class (API 29 replaced it with android.graphics.RenderNode), so this shadows nothing; on
 * that host the layer cannot be made.
 */
package android.view;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

public abstract class RenderNode {
    /**
     * Always throws UnsupportedOperationException in this stub, so no instance can be obtained and
     * none of the abstract methods below is ever reached, unlike the hidden platform method of API
     * 23 to 28, which returns a new render node with the given debug name and owning view.
     */
    public static RenderNode create(String name, View owner) {
        throw new UnsupportedOperationException("android.view.RenderNode is hidden API before API 29");
    }

    public abstract DisplayListCanvas start(int width, int height);
    public abstract void end(DisplayListCanvas canvas);
    public abstract void discardDisplayList();
    public abstract boolean isValid();
    public abstract boolean setLeftTopRightBottom(int left, int top, int right, int bottom);
    public abstract boolean offsetLeftAndRight(int offset);
    public abstract boolean offsetTopAndBottom(int offset);
    public abstract boolean setLayerType(int layerType);
    public abstract boolean setLayerPaint(Paint paint);
    public abstract boolean setHasOverlappingRendering(boolean overlapping);
    public abstract boolean hasOverlappingRendering();
    public abstract boolean setOutline(Outline outline);
    public abstract boolean setClipToBounds(boolean clip);
    public abstract boolean setClipToOutline(boolean clip);
    public abstract boolean getClipToOutline();
    public abstract void getMatrix(Matrix matrix);
    public abstract boolean setAlpha(float alpha);
    public abstract float getAlpha();
    public abstract boolean setElevation(float elevation);
    public abstract float getElevation();
    public abstract boolean setTranslationX(float translation);
    public abstract float getTranslationX();
    public abstract boolean setTranslationY(float translation);
    public abstract float getTranslationY();
    public abstract boolean setRotation(float rotation);
    public abstract float getRotation();
    public abstract boolean setRotationX(float rotation);
    public abstract float getRotationX();
    public abstract boolean setRotationY(float rotation);
    public abstract float getRotationY();
    public abstract boolean setScaleX(float scale);
    public abstract float getScaleX();
    public abstract boolean setScaleY(float scale);
    public abstract float getScaleY();
    public abstract boolean setPivotX(float pivot);
    public abstract float getPivotX();
    public abstract boolean setPivotY(float pivot);
    public abstract float getPivotY();
    public abstract boolean setCameraDistance(float distance);
    public abstract float getCameraDistance();
    public abstract boolean setAmbientShadowColor(int color);
    public abstract int getAmbientShadowColor();
    public abstract boolean setSpotShadowColor(int color);
    public abstract int getSpotShadowColor();
}
