/*
 * Stands in for Compose's Animations (one FloatAnimationSpec per vector index) under its
 * obfuscated name.
 */
package m;

public interface t_2 {
    C_2 get(int index);
}
