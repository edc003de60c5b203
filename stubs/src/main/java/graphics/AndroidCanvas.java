/*
 * Stands in for Compose UI's AndroidCanvas (a ComposeCanvas over an Android Canvas): a is the
 * Android canvas it draws on, also read and replaced through v and w; it starts as CanvasAccess's
 * empty canvas. g (save) and a() (restore) hand on to it.
 */
package graphics;

import android.graphics.Canvas;

public class AndroidCanvas implements ComposeCanvas {
    public Canvas a = CanvasAccess.sharedCanvas;

    public Canvas v() { return a; }

    public void w(Canvas canvas) { a = canvas; }

    public void g() { a.save(); }

    public void a() { a.restore(); }
}
