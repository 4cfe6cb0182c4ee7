package com.selrabex.fotoaikeyboard.adapters;

import com.five_corp.ad.internal.beacon.d;
import com.selrabex.fotoaikeyboard.model2.LocationStamp;

/**
 * Stand-in for the Five ad SDK's extra-beacon listener of an ad controller (the delegate it wraps). No ad
 * fills, so none is sent.
 */
public final class DelegateHolder implements d {
    public final Object delegate;
    public final int kind;

    public DelegateHolder(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void a(long time, LocationStamp stamp) {
    }
}
