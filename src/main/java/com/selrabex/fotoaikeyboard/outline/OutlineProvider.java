package com.selrabex.fotoaikeyboard.outline;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.cardview.widget.CardView;

import com.selrabex.common.utilities.base.utils.round_corner.CornersHolder;

/** A rounded-rectangle outline: from four corner radii, or from a card's own corner radius. */
public final class OutlineProvider extends ViewOutlineProvider {
    public final CornersHolder corners;
    public final int kind;
    public final CardView card;

    public OutlineProvider(CornersHolder corners) {
        this.corners = corners;
        this.kind = 0;
        this.card = null;
    }

    public OutlineProvider(int kind, CardView card) {
        this.corners = null;
        this.kind = kind;
        this.card = card;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (card != null) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), card.getRadius());
            return;
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0.0f, 0.0f, view.getWidth(), view.getHeight()), new float[]{
                corners.getTopLeftCornerRadius(), corners.getTopLeftCornerRadius(),
                corners.getTopRightCornerRadius(), corners.getTopRightCornerRadius(),
                corners.getBottomRightCornerRadius(), corners.getBottomRightCornerRadius(),
                corners.getBottomLeftCornerRadius(), corners.getBottomLeftCornerRadius()}, Path.Direction.CW);
        outline.setConvexPath(path);
    }
}
