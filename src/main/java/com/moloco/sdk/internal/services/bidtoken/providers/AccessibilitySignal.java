/*
 * Holds four nullable accessibility readings as an immutable value, with field-by-field equality,
 * a matching hash and a readable text form. A null field stands for an absent reading and counts
 * as a value of its own: it equals only another null and adds 0 to the hash.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilitySignal {

    public final Boolean accessibilityCaptioningEnabled;

    public final Boolean accessibilityLargePointerIcon;

    public final Boolean reduceBrightColorsActivated;

    public final Float fontScale;

    public AccessibilitySignal(Boolean accessibilityCaptioningEnabled, Boolean accessibilityLargePointerIcon, Boolean reduceBrightColorsActivated, Float fontScale) {
        this.accessibilityCaptioningEnabled = accessibilityCaptioningEnabled;
        this.accessibilityLargePointerIcon = accessibilityLargePointerIcon;
        this.reduceBrightColorsActivated = reduceBrightColorsActivated;
        this.fontScale = fontScale;
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise uses equals. Float equality makes two NaN font scales match, while 0.0f
     * and -0.0f differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilitySignal)) {
            return false;
        }
        AccessibilitySignal that = (AccessibilitySignal) other;
        if (!Intrinsics.areEqual(this.accessibilityCaptioningEnabled, that.accessibilityCaptioningEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessibilityLargePointerIcon, that.accessibilityLargePointerIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reduceBrightColorsActivated, that.reduceBrightColorsActivated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontScale, that.fontScale)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as ((h1*31 + h2)*31 + h3)*31 + h4, with null counted as 0. With only
     * captioning TRUE (hash 1231) the result is 1231*29791 = 36672721; with only fontScale 1.0f it
     * is that float's bit pattern, 1065353216.
     */
    @Override
    public final int hashCode() {
        Boolean it = this.accessibilityCaptioningEnabled;
        int i = 0;
        int hashCode = (it != null ? it.hashCode() : 0) * 31;
        Boolean it2 = this.accessibilityLargePointerIcon;
        int hashCode2 = 31 * (hashCode + (it2 != null ? it2.hashCode() : 0));
        Boolean it3 = this.reduceBrightColorsActivated;
        int hashCode3 = 31 * (hashCode2 + (it3 != null ? it3.hashCode() : 0));
        Float it4 = this.fontScale;
        if (it4 != null) {
            i = it4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "AccessibilitySignal(accessibilityCaptioningEnabled=" + this.accessibilityCaptioningEnabled + ", accessibilityLargePointerIcon=" + this.accessibilityLargePointerIcon + ", reduceBrightColorsActivated=" + this.reduceBrightColorsActivated + ", fontScale=" + this.fontScale + ')';
    }
}
