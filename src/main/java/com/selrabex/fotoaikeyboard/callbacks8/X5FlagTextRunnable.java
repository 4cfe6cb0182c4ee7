/*
 * Runs one of two static X5 calls that take the target, a boolean and a String. Selector 0 calls
 * X5.b and any other value calls X5.a.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.inmobi.media.X5;

public final class X5FlagTextRunnable implements Runnable {
    public final int selector;
    public final String text;
    public final boolean flag;
    public final X5 target;

    /**
     * The flag comes before the text, the same order in which run passes them to X5; the selector
     * is last.
     */
    public X5FlagTextRunnable(X5 target, boolean flag, String text, int selector) {
        this.selector = selector;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void run() {
        // Each branch copies the fields into locals and passes the same arguments, so only the
        // chosen method differs.
        switch (selector) {
            case 0: {
                boolean flag = this.flag;
                String text = this.text;
                X5.b(target, flag, text);
                break;
            }
            case 1:
            default: {
                boolean flag = this.flag;
                String text = this.text;
                X5.a(target, flag, text);
                break;
            }
        }
    }
}
