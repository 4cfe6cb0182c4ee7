/*
 * Turns Firebase Cloud Messaging messages into notifications whose tap opens a screen chosen by
 * the data value activity_name, and relays new registration tokens by local broadcast. onCreate
 * caches a NotificationManager for onDeletedMessages, and onMessageReceived hands only messages
 * with a notification body to showNotification. If isAppInBackground finds a foreground process
 * carrying this package, showNotification posts a plain notification with ID 0 on channel "1" from
 * the notification payload. Otherwise it reads title, body and image from the data map, sounds,
 * vibrates and posts a big-picture notification with ID 1 on CHANNEL_ID.
 */
package com.brasatix.theme_keyboard.service;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brasatix.theme_keyboard.activity.CustomDiyActivity;
import com.brasatix.theme_keyboard.activity.HomeActivity;
import com.brasatix.theme_keyboard.activity.LanguageListActivity;
import com.brasatix.theme_keyboard.activity.OnlineFontActivity;
import com.brasatix.theme_keyboard.activity.PremiumThemeDetailActivity;
import com.brasatix.theme_keyboard.activity.SoundsListActivity;
import com.brasatix.theme_keyboard.activity.SplashSecondActivity;
import com.brasatix.theme_keyboard.activity.TouchEffectListActivity;
import com.brasatix.theme_keyboard.activity.WallpaperFirstActivity;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.sticker.activity.WAStickerDetailInfoActivity;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Decimal text of the R.string.channel_id resource number, not the string resource's value;
     * the background path creates its channel and posts on it with this ID.
     */
    public static final String CHANNEL_ID = String.valueOf(R.string.channel_id);
    /**
     * Assigned in onCreate and used by onDeletedMessages; showNotification declares its own local
     * managers and does not touch this field.
     */
    public NotificationManager notificationManager = null;

    /**
     * Starts from true and turns false when any process of foreground importance lists this
     * package in pkgList; other importance levels, such as visible or service, leave it true.
     */
    public static boolean isAppInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        // The loop does not stop at the first match, but a match only ever sets false, so the
        // result does not depend on the order of processes.
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once per service instance so onDeletedMessages can cancel without looking the
        // manager up again.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        // Clears only the notification posted with R.string.notification_id.
        notificationManager.cancel(R.string.notification_id);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Data-only messages, and those whose notification has no body, are dropped here and never
        // reach showNotification.
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null) {
            showNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Only receivers registered with LocalBroadcastManager in this process for the action
        // registrationComplete get the token, under the extra key token.
        Intent intent = new Intent("registrationComplete");
        intent.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Log.e("onNewToken: ", token);
    }

    /**
     * Chooses between two notification styles by calling isAppInBackground on every message, and
     * maps activity_name to a target intent on each path; the premium and sticker preference flags
     * are written as soon as a matching message arrives, before any tap.
     */
    public final void showNotification(RemoteMessage message) {
        if (!isAppInBackground(this)) {
            Map<String, String> params = message.getData();
            Intent intent;
            String them_name = "";
            String activity_name = "";
            String from_flg = "";

            try {
                // getString throws when activity_name is absent, and the catch then leaves all
                // three values as "", so no branch matches and the tap opens SplashSecondActivity;
                // theme_name and from_flg are read only after activity_name succeeds.
                JSONObject object = new JSONObject((Map) params);
                activity_name = object.getString("activity_name");
                if (object.has("theme_name")) {
                    them_name = object.getString("theme_name");
                }
                if (object.has("from_flg")) {
                    from_flg = object.getString("from_flg");
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // Case-sensitive substring tests where the first match wins; for example
            // PreminumThemeDetailActivity fails the first test, passes the second and opens
            // PremiumThemeDetailActivity.
            if (activity_name.contains("ThemeDetailInfoActivity") || activity_name.contains("PreminumThemeDetailActivity")) {
                PrefsHelper.putBoolean(this, PrefKeys.premiumThemeFlag, true);
                PrefsHelper.putBoolean(this, PrefKeys.premiumFlag, true);
                intent = new Intent(this, PremiumThemeDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Worked example: activity_name PreminumThemeDetailActivity with theme_name Neon
                // gives themeNameLog Notification_Premium_Neon, while any other value reaching
                // this branch gets the Notification_Simple prefix.
                String from = activity_name.contains("PreminumThemeDetailActivity") ? "Notification_Premium" : "Notification_Simple";
                intent.putExtra("themeNameLog", (from + "_" + them_name));
                intent.putExtra("name", them_name);
                // from_flg starts as "" and is only replaced by getString's non-null result, so on
                // this path the extra is always put, as "" when the key is absent.
                if (from_flg != null) {
                    intent.putExtra("from_flg", from_flg);
                }
            } else if (activity_name.contains("WallpaperFirstActivity")) {
                intent = new Intent(this, WallpaperFirstActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } else if (activity_name.contains("SoundsListActivity")) {
                intent = new Intent(getApplicationContext(), SoundsListActivity.class);
                intent.putExtra("fromKbd", false);
                // from is 3 on both paths here, unlike the font and touch-effect screens, whose
                // from value differs between the paths.
                intent.putExtra("from", 3);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } else if (activity_name.contains("CustomDiyActivity")) {
                intent = new Intent(this, CustomDiyActivity.class);
                intent.putExtra("thmeEdit", false);
                intent.putExtra("fromDiyList", false);
                intent.putExtra("isAvaiableDiffKey", "0");
                // The background path passes AppConstants.fromScreenSecond instead, the only
                // difference between the two CustomDiyActivity intents.
                intent.putExtra("fromWhichScreen", AppConstants.fromScreenFirst);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } else if (activity_name.contains("OnlineFontActivity")) {
                intent = new Intent(this, OnlineFontActivity.class);
                // from 4 is sent on the foreground path, while the background path sends 5 to
                // OnlineFontActivity and TouchEffectListActivity.
                intent.putExtra("from", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } else if (activity_name.contains("TouchEffectListActivity")) {
                intent = new Intent(this, TouchEffectListActivity.class);
                intent.putExtra("from", 4);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            else if (activity_name.contains("StickerFragment")) {
                // HomeActivity is opened with flg 1 for StickerFragment and flg 4 for
                // setting_fragment; HomeActivity decides what each value selects.
                intent = new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("flg",1);
            }
            else if(activity_name.contains("sticker")){
                PrefsHelper.putBoolean(this, PrefKeys.stickerFlag, true);
                intent = new Intent(this, WAStickerDetailInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("name",them_name);
            }
            else if(activity_name.contains("external_link")){
                // theme_name is reused as the URL; the implicit ACTION_VIEW intent has no
                // component and is resolved by whichever app handles the URI.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(them_name));
            }
            else if(activity_name.contains("keyboard_language")){
                intent = new Intent(this, LanguageListActivity.class);
            }
            else if(activity_name.contains("setting_fragment")){
                intent = new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("flg",4);
            }
            else {
                // Fallback for unknown or missing activity_name values.
                intent = new Intent(this, SplashSecondActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }






            // setFlags replaces rather than adds, so the FLAG_ACTIVITY_NEW_TASK set in the
            // branches above is dropped and the intent carries only SINGLE_TOP and CLEAR_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = null;
            // Request code 0 is this path's notification ID. An earlier PendingIntent whose intent is
            // equal under Intent.filterEquals, which ignores extras, is reused, and FLAG_UPDATE_CURRENT
            // gives it this message's extras. Before S, FLAG_ONE_SHOT lets a tap fire only once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // On API 26 and up the channel decides the sound, so setSound below takes effect only
            // on older versions.
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Title and body come from the notification payload, whose body onMessageReceived has
            // already checked for null; the builder targets channel "1", which is created just
            // below.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "1")
                            .setSmallIcon(R.drawable.notification_icon)
                            .setContentTitle(message.getNotification().getTitle())
                            .setContentText(message.getNotification().getBody())
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Created on every call; re-creating the same channel ID with the same settings leaves
            // the existing channel as it is, including changes the user made to it.
            NotificationChannel channel = new NotificationChannel(
                    "1",
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);

            // Fixed ID 0, so a new foreground message replaces the previous one instead of
            // stacking, and the background path's ID 1 keeps the two apart.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
        } else {
            // On the background path, title, body and image are taken from the data map, not from
            // the notification payload used above.
            String title, imageUrl, message1, theme_name, activity_name,from_flg;
            Map<String, String> params = message.getData();
            // Keys are read straight from the map, so an absent key other than activity_name stays
            // null here rather than "" as on the foreground path.
            Object object = params.get("title");
            title = (String) object;
            object = params.get("image");
            imageUrl = (String) object;
            object = params.get("body");
            message1 = (String) object;
            object = params.get("theme_name");
            theme_name = (String) object;
            object = params.get("activity_name");
            // Only activity_name is defaulted to "", so the contains tests below never run on
            // null; when the key is missing, the tap opens SplashSecondActivity.
            activity_name = object != null ? (String) object : "";
            object = params.get("from_flg");
            from_flg = (String) object;

            Intent intent;

            if (activity_name.contains("ThemeDetailInfoActivity") || activity_name.contains("PreminumThemeDetailActivity")) {
                PrefsHelper.putBoolean(this, PrefKeys.premiumThemeFlag, true);
                PrefsHelper.putBoolean(this, PrefKeys.premiumFlag, true);
                intent = new Intent(this, PremiumThemeDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String from = activity_name.contains("PreminumThemeDetailActivity") ? "Notification_Premium" : "Notification_Simple";
                // With theme_name absent, string concatenation writes null as text, so a
                // ThemeDetailInfoActivity message gives Notification_Simple_null and the name
                // extra is null.
                intent.putExtra("themeNameLog", (from + "_" + theme_name));
                intent.putExtra("name", theme_name);
                // Unlike the foreground path, from_flg here is null when the key is missing, and
                // the extra is then left out.
                if (from_flg != null) {
                    intent.putExtra("from_flg", from_flg);
                }
            } else if (activity_name.contains("WallpaperFirstActivity")) {
                intent = new Intent(this, WallpaperFirstActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } else if (activity_name.contains("SoundsListActivity")) {
                intent = new Intent(getApplicationContext(), SoundsListActivity.class);
                intent.putExtra("fromKbd", false);
                intent.putExtra("from", 3);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } else if (activity_name.contains("CustomDiyActivity")) {
                intent = new Intent(this, CustomDiyActivity.class);
                intent.putExtra("thmeEdit", false);
                intent.putExtra("fromDiyList", false);
                intent.putExtra("isAvaiableDiffKey", "0");
                intent.putExtra("fromWhichScreen", AppConstants.fromScreenSecond);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } else if (activity_name.contains("OnlineFontActivity")) {
                intent = new Intent(this, OnlineFontActivity.class);
                intent.putExtra("from", 5);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } else if (activity_name.contains("TouchEffectListActivity")) {
                intent = new Intent(this, TouchEffectListActivity.class);
                intent.putExtra("from", 5);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }
            else if (activity_name.contains("StickerFragment")) {
                intent = new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("flg",1);

            }
            else if(activity_name.contains("sticker")){
                PrefsHelper.putBoolean(this, PrefKeys.stickerFlag, true);
                intent = new Intent(this, WAStickerDetailInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("name",theme_name);
            }
            else if(activity_name.contains("external_link")){
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(theme_name));
            }
            else if(activity_name.contains("keyboard_language")){
                intent = new Intent(this, LanguageListActivity.class);
            }
            else if(activity_name.contains("setting_fragment")){
                intent = new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("flg",4);
            }
            else {
                intent = new Intent(this, SplashSecondActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 1 is this path's notification ID; FLAG_UPDATE_CURRENT puts this intent's
            // extras into a reused PendingIntent.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The default notification sound is played right away through a Ringtone, before the
            // notification is posted and apart from any channel sound.
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), defaultSoundUri);
            r.play();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Ringtone.setLooping exists only from API 28, hence the version check.
                r.setLooping(false);
            }
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // The pattern means wait 100 ms, vibrate 300 ms, pause 300 ms, vibrate 300 ms, and
            // repeat index -1 plays it once.
            v.vibrate(new long[]{100, 300, 300, 300}, -1);

        /*
        Android Oreo (API 26) is introduced with {@code NotificationChannel} and
         therefore we need to set the notification channel.
         */
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "hello", NotificationManager.IMPORTANCE_HIGH);
            // On API 26 and up the channel's IMPORTANCE_HIGH lets the notification appear as a
            // heads-up, while PRIORITY_HIGH on the builder plays that role on older versions.
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);

        /*
        Create a {@code NotificationCompat.Builder} to build {@code Notification}.
         */

            NotificationCompat.BigPictureStyle s =
                    new NotificationCompat.BigPictureStyle();
            // The expanded view shows the data title and body, and the collapsed view gets the
            // same values from the builder.
            s.setBigContentTitle(title);
            s.setSummaryText(message1);
            // downloadBitmap is called inline, so posting waits until it returns, and its result
            // for the image data value becomes the big picture.
            s.bigPicture(PremiumThemeDetailActivity.downloadBitmap(imageUrl));

            // Marked both ongoing and auto-cancel, so a tap removes it; setVisibility(1) is
            // NotificationCompat.VISIBILITY_PUBLIC, which shows the full content on the lock
            // screen.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setContentTitle(title)

                    .setContentText(message1)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    // Set the intent that will fire when the user taps the notification
                    .setContentIntent(pendingIntent)
                    .setStyle(s)
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .setVisibility(1);


            // Fixed ID 1, so each background message replaces the previous big-picture
            // notification.
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.notify(1 /* ID of notification */, mBuilder.build());
        }
    }
}
