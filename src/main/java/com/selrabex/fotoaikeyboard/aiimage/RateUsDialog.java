package com.selrabex.fotoaikeyboard.aiimage;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/**
 * The rate-us dialog of the home screen and the settings. fromSettings picks the event name its
 * submit logs; afterRating runs once the user is done with it.
 */
public final class RateUsDialog extends Dialog {
    public final Context dialogContext;
    public final boolean fromSettings;
    public final Function0 afterRating;
    /** The dialog's layout binding; TouchListener's default mode sets five stars on it. */
    public com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding binding;

    public RateUsDialog(Context context, boolean fromSettings, Function0 afterRating) {
        super(context, R.style.applicationDialog);
        this.dialogContext = context;
        this.fromSettings = fromSettings;
        this.afterRating = afterRating;
    }
}
