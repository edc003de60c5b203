/*
 * Stands in for Compose UI's Modifier under its obfuscated name: e is then().
 */
package Q;

public interface o_2 {
    default o_2 e(o_2 other) { return compose.ModifierChain.of(this, other); }
}
