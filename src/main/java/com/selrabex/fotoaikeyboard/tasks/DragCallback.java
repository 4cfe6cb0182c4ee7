package com.selrabex.fotoaikeyboard.tasks;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.selrabex.emojikeyboard.presentation.wallpaper.view.SwipeableBottomSheet;

/**
 * The drag helper's callback of a SwipeableBottomSheet: its first child moves up and down between
 * the open anchor and the peek anchor, and a release settles it at the nearer one (or the one the
 * fling points to).
 */
public final class DragCallback extends ViewDragHelper.Callback {
    public final SwipeableBottomSheet sheet;
    public final int kind;

    public DragCallback(SwipeableBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return child == sheet.getChildAt(SwipeableBottomSheet.INITIAL_STATE);
    }

    @Override
    public final int getViewVerticalDragRange(View child) {
        return sheet.topAnchorOffset - sheet.bottomAnchorOffset;
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return Math.max(sheet.bottomAnchorOffset, Math.min(top, sheet.topAnchorOffset));
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        int middle = (sheet.topAnchorOffset + sheet.bottomAnchorOffset) / 2;
        if (yvel > 0 || (yvel == 0 && releasedChild.getTop() > middle)) {
            sheet.collapse();
        } else {
            sheet.expand();
        }
    }
}
