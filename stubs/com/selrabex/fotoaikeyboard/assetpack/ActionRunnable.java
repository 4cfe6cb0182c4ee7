package com.selrabex.fotoaikeyboard.assetpack;

/** Stand-in for the Singular SDK's queued tasks (init, event retry, exception and link reports): they record and send nothing. */
public final class ActionRunnable implements Runnable {
    public final Object owner;
    public final Object arg;
    public final boolean flag;
    public final int kind;

    public ActionRunnable(Object owner, Object arg, boolean flag, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
