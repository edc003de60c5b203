/*
 * Stands in for Compose foundation's Row MeasurePolicy under its obfuscated name: what r.E_2.a
 * makes; set on a node through p0.e_2.e it makes the node a Row.
 */
package r;

public final class F_2 {
    public final a arrangement;
    public final Q.f_2 alignment;

    public F_2(a arrangement, Q.f_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
