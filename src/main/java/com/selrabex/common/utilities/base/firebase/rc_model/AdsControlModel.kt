/*
 * Holds a nested set of ad settings read from JSON with Gson, whose SerializedName annotation is
 * imported here under the alias JsonFieldName. The top-level model splits into three groups:
 * format strings, integer counters and per-screen on/off switches grouped into one nested class
 * per screen. Every constructor parameter at every level has a default. Kotlin then gives each
 * class a no-argument constructor, which Gson uses, so any key missing from the JSON keeps the
 * default shown here rather than becoming null or zero.
 */
package com.selrabex.common.utilities.base.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
/**
 * Keep stops R8 or ProGuard from removing or renaming these classes and their fields. Without it,
 * Gson's reflective field lookup would no longer line up with the JSON keys in a shrunk build.
 */
@Keep
data class AdsControlModel(
    @JsonFieldName("ads_type")
    val type: AdsType = AdsType(),
    @JsonFieldName("ads_counter")
    val counter: AdsCounter = AdsCounter(),
    @JsonFieldName("ads_controller")
    val controller: AdsController = AdsController()
) {
    /**
     * Plain strings with no parsing or validation, so any text in the JSON passes through
     * unchanged. If "home_exit_ad_type" is absent, for example, homeExitAdType stays
     * "square_banner".
     */
    @Keep
    data class AdsType(
        @JsonFieldName("app_language_ad_type")
        val appLanguageAdType: String = "big_native",
        @JsonFieldName("ob_common_screen")
        val obCommonScreen: String = "big_native",
        @JsonFieldName("home_exit_ad_type")
        val homeExitAdType: String = "square_banner",
        @JsonFieldName("test_keyboard_ad_type")
        val testKeyboardAdType: String = "medium_native",
        @JsonFieldName("big_screen_type")
        val bigScreenType: String = "big_native",
        @JsonFieldName("medium_screen_type")
        val mediumScreenType: String = "medium_native",
        @JsonFieldName("small_screen_type")
        val smallScreenType: String = "small_native",

        )

    /**
     * Integers are stored exactly as given. Zero, negative or very large values are not checked or
     * clamped here. If "theme_ads_counter" is missing, themeAdsCounter stays 3.
     */
    @Keep
    data class AdsCounter(
        @JsonFieldName("diy_ads_counter")
        val diyAdCounter: Int = 2,
        @JsonFieldName("diy_premium_item_save_ads_counter")
        val diyPremiumItemSaveAdsCounter: Int = 2,
        @JsonFieldName("theme_ads_counter")
        val themeAdsCounter: Int = 3,
        @JsonFieldName("sticker_ads_counter")
        val stickerAdsCounter: Int = 3,
        @JsonFieldName("cool_font_ad_counter")
        val coolFontAdCounter: Int = 3,
    )

    /**
     * Groups one settings object per screen. The Kotlin property names can be renamed freely, but
     * editing a JSON name string changes which key Gson reads. Key matching is case-sensitive, so
     * "wallpaper_Screen" only matches that exact spelling with the capital S.
     */
    @Keep
    data class AdsController(
        @JsonFieldName("splash_screen")
        val splashScreen: SplashScreen = SplashScreen(),
        @JsonFieldName("app_language_screen")
        val appLanguageScreen: AppLanguageScreen = AppLanguageScreen(),
        @JsonFieldName("onboarding_screen")
        val onboardingScreen: OnboardingScreen = OnboardingScreen(),
        @JsonFieldName("home_screen")
        val homeScreen: HomeScreen = HomeScreen(),
        @JsonFieldName("theme_screen")
        val themeScreen: ThemeScreen = ThemeScreen(),
        @JsonFieldName("diy_screen")
        val diyScreen: DiyScreen = DiyScreen(),
        @JsonFieldName("sticker_screen")
        val stickerScreen: StickerScreen = StickerScreen(),
        @JsonFieldName("insta_font_screen")
        val instaFontScreen: InstaFontScreen = InstaFontScreen(),
        @JsonFieldName("test_keyboard_screen")
        val testKeyboardScreen: TestKeyboardScreen = TestKeyboardScreen(),
        @JsonFieldName("caller_screen")
        val callerScreen: CallerScreen = CallerScreen(),
        @JsonFieldName("app_scan_screen")
        val appScanScreen: AppScanScreen = AppScanScreen(),
        @JsonFieldName("wallpaper_Screen")
        val wallpaperScreen: WallpaperScreen = WallpaperScreen()
    ) {
        // With a default of true, this switch is on unless the JSON sets it to false.
        @Keep
        data class SplashScreen(
            @JsonFieldName("banner_enabled")
            val bannerEnabled: Boolean = true
        )

        // Defaults to true when the key is absent.
        @Keep
        data class AppLanguageScreen(
            @JsonFieldName("native_banner_enabled")
            val nativeBannerEnabled: Boolean = true
        )

        // All four onboarding switches are independent, and each defaults to true on its own.
        @Keep
        data class OnboardingScreen(
            @JsonFieldName("native_banner_one_enabled")
            val nativeBannerOneEnabled: Boolean = true,
            @JsonFieldName("native_banner_two_enabled")
            val nativeBannerTwoEnabled: Boolean = true,
            @JsonFieldName("native_banner_three_enabled")
            val nativeBannerThreeEnabled: Boolean = true,
            @JsonFieldName("full_screen_native_enabled")
            val fullScreenNativeEnabled: Boolean = true,
        )

        // The three home-screen flags are read independently, and any of them left out of the JSON
        // stays true.
        @Keep
        data class HomeScreen(
            @JsonFieldName("bottom_menu_interstitial_enabled")
            val bottomMenuInterstitialEnabled: Boolean = true,
            @JsonFieldName("exit_ad_enabled")
            val exitAdEnabled: Boolean = true,
            @JsonFieldName("show_open_ad_after_permission")
            val showOpenAdAfterPermission: Boolean = true
        )

        // Key names such as "reward_enabled" repeat across screen classes, but each one sits
        // inside its own nested object, so the values do not clash.
        @Keep
        data class ThemeScreen(
            @JsonFieldName("reward_enabled")
            val rewardEnabled: Boolean = true,
            @JsonFieldName("pro_theme_reward_enabled")
            val proThemeRewardEnabled: Boolean = true,
            @JsonFieldName("native_banner_enabled")
            val nativeBannerEnabled: Boolean = true,
            @JsonFieldName("pro_theme_native_banner_enabled")
            val proThemeNativeBannerEnabled: Boolean = true,
            @JsonFieldName("list_native_enabled")
            val listNativeEnabled: Boolean = true
        )

        // Both switches default to true.
        @Keep
        data class DiyScreen(
            @JsonFieldName("interstitial_enabled")
            val interstitialEnabled: Boolean = true,
            @JsonFieldName("crop_native_banner_enabled")
            val cropNativeBannerEnabled: Boolean = true
        )

        // Uses the same key names as ThemeScreen plus two of its own, and they are resolved only
        // within the "sticker_screen" object.
        @Keep
        data class StickerScreen(
            @JsonFieldName("reward_enabled")
            val rewardEnabled: Boolean = true,
            @JsonFieldName("interstitial_enabled")
            val interstitialEnabled: Boolean = true,
            @JsonFieldName("native_banner_enabled")
            val nativeBannerEnabled: Boolean = true,
            @JsonFieldName("dialog_native_banner_enabled")
            val dialogNativeBannerEnabled: Boolean = true,
            @JsonFieldName("list_native_enabled")
            val listNativeEnabled: Boolean = true
        )

        // All four switches stay true when their keys are absent.
        @Keep
        data class InstaFontScreen(
            @JsonFieldName("reward_enabled")
            val rewardEnabled: Boolean = true,
            @JsonFieldName("native_banner_enabled")
            val nativeBannerEnabled: Boolean = true,
            @JsonFieldName("download_native_banner_enabled")
            val downloadNativeBannerEnabled: Boolean = true,
            @JsonFieldName("list_native_enabled")
            val listNativeEnabled: Boolean = true,
        )

        // A single switch that defaults to true.
        @Keep
        data class TestKeyboardScreen(
            @JsonFieldName("native_banner_enabled")
            val nativeBannerEnabled: Boolean = true
        )

        // Mixes two boolean switches with one free-text type string that defaults to "banner". A
        // JSON value that is present but null is written into the field by reflection, bypassing
        // Kotlin's non-null type.
        @Keep
        data class CallerScreen(
            @JsonFieldName("is_call_end_top_enable")
            val isCallEndTopEnable: Boolean = true,
            @JsonFieldName("call_end_bottom_ad_type")
            val callEndBottomAdType: String = "banner",
            @JsonFieldName("is_call_end_bottom_enable")
            val isCallEndBottomEnable: Boolean = true,
        )

        // A single switch that defaults to true.
        @Keep
        data class AppScanScreen(
            @JsonFieldName("native_banner_enabled")
            val nativeBannerEnabled: Boolean = true
        )

        // The properties end in "Enable" while their keys end in "enabled". Gson matches on the
        // key strings only, so the property spelling does not affect reading.
        @Keep
        data class WallpaperScreen(
            @JsonFieldName("premium_item_reward_enabled")
            val premiumItemRewardEnable: Boolean = true,
            @JsonFieldName("download_interstitial_enabled")
            val downloadInterstitialEnable: Boolean = true,
        )
    }
}
