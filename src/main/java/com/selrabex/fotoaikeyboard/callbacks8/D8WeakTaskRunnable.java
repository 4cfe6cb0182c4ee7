/*
 * Runs one of two static d8 methods on a held WeakReference. The referent is never read here, so
 * handling a cleared reference is left to d8.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.d8;

import java.lang.ref.WeakReference;

public final class D8WeakTaskRunnable implements Runnable {
    public final int selector;
    public final WeakReference ref;

    public D8WeakTaskRunnable(int selector, WeakReference ref) {
        this.selector = selector;
        this.ref = ref;
    }

    @Override
    public final void run() {
        // Selector 0 calls d8.b; any other value calls d8.a.
        switch (selector) {
            case 0:
                d8.b(ref);
                break;
            case 1:
            default:
                d8.a(ref);
                break;
        }
    }
}
