/*
 * Stands in for an unidentified library callback that reports a snapshot.
 */
package app.util.report;

import app.util.listen.Snapshot;

public interface Reporter {
    void report(Snapshot snapshot, int flags);
}
