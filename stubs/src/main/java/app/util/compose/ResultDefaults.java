/*
 * Stands in for Compose's structuralEqualityPolicy() (DEFAULT).
 */
package app.util.compose;

public final class ResultDefaults {
    public static final ResultDefaults DEFAULT = new ResultDefaults();

    private ResultDefaults() {}
}
