/* Stands in for the unidentified type app/crypto/ReferenceHolder.java holds; nothing gives one. */
package references;

public interface ReferenceTarget {
}
