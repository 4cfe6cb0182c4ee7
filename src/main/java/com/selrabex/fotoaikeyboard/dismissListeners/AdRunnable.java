package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.f3;

// Runnable that performs one of two calls on an f3, selected by kind.
public final class AdRunnable implements Runnable {
    public final int kind;
    public final f3 target;

    public AdRunnable(f3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls h() on the target; every other value runs the static call with it instead.
        switch (kind) {
            case 0:
                target.h();
                break;
            default:
                f3.HISPj7KHQ7(target);
                break;
        }
    }
}
