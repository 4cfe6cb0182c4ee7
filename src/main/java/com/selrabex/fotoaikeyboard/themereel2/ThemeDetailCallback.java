/*
 * Single-argument callback for the theme detail activity whose mode picks one of three jobs: a
 * back click on a view, a back-press handler and a detail response handler. The two back modes log
 * the same back action event under the detail screen name before leaving. The response mode copies
 * a successful payload into the activity and refreshes its title and details. invoke returns Unit
 * in every mode.
 */
package com.selrabex.fotoaikeyboard.themereel2;

import android.view.View;
import android.widget.TextView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailResponse;
import com.selrabex.common.utilities.base.di.apiModels.ProThemeDetailsDataResponse;
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeDetailActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ThemeDetailCallback implements Function1 {
    /**
     * 0 treats the argument as a clicked View, 1 as an OnBackPressedCallback receiver, and any
     * other value as a ProThemeDetailResponse that may be null.
     */
    public final int mode;
    public final ProThemeDetailActivity activity;

    public ThemeDetailCallback(ProThemeDetailActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProThemeDetailActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                int i = ProThemeDetailActivity.KEY_ID;
                // A null view throws here, before the event is logged.
                Intrinsics.checkNotNullParameter(view, "it");
                activity.getClass();
                Pair[] eventParamArr = new Pair[1];
                Integer num = R.string.event_key_action;
                String string = ResourceUtils.getString(R.string.event_key_back, activity);
                eventParamArr[0] = new Pair(num, string);
                // The event is logged before dispatching, so it is recorded even if the dispatch
                // ends the activity.
                EventLogger.logEvent(activity, R.string.activity_pro_theme_detail, ResourceUtils.buildEventParams(activity, eventParamArr));
                // Going through the dispatcher lets enabled back callbacks handle the press first,
                // and the default back behaviour runs only when none is enabled.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                int i2 = ProThemeDetailActivity.KEY_ID;
                // A null receiver throws before anything is logged.
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                activity.getClass();
                Pair[] eventParamArr2 = new Pair[1];
                Integer num2 = R.string.event_key_action;
                String string2 = ResourceUtils.getString(R.string.event_key_back, activity);
                eventParamArr2[0] = new Pair(num2, string2);
                EventLogger.logEvent(activity, R.string.activity_pro_theme_detail, ResourceUtils.buildEventParams(activity, eventParamArr2));
                // Finishes outright, without passing through the dispatcher again.
                activity.finish();
                return unit;
            default:
                ProThemeDetailResponse proThemeDetailResponse = (ProThemeDetailResponse) obj;
                int i3 = ProThemeDetailActivity.KEY_ID;
                // Only a status equal to Boolean.TRUE proceeds, so a null response, a null status
                // or false leaves the screen unchanged.
                if (proThemeDetailResponse != null ? Intrinsics.areEqual(proThemeDetailResponse.getStatus(), Boolean.TRUE) : false) {
                    ProThemeDetailsDataResponse data = proThemeDetailResponse.getData();
                    // A successful status with null data is ignored as well.
                    if (data != null) {
                        activity.themeDetail = data;
                        ItemDiyComponentsBinding itemDiyComponentsBinding = activity.componentsBinding;
                        // A missing binding or text view only skips the title, while the detail is
                        // still stored and bindDetails still runs.
                        if (itemDiyComponentsBinding != null) {
                            InstaFontItemBinding instaFontItemBinding = (InstaFontItemBinding) itemDiyComponentsBinding.imBack;
                            if (instaFontItemBinding != null) {
                                TextView textView = instaFontItemBinding.instaFontText;
                                if (textView != null) {
                                    textView.setText(data.getName());
                                }
                            }
                        }
                        activity.bindDetails();
                    }
                }
                return unit;
        }
    }
}
