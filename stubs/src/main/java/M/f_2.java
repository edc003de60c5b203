/*
 * Stands in for Compose runtime's rememberComposableLambda(key, tracked = true, block) under its
 * obfuscated name: the lambda object is remembered in its own group and takes the new block on
 * each composition.
 */
package M;

public final class f_2 {
    private f_2() {}

    public static a b(int key, Object block, E.o_2 composer) {
        composer.Q(key);
        Object remembered = composer.H();
        if (remembered == E.k_2.a) {
            remembered = new a(key, block, true);
            composer.Z(remembered);
        } else {
            ((a) remembered).setBlock(block);
        }
        composer.q(false);
        return (a) remembered;
    }
}
