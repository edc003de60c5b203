/*
 * Stands in for Compose UI's Alignment.Companion under its obfuscated name: o Start, n
 * CenterVertically, p CenterHorizontally.
 */
package Q;

import android.view.Gravity;

public final class b_2 {
    private b_2() {}

    public static final e_2 o = new e_2(Gravity.START);
    public static final f_2 n = new f_2(Gravity.CENTER_VERTICAL);
    public static final e_2 p = new e_2(Gravity.CENTER_HORIZONTAL);
}
