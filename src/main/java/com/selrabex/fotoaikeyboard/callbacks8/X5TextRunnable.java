/*
 * Runs one of two static X5 calls that take the target and one String. Selector 0 picks X5.a and
 * any other value picks X5.b.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.X5;

public final class X5TextRunnable implements Runnable {
    public final int selector;
    public final String text;
    public final X5 target;

    /**
     * The string is stored as given, null included, and passed on unchanged.
     */
    public X5TextRunnable(X5 target, String text, int selector) {
        this.selector = selector;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                X5.a(target, text);
                break;
            case 1:
            default:
                X5.b(target, text);
                break;
        }
    }
}
