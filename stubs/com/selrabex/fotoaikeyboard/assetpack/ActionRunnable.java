// Stand-in for the Singular SDK's exception-reporter tasks (moved by the renaming to assetpack):
// kind 13 would read the device config, 14 would send a caught exception; nothing is read or sent.
package com.selrabex.fotoaikeyboard.assetpack;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final boolean flag;
    public final int kind;

    public ActionRunnable(Object target, Object arg, boolean flag, int kind) {
        this.target = target;
        this.arg = arg;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
