/*
 * Draws an animated shimmer over its children by painting a ShimmerDrawable after the children in
 * dispatchDraw. The constructor builds a ShapeState configuration from styled attributes, or uses
 * a default builder when there are none, and passes it to setShimmer. setShimmer sets the
 * drawable's mask mode, rebuilds its ValueAnimator while keeping its running state, and picks the
 * layer type. Attach starts the animation and detach stops it, while visibility changes pause it
 * and later resume it through wasAnimating.
 */
package com.selrabex.common.utilities.base.utils.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.selrabex.fotoaikeyboard.attrs.ShimmerDrawable;
import com.selrabex.fotoaikeyboard.appinit.ThemeAttrIds;
import com.selrabex.fotoaikeyboard.continuation.BaseAttrReader;
import com.selrabex.fotoaikeyboard.listeners.ShimmerUpdateListener;
import com.selrabex.fotoaikeyboard.styleattr.ColorStyleAttr;
import com.selrabex.fotoaikeyboard.styleattr.ShapeState;

public class ShimmerFrameLayout extends FrameLayout {

    public final Paint paint;

    public final ShimmerDrawable shimmerDrawable;

    public final boolean shouldDraw = true;

    public boolean wasAnimating = false;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        shimmerDrawable = new ShimmerDrawable(1);
        // ViewGroups skip drawing by default; clearing that flag lets this layout draw.
        setWillNotDraw(false);
        // With the callback set, the drawable's invalidateSelf reaches this view. startShimmer
        // also requires a non-null callback.
        shimmerDrawable.setCallback(this);
        if (attrs == null) {
            setShimmer(new ColorStyleAttr(0).build());
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttrIds.shimmerAttrs, 0, 0);
        try {
            BaseAttrReader shimmer;
            // When index 4 is true, a ColorStyleAttr(1) builder with its shape disabled is used,
            // and setShimmer then applies SRC_IN instead of DST_IN.
            if (a.hasValue(4) && a.getBoolean(4, false)) {
                ColorStyleAttr newBuilder = new ColorStyleAttr(1);
                ((ShapeState)newBuilder.shape).enabled = false;
                shimmer = newBuilder;
            } else {
                shimmer = new ColorStyleAttr(0);
            }
            setShimmer(shimmer.applyAttributes(a).build());
        } finally {
            a.recycle();
        }
    }

    public final void setShimmer(final ShapeState shimmer) {
        ShimmerDrawable shimmerDrawable = this.shimmerDrawable;
        shimmerDrawable.shimmer = shimmer;
        if (shimmer != null) {
            shimmerDrawable.maskPaint.setXfermode(new PorterDuffXfermode(((ShapeState)shimmerDrawable.shimmer).enabled ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }
        shimmerDrawable.updateShader();
        if ((ShapeState)shimmerDrawable.shimmer != null) {
            final ValueAnimator animator = shimmerDrawable.animator;
            // The old animator's started state is recorded before it is cancelled, so the
            // replacement is started only if the old one was running.
            boolean started = false;
            if (animator != null) {
                started = animator.isStarted();
                shimmerDrawable.animator.cancel();
                shimmerDrawable.animator.removeAllUpdateListeners();
            }
            // The end value is startTime/durationMillis + 1, with float division. For example,
            // startTime 500 and duration 1000 give a range of 0 to 1.5.
            shimmerDrawable.animator = ValueAnimator.ofFloat(0.0f, (float)((float)((ShapeState)shimmerDrawable.shimmer).startTime / ((ShapeState)shimmerDrawable.shimmer).durationMillis + 1));
            shimmerDrawable.animator.setInterpolator(new LinearInterpolator());
            shimmerDrawable.animator.setRepeatMode(((ShapeState)shimmerDrawable.shimmer).repeatMode);
            shimmerDrawable.animator.setStartDelay(((ShapeState)shimmerDrawable.shimmer).startDelay);
            shimmerDrawable.animator.setRepeatCount(((ShapeState)shimmerDrawable.shimmer).repeatCount);

            // The duration is durationMillis + startTime, so with the numbers above 1.5 units run
            // over 1500 ms. That keeps the rate at one unit per durationMillis.
            shimmerDrawable.animator.setDuration(((ShapeState)shimmerDrawable.shimmer).durationMillis + ((ShapeState)shimmerDrawable.shimmer).startTime);
            shimmerDrawable.animator.addUpdateListener((ShimmerUpdateListener)shimmerDrawable.updateListener);
            if (started) {
                shimmerDrawable.animator.start();
            }
        }
        shimmerDrawable.invalidateSelf();
        // A hardware layer using paint is set only when the new config has clipEnabled. A null
        // config or clipEnabled false sets no layer.
        if (shimmer != null && shimmer.clipEnabled) {
            this.setLayerType(View.LAYER_TYPE_HARDWARE, this.paint);
        } else {
            this.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    public final void startShimmer() {
        if (this.isAttachedToWindow()) {
            // The animator starts only if the view is attached, an animator exists, it is not
            // already animating, and the drawable still has its callback.
            if (this.shimmerDrawable.animator != null && !this.shimmerDrawable.isAnimating() && this.shimmerDrawable.getCallback() != null) {
                this.shimmerDrawable.animator.start();
            }
        }
    }

    @Override
    public final void dispatchDraw(final Canvas canvas) {
        super.dispatchDraw(canvas);
        // shouldDraw is a final true, so the shimmer is always drawn after super.dispatchDraw, on
        // top of the children.
        if (this.shouldDraw) {
            this.shimmerDrawable.draw(canvas);
        }
    }

    public final void stopShimmer() {
        // Clearing wasAnimating means an explicit stop is not undone when the view becomes visible
        // again.
        this.wasAnimating = false;
        final ShimmerDrawable shimmerDrawable = this.shimmerDrawable;
        if (shimmerDrawable.animator != null && shimmerDrawable.isAnimating()) {
            shimmerDrawable.animator.cancel();
        }
    }

    @Nullable
    public ShapeState getShimmer() {
        return (ShapeState) this.shimmerDrawable.shimmer;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.shimmerDrawable.startAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stopShimmer();
    }

    @Override
    public final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
        super.onLayout(b, n, n2, n3, n4);
        // The drawable's bounds follow the view's size on every layout, so the shimmer covers the
        // whole view.
        this.shimmerDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
    }

    @Override
    public final void onVisibilityChanged(final View view, final int visibility) {
        super.onVisibilityChanged(view, visibility);
        final ShimmerDrawable shimmerDrawable = this.shimmerDrawable;
        // The field is still null if this runs from the superclass constructor, before the
        // assignment above.
        if (shimmerDrawable == null) {
            return;
        }
        // Any value other than 0 (View.VISIBLE) counts as hidden.
        if (visibility != 0) {
            if (shimmerDrawable.isAnimating()) {
                this.stopShimmer();
                // The flag is set after stopShimmer, because stopShimmer clears it.
                this.wasAnimating = true;
            }
        }
        else if (this.wasAnimating) {
            shimmerDrawable.startAnimation();
            this.wasAnimating = false;
        }
    }

    public void setStaticAnimationProgress(final float n) {
        final ShimmerDrawable shimmerDrawable = this.shimmerDrawable;
        // The call does nothing if the value is unchanged or if both the new and current progress
        // are negative. Otherwise progress is capped at 1, so 1.4 stores 1.0, while -0.5 over 0.3
        // stores -0.5.
        if (Float.compare(n, shimmerDrawable.progress) != 0) {
            if (!(n < 0.0f) || !(shimmerDrawable.progress < 0.0f)) {
                shimmerDrawable.progress = Math.min(n, 1.0f);
                shimmerDrawable.invalidateSelf();
            }
        }
    }

    @Override
    public final boolean verifyDrawable(final Drawable drawable) {
        // Accepting shimmerDrawable here lets its invalidations redraw this view.
        return super.verifyDrawable(drawable) || drawable == this.shimmerDrawable;
    }
}
