/*
 * Stands in for Compose ui-text's API 29 helper for grapheme boundaries: hands on to
 * TextPaint.getTextRunCursor over the whole text, after or before the offset.
 */
package app.text.boundaries;

import android.graphics.Paint;
import android.text.TextPaint;

public final class PaintBoundaries {
    private PaintBoundaries() {}

    public static int nextBoundary(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_AFTER);
    }

    public static int previousBoundary(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, Paint.CURSOR_BEFORE);
    }
}
