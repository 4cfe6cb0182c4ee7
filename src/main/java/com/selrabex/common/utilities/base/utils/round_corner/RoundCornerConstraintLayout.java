/*
 * Clips a ConstraintLayout to a rounded rectangle. The constructor reads one shared radius plus
 * four per-corner radii, feeds them into a CornerClipper and an OutlineProvider, and onSizeChanged
 * rebuilds the clip path for the new size. Both draw and dispatchDraw clip to that path, so the
 * layout's own background and its children are both cut to the same shape.
 */
package com.selrabex.common.utilities.base.utils.round_corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.appinit.ThemeAttrIds;
import com.selrabex.fotoaikeyboard.outline.OutlineProvider;
import com.selrabex.fotoaikeyboard.clipping.CornerClipper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoundCornerConstraintLayout extends ConstraintLayout {
    public final CornerClipper cornerClipper;

    public RoundCornerConstraintLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray mArray = context.obtainStyledAttributes(attrs, ThemeAttrIds.roundCornerAttrs, 0, 0);
        // Attribute index 2 is the shared radius, defaulting to 0. Each corner read falls back to
        // it, so setting only index 2 to 8dp gives all four corners 8dp, and setting index 3 to
        // 16dp as well changes just that one corner.
        float themeRadius = mArray.getDimension(2, 0.0f);
        CornersHolder corners = new CornersHolder(mArray.getDimension(3, themeRadius), mArray.getDimension(4, themeRadius), mArray.getDimension(1, themeRadius), mArray.getDimension(0, themeRadius));
        mArray.recycle();
        this.cornerClipper = new CornerClipper(corners);
        setOutlineProvider(new OutlineProvider(corners));
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        CornerClipper clipper = this.cornerClipper;
        // The save and restoreToCount pair confines the clip to this draw pass, so it does not
        // carry over to anything drawn later on the same canvas.
        int saveCount = canvas.save();
        canvas.clipPath((Path) clipper.path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void draw(Canvas canvas) {
        // draw covers the view's own background and foreground, while dispatchDraw covers the
        // children, so both are clipped.
        CornerClipper clipper = this.cornerClipper;
        int saveCount = canvas.save();
        canvas.clipPath((Path) clipper.path);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        CornerClipper clipper = this.cornerClipper;
        clipper.rectF = new RectF(0.0f, 0.0f, w, h);
        Path path = (Path) clipper.path;
        // reset drops the shape built for the previous size before the new rounded rectangle is
        // added.
        path.reset();
        RectF rectF = (RectF) clipper.rectF;
        CornersHolder cornersHolder = (CornersHolder) clipper.cornersHolder;
        float topLeftDiameter = cornersHolder.getTopLeftCornerRadius();
        float topRightDiameter = cornersHolder.getTopRightCornerRadius();
        float bottomRightDiameter = cornersHolder.getBottomRightCornerRadius();
        float bottomLeftDiameter = cornersHolder.getBottomLeftCornerRadius();
        // addRoundRect takes x and y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Using the same value for x and y makes each corner a circular arc.
        path.addRoundRect(rectF, new float[]{topLeftDiameter, topLeftDiameter, topRightDiameter, topRightDiameter, bottomRightDiameter, bottomRightDiameter, bottomLeftDiameter, bottomLeftDiameter}, Path.Direction.CW);
        path.close();
    }
}
