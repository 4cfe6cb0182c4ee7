/*
 * Carries an Mc target and a raw Map so that one of two static Mc overloads taking a map runs when
 * run is called.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.Mc;

import java.util.Map;

public final class McMapRunnable implements Runnable {
    public final int selector;
    public final Map params;
    public final Mc target;

    public McMapRunnable(Mc target, Map params, int selector) {
        this.selector = selector;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void run() {
        // Selector 0 picks Mc.a(target, params) and any other value picks Mc.b. The Map reference
        // is passed as stored, so changes the caller makes before run are seen by Mc.
        switch (selector) {
            case 0:
                Mc.a(target, params);
                break;
            case 1:
            default:
                Mc.b(target, params);
                break;
        }
    }
}
