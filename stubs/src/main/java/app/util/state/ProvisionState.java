/*
 * Stands in for an unidentified library state object (also used as a lock).
 */
package app.util.state;

public final class ProvisionState {
    public boolean ready;
    public Object slot;
    public Object reporter;
}
