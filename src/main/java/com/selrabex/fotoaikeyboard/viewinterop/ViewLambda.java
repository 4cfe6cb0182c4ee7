/*
 * One-argument callbacks tied to a ViewUpdateHolder and a LayoutNode, chosen by kind. Kind 0 runs
 * as a placement block and any kind above 1 as a layout-coordinates callback; both lay out the
 * holder through HolderLayouts.layoutHolder. Kind 1, which the two-argument constructor sets,
 * draws the holder into the Android canvas behind a Compose draw scope. Every kind returns Unit.
 */
package com.selrabex.fotoaikeyboard.viewinterop;

import android.graphics.Canvas;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.AndroidCanvas;
import com.selrabex.fotoaikeyboard.graphics.Canvases;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.node.LayoutNode;
import com.selrabex.fotoaikeyboard.platform.AndroidComposeView;

public final class ViewLambda extends Lambda implements Function1 {
    public final int kind;
    public final ViewUpdateHolder holder;
    /**
     * The LayoutNode passed to layoutHolder, whose owner is also needed before drawing.
     */
    public final LayoutNode helper;

    public ViewLambda(ViewUpdateHolder viewUpdateHolder, LayoutNode layoutNode, int i) {
        super(1);
        this.kind = i;
        this.holder = viewUpdateHolder;
        this.helper = layoutNode;
    }

    /**
     * Always builds a kind 1, drawing, callback.
     */
    public ViewLambda(ViewUpdateHolder viewUpdateHolder, LayoutNode layoutNode) {
        super(1);
        this.kind = 1;
        this.helper = layoutNode;
        this.holder = viewUpdateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ViewUpdateHolder viewUpdateHolder = this.holder;
        LayoutNode layoutNode = this.helper;
        switch (this.kind) {
            case 0:
                // The placement scope is only null-checked; the layout itself uses the holder and
                // node.
                Intrinsics.checkNotNullParameter((PlacementScope) obj, "$this$layout");
                HolderLayouts.layoutHolder(viewUpdateHolder, layoutNode);
                return unit;
            case 1:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                androidx.compose.ui.graphics.Canvas drawingCanvas = drawScope.getDrawContext().getCanvas();
                // Drawing happens only when the node has an owner; with no owner the callback
                // returns Unit without drawing.
                AndroidComposeView composeView = (AndroidComposeView) layoutNode.getOwner$ui_release();
                AndroidComposeView composeView2 = composeView != null ? composeView : null;
                if (composeView2 != null) {
                    Canvas canvas = Canvases.EMPTY;
                    Intrinsics.checkNotNullParameter(drawingCanvas, "<this>");
                    // The Compose canvas is cast to AndroidCanvas, and its internal
                    // android.graphics.Canvas is what the holder draws into.
                    Canvas canvas2 = ((AndroidCanvas) drawingCanvas).getInternalCanvas();
                    Intrinsics.checkNotNullParameter(canvas2, "canvas");
                    // getClass only forces a null check on the owner's views handler; its result
                    // is discarded.
                    composeView2.getAndroidViewsHandler$ui_release().getClass();
                    viewUpdateHolder.draw(canvas2);
                }
                return unit;
            default:
                // Any kind above 1 receives layout coordinates and repeats the same layout as kind
                // 0.
                Intrinsics.checkNotNullParameter((LayoutCoordinates) obj, "it");
                HolderLayouts.layoutHolder(viewUpdateHolder, layoutNode);
                return unit;
        }
    }
}
