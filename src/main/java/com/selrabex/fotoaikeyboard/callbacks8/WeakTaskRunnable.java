/*
 * Runs one of two static O0 calls that take a Q0 target and a WeakReference. Selector 0 calls O0.b
 * and any other value calls O0.a.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.O0;
import com.inmobi.media.Q0;

import java.lang.ref.WeakReference;

public final class WeakTaskRunnable implements Runnable {
    public final int selector;
    /**
     * The raw WeakReference is stored as given and never dereferenced here, so a cleared referent
     * is for O0 to handle.
     */
    public final WeakReference ref;
    public final Q0 target;

    public WeakTaskRunnable(Q0 target, WeakReference ref, int selector) {
        this.selector = selector;
        this.target = target;
        this.ref = ref;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                O0.b(target, ref);
                break;
            case 1:
            default:
                O0.a(target, ref);
                break;
        }
    }
}
