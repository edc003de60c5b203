/*
 * Companion object type of AppConstants (the siren modes) and of AppDatabase (its lock): one
 * merged companion class with no members of its own.
 */
package shared;

public final class IntentKeys {
}
