package com.selrabex.fotoaikeyboard.formatting;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * After a paywall closes without a purchase, runs the screen's action again (which opens the
 * paywall only where that is still allowed).
 */
public final class PriceFormatter {
    public static void show(Activity activity, Function0 action) {
        action.invoke();
    }

    // The AI image and sticker screens' name for the same step.
    public static void openPurchaseFlow(Activity activity, Function0 action) {
        show(activity, action);
    }
}
