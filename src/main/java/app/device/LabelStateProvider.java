/*
 * Factory for the form's text-field states. Whatever index it holds, each call returns a new state
 * that starts as an empty string and uses the default state policy.
 */
package app.device;

import compose.ComposerUpdater;
import compose.StatePolicies;

import kotlin.jvm.functions.Function0;

public final class LabelStateProvider implements Function0 {
    public final int index;

    public LabelStateProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // All three branches are identical, so index has no effect on the result.
        switch (this.index) {
            case 0:
                return ComposerUpdater.createState("", StatePolicies.DEFAULT);
            case 1:
                return ComposerUpdater.createState("", StatePolicies.DEFAULT);
            default:
                return ComposerUpdater.createState("", StatePolicies.DEFAULT);
        }
    }
}
