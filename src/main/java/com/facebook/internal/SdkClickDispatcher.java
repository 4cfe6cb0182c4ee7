/*
 * Dispatches a click on the kind number fixed at construction; kind 6 is the only handled kind,
 * and every other kind does nothing. The held object is cast to AdContainerView only inside that
 * branch, so a wrong object type fails when the view is clicked, not when the dispatcher is built.
 */
package com.facebook.internal;

import android.view.View;
import android.util.Log;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adlayout.AdContainerView;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.ad2.AdSlotPair;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import java.util.ArrayList;
import java.util.Iterator;

/** Five's ad view click (Oooo000 kind 6: resume playback, report a failure to the slots) split off com.facebook.internal.Oooo000; only Five's AdContainerView builds it. */
public final class SdkClickDispatcher implements View.OnClickListener {
    public final int OooOOOo;
    public final Object OooOOo0;

    public SdkClickDispatcher(Object obj, int i) {
        this.OooOOOo = i;
        this.OooOOo0 = obj;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.OooOOo0;
        switch (this.OooOOOo) {
            case 6:
                AdContainerView adContainerView = (AdContainerView) obj;
                AdController adController = adContainerView.adRequest;
                try {
                    adController.updatePlayback();
                } catch (Throwable th) {
                    String stackTraceString = Log.getStackTraceString(th);
                    Iterator it = ((ArrayList) ((Dispatcher) adController.cachedAds).getSnapshotList()).iterator();
                    while (it.hasNext()) {
                        AdSlotPair adSlotPair = (AdSlotPair) it.next();
                        AdCache adCache = adSlotPair.info;
                        AdUtils.postError(6, adSlotPair.settings, stackTraceString, adCache);
                    }
                }
                return;
            default:
                return;
        }
    }
}
