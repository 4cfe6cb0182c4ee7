/*
 * Reacts to window insets in two ways chosen by kind, and removes list children. Kind 0 treats
 * value as a CompatDelegate: it sets the delegate's inset view's margins from the system window
 * insets, keeps a status guard view sized and coloured to match, and dispatches the insets on with
 * the top zeroed when the guard covers it. Any other kind treats value as a CoordinatorLayout: it
 * records changed insets, updates its draw flag and requests layout. removeChildAt treats value as
 * a RecyclerView; each path casts value without a check, so kind and value type must agree.
 */
package com.selrabex.fotoaikeyboard.startup;

import android.content.Context;
import android.graphics.Rect;
import androidx.core.view.OnApplyWindowInsetsListener;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.five_corp.ad.internal.beacon.d;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.coordinator.ChildParams;
import androidx.core.view.WindowInsetsCompat;
import com.selrabex.fotoaikeyboard.insets.InsetsImpl;
import androidx.core.view.ViewCompat;
import com.selrabex.fotoaikeyboard.insets.ViewSupport;
import com.selrabex.fotoaikeyboard.media.SystemWindowsApi29;
import com.selrabex.fotoaikeyboard.media.SystemWindowsHelper;
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.WeakHashMap;

/** BridgeHolder's library roles (AppCompat's decor insets, kind 0; CoordinatorLayout's insets, other kinds; RecyclerView's child removal) split off startup.BridgeHolder; nothing of the app builds a BridgeHolder for them. */
public final class LibBridgeHolder implements OnApplyWindowInsetsListener {
    public final int kind;
    public Object value;

    public LibBridgeHolder(Object o, int i) {
        this.kind = i;
        this.value = o;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int layoutChanged;
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Stays 0 unless the shown-view path ends with a guard in place; it decides both the
        // guard's visibility and whether the top inset is cleared.
        int showGuard = 0;
        switch (this.kind) {
            case 0:
                // The received top, compared with newTop at the end so the insets are only rebuilt
                // when the top changed.
                int originalTop = insets.getSystemWindowInsetTop();
                CompatDelegate delegate = (CompatDelegate) this.value;
                // Throws NullPointerException here if value is null, before any view is touched.
                delegate.getClass();
                int newTop = insets.getSystemWindowInsetTop();
                // Only an inset view with margin layout params is adjusted; otherwise the guard is
                // hidden and the insets pass on unchanged.
                if (delegate.insetView != null && (delegate.insetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.insetView.getLayoutParams();
                    if (delegate.insetView.isShown()) {
                        // Both rects are made once and reused on later passes.
                        if (delegate.tempRect == null) {
                            delegate.tempRect = new Rect();
                            delegate.tempRect2 = new Rect();
                        }
                        Rect rect = delegate.tempRect;
                        Rect rect2 = delegate.tempRect2;
                        // rect starts as the system window insets and is the in-out argument
                        // below, so its top, left and right afterwards become the inset view's
                        // margins.
                        rect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        ViewGroup viewGroup = delegate.decorGroup;
                        // From API 29 the method is called directly; older versions reach it by
                        // reflection.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            SystemWindowsApi29.computeFitSystemWindows(viewGroup, rect, rect2);
                        } else {
                            // The flag is set before the lookup, so a failed lookup is not retried
                            // and rect then keeps the raw insets.
                            if (!SystemWindowsHelper.methodLookedUp) {
                                SystemWindowsHelper.methodLookedUp = true;
                                try {
                                    Class[] clsArr = {Rect.class, Rect.class};
                                    SystemWindowsHelper.computeMethod = View.class.getDeclaredMethod("computeFitSystemWindows", clsArr);
                                    if (!SystemWindowsHelper.computeMethod.isAccessible()) {
                                        SystemWindowsHelper.computeMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException unused) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method method = SystemWindowsHelper.computeMethod;
                            if (method != null) {
                                try {
                                    // A failure is only logged; rect keeps the values it already
                                    // held.
                                    method.invoke(viewGroup, rect, rect2);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        ViewGroup decorGroup = delegate.decorGroup;
                        WeakHashMap weakHashMap = ViewSupport.viewStates;
                        // The guard's side margins follow the root's left and right insets, or 0
                        // when the decor group has no root insets yet.
                        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(decorGroup);
                        int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                        int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                        // Margins are written only when one differs; layoutChanged makes
                        // setLayoutParams run once at the end.
                        if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left && marginLayoutParams.rightMargin == right) {
                            layoutChanged = 0;
                        } else {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                            layoutChanged = 1;
                        }
                        Context context = delegate.context;
                        // A guard is created only when a positive top arrives and none exists;
                        // with top 0 and no guard nothing is created.
                        if (top <= 0 || delegate.statusGuard != null) {
                            View guard = delegate.statusGuard;
                            if (guard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                                int guardHeight = guardParams.height;
                                int topMargin = marginLayoutParams.topMargin;
                                // Example: a top margin of 63 and root side insets of 0 resize a
                                // guard of height 0 to height 63.
                                if (guardHeight != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = rootLeft;
                                    guardParams.rightMargin = rootRight;
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        } else {
                            // The new guard starts GONE and is added at the end of the decor
                            // group, full width, with gravity 51 (TOP | LEFT) and height equal to
                            // the top margin.
                            delegate.statusGuard = new View(context);
                            delegate.statusGuard.setVisibility(View.GONE);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = rootLeft;
                            layoutParams.rightMargin = rootRight;
                            delegate.decorGroup.addView(delegate.statusGuard, -1, layoutParams);
                        }
                        View statusGuard = delegate.statusGuard;
                        if (statusGuard != null) {
                            showGuard = 1;
                        }
                        // Colour is set only while the guard is not VISIBLE (0); bit 8192, the
                        // light status bar flag, picks the light guard colour.
                        if (showGuard != 0 && statusGuard.getVisibility() != 0) {
                            View guardView = delegate.statusGuard;
                            guardView.setBackgroundColor((guardView.getWindowSystemUiVisibility() & 8192) != 0 ? ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light) : ContextCompat.getColor(context, R.color.abc_decor_view_status_guard));
                        }
                        // Outside overlay mode the guard covers the status area, so the top passed
                        // on becomes 0; in overlay mode the received top is kept.
                        if (!delegate.overlayMode && showGuard != 0) {
                            newTop = 0;
                        }
                    } else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                        showGuard = 0;
                        layoutChanged = 1;
                    } else {
                        showGuard = 0;
                        layoutChanged = 0;
                    }
                    if (layoutChanged != 0) {
                        delegate.insetView.setLayoutParams(marginLayoutParams);
                    }
                } else {
                    showGuard = 0;
                }
                View guardToShow = delegate.statusGuard;
                if (guardToShow != null) {
                    // 0 is VISIBLE and 8 is GONE.
                    guardToShow.setVisibility(showGuard != 0 ? 0 : 8);
                }
                // Example: a top of 63 outside overlay mode with a guard makes newTop 0, so a copy
                // with top 0 and the other sides kept is dispatched; if the top is unchanged, the
                // same insets go on.
                return ViewSupport.dispatchInsets(view, originalTop != newTop ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()) : insets);
            default:
                int childIndex = 0;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
                // Equal insets arriving again are ignored, so requestLayout runs only on a change.
                if (!Objects.equals(coordinatorLayout.OooOoo, insets)) {
                    coordinatorLayout.OooOoo = insets;
                    coordinatorLayout.OooOooO_2 = insets.getSystemWindowInsetTop() > 0;
                    // The layout draws when the top inset is positive or it has a background;
                    // otherwise setWillNotDraw skips its drawing.
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.OooOooO_2 && coordinatorLayout.getBackground() == null);
                    InsetsImpl impl = insets.impl;
                    // The loop only reads each child's fitsSystemWindows and behavior and stops at
                    // the first such child once the insets are consumed; it changes nothing on the
                    // children.
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        while (true) {
                            if (childIndex < childCount) {
                                View childAt = coordinatorLayout.getChildAt(childIndex);
                                WeakHashMap viewStates = ViewSupport.viewStates;
                                if (childAt.getFitsSystemWindows()) {
                                    if ((((ChildParams) childAt.getLayoutParams()).behavior != null) && impl.isConsumed()) {
                                        break;
                                    }
                                }
                                childIndex++;
                            } else {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                // Insets are returned as received, not consumed, on this path.
                return insets;
        }
    }

    /**
     * A present child is reported detached and loses its animation before removal; an index with
     * no child skips both and goes straight to removeViewAt.
     */
    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }
}
