package com.selrabex.fotoaikeyboard.observers;

/** Told when a task that gives no value completes or fails. */
public interface CompletionObserver {
    void onComplete();

    void onError(Throwable e);
}
