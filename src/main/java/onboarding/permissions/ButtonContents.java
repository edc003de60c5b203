/*
 * Holds the finish and skip labels, each wrapped once in an M.a with its own key, built at class
 * load from the two ActionButtonContent singletons.
 */
package onboarding.permissions;

public abstract class ButtonContents {

    public static final M.a doneButton;
    public static final M.a skipButton;

    static {
        ActionButtonContent done = ActionButtonContent.DONE_BUTTON;
        doneButton =
                new M.a(1650576867, done, false);
        ActionButtonContent skip = ActionButtonContent.SKIP_BUTTON;
        skipButton =
                new M.a(1642915952, skip, false);
    }
}
