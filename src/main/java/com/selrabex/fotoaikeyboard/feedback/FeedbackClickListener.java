/*
 * Handles clicks on the feedback screen's consent controls, keeping the activity's
 * permissionChecked flag, the check box's selected state and the submit button in step. A second
 * view can reuse the same path by clicking the box through this listener. Both kinds need mBinding
 * to be set before any click.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.view.View;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui2.FeedBackBinding;

/** Kind 0 toggles the permission check box; any other kind forwards the click to it. */
public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedBackActivity activity;

    public FeedbackClickListener(FeedBackActivity feedBackActivity, int i) {
        this.kind = i;
        this.activity = feedBackActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FeedBackActivity activity = this.activity;
                // The flag changes before the view and the submit state are updated, so
                // updateSubmitButtonState sees the new value.
                activity.permissionChecked = !activity.permissionChecked;
                FeedBackBinding mBinding = activity.mBinding;
                if (mBinding != null) {
                    mBinding.permissionCheck.setSelected(activity.permissionChecked);
                    activity.updateSubmitButtonState();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                FeedBackBinding feedBackBinding = this.activity.mBinding;
                if (feedBackBinding != null) {
                    // performClick runs whatever listener the check box has, so the toggle happens
                    // only if a kind 0 listener is attached to the box.
                    feedBackBinding.permissionCheck.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }
}
