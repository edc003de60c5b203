/*
 * Stands in for Compose runtime's Composer under an invented name (LabelLambda's); E.o_2 is the
 * composer and implements it.
 */
package compose;

public interface ComposeContext {
    /** getSkipping */
    boolean isSkipping();

    void skipToGroupEnd();
}
