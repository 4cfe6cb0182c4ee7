/*
 * Reacts to text edits on four screens, chosen by classId, with all the work done in
 * afterTextChanged. On the feedback screen it marks the submit button or calls disableSubmit,
 * depending on whether the required fields are filled. On the keyboard language screen it delays
 * handling by 500 ms, so a burst of typing runs a single task. On the two image fragments it
 * updates a character counter and shows or hides a clear control. The other two TextWatcher
 * callbacks do nothing in every case.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryData;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.feedbackadapter.FeedbackTypeAdapter;
import com.selrabex.fotoaikeyboard.bindings.ContentViewHolder;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.languageselection.DelayedEditableTask;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.TimerHolder;
import com.selrabex.fotoaikeyboard.ui2.FeedBackBinding;
import com.selrabex.fotoaikeyboard.wallpaper2.TextToImageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.TransformImageFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Timer;

public final class FeedbackTextWatcher implements TextWatcher {

    // Selects which screen this watcher serves; target is that screen
    public final int classId;
    /**
     * Cast by classId to FeedBackActivity, EKKeyboardLanguageActivity, TextToImageFragment or
     * TransformImageFragment, so the pair must match or afterTextChanged throws
     * ClassCastException.
     */
    public final Object target;

    public FeedbackTextWatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.classId) {
            case 0: {
                FeedBackActivity feedBackActivity = (FeedBackActivity) this.target;
                // With no categories loaded, only the description is checked below.
                if (!feedBackActivity.categories.isEmpty()) {
                    ArrayList categories = feedBackActivity.categories;
                    FeedbackTypeAdapter categoryAdapter = feedBackActivity.categoryAdapter;
                    // Uses the adapter's selected position, or the first category while the
                    // adapter is null.
                    Collection subCategories = ((FeedbackCategoryData) categories.get(categoryAdapter != null
                            ? categoryAdapter.selectedPosition : 0)).getSubCategories();
                    if (subCategories != null && !subCategories.isEmpty()) {
                        // Throws UninitializedPropertyAccessException if the activity's binding
                        // has not been set yet.
                        FeedBackBinding feedBackBinding = feedBackActivity.binding;
                        if (feedBackBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // A sub category and a description are both required
                        if (StringUtils.trim(feedBackBinding.subCategoryText.getText().toString())
                                .toString().length() > 0
                                && StringUtils.trim(String.valueOf(editable)).toString().length() > 0) {
                            FeedBackBinding feedBackBinding2 = feedBackActivity.binding;
                            if (feedBackBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // Only the text color changes here: the submit button gets the primary
                            // text color, and no other state is set.
                            int color = ContextCompat.getColor(feedBackActivity, R.color.color_text_primary);
                            feedBackBinding2.submitButton.setTextColor(color);
                            return;
                        }
                        // Either field being blank after trimming, such as a description of only
                        // spaces, leads to disableSubmit.
                        feedBackActivity.disableSubmit();
                        return;
                    }
                }
                // A selected category without sub categories needs only a non-blank description.
                if (StringUtils.trim(String.valueOf(editable)).toString().length() > 0) {
                    FeedBackBinding feedBackBinding = feedBackActivity.binding;
                    if (feedBackBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    int color = ContextCompat.getColor(feedBackActivity, R.color.color_text_primary);
                    feedBackBinding.submitButton.setTextColor(color);
                } else {
                    feedBackActivity.disableSubmit();
                }
                return;
            }
            case 1:
                // Restart the delay so only the last edit is handled
                TimerHolder.timer.cancel();
                // A cancelled java.util.Timer rejects new tasks, so the shared TimerHolder timer
                // is replaced. Typing three letters 200 ms apart cancels the first two tasks; only
                // the last one runs, 500 ms after the final edit, on the timer's own thread.
                TimerHolder.timer = new Timer();
                TimerHolder.timer.schedule(new DelayedEditableTask(editable, (EKKeyboardLanguageActivity) this.target), 500L);
                return;
            case 2: {
                // A null editable counts as zero characters.
                int length = editable != null ? editable.length() : 0;
                TextToImageFragment fragment = (TextToImageFragment) this.target;
                ContentViewHolder binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For 37 characters the counter reads 37/200; the limit is only shown, not
                // enforced here.
                binding.counterText.setText(length + "/200");
                ContentViewHolder binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // INVISIBLE rather than GONE keeps the clear button's space in the layout when the
                // field is empty.
                binding2.clearButton.setVisibility(length > 0 ? View.VISIBLE : View.INVISIBLE);
                return;
            }
            default: {
                // Same counter and clear control as the case above, for TransformImageFragment,
                // whose binding fields are cast to their view types.
                int length = editable != null ? editable.length() : 0;
                TransformImageFragment fragment = (TransformImageFragment) this.target;
                EditorLayoutBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) binding.counterText).setText(length + "/200");
                EditorLayoutBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) binding2.clearLayout).setVisibility(length > 0 ? View.VISIBLE : View.INVISIBLE);
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.classId) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.classId) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
