/*
 * Holds an immutable set of brush parameters (label, segment list, line limit, start and end
 * brushes, radii, colors, offset and size) and gives it value equality, so two instances built
 * from equal arguments compare and hash alike. equals and hashCode each cover all fourteen fields.
 * A field added to one of them but not the other would break hash-based collections.
 */
package com.selrabex.fotoaikeyboard.drawing;

import com.selrabex.fotoaikeyboard.graphics.ColorOps;
import com.selrabex.fotoaikeyboard.graphics.EndColorOps;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text3.TextBuilders;
import com.selrabex.fotoaikeyboard.progress.ProgressHashes;

import java.util.List;

public final class BrushStyle extends Brush {

    public final String label;
    /**
     * Declared as Object although the constructor takes a List, so equality depends only on the
     * stored object's own equals and hashCode.
     */
    public final Object segments;
    public final int maxLines;
    public final Brush startBrush;
    public final float startOffset;
    public final Brush endBrush;
    public final float startRadius;
    public final float endRadius;
    public final int startColor;
    public final int endColor;
    public final float offsetX;
    public final float offsetY;
    public final float sizeX;
    public final float sizeY;

    /**
     * Arguments are stored exactly as passed. equals and hashCode call methods on label and
     * segments without a null check, so both must be non-null for those methods to work.
     */
    public BrushStyle(
            String label,
            List segments,
            int maxLines,
            Brush startBrush,
            float startOffset,
            Brush endBrush,
            float startRadius,
            float endRadius,
            int startColor,
            int endColor,
            float offsetX,
            float offsetY,
            float sizeX,
            float sizeY) {

        this.label = label;
        this.segments = segments;
        this.maxLines = maxLines;
        this.startBrush = startBrush;
        this.startOffset = startOffset;
        this.endBrush = endBrush;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.startColor = startColor;
        this.endColor = endColor;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        // Needs an exact class match, so any other Brush subtype is never equal even if its fields
        // match.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        BrushStyle that = (BrushStyle) other;

        if (!this.label.equals(that.label)) {
            return false;
        }

        // The brushes may be null, and Intrinsics.areEqual treats two nulls as equal and a null
        // against a non-null as unequal.
        if (!Intrinsics.areEqual(this.startBrush, that.startBrush)) {
            return false;
        }

        // The float fields are compared with primitive !=, which needs an exact value match.
        if (this.startOffset != that.startOffset) {
            return false;
        }

        if (!Intrinsics.areEqual(this.endBrush, that.endBrush)) {
            return false;
        }

        if (this.startRadius != that.startRadius) {
            return false;
        }

        if (this.endRadius != that.endRadius) {
            return false;
        }

        // The colors go through the ColorOps and EndColorOps helpers rather than plain ==, so
        // their equality rule is the one those helpers define.
        if (!ColorOps.areEqual(this.startColor, that.startColor)) {
            return false;
        }

        if (!EndColorOps.areEqual(this.endColor, that.endColor)) {
            return false;
        }

        if (this.offsetX != that.offsetX) {
            return false;
        }

        if (this.offsetY != that.offsetY) {
            return false;
        }

        if (this.sizeX != that.sizeX) {
            return false;
        }

        if (this.sizeY != that.sizeY) {
            return false;
        }

        if (this.maxLines != that.maxLines) {
            return false;
        }

        // segments is checked last, so its equals runs only after every cheaper field has matched.
        return this.segments.equals(that.segments);
    }

    @Override
    public final int hashCode() {

        // The hash is a running value: each step adds a field's hash and multiplies by 31. For
        // example, a label hash of 1 gives 31, and a segments hash of 2 then gives (31 + 2) * 31 =
        // 1023.
        int hash =
                label.hashCode() * 31;

        hash =
                (hash + segments.hashCode()) * 31;

        // A null brush adds 0, which matches equals treating two null brushes as equal.
        hash = (hash +
                (startBrush != null ? startBrush.hashCode() : 0)) * 31;

        // Each combine helper takes the field, the running hash and the multiplier 31, and returns
        // the new running hash.
        hash =
                ProgressHashes.combineFloatHash(startOffset, hash, 31);

        hash = (hash +
                (endBrush != null ? endBrush.hashCode() : 0)) * 31;

        hash =
                ProgressHashes.combineFloatHash(startRadius, hash, 31);

        hash =
                ProgressHashes.combineFloatHash(endRadius, hash, 31);

        hash =
                TextBuilders.combineIntHash(startColor, hash, 31);

        hash =
                TextBuilders.combineIntHash(endColor, hash, 31);

        hash =
                ProgressHashes.combineFloatHash(offsetX, hash, 31);

        hash =
                ProgressHashes.combineFloatHash(offsetY, hash, 31);

        hash =
                ProgressHashes.combineFloatHash(sizeX, hash, 31);

        hash =
                ProgressHashes.combineFloatHash(sizeY, hash, 31);

        // maxLines is added last and is not multiplied by 31.
        return hash + Integer.hashCode(maxLines);
    }
}
