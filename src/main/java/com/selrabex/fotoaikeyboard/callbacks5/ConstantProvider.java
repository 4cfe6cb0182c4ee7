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
import com.selrabex.fotoaikeyboard.collections.ArrayUtils2;
import com.selrabex.fotoaikeyboard.collections.PairCollections;
import com.selrabex.fotoaikeyboard.core.EventParam;
import com.selrabex.fotoaikeyboard.core.NoValue;
import com.selrabex.fotoaikeyboard.themedialog.ThemeDownloadDialog;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.language.KeySoundManager;
import com.selrabex.fotoaikeyboard.panels.OptionsPanel;
import com.selrabex.fotoaikeyboard.presets.DefaultState;
import com.selrabex.fotoaikeyboard.presets.IdleState;
import com.selrabex.fotoaikeyboard.presets.StartState;
import com.selrabex.fotoaikeyboard.screens.ContentScreen;
import com.selrabex.fotoaikeyboard.settings.KeyboardPreferences;
import com.selrabex.fotoaikeyboard.text.RegexPattern;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.wordmanipulatelibs.WordManipulation;

/**
 * Each instance is bound to one case index and every invoke() returns that case's value. Indices
 * outside 0..28, including negatives, fall through to DefaultState.INSTANCE rather than failing.
 */
public final class ConstantProvider implements Function0 {
    public final int caseIndex;

    /**
     * The index is fixed at construction and never changes, so one instance always yields the same
     * kind of result.
     */
    public ConstantProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        NoValue noValue = NoValue.INSTANCE;
        Object $result;
        switch (this.caseIndex) {
            case 0:
                {
                    // The field is only read; the result is the shared no-value instance.
                    int value = SplashActivity.SPLASH_KEY;
                    return noValue;
                }
            // Unlike the field-read cases, cases 1 and 2 only touch a singleton and return null,
            // not NoValue. Callers must handle both.
            case 1:
                KeySoundManager keySoundManager = KeySoundManager.INSTANCE;
                return null;
            case 2:
                KeyboardPreferences keyboardPreferences = KeyboardPreferences.INSTANCE;
                return null;
            case 3:
                // Matches only when the text's last character is in the Unicode "other symbol"
                // category (So), which covers many emoji. A new pattern object is built on every
                // call.
                RegexPattern regexPattern = new RegexPattern("\\p{So}$");
                return regexPattern;
            case 4:
                {
                    // Same pattern as case 0: the field is read, its value discarded, and NoValue
                    // returned.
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
                // Remote ads config is fetched on every call, not cached here. A null controller
                // or sticker screen yields false, so the flag is true only when the config
                // explicitly enables it.
                AdsControlModel.AdsController adsController = RemoteConfigUtils.fetchAdsControl().getController();
                AdsControlModel.AdsController.StickerScreen stickerScreen = adsController != null ? adsController.getStickerScreen() : null;
                if (stickerScreen != null) {
                    if (stickerScreen.getListNativeEnabled()) {
                        bool = true;
                    } else {
                        bool = false;
                    }
                } else {
                    bool = false;
                }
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
                // The time is taken when invoke() runs, not when the provider is created. Each
                // call returns a fresh boxed Long.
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
                // Cases 23 and 24 call the factory each time. Whether the same object comes back
                // depends on WordManipulation.
                $result = WordManipulation.emptyCapitalizeAction();
                return $result;
            case 24:
                $result = WordManipulation.emptyCorrectionAction();
                return $result;
            case 25:
                // Maps locale codes to display names. "iw" and "in" are Java's legacy codes for
                // Hebrew and Indonesian and must stay in that form for lookups that use them. Many
                // names carry trailing spaces, and several codes share one name (en_GB, en_US and
                // en_IN all map to "English "). Names are therefore neither trimmed nor unique,
                // and must not be used as a reverse key.
                $result = PairCollections.fromPairs(new EventParam[]{new EventParam("af", "Afrikaans"), new EventParam("ar", "العربية"), new EventParam("hy_AM", "հայերեն "), new EventParam("az_AZ", "Azərbaycan dili "), new EventParam("eu_ES", "Euskara  "), new EventParam("be_BY", "беларуская  "), new EventParam("bn_BD", "বাংলা "), new EventParam("bn_IN", "বাংলা "), new EventParam("bg", "български"), new EventParam("ca", "català "), new EventParam("hr", "hrvatski "), new EventParam("cs", "čeština "), new EventParam("da", "dansk "), new EventParam("nl", "Nederlands "), new EventParam("nl_BE", "Nederlands "), new EventParam("en_GB", "English "), new EventParam("en_US", "English "), new EventParam("en_IN", "English "), new EventParam("eo", "esperanto "), new EventParam("et_EE", "eesti "), new EventParam("fi", "suomi "), new EventParam("fr", "français "), new EventParam("fr_CA", "français "), new EventParam("fr_CH", "français "), new EventParam("gl_ES", "galego "), new EventParam("ka_GE", "ქართული "), new EventParam("de", "Deutsch "), new EventParam("de_CH", "Deutsch "), new EventParam("el", "Ελληνικά (Greek)"), new EventParam("iw", "עברית (Hebrew)"), new EventParam("hi_IN", "हिन्दी "), new EventParam("hu", "magyar "), new EventParam("is", "íslenska "), new EventParam("in", "Indonesia "), new EventParam("it", "italiano"), new EventParam("it_CH", "italiano "), new EventParam("kn_IN", "ಕನ್ನಡ "), new EventParam("kk", "қазақ тілі "), new EventParam("km_KH", "ភាសាខ្មែរ "), new EventParam("ky", "кыргызча "), new EventParam("lo_LA", "ລາວ "), new EventParam("lv", "latviešu "), new EventParam("lt", "lietuvių "), new EventParam("mk", "македонски "), new EventParam("ms_MY", "Bahasa Melayu "), new EventParam("ml_IN", "മലയാളം "), new EventParam("mr_IN", "मराठी "), new EventParam("mn_MN", "монгол "), new EventParam("ne_NP", "नेपाली "), new EventParam("nb", "norsk bokmål "), new EventParam("fa", "فارسی (Persia)"), new EventParam("pl", "polski "), new EventParam("pt_BR", "português "), new EventParam("pt_PT", "português "), new EventParam("ro", "română "), new EventParam("ru", "русский "), new EventParam("sr", "српски "), new EventParam("sl", "slovenščina "), new EventParam("es", "español "), new EventParam("es_419", "español "), new EventParam("es_US", "español "), new EventParam("sw", "Kiswahili"), new EventParam("sv", "svenska "), new EventParam("tl", "Tagalog"), new EventParam("ta_IN", "தமிழ் "), new EventParam("ta_SG", "தமிழ் "), new EventParam("te_IN", "తెలుగు "), new EventParam("th", "ไทย "), new EventParam("tr", "Türk"), new EventParam("uk", "українська"), new EventParam("ur", "اردو"), new EventParam("uz_UZ", "Uzbek"), new EventParam("vi", "Tiếng Việt"), new EventParam("zu", "isiZulu"), new EventParam("gu_IN", "ગુજરાતી"), new EventParam("sk", "Slovenský"), new EventParam("ko", "영어로"), new EventParam("my", "မြန်မာ"), new EventParam("zh", "中國人（传统的）")});
                return $result;
            case 26:
                // All five codes also appear as keys in case 25's map. Adding a code here without
                // adding it there leaves it without a display name.
                $result = ArrayUtils2.fromArray(new String[]{"en_IN", "es", "pt_PT", "ar", "fr"});
                return $result;
            case 27:
                // Cases 27, 28 and default return shared singletons, so callers receive the same
                // instance on every call.
                $result = StartState.INSTANCE;
                return $result;
            case 28:
                $result = IdleState.INSTANCE;
                return $result;
            default:
                $result = DefaultState.INSTANCE;
                return $result;
        }
    }
}
