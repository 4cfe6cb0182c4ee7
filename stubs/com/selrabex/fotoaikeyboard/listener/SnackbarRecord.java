// Stand-in for an entry of Material's snackbar queue (not public in the library): the bar's
// callback and how long it stays.
package com.selrabex.fotoaikeyboard.listener;

import java.lang.ref.WeakReference;

public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
