/*
 * Builds the whole dialog in its constructor, with a message from resources and the platform's yes
 * and no labels.
 */
package com.brasatix.theme_keyboard.helpers;

import android.app.AlertDialog;
import android.content.Context;

import com.brasatix.theme_keyboard.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks before leaving the app; confirming runs onExit.
 */
public class ExitConfirmDialog extends AlertDialog {
    public ExitConfirmDialog(Context context, Function0<Unit> onExit) {
        super(context);
        setMessage(context.getString(R.string.exit_confirm_message));
        // Takes a Kotlin Function0 so Kotlin callers can pass a lambda; AlertDialog closes itself
        // after either button is pressed.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.yes), (dialog, which) -> onExit.invoke());
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.no), (dialog, which) -> dismiss());
    }
}
