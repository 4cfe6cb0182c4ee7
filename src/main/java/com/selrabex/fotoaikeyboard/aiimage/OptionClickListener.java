package com.selrabex.fotoaikeyboard.aiimage;

import android.widget.Toast;

import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The AI image dialog's options: 0 the close icon, 1 the report row (the report is acknowledged and the dialog closes). */
public final class OptionClickListener implements Function1 {
    public final GenerateAiImageDialog dialog;
    public final int kind;

    public OptionClickListener(GenerateAiImageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        if (kind == 1) {
            Toast.makeText(RemoteConfigUtils.ensureContext(dialog.activity), R.string.report_theme, Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
