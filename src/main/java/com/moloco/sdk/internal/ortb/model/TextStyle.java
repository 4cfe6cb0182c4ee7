/*
 * Holds a decoded text style: text, an optional font name, font size, both alignments, a text
 * color and an optional background color. The constructor first checks the presence bitmask and
 * rejects input that lacks any required field before assigning anything. textColor is unpacked
 * into a long, while backgroundColor stays a ColorValue so that null can mean absent.
 */
package com.moloco.sdk.internal.ortb.model;

import kotlin.UInt;
import com.selrabex.fotoaikeyboard.core.UnsignedInts;
import com.selrabex.fotoaikeyboard.graphics.ColorValue;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class TextStyle {

    @NotNull
    public static final TextStyleCompanion Companion = new TextStyleCompanion();

    public final ColorValue backgroundColor;

    public final String fontName;
    public final int fontSize;

    public final HorizontalAlignment horizontalAlign;

    public final String text;
    public final long textColor;

    public final AdPosition verticalAlign;

    public TextStyle(int i, String str, String str2, UInt unsignedInt, HorizontalAlignment horizontalAlignment, AdPosition adPosition, ColorValue colorValue, ColorValue colorValue2) {
        // Mask 61 marks the fields that must be present; only fontName and backgroundColor are optional.
        if (61 != (i & 61)) {
            PluginExceptionsKt.throwMissingFieldException(i, 61, TextStyleSerializer.descriptor);
            throw null;
        }
        this.text = str;
        if ((i & 2) == 0) {
            this.fontName = null;
        } else {
            this.fontName = str2;
        }
        // fontSize, the alignments and textColor have no defaults, because their bits are all in
        // the required mask.
        this.fontSize = UnsignedInts.data(unsignedInt);
        this.horizontalAlign = horizontalAlignment;
        this.verticalAlign = adPosition;
        this.textColor = colorValue.value;
        if ((i & 64) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = colorValue2;
        }
    }
}
