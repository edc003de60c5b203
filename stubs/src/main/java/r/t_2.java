/*
 * Stands in for Compose foundation's ColumnScope under its obfuscated name (the receiver of Card
 * content; compose.ColumnScope is the instance).
 */
package r;

public interface t_2 {
}
