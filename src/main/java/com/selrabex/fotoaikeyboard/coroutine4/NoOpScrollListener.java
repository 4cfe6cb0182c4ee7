/*
 * Implements View.OnScrollChangeListener with an empty onScrollChange, so attaching it reacts to
 * no scroll events.
 */
package com.selrabex.fotoaikeyboard.coroutine4;

import android.view.View;

public final class NoOpScrollListener implements View.OnScrollChangeListener {
    public NoOpScrollListener() {
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
