/*
 * Updates the sub-category views and the category selection once categories arrive, as a suspend
 * block that the category branch of FeedbackActionHandler launches on the main scope. It hides the
 * sub-category title and field when there are no categories or the selected one has none, and
 * shows them otherwise. When the activity asks for a preselected category, it finds one by name or
 * by a fixed id, moves the type adapter's selection there and refreshes the selection views. It
 * ends by redrawing the type adapter when one exists.
 */
package com.selrabex.fotoaikeyboard.feedback;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryData;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.feedbackadapter.FeedbackTypeAdapter;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.ui2.FeedBackBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.Collection;
import java.util.Iterator;

public final class SubCategoryVisibilityCoroutine extends SuspendLambda implements Function2 {
    public final FeedBackActivity activity;

    public SubCategoryVisibilityCoroutine(FeedBackActivity feedBackActivity, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation form that invoke accepts.
        super(2, continuation);
        this.activity = feedBackActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubCategoryVisibilityCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SubCategoryVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int matchIndex;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failed result.
        kotlin.ResultKt.throwOnFailure(obj);
        final FeedBackActivity feedBackActivity = this.activity;
        // With an empty list, the sub-category views are hidden and the preselection is skipped,
        // since there is nothing to select.
        if (feedBackActivity.categoryList.isEmpty()) {
            FeedBackBinding feedBackBinding = feedBackActivity.mBinding;
            if (feedBackBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            CustomTextView feedbackSubCatTitle = feedBackBinding.feedbackSubCatTitle;
            Intrinsics.checkNotNullExpressionValue(feedbackSubCatTitle, "feedbackSubCatTitle");
            ViewUtils.hide(feedbackSubCatTitle);
            FeedBackBinding feedBackBinding2 = feedBackActivity.mBinding;
            if (feedBackBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            CustomTextView feedbackCategory = feedBackBinding2.feedbackCategory;
            Intrinsics.checkNotNullExpressionValue(feedbackCategory, "feedbackCategory");
            ViewUtils.hide(feedbackCategory);
        } else {
            FeedbackTypeAdapter feedbackTypeAdapter = feedBackActivity.feedbackTypeAdapter;
            // Position 0 is used while the adapter is missing; selectedPosition must lie inside
            // categoryList.
            Collection<?> subCategories = feedBackActivity.categoryList.get(feedbackTypeAdapter != null ? feedbackTypeAdapter.selectedPosition : 0).getSubCategories();
            // Hiding these views here matches the submit rule, which asks for a category choice
            // only when sub-categories exist.
            if (subCategories == null || subCategories.isEmpty()) {
                FeedBackBinding feedBackBinding3 = feedBackActivity.mBinding;
                if (feedBackBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView feedbackSubCatTitle2 = feedBackBinding3.feedbackSubCatTitle;
                Intrinsics.checkNotNullExpressionValue(feedbackSubCatTitle2, "feedbackSubCatTitle");
                ViewUtils.hide(feedbackSubCatTitle2);
                FeedBackBinding feedBackBinding4 = feedBackActivity.mBinding;
                if (feedBackBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView feedbackCategory2 = feedBackBinding4.feedbackCategory;
                Intrinsics.checkNotNullExpressionValue(feedbackCategory2, "feedbackCategory");
                ViewUtils.hide(feedbackCategory2);
            } else {
                FeedBackBinding feedBackBinding5 = feedBackActivity.mBinding;
                if (feedBackBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView feedbackSubCatTitle3 = feedBackBinding5.feedbackSubCatTitle;
                Intrinsics.checkNotNullExpressionValue(feedbackSubCatTitle3, "feedbackSubCatTitle");
                ViewUtils.show(feedbackSubCatTitle3);
                FeedBackBinding feedBackBinding6 = feedBackActivity.mBinding;
                if (feedBackBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CustomTextView feedbackCategory3 = feedBackBinding6.feedbackCategory;
                Intrinsics.checkNotNullExpressionValue(feedbackCategory3, "feedbackCategory");
                ViewUtils.show(feedbackCategory3);
            }
            if (feedBackActivity.shouldPreselectCategory) {
                // Match by the requested category name if there is one, otherwise by the fixed category id
                Iterator<FeedbackCategoryData> it = feedBackActivity.categoryList.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    FeedbackCategoryData next = it.next();
                    // The name test gives the same answer for every entry, so the search is either
                    // entirely by name or entirely by id. For example, with categories A, B and C
                    // and a requested name equal to C's, matchIndex ends as 2. With no name, the
                    // first entry whose id equals the fixed id wins.
                    if (AppEventsHelper.hasText(feedBackActivity.preselectedCategoryName)) {
                        if (Intrinsics.areEqual(next.getName(), String.valueOf(feedBackActivity.preselectedCategoryName))) {
                            matchIndex = i;
                            break;
                        }
                        i++;
                    } else if (Intrinsics.areEqual(next.getId(), "65e718d2134d42a445310c23")) {
                        matchIndex = i;
                        break;
                    } else {
                        i++;
                    }
                }
                // With no match the current selection stays as it is, but the selection views are
                // still refreshed.
                if (matchIndex != -1) {
                    FeedbackTypeAdapter feedbackTypeAdapter2 = feedBackActivity.feedbackTypeAdapter;
                    if (feedbackTypeAdapter2 != null) {
                        feedbackTypeAdapter2.selectedPosition = matchIndex;
                    }
                }
                feedBackActivity.refreshCategorySelection();
            }
        }
        // Runs on every path, so the list shows the new items from the category branch and any
        // moved selection.
        RecyclerView.Adapter<?> adapter = feedBackActivity.feedbackTypeAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
