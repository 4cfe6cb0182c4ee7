/*
 * Receives the billing library's purchases-query result and forwards it, together with a stored wa
 * and ra, to a static wa method picked by opcode. One class can thus serve two different query
 * callbacks.
 */
package com.selrabex.fotoaikeyboard.callbacks8;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.ra;
import com.inmobi.media.wa;

import java.util.List;

public final class PurchasesResponseHandler implements PurchasesResponseListener {
    public final int opcode;
    public final wa target;
    public final ra argument;

    public PurchasesResponseHandler(wa target, ra argument, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        // Opcode 0 goes to wa.a and any other value to wa.b; the BillingResult and list are passed
        // through unchanged.
        switch (opcode) {
            case 0:
                wa.a(target, argument, result, list);
                return;
            default:
                wa.b(target, argument, result, list);
                return;
        }
    }
}
