/*
 * Wraps a ShowTapAdTask as a no-argument function: calling invoke runs the task's own invoke and
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.autointerstitial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BannerCallback implements Function0 {
    public final int mode;
    public final ShowTapAdTask this$0;

    public BannerCallback(ShowTapAdTask showTapAdTask, int i) {
        this.mode = i;
        this.this$0 = showTapAdTask;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so mode 0 and any other mode value behave alike.
        switch (this.mode) {
            case 0:
                this.this$0.invoke();
                return Unit.INSTANCE;
            default:
                this.this$0.invoke();
                return Unit.INSTANCE;
        }
    }
}
