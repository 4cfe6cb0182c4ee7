/*
 * Bridges a Play Services Task outcome to an AtomicObserver, so it should be registered as both
 * the success and the failure listener. Success delivers the value to the observer's downstream at
 * most once by swapping its held subscription for DISPOSED. Both paths finish by calling
 * onComplete on the observer.
 */
package com.selrabex.fotoaikeyboard.async2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.selrabex.fotoaikeyboard.operators.AtomicObserver;
import com.selrabex.fotoaikeyboard.disposables.DisposableHelper;
import com.selrabex.fotoaikeyboard.subscriptions.Subscription;
import com.selrabex.fotoaikeyboard.reactive.SingleObserver;

public final class ResultListener implements OnSuccessListener, OnFailureListener {
    public final AtomicObserver subscriber;

    public ResultListener(AtomicObserver atomicObserver) {
        this.subscriber = atomicObserver;
    }

    /**
     * Forwards the exception and then completes; unlike onSuccess, this path makes no DISPOSED
     * check.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        AtomicObserver atomicObserver = this.subscriber;
        atomicObserver.onError(exc);
        atomicObserver.onComplete();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        AtomicObserver atomicObserver = this.subscriber;
        Object obj2 = atomicObserver.get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // If already DISPOSED nothing is delivered, but onComplete below still runs.
        if (obj2 != disposableHelper) {
            // The atomic swap means only the caller that sees a non-DISPOSED old value delivers.
            Subscription subscription = (Subscription) atomicObserver.getAndSet(disposableHelper);
            if (subscription != disposableHelper) {
                SingleObserver singleObserver = atomicObserver.downstream;
                try {
                    // A null task result becomes a NullPointerException error downstream rather
                    // than a success.
                    if (obj == null) {
                        singleObserver.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        singleObserver.onSuccess(obj);
                    }
                } finally {
                    // Runs even when downstream throws, so the replaced subscription is still
                    // released.
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
            }
        }
        atomicObserver.onComplete();
    }
}
