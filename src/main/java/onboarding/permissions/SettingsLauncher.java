/*
 * Starts system settings activities from the given context, and no launch failure leaves the
 * method. Every startActivity call is wrapped in a try block, and any throwable is passed to
 * ResultKt.createFailure. Kind 0 first tries a request aimed at this package, and then may try a second intent.
 * Other kinds pick the intent action by API level. Both paths return Unit.INSTANCE whatever happens.
 */
package onboarding.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the battery optimization settings (kind 0) or the full-screen intent settings.
 */
public final class SettingsLauncher
        implements Function0 {

    public final int kind;
    public final Context context;

    public SettingsLauncher(
            Context context,
            int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object unit = Unit.INSTANCE;
                Context ctx = context;
                // The data URI is "package:" followed by this app's package name; the other branch
                // builds its data URI the same way.
                Intent intent =
                        new Intent(
                                "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                                Uri.parse("package:" + ctx.getPackageName()));
                Object result;
                try {
                    // result holds unit on success, or whatever ResultKt.createFailure returns for the caught
                    // throwable; the check below reads it.
                    ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    result = unit;
                } catch (Throwable it) {
                    result = ResultKt.createFailure(it);
                }
                // fall back to the general list when the direct request could not be opened
                if (result instanceof Result.Failure) {
                    try {
                        // The second intent has no data URI. A failure here is passed to ResultKt.createFailure
                        // and its return value is discarded, so nothing more is tried.
                        ctx.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Throwable it) {
                        ResultKt.createFailure(it);
                    }
                }
                return unit;
            }
            default: {
                Context ctx;
                Intent intent;
                // From API 34 the full-screen-intent management action is used; older versions
                // open this package's application details page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ctx = context;
                    intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT");
                    intent.setData(Uri.parse("package:" + ctx.getPackageName()));
                } else {
                    ctx = context;
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + ctx.getPackageName()));
                }
                try {
                    // A failure such as no activity handling the action goes to ResultKt.createFailure, and the
                    // method still returns Unit.INSTANCE.
                    ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable it) {
                    ResultKt.createFailure(it);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
