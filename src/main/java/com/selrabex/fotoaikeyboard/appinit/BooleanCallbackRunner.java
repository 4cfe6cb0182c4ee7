/*
 * Adapts a one-argument callback into a no-argument function. When invoked, it passes Boolean.TRUE
 * or Boolean.FALSE to the callback, chosen by the case index fixed at construction, and then
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.appinit;

import com.selrabex.emojikeyboard.service.CustomViewReceiver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanCallbackRunner implements Function0 {
    /**
     * Selects the value passed on. Indexes 0, 1, 3 and 5 give TRUE, and 2, 4 and 6 give FALSE. Any
     * other index, negative ones included, falls to the default and gives TRUE.
     */
    public final int caseIndex;
    public final Function1 callback;

    public BooleanCallbackRunner(int i, Function1 function1) {
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.callback;
        // Each case calls the callback exactly once; for example, index 4 invokes it with FALSE.
        switch (this.caseIndex) {
            case 0:
                function1.invoke(Boolean.TRUE);
                break;
            case 1:
                int i = CustomViewReceiver.initialValue;
                function1.invoke(Boolean.TRUE);
                break;
            case 2:
                int i2 = CustomViewReceiver.initialValue;
                function1.invoke(Boolean.FALSE);
                break;
            case 3:
                int i3 = CustomViewReceiver.initialValue;
                function1.invoke(Boolean.TRUE);
                break;
            case 4:
                int i4 = CustomViewReceiver.initialValue;
                function1.invoke(Boolean.FALSE);
                break;
            case 5:
                int i5 = CustomViewReceiver.initialValue;
                function1.invoke(Boolean.TRUE);
                break;
            case 6:
                int i6 = CustomViewReceiver.initialValue;
                function1.invoke(Boolean.FALSE);
                break;
            default:
                int i7 = CustomViewReceiver.initialValue;
                function1.invoke(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
