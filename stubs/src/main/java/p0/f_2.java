/*
 * Stands in for Compose UI's ComposeUiNode.Companion object under its obfuscated name (read only
 * for a null check).
 */
package p0;

public final class f_2 {
    public static final f_2 c = new f_2();

    private f_2() {}
}
