package com.selrabex.fotoaikeyboard.ad2;

import com.selrabex.fotoaikeyboard.ad.AdPlacement2;
import com.selrabex.fotoaikeyboard.common.ActivityHolder;
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider;
import com.selrabex.fotoaikeyboard.hosts.AdHosts;
import com.selrabex.fotoaikeyboard.media.AdCache;

/** Stand-in for the Five ad SDK's request sink: it keeps what it is built from; no request is sent. */
public final class AdEventSink {
    public final AdHosts hosts;
    public final AdCache adCache;
    public final AdPlacement2 placement;
    public final ActivityHolder activityHolder;
    public final Object checkerHolder;
    public final DeviceInfoProvider deviceInfoProvider;

    public AdEventSink(AdHosts hosts, AdCache adCache, AdPlacement2 placement, ActivityHolder activityHolder,
            Object checkerHolder, DeviceInfoProvider deviceInfoProvider) {
        this.hosts = hosts;
        this.adCache = adCache;
        this.placement = placement;
        this.activityHolder = activityHolder;
        this.checkerHolder = checkerHolder;
        this.deviceInfoProvider = deviceInfoProvider;
    }
}
