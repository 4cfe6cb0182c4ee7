/*
 * Click listener for the language screen activity whose stored kind picks the action: kind 0 sends
 * the click through the activity's back-pressed dispatcher, and any other kind closes the search.
 */
package com.selrabex.fotoaikeyboard.languageselection;

import android.view.View;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;

public final class LanguageBackClickListener implements View.OnClickListener {
    public final int kind;
    public final EKKeyboardLanguageActivity activity;

    public LanguageBackClickListener(EKKeyboardLanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EKKeyboardLanguageActivity activity = this.activity;
        // Only 0 is matched explicitly; every other value, negative ones included, falls through
        // to closing the search.
        switch (this.kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                activity.closeSearch();
                return;
        }
    }
}
