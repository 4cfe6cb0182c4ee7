/*
 * Wraps a Kotlin function as a view click handler that forwards a click only when at least one
 * second of elapsed realtime has passed since the last forwarded click.
 */
package com.selrabex.fotoaikeyboard.click;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final int intervalMillis = 1000;
    public long lastClickTime;
    public final Function1 listener;

    public DebouncedClickListener(Function1 lambdaDispatcher) {
        this.listener = lambdaDispatcher;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Dropped taps leave lastClickTime alone, so taps every 500 ms fire at 0, 1000, 2000 ms
        // and so on.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return; // Ignore rapid clicks
        }
        lastClickTime = SystemClock.elapsedRealtime();
        listener.invoke(v);
    }
}
