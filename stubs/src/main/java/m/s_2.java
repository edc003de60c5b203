/*
 * Stands in for Compose's AnimationVector under its obfuscated name.
 */
package m;

public abstract class s_2 {
}
