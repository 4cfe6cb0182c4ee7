// Stand-in for iZooto push's start-up error report (moved into this package by the renaming):
// the error is reported to nobody.
package com.selrabex.fotoaikeyboard.tasks;

public final class ErrorPoster implements Runnable {
    public final Object owner;
    public final Exception error;

    public ErrorPoster(Object owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
