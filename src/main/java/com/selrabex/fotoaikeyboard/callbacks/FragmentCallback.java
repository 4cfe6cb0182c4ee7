package com.selrabex.fotoaikeyboard.callbacks;

import kotlin.jvm.functions.Function2;

/** The DIY lists' item callback under the name their adapters take: SwitchCallback's kind for the fragment. */
public final class FragmentCallback implements Function2 {
    public final SwitchCallback callback;

    public FragmentCallback(Object target, int kind) {
        this.callback = new SwitchCallback(target, kind);
    }

    @Override
    public final Object invoke(Object item, Object position) {
        return this.callback.invoke(item, position);
    }
}
