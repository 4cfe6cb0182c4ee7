// Stand-in for In-App Messaging's display callbacks (not on the build path), which async.CallbackDispatcher
// builds for each message it hands to the display.
package com.selrabex.fotoaikeyboard.requests;

import com.selrabex.fotoaikeyboard.async2.ActionTarget;
import com.selrabex.fotoaikeyboard.async2.Ledger;
import com.selrabex.fotoaikeyboard.async2.Placement;
import com.selrabex.fotoaikeyboard.async2.Scope;
import com.selrabex.fotoaikeyboard.async2.Surface;
import com.selrabex.fotoaikeyboard.display.MessageKey;
import com.selrabex.fotoaikeyboard.display.MessageRenderer;
import com.selrabex.fotoaikeyboard.theme.ThemeConfig;

public final class AdRequest {
    public final MessageKey message;
    public final String campaignId;

    public AdRequest(Scope scope, ThemeConfig theme, Surface surface, ActionTarget actionTarget, MessageRenderer renderer,
                     Placement placement, Ledger ledger, MessageKey message, String campaignId) {
        this.message = message;
        this.campaignId = campaignId;
    }
}
