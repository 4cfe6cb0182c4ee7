package com.selrabex.fotoaikeyboard.appupdate;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/* Builds the container a native ad of a given layout type is shown in, and the app's debug log. */
public final class AdContainerFactory {
    private AdContainerFactory() {
    }

    /** A container holding the native ad template of adType ("big_native", "small_native", else medium); tag names the placement. */
    public static ConstraintLayout createContainer(Activity activity, String adType, String tag, int defaults) {
        int layout;
        if ("big_native".equals(adType)) {
            layout = R.layout.app_scan_gnt_big_template_view;
        } else if ("small_native".equals(adType)) {
            layout = R.layout.gnt_caller_small_native_template_view;
        } else {
            layout = R.layout.app_scan_gnt_medium_template_view;
        }
        ConstraintLayout container = new ConstraintLayout(activity);
        container.setTag(tag);
        LayoutInflater.from(activity).inflate(layout, container, true);
        return container;
    }

    /**
     * The medium native template a list row's ad is shown in. configure is the caller's styling of the
     * template's views (ActionPanelBinding or CardPanelBinding); every caller passes an empty one.
     */
    public static ConstraintLayout createAdContainer(Activity activity, Function1<Object, Object> configure) {
        return createContainer(activity, "medium_native", null, 0);
    }

    public static ConstraintLayout createNativeAdLayout(Activity activity, Function1<Object, Object> configure) {
        return createContainer(activity, "medium_native", null, 0);
    }

    /** A wallpaper opened from a list counts as a tap of the wallpaper screen's auto interstitial; onDone opens it after. */
    public static void showAd(Activity activity, Function0 onDone) {
        AutoIntAdController.showAd(activity, R.string.screen_wallpaper, false, onDone);
    }

    public static void log(String message) {
        Log.d("AppLog", message);
    }
}
