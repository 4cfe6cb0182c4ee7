/*
 * Wraps a single scrollable child inside a ViewPager2 page and decides, gesture by gesture,
 * whether the pager may take over the touch stream. onInterceptTouchEvent finds the nearest
 * ViewPager2 ancestor and asks canScrollInDirection whether the first child can scroll along the
 * pager's axis. It then toggles requestDisallowInterceptTouchEvent on its direct parent. The down
 * position stored on ACTION_DOWN is compared on each ACTION_MOVE, and interception itself is left
 * to FrameLayout.
 */
package com.selrabex.common.utilities.base.utils.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NestedScrollableHost extends FrameLayout {
    public float downX;
    public float downY;
    /**
     * Minimum movement in pixels before a drag counts as directional, scaled for display density
     * by ViewConfiguration.
     */
    public final int touchSlop;

    public NestedScrollableHost(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();}
    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    // Walks up the view hierarchy to the nearest enclosing ViewPager2
    private final ViewPager2 getParentViewPager() {
        View parent;
        ViewParent firstParent = getParent();
        View current = firstParent instanceof View ? (View) firstParent : null;
        // Stops at the first ViewPager2, or when a parent is not a View, such as the window root,
        // in which case null is returned.
        while (current != null && !(current instanceof ViewPager2)) {
            ViewParent parent1 = current.getParent();
            if (parent1 instanceof View) {
                View view = (View) parent1;
                parent = view;
            } else {
                parent = null;
            }
            current = parent;
        }
        return current instanceof ViewPager2 ? (ViewPager2) current : null;
    }

    public final boolean canScrollInDirection(float direction, int orientation) {
        // The sign is flipped because direction is a finger delta: dragging left gives a negative
        // dx, so i is 1 and the child is asked whether it can scroll toward its end. Orientation 0
        // is horizontal and 1 vertical, as in ViewPager2; any other value throws, and a host with
        // no child answers false.
        int i = -((int) Math.signum(direction));
        boolean b = false;
        if (orientation != 0) {
            if (orientation != 1) {
                throw new IllegalArgumentException();
            }
            View child = getChild();
            if (child != null) {
                b = child.canScrollVertically(i);
            }
            return b;
        }
        View child1 = getChild();
        if (child1 != null) {
            b = child1.canScrollHorizontally(i);
        }
        return b;
    }

    // Keeps the parent pager from intercepting while the child can still scroll in the gesture's direction
    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        ViewPager2 parentViewPager = getParentViewPager();
        Boolean canScroll = parentViewPager != null ? Boolean.valueOf(canScrollInDirection(-1.0f, parentViewPager.getOrientation()) || canScrollInDirection(1.0f, parentViewPager.getOrientation())) : null;
        // On ACTION_DOWN the parent is blocked at once so the pager cannot claim the
        // gesture before its direction is known.
        if (parentViewPager != null && Boolean.TRUE.equals(canScroll) && e.getAction() == MotionEvent.ACTION_DOWN) {
            this.downX = e.getX();
            this.downY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (parentViewPager != null && Boolean.TRUE.equals(canScroll) && e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - this.downX;
            float dy = e.getY() - this.downY;
            boolean horizontal = parentViewPager.getOrientation() == 0;
            float verticalScale = 1.0f;
            // The pager's own axis is weighted by half, so movement must be about twice as long
            // along it to count as dominant. For a horizontal pager with dx 40 and dy 30,
            // weightedDx is 20 and weightedDy is 30.
            float weightedDx = Math.abs(dx) * (horizontal ? 0.5f : 1.0f);
            if (!horizontal) {
                verticalScale = 0.5f;
            }
            float weightedDy = Math.abs(dy) * verticalScale;
            if (weightedDx > this.touchSlop || weightedDy > this.touchSlop) {
                // Continuing that case with a slop of 24, weightedDy passes the check and beats
                // weightedDx, so the gesture runs across the pager and the parent may intercept
                // again.
                if (horizontal == (weightedDy > weightedDx)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (canScrollInDirection(horizontal ? dx : dy, parentViewPager.getOrientation())) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
