/*
 * Stands in for an R8-merged library class that TypedHolder only constructs.
 */
package app.intent;

public final class IntentKeys {
}
