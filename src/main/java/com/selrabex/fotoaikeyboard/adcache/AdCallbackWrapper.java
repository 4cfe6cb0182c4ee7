package com.selrabex.fotoaikeyboard.adcache;

/* Holds the ad callback that waits for the ad module; configuring the ads drops it. */
public final class AdCallbackWrapper {
    public Object pending;
}
