/*
 * An AdResult with a mutable pending flag. create builds a failed result that carries an AdError2
 * for the given code, with null extra details and a null value.
 */
package com.selrabex.fotoaikeyboard.banner;

import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.result.AdResult;

public final class BannerAdSession extends AdResult {
    public boolean pending;

    public static BannerAdSession create(AdErrorCode adErrorCode) {
        return new BannerAdSession(false, new AdError2(adErrorCode, null, null), null);
    }

    public BannerAdSession(boolean success, AdError2 adError2, Object value) {
        super(success, adError2, value);
    }
}
