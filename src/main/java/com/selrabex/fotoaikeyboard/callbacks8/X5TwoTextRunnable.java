/*
 * Runs one of four static X5 calls, each taking the target and two Strings in the same order,
 * chosen by the selector fixed at construction.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.X5;

public final class X5TwoTextRunnable implements Runnable {
    public final int selector;
    public final String first;
    public final String second;
    public final X5 target;

    /**
     * first and second keep their order all the way to X5, so swapping the constructor arguments
     * swaps them in every branch.
     */
    public X5TwoTextRunnable(X5 target, String first, String second, int selector) {
        this.selector = selector;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The mapping is 0 to X5.b, 1 to X5.a, 2 to X5.c, and 3 or any other value to X5.d. Each
        // case copies the fields into locals first, which does not change the values passed.
        switch (selector) {
            case 0: {
                String first = this.first;
                String second = this.second;
                X5.b(target, first, second);
                break;
            }
            case 1: {
                String first = this.first;
                String second = this.second;
                X5.a(target, first, second);
                break;
            }
            case 2: {
                String first = this.first;
                String second = this.second;
                X5.c(target, first, second);
                break;
            }
            case 3:
            default: {
                String first = this.first;
                String second = this.second;
                X5.d(target, first, second);
                break;
            }
        }
    }
}
