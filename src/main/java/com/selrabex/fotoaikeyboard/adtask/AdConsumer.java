/*
 * Forwards each accepted value, together with the object fixed at construction, to one of two
 * static methods, picked by the integer tag.
 */
package com.selrabex.fotoaikeyboard.adtask;

import com.applovin.impl.sdk.ad.a;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.v4;
import com.selrabex.fotoaikeyboard.consumer.ObjectConsumer;

public final class AdConsumer implements ObjectConsumer {
    public final int commandInt;
    public final Object commandObj;

    public AdConsumer(Object obj, int i) {
        this.commandInt = i;
        this.commandObj = obj;
    }

    @Override // com.selrabex.fotoaikeyboard.consumer.ObjectConsumer
    public final void accept(Object obj) {
        // Only tag 0 takes the first branch. Any other tag, such as 1 or -3, reaches the default,
        // which casts the stored object to String, so it must be one there.
        switch (this.commandInt) {
            case 0:
                a.OooOOOo((a) this.commandObj, (v4) obj);
                return;
            default:
                b.OooOOOO((String) this.commandObj, (v4) obj);
                return;
        }
    }
}
