/*
 * Touch listener whose int type picks a behaviour. Two types act on the view directly: one grabs
 * focus, the other tells the parent whether it may intercept the gesture. The rest hand the event
 * to static helpers.
 */
package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.applovin.impl.adview.b;
import com.applovin.impl.v1;
import com.inmobi.media.Ua;
import com.inmobi.media.f7;

public final class OooOooO implements View.OnTouchListener {

    public final int OooOOOo;

    public OooOooO(int listenerType) {
        this.OooOOOo = listenerType;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.OooOOOo) {
            case 0:
                // Focus is requested only when missing; returning false lets the view still handle
                // the touch itself.
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return false;
            case 1:
                return v1.OooO0Oo(view, motionEvent);
            case 2:
                return b.Wja3o2vx62(view, motionEvent);
            case 3:
                int action = motionEvent.getAction();
                // On ACTION_DOWN the parent is blocked from intercepting when the touch x exceeds
                // y. This compares position, not movement, so a touch at (200, 50) blocks
                // interception and one at (50, 200) allows it.
                if (action == 0) {
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(motionEvent.getX() > motionEvent.getY());
                    }
                } else if (action == 1 || action == 3) {
                    ViewParent upParent = view.getParent();
                    if (upParent != null) {
                        upParent.requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            case 4:
                return Ua.a(view, motionEvent);
            default:
                return f7.a(view, motionEvent);
        }
    }
}
