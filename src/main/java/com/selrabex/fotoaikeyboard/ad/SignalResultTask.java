/*
 * Delivers a finished AdResult to a SignalListener when run: type 0 passes the error's reason to
 * onError, and any other type passes the encoded signal to onCollect.
 */
package com.selrabex.fotoaikeyboard.ad;

import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.nativead2.SignalListener;
import com.selrabex.fotoaikeyboard.result.AdResult;

public final class SignalResultTask implements Runnable {
    public final SignalListener listener;
    public final AdResult result;
    public final int type;

    public SignalResultTask(SignalListener l, AdResult r, int type) {
        this.type = type;
        listener = l;
        result = r;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Type 0 needs a non-null error with info, or this throws.
                AdError2 error = (AdError2) result.error;
                AdErrorReason reason = error.info.reason;
                listener.onError(reason);
                break;
            }
            default: {
                String signal = (String) result.encoded;
                listener.onCollect(signal);
                break;
            }
        }
    }
}
