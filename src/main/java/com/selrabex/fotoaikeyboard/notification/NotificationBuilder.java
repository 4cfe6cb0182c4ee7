package com.selrabex.fotoaikeyboard.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/** The parts of a notification, set one by one and built through NotificationCompat. */
public class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public final Context context;
    public String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public RemoteViews contentView;
    public RemoteViews customContentView;
    public RemoteViews bigContentView;
    public int priority;
    public String groupKey;
    public NotificationCompat.Style style;
    public final Notification notification = new Notification();
    private Uri sound;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public static CharSequence toStyledText(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void setContentIntent(PendingIntent intent) {
        this.contentIntent = intent;
    }

    public void setCustomContentView(RemoteViews view) {
        this.customContentView = view;
    }

    public void setAutoCancel(boolean autoCancel) {
        setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
    }

    public void setFlag(int flag, boolean on) {
        if (on) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public void setStyle(NotificationCompat.Style style) {
        this.style = style;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setTicker(notification.tickerText)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setPriority(priority)
                .setGroup(groupKey)
                .setSound(sound)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setStyle(style);
        if (contentView != null) {
            builder.setContent(contentView);
        }
        if (customContentView != null) {
            builder.setCustomContentView(customContentView);
        }
        if (bigContentView != null) {
            builder.setCustomBigContentView(bigContentView);
        }
        return builder.build();
    }
}
