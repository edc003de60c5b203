/*
 * Stands in for Compose ui-text's GraphemeClusterSegmentFinder under an invented name: the
 * SegmentFinder boundaries (app.text.boundaries.BoundaryProvider) from a subclass's following and
 * preceding, where -1 means none. A cluster starts at a boundary that has a following one and
 * ends at a boundary that has a preceding one.
 */
package helpers;

import app.text.boundaries.BoundaryProvider;

public abstract class NotificationHelper implements BoundaryProvider {
    public abstract int following(int offset);

    public abstract int preceding(int offset);

    @Override
    public int nextEndBoundary(int offset) { return following(offset); }

    @Override
    public int nextStartBoundary(int offset) {
        int next = following(offset);
        return next == -1 || following(next) == -1 ? -1 : next;
    }

    @Override
    public int previousEndBoundary(int offset) {
        int previous = offset == 0 ? -1 : preceding(offset);
        return previous == -1 || preceding(previous) == -1 ? -1 : previous;
    }

    @Override
    public int previousStartBoundary(int offset) { return preceding(offset); }
}
