/*
 * Stands in for androidx.core.app.NotificationCompat.Builder under an invented name. The caller
 * writes the builder's fields directly (baseNotification with the small icon and flags, title,
 * text, priority, category, content intent), so they are kept here and handed to the real
 * NotificationCompat.Builder in build().
 */
package servicesupport;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationBuilder {

    /** mNotification: small icon and flags. */
    public final Notification baseNotification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public String category;
    public PendingIntent contentIntent;

    private final NotificationCompat.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    /** limitCharSequenceLength */
    public static CharSequence trimText(CharSequence text) { return Limits.limit(text); }

    /** setFlag(mask, value) on the base notification's flags. */
    public NotificationBuilder setFlag(int mask, boolean value) {
        if (value) baseNotification.flags |= mask; else baseNotification.flags &= ~mask;
        return this;
    }

    public NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        builder.addAction(icon, title, intent);
        return this;
    }

    public Notification build() {
        return builder.setSmallIcon(baseNotification.icon)
                .setContentTitle(contentTitle).setContentText(contentText).setPriority(priority)
                .setCategory(category).setContentIntent(contentIntent)
                .setOngoing((baseNotification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .build();
    }

    /** Reaches the builder's protected limitCharSequenceLength. */
    private static final class Limits extends NotificationCompat.Builder {
        private Limits() { super(null, (String) null); }
        static CharSequence limit(CharSequence text) { return limitCharSequenceLength(text); }
    }
}
