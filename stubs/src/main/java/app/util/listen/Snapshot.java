/*
 * Stands in for an unidentified library snapshot type.
 */
package app.util.listen;

public interface Snapshot {
}
