package com.selrabex.fotoaikeyboard.coroutine;

import kotlin.jvm.functions.Function0;

/**
 * Runs the given action after the user is sent to the store.
 */
public final class RedirectCallback implements Function0 {
    public final Function0 action;
    public final int kind;

    public RedirectCallback(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
