/*
 * Runs one small action on a target that depends on the mode. Mode 0 passes arg to an int
 * callback. Mode 12 moves an effect list's selection to arg and applies that progress. Any other
 * mode tracks a campaign event for the campaign at index arg, but only when sending is allowed.
 * The fields are set once in the constructor.
 */
package com.selrabex.fotoaikeyboard.action;

import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.notification3.CampaignData;
import com.selrabex.fotoaikeyboard.campaign.CampaignManager;
import com.selrabex.fotoaikeyboard.aisticker.EffectUpdateState;
import com.selrabex.fotoaikeyboard.sticker.ItemListView;

/** ActionRunnable's modes 0, 12 and the default (campaign event) split off unchanged: nothing builds them, and they need classes and members no file holds. */
public final class UncalledActionRunnable implements Runnable {
    public final int mode;
    public final int arg;
    public final Object target;

    public UncalledActionRunnable(Object obj, int i, int i2) {
        this.mode = i2;
        this.target = obj;
        this.arg = i;
    }

    @Override
    public final void run() {
        int i = this.arg;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                ((IntCallback) obj).onValue(i);
                return;
            case 12:
                EffectUpdateState effectUpdateState = (EffectUpdateState) obj;
                ItemListView itemListView = effectUpdateState.adapter;
                if (itemListView != null) {
                    int i6 = itemListView.selectedPosition;
                    // The old position is read first so that both the old row and the new row
                    // redraw. Without the first notify, the old row would still be drawn as
                    // selected.
                    itemListView.selectedPosition = i;
                    itemListView.notifyItemChanged(i6);
                    itemListView.notifyItemChanged(itemListView.selectedPosition);
                }
                // Any exception from applying the progress is swallowed, so a failure leaves the
                // new selection shown without its effect.
                try {
                    EffectUpdateState.applyProgress(effectUpdateState, i);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                MultiHandler multiHandler = (MultiHandler) obj;
                // When "Send" is not allowed, the event is dropped and nothing is tracked.
                if (multiHandler.isActionAllowed("Send")) {
                    CampaignData campaignData = (CampaignData) CampaignManager.campaignList.get(i);
                    CampaignManager.trackEvent(campaignData, 5, i);
                    return;
                }
                return;
        }
    }
}
