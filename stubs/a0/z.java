// Stand-in for NotificationCompat.Builder (small working replacement on Notification.Builder).
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class z {

    /** Holds the small icon and flags until a() builds. */
    public final Notification t = new Notification();
    public CharSequence e;
    public PendingIntent g;
    private final Context context;
    private final String channel;
    private CharSequence text;

    public z(Context context, String channel) {
        this.context = context;
        this.channel = channel;
        t.when = System.currentTimeMillis();
    }

    /** Sets or clears a Notification.FLAG_* bit. */
    public void d(int flag, boolean on) {
        t.flags = on ? t.flags | flag : t.flags & ~flag;
    }

    /** Cuts text to the 5120 characters a notification keeps. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** Sets the content text. */
    public void c(CharSequence text) {
        this.text = b(text);
    }

    public Notification a() {
        Notification notification = new Notification.Builder(context, channel)
                .setSmallIcon(t.icon)
                .setWhen(t.when)
                .setContentTitle(e)
                .setContentText(text)
                .setContentIntent(g)
                .build();
        notification.flags |= t.flags;
        return notification;
    }
}
