/*
 * Passes clicks to onSafeClick unless one was accepted under a second earlier.
 */
package com.brasatix.theme_keyboard.jg;

import android.os.SystemClock;
import android.view.View;

public abstract class SafeClickListener implements View.OnClickListener {
    private long lastClickTime;

    public abstract void onSafeClick(View view);

    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Dropped clicks don't restart the window: after a click accepted at 5000 ms, one at 5600
        // is dropped and one at 6000 passes.
        lastClickTime = SystemClock.elapsedRealtime();
        onSafeClick(view);
    }
}
