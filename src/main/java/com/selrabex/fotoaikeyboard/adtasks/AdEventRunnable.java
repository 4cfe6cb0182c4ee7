/*
 * Holds up to four arguments and a flag so that one of two static callbacks can run later as a
 * Runnable, with mode choosing the target and run casting each field to the type that target
 * expects.
 */
package com.selrabex.fotoaikeyboard.adtasks;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.t2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.inmobi.media.X1;
import com.inmobi.media.f5;
import com.inmobi.media.u2;

import java.util.Map;

public final class AdEventRunnable implements Runnable {
    /**
     * Zero selects the MaxFullscreenAdImpl.b call, and every other value, negatives included,
     * falls to the u2 call.
     */
    public final int mode;
    public final Object first, second, third, fourth;
    public final boolean flag;


    public AdEventRunnable(int mode, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // A mismatch between mode and the stored objects surfaces here as a ClassCastException,
        // not at construction, while null fields pass the casts.
        switch (mode) {
            case 0:
                MaxFullscreenAdImpl.b.eyd3OXAZgV((MaxFullscreenAdImpl.b)first, (MaxAd)second, flag, (t2)third, (MaxError)fourth);
                break;
            default:
                u2.a((String)first, (Map)second, flag, (f5)third, (X1)fourth);
                break;
        }
    }
}
