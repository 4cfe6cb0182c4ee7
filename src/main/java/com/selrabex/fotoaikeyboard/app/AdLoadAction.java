/*
 * Captures the arguments of one of two AdModuleController display calls so that the call can run
 * later as a no-argument Kotlin function. Each constructor fixes kind and fills a shared set of
 * loosely typed fields. invoke switches on kind, casts each field back to the type that
 * constructor stored and hands it to AdModuleController, returning that call's result unchanged.
 * All fields are final, so one instance replays the same call every time it is invoked.
 */
package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

public final class AdLoadAction implements Function0 {
    // 0: native ad in list, otherwise: banner ad without caching
    public final int kind;
    public final Context context;
    /**
     * Holds an AdDataModel for kind 0 and a String for kind 1. invoke picks the cast from kind, so
     * a mismatch can only come from changing one side alone.
     */
    public final Object first;
    public final boolean flagA;
    public final boolean flagB;
    public final Object second;
    /**
     * Holds a kotlin Pair for kind 0 and a String for kind 1. Both are Serializable, which is why
     * this field type accepts either.
     */
    public final Serializable third;
    public final FrameLayout layout;
    public final Object listener;

    public AdLoadAction(Activity activity, AdDataModel model, boolean flagA, boolean flagB, ViewGroup viewGroup, Pair eventParam, FrameLayout layout, NativeAdListener listener) {
        this.kind = 0;
        this.context = activity;
        this.first = model;
        this.flagA = flagA;
        this.flagB = flagB;
        this.second = viewGroup;
        this.third = eventParam;
        this.layout = layout;
        this.listener = listener;
    }

    /**
     * The flag parameters come after the layout here, unlike the first constructor, but they land
     * in the same flagA and flagB fields.
     */
    public AdLoadAction(Context context, String first, String second, String third, FrameLayout layout, boolean flagA, boolean flagB, BannerAdListener listener) {
        this.kind = 1;
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.layout = layout;
        this.flagA = flagA;
        this.flagB = flagB;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // Both constructors hard-code kind, so only 0 or 1 occur. Any non-zero value takes the
        // banner path.
        switch (this.kind) {
            case 0:
                FrameLayout frameLayout = this.layout;
                // Casting context to Activity holds because kind 0 is set only by the first
                // constructor, which takes an Activity.
                return AdModuleController.showNativeAdInListNow((Activity) this.context, (AdDataModel) this.first, this.flagA, this.flagB, (ViewGroup) this.second, (Pair) this.third, frameLayout, (NativeAdListener) this.listener);
            default:
                FrameLayout frameLayout2 = this.layout;
                // The three String casts match the first, second and third String parameters of
                // the second constructor, in that order.
                return AdModuleController.showBannerAdsWithoutCachingNow(this.context, (String) this.first, (String) this.second, (String) this.third, frameLayout2, this.flagA, this.flagB, (BannerAdListener) this.listener);
        }
    }
}
