package com.selrabex.fotoaikeyboard.coroutine;

import kotlin.jvm.functions.Function0;

/**
 * A function chosen by kind: 27 runs the action in target (after the user is sent to the store),
 * any other kind hands back target itself (the fragment that owns a view model).
 */
public final class RedirectCallback implements Function0 {
    public final Object target;
    public final int kind;

    public RedirectCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27:
                return ((Function0) this.target).invoke();
            default:
                return this.target;
        }
    }
}
