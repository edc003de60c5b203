/*
 * Sets the paint style of spanned text from one e_2 value, read on every draw-state update. A
 * value equal to g.a gives a plain fill. An h_2 value gives a stroke, with its width, miter, join
 * and cap copied onto the paint. Any other value leaves the paint's style as it was.
 */
package ui.textstyle;

import kotlin.jvm.internal.Intrinsics;

import X.H_2;

import Z.e_2;
import Z.g;
import Z.h_2;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Applies a fill or stroke draw style to the text paint.
 */
public final class PaintStyleSpan
        extends CharacterStyle
        implements UpdateAppearance {

    /**
     * Final, so a span's style is fixed when the span is built; a different style needs a new
     * span.
     */
    public final e_2 drawStyle;

    public PaintStyleSpan(
            e_2 spec) {
        drawStyle = spec;
    }

    @Override
    public void updateDrawState(
            TextPaint textPaint) {
        // A null paint is skipped without error.
        if (textPaint == null) {
            return;
        }
        e_2 style = drawStyle;
        // The fill branch sets only the style, so a stroke width or join left on the paint by
        // other code stays there.
        if (Intrinsics.areEqual((Object) style, (Object) g.a)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (style instanceof h_2) {
            textPaint.setStyle(Paint.Style.STROKE);
            h_2 stroke = (h_2) style;
            textPaint.setStrokeWidth(stroke.a);
            textPaint.setStrokeMiter(stroke.b);
            // The join is miter, round or bevel when H_2.s matches stroke.d against 0, 1 or 2. If
            // none of them matches, it falls back to miter.
            textPaint.setStrokeJoin(
                    (H_2.s(stroke.d, 0))
                            ? Paint.Join.MITER
                            : H_2.s(stroke.d, 1)
                                    ? Paint.Join.ROUND
                                    : (H_2.s(stroke.d, 2))
                                            ? Paint.Join.BEVEL
                                            : Paint.Join.MITER);
            // The cap is butt, round or square when H_2.r matches stroke.c against 0, 1 or 2, and
            // otherwise falls back to butt.
            textPaint.setStrokeCap(
                    (H_2.r(stroke.c, 0))
                            ? Paint.Cap.BUTT
                            : (H_2.r(stroke.c, 1))
                                    ? Paint.Cap.ROUND
                                    : (H_2.r(stroke.c, 2))
                                            ? Paint.Cap.SQUARE
                                            : Paint.Cap.BUTT);
            // Clears any path effect on the paint, so an effect set elsewhere does not apply to
            // this outline.
            textPaint.setPathEffect(null);
        }
    }
}
