/*
 * Immutable carrier of seven nullable strings: an app's icon, its name, call-to-action text and
 * URL, and three tracking URLs, all set once in the constructor. equals, hashCode and toString all
 * use the same seven fields in declaration order. Two instances with equal field values therefore
 * compare equal and hash alike.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;

public final class DecData {
    public final String appIconUri;
    public final String appName;
    public final String ctaText;
    public final String ctaUrl;
    public final String ctaTrackingUrl;
    public final String impressionTrackingUrl;
    public final String skipToDecTrackingUrl;

    /**
     * No argument is checked, so any field may be null, and the other methods treat null as an
     * ordinary value.
     */
    public DecData(String appIconUri, String appName, String ctaText, String ctaUrl, String ctaTrackingUrl, String impressionTrackingUrl, String skipToDecTrackingUrl) {
        this.appIconUri = appIconUri;
        this.appName = appName;
        this.ctaText = ctaText;
        this.ctaUrl = ctaUrl;
        this.ctaTrackingUrl = ctaTrackingUrl;
        this.impressionTrackingUrl = impressionTrackingUrl;
        this.skipToDecTrackingUrl = skipToDecTrackingUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecData)) {
            return false;
        }
        DecData decData = (DecData) obj;
        // Intrinsics.areEqual compares null-safely: two null fields match, and a null never equals
        // a non-null. The chain stops at the first field that differs.
        return Intrinsics.areEqual(this.appIconUri, decData.appIconUri) && Intrinsics.areEqual(this.appName, decData.appName) && Intrinsics.areEqual(this.ctaText, decData.ctaText) && Intrinsics.areEqual(this.ctaUrl, decData.ctaUrl) && Intrinsics.areEqual(this.ctaTrackingUrl, decData.ctaTrackingUrl) && Intrinsics.areEqual(this.impressionTrackingUrl, decData.impressionTrackingUrl) && Intrinsics.areEqual(this.skipToDecTrackingUrl, decData.skipToDecTrackingUrl);
    }

    @Override
    public final int hashCode() {
        String iconUri = this.appIconUri;
        // Each field's hash (0 for null) is added and the sum multiplied by 31, but the last field
        // is added without a multiply. If all fields are null the result is 0. If only appName "a"
        // (hash 97) is set, the steps give 3007, 93217, 2889727, 89581537, then 2777027647, which
        // wraps in int arithmetic to -1517939649.
        int hashCode = (iconUri == null ? 0 : iconUri.hashCode()) * 31;
        String name = this.appName;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String text = this.ctaText;
        int hashCode3 = (hashCode2 + (text == null ? 0 : text.hashCode())) * 31;
        String url = this.ctaUrl;
        int hashCode4 = (hashCode3 + (url == null ? 0 : url.hashCode())) * 31;
        String ctaTracking = this.ctaTrackingUrl;
        int hashCode5 = (hashCode4 + (ctaTracking == null ? 0 : ctaTracking.hashCode())) * 31;
        String impressionTracking = this.impressionTrackingUrl;
        int hashCode6 = (hashCode5 + (impressionTracking == null ? 0 : impressionTracking.hashCode())) * 31;
        String skipTracking = this.skipToDecTrackingUrl;
        return hashCode6 + (skipTracking != null ? skipTracking.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes a null field as the text null. The last field and the
        // closing parenthesis go through TextBuilders.appendStringChar, and its return value is
        // the result.
        StringBuilder sb = new StringBuilder("DEC(appIconUri=");
        sb.append(this.appIconUri);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", ctaText=");
        sb.append(this.ctaText);
        sb.append(", ctaUrl=");
        sb.append(this.ctaUrl);
        sb.append(", ctaTrackingUrl=");
        sb.append(this.ctaTrackingUrl);
        sb.append(", impressionTrackingUrl=");
        sb.append(this.impressionTrackingUrl);
        sb.append(", skipToDECTrackingUrl=");
        return TextBuilders.appendStringChar(sb, this.skipToDecTrackingUrl, ')');
    }
}
