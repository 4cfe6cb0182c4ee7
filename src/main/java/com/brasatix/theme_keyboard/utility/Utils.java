/*
 * Static holder for keyboard and app state plus helpers used across screens: network checks,
 * dp-to-pixel conversion, permission lists, preference-backed counters and language lists, theme
 * selection and ad entry points. Most state lives in public static fields that other code reads
 * and writes directly, so values last for the process and are shared by every caller. Many methods
 * are alternate names that forward to one implementation, such as the network checks to
 * isNetworkAvailable and the permission getters to getStoragePermissions. prepareData loads saved
 * keyboard sizes and the language list into these fields, and saveSelectedLanguages writes the
 * list back.
 */
package com.brasatix.theme_keyboard.utility;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.constants.AnalyticsKeys;
import com.brasatix.theme_keyboard.model.ThemeKeyModel;
import com.brasatix.theme_keyboard.model.ThemeSaveModel;
import com.brasatix.theme_keyboard.model.ThemeSaveTmpModel;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Utils {
    public static final String KEY_APP_REDIRECT_PACKAGE = "app_redirect_package";
    public static final String KEY_IS_APP_LIVE = "is_app_live";
    public static final String KEY_IS_APP_REDIRECT_IMMEDIATE = "is_app_redirect_immediate";

    /**
     * Lookup layered over Firebase Remote Config: an entry placed in the values map wins,
     * otherwise the remote value for the key is returned.
     */
    public static final class RemoteValues {
        public final Map<String, String> values = new HashMap<>();

        public String getString(String key) {
            String value = values.get(key);
            // Only a missing (null) map entry falls through to Firebase; any stored string
            // overrides the remote value, even if they differ.
            return value == null ? com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString(key) : value;
        }

        public boolean getBoolean(String key) {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
            // text gives false.
            return Boolean.parseBoolean(getString(key));
        }

        public boolean isEnabled(String key) {
            return getBoolean(key);
        }

        public String getValue(String key) {
            return getString(key);
        }
    }

    /**
     * Every alias below points at this one instance, so an override put in through any of them is
     * seen through all of them.
     */
    public static final RemoteValues remoteConfig = new RemoteValues();
    public static final RemoteValues config = remoteConfig;
    public static final RemoteValues configHelper = remoteConfig;
    public static final RemoteValues prefs = remoteConfig;
    public static final RemoteValues settings = remoteConfig;
    public static final RemoteValues Companion = remoteConfig;

    public static final List<String> directSharePackages = Arrays.asList("com.whatsapp", "com.whatsapp.w4b");
    public static final List<String> chatSharePackages = Arrays.asList("com.facebook.orca", "org.telegram.messenger", "com.instagram.android");
    public static final String[] indicLanguages = {"Hindi", "Bengali", "Gujarati", "Kannada", "Malayalam", "Marathi", "Punjabi", "Tamil", "Telugu", "Urdu"};
    /**
     * activeLanguages is the same list object as selectedLanguages, so changes made through either
     * name show in both; assigning a new list to one field would break that link.
     */
    public static ArrayList<String> selectedLanguages = new ArrayList<>();
    public static ArrayList<String> activeLanguages = selectedLanguages;
    public static final Map<String, Object> languageCache = new HashMap<>();

    public static ThemeSaveModel currentTheme;
    public static ThemeSaveTmpModel themeSaveTmpModel;
    public static ThemeKeyModel currentThemeKeyModel, themeKeyModel;
    public static Object longPressListener;
    public static PopupWindow charPopup, primaryPreviewPopup, secondaryPreviewPopup;

    public static String currentLanguageName = "English", moreAppsId = "", themeSetting = "", swipedWord = "";
    public static int appOpenCount, currentLayout, currentTab, defaultTab, indicPosition, landscapeProgress, previewPaddingMode;
    public static int selectedLanguageIndex, selectedLanguagePosition, selectedSoundPosition, screenDensity;
    public static int cropHeight = 1000, defaultBackgroundColor = 0xFF000000, defaultColor = -1, defaultKeyboardHeight = 0;
    public static int hintColor = -1, keyCornerRadius, keyTextColor = -1, keyTextSize = 14, keyTransparency = 255;
    /**
     * Both keyboard heights start at -1, the same value prepareData uses when nothing is saved.
     */
    public static int keyboardHeight = -1, keyboardHeightLand = -1, keypadTextSize = 14, swipeColor = -1, textColor = -1;
    public static float soundVolume = 5f, soundLevel, defaultSoundVolume = 0.3f;
    public static boolean altPreviewAnimation, useAltPopupAnimation, autoCapitalizationEnabled = true, fancyFontEnabled, fontChanged;
    public static boolean gestureTypingEnabled, hintColorChanged, isBrowserSearchOpen, isContactScreenOpen, isHomeOpened;
    public static boolean keyFeedbackEnabled = true, keypressSuggestionEnabled = true, longPressHandled, popupEnabled = true, previewEnabled = true;
    public static boolean showAds, soundEnabled, swipeInProgress, swipeTypingEnabled, swipeWordReady, upperCaseLabels, vibrationEnabled;
    public static boolean wordPredictionEnabled = true;

    /**
     * Looks only at the active network: a null manager, no active network or a network without the
     * internet capability all give false. NET_CAPABILITY_INTERNET means the network is set up to
     * reach the internet, not that a connection was verified.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isInternetAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * applyDimension multiplies dp by the display density and the cast truncates toward zero; for
     * example 10 dp at density 2.625 gives 26.25, returned as 26.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) dpToPx(context.getResources(), dp);
    }

    public static float dpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int dpToPxInt(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static float toPixels(Resources resources, float dp) {
        return dpToPx(resources, dp);
    }

    /**
     * Uses a new default Paint, so the answer reflects the default typeface rather than any font
     * applied elsewhere; the context is not used.
     */
    public static boolean canDisplay(Context context, String text) {
        return new Paint().hasGlyph(text);
    }

    /**
     * True only when currentLayout is 0; isFancyFontLayout below makes the same test.
     */
    public static boolean isCaseSensitiveLayout() {
        return currentLayout == 0;
    }

    public static boolean isFancyFontLayout() {
        return currentLayout == 0;
    }

    /**
     * Picks permissions by API level: READ_MEDIA_IMAGES on Android 13 (TIRAMISU) and later; below
     * that READ_EXTERNAL_STORAGE, plus WRITE_EXTERNAL_STORAGE under Android 10 (Q); CAMERA is
     * appended last when asked for. Example: API 28 with camera gives READ, WRITE, CAMERA in that
     * order.
     */
    public static String[] getStoragePermissions(Boolean withCamera) {
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        // withCamera is a boxed Boolean, so passing null throws NullPointerException on unboxing.
        if (withCamera) {
            list.add(Manifest.permission.CAMERA);
        }
        return list.toArray(new String[0]);
    }

    public static String[] getPermissions(Boolean withCamera) {
        return getStoragePermissions(withCamera);
    }

    public static String[] getMediaPermissions(Boolean withCamera) {
        return getStoragePermissions(withCamera);
    }

    public static String[] getRequiredPermissions(Boolean withCamera) {
        return getStoragePermissions(withCamera);
    }

    public static String[] isRequired(Boolean withCamera) {
        return getStoragePermissions(withCamera);
    }

    public static String[] wrapFlag(Boolean withCamera) {
        return getStoragePermissions(withCamera);
    }

    /**
     * The link is the AnalyticsKeys store prefix followed by this app's package name. NEW_TASK
     * lets a non-activity context start it, and a device with no handler for the link leaves the
     * call with no effect.
     */
    public static void openPlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AnalyticsKeys.PLAY_STORE_URL + context.getPackageName()));
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Read through remoteConfig, so a local override in its map wins over Firebase; the context is
     * not used.
     */
    public static String getGameUrl(Context context) {
        return remoteConfig.getString("game_url");
    }

    /**
     * Every screen is sent as event "screen" with action "open" and the screen name; logScreenView
     * and trackScreen forward here.
     */
    public static void logScreen(Context context, String screen) {
        AnalyticsLogger.logEvent("screen", "open", screen);
    }

    public static void logScreenView(Context context, String screen) {
        logScreen(context, screen);
    }

    public static void trackScreen(Context context, String screen) {
        logScreen(context, screen);
    }

    /**
     * Reads the stored count, adds one, keeps the result in appOpenCount and saves it back; for
     * example a stored 4 becomes 5 in both places.
     */
    public static void onHomeCreated(Context context) {
        appOpenCount = PrefsHelper.getInt(context, "app_open_count") + 1;
        PrefsHelper.putInt(context, "app_open_count", appOpenCount);
    }

    /**
     * Loads the saved keyboard heights (-1 when unset) and key text size (14 when unset), then
     * rebuilds selectedLanguages from a JSON array stored as text. The list is cleared and
     * refilled in place, so activeLanguages still sees the same list.
     */
    public static void prepareData(Context context) {
        keyboardHeight = PrefsHelper.getInt(context, "keyboardHeight", -1);
        keyboardHeightLand = PrefsHelper.getInt(context, "keyboardHeightLand", -1);
        keypadTextSize = PrefsHelper.getInt(context, "keypadtextSize", 14);
        try {
            // A missing value parses as an empty array; text that is not a JSON array throws here,
            // before the clear, so the list in memory is left as it was.
            org.json.JSONArray languages = new org.json.JSONArray(PrefsHelper.getString(context, PrefKeys.languageListJson, "[]"));
            selectedLanguages.clear();
            for (int i = 0; i < languages.length(); i++) {
                selectedLanguages.add(languages.getString(i));
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the language only when it is non-null and not already present, then always saves the
     * whole list. Example: with [English], adding Hindi twice stores ["English","Hindi"]; a null
     * argument still rewrites the stored array from memory.
     */
    public static void saveSelectedLanguages(Context context, String language) {
        if (language != null && !selectedLanguages.contains(language)) {
            selectedLanguages.add(language);
        }
        PrefsHelper.putString(context, PrefKeys.languageListJson, new org.json.JSONArray(selectedLanguages).toString());
    }

    /**
     * Saves the index and raises IS_THEME_CHANGED alongside it; nothing in this method clears the
     * flag.
     */
    public static void selectTheme(Context context, int index) {
        PrefsHelper.putInt(context, PrefKeys.themeIndex, index);
        PrefsHelper.putBoolean(context, PrefKeys.IS_THEME_CHANGED, true);
    }

    public static void setSelectedTheme(Context context, int index) {
        selectTheme(context, index);
    }

    /**
     * Returns false for any context, so callers gated on it never show ads.
     */
    public static boolean canShowAds(Context context) {
        return false;
    }

    public static void initActivity(Activity activity) {
    }

    public static void prepareActivity(Activity activity) {
    }

    public static void applyStyle(Activity activity) {
    }

    public static void applyWindowSettings(Activity activity) {
    }

    public static void handleDialogDismiss(Context context) {
    }

    public static void onAdUnavailable(Activity activity) {
        showAdNotAvailable(activity);
    }

    public static void showAdNotAvailable(Activity activity) {
        android.widget.Toast.makeText(activity, com.brasatix.theme_keyboard.R.string.ad_not_available, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts a purchase through the shared billing manager with false as the first argument and a
     * callback that returns null; the activity is not used.
     */
    public static void startUnlockFlow(Activity activity) {
        com.brasatix.theme_keyboard.MainApp.billingManager.startPurchase(false, () -> null);
    }

    /**
     * Asks for a native ad preload under the tag with the primary and backup preload unit
     * constants, passing the app-wide analytics instance.
     */
    public static void preloadAds(Activity activity, String tag) {
        com.brasatix.theme_keyboard.ads.NativeAdHelper.preloadNative(activity, tag, com.brasatix.theme_keyboard.constants.AdConstants.NATIVE_PRELOAD, com.brasatix.theme_keyboard.constants.AdConstants.NATIVE_PRELOAD_BACKUP, com.brasatix.theme_keyboard.MainApp.getOrCreateInstance().firebaseAnalytics);
    }

    public static void preloadScreenAds(Activity activity, String tag) {
        preloadAds(activity, tag);
    }

    /**
     * Hides both ad frames and loads nothing; activity, layout and tag are not used. The five
     * methods that follow all route here.
     */
    public static void loadBannerAd(Activity activity, ViewGroup top, ViewGroup bottom, View layout, String tag) {
        top.setVisibility(View.GONE);
        bottom.setVisibility(View.GONE);
    }

    public static void loadAdFrames(Activity activity, ViewGroup top, ViewGroup bottom, View layout, String tag) {
        loadBannerAd(activity, top, bottom, layout, tag);
    }

    public static void loadBannerAds(Activity activity, ViewGroup top, ViewGroup bottom, View layout, String tag) {
        loadBannerAd(activity, top, bottom, layout, tag);
    }

    public static void loadScreenAds(Activity activity, ViewGroup top, ViewGroup bottom, View layout, String tag) {
        loadBannerAd(activity, top, bottom, layout, tag);
    }

    public static void setupAdViews(Activity activity, ViewGroup top, ViewGroup bottom, View layout, String tag) {
        loadBannerAd(activity, top, bottom, layout, tag);
    }

    public static void showAds(Activity activity, ViewGroup top, ViewGroup bottom, View layout, String tag) {
        loadBannerAd(activity, top, bottom, layout, tag);
    }

    /**
     * Hides the container and leaves the frame untouched; no ad is requested.
     */
    public static void showNativeAd(Activity activity, ViewGroup frame, boolean source, boolean preload, String type, View container, boolean small, String unit) {
        container.setVisibility(View.GONE);
    }

    /**
     * The listener is cast to AdLoader.AlertListener, so any other type throws ClassCastException
     * while null passes through. The tag fills two separate argument positions, next to the
     * primary and secondary unit ids.
     */
    public static void showAd(Activity activity, boolean rewarded, String adType, Object listener, String tag) {
        com.brasatix.theme_keyboard.ads.AdLoader.showInterstitial(activity, rewarded, true, adType, com.brasatix.theme_keyboard.constants.AdConstants.PRIMARY_AD_ID, com.brasatix.theme_keyboard.constants.AdConstants.SECONDARY_AD_ID, false,
                (com.brasatix.theme_keyboard.ads.AdLoader.AlertListener) listener, tag, tag, com.brasatix.theme_keyboard.MainApp.getOrCreateInstance().firebaseAnalytics);
    }

    public static void showAdBeforeAction(Activity activity, boolean rewarded, String adType, Object listener, String tag) {
        showAd(activity, rewarded, adType, listener, tag);
    }

    /**
     * Shows nothing: an AlertListener is told at once that the ad failed, and any other listener
     * is ignored.
     */
    public static void showRewardedAd(Activity activity, boolean rewarded, String adType, Object listener, String tag) {
        if (listener instanceof com.brasatix.theme_keyboard.ads.AdLoader.AlertListener) {
            ((com.brasatix.theme_keyboard.ads.AdLoader.AlertListener) listener).onAdFailed();
        }
    }

    /**
     * Offers to watch an ad for the item; the ad's outcome goes to the listener.
     */
    public static void showUnlockDialog(Activity activity, boolean rewarded, String adType, Object listener, String tag) {
        // Cancel only dismisses the dialog and the listener hears nothing; only the watch-ad
        // button reaches showAd and then the listener.
        new android.app.AlertDialog.Builder(activity)
                .setTitle(com.brasatix.theme_keyboard.R.string.unlock)
                .setMessage(com.brasatix.theme_keyboard.R.string.unlock_item_message)
                .setPositiveButton(com.brasatix.theme_keyboard.R.string.watch_ad, (d, w) -> showAd(activity, rewarded, adType, listener, tag))
                .setNegativeButton(com.brasatix.theme_keyboard.R.string.title_cancel, null)
                .show();
    }

    /**
     * The listener must be a PremiumDialog.PremiumListener or null, since it is cast; the other
     * arguments are not used.
     */
    public static void showPremiumDialog(Activity activity, boolean rewarded, String adType, Object listener, String tag) {
        com.brasatix.theme_keyboard.ads.PremiumDialog.show(activity, (com.brasatix.theme_keyboard.ads.PremiumDialog.PremiumListener) listener);
    }

    /**
     * Adapts an AdDialogHelper.AdListener to the AlertListener the unlock dialog expects: ad
     * closed maps to onPositive, ad failed to onNegative, and completion to onDismiss with the
     * completed flag. The context is cast, so it must be an Activity.
     */
    public static void showDialog(Context context, boolean rewarded, String adType, Object listener, String tag) {
        // Cast up front, so a listener of the wrong type throws before any dialog appears.
        com.brasatix.theme_keyboard.v1.AdDialogHelper.AdListener dialogListener = (com.brasatix.theme_keyboard.v1.AdDialogHelper.AdListener) listener;
        showUnlockDialog((Activity) context, rewarded, adType, new com.brasatix.theme_keyboard.ads.AdLoader.AlertListener() {
            @Override
            public void onAdClosed() {
                dialogListener.onPositive();
            }

            @Override
            public void onAdFailed() {
                dialogListener.onNegative();
            }

            @Override
            public void onAdCompleted(boolean completed) {
                dialogListener.onDismiss(completed);
            }
        }, tag);
    }
}
