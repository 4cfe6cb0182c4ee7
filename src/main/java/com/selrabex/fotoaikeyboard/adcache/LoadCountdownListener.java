/*
 * Counts down outstanding loads and reports a single outcome. Each a(String) decrements remaining,
 * and the call that drops it to zero invokes onComplete. a(AdError2) forwards the first error to
 * loadCallback, after which later calls return at once because done is set under lock. Both paths
 * then take the LoadTimeout's own lock. If the timeout has already fired they stay silent;
 * otherwise they clear its listener before reporting.
 */
package com.selrabex.fotoaikeyboard.adcache;

import com.facebook.login.OooO0Oo;
import com.five_corp.ad.internal.cache.m;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.adload.LoadCallback;
import com.selrabex.fotoaikeyboard.timeout.LoadTimeout;

public final class LoadCountdownListener implements m {
    public final Object lock = new Object();
    public boolean done = false;
    /**
     * Guarded by lock. For example, with 3, the first two a(String) calls return early and the
     * third continues.
     */
    public int remaining;
    public final OooO0Oo onComplete;
    public final LoadCallback loadCallback;
    public final LoadTimeout timeout;

    @Override
    public final void a(AdError2 error) {
        synchronized (lock) {
            // An error that arrives after every load has succeeded, or after an earlier error, is
            // dropped.
            if (done || remaining == 0) {
                return;
            }
            done = true;
        }
        LoadTimeout timeout = this.timeout;
        Object timeoutLock;
        timeoutLock = timeout.lock;
        synchronized (timeoutLock) {
            // A timeout that already fired has reported the result itself.
            if (timeout.timedOut) {
                return;
            }
            // Detaches this listener from the timeout while holding its lock, so the timed-out
            // check and the detach happen together.
            timeout.listener = null;
        }
        loadCallback.onError(error);
    }

    @Override
    public final void a(String s) {
        synchronized (lock) {
            int left = --remaining;
            // The success path does not set done, so an error that arrives later is dropped only
            // because remaining has reached 0.
            if (done || left > 0) {
                return;
            }
        }
        LoadTimeout timeout = this.timeout;
        Object timeoutLock;
        timeoutLock = timeout.lock;
        synchronized (timeoutLock) {
            if (timeout.timedOut) {
                return;
            }
            timeout.listener = null;
        }
        onComplete.a();
    }

    public LoadCountdownListener(int remaining, OooO0Oo onComplete, LoadCallback loadCallback,
            LoadTimeout timeout) {
        this.remaining = remaining;
        this.onComplete = onComplete;
        this.loadCallback = loadCallback;
        this.timeout = timeout;
    }
}
