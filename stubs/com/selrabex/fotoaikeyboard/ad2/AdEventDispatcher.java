// Stand-in for the Five ad SDK's listener invoker (moved into this package by the renaming): no ad loads, so
// it passes no event on.
package com.selrabex.fotoaikeyboard.ad2;

public final class AdEventDispatcher {
    public final Object target;
    public final Object ad;
    public final int kind;

    public AdEventDispatcher(Object target, Object ad, int kind) {
        this.target = target;
        this.ad = ad;
        this.kind = kind;
    }
}
