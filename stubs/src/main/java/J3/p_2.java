/*
 * Stands in for kotlin.NoWhenBranchMatchedException under its obfuscated name (the int is the
 * merged class's kind and carries nothing).
 */
package J3;

import kotlin.NoWhenBranchMatchedException;

public class p_2 extends NoWhenBranchMatchedException {
    public p_2(int kind) { super(); }
}
