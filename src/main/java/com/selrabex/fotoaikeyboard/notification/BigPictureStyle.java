package com.selrabex.fotoaikeyboard.notification;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/** The expanded picture of a notification. */
public class BigPictureStyle extends NotificationCompat.BigPictureStyle {

    public void setBigPicture(Bitmap picture) {
        bigPicture(picture);
    }

    public void setBigLargeIcon(Bitmap icon) {
        bigLargeIcon(icon);
    }
}
