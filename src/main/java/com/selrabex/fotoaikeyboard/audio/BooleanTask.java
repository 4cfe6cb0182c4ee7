/*
 * A Runnable that carries one boolean and one payload, and on run applies the boolean to the
 * payload by kind. Player kinds update an enabled flag and raise event 23 only when the flag
 * changes. The call-end kind shows or hides a card. The other kinds pass the flag straight to a
 * callback or a static helper.
 */
package com.selrabex.fotoaikeyboard.audio;

import android.content.Context;

import com.applovin.impl.y3;
import com.google.android.material.card.MaterialCardView;
import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.fotoaikeyboard.binding.MainTabsBinding;
import com.selrabex.fotoaikeyboard.callendcallback.CallEndHandler;
import com.selrabex.fotoaikeyboard.common.Constants;
import com.selrabex.fotoaikeyboard.language.ImeCallback2;
import com.selrabex.fotoaikeyboard.player.MutableAudioPlayer;
import com.selrabex.fotoaikeyboard.player.PlayerHolder;
import com.selrabex.fotoaikeyboard.playback.AnimatorController;
import com.selrabex.fotoaikeyboard.playback.PlayerEvent;
import com.selrabex.fotoaikeyboard.playback.PlayerWrapper;
import androidx.media3.common.util.Util;
import com.selrabex.fotoaikeyboard.render.AdRenderer;
import com.selrabex.fotoaikeyboard.render.SecondaryAdRenderer;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.inmobi.media.ca;
import com.inmobi.media.g4;
import com.inmobi.media.v8;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class BooleanTask implements Runnable {
    /**
     * Selects the branch in run. Kind 2, and any value without its own case, falls to the default
     * branch, which casts the payload to SecondaryAdRenderer.
     */
    public final int kind;
    /**
     * Its runtime type must match kind or run throws ClassCastException. For example, kind 4 needs
     * a CallEndActivity and kind 6 needs a Context.
     */
    public final Object payload;
    public final boolean enabled;

    public BooleanTask(int kind, Object payload, boolean enabled) {
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * Fixes kind to 4, so run shows or hides this activity's card.
     */
    public BooleanTask(boolean enabled, CallEndActivity callEndActivity) {
        this.kind = 4;
        this.enabled = enabled;
        this.payload = callEndActivity;
    }

    public final void run() {
        boolean enabled = this.enabled;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                AdRenderer adRenderer = (AdRenderer) payload;
                adRenderer.getClass();
                int sdkInt = Constants.SDK_INT;
                AnimatorController animatorController = ((PlayerWrapper) adRenderer.listener).player;
                // The event is queued only on a real change, so a repeated task with the same flag
                // sends nothing.
                if (animatorController.enabledState != enabled) {
                    animatorController.enabledState = enabled;
                    animatorController.listeners.queueEvent(23, new PlayerEvent(enabled, 0));
                    return;
                }
                return;
            case 1:
                y3.OyIbF7L6XB((y3) payload, enabled);
                return;
            case 3:
                int noColor = CallEndActivity.NO_COLOR;
                Boolean boxed = Boolean.valueOf(enabled);
                ((CallEndHandler) payload).invoke(boxed);
                return;
            case 4:
                CallEndActivity callEndActivity = (CallEndActivity) payload;
                // True hides the card. False first sets the card's minimum height from the _200sdp
                // dimension and then shows it. A null binding skips that step.
                if (enabled) {
                    MainTabsBinding mainTabsBinding = callEndActivity.binding;
                    if (mainTabsBinding != null) {
                        ViewUtils.hide((MaterialCardView) mainTabsBinding.cardContainer);
                        return;
                    }
                    return;
                }
                MainTabsBinding mainTabsBinding2 = callEndActivity.binding;
                if (mainTabsBinding2 != null) {
                    ((MaterialCardView) mainTabsBinding2.cardContainer).setMinimumHeight(callEndActivity.getResources().getDimensionPixelSize(R.dimen._200sdp));
                }
                MainTabsBinding mainTabsBinding3 = callEndActivity.binding;
                if (mainTabsBinding3 != null) {
                    ViewUtils.show((MaterialCardView) mainTabsBinding3.cardContainer);
                    return;
                }
                return;
            case 5:
                Boolean boxed2 = Boolean.valueOf(enabled);
                ((ImeCallback2) payload).onStateChanged(boxed2);
                return;
            case 6:
                ca.a((Context) payload, enabled);
                return;
            case 7:
                g4.a((g4) payload, null, enabled);
                return;
            case 8:
                v8.DxDJysLV5r((v8) payload, enabled);
                return;
            default:
                // Uses the same change-only check as case 0, but on the holder's
                // MutableAudioPlayer. It goes through sendEvent rather than queueEvent, with a
                // PlayerEvent tagged 2 instead of 0.
                SecondaryAdRenderer secondaryAdRenderer = (SecondaryAdRenderer) payload;
                secondaryAdRenderer.getClass();
                int sdkInt2 = Util.SDK_INT;
                MutableAudioPlayer mutableAudioPlayer = ((PlayerHolder) secondaryAdRenderer.listener).player;
                if (mutableAudioPlayer.enabledState != enabled) {
                    mutableAudioPlayer.enabledState = enabled;
                    mutableAudioPlayer.listeners.sendEvent(23, new PlayerEvent(enabled, 2));
                    return;
                }
                return;
        }
    }
}
