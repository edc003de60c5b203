/*
 * Stands in for emoji2's ImmutableBool: a State that already holds its value.
 */
package app.util.emoji;

import app.util.compose.InitResult;

public final class ImmediateResult implements InitResult {
    public final boolean value;

    public ImmediateResult(boolean value) {
        this.value = value;
    }
}
