/*
 * Holds a Ya target for one of three argument-free static Ya calls.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.Ya;

public final class YaTaskRunnable implements Runnable {
    public final int selector;
    public final Ya target;

    public YaTaskRunnable(Ya target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs Ya.c, 1 runs Ya.a, and 2 or any unlisted value runs Ya.b.
        switch (selector) {
            case 0:
                Ya.c(target);
                break;
            case 1:
                Ya.a(target);
                break;
            case 2:
            default:
                Ya.b(target);
                break;
        }
    }
}
