/*
 * Stands in for Compose's VectorizedFiniteAnimationSpec under the names TypedHolder uses
 * (isReady = isInfinite, integrateSegment = getDurationNanos, integrateFrom/integrateTo = value and
 * velocity at a time, integrateAll = getEndVelocity). The decompiled code hands an Integrator where
 * the library takes the Animations it wraps, so an Integrator is also Indexed.
 */
package app.util.math;

public interface Integrator extends Indexed {
    boolean isReady();

    long integrateSegment(Segment initialValue, Segment targetValue, Segment initialVelocity);

    Segment integrateFrom(long playTimeNanos, Segment initialValue, Segment targetValue, Segment initialVelocity);

    Segment integrateTo(long playTimeNanos, Segment initialValue, Segment targetValue, Segment initialVelocity);

    Segment integrateAll(Segment initialValue, Segment targetValue, Segment initialVelocity);
}
