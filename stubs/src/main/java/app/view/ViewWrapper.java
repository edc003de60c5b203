/*
 * Stands in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (tag 10) holding its view.
 */
package app.view;

import android.view.View;

public final class ViewWrapper {
    public final int kind;
    public View view;

    public ViewWrapper(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
