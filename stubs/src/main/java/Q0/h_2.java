/*
 * Stands in for androidx.core.app.NotificationCompat.Builder under its obfuscated name. The
 * callers write the builder's fields directly (u = the base Notification with icon and vibrate,
 * e/f = title and text, k = priority, l = show-when, o = category, g_2/h = content and
 * full-screen intents), so they are kept here and handed to the framework's Notification.Builder
 * in b(), which builds the notification (the real builder's fields are package-private).
 */
package Q0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class h_2 {

    /** mNotification: small icon, vibration pattern and flags. */
    public final Notification u = new Notification();
    /** mContentTitle */
    public CharSequence e;
    /** mContentText */
    public CharSequence f;
    /** mPriority */
    public int k;
    /** mShowWhen */
    public boolean l = true;
    /** mCategory */
    public String o;
    /** mContentIntent */
    public PendingIntent g_2;
    /** mFullScreenIntent */
    public PendingIntent h;

    private final Notification.Builder builder;

    public h_2(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    /** limitCharSequenceLength */
    public static CharSequence c(CharSequence text) { return Limits.limit(text); }

    /** setFlag(mask, value) on the base notification's flags. */
    public h_2 d(int mask, boolean value) {
        if (value) u.flags |= mask; else u.flags &= ~mask;
        return this;
    }

    /** setSound */
    public h_2 f(Uri sound) { builder.setSound(sound); return this; }

    /** addAction */
    public h_2 a(int icon, CharSequence title, PendingIntent intent) { builder.addAction(icon, title, intent); return this; }

    /** build */
    public Notification b() {
        builder.setSmallIcon(u.icon).setVibrate(u.vibrate)
                .setContentTitle(e).setContentText(f).setPriority(k).setShowWhen(l).setCategory(o)
                .setContentIntent(g_2)
                .setOngoing((u.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((u.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((u.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (h != null) builder.setFullScreenIntent(h, (u.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        return builder.build();
    }

    /** Reaches NotificationCompat.Builder's protected limitCharSequenceLength. */
    private static final class Limits extends NotificationCompat.Builder {
        private Limits() { super(null, (String) null); }
        static CharSequence limit(CharSequence text) { return limitCharSequenceLength(text); }
    }
}
