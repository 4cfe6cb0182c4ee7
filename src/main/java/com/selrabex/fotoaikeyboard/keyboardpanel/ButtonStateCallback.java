/*
 * Keeps the keyboard panel's selection views in step with whether the controller reports selected
 * text, each time a state change arrives as an old and new integer. It reads and writes flags on
 * the shared KeyboardPanelController (clickPending and inputMethod.cachedBoolean) and restyles
 * views held in its alertBinding.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;

public final class ButtonStateCallback {
    public final KeyboardPanelController state;

    public ButtonStateCallback(KeyboardPanelController state) {
        this.state = state;
    }

    public void onStateChanged(int oldState, int newState) {
        // A repeated state (old equals new) while inputMethod.cachedBoolean is set clears the
        // pending click. The same condition plus clickOnSelect then clicks the title view in code.
        if (oldState == newState && state.inputMethod.cachedBoolean) {
            state.clickPending = false;
        }
        if (oldState == newState && state.inputMethod.cachedBoolean && state.clickOnSelect) {
            state.alertBinding.titleText.performClick();
        }
        // The selection length is read here for updatePanelState and read again for the branch
        // below, each time tested as greater than zero.
        boolean flag = state.getSelectedTextLength() > 0;
        AppCompatImageView footer = (AppCompatImageView) state.alertBinding.footerText;
        boolean bool = flag;
        ViewUtilsKt.updatePanelState(bool, state.stateIndex, state.normalState, footer);
        // With a selection, the divider is swapped for konfettiView and the four views are tinted
        // by stateIndex. Without one, the divider is shown again.
        if (state.getSelectedTextLength() > 0) {
            ((AppCompatImageView) state.alertBinding.dividerView).setVisibility(View.GONE);
            ((AppCompatImageView) state.alertBinding.konfettiView).setVisibility(View.VISIBLE);
            ViewUtilsKt.tintViews(state.stateIndex, new AppCompatImageView[]{
                    (AppCompatImageView) state.alertBinding.counterText,
                    (AppCompatImageView) state.alertBinding.valueText,
                    (AppCompatImageView) state.alertBinding.hintText,
                    (AppCompatImageView) state.alertBinding.captionText});
            state.alertBinding.titleText.setBackgroundDrawable(state.selectedBackground);
            state.alertBinding.titleText.setTextColor(state.selectedTextColor);
            // Setting cachedBoolean here lets a later call with equal old and new states pass the
            // checks at the top.
            state.inputMethod.cachedBoolean = Boolean.TRUE;
            state.inputMethod.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
        } else {
            ((AppCompatImageView) state.alertBinding.dividerView).setVisibility(View.VISIBLE);
            ((AppCompatImageView) state.alertBinding.konfettiView).setVisibility(View.GONE);
        }
    }
}
