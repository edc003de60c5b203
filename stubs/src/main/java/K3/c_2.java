/*
 * Stands in for kotlinx.coroutines' HandlerContext (the Android main dispatcher) under its obfuscated
 * name: only its handler, f.
 */
package K3;

import android.os.Handler;

public class c_2 {
    public final Handler f;

    public c_2(Handler f) {
        this.f = f;
    }
}
