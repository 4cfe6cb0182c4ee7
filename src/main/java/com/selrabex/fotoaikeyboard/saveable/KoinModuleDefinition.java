package com.selrabex.fotoaikeyboard.saveable;

import com.selrabex.fotoaikeyboard.holders.BindingHolder;

/** A module definition's value and the holder whose callback binds it; the value is set before it is bound. */
public final class KoinModuleDefinition {
    public final BindingHolder holder;
    public Object value;

    public KoinModuleDefinition(BindingHolder holder) {
        this.holder = holder;
    }
}
