/*
 * Handles the two ways out of the onboarding full-screen ad screen. The mode value picks the
 * branch: 0 takes the back-press callback, and any other value takes the tapped close View. Each
 * branch acts only when the activity's binding exists and its content view is visible. It then
 * logs a screen event that names the action, starts ObThreeActivity and finishes the ad activity.
 * The activity is read at each call, so the visibility check sees its binding as it is at that
 * moment.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObFullScreenAdActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObThreeActivity;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class FullScreenAdClickHandler implements Function1 {
    /**
     * Chooses the branch in invoke: 0 handles a back press, and every other value handles a click
     * on the close view.
     */
    public final int mode;
    public final ObFullScreenAdActivity activity;

    public FullScreenAdClickHandler(ObFullScreenAdActivity obfullscreenadactivity, int i) {
        this.mode = i;
        this.activity = obfullscreenadactivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ObFullScreenAdActivity obfullscreenadactivity = this.activity;
        switch (this.mode) {
            case 0:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                // Throws if the callback is null, before the binding is read.
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                RecyclerFragmentBinding recyclerFragmentBinding = obfullscreenadactivity.binding;
                if (recyclerFragmentBinding != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) recyclerFragmentBinding.contentView;
                    // 0 is View.VISIBLE. While the content is hidden or gone, the press logs
                    // nothing and navigates nowhere.
                    if (constraintLayout != null && constraintLayout.getVisibility() == 0) {
                        // The screen name and the back action key both come from string resources,
                        // with the activity as the context.
                        String screenName = ResourceUtils.getString(R.string.screen_ob_full_screen_ad, obfullscreenadactivity);
                        EventLogger.logScreenEvent(ResourceUtils.buildEventParams(obfullscreenadactivity, new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_back))), screenName);
                        obfullscreenadactivity.startActivity(new Intent(obfullscreenadactivity, ObThreeActivity.class), null);
                        // Finishing the activity removes the ad screen from the back stack, so
                        // going back from ObThreeActivity does not return to it.
                        obfullscreenadactivity.finish();
                    }
                }
                return unit;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                RecyclerFragmentBinding recyclerFragmentBinding2 = obfullscreenadactivity.binding;
                if (recyclerFragmentBinding2 != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) recyclerFragmentBinding2.contentView;
                    // Uses the same visibility gate as the back path. Only the logged action key
                    // differs: close instead of back.
                    if (constraintLayout2 != null && constraintLayout2.getVisibility() == 0) {
                        String screenName2 = ResourceUtils.getString(R.string.screen_ob_full_screen_ad, obfullscreenadactivity);
                        EventLogger.logScreenEvent(ResourceUtils.buildEventParams(obfullscreenadactivity, new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_close))), screenName2);
                        obfullscreenadactivity.startActivity(new Intent(obfullscreenadactivity, ObThreeActivity.class), null);
                        obfullscreenadactivity.finish();
                    }
                }
                return unit;
        }
    }
}
