/*
 * Stands in for Compose foundation's Column MeasurePolicy under its obfuscated name: what
 * r.q_2.a makes; set on a node through p0.e_2.e it makes the node a Column.
 */
package r;

public final class s_2 {
    public final f_2 arrangement;
    public final Q.e_2 alignment;

    public s_2(f_2 arrangement, Q.e_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
