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

    /**
     * When the state is unchanged and cachedBoolean is set, the pending click is cleared first and
     * then the title is clicked if clickOnSelect is set.
     */
    public void onStateChanged(int oldState, int newState) {
        if (oldState == newState && state.inputMethod.cachedBoolean) {
            state.clickPending = false;
        }
        if (oldState == newState && state.inputMethod.cachedBoolean && state.clickOnSelect) {
            state.binding.titleText.performClick();
        }
        // Any selected text switches the panel to its selected look.
        boolean flag = state.getSelectedTextLength() > 0;
        AppCompatImageView footer = (AppCompatImageView) state.binding.footerText;
        boolean bool = flag;
        ViewUtilsKt.updatePanelState(bool, state.stateIndex, state.normalState, footer);
        if (state.getSelectedTextLength() > 0) {
            ((AppCompatImageView) state.binding.dividerView).setVisibility(View.GONE);
            ((AppCompatImageView) state.binding.konfettiView).setVisibility(View.VISIBLE);
            ViewUtilsKt.tintViews(state.stateIndex, new AppCompatImageView[]{
                    (AppCompatImageView) state.binding.counterText,
                    (AppCompatImageView) state.binding.valueText,
                    (AppCompatImageView) state.binding.hintText,
                    (AppCompatImageView) state.binding.captionText});
            state.binding.titleText.setBackgroundDrawable(state.selectedBackground);
            state.binding.titleText.setTextColor(state.selectedTextColor);
            // Once set here, a later call with an unchanged state takes the branches at the top.
            state.inputMethod.cachedBoolean = Boolean.TRUE;
            // Only a shift key-down is sent, and no key-up follows in this method.
            state.inputMethod.getActiveInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
        } else {
            ((AppCompatImageView) state.binding.dividerView).setVisibility(View.VISIBLE);
            ((AppCompatImageView) state.binding.konfettiView).setVisibility(View.GONE);
        }
    }
}
