/*
 * Stands in for Compose runtime's structuralEqualityPolicy() under an invented name.
 */
package compose;

public final class StatePolicies {
    private StatePolicies() {}

    public static final E.W_2 DEFAULT = E.W_2.i;
}
