/*
 * Reads styled attributes into a ShadowStyle target, with the styleIndex fixed at construction
 * choosing the behaviour. Index 1 runs the base reader and then overrides the shadow RGB and the
 * background colour. Any other index turns on the target's isEnabled flag in the constructor and
 * defers entirely to the base reader.
 */
package com.selrabex.fotoaikeyboard.attrs;

import android.content.res.TypedArray;

import com.selrabex.fotoaikeyboard.continuation.BaseAttrReader;

public final class ColorAttrReader extends BaseAttrReader {


    public final int styleIndex;

    public ColorAttrReader(int styleIndex) {
        super((byte) 0, 10);
        this.styleIndex = styleIndex;
        switch (styleIndex) {
            case 1:
                return;
            default:
                ((ShadowStyle) this.target).isEnabled = true;
        }
    }


    @Override
    public BaseAttrReader applyAttributes(TypedArray attrs) {
        switch (this.styleIndex) {
            case 1:
                super.applyAttributes(attrs);
                // Attribute 2 replaces only the RGB bits and keeps the current alpha; for example,
                // a current value of 0x80FFFFFF and an attribute of 0xFF112233 give 0x80112233.
                if (attrs.hasValue(2)) {
                    ShadowStyle shadow = (ShadowStyle) this.target;
                    shadow.shadowColor = (-16777216 & shadow.shadowColor)
                            | (16777215 & attrs.getColor(2, shadow.shadowColor));
                }

                // Attribute 12 replaces the whole background colour, alpha included.
                if (attrs.hasValue(12)) {
                    ShadowStyle shadow = (ShadowStyle) this.target;
                    shadow.backgroundColor = attrs.getColor(12, shadow.backgroundColor);

                }
                return this;
            default:
                return super.applyAttributes(attrs);
        }
    }

    @Override
    public final BaseAttrReader build() {
        int index = this.styleIndex;
        // Returns this same reader instead of building a new object.
        return this;
    }
}
