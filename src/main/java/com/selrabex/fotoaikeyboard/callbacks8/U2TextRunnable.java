/*
 * Holds four values for a call to one of two static u2 methods with the same parameter list
 * (String, boolean, f5, X1). No target instance is kept; every argument is passed by position.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.X1;
import com.inmobi.media.f5;
import com.inmobi.media.u2;

public final class U2TextRunnable implements Runnable {
    public final int selector;
    public final String text;
    public final boolean flag;
    public final f5 info;
    public final X1 extra;

    /**
     * The string comes first and the selector last. The flag is a primitive, so its value is fixed
     * here, while the other three are references read when run executes.
     */
    public U2TextRunnable(String str, boolean flag, f5 info, X1 extra, int selector) {
        this.selector = selector;
        this.text = str;
        this.flag = flag;
        this.info = info;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Selector 0 picks u2.a and anything else picks u2.b. Both branches copy the fields into
        // locals and pass them in the same order, so only the method called differs.
        switch (selector) {
            case 0: {
                String str = this.text;
                boolean flag = this.flag;
                f5 info = this.info;
                X1 extra = this.extra;
                u2.a(str, flag, info, extra);
                return;
            }
            case 1:
            default: {
                String str = this.text;
                boolean flag = this.flag;
                f5 info = this.info;
                X1 extra = this.extra;
                u2.b(str, flag, info, extra);
                return;
            }
        }
    }
}
