// Stand-in for Crashlytics's settings controller (Crashlytics is not rebuilt): the parts that the
// settings fetch continuation in notification3.Dispatcher reads and writes.
package com.selrabex.fotoaikeyboard.settings;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.settingscache.SettingsCacheFile;
import com.selrabex.fotoaikeyboard.settingsmodel.InstanceIdSource;
import com.selrabex.fotoaikeyboard.settingsparse.SettingsParser;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class SettingsController {
    public final Context context;
    public final SettingsParser parser = new SettingsParser();
    public final SettingsCacheFile cacheFile;
    public final InstanceIdSource idSource;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The current settings start out null in this stub, whereas the Crashlytics controller starts
     * them with its default settings.
     */
    public final AtomicReference currentSettings = new AtomicReference();
    public final AtomicReference pendingTask = new AtomicReference(new TaskCompletionSource());

    public SettingsController(Context context, InstanceIdSource idSource) {
        this.context = context;
        this.idSource = idSource;
        this.cacheFile = new SettingsCacheFile(context);
    }

    public static void logSettings(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
