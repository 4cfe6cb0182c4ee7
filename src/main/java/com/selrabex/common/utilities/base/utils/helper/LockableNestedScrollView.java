/*
 * A NestedScrollView whose scrolling can be switched off at runtime through setScrollingEnabled;
 * it starts enabled.
 */
package com.selrabex.common.utilities.base.utils.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LockableNestedScrollView extends NestedScrollView {
    public boolean scrollingEnabled;

    public LockableNestedScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.scrollingEnabled = true;
    }

    @Override // androidx.core.widget.NestedScrollView, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled, both touch methods return false without calling super, so this view
        // neither intercepts nor consumes the gesture, and events stay with its children or fall
        // back to its parent.
        return this.scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.scrollingEnabled && super.onTouchEvent(motionEvent);
    }

    public final void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }
}
