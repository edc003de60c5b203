/*
 * Stands in for Compose's VectorizedDurationBasedAnimationSpec under its obfuscated name:
 * p = delayMillis, j = durationMillis, h = value at a time, f = velocity at a time.
 */
package m;

public interface o0_2 {
    int p();

    int j();

    s_2 h(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    s_2 f(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);
}
