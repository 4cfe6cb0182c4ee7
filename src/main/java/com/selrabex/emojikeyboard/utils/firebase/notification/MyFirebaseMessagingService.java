/*
 * Handles Firebase Cloud Messaging callbacks: a new registration token is saved to
 * PreferenceStore, and each incoming message is handed off to a background task. Message handling
 * depends on two shared statics. AppConfig.instance is created with empty fields if it is absent
 * before any message work starts. The push task then runs on PurchaseSyncLauncher.ioScope rather
 * than on the callback thread.
 */
package com.selrabex.emojikeyboard.utils.firebase.notification;

import android.util.Log;

import com.facebook.appevents.ResourceUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.google.firebase.messaging.RemoteMessage;
import com.selrabex.fotoaikeyboard.push.PushNotificationTask;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        Log.d("FCM Token", "from Service => " + token);
        LinkedHashMap map = PreferenceStore.cache;

        // The token is stored under the key that ResourceUtils.getString returns for
        // R.string.pref_key_fcm_token.
        String key = ResourceUtils.getString(R.string.pref_key_fcm_token, this);
        PreferenceStore.put(token, key);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Lazily creates the shared config instance
        if (AppConfig.instance == null) {
            AppConfig config = new AppConfig();
            config.appName = "";
            config.packageName = "";
            config.appKey = "";
            config.routes = new HashMap<>();
            AppConfig.instance = config;
        }

        try {
            // Any exception while wrapping the message or launching the task is caught and
            // printed, so a bad message does not crash the service. The handler also creates the
            // config if it is still missing.
            FileStore f = new FileStore(21, this, message);
            // PushNotificationTask is queued on the IO scope, so onMessageReceived returns without
            // waiting for the notification work to finish.
            CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new PushNotificationTask(f, null), 3);
        } catch (Exception e) {
            if (AppConfig.instance == null) {
                AppConfig config = new AppConfig();
                config.appName = "";
                config.packageName = "";
                config.appKey = "";
                config.routes = new HashMap<>();
                AppConfig.instance = config;
            }
            e.printStackTrace();
        }

    }
}
