package com.selrabex.fotoaikeyboard.holders;

import kotlin.jvm.functions.Function2;

/** Holds the callback that a module definition's value is bound through. */
public final class BindingHolder {
    public final Function2 callback;

    public BindingHolder(Function2 callback) {
        this.callback = callback;
    }
}
