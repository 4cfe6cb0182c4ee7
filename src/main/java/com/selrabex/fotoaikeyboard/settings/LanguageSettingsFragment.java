/*
 * Builds the language settings screen. setupScreen performs the base onCreate, creates a fresh
 * screen from a device-protected context and adds a language entry that opens
 * UserLanguagesFragment; the subtype manager and that entry are kept on an ActivityHolder.
 * onCreate then appends the prefs XML and titles the screen with the SettingsActivity label when
 * it can be resolved. onResume asks the holder to refresh its subtypes each time the fragment
 * returns.
 */
package com.selrabex.fotoaikeyboard.settings;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.selrabex.emojikeyboard.keyboardBase.latin.settings.SettingsActivity;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import com.selrabex.fotoaikeyboard.state.ActivityHolder;
import com.selrabex.fotoaikeyboard.util6.AndroidUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class LanguageSettingsFragment extends PreferenceFragment {
    public final ActivityHolder prefState;

    public LanguageSettingsFragment() {
        this.prefState = new ActivityHolder();
    }

    public final void setupScreen(Bundle bundle) {
        // This is the class's only call to super.onCreate, so onCreate must call setupScreen
        // before anything else.
        super.onCreate(bundle);
        Context context = getActivity();

        Context deviceProtectedContext = context.createDeviceProtectedStorageContext();
        PreferenceManager preferenceManager = getPreferenceManager();
        // Replacing the screen discards anything set on it before; the R.xml.prefs items are added
        // to this new screen later in onCreate.
        PreferenceScreen preferenceScreen = preferenceManager.createPreferenceScreen(deviceProtectedContext);
        setPreferenceScreen(preferenceScreen);
        PreferenceGroup screen = getPreferenceScreen();

        ActivityHolder holder = this.prefState;
        holder.getClass();
        SubtypeManager.initialize(context);
        // initialize must precede both checkInitialized and the read of SubtypeManager.instance.
        SubtypeManager.checkInitialized();
        holder.subtypeManager = SubtypeManager.instance;
        Preference languagePreference = new Preference(context);
        holder.languagePreference = languagePreference;
        languagePreference.setTitle(R.string.select_language);
        ((Preference) holder.languagePreference).setFragment(UserLanguagesFragment.class.getName());
        screen.addPreference((Preference) holder.languagePreference);
        // Called here so the holder starts populated; onResume repeats the call.
        holder.refreshSubtypes();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.setupScreen(bundle);
        this.setHasOptionsMenu(true);
        this.addPreferencesFromResource(R.xml.prefs);
        Preference screen = this.getPreferenceScreen();
        Context context = this.getActivity();
        ExecutorService executor = AndroidUtils.backgroundExecutor;
        ComponentName settingsComponent = new ComponentName(context, SettingsActivity.class);
        // Stays 0 when the activity info is null or the lookup throws, and 0 leaves the screen
        // title unchanged.
        int titleRes = 0;

        try {
            // Flags 0 requests no extra metadata; NameNotFoundException is thrown if
            // SettingsActivity is not registered in the manifest.
            ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(settingsComponent, 0);
            if (activityInfo != null) {
                titleRes = activityInfo.labelRes;
            }
        } catch (PackageManager.NameNotFoundException e) {
            StringBuilder builder = new StringBuilder();
            builder.append("Failed to get settings activity title res id. ");
            builder.append(e);
            String message = builder.toString();
            Intrinsics.checkNotNullParameter(message, "msg");
            // Lazily creates the shared config instance
            if (AppConfig.instance == null) {
                AppConfig config = new AppConfig();
                config.appName = "";
                config.packageName = "";
                config.appKey = "";
                HashMap params = new HashMap();
                config.routes = params;
                AppConfig.instance = config;
            }

            AppConfig current = AppConfig.instance;
            Intrinsics.checkNotNull(current);
        }

        if (titleRes != 0) {
            screen.setTitle(titleRes);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.prefState.refreshSubtypes();
    }
}
