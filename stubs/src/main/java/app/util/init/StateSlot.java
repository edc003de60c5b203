/*
 * Stands in for an unidentified library slot holding one value.
 */
package app.util.init;

public final class StateSlot {
    public Object value;
}
