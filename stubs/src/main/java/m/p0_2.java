/*
 * Stands in for Compose's VectorizedFiniteAnimationSpec under its obfuscated name:
 * b = getDurationNanos, f = getVelocityFromNanos, h = getValueFromNanos, l = getEndVelocity.
 */
package m;

public interface p0_2 {
    long b(s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    s_2 f(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    s_2 h(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    s_2 l(s_2 initialValue, s_2 targetValue, s_2 initialVelocity);
}
