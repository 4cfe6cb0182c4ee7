/*
 * Holds one extra tracking beacon: the ad event it fires on, its URL and a LocationStamp
 * condition. All three are fixed at construction, and toString renders them for logging.
 */
package com.selrabex.fotoaikeyboard.model2;

import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class ExtraTrackingBeacon {
    public final LocationStamp condition;
    public final AdEvent eventType;
    public final String url;

    public ExtraTrackingBeacon(AdEvent adEvent, String str, LocationStamp locationStamp) {
        this.eventType = adEvent;
        this.url = str;
        this.condition = locationStamp;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtraTrackingBeacon{extraTrackingEventType=");
        sb.append(this.eventType);
        sb.append(", beaconCondition=");
        sb.append(String.valueOf(this.condition));
        sb.append(", url='");
        // The url is wrapped in single quotes and the closing brace is appended through
        // TextBuilders. The condition goes through String.valueOf, so a null condition prints as
        // "null".
        return TextBuilders.appendStrings2(sb, this.url, "'}");
    }
}
