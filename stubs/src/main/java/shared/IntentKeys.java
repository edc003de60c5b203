/*
 * Stands in for the R8-merged Kotlin "Companion" objects that the code holds under this name
 * (AppDatabase's lock, the siren modes' companion): a plain object with no state.
 */
package shared;

public final class IntentKeys {
}
