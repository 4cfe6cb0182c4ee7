/*
 * Global-layout callback that forwards its three stored objects to one of two static handlers
 * chosen by mode. It never unregisters itself, so it fires on every layout pass while attached.
 */
package com.selrabex.fotoaikeyboard.dismissListeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.z0;
import com.inmobi.ads.WatermarkData;
import com.inmobi.media.Ya;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int mode;

    public GlobalLayoutListener(Object target, Object first, Object second, int mode) {
        this.mode = mode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onGlobalLayout() {
        // With mode 0, first is read as a View and second as a FrameLayout for z0. Any other mode
        // reads first as a byte array and second as WatermarkData for Ya.
        switch (mode) {
            case 0: {
                z0.HISPj7KHQ7((z0)this.target, (View)this.first, (FrameLayout)this.second);
                break;
            }

            default: {
                Ya.a((Ya)this.target, (byte[])this.first, (WatermarkData)this.second);
            }
        }
    }
}
