/*
 * Stands in for Compose foundation's BackgroundElement (Modifier.background): a colour and a
 * shape the renderer paints behind the view.
 */
package androidx.compose.foundation;

public final class BackgroundElement implements Q.o_2 {
    public final long color;
    public final X.L_2 shape;

    public BackgroundElement(long color, X.L_2 shape) {
        this.color = color;
        this.shape = shape;
    }
}
