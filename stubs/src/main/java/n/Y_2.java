/*
 * Stands in for Compose foundation's IndicationNodeFactory under its obfuscated name.
 */
package n;

public interface Y_2 extends T_2 {
}
