package com.selrabex.fotoaikeyboard.helpers;

import android.content.Context;
import android.content.Intent;

import com.facebook.appevents.ResourceUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class RedirectHelper {

    /**
     * Puts the redirect extras on the intent, all as strings. Bit 8 of mask takes the default for
     * isFrom: the from-application key.
     */
    public static void putRedirectExtras(Context context, Intent intent, String isInternalRedirect, String internalExternalValue, String isFrom, int mask, String extras) {
        if ((mask & 8) != 0) {
            isFrom = ResourceUtils.getString(R.string.key_from_application, context);
        }
        intent.putExtra(isFrom, "true");
        intent.putExtra(ResourceUtils.getString(R.string.key_is_internal_redirect, context), isInternalRedirect);
        intent.putExtra(ResourceUtils.getString(R.string.key_internal_external_value, context), internalExternalValue);
        intent.putExtra(ResourceUtils.getString(R.string.key_id, context), extras);
    }
}
