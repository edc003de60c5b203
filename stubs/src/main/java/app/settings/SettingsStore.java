/*
 * Stands in for three R8-merged library classes under one name, as TypedHolder builds them:
 * (10, view) androidx.core's SoftwareKeyboardControllerCompat.Impl20; (dampingRatio, stiffness,
 * threshold) Compose's per-index spring Animations; (28, keyset) Tink's KeysetHandle. Only the
 * constructors are used; the animation members are not needed by the app. (The app's settings
 * store is settings.SettingsStore.)
 */
package app.settings;

import app.util.math.Integrator;
import app.util.math.Sample;
import app.util.math.Segment;

public final class SettingsStore implements Integrator {
    public final int kind;
    public final Object value;

    public SettingsStore(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public SettingsStore(float dampingRatio, float stiffness, Segment visibilityThreshold) {
        this.kind = 0;
        this.value = visibilityThreshold;
    }

    @Override
    public Sample get(int index) {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public long integrateSegment(Segment initialValue, Segment targetValue, Segment initialVelocity) {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }

    @Override
    public Segment integrateFrom(long playTimeNanos, Segment initialValue, Segment targetValue, Segment initialVelocity) {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }

    @Override
    public Segment integrateTo(long playTimeNanos, Segment initialValue, Segment targetValue, Segment initialVelocity) {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }

    @Override
    public Segment integrateAll(Segment initialValue, Segment targetValue, Segment initialVelocity) {
        throw new UnsupportedOperationException("stand-in: not used by the app");
    }
}
