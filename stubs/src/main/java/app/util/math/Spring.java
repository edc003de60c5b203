/*
 * Stands in for Compose's FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold); the
 * spring physics is not needed by the app.
 */
package app.util.math;

/**
 * Every method throws UnsupportedOperationException instead of computing spring values as
 * Compose's FloatSpringSpec does.
 */
public final class Spring implements Sample {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public Spring(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }

    @Override
    public float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }

    @Override
    public long d(float initialValue, float targetValue, float initialVelocity) {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }

    @Override
    public float e(float initialValue, float targetValue, float initialVelocity) {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }
}
