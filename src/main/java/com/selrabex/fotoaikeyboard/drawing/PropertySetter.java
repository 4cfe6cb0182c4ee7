/*
 * Applies one property write to a drawing state object. Each instance carries a fixed case index,
 * and invoke uses it to choose a branch: cases 0 to 8 cast the first argument to TextState, and
 * the rest cast it to ShapeState. The chosen branch stores the second argument in one field and
 * calls invalidate. Callers pick one of the shared constants and call it with a state and a value.
 * Most branches also raise a dirty flag (valuesDirty, shadowsDirty, styleDirty, outlineDirty or
 * nodesDirty) that tells the state which derived data is stale, while cases 14 and 16 to 21 only
 * invalidate.
 */
package com.selrabex.fotoaikeyboard.drawing;

import android.graphics.Path;

import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.graphics.ColorValue;
import com.selrabex.fotoaikeyboard.graphics.FillRuleValue;
import com.selrabex.fotoaikeyboard.graphics.ModeValue;
import com.selrabex.fotoaikeyboard.graphics.PathHolder;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class PropertySetter extends Lambda implements Function2 {
    /**
     * Every constant passes arity 2 to Lambda, matching invoke's two arguments, and its second
     * argument is the switch case that invoke runs.
     */
    public static final PropertySetter SET_LABEL = new PropertySetter(2, 0);
    public static final PropertySetter SET_STROKE_START = new PropertySetter(2, 1);
    public static final PropertySetter SET_STROKE_END = new PropertySetter(2, 2);
    public static final PropertySetter SET_OPACITY = new PropertySetter(2, 3);
    public static final PropertySetter SET_ROTATION = new PropertySetter(2, 4);
    public static final PropertySetter SET_SCALE = new PropertySetter(2, 5);
    public static final PropertySetter SET_PIVOT = new PropertySetter(2, 6);
    public static final PropertySetter SET_OFFSET = new PropertySetter(2, 7);
    public static final PropertySetter SET_SHADOW = new PropertySetter(2, 8);
    public static final PropertySetter SET_BLUR = new PropertySetter(2, 9);
    public static final PropertySetter SET_POINTS = new PropertySetter(2, 10);
    public static final PropertySetter SET_DASH = new PropertySetter(2, 11);
    public static final PropertySetter SET_DASH_OFFSET = new PropertySetter(2, 12);
    public static final PropertySetter SET_CAP = new PropertySetter(2, 13);
    public static final PropertySetter SET_JOIN = new PropertySetter(2, 14);
    public static final PropertySetter SET_MITER = new PropertySetter(2, 15);
    public static final PropertySetter SET_ALPHA = new PropertySetter(2, 16);
    public static final PropertySetter SET_TINT = new PropertySetter(2, 17);
    public static final PropertySetter SET_GRADIENT = new PropertySetter(2, 18);
    public static final PropertySetter SET_FILL_RULE = new PropertySetter(2, 19);
    public static final PropertySetter SET_TRIM = new PropertySetter(2, 20);
    public static final PropertySetter SET_CLIP = new PropertySetter(2, 21);
    public static final PropertySetter SET_MASK = new PropertySetter(2, 22);
    /**
     * Set once at construction; any index outside 0 to 21 runs the default branch.
     */
    public final int caseIndex;

    /**
     * n is the arity handed to Lambda; cidx becomes caseIndex.
     */
    public PropertySetter(int n, int cidx) {
        super(n);
        this.caseIndex = cidx;
    }

    @Override
    public final Object invoke(Object token, Object value) {
        // A token of the wrong state type throws ClassCastException at the cast in the chosen
        // branch.
        switch (this.caseIndex) {
            case 0: {
                TextState state = (TextState) token;
                state.label = (String) value;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 1: {
                TextState state = (TextState) token;
                // Accepts any Number and narrows it with floatValue, so an Integer 3 is stored as
                // 3.0f; a null value throws NullPointerException.
                state.strokeStart = ((Number) value).floatValue();
                state.valuesDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 2: {
                TextState state = (TextState) token;
                state.strokeEnd = ((Number) value).floatValue();
                state.valuesDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 3: {
                TextState state = (TextState) token;
                state.opacity = ((Number) value).floatValue();
                state.valuesDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 4: {
                TextState state = (TextState) token;
                state.rotation = ((Number) value).floatValue();
                state.valuesDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 5: {
                TextState state = (TextState) token;
                state.scale = ((Number) value).floatValue();
                state.valuesDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 6: {
                TextState state = (TextState) token;
                state.pivot = ((Number) value).floatValue();
                state.valuesDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 7: {
                TextState state = (TextState) token;
                state.offset = ((Number) value).floatValue();
                state.valuesDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 8: {
                TextState state = (TextState) token;
                // Stores the caller's list reference itself, so later changes the caller makes to
                // that list are visible through the state.
                state.shadows = (List) value;
                state.shadowsDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 9: {
                ShapeState state = (ShapeState) token;
                // Only the value field of the ColorValue wrapper is kept, and styleDirty marks the
                // stroke style for rebuilding.
                state.blur = ((ColorValue) value).value;
                state.styleDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 10: {
                ShapeState state = (ShapeState) token;
                state.width = ((Number) value).floatValue();
                state.styleDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 11: {
                ShapeState state = (ShapeState) token;
                float newValue = ((Number) value).floatValue();
                // Only mark the outline dirty when the value actually changes
                if (state.dashOffset != newValue) {
                    state.dashOffset = newValue;
                    state.outlineDirty = true;
                    state.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ShapeState state = (ShapeState) token;
                float newValue = ((Number) value).floatValue();
                // Same equality guard as the dash-offset case: writing an unchanged value neither
                // raises outlineDirty nor invalidates.
                if (state.miterLimit != newValue) {
                    state.miterLimit = newValue;
                    state.outlineDirty = true;
                    state.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ShapeState state = (ShapeState) token;
                float newValue = ((Number) value).floatValue();
                // Again guarded, so a repeated radius of, say, 4f leaves outlineDirty untouched
                // and skips the redraw request.
                if (state.cornerRadius != newValue) {
                    state.cornerRadius = newValue;
                    state.outlineDirty = true;
                    state.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ShapeState state = (ShapeState) token;
                // Requests a redraw without reading the value or changing any field or flag.
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 15: {
                ShapeState state = (ShapeState) token;
                state.nodes = (List) value;
                // nodesDirty tells the state its node list was replaced; the list is kept by
                // reference, as in the shadow case.
                state.nodesDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 16: {
                ShapeState state = (ShapeState) token;
                int fillRule = ((FillRuleValue) value).value;
                PathHolder holder = state.pathHolder;
                // A fill rule of 1 selects EVEN_ODD, and any other value, for example 0, selects
                // WINDING.
                Path.FillType type = fillRule == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
                // The fill type is written straight onto the Path inside pathHolder rather than
                // into a state field, and no dirty flag is raised.
                holder.path.setFillType(type);
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 17: {
                ShapeState state = (ShapeState) token;
                // Cases 17 to 21 store their value and only invalidate, setting no dirty flag.
                state.primaryBrush = (Brush) value;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 18: {
                ShapeState state = (ShapeState) token;
                state.gradient = ((Number) value).floatValue();
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 19: {
                ShapeState state = (ShapeState) token;
                state.secondaryBrush = (Brush) value;
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 20: {
                ShapeState state = (ShapeState) token;
                state.trim = ((Number) value).floatValue();
                state.invalidate();
                return Unit.INSTANCE;
            }
            case 21: {
                ShapeState state = (ShapeState) token;
                state.clip = ((Number) value).floatValue();
                state.invalidate();
                return Unit.INSTANCE;
            }
            // Covers index 22 and any unexpected index; the int in ModeValue becomes the mode and
            // styleDirty is raised.
            default: {
                ShapeState state = (ShapeState) token;
                state.mode = ((ModeValue) value).value;
                state.styleDirty = true;
                state.invalidate();
                return Unit.INSTANCE;
            }
        }
    }
}
