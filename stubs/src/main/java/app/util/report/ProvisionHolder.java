/*
 * Stands in for an unidentified library holder of a ProvisionState.
 */
package app.util.report;

import app.util.state.ProvisionState;

public final class ProvisionHolder {
    public ProvisionState state;
}
