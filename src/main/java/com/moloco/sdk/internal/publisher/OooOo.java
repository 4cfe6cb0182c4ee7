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

    public static void Ooooo0o(ImageView view, int drawableId) {
        view.setImageResource(drawableId);
    }

    public static void OooooOo(ImageView view, int colorId) {
        view.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorId)));
    }

    public static NotificationManager Oooo(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // The notifications set no sound on their builders; the channel stays silent to match.
    public static void OoooOO0(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static boolean OoooO(int notificationId, Context context) {
        for (StatusBarNotification notification : Oooo(context).getActiveNotifications()) {
            if (notification.getId() == notificationId) {
                return true;
            }
        }
        return false;
    }

    // Once the keyboard is enabled and default, the reminder to enable it is taken down.
    public static void Oooo0OO(Context context) {
        Oooo(context).cancel(1001);
    }
}
