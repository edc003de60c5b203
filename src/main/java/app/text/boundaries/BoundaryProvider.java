/*
 * Four offset-based boundary queries that SegmentFinderAdapter forwards to unchanged.
 */
package app.text.boundaries;

public interface BoundaryProvider {
    int nextEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int previousStartBoundary(int offset);
}
