/*
 * Routes every callback of the feedback screen through one Function1, where the kind fixed at
 * construction picks the branch that invoke runs: back navigation, the action button, the
 * sub-category picker, submit checks, clearing a sub-category, removing an attached image,
 * receiving categories, loading the prefill, showing an error and the back-press dialog. Each
 * branch reads and writes the state of the FeedBackActivity it holds, chiefly categoryList, the
 * type adapter's selectedPosition, imageList and mBinding. Branches that touch mBinding or
 * feedbackPreviewAdapter throw the uninitialized-property exception if they run before the
 * activity has set those, so these callbacks must only fire once the screen's views are bound.
 */
package com.selrabex.fotoaikeyboard.feedback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryData;
import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryResponse;
import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.feedbackadapter.FeedbackTypeAdapter;
import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.dialog3.RatingDialog;
import com.selrabex.fotoaikeyboard.dialogs.FeedbackDialog;
import com.selrabex.fotoaikeyboard.feedback2.FeedbackPrefillLoaderKt;
import com.selrabex.fotoaikeyboard.feedback2.FeedbackViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui2.FeedBackBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;

/** Callbacks of the feedback screen; kind selects which one runs. */
public final class FeedbackActionHandler implements Function1 {
    /**
     * Kinds 0 to 8 each have their own case; any other value runs the back-press dialog branch.
     */
    public final int kind;
    /**
     * The screen whose fields every branch reads and changes.
     */
    public final FeedBackActivity activity;

    public FeedbackActionHandler(FeedBackActivity feedBackActivity, int i) {
        this.kind = i;
        this.activity = feedBackActivity;
    }

    /**
     * The argument type depends on kind: a View for 0 to 3, a Boolean for 4, an Integer index for
     * 5, a category response for 6, a String for 7, a Throwable for 8 and an OnBackPressedCallback
     * otherwise. A kind paired with the wrong argument fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final FeedBackActivity feedBackActivity = this.activity;
        switch (kind) {
            case 0:
                View it = (View) obj;
                int i = FeedBackActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(it, "it");
                // The press goes through the back dispatcher, so a registered back callback
                // decides what happens, not a direct finish.
                feedBackActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                View it2 = (View) obj;
                int i2 = FeedBackActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The whole action is left to the activity; nothing is checked here.
                feedBackActivity.handleActionClick();
                return unit;
            case 2:
                View it3 = (View) obj;
                int i3 = FeedBackActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(it3, "it");
                FeedbackTypeAdapter typeAdapter = feedBackActivity.feedbackTypeAdapter;
                // Position 0 is used while the type adapter does not exist. If a stale
                // selectedPosition points past the end of categoryList, the size check makes the
                // click do nothing instead of throwing.
                if (feedBackActivity.categoryList.size() > (typeAdapter != null ? typeAdapter.selectedPosition : 0)) {
                    Collection<?> subCategories = feedBackActivity.categoryList.get(typeAdapter != null ? typeAdapter.selectedPosition : 0).getSubCategories();
                    // The picker opens only for a category that has sub-categories; for any other
                    // category the click has no effect.
                    if (!(subCategories == null || subCategories.isEmpty())) {
                        ArrayList<FeedbackCategoryData> categories = feedBackActivity.categoryList;
                        FeedbackTypeAdapter feedbackTypeAdapter = feedBackActivity.feedbackTypeAdapter;
                        FeedbackCategoryData feedbackCategoryData = categories.get(feedbackTypeAdapter != null ? feedbackTypeAdapter.selectedPosition : 0);
                        Intrinsics.checkNotNullExpressionValue(feedbackCategoryData, "get(...)");
                        // FeedbackEventHandler kind 0 receives what the user picks in the dialog.
                        FeedbackEventHandler callback = new FeedbackEventHandler(feedBackActivity, 0);
                        FeedbackDialog feedbackDialog = new FeedbackDialog(feedBackActivity, feedbackCategoryData, callback);
                        feedbackDialog.show();
                    }
                }
                return unit;
            case 3:
                View it4 = (View) obj;
                int i4 = FeedBackActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Submit checks run in a fixed order and stop at the first failure: network,
                // permission box, loaded categories, sub-category choice, then opinion text. Each
                // failure shows one toast.
                if (!AppUtils.isNetworkAvailable(feedBackActivity)) {
                    feedBackActivity.onSubmitRejected();
                    ToastHelper.showToast(R.string.lib_feedback_network_not_available, feedBackActivity);
                } else if (feedBackActivity.permissionChecked) {
                    if (!feedBackActivity.categoryList.isEmpty()) {
                        FeedBackBinding feedBackBinding = feedBackActivity.mBinding;
                        if (feedBackBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Both inputs are trimmed, so text made only of spaces counts as empty.
                        String categoryText = StringUtils.trim(feedBackBinding.feedbackCategory.getText().toString()).toString();
                        FeedBackBinding feedBackBinding2 = feedBackActivity.mBinding;
                        if (feedBackBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        String opinionText = StringUtils.trim(String.valueOf(feedBackBinding2.feedbackInput.getText())).toString();
                        ArrayList<FeedbackCategoryData> allCategories = feedBackActivity.categoryList;
                        FeedbackTypeAdapter feedbackTypeAdapter2 = feedBackActivity.feedbackTypeAdapter;
                        // The non-empty check above only guarantees that index 0 exists, so
                        // selectedPosition must point inside categoryList here.
                        Collection<?> subCategories2 = allCategories.get(feedbackTypeAdapter2 != null ? feedbackTypeAdapter2.selectedPosition : 0).getSubCategories();
                        // A category choice is required only when the selected category has
                        // sub-categories. For example, a category with two sub-categories and an
                        // empty category field ends in the select-category toast, while a category
                        // with none goes straight to the opinion check.
                        if (subCategories2 == null || subCategories2.isEmpty() || categoryText.length() != 0) {
                            if (opinionText.length() == 0) {
                                feedBackActivity.onSubmitRejected();
                                ToastHelper.showToast(R.string.lib_feedback_please_enter_your_opinion, feedBackActivity);
                            } else {
                                // Removes from imageList every entry that the ModuleLambda(28)
                                // predicate accepts, before the attachments are handed to the job.
                                CollectionsKt.removeAll(feedBackActivity.imageList, new ModuleLambda(28));
                                FeedBackBinding feedBackBinding3 = feedBackActivity.mBinding;
                                if (feedBackBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                RelativeLayout progressBar = feedBackBinding3.progressBar;
                                // The progress bar stays visible until another branch, such as the
                                // error branch, hides it.
                                ViewUtils.show(progressBar);
                                // The trimmed opinion is packed into BackgroundTask kind 10.
                                // AttachmentCompressJob then runs on the I/O scope with that task
                                // and the activity.
                                BackgroundTask backgroundTask = new BackgroundTask(10, feedBackActivity, opinionText);
                                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new AttachmentCompressJob(feedBackActivity, backgroundTask, null), 3);
                            }
                        } else {
                            feedBackActivity.onSubmitRejected();
                            ToastHelper.showToast(R.string.lib_feedback_please_select_your_request_category, feedBackActivity);
                        }
                    } else {
                        feedBackActivity.onSubmitRejected();
                        ToastHelper.showToast(R.string.lib_feedback_feed_back_cat_not_available, feedBackActivity);
                    }
                } else {
                    // A missing permission only shows the toast; unlike the other failures, it
                    // does not call onSubmitRejected.
                    ToastHelper.showToast(R.string.permission_toast, feedBackActivity);
                }
                return unit;
            case 4:
                // True clears the sub-category choice in both the field and selectedSubCategory;
                // in either case the category views are refreshed afterwards.
                if (((Boolean) obj).booleanValue()) {
                    FeedBackBinding feedBackBinding4 = feedBackActivity.mBinding;
                    if (feedBackBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    feedBackBinding4.feedbackCategory.setText("");
                    feedBackActivity.selectedSubCategory = "";
                } else {
                    int i5 = FeedBackActivity.INIT_FLAG;
                }
                feedBackActivity.refreshCategorySelection();
                return unit;
            case 5:
                int intValue = ((Integer) obj).intValue();
                // The argument is an int, so this removes by position, and an index outside the
                // list throws.
                feedBackActivity.imageList.remove(intValue);
                RecyclerView.Adapter<?> previewAdapter = feedBackActivity.feedbackPreviewAdapter;
                if (previewAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feedbackPreviewAdapter");
                    throw null;
                }
                previewAdapter.notifyDataSetChanged();
                ArrayList<String> images = feedBackActivity.imageList;
                // An empty entry is the slot for adding another image; at most five entries are kept
                boolean resetImages = images.isEmpty();
                // A reset happens when nothing is left or only the empty add slot remains. For
                // example, removing index 0 from ["a", ""] leaves [""], which is then cleared.
                if (!resetImages && images.size() == 1) {
                    for (String path : images) {
                        if (path.length() == 0) {
                            resetImages = true;
                            break;
                        }
                    }
                }
                // A reset swaps the image grid for the upload button.
                if (resetImages) {
                    images.clear();
                    FeedBackBinding feedBackBinding5 = feedBackActivity.mBinding;
                    if (feedBackBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    LinearLayoutCompat uploadImage = feedBackBinding5.uploadImage;
                    Intrinsics.checkNotNullExpressionValue(uploadImage, "uploadImage");
                    ViewUtils.show(uploadImage);
                    FeedBackBinding feedBackBinding6 = feedBackActivity.mBinding;
                    if (feedBackBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    LinearLayoutCompat imagePickerSet = feedBackBinding6.imagePickerSet;
                    Intrinsics.checkNotNullExpressionValue(imagePickerSet, "imagePickerSet");
                    ViewUtils.hide(imagePickerSet);
                } else if (images.size() < 5) {
                    for (String path : images) {
                        if (path.length() == 0) {
                            return unit;
                        }
                    }
                    images.add("");
                    RecyclerView.Adapter<?> previewAdapter2 = feedBackActivity.feedbackPreviewAdapter;
                    if (previewAdapter2 != null) {
                        previewAdapter2.notifyDataSetChanged();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("feedbackPreviewAdapter");
                    throw null;
                }
                return unit;
            case 6:
                FeedbackCategoryResponse feedbackCategoryResponse = (FeedbackCategoryResponse) obj;
                int i6 = FeedBackActivity.INIT_FLAG;
                // A null response or a status other than TRUE is ignored, which leaves the
                // categories and the progress bar unchanged.
                if (Intrinsics.areEqual(feedbackCategoryResponse != null ? feedbackCategoryResponse.getStatus() : null, Boolean.TRUE)) {
                    FeedBackBinding feedBackBinding7 = feedBackActivity.mBinding;
                    if (feedBackBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    RelativeLayout progressBar2 = feedBackBinding7.progressBar;
                    ViewUtils.hide(progressBar2);
                    ArrayList<FeedbackCategoryData> data = feedbackCategoryResponse.getData();
                    // A missing list becomes an empty one, so the visibility coroutine hides the
                    // sub-category views instead of failing.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // categoryList, categories and the adapter's items all end up as the same list
                    // object.
                    feedBackActivity.categoryList = feedBackActivity.categories = data;
                    FeedbackTypeAdapter feedbackTypeAdapter3 = feedBackActivity.feedbackTypeAdapter;
                    if (feedbackTypeAdapter3 != null) {
                        feedbackTypeAdapter3.items = data;
                    }
                    // The visibility update runs on the main scope because it changes views; it
                    // also redraws the type adapter with the new items.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new SubCategoryVisibilityCoroutine(feedBackActivity, null), 3);
                }
                return unit;
            case 7:
                // The String argument is not read; the prefill is driven by the activity's intent.
                String str = (String) obj;
                int i7 = FeedBackActivity.INIT_FLAG;
                FeedbackViewModel viewModel = feedBackActivity.getViewModel();
                Intent intent = feedBackActivity.getIntent();
                viewModel.getClass();
                // prefillFeedback runs inside the view model's scope with the current intent and
                // the activity.
                CoroutineLauncher.launch(viewModel, null, null, (scope, continuation) -> FeedbackPrefillLoaderKt.prefillFeedback(viewModel, intent, feedBackActivity, (kotlin.coroutines.Continuation) continuation), 3);
                return unit;
            case 8:
                Throwable it5 = (Throwable) obj;
                FeedBackBinding feedBackBinding8 = feedBackActivity.mBinding;
                if (feedBackBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                RelativeLayout progressBar3 = feedBackBinding8.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar3, "progressBar");
                ViewUtils.hide(progressBar3);
                // A null or blank message hides the progress bar without showing a toast.
                String message = it5.getMessage();
                if (message != null && !StringUtils.isBlank(message)) {
                    ToastHelper.showMessage(feedBackActivity, String.valueOf(it5.getMessage()));
                }
                return unit;
            default:
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                int i8 = FeedBackActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // The dialog is built on the first back press and kept in backDialog, so later
                // presses show the same instance.
                if (feedBackActivity.backDialog == null) {
                    FeedbackActivityActions feedbackActivityActions = new FeedbackActivityActions(feedBackActivity, 0);
                    feedBackActivity.backDialog = new RatingDialog(feedBackActivity, feedbackActivityActions);
                }
                Dialog dialog = feedBackActivity.backDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return unit;
        }
    }
}
