package com.selrabex.fotoaikeyboard.dialogs;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function2;

/** A dialog listing titles; picking one hands its title and id to onSelected and closes it. */
public final class TitleSelectionDialog extends Dialog {
    public final Function2 onSelected;

    public TitleSelectionDialog(Context context, Function2 onSelected) {
        super(context);
        this.onSelected = onSelected;
    }
}
