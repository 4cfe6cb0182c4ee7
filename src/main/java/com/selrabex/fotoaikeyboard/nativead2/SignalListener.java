package com.selrabex.fotoaikeyboard.nativead2;

import com.selrabex.fotoaikeyboard.ad.AdErrorReason;

/** Gets the ad signal string once it is collected, or the reason it could not be. */
public interface SignalListener {
    void onCollect(String signal);

    void onError(AdErrorReason reason);
}
