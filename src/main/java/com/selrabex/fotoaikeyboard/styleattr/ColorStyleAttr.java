/*
 * Reads styled attributes into the base reader's ShapeState target, with kind choosing the
 * variant. Kind 1 runs the base reading and then overrides the fill RGB from index 2 and the
 * stroke colour from index 12. Every other kind sets enabled on the target at construction and
 * otherwise defers entirely to the base class.
 */
package com.selrabex.fotoaikeyboard.styleattr;

import android.content.res.TypedArray;

import com.selrabex.fotoaikeyboard.continuation.BaseAttrReader;

public final class ColorStyleAttr extends BaseAttrReader {
    public final int kind;

    public ColorStyleAttr(int i) {
        super((byte) 0, 11);
        this.kind = i;
        switch (i) {
            case 1:
                break;
            default:
                ((ShapeState) target).enabled = true;
                break;
        }
    }

    @Override
    public BaseAttrReader applyAttributes(TypedArray typedArray){
        switch (kind) {
            case 1:
                super.applyAttributes(typedArray);
                if (typedArray.hasValue(2)) {
                    // For example, an attribute colour of 0xFF112233 over a current fill of
                    // 0x80FFFFFF yields 0x80112233.
                    int color = typedArray.getColor(2, ((ShapeState) target).fillColor);
                    ShapeState shapeState = (ShapeState) target;
                    // RGB comes from the attribute, alpha stays as it was
                    shapeState.fillColor = (color & 0xffffff) | (shapeState.fillColor & -16777216);
                }
                // The stroke colour is replaced only when index 12 is present, so an absent
                // attribute leaves the existing value untouched.
                if (typedArray.hasValue(12)) {
                    ((ShapeState) target).strokeColor = typedArray.getColor(12, ((ShapeState) target).strokeColor);
                }
                return this;
            default:
                return super.applyAttributes(typedArray);
        }
    }

    @Override
    public final BaseAttrReader self() {
        // Both kinds return this instance.
        switch (kind) {
            case 1:
                return this;
            default:
                return this;
        }
    }
}
