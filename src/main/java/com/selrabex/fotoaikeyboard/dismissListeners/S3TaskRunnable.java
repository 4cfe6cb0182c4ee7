/*
 * Runnable that dispatches to one of three static s3 methods with its target. Mode 0 calls
 * eyd3OXAZgV and 1 calls BsUTWEAMAI. Any other value, negatives included, calls HISPj7KHQ7.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import com.applovin.impl.s3;

public final class S3TaskRunnable implements Runnable {
    public final s3 target;
    public final int mode;

    public S3TaskRunnable(s3 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                s3.eyd3OXAZgV(target);
                break;
            }

            case 1: {
                s3.BsUTWEAMAI(target);
                break;
            }

            default: {
                s3.HISPj7KHQ7(target);
            }
        }
    }
}
