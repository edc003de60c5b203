/*
 * Exposes a BoundaryProvider to Android text APIs as a SegmentFinder. Each of the four boundary
 * queries is forwarded to the provider with the same offset, and the provider's answer is returned
 * unchanged. The provider alone therefore decides both where segments fall and what value means no
 * boundary.
 */
package app.text.boundaries;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {

    public final BoundaryProvider boundaries;

    public SegmentFinderAdapter(BoundaryProvider boundaries) {
        super();
        this.boundaries = boundaries;
    }

    @Override
    public int nextEndBoundary(int offset) {
        return this.boundaries.nextEndBoundary(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return this.boundaries.nextStartBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return this.boundaries.previousEndBoundary(offset);
    }

    @Override
    public int previousStartBoundary(int offset) {
        return this.boundaries.previousStartBoundary(offset);
    }
}
