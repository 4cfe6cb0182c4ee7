/*
 * Performs one of three actions on a LatinIME, chosen by the action code, and can be called both
 * as a Runnable and as a Kotlin Function0. Code 0 disables the input controller and code 1 saves
 * and applies the current theme. Any other code disables the controller and then simulates a click
 * on imageSix of the main keyboard binding.
 */
package com.selrabex.fotoaikeyboard.language;

import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.common.ValueHolder;
import com.selrabex.fotoaikeyboard.suggestion.SaveThemeCoroutine;
import com.selrabex.fotoaikeyboard.suggestion.SuggestionHelper;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;

public final class ImeRunnable implements Runnable, Function0 {
    public final int action;
    public final LatinIME ime;

    public ImeRunnable(LatinIME latinIME, int i) {
        this.action = i;
        this.ime = latinIME;
    }

    /** ImeCallback 2 posts it through ConfigRepository.runOnMainThread, which takes a Function0. */
    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        LatinIME ime = this.ime;

        switch (action) {
            case 0:
                ime.keyboardInputController.setEnabled(false);
                break;
            case 1:
                ThemeInfoModel themeInfoModel = ime.themeModel;
                // Throws at once if themeModel is null, before anything is launched.
                Intrinsics.checkNotNullParameter(themeInfoModel, "mThemeModel");
                // The save is launched on the IO scope and not awaited, so the theme is applied
                // below while the save may still be running.
                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new SaveThemeCoroutine(ime, themeInfoModel, null), 3);
                ime.keyboardManager.applyTheme(ime.themeModel);
                ime.applyThemeModel();
                break;
            default:
                ime.keyboardInputController.setEnabled(false);
                ((MainKeyboardBinding) ime.keyboardManager.keyboardViewHolder.binding).imageSix.performClick();
                break;
        }
    }
}
