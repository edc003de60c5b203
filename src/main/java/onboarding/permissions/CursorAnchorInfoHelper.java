/*
 * Forwards one visible line's left, top, right and bottom bounds to a CursorAnchorInfo builder.
 */
package onboarding.permissions;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoHelper {

    public static void addLineBounds(CursorAnchorInfo.Builder $this$toCursorAnchorInfo, float f2, float f3, float f4, float f5) {
        $this$toCursorAnchorInfo.addVisibleLineBounds(f2, f3, f4, f5);
    }
}
