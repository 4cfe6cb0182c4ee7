package com.moloco.sdk.internal.publisher;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.service.notification.StatusBarNotification;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import java.io.BufferedReader;
import java.io.IOException;

/** The app's own view and notification helpers that the shrinker placed under this name. */
public final class OooOo {

    public static void setImageResource(ImageView view, int drawableId) {
        view.setImageResource(drawableId);
    }

    public static void setImageTint(ImageView view, int colorId) {
        view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorId)));
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // The notifications set no sound on their builders; the channel stays silent to match.
    public static void silenceChannel(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static boolean isNotificationShowing(int notificationId, Context context) {
        for (StatusBarNotification notification : getNotificationManager(context).getActiveNotifications()) {
            if (notification.getId() == notificationId) {
                return true;
            }
        }
        return false;
    }

    // Once the keyboard is enabled and default, the reminder to enable it is taken down.
    public static void cancelEnableKeyboardReminder(Context context) {
        getNotificationManager(context).cancel(1001);
    }
}
