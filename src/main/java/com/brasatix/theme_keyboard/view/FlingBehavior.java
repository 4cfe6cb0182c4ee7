/*
 * App bar behaviour that adjusts the vertical fling sent to AppBarLayout.Behavior.
 * onNestedPreScroll records the direction of the latest nested scroll in scrollingDown, and
 * onNestedFling reads it to choose the fling's sign. For a RecyclerView target, it also sets the
 * consumed flag from the first visible item's position.
 */
package com.brasatix.theme_keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {
    public boolean scrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // The fling's sign is flipped when it disagrees with the last scroll direction. Example:
        // velocityY 500 after an upward scroll (scrollingDown false) becomes -500; 500 after a
        // downward scroll stays 500.
        float velocity = velocityY > (float) 0 && !this.scrollingDown || velocityY < (float) 0 && this.scrollingDown ? -1.0F * velocityY : velocityY;
        // Only for a RecyclerView and a negative velocity, after the flip above: the first child's
        // adapter position decides the consumed flag, true above 3 and false for positions 0 to 3.
        if (target instanceof RecyclerView && velocity < (float) 0) {
            RecyclerView recyclerView = (RecyclerView) target;
            View firstChild = recyclerView.getChildAt(0);
            int itemPosition = recyclerView.getChildAdapterPosition(firstChild);
            if (itemPosition > 3) {
                consumed = true;
            } else {
                consumed = false;
            }
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocity, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Positive dy sets scrollingDown; zero or negative clears it, so a fling reads the
        // direction of the most recent pre-scroll.
        this.scrollingDown = dy > 0;
    }
}
