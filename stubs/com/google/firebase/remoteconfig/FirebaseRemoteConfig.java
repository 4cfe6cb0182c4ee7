// Stand-in for Firebase Remote Config: no fetch reaches a server; the values are the defaults it is given.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.selrabex.fotoaikeyboard.configstore.ConfigStorage;

import java.util.HashMap;
import java.util.Map;

/**
 * Values come only from setDefaults; no fetch reaches a server or activates anything.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    // The fetch metadata that the app's start code reads: each fetch is recorded as failed.
    public final ConfigStorage store = new ConfigStorage(currentContext().getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));

    private static Context currentContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public void setDefaults(int resourceId) {
        try {
            XmlResourceParser parser = currentContext().getResources().getXml(resourceId);
            String tag = null, key = null;
            for (int e = parser.getEventType(); e != XmlResourceParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlResourceParser.START_TAG) tag = parser.getName();
                else if (e == XmlResourceParser.TEXT && "key".equals(tag)) key = parser.getText();
                else if (e == XmlResourceParser.TEXT && "value".equals(tag)) defaults.put(key, parser.getText());
            }
        } catch (Exception ignored) {
        }
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (store.lock) {
            store.preferences.edit().putInt("last_fetch_status", 1).putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply();
        }
        return Tasks.forException(new Exception("The config server is not reached."));
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /**
     * continueWithTask runs activate after the failed fetch, so this succeeds with false, where
     * the SDK's task fails.
     */
    public Task<Boolean> fetchAndActivate() {
        return fetch(0).continueWithTask(t -> activate());
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        setDefaults(resourceId);
        return Tasks.forResult(null);
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        return () -> {};
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    public String getRemoteString(String key) {
        return getString(key);
    }

    /**
     * Only "true", any case, counts; the SDK also accepts values like "1" or "yes".
     */
    public boolean getBoolean(String key) {
        return "true".equalsIgnoreCase(getString(key));
    }
}
