/*
 * Answers following and preceding boundary queries over a fixed text by passing the stored
 * TextPaint, the text and its length to PaintBoundaries.
 */
package app.text.boundaries;

import android.text.TextPaint;

import helpers.NotificationHelper;

public final class PaintBoundaryIterator extends NotificationHelper {

    public final CharSequence text;
    public final TextPaint paint;

    public PaintBoundaryIterator(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public int following(int offset) {
        // The length is read on every call rather than stored, so a mutable CharSequence is
        // queried at its current size.
        CharSequence text = this.text;
        int length = text.length();
        return PaintBoundaries.nextBoundary(this.paint, text, length, offset);
    }

    @Override
    public int preceding(int offset) {
        CharSequence text = this.text;
        int length = text.length();
        return PaintBoundaries.previousBoundary(this.paint, text, length, offset);
    }
}
