/*
 * Posts local notifications about once a day, but only while the app is not in the foreground.
 * schedule sets an inexact daily repeating alarm that broadcasts back to this receiver. onReceive
 * may first show a big-picture notification and then check the stored reward dates to decide
 * whether to post a reward reminder. onReceive must store its context in the context field before
 * calling checkDailyReward, because that method reads shared preferences through the field. Both
 * notification methods post under ID 0 on one channel, so a reminder posted in the same broadcast
 * replaces the big-picture notification.
 */
package com.brasatix.theme_keyboard.notification;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasatix.theme_keyboard.activity.HomeActivity;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.R;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DailyNotification extends BroadcastReceiver {


    /**
     * Log tag for the warnings written while the reward entries are parsed.
     */
    public String tag = DailyNotification.class.getSimpleName();

    /**
     * Sets the daily alarm unless one is pending, so a later start of the app does not move it.
     */
    public static void schedule(Context context) {
        Intent intent = new Intent(context, DailyNotification.class);
        // With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent when
        // none matches this intent and request code 0, so the alarm is set only when none is
        // pending. Both calls must use the same intent and request code for this check to find the
        // existing alarm. The first delivery is one day from now, then roughly daily; RTC does not
        // wake a sleeping device, so delivery can wait until the device wakes.
        if (PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) == null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(AlarmManager.RTC,
                    System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY,
                    PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
    }
    /**
     * Set by onReceive on each broadcast and read by checkDailyReward; it stays null until a
     * broadcast arrives.
     */
    public Context context;
    /**
     * The time of the current broadcast, captured in onReceive.
     */
    public Calendar calendar;
    public Gson gson = new Gson();


    /**
     * Parses the JSON string list stored under REWARD_DATE and posts the reward reminder only when
     * the date in the last entry is not before the current time. Gson returns null for an absent
     * (empty) preference, and then nothing is posted. Each entry must begin with a dd-MM-yyyy date
     * followed by a space.
     */
    public final void checkDailyReward(Calendar calendar) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("DAILY_REWARD", Context.MODE_PRIVATE);
        String dailyreward_json = sharedPreferences.getString("REWARD_DATE", "");
        Log.w(tag, "DailyReward_Notification" + dailyreward_json);
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> dailyrewarddata_lists = gson.fromJson(dailyreward_json, type);
        if (dailyrewarddata_lists != null) {
            // The list must hold at least one entry, since the last one is read by index; earlier
            // entries are ignored.
            String lastDays = dailyrewarddata_lists.get(dailyrewarddata_lists.size() - 1).toString();
            Log.w(tag, "Day_Str" + lastDays);
            // The date is the text before the first space; day_str, taken from the last space on
            // with the space included, is only logged.
            String day_datestr = lastDays.substring(0, lastDays.indexOf(" "));
            Log.w(tag, "Day_datestr" + day_datestr);
            String day_str = lastDays.substring(lastDays.lastIndexOf(" "));
            Log.w(tag, "Day_Get" + day_str);

            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date date_Day_datestr = null;

            try {
                date_Day_datestr = dateFormat.parse(day_datestr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // calendar carries the current time of day, while the parsed date is at midnight. For
            // a stored date of today the result is positive and nothing is posted. Only a stored
            // date later than now gives a negative result, and zero needs the current instant to
            // be exactly that midnight.
            int enable = calendar.getTime().compareTo(date_Day_datestr);

            if (enable == 0) {
                showNotification(context);
            } else if (enable < 0) {
                showNotification(context);

            }
        }
    }

    /**
     * Shows the banner bitmap in expanded form. Tapping the notification or its single action runs
     * the same PendingIntent, which opens HomeActivity.
     */
    public final void showBigPictureNotification(Context context) {
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.notification_banner);

        Intent intent = new Intent(context, HomeActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // addParentStack puts HomeActivity's manifest-declared parents beneath it, so Back leads
        // through them instead of leaving the app.
        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(intent);
        // The same request code and target intent mean this method and showNotification obtain
        // matching PendingIntents.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setChannelId("emoji.keyboard.fonts.stickers.gif.keyboard.moji.dailynotification.channelId");
        Notification notification = builder.setContentTitle(context.getString(R.string.notification_big_title))
                .setContentText(context.getString(R.string.notification_big_text))
                .setTicker(context.getResources().getString(R.string.notification_title))
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification))
                .setContentTitle(context.getResources().getString(R.string.notification_title))
                .setStyle(new Notification.BigPictureStyle()
                        .bigPicture(icon))
                .setAutoCancel(true)
                .addAction(android.R.drawable.ic_delete, context.getString(R.string.notification_action), pendingIntent)
                .setContentIntent(pendingIntent).build();


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel ID matches the one given to setChannelId and is created before notify, so
        // the first post has a channel to land in.
        NotificationChannel notificationChannel = new NotificationChannel("emoji.keyboard.fonts.stickers.gif.keyboard.moji.dailynotification.channelId", "NotificationDemo", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(notificationChannel);

        // ID 0 is shared with showNotification, so whichever posts later replaces the other.
        notificationManager.notify(0, notification);
    }

    /**
     * An empty task list counts as background; otherwise the own task must be on top and the own
     * process must have foreground importance.
     */
    public final boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(1);
        if (taskInfos.isEmpty()) {
            return false; // Treat it as a background app
        }
        ComponentName topActivity = taskInfos.get(0).topActivity;
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills processInfo with this process's current state, including the
        // importance checked below.
        ActivityManager.getMyMemoryState(processInfo);
        return topActivity.getPackageName().equals(context.getPackageName())
                && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * Posts a plain reminder with the daily reward text, using the same target, channel and ID as
     * the big-picture notification; auto-cancel removes it once tapped.
     */
    public final void showNotification(Context context) {

            // Create an explicit intent for an Activity in your app
            Intent intent = new Intent(context, HomeActivity.class);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(HomeActivity.class);
            stackBuilder.addNextIntent(intent);
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder builder = new Notification.Builder(context);
            builder.setChannelId("emoji.keyboard.fonts.stickers.gif.keyboard.moji.dailynotification.channelId");
            Notification notification = builder.setContentTitle(context.getResources().getString(R.string.notification_title))
                    .setContentText(context.getString(R.string.daily_reward_text))
                    .setTicker(context.getResources().getString(R.string.notification_title))
                    .setSmallIcon(R.drawable.ic_notification)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent).build();

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("emoji.keyboard.fonts.stickers.gif.keyboard.moji.dailynotification.channelId", "NotificationDemo", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);

            notificationManager.notify(0, notification);
    }


    @Override
    public void onReceive(final Context context, Intent intent) {
        // The whole broadcast is ignored while the app is in the foreground.
        if (!isAppInForeground(context)) {
            this.context = context;
            boolean wallpaper_ratedailogue = AppConstants.isRateDialogShown(context);
            // The big-picture notification is skipped once it is disabled or the rate dialog has
            // been shown.
            if (!AppConstants.isBigNotificationDisabled(context) && !wallpaper_ratedailogue) {
                showBigPictureNotification(context);
            }
            calendar = Calendar.getInstance();
            Log.w(tag, "time = " + calendar.getTimeInMillis());
            // Runs after the big-picture post, so a reminder posted here replaces it under the
            // shared ID.
            checkDailyReward(calendar);

        }
    }
}
