/*
 * Paints spanned text with a shader and an alpha value. Each draw-state update passes alpha to
 * j_2.b and then sets whatever Shader shaderState holds at that moment, so the shader can change
 * without replacing the span.
 */
package ui.textstyle;

import E.F_2;
import E.W_2;
import E.d_2;
import E.j0_2;

import G0.j_2;

import W.f_2;

import X.o_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints text with a shader and alpha.
 */
public final class ShaderTextSpan
        extends CharacterStyle
        implements UpdateAppearance {

    public final o_2 shaderSource;
    public final float alpha;
    public final j0_2 sizeState;
    public final F_2 shaderState;

    public ShaderTextSpan(
            o_2 shaderSource,
            float alpha) {
        this.shaderSource = shaderSource;
        this.alpha = alpha;
        // size starts out unspecified (both packed float halves are NaN)
        sizeState = d_2.G(new f_2(9205357640488583168L), W_2.i);
        // Built last, after the other fields are assigned, because the A.a instance tagged 8 is
        // handed this span itself.
        this.shaderState = d_2.A(
                new A.a(8, this));
    }

    @Override
    public final void updateDrawState(
            TextPaint textPaint) {
        // Alpha is applied before the shader; a null value from shaderState clears any shader on
        // the paint.
        j_2.b(textPaint, alpha);
        textPaint.setShader(
                (Shader) shaderState.getValue());
    }
}
