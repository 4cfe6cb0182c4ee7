/*
 * Handles alarm broadcasts by either posting a notification or opening an offer prompt. onReceive
 * reads the "isFrom" extra: "offer" goes to showScheduledNotification, and any other value goes to
 * showDefaultNotification. The scheduled path calls isAppInBackground. When no foreground process
 * lists this package, it posts a notification built from the intent's title and message. Otherwise
 * it starts AlertActivity and forwards the same three extras. The default path posts a fixed title
 * on its own high-importance channel.
 */
package com.brasatix.theme_keyboard.subscription;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.brasatix.theme_keyboard.activity.HomeActivity;
import com.brasatix.theme_keyboard.R;

import java.util.List;

public class AlarmBroadcastReceiver extends BroadcastReceiver {

    /**
     * Starts as true and flips to false when any process at IMPORTANCE_FOREGROUND lists this app's
     * package in its pkgList. The loops never exit early, so later matches only repeat the same
     * assignment.
     */
    public final Boolean isAppInBackground(Context context) {
        boolean isInBackground = true;
        Log.w("Notification", "isAppIsInBackground : ");

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                        Log.w("msg", "activeProcess : ");
                    }
                }
            }
        }
        return isInBackground;
    }

    public void showDefaultNotification(Context context) {
        // The same id is used to create the channel and on the builder. The subtitle string
        // becomes the channel's user-visible name.
        String CHANNEL_ID = "myPhotoKeyboard";

        String notificationSubtitleTXT = context.getResources().getString(R.string.notification_subtitle);

        Intent launchIntent = new Intent(context, HomeActivity.class)
                .putExtras(new Bundle());
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there. Older versions use FLAG_UPDATE_CURRENT, which replaces the extras of an existing
        // matching PendingIntent with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any Exception thrown while creating the channel, building or posting is caught and
        // ignored, so the notification is silently skipped.
        try {
            NotificationChannel mChannel;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            mChannel = new NotificationChannel(CHANNEL_ID, notificationSubtitleTXT, importance);
            // Creating a channel with an id that already exists does not add a second channel, so
            // repeated alarms reuse this one.
            notificationManager.createNotificationChannel(mChannel);

            // The builder is created without a channel id, so setChannelId supplies it. The
            // vibrate pattern alternates wait and vibrate durations in milliseconds: wait 300,
            // vibrate 300, wait 300, vibrate 300.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.app_icon)
                    .setChannelId(CHANNEL_ID)
                    .setVibrate(new long[]{300, 300, 300, 300})
                    .setWhen(0).setContentTitle(context.getResources().getString(R.string.notification_title));

            // The decoded app icon is reused as the expanded big picture.
            Bitmap bigImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);
            NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle().bigPicture(bigImage);
            mBuilder.setSmallIcon(R.drawable.app_icon);
            mBuilder.setStyle(s);
            mBuilder.setContentIntent(pendingIntent);

            mBuilder.setAutoCancel(true);

            // With the fixed id 1, each default notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(1, mBuilder.build());
        } catch (Exception e) {
        }

    }

    public void showScheduledNotification(Context context, Intent intent) {
        // The title is read under the key "tittle", as spelled, so it must match the key used when
        // the alarm intent was built.
        String title = intent.getStringExtra("tittle");
        String message = intent.getStringExtra("message");
        // Defaults to 0 when the extra is absent.
        long timeInMillis = intent.getLongExtra("timeInMillis", 0);

        if (isAppInBackground(context)) {

            Intent resultIntent = new Intent(context, HomeActivity.class);

            // Places any parent activities declared for HomeActivity beneath it, so pressing Back
            // from the opened screen walks through them.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntentWithParentStack(resultIntent);
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);

            // Uses the channel id "NotificationSchedule", not the "myPhotoKeyboard" channel used
            // by the default path.
            Notification myNotification = new NotificationCompat.Builder(context, "NotificationSchedule")
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.app_icon)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .build();

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Id 111 keeps offer notifications apart from the default notification with id 1. Each
            // new offer replaces the previous offer notification.
            notificationManager.notify(111, myNotification);
        } else {
            Intent alertIntent = new Intent(context, AlertActivity.class);
            alertIntent.putExtra("tittle", title);
            alertIntent.putExtra("message", message);
            alertIntent.putExtra("timeInMillis", timeInMillis);
            // A receiver's Context has no activity task, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start an activity from it.
            alertIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(alertIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent must carry "isFrom". getStringExtra returns null when it is missing, and
        // calling equals on null would throw.
        if (intent.getStringExtra("isFrom").equals("offer")) {
            showScheduledNotification(context, intent);
        } else {
            showDefaultNotification(context);
        }
    }
}
