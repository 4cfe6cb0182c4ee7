// Stand-in for RxJava's non-public do-on-success operator, which the copied observer in
// notification3.Dispatcher names: the consumer that sees each value before the observer does.
package com.selrabex.fotoaikeyboard.sideeffects;

public final class PeekSource {
    public final Object consumer;

    public PeekSource(Object consumer) {
        this.consumer = consumer;
    }
}
