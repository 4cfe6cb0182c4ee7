/*
 * Relays an arriving slot context into a SignalRequestTask posted on the session handler, so the
 * request work runs later on the handler's thread rather than in the caller. The campaign data
 * comes from the assignment's owner and the ad unit id from the renderer. The slot index and the
 * two stored callbacks are passed through unchanged. All fields are final, so one instance always
 * posts for the same session and slot.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.os.Handler;

import com.five_corp.ad.h;
import com.five_corp.ad.i;
import com.five_corp.ad.internal.context.q;
import com.selrabex.fotoaikeyboard.adcache.AdSlotContext;
import com.selrabex.fotoaikeyboard.adview.AdRenderer;
import com.selrabex.fotoaikeyboard.telemetry.Assignment;
import com.selrabex.fotoaikeyboard.telemetry.CampaignData;

/** Posts the slot context to a signal request task on the session handler. */
public final class SignalDispatchCallback implements q {

    public final KeyboardViewHolder session;
    public final Assignment assignment;
    public final AdRenderer renderer;
    public final int slotIndex;
    public final h callbackH;
    public final i callbackI;

    public SignalDispatchCallback(
            KeyboardViewHolder session,
            Assignment assignment,
            AdRenderer renderer,
            int slotIndex,
            h callbackH,
            i callbackI) {
        this.session = session;
        this.assignment = assignment;
        this.renderer = renderer;
        this.slotIndex = slotIndex;
        this.callbackH = callbackH;
        this.callbackI = callbackI;
    }

    @Override
    public final void a(AdSlotContext slotContext) {
        KeyboardViewHolder session = this.session;
        // Its only effect is a NullPointerException when session is null, raised before anything
        // is posted.
        session.getClass();
        CampaignData config = assignment.owner;
        AdRenderer renderer = this.renderer;
        String unitId = (String) renderer.adUnitId;
        Handler handler = session.handler;
        i callbackI = this.callbackI;
        h callbackH = this.callbackH;
        int idx = slotIndex;
        // Arguments go in the task's order: index before callbackI, unit id before callbackH,
        // which differs from this class's field order.
        handler.post(
                new SignalRequestTask(
                        session,
                        config,
                        slotContext,
                        idx,
                        callbackI,
                        unitId,
                        callbackH));
    }
}
