/*
 * Holds the thirteen text styles of a type scale, from h1 to overline, all built once in the
 * constructor and stored in final fields. Each style gets a size in sp, a letter spacing, and one
 * of three FontSizeScale values. Each is then passed through TypographyKt.withFontDefaults with
 * the shared FontDefaults instance before it is stored. Only body1 can come from the caller, and
 * the bit mask decides whether it does. equals, hashCode and toString all visit the fields in the
 * same fixed order, h1 first and overline last.
 */
package com.selrabex.fotoaikeyboard.flow;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import com.selrabex.fotoaikeyboard.utility.FontDefaults;
import com.selrabex.fotoaikeyboard.utility.FontDefaultsKt;
import com.selrabex.fotoaikeyboard.utility.FontSizeScale;

public final class Typography {
    public final TextStyle h1;
    public final TextStyle h2;
    public final TextStyle h3;
    public final TextStyle h4;
    public final TextStyle h5;
    public final TextStyle h6;
    public final TextStyle subtitle1;
    public final TextStyle subtitle2;
    public final TextStyle body1;
    public final TextStyle body2;
    public final TextStyle button;
    public final TextStyle caption;
    public final TextStyle overline;

    /**
     * textStyle is read only when bit 512 of i is clear, and then it becomes body1; no other bit
     * of i is tested, and no other style can be replaced by the caller.
     */
    public Typography(TextStyle textStyle, int i) {
        // One defaults object is fetched here and applied to every style at the end, so all
        // thirteen share the same font defaults.
        FontDefaultsKt fontDefaults = FontDefaults.INSTANCE;
        FontSizeScale normalScale = FontSizeScale.Normal;
        // TextUnitKt.getSp and getEm return a TextUnit packed into a long, which is why sizes and
        // spacings are held as long values.
        long h1Size = TextUnitKt.getSp(96);
        long h1Spacing = TextUnitKt.getEm(-1.5);
        TextStyle h1Style = new TextStyle(0L, h1Size, normalScale, null, null, h1Spacing, null, null, 0L, 4194169);
        long h2Size = TextUnitKt.getSp(60);
        long h2Spacing = TextUnitKt.getEm(-0.5);
        TextStyle h2Style = new TextStyle(0L, h2Size, normalScale, null, null, h2Spacing, null, null, 0L, 4194169);
        FontSizeScale compactScale = FontSizeScale.Compact;
        long h3Size = TextUnitKt.getSp(48);
        // h3 and h5 give their zero letter spacing in sp, while every other style gives its
        // spacing in em.
        long h3Spacing = TextUnitKt.getSp(0);
        TextStyle h3Style = new TextStyle(0L, h3Size, compactScale, null, null, h3Spacing, null, null, 0L, 4194169);
        long h4Size = TextUnitKt.getSp(34);
        long h4Spacing = TextUnitKt.getEm(0.25);
        TextStyle h4Style = new TextStyle(0L, h4Size, compactScale, null, null, h4Spacing, null, null, 0L, 4194169);
        long h5Size = TextUnitKt.getSp(24);
        long h5Spacing = TextUnitKt.getSp(0);
        TextStyle h5Style = new TextStyle(0L, h5Size, compactScale, null, null, h5Spacing, null, null, 0L, 4194169);
        FontSizeScale wideScale = FontSizeScale.Wide;
        long h6Size = TextUnitKt.getSp(20);
        long h6Spacing = TextUnitKt.getEm(0.15);
        TextStyle h6Style = new TextStyle(0L, h6Size, wideScale, null, null, h6Spacing, null, null, 0L, 4194169);
        long subtitle1Size = TextUnitKt.getSp(16);
        long subtitle1Spacing = TextUnitKt.getEm(0.15);
        TextStyle subtitle1Style = new TextStyle(0L, subtitle1Size, compactScale, null, null, subtitle1Spacing, null, null, 0L, 4194169);
        long subtitle2Size = TextUnitKt.getSp(14);
        long subtitle2Spacing = TextUnitKt.getEm(0.1);
        TextStyle subtitle2Style = new TextStyle(0L, subtitle2Size, wideScale, null, null, subtitle2Spacing, null, null, 0L, 4194169);
        // bit 9 of the mask: no body1 style was given, so the default one is built
        TextStyle body1Style = (i & 512) != 0 ? new TextStyle(0L, TextUnitKt.getSp(16), compactScale, null, null, TextUnitKt.getEm(0.5), null, null, 0L, 4194169) : textStyle;
        long body2Size = TextUnitKt.getSp(14);
        long body2Spacing = TextUnitKt.getEm(0.25);
        TextStyle body2Style = new TextStyle(0L, body2Size, compactScale, null, null, body2Spacing, null, null, 0L, 4194169);
        long buttonSize = TextUnitKt.getSp(14);
        long buttonSpacing = TextUnitKt.getEm(1.25);
        // Local names button and caption match the fields they later fill; the assignments below
        // use this. to tell them apart.
        TextStyle button = new TextStyle(0L, buttonSize, wideScale, null, null, buttonSpacing, null, null, 0L, 4194169);
        long captionSize = TextUnitKt.getSp(12);
        long captionSpacing = TextUnitKt.getEm(0.4);
        TextStyle caption = new TextStyle(0L, captionSize, compactScale, null, null, captionSpacing, null, null, 0L, 4194169);
        long overlineSize = TextUnitKt.getSp(10);
        long overlineSpacing = TextUnitKt.getEm(1.5);
        TextStyle overlineStyle = new TextStyle(0L, overlineSize, compactScale, null, null, overlineSpacing, null, null, 0L, 4194169);
        // The null check runs after all the other styles are built but before any field is set. So
        // a null textStyle with bit 512 clear throws without leaving a partly filled object.
        Intrinsics.checkNotNullParameter(body1Style, "body1");
        // The fields hold the styles returned by withFontDefaults, not the raw styles built above.
        // A change to a size or spacing above only shows through that call.
        this.h1 = TypographyKt.withFontDefaults(h1Style, fontDefaults);
        this.h2 = TypographyKt.withFontDefaults(h2Style, fontDefaults);
        this.h3 = TypographyKt.withFontDefaults(h3Style, fontDefaults);
        this.h4 = TypographyKt.withFontDefaults(h4Style, fontDefaults);
        this.h5 = TypographyKt.withFontDefaults(h5Style, fontDefaults);
        this.h6 = TypographyKt.withFontDefaults(h6Style, fontDefaults);
        this.subtitle1 = TypographyKt.withFontDefaults(subtitle1Style, fontDefaults);
        this.subtitle2 = TypographyKt.withFontDefaults(subtitle2Style, fontDefaults);
        this.body1 = TypographyKt.withFontDefaults(body1Style, fontDefaults);
        this.body2 = TypographyKt.withFontDefaults(body2Style, fontDefaults);
        this.button = TypographyKt.withFontDefaults(button, fontDefaults);
        this.caption = TypographyKt.withFontDefaults(caption, fontDefaults);
        this.overline = TypographyKt.withFontDefaults(overlineStyle, fontDefaults);
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal, and the method returns false at the first style that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) other;
        if (!Intrinsics.areEqual(this.h1, typography.h1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h2, typography.h2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h3, typography.h3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h4, typography.h4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h5, typography.h5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h6, typography.h6)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle1, typography.subtitle1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle2, typography.subtitle2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body1, typography.body1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body2, typography.body2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, typography.button)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, typography.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overline, typography.overline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is Horner's form with factor 31, so h1 is multiplied by 31 twelve times and
        // overline is added last with no factor. For two styles hashing to 2 and 5, the result
        // would be 2*31+5 = 67.
        return this.overline.hashCode() + ((this.caption.hashCode() + ((this.button.hashCode() + ((this.body2.hashCode() + ((this.body1.hashCode() + ((this.subtitle2.hashCode() + ((this.subtitle1.hashCode() + ((this.h6.hashCode() + ((this.h5.hashCode() + ((this.h4.hashCode() + ((this.h3.hashCode() + ((this.h2.hashCode() + (this.h1.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each style appears through its own toString, in the same order used by equals and
        // hashCode.
        return "Typography(h1=" + this.h1 + ", h2=" + this.h2 + ", h3=" + this.h3 + ", h4=" + this.h4 + ", h5=" + this.h5 + ", h6=" + this.h6 + ", subtitle1=" + this.subtitle1 + ", subtitle2=" + this.subtitle2 + ", body1=" + this.body1 + ", body2=" + this.body2 + ", button=" + this.button + ", caption=" + this.caption + ", overline=" + this.overline + ')';
    }
}
