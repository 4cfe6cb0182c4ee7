/*
 * Measures its single child at the given constraints and reports a layout of exactly the child's
 * size, leaving placement to a PlacementBlock. That block reads the lazy animation's current value
 * through measureHelper and a new AnimationSpecLambda holding the packed child size, then places
 * the child at the resulting offset.
 */
package com.selrabex.fotoaikeyboard.compose;

import com.selrabex.fotoaikeyboard.callbacks.TargetState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import com.selrabex.fotoaikeyboard.measure.MeasureOutcome;
import com.selrabex.fotoaikeyboard.progress.LazyAnimation;
import com.selrabex.fotoaikeyboard.scope.MeasureScopeNode;
import com.selrabex.fotoaikeyboard.util.IntPacking;

public final class LazyAnimationModifier extends MeasureModifier {
    public final TargetState enterState;
    public final TargetState exitState;
    public final LazyAnimation lazyAnimation;
    public final AnimationSpecLambda measureHelper;

    public LazyAnimationModifier(LazyAnimation lazyAnimation, TargetState enterState, TargetState exitState) {
        Intrinsics.checkNotNullParameter(lazyAnimation, "lazyAnimation");
        this.lazyAnimation = lazyAnimation;
        this.enterState = enterState;
        this.exitState = exitState;
        this.measureHelper = new AnimationSpecLambda(this);
    }

    @Override
    public final MeasureOutcome measure(MeasureScopeNode measure, Measurable measurable, long j) {
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Placeable placeable = measurable.measure(j);
        // Width and height go into one long so the placement block can carry the child's size in a
        // single field.
        long packed = IntPacking.pack(placeable.getWidth(), placeable.getHeight());
        return MeasureScopeNode.layout(measure, placeable.getWidth(), placeable.getHeight(), new PlacementBlock(this, placeable, packed));
    }
}
