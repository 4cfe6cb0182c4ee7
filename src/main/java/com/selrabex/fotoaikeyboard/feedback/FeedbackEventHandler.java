/*
 * Handles two feedback-screen events on a FeedBackActivity, picked by kind. Kind 0 receives a
 * chosen title, shows it, stores it in selectedTitle and then enables or disables the submit
 * button from the current title and description text. Any other kind receives a success flag and a
 * message and launches a coroutine on PurchaseSyncLauncher.mainScope: FeedbackCleanupCoroutine
 * with the message on success, ShowErrorCoroutine otherwise. The typed FeedbackCallback method
 * just forwards to the generic invoke.
 */
package com.selrabex.fotoaikeyboard.feedback;

import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui2.FeedBackBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class FeedbackEventHandler implements Function2, FeedbackCallback {
    public final int kind;
    public final FeedBackActivity activity;

    public FeedbackEventHandler(FeedBackActivity feedBackActivity, int i) {
        this.kind = i;
        this.activity = feedBackActivity;
    }

    @Override
    public final void invoke(String name, String id) {
        invoke((Object) name, (Object) id);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                int i = FeedBackActivity.initMarker;
                Intrinsics.checkNotNullParameter(str, "title");
                // The second argument is not used in this branch, but the check still throws if it
                // is null.
                Intrinsics.checkNotNullParameter(str2, "<unused var>");
                FeedBackActivity feedBackActivity = this.activity;
                FeedBackBinding feedBackBinding = feedBackActivity.mBinding;
                // If mBinding is still null, throwUninitializedPropertyAccessException raises an
                // exception, so the throw null after it is never reached; the same guard repeats
                // before each later read.
                if (feedBackBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                feedBackBinding.titleView.setText(str);
                feedBackActivity.selectedTitle = str;
                FeedBackBinding feedBackBinding2 = feedBackActivity.mBinding;
                if (feedBackBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Submit becomes active only when both the trimmed title and the trimmed
                // description are non-empty; for example a title "Bug" with description "   "
                // trims to length 0 and falls through to disableSubmit.
                if (StringUtils.trim(feedBackBinding2.titleView.getText().toString()).toString().length() > 0) {
                    FeedBackBinding feedBackBinding3 = feedBackActivity.mBinding;
                    if (feedBackBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    if (StringUtils.trim(String.valueOf(feedBackBinding3.descriptionInput.getText())).toString().length() > 0) {
                        FeedBackBinding feedBackBinding4 = feedBackActivity.mBinding;
                        if (feedBackBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Enabling here only recolors the button text; the disabled state is left
                        // to the activity's disableSubmit.
                        feedBackBinding4.submitButton.setTextColor(ContextCompat.getColor(feedBackActivity, R.color.color_text_primary));
                        return unit;
                    }
                }
                feedBackActivity.disableSubmit();
                return unit;
            default:
                // In this branch the first argument must be a Boolean and the second a non-null
                // String, or the cast or check throws.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str3 = (String) obj2;
                int i2 = FeedBackActivity.initMarker;
                Intrinsics.checkNotNullParameter(str3, "message");
                FeedBackActivity feedBackActivity2 = this.activity;
                if (booleanValue) {
                    // Both launches pass the activity and a null continuation; only the success
                    // path forwards the message.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new FeedbackCleanupCoroutine(feedBackActivity2, str3, null), 3);
                    return unit;
                }
                CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new ShowErrorCoroutine(feedBackActivity2, null), 3);
                return unit;
        }
    }
}
