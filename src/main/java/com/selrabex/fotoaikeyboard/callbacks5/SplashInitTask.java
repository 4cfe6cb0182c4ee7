/*
 * Runs the splash screen's start-up work as a coroutine body that never suspends; invoke builds a
 * fresh copy through create and calls invokeSuspend with Unit directly. It starts a paywall check
 * and theme saving on the shared IO scope and reports an install identifier to analytics once. It
 * then initializes the application when it is a MyApp and saves the keyboard language through the
 * activity's LanguageViewModel. On first launch it writes default keyboard preferences, which
 * marker preferences keep from being written again. The launched jobs are not awaited, so they may
 * finish after invokeSuspend returns.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.app.Application;
import android.os.Bundle;
import android.view.InputDevice;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.google.android.gms.internal.measurement.zzff;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsProvider;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import com.selrabex.fotoaikeyboard.scopes.AppScopes;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.helpers.KeyboardDefaults;
import com.selrabex.fotoaikeyboard.keyboardlanguage.KeyboardLanguageSaver;
import com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel;
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class SplashInitTask extends SuspendLambda implements Function2 {
    public final SplashActivity splashActivity;

    public SplashInitTask(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.splashActivity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashInitTask(this.splashActivity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SplashInitTask task = (SplashInitTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value; invoke always passes Unit, so this
        // never throws on that path.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope scope = AppScopes.ioScope;
        SplashActivity activity = this.splashActivity;
        // Launched without waiting, so the steps below run regardless of the check's progress.
        CoroutineLauncher.launch(scope, null, null, new PaywallCheck(activity, null), 3);
        int[] deviceIds = InputDevice.getDeviceIds();
        long currentTimeMillis = System.currentTimeMillis();
        // Joins the input device ids and the current time in milliseconds; for example, ids {-1,
        // 3} at 5000 give "[-1, 3]_5000".
        String identifier = Arrays.toString(deviceIds) + "_" + currentTimeMillis;
        int themeMode = SplashActivity.THEME_MODE;
        LinkedHashMap cache = PreferenceStore.cache;
        String identifierKey = ResourceUtils.getString(R.string.pref_key_is_looker_identifier_set, activity);
        // getCached uses TRUE as its default, so a missing preference counts as not yet reported,
        // and storing FALSE right after makes later launches skip this block.
        Boolean enabled = Boolean.TRUE;
        // The identifier user property is sent only once per install
        if ((Boolean) PreferenceStore.getCached(enabled, identifierKey)) {
            String identifierSetKey = ResourceUtils.getString(R.string.pref_key_is_looker_identifier_set, activity);
            PreferenceStore.put(Boolean.FALSE, identifierSetKey);
            zzff analytics = AnalyticsProvider.getInstance().client;
            analytics.zzP(null, "looker_identifier", identifier, false);
            Bundle bundle = new Bundle();
            // Creates an AppConfig with empty strings and an empty route map when none exists, so
            // the non-null check after it cannot fail.
            if (AppConfig.instance == null) {
                AppConfig config = new AppConfig();
                config.appName = "";
                config.packageName = "";
                config.appKey = "";
                config.routes = new HashMap<>();
                AppConfig.instance = config;
            }
            Intrinsics.checkNotNull(AppConfig.instance);
            // The build type sent is always the fixed text "Release", and nothing is read from
            // AppConfig for it.
            bundle.putString("build_type", "Release");
            analytics.zzy("build_type", bundle);
        }
        Application application = activity.getApplication();
        BaseApplication app;
        // Only a MyApp application is initialized; any other Application type leaves app null and
        // skips initialize.
        if (application instanceof MyApp) {
            app = (MyApp) application;
        } else {
            app = null;
        }
        if (app != null) {
            app.initialize();
        }
        CoroutineLauncher.launch(scope, null, null, new ThemePrefsSaver(activity, null), 3);
        ProviderSwitch callback = new ProviderSwitch(10);
        // getAnalytics returns a Lazy whose value is the LanguageViewModel, and getValue computes
        // it on first access, so the view model may first be built here.
        LanguageViewModel value = (LanguageViewModel) ((Lazy) activity.getAnalytics())
                .getValue();
        SplashActivity context = activity.appContext;
        Intrinsics.checkNotNullParameter(context, "mContext");
        // The language saver is launched in the view model's own scope with the activity's
        // appContext and the ProviderSwitch callback.
        CoroutineLauncher.launch(value, null, null,
                new KeyboardLanguageSaver(value, context, callback, null), 3);
        // Default keyboard settings on the first launch
        if (!AppEventsHelper.hasText((String) PreferenceStore.getCached("",
                ResourceUtils.getString(R.string.pref_key_first_time, activity)))) {
            // The stored text "test" only marks this step as done, because any non-empty value
            // makes hasText true, so these defaults are written once.
            activity.savePreference(R.string.pref_key_first_time, "test");
            activity.savePreference(R.string.pref_key_next_word_suggestion,
                    KeyboardDefaults.defaultSuggestionValue(activity));
            activity.savePreference(R.string.pref_key_show_suggestion_strip,
                    KeyboardDefaults.defaultSuggestionValue(activity));
            activity.savePreference(R.string.pref_key_auto_corrections,
                    KeyboardDefaults.defaultSuggestionValue(activity));
            // Number row, auto-capitalization, key popups and sound start on; space swipe, delete
            // swipe and vibration start off.
            activity.savePreference(R.string.pref_key_show_number_row, enabled);
            Boolean disabled = Boolean.FALSE;
            activity.savePreference(R.string.pref_key_space_swipe, disabled);
            activity.savePreference(R.string.pref_key_delete_swipe, disabled);
            activity.savePreference(R.string.pref_key_auto_cap, enabled);
            activity.savePreference(R.string.pref_key_vibrate_on, disabled);
            activity.savePreference(R.string.pref_key_popup_on, enabled);
            activity.savePreference(R.string.pref_key_sound_on, enabled);
        } else if (!AppEventsHelper.hasText((String) PreferenceStore.getCached("",
                ResourceUtils.getString(R.string.pref_key_temp_first_time, activity)))) {
            // Reached when first_time is already set but temp_first_time is empty; only the two
            // swipe preferences are reset to false, and storing this marker keeps that from
            // repeating.
            activity.savePreference(R.string.pref_key_temp_first_time, "test");
            Boolean disabled = Boolean.FALSE;
            activity.savePreference(R.string.pref_key_space_swipe, disabled);
            activity.savePreference(R.string.pref_key_delete_swipe, disabled);
        }
        return Unit.INSTANCE;
    }
}
