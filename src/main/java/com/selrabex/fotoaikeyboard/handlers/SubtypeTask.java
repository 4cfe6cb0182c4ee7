package com.selrabex.fotoaikeyboard.handlers;

import android.content.Context;

import com.selrabex.fotoaikeyboard.keyboardlanguage.LanguageViewModel;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.language.SubtypeManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Posted when a layout is picked in the keyboard's language view: the subtype is added and made the keyboard's current one. */
public final class SubtypeTask implements Function0 {
    public final LanguageViewModel viewModel;
    public final Context context;
    public final InputSubtype subtype;
    public final int kind;

    public SubtypeTask(LanguageViewModel viewModel, Context context, InputSubtype subtype, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.subtype = subtype;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.initialize(context);
        SubtypeManager.instance.addSubtype(subtype);
        SubtypeManager.instance.selectSubtype(subtype);
        return Unit.INSTANCE;
    }
}
