package com.selrabex.fotoaikeyboard.common;

import android.os.Bundle;
import com.selrabex.fotoaikeyboard.bridge.BillingCallback;

/** EventRelay's result-bundle role split off common.EventRelay: nothing calls handleBundle and no file holds its eventsync.EventReceiver target. */
public final class UncalledEventRelay implements BillingCallback {
    public Object target;

    @Override
    public void handleBundle(int i, Bundle bundle) {
        // Only code 2 is handled and other codes are ignored. If the bundle has no "events" entry,
        // null is passed on.
        if (i == 2) {
            String string = bundle.getString("events");
            ((com.selrabex.fotoaikeyboard.eventsync.EventReceiver) this.target).handleEvents(string);
        }
    }
}
