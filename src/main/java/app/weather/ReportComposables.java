/*
 * The wind report's field labels and hints under the names the report form reads; each one is the
 * same composable lambda that ComposableSingletons holds.
 */
package app.weather;

public final class ReportComposables {
    public static final M.a directionLabel = ComposableSingletons.directionLambda;

    public static final M.a speedLabel = ComposableSingletons.speedLambda;

    public static final M.a speedHint = ComposableSingletons.speedRangeLambda;

    public static final M.a gustLabel = ComposableSingletons.gustLambda;

    public static final M.a gustHint = ComposableSingletons.gustRangeLambda;

    public static final M.a observationLabel = ComposableSingletons.observationLambda;

    private ReportComposables() {
    }
}
