package com.selrabex.fotoaikeyboard.mediation;

import com.google.android.gms.ads.mediation.MediationAdCallback;

/** A mediated ad of the Five adapter; its events go to the callback that the load succeeded with. */
public final class MediationHolder {
    public MediationAdCallback callback;
}
