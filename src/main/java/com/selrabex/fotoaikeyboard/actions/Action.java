package com.selrabex.fotoaikeyboard.actions;

import kotlin.jvm.functions.Function0;

/**
 * A deferred piece of work: either a block that a click runs, or the crash reporter's settings
 * call, which carries its file store and request.
 */
public final class Action {
    public final Function0 block;
    public final Object cache;
    public final Object request;

    public Action(Function0 block) {
        this.block = block;
        this.cache = null;
        this.request = null;
    }

    public Action(Object cache, Object request) {
        this.block = null;
        this.cache = cache;
        this.request = request;
    }

    public void invoke() {
        if (block != null) {
            block.invoke();
        }
    }
}
