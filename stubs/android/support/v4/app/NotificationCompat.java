package android.support.v4.a;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

/**
 * Small replacement for the outside support library's notification builder, which the app calls
 * under an obfuscated name, built on the platform Notification.Builder. Android 8 and later post a
 * notification only on a channel, so the builder makes one.
 */
public class D {
    private static final String CHANNEL = "timer";
    private final Notification.Builder builder;

    public D(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Timer", NotificationManager.IMPORTANCE_HIGH));
        builder = new Notification.Builder(context, CHANNEL);
    }

    /** Sets the small icon. */
    public D a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** Sets the title. */
    public D a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** Sets the text. */
    public D b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public D a(boolean ongoing) {
        builder.setOngoing(ongoing);
        return this;
    }

    public D a(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    /** Sets which defaults (sound, vibration, lights) the notification uses. */
    public D b(int defaults) {
        builder.setDefaults(defaults);
        return this;
    }

    /** Sets the intent sent when the notification is tapped. */
    public D a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    public D b(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** Builds the notification. */
    public Notification a() {
        return builder.build();
    }
}
