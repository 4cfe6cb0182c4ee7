/*
 * Measures the view held by a ViewUpdateHolder under Compose constraints and reports its size.
 * With no child, it takes the minimum constraints and places nothing. Otherwise it pushes nonzero
 * minimums onto the first child and turns each axis's min, max and layout-param size into a
 * measure spec. It then measures the holder and returns the measured size, with a kind 0
 * ViewLambda as the placement block that lays the holder out.
 */
package com.selrabex.fotoaikeyboard.viewinterop;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import com.selrabex.fotoaikeyboard.measure.MeasureResult;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasureScope;
import com.selrabex.fotoaikeyboard.unit.Constraints;

import java.util.List;

public final class ViewMeasurePolicy implements MeasurePolicy {
    /**
     * LayoutNode passed on to the placement ViewLambda built in measure.
     */
    public final LayoutNode placementBlock;
    public final ViewUpdateHolder view;

    public ViewMeasurePolicy(ViewUpdateHolder viewUpdateHolder, LayoutNode layoutNode) {
        this.view = viewUpdateHolder;
        this.placementBlock = layoutNode;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        ViewUpdateHolder viewUpdateHolder = this.view;
        // An empty holder takes the smallest size allowed; for example, minimum constraints of 0
        // by 0 give a 0 by 0 result with an empty placement block.
        if (viewUpdateHolder.getChildCount() == 0) {
            return MeasureScope.layout(measureScope, Constraints.minWidth(j), Constraints.minHeight(j), PlacementBlocks.EMPTY);
        }
        // A zero minimum is skipped, so the child keeps its own minimum width or height.
        if (Constraints.minWidth(j) != 0) {
            viewUpdateHolder.getChildAt(0).setMinimumWidth(Constraints.minWidth(j));
        }
        if (Constraints.minHeight(j) != 0) {
            viewUpdateHolder.getChildAt(0).setMinimumHeight(Constraints.minHeight(j));
        }
        int minWidth = Constraints.minWidth(j);
        int maxWidth = Constraints.maxWidth(j);
        ViewGroup.LayoutParams layoutParams = viewUpdateHolder.getLayoutParams();
        // Layout params must be set before measuring; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(layoutParams);
        int widthSpec = MeasureSpecs.obtainMeasureSpec(viewUpdateHolder, minWidth, maxWidth, layoutParams.width);
        int minHeight = Constraints.minHeight(j);
        int maxHeight = Constraints.maxHeight(j);
        ViewGroup.LayoutParams layoutParams2 = viewUpdateHolder.getLayoutParams();
        Intrinsics.checkNotNull(layoutParams2);
        viewUpdateHolder.measure(widthSpec, MeasureSpecs.obtainMeasureSpec(viewUpdateHolder, minHeight, maxHeight, layoutParams2.height));
        return MeasureScope.layout(measureScope, viewUpdateHolder.getMeasuredWidth(), viewUpdateHolder.getMeasuredHeight(), new ViewLambda(viewUpdateHolder, this.placementBlock, 0));
    }
}
