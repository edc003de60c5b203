/*
 * Builds each label lambda once as a static M.a that pairs a fixed int with one ButtonLabels or
 * FieldLabels instance and false. Callers such as WindDialogContent and FieldContent therefore
 * reuse the same objects instead of building new ones on every call.
 */
package app.weather;

/**
 * Lambdas de composición estáticas que envuelven las etiquetas de botones y campos.
 */
public abstract class ComposableSingletons {

    /**
     * Each entry has its own int literal, and none repeats in this class. The order here does not
     * follow the kind numbers, so look entries up by name.
     */
    public static final M.a shareLabelLambda = new M.a(-984391877, ButtonLabels.SHARE_LABEL, false);

    /**
     * cancelLabelLambda and defaultCancelLambda both draw Cancelar, through kinds 4 and 5 of
     * ButtonLabels.
     */
    public static final M.a cancelLabelLambda = new M.a(1905383741, ButtonLabels.CANCEL_LABEL, false);

    public static final M.a locationPrivacyLambda = new M.a(1172305602, FieldLabels.LOCATION_PRIVACY_NOTE, false);

    public static final M.a locationSharingLambda = new M.a(469709763, FieldLabels.LOCATION_SHARING_NOTE, false);

    public static final M.a defaultCancelLambda = new M.a(1788240449, ButtonLabels.DEFAULT_CANCEL_LABEL, false);

    public static final M.a reportWindLambda = new M.a(-70151573, FieldLabels.WIND_REPORT_LABEL, false);

    public static final M.a directionLambda = new M.a(554609248, FieldLabels.DIRECTION_FIELD, false);

    public static final M.a speedLambda = new M.a(-389204073, FieldLabels.SPEED_FIELD, false);

    public static final M.a speedRangeLambda = new M.a(-1463208604, FieldLabels.SPEED_HINT, false);

    public static final M.a gustLambda = new M.a(-1225999016, FieldLabels.GUST_FIELD, false);

    public static final M.a gustRangeLambda = new M.a(1994963749, FieldLabels.GUST_HINT, false);

    public static final M.a observationLambda = new M.a(-2062793959, FieldLabels.OBSERVATION_FIELD, false);

    public static final M.a reportWindButtonLambda = new M.a(-437832181, ButtonLabels.REPORT_LABEL, false);

    public static final M.a sirenLambda = new M.a(-1815813047, ButtonLabels.PROBE_SIREN_LABEL, false);

    public static final M.a permissionsLambda = new M.a(-898706894, ButtonLabels.CHECK_PERMISSIONS_LABEL, false);
}
