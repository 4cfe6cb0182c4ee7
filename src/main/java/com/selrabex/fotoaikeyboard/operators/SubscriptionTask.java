/*
 * Defers work until subscription. It then wraps the incoming observer in one of three observers
 * and subscribes that wrapper to the upstream CompletionSource held by UpstreamOperator.
 */
package com.selrabex.fotoaikeyboard.operators;

import com.selrabex.fotoaikeyboard.completion.CompletionHandler;
import io.reactivex.CompletableObserver;
import com.selrabex.fotoaikeyboard.completion.CompletionSource;
import com.selrabex.fotoaikeyboard.functional.CompletionFunction;

public final class SubscriptionTask extends UpstreamOperator {
    public final int kind;
    /**
     * source is cast when subscribeActual runs, to a CompletionFunction for kind 0, a
     * CompletionHandler for kind 1, or a CompletionSource otherwise. A mismatched source fails
     * with ClassCastException only at subscription.
     */
    public final Object source;

    public SubscriptionTask(final CompletionSource upstream, final Object source, final int kind) {
        super(upstream);
        this.kind = kind;
        this.source = source;
    }

    // The kind selects which observer wraps the downstream before subscribing upstream.
    @Override
    public final void subscribeActual(final CompletableObserver observer) {
        switch (this.kind){
            case 0:
                final FunctionObserver functionObserver = new FunctionObserver(observer, (CompletionFunction)this.source, 0);
                upstream.subscribe(functionObserver);
                break;

            case 1:
                final HandlerObserver handlerObserver = new HandlerObserver(observer, (CompletionHandler)this.source);
                upstream.subscribe(handlerObserver);
                break;

            // Any kind other than 0 or 1, negative values included, lands here.
            default:
                final ChainedObserver chainedObserver = new ChainedObserver(observer, (CompletionSource)this.source);
                upstream.subscribe(chainedObserver);
                break;
        }
    }
}
