/*
 * Stands in for a merged Compose lambda class under its obfuscated name (Function0). Kind 8 is the
 * derivedStateOf block of ui/textstyle/ShaderTextSpan.java, the span's shader for its size; it is
 * not stood in, as the ShaderBrush stand-in (X.o_2) makes no shaders.
 */
package A;

import kotlin.jvm.functions.Function0;

public final class a implements Function0 {
    public final int kind;
    public final Object target;

    public a(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() { throw new UnsupportedOperationException("ShaderBrush.createShader"); }
}
