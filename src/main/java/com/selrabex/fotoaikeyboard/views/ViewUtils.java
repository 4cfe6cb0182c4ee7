/*
 * Null-tolerant visibility setters and a debounced click binder, offered under many alias names
 * that route to a few core methods: show, hide, invisible, setVisible(view, flag) and
 * setClickListener. It also detaches a view from its parent, runs an action after layout,
 * registers an inset-animation callback and attaches a suppressed throwable.
 */
package com.selrabex.fotoaikeyboard.views;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    /**
     * Minimum gap in milliseconds between accepted clicks, on the elapsedRealtime clock, which
     * keeps counting in deep sleep and ignores wall-clock changes.
     */
    private static final long CLICK_INTERVAL = 1000;

    /**
     * A null view is ignored rather than throwing; hide and invisible keep the same rule.
     */
    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps the view's space in layout, unlike the GONE that hide sets.
     */
    public static void invisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * true maps to VISIBLE and false to GONE, never to INVISIBLE.
     */
    public static void setVisible(View view, boolean visible) {
        if (visible) {
            show(view);
        } else {
            hide(view);
        }
    }

    /**
     * The one-argument form always shows; no flag is read.
     */
    public static void setVisible(View view) {
        show(view);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void makeVisible(View view) {
        show(view);
    }

    public static void showImage(ImageView view) {
        show(view);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void makeGone(View view) {
        hide(view);
    }

    public static void setGone(View view) {
        hide(view);
    }

    public static void hideImage(ImageView view) {
        hide(view);
    }

    public static void hideShimmer(View view) {
        hide(view);
    }

    public static void setInvisible(View view) {
        invisible(view);
    }

    public static void showIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    /**
     * Sets visibility through setVisible and leaves the view's enabled state unchanged.
     */
    public static void setEnabledState(View view, boolean visible) {
        setVisible(view, visible);
    }

    /**
     * Unlike the visibility helpers, this and the next three have no null check, so a null view
     * throws.
     */
    public static void clearImage(ImageView view) {
        view.setImageDrawable(null);
    }

    public static void enableFocus(View view) {
        view.setFocusable(true);
    }

    public static void resetView(View view) {
        view.setPressed(false);
    }

    public static void resetTouchState(View view) {
        view.setPressed(false);
    }

    /**
     * Each call builds a new listener with its own timestamp, so the debounce is per binding. It
     * replaces any OnClickListener set on the view before.
     */
    public static void setClickListener(View view, final Function1<? super View, ?> action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // Zero means no click yet, so the first click always runs.
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // Example: clicks at 5000 and 5600 ms differ by 600, under 1000, so the second is
                // dropped; one at 6100 is 1100 after the last accepted click and runs.
                if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                    return;
                }
                // Only accepted clicks move the timestamp, so steady taps 600 ms apart run every
                // other one.
                lastClickTime = now;
                action.invoke(v);
            }
        });
    }

    /**
     * Wraps a no-argument action so it gets the same debounce; the clicked view is discarded.
     */
    public static void setClickAction(View view, final Function0<?> action) {
        setClickListener(view, v -> action.invoke());
    }

    public static void setClickAction(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setOnClick(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void onClick(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void bindClick(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setClick(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setOnClickAction(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setOnClickListener(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setOnSafeClickListener(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setSafeClickListener(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setOnSingleClick(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setDebouncedClickListener(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setClickHandler(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setClickCallback(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void attachClickListener(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void showIndicator(View view) {
        show(view);
    }

    public static void hideIndicator(View view) {
        hide(view);
    }

    public static void activate(View view) {
        show(view);
    }

    public static void deactivate(View view) {
        hide(view);
    }

    /**
     * prepareShimmer and setupRecycler only show the view, and prepareTabLayout only hides it.
     */
    public static void prepareShimmer(View view) {
        show(view);
    }

    public static void setupRecycler(View view) {
        show(view);
    }

    public static void prepareTabLayout(View view) {
        hide(view);
    }

    public static void setOnSingleClickListener(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void setOnClickListenerSafe(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void bindClickListener(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    public static void addSingleClickListener(View view, Function1<? super View, ?> action) {
        setClickListener(view, action);
    }

    /**
     * Only a ViewGroup parent can remove a child; a null view or one with no such parent is left
     * as is.
     */
    public static void detachFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Does nothing beyond detaching the view from its parent.
     */
    public static void recycle(View view) {
        detachFromParent(view);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot read, such as "#12345"
     * with five digits.
     */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }

    public static void afterLayout(View view, final Function1<? super View, ?> action) {
        // Runs at once only when the view has a layout and none is pending; otherwise it waits for
        // the next layout pass.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            action.invoke(view);
            return;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removing itself first makes the action run once, not on every later layout
                // change.
                v.removeOnLayoutChangeListener(this);
                action.invoke(v);
            }
        });
    }

    /**
     * Goes through ViewCompat so the callback receives inset animation events for this view.
     */
    public static void setupRoot(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }

    public static void logError(Throwable throwable, Throwable occurred) {
        // Throwable.addSuppressed throws IllegalArgumentException for self-suppression, hence the
        // identity check; a null occurred still makes it throw NullPointerException.
        if (throwable != occurred) {
            throwable.addSuppressed(occurred);
        }
    }
}
