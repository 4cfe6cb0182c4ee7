/*
 * Clickable link text on the feedback screen that opens either the privacy policy or the terms and
 * conditions in a browser. It uses the address RemoteConfigUtils.fetchCommonDetails returns at
 * click time, and it draws itself white and underlined.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class LinkSpan extends ClickableSpan {
    public final FeedBackActivity activity;
    // 0 opens the privacy policy, any other value the terms and conditions
    public final int type;

    public LinkSpan(FeedBackActivity feedBackActivity, int i) {
        this.type = i;
        this.activity = feedBackActivity;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // The address is read on each click, not stored in the span.
        int i = this.type;
        FeedBackActivity feedBackActivity = this.activity;
        switch (i) {
            case 0:
                // checkNotNullParameter throws if the clicked view is null.
                Intrinsics.checkNotNullParameter(view, "widget");
                AppEventsHelper.openInBrowser(feedBackActivity, RemoteConfigUtils.fetchCommonDetails().getPrivacy_policy_url(), true);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                // Sets the ad controller's prevent-open-ad flag for system dialogs and share
                // before leaving for the terms page; the privacy branch does not set it.
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                AppEventsHelper.openInBrowser(feedBackActivity, RemoteConfigUtils.fetchCommonDetails().getTerms_condition_url(), true);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        int i = this.type;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // super runs first to apply the default link style, then the color is replaced
                // with white and the underline is set explicitly.
                super.updateDrawState(textPaint);
                textPaint.setColor(this.activity.getColor(R.color.color_white));
                textPaint.setUnderlineText(true);
                return;
            // Both branches draw the same way.
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setColor(this.activity.getColor(R.color.color_white));
                textPaint.setUnderlineText(true);
                return;
        }
    }
}
