/*
 * Opens the system input method picker from the sticker pack screen's activity whatever kind
 * holds, and returns Unit so it fits wherever a Kotlin no-argument function is expected.
 */
package com.selrabex.fotoaikeyboard.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.selrabex.emojikeyboard.presentation.home.activity.EKStickerDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0: the switch-keyboard dialog's action on the sticker pack screen, the input method picker. */
public final class DialogCallback implements Function0 {
    public final EKStickerDetailsActivity activity;
    public final int kind;

    public DialogCallback(EKStickerDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
        // The Unit return only satisfies Function0; callers get no result.
        return Unit.INSTANCE;
    }
}
