/*
 * Holds the decoded style of an ad button, with every field final: label, enabled flag, size,
 * corner radius, both alignments and two packed colors. The constructor takes a presence bitmask
 * plus one argument per field, in bit order from label (1) to textColor (128). Any field whose bit
 * is clear falls back to a built-in default, so a mask of 0 still yields a fully populated style.
 */
package com.moloco.sdk.internal.ortb.model;

import android.graphics.Color;

import kotlin.UInt;
import com.selrabex.fotoaikeyboard.core.UnsignedInts;
import com.selrabex.fotoaikeyboard.graphics.ColorValue;
import com.selrabex.fotoaikeyboard.graphics.MatrixHelper;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ButtonStyle {

    @NotNull
    public static final ButtonStyleCompanion Companion = new ButtonStyleCompanion();
    public final long color;
    public final Integer cornerRadius;
    public final boolean enabled;
    public final HorizontalAlignment horizontalAlign;

    public final String label;
    public final int size;
    public final long textColor;
    public final AdPosition verticalAlign;

    public ButtonStyle(int i, String str, boolean z, UInt unsignedInt, Integer num, HorizontalAlignment horizontalAlignment, AdPosition adPosition, ColorValue colorValue, ColorValue colorValue2) {
        // Each bit of the mask tells whether a field was present; absent fields take their defaults.
        if ((i & 1) == 0) {
            this.label = null;
        } else {
            this.label = str;
        }
        if ((i & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = z;
        }
        if ((i & 4) == 0) {
            this.size = 30;
        } else {
            // When mask bit 4 is set, the unsigned size is turned into a plain int through
            // UnsignedInts.data; otherwise the default of 30 is used.
            this.size = UnsignedInts.data(unsignedInt);
        }
        if ((i & 8) == 0) {
            this.cornerRadius = null;
        } else {
            this.cornerRadius = num;
        }
        if ((i & 16) == 0) {
            this.horizontalAlign = HorizontalAlignment.Right;
        } else {
            this.horizontalAlign = horizontalAlignment;
        }
        if ((i & 32) == 0) {
            this.verticalAlign = AdPosition.Top;
        } else {
            this.verticalAlign = adPosition;
        }
        // Both colors are kept as packed longs rather than ColorValue objects. A set bit (64 or
        // 128) reads that ColorValue argument, which must then be non-null. A clear bit parses the
        // default hex string with Color.parseColor, so with mask 0 neither ColorValue argument is
        // touched.
        this.color = (i & 64) == 0 ? MatrixHelper.colorFromArgb(Color.parseColor("#FF4285f4")) : colorValue.value;
        this.textColor = (i & 128) == 0 ? MatrixHelper.colorFromArgb(Color.parseColor("#FFFFFFFF")) : colorValue2.value;
    }
}
