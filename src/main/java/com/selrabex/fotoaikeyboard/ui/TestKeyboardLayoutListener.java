/*
 * Tells, on each global layout pass of the test keyboard screen, whether the soft keyboard is
 * open. For an activity that is still alive, it compares the view's height with the bottom of the
 * visible window frame. A gap over 15% of the height counts as keyboard shown, and a PostedTask
 * carrying the visible frame is queued on the content layout. Otherwise the activity's
 * onKeyboardHidden runs.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.app.util.PostedTask;
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

/** KeyboardLayoutListener's mode 1 (the test keyboard screen's content), split off unchanged: nothing builds it. */
public final class TestKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final View view;
    public final Object target;

    public TestKeyboardLayoutListener(EKTestKeyboardActivity eKTestKeyboardActivity, final View view) {
        this.mode = 1;
        this.target = eKTestKeyboardActivity;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        final View view = this.view;
        final Object target = this.target;
        final EKTestKeyboardActivity activity = (EKTestKeyboardActivity) target;
        // Layout callbacks can arrive while the activity is finishing; the work is skipped
        // then.
        if (AppUtils.isActivityAlive((EKTestKeyboardActivity) target)) {
            final Rect rect2 = new Rect();
            view.getWindowVisibleDisplayFrame(rect2);
            // The gap is the part of the view below the visible frame: a 2000 px view whose frame
            // ends at 1200 gives 800, above the 300 px threshold.
            final int heightDiff2 = view.getHeight() - rect2.bottom;
            // Same 15% rule as mode 0, but the threshold is truncated to an int first.
            if (heightDiff2 > (int) (view.getHeight() * 0.15)) {
                // Both views are looked up again from the binding's root on every pass. A null
                // binding or root leaves contentContainer null, and nothing is posted.
                final ListLayoutBinding binding = activity.binding;
                View view2 = null;
                final View contentContainer;
                if (binding != null) {
                    final View rootView = binding.rootView;
                    if (rootView != null) {
                        contentContainer = rootView.findViewById(R.id.contentContainer);
                    } else {
                        contentContainer = null;
                    }
                } else {
                    contentContainer = null;
                }
                // The posted task runs only when both contentContainer and contentLayout
                // are found.
                if (contentContainer != null) {
                    final ListLayoutBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        final View rootView2 = binding2.rootView;
                        if (rootView2 != null) {
                            view2 = rootView2.findViewById(R.id.contentLayout);
                        }
                    } else {
                        view2 = null;
                    }
                    if (view2 != null) {
                        // Posting defers the work until after this layout pass. contentContainer
                        // fills two argument slots, and rect2 hands over the measured visible
                        // frame.
                        view2.post(new PostedTask((EKTestKeyboardActivity) target, contentContainer, rect2, contentContainer, 24));
                    }
                }
            } else {
                // Any gap at or below the threshold counts as hidden, zero included: with a 2000
                // px view the threshold is 300, so a gap of exactly 300 lands here.
                activity.onKeyboardHidden();
            }
        }
    }
}
