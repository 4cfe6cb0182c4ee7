/*
 * Hosts an ad layout inside a FrameLayout by building an AdLayoutView that gets this container
 * plus the controller, video view, pack request, ad id, metadata, layout config and file store.
 * Measuring hands the measure specs to that layouter, which remembers the last specs it laid out
 * for. Any layout exception is reported per ad pack in the dispatcher's snapshot. Window focus is
 * written into the shared AdMetadata under its lock.
 */
package com.selrabex.fotoaikeyboard.adview2;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.five_corp.ad.internal.layouter.d;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.ad2.AdSlotPair;
import com.selrabex.fotoaikeyboard.adlayout.AdLayoutView;
import com.selrabex.fotoaikeyboard.model3.CustomLayoutConfig;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.metadata.AdMetadata;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;

import java.util.ArrayList;

public final class AdContainerLayout2 extends FrameLayout {
    public final AdLayoutView layouter;
    public final AdMetadata focusState;

    public AdContainerLayout2(Context context,
                              AdController adState,
                              AbstractVideoView2 videoView2,
                              d layouterState,
                              AdPackRequest packState,
                              String adId2,
                              AdMetadata focusState,
                              CustomLayoutConfig layoutModel,
                              FileStore mediaManager) {
        super(context);
        this.focusState = focusState;
        this.layouter = new AdLayoutView(
                this, context, adState, videoView2, layouterState, packState, adId2, focusState, layoutModel,
                mediaManager);
    }

    public CustomLayoutConfig getCustomLayoutConfig() {
        return layouter.layoutModel;
    }

    // Lays the items out again only when the measure specs change.
    @Override
    public final void onMeasure(
            int displayHeight, final int displayWidth) {
        AdLayoutView layouter = this.layouter;
        try {
            // The specs are stored before layoutItems runs, so if it throws, the same specs will
            // not trigger another attempt on the next pass.
            if ((layouter.displayHeight != displayHeight) || (layouter.displayWidth != displayWidth)) {
                layouter.displayHeight = displayHeight;
                layouter.displayWidth = displayWidth;
                int existingHeight = MeasureSpec.getSize(displayHeight);
                int existingWidth = MeasureSpec.getSize(displayWidth);
                // Gets pixel sizes taken from the first and second spec, in the order onMeasure
                // received them; an EXACTLY spec of 400 gives 400.
                layouter.layoutItems(existingHeight, existingWidth);
            }
        } catch (Exception e) {
            String stackTrace = Log.getStackTraceString(e);

            // Each failure is posted with code 6 once for every ad pack in a snapshot of the
            // dispatcher's list; with no packs nothing is posted.
            for (AdSlotPair adPack : (ArrayList<AdSlotPair>) ((Dispatcher) layouter.adOptions.dispatcher).getSnapshotList()) {
                AdUtils.postError(6, adPack.settings, stackTrace, adPack.info);
            }
        }
        // Runs even after a failure so the frame still measures its children and sets a measured
        // size, which every onMeasure must do.
        super.onMeasure(displayHeight, displayWidth);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        AdMetadata manager = focusState;
        // Written under the metadata's lock so code reading windowFocused while holding the same
        // lock sees the latest value.
        synchronized (manager.lock) {
            manager.windowFocused = hasWindowFocus;
        }
    }
}
