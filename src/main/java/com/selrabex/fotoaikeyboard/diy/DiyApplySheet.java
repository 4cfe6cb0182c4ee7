package com.selrabex.fotoaikeyboard.diy;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

/** The DIY sheet that applies the theme or, before that, lets the user pick one. */
public final class DiyApplySheet extends BottomSheetDialog {
    public final Context sheetContext;
    public final Function0 onApply;
    public final Function0 onSelectTheme;

    public DiyApplySheet(Context sheetContext, Function0 onApply, Function0 onSelectTheme) {
        super(sheetContext);
        this.sheetContext = sheetContext;
        this.onApply = onApply;
        this.onSelectTheme = onSelectTheme;
    }
}
