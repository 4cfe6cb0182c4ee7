/*
 * Decides whether campaign data can serve a given ad type for a slot code. A slot passes only if
 * some variant's code equals some target's id. The variant found for slotCode must also carry what
 * the ad type needs: a listener for progress states 2 and 3, or a layout config for states 0 and
 * 1.
 */
package com.selrabex.fotoaikeyboard.ad2;

import com.selrabex.fotoaikeyboard.progress.ProgressUtils;
import com.selrabex.fotoaikeyboard.response.SlotInfo;
import com.selrabex.fotoaikeyboard.telemetry.CampaignData;
import com.selrabex.fotoaikeyboard.telemetry.NamedId;

import java.util.ArrayList;

/** Checks whether the campaign data holds a usable slot for the given ad type. */
public abstract class AdSlotValidator {

    static {
        AdSlotValidator.class.toString();
    }

    public static boolean hasValidSlot(CampaignData configsSummary, String slotCode, int adType) {
        boolean isValid = false;

        boolean matched = false;
        // The labeled break leaves both loops at the first match; that variant need not be the one
        // looked up for slotCode.
        outer:
        for (SlotInfo slot : (ArrayList<SlotInfo>) configsSummary.variants) {
            for (NamedId target : (ArrayList<NamedId>) configsSummary.targets) {
                if (target.id == slot.code) {
                    matched = true;
                    break outer;
                }
            }
        }

        if (matched) {
            boolean valid = false;

            if (CampaignData.findVariant(configsSummary, slotCode) != null) {
                SlotInfo ci = CampaignData.findVariant(configsSummary, slotCode);
                if (ci != null) {
                    valid = getSlotError(ci, adType);
                }
            }

            if (valid) {
                isValid = true;
            }
        }

        return isValid;
    }

    private static boolean getSlotError(SlotInfo slotInfo, int adType) {
        boolean result = false;

        // Example: a type mapping to state 2 with a null listener gives false, state 0 with a
        // layout config gives true, and any other state gives false.
        int adTypeState = ProgressUtils.toProgressState(adType);
        if (adTypeState == 2 || adTypeState == 3) {
            if (slotInfo.listener != null) {
                result = true;
            }
        } else if (adTypeState == 0 || adTypeState == 1) {
            if (slotInfo.layoutConfig != null) {
                result = true;
            }
        }

        return result;
    }
}
