package com.selrabex.fotoaikeyboard.adapters;

import com.five_corp.ad.HISPj7KHQ7;
import com.five_corp.ad.internal.beacon.d;
import com.selrabex.fotoaikeyboard.model2.LocationStamp;

/** Stand-in for the Five ad SDK's click-beacon listener of an ad controller. No ad fills, so none is sent. */
public final class CallbackAdapter implements d {
    public final HISPj7KHQ7 controller;

    public CallbackAdapter(HISPj7KHQ7 controller) {
        this.controller = controller;
    }

    @Override
    public void a(long time, LocationStamp stamp) {
    }
}
