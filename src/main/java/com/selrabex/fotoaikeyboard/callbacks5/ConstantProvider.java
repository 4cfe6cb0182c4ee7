/*
 * Supplies one of many small values through a single Kotlin no-argument function, where the
 * integer given at construction picks which branch invoke runs. Most branches only read a static
 * field or a singleton and return Unit or null. The others build a value: a trailing-symbol regex,
 * a remote-config sticker flag, the current time, word-manipulation defaults, a locale-to-name
 * map, a short locale list, or a state singleton. The index is fixed for the life of the object,
 * so each instance always takes the same branch.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import com.selrabex.emojikeyboard.presentation.home.activity.EKStickerDetailsActivity;
import com.selrabex.emojikeyboard.presentation.install_unistall.AppScanningActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObFullScreenAdActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObOneActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObThreeActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObTwoActivity;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import com.selrabex.emojikeyboard.service.CustomViewReceiver;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.themedialog.ThemeDownloadDialog;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.language.KeySoundManager;
import com.selrabex.fotoaikeyboard.panels.OptionsPanel;
import com.selrabex.fotoaikeyboard.presets.DefaultState;
import com.selrabex.fotoaikeyboard.presets.IdleState;
import com.selrabex.fotoaikeyboard.presets.StartState;
import com.selrabex.fotoaikeyboard.screens.ContentScreen;
import com.selrabex.fotoaikeyboard.settings.KeyboardPreferences;
import kotlin.text.Regex;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.wordmanipulatelibs.WordManipulation;

public final class ConstantProvider implements Function0 {
    /**
     * Chooses the branch in invoke. It is set once in the constructor and never changed, so
     * reusing an instance repeats the same kind of result.
     */
    public final int caseIndex;

    /**
     * No range check is done here; an out-of-range index only shows up later, as the result of the
     * default branch.
     */
    public ConstantProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // This is the common return value for the branches that only touch a static field, so
        // callers get the Unit singleton instead of the field's value.
        Unit noValue = Unit.INSTANCE;
        Object $result;
        // Every case returns directly, so no case falls through into the next.
        switch (this.caseIndex) {
            case 0:
                {
                    // The field is only read; the result is the shared no-value instance.
                    int value = SplashActivity.SPLASH_KEY;
                    return noValue;
                }
            case 1:
                // Reading the singleton field initializes its class if that has not already
                // happened. The result is null, not Unit, so a caller expecting a value here gets
                // nothing.
                KeySoundManager keySoundManager = KeySoundManager.INSTANCE;
                return null;
            case 2:
                // Follows the same pattern as the previous case: it touches the preferences
                // singleton and returns null.
                KeyboardPreferences keyboardPreferences = KeyboardPreferences.INSTANCE;
                return null;
            case 3:
                // Builds a new pattern on every call that matches one Unicode "other symbol"
                // character at the end of the input. For example, "hi 😀" matches because its last
                // character is such a symbol, while "hi" does not.
                return new Regex("\\p{So}$");
            case 4:
                {
                    // Like case 0, each of these static reads discards the value. Changing which
                    // field is read does not change what the caller receives.
                    int value = EKInstaFontDetailActivity.FONT_KEY;
                    return noValue;
                }
            case 5:
                {
                    int value = EKStickerDetailsActivity.STICKER_KEY;
                    return noValue;
                }
            case 6:
                {
                    int value = EKKBSettingPreferencesActivity.KB_SETTINGS_KEY;
                    return noValue;
                }
            case 7:
                {
                    int value = SettingActivity.DEFAULT_FLAG;
                    return noValue;
                }
            case 8:
                Boolean bool;
                // Remote config is queried on each call, and its controller may be absent, hence
                // the null-safe chain that follows.
                AdsControlModel.AdsController adsController = RemoteConfigUtils.fetchAdsControl().getController();
                AdsControlModel.AdsController.StickerScreen stickerScreen = adsController != null ? adsController.getStickerScreen() : null;
                // The result is true only when a controller exists, it has a sticker screen entry,
                // and that entry's list-native flag is set. A missing controller or screen entry
                // counts as disabled; for example, a config with no controller gives false.
                if (stickerScreen != null) {
                    if (stickerScreen.getListNativeEnabled()) {
                        bool = true;
                    } else {
                        bool = false;
                    }
                } else {
                    bool = false;
                }
                // The Boolean is boxed because invoke returns Object.
                return bool;
            case 9:
                {
                    int value = AppScanningActivity.DEFAULT_FLAG;
                    return noValue;
                }
            case 10:
                {
                    int value = ObFullScreenAdActivity.FULL_SCREEN_KEY;
                    return noValue;
                }
            case 11:
                {
                    int value = ObOneActivity.ONE_KEY;
                    return noValue;
                }
            case 12:
                {
                    int value = ObThreeActivity.THREE_KEY;
                    return noValue;
                }
            case 13:
                {
                    int value = ObTwoActivity.TWO_KEY;
                    return noValue;
                }
            case 14:
                {
                    int value = LanguageActivity.defaultFlags;
                    return noValue;
                }
            case 15:
                {
                    int value = EKKeyboardLanguageActivity.KEYBOARD_LANGUAGE_KEY;
                    return noValue;
                }
            case 16:
                {
                    int value = ProThemeDetailActivity.THEME_DETAIL_KEY;
                    return noValue;
                }
            case 17:
                {
                    int value = CustomViewReceiver.initialValue;
                    return noValue;
                }
            case 18:
                {
                    int value = ContentScreen.defaultCode;
                    return noValue;
                }
            case 19:
                // Gives wall-clock time in milliseconds, boxed as a Long. Each call reads the
                // clock again, so two invocations can return different values.
                $result = System.currentTimeMillis();
                return $result;
            case 20:
                {
                    int value = ThemeDownloadDialog.DEFAULT_STYLE;
                    return noValue;
                }
            case 21:
                {
                    int value = OptionsPanel.FLAG_NONE;
                    return noValue;
                }
            case 22:
                {
                    int value = EKStickerPreviewActivity.PREVIEW_KEY;
                    return noValue;
                }
            case 23:
                // Delegates to the library for its empty capitalize action; whatever the library
                // returns is passed through unchanged.
                $result = WordManipulation.emptyCapitalizeAction();
                return $result;
            case 24:
                // Works the same way as the previous case, but for the library's empty correction
                // action.
                $result = WordManipulation.emptyCorrectionAction();
                return $result;
            case 25:
                // Builds a new map on every call. Keys are locale codes with an underscore before
                // the region, such as "en_US", and values are display names. Kotlin's mapOf keeps
                // insertion order, so iteration follows the listed order. Several codes share one
                // name; for example, en_GB, en_US and en_IN all map to English.
                $result = MapsKt.mapOf(new Pair[]{new Pair("af", "Afrikaans"), new Pair("ar", "العربية"), new Pair("hy_AM", "հայերեն "), new Pair("az_AZ", "Azərbaycan dili "), new Pair("eu_ES", "Euskara  "), new Pair("be_BY", "беларуская  "), new Pair("bn_BD", "বাংলা "), new Pair("bn_IN", "বাংলা "), new Pair("bg", "български"), new Pair("ca", "català "), new Pair("hr", "hrvatski "), new Pair("cs", "čeština "), new Pair("da", "dansk "), new Pair("nl", "Nederlands "), new Pair("nl_BE", "Nederlands "), new Pair("en_GB", "English "), new Pair("en_US", "English "), new Pair("en_IN", "English "), new Pair("eo", "esperanto "), new Pair("et_EE", "eesti "), new Pair("fi", "suomi "), new Pair("fr", "français "), new Pair("fr_CA", "français "), new Pair("fr_CH", "français "), new Pair("gl_ES", "galego "), new Pair("ka_GE", "ქართული "), new Pair("de", "Deutsch "), new Pair("de_CH", "Deutsch "), new Pair("el", "Ελληνικά (Greek)"), new Pair("iw", "עברית (Hebrew)"), new Pair("hi_IN", "हिन्दी "), new Pair("hu", "magyar "), new Pair("is", "íslenska "), new Pair("in", "Indonesia "), new Pair("it", "italiano"), new Pair("it_CH", "italiano "), new Pair("kn_IN", "ಕನ್ನಡ "), new Pair("kk", "қазақ тілі "), new Pair("km_KH", "ភាសាខ្មែរ "), new Pair("ky", "кыргызча "), new Pair("lo_LA", "ລາວ "), new Pair("lv", "latviešu "), new Pair("lt", "lietuvių "), new Pair("mk", "македонски "), new Pair("ms_MY", "Bahasa Melayu "), new Pair("ml_IN", "മലയാളം "), new Pair("mr_IN", "मराठी "), new Pair("mn_MN", "монгол "), new Pair("ne_NP", "नेपाली "), new Pair("nb", "norsk bokmål "), new Pair("fa", "فارسی (Persia)"), new Pair("pl", "polski "), new Pair("pt_BR", "português "), new Pair("pt_PT", "português "), new Pair("ro", "română "), new Pair("ru", "русский "), new Pair("sr", "српски "), new Pair("sl", "slovenščina "), new Pair("es", "español "), new Pair("es_419", "español "), new Pair("es_US", "español "), new Pair("sw", "Kiswahili"), new Pair("sv", "svenska "), new Pair("tl", "Tagalog"), new Pair("ta_IN", "தமிழ் "), new Pair("ta_SG", "தமிழ் "), new Pair("te_IN", "తెలుగు "), new Pair("th", "ไทย "), new Pair("tr", "Türk"), new Pair("uk", "українська"), new Pair("ur", "اردو"), new Pair("uz_UZ", "Uzbek"), new Pair("vi", "Tiếng Việt"), new Pair("zu", "isiZulu"), new Pair("gu_IN", "ગુજરાતી"), new Pair("sk", "Slovenský"), new Pair("ko", "영어로"), new Pair("my", "မြန်မာ"), new Pair("zh", "中國人（传统的）")});
                return $result;
            case 26:
                // Every code in this list is also a key in the map from the previous case, so
                // looking up any of them there finds a name.
                $result = CollectionsKt.listOf(new String[]{"en_IN", "es", "pt_PT", "ar", "fr"});
                return $result;
            case 27:
                // The state cases return shared singletons, so every call for the same index
                // yields the same object.
                $result = StartState.INSTANCE;
                return $result;
            case 28:
                $result = IdleState.INSTANCE;
                return $result;
            default:
                // This branch is reached for any index outside 0 to 28, including negative ones
                // such as -1.
                $result = DefaultState.INSTANCE;
                return $result;
        }
    }
}
