package com.selrabex.fotoaikeyboard.jobs;

/**
 * Stand-in for kotlinx.coroutines' non-public lock waiter: a resumed lock acquisition; result is the owner
 * it was taken for.
 */
public final class CompletionState {
    public final Object result;

    public CompletionState(Object result) {
        this.result = result;
    }
}
