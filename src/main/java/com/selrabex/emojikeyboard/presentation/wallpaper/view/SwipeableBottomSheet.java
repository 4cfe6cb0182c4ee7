/*
 * A ViewGroup that places its first child at one of two vertical anchors and animates it between
 * them with a ViewDragHelper. onMeasure derives both anchors from the measured height, onLayout
 * picks one, and toggle flips mExpanded and calls expand or collapse. Each of those slides child
 * 0, and computeScroll keeps the slide running frame by frame. The provideClickAdapter flag, set
 * by expand and collapse, decides whether onInterceptTouchEvent lets the inner list scroll or
 * hands the gesture to the drag helper. mBinding and mAdsController may be null, and every use
 * checks them first.
 */
package com.selrabex.emojikeyboard.presentation.wallpaper.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.views.ViewUtils;
import androidx.customview.widget.ViewDragHelper;
import com.selrabex.fotoaikeyboard.ads.AdEventSink;
import com.selrabex.fotoaikeyboard.tasks.DragCallback;
import com.selrabex.fotoaikeyboard.runnables.SheetRunnable;
import com.selrabex.fotoaikeyboard.bindings.SheetKeyboardBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SwipeableBottomSheet extends ViewGroup {
    /**
     * Used as the child index, so every method acts on child 0.
     */
    public static final int INITIAL_STATE = 0;
    public boolean agad;
    public SheetKeyboardBinding mBinding;
    public final ViewDragHelper dragHelper;
    public int touchDownX;
    public int touchDownY;
    public boolean provideClickAdapter = true;
    public boolean initialTap;
    public int measuredHeight;
    /**
     * Y of the lower resting position, 80% of the measured height, used when collapsed.
     */
    public int topAnchorOffset;
    /**
     * Y of the upper resting position, 21% of the measured height, used when expanded.
     */
    public int bottomAnchorOffset;
    public AdEventSink mAdsController;

    public SwipeableBottomSheet(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        DragCallback dragCallback = new DragCallback(this, 2);

        ViewDragHelper helper = ViewDragHelper.create(this, 1.0F, dragCallback);
        this.dragHelper = helper;

        // The runnable runs on a later pass of the UI loop, after the constructor returns.
        this.post(new SheetRunnable(this, 1));

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the drag helper first, so drags keep working even when this method
        // also toggles the sheet.
        dragHelper.processTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - touchDownX;
            float dy = event.getY() - touchDownY;

            // Create a rect for the view bounds
            Rect outRect = new Rect();
            // With no binding outRect stays empty, contains() returns false, and every release
            // counts as outside.
            if (mBinding != null) {
                mBinding.rlRecycleViewParent.getGlobalVisibleRect(outRect);
            }

            // A tap or a horizontal swipe outside the inner layout toggles the sheet
            boolean inside = outRect.contains((int) event.getRawX(), (int) event.getRawY());
            // Equal down and up Y is treated as a tap; otherwise a mostly horizontal release
            // outside the list region also toggles.
            if (!inside && touchDownY == ((int) event.getY())) {
                toggle();
            } else if (!inside && Math.abs(dx) > Math.abs(dy)) {
                toggle();
            }

        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = ((int) event.getX());
            touchDownY = ((int) event.getY());

        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !initialTap) {
            // Set here and not cleared in this class, so the child is brought to front only on the
            // first move.
            initialTap = true;
            if (mBinding != null) {
                mBinding.btmSheetSticker.bringToFront();
            }
        }
        // Consuming every event keeps this view receiving the rest of each gesture.
        return true;
    }


    @Override
    public final void computeScroll() {
        // continueSettling returns true while a slide is in progress; invalidating triggers
        // another draw and another call here until it ends.
        if (dragHelper.continueSettling(true)) {
            // Invalidate on animation
            postInvalidateOnAnimation();
        }
    }

    public final void toggle() {
        // mExpanded is flipped before expand or collapse runs, so listeners see the new state.
        if (!mExpanded) {
            mExpanded = true;
            View child0 = getChildAt(INITIAL_STATE);
            // Raises child 0 to the upper anchor and restores list layout and drag interception.
            expand();
        } else {
            mExpanded = false;
            collapse();
        }
        postInvalidateOnAnimation();
        if (mAdsController != null) {
            mAdsController.onExpandedChanged(mExpanded);
        }
        if (mAdsController != null) {
            updateBottomSheetUI(mAdsController);
        }
    }

    private void updateBottomSheetUI(AdEventSink adsController) {
        SheetKeyboardBinding binding = (SheetKeyboardBinding) adsController.binding;
        // The branch follows imgSticker1's current visibility, not mExpanded, so each call inverts
        // the visibility of all four views together.
        boolean expanded = binding.imgSticker1.getVisibility() == View.VISIBLE;
        if (expanded) {
            ViewUtils.hide(binding.imgSticker1);
            ViewUtils.hide(binding.madeBy);
            ViewUtils.hide(binding.imgSticker3);
            ViewUtils.hide(binding.imgSticker2);
        } else {
            ViewUtils.show(binding.imgSticker1);
            ViewUtils.show(binding.madeBy);
            ViewUtils.show(binding.imgSticker3);
            ViewUtils.show(binding.imgSticker2);
        }
    }

    public boolean mExpanded;

    public final void collapse() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Runs the runnable 150 ms later on the main thread, while the slide animation is already
        // under way.
        handler.postDelayed(new SheetRunnable(this, 0), 150L);

        if (mAdsController != null) {
            mAdsController.onExpandedChanged(false);
        }

        if (mBinding != null) {
            RecyclerView recyclerView = mBinding.rcKeyboard;
            if (recyclerView != null) {
                // Freezes the list's layout while collapsed; expand lifts this.
                recyclerView.suppressLayout(true);
            }
        }
        // With this false, onInterceptTouchEvent always defers to the drag helper.
        provideClickAdapter = false;
        View child0 = getChildAt(INITIAL_STATE);
        int settleTo = this.topAnchorOffset;
        // Example: measured height 1000 gives topAnchorOffset 800, so child 0 slides down to y
        // 800.
        dragHelper.smoothSlideViewTo(child0, 0, settleTo);
        postInvalidateOnAnimation();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // When expanded, the list keeps the gesture unless it is a GridLayoutManager scrolled to
        // show item 0 fully; an empty list reports -1 and also keeps it.
        if (provideClickAdapter) {
            if (mBinding != null && mBinding.rcKeyboard.getLayoutManager() instanceof GridLayoutManager) {
                if (((GridLayoutManager) mBinding.rcKeyboard.getLayoutManager()).findFirstCompletelyVisibleItemPosition() != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View mainView = getChildAt(INITIAL_STATE);
        // While agad is false the child always sits at the lower anchor; otherwise the upper
        // anchor is used only when the list parent's Y exactly equals bottomAnchorOffset.
        if (!agad) {
            mainView.layout(l, topAnchorOffset, r,
                    topAnchorOffset + mainView.getMeasuredHeight());
        } else {
            if (mBinding != null && mBinding.rlRecycleViewParent != null
                    && ((int) mBinding.rlRecycleViewParent.getY()) == bottomAnchorOffset) {
                mainView.layout(l, bottomAnchorOffset, r,
                        bottomAnchorOffset + mainView.getMeasuredHeight());
            } else {
                mainView.layout(l, topAnchorOffset, r,
                        topAnchorOffset + mainView.getMeasuredHeight());
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredHeight = getMeasuredHeight();
        // Example: height 1000 gives anchors 800 and 210, and the list parent is measured exactly
        // 800 tall.
        int bottomHeight = (int) (measuredHeight * 0.8);
        topAnchorOffset = bottomHeight;
        bottomAnchorOffset = (int) (measuredHeight * 0.21);

        if (mBinding != null) {
            View bottomView = mBinding.rlRecycleViewParent;
            if (bottomView != null) {
                // Only the list parent is measured here, using the parent's width spec.
                bottomView.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(bottomHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    public final void expand() {
        if (mBinding != null) {
            View imageOne = mBinding.imgSticker1;
            if (imageOne != null) {
                imageOne.bringToFront();
            }
        }
        if (mBinding != null) {
            View loadingBar = mBinding.pgFilter;
            if (loadingBar != null) {
                loadingBar.bringToFront();
            }
        }
        if (mBinding != null) {
            RecyclerView recyclerView = mBinding.rcKeyboard;
            if (recyclerView != null) {
                recyclerView.suppressLayout(false);
            }
        }
        if (mAdsController != null) {
            mAdsController.onExpandedChanged(true);
        }
        // Re-enables the list-first check in onInterceptTouchEvent.
        provideClickAdapter = true;
        View child0 = getChildAt(INITIAL_STATE);
        int settleTo = bottomAnchorOffset;
        // Example: measured height 1000 slides child 0 up to y 210.
        dragHelper.smoothSlideViewTo(child0, 0, settleTo);
        postInvalidateOnAnimation();
    }

    public final boolean getAgad() {
        return agad;
    }

    @Nullable
    public final SheetKeyboardBinding getMBinding() {
        return mBinding;
    }

    public final int getTouchDownX() {
        return touchDownX;
    }

    public final int getTouchDownY() {
        return touchDownY;
    }

    public final void setAgad(boolean agad) {
        this.agad = agad;
    }

    public final void setMBinding(@Nullable SheetKeyboardBinding binding) {
        mBinding = binding;
    }

    public final void setTouchDownX(int x) {
        touchDownX = x;
    }

    public final void setTouchDownY(int y) {
        touchDownY = y;
    }

}
