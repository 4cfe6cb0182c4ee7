package com.selrabex.fotoaikeyboard.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Posts built notifications under their id. */
public class NotificationNotifier {
    public final NotificationManagerCompat manager;

    public NotificationNotifier(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    @SuppressLint("MissingPermission")
    public void post(Notification notification, int id) {
        manager.notify(id, notification);
    }
}
