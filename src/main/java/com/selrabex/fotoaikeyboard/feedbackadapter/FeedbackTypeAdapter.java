/*
 * Shows FeedbackCategoryData entries in a RecyclerView, each row showing the category name and a
 * selection indicator. onCreateViewHolder inflates item_feedback_type, requires its two child
 * views and wraps them in a TabItemBinding held by a FeedbackTypeHolder. onBindViewHolder fills
 * the text, marks the indicator when the row matches selectedPosition and attaches an
 * ActionHandler built from this adapter, the position and 1 as the click listener.
 * selectedPosition starts at 0, the int default, so the first row shows as selected until it
 * changes.
 */
package com.selrabex.fotoaikeyboard.feedbackadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.di.apiModels.FeedbackCategoryData;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.fotoaikeyboard.action2.ActionHandler;
import com.selrabex.fotoaikeyboard.feedback.FeedbackActionHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.inflation.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class FeedbackTypeAdapter extends RecyclerView.Adapter {

    //Listener
    public final FeedbackActionHandler listener;
    //Items
    public ArrayList items;
    //Selection
    public int selectedPosition;

    /**
     * Keeps the given list itself, not a copy, so later changes to it show up in getItemCount and
     * in binding.
     */
    public FeedbackTypeAdapter(ArrayList feedbackData, FeedbackActionHandler listener) {
        Intrinsics.checkNotNullParameter(feedbackData, "feedbackData");
        this.items = feedbackData;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter((Object) parent, "parent");
        View itemView = LayoutInflaterUtils.inflate(parent, R.layout.item_feedback_type, parent, false);
        // missingId follows the lookups: it starts as the select view's id and switches to the
        // text view's id once that view is found. The exception below then names the first view
        // that is absent.
        int missingId = R.id.feedbackTypeSelect;
        AppCompatImageView selectView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.feedbackTypeSelect, itemView);
        if (selectView != null) {
            missingId = R.id.feedbackTypeTxt;
            CustomTextView textView = (CustomTextView) ViewFinder.findViewByIdRecursive(R.id.feedbackTypeTxt, itemView);
            if (textView != null) {
                // The cast requires the layout's root to be a ConstraintLayout, otherwise a
                // ClassCastException is thrown.
                ConstraintLayout root = (ConstraintLayout) itemView;
                TabItemBinding binding = new TabItemBinding(root, selectView, textView, 5);
                return new FeedbackTypeHolder(this, binding);
            }
        }

        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackTypeHolder typeHolder = (FeedbackTypeHolder) holder;
        Intrinsics.checkNotNullParameter((Object) typeHolder, "holder");

        // Bind data
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FeedbackCategoryData item = (FeedbackCategoryData) obj;

        TabItemBinding binding = typeHolder.binding;
        ((CustomTextView)binding.iconImage).setText(item.getName());
        FeedbackTypeAdapter adapter = typeHolder.adapter;
        // The selection is read through the holder's adapter, which is this adapter, so a row's
        // look depends only on selectedPosition at bind time.
        int selected = adapter.selectedPosition;
        AppCompatImageView indicatorView = (AppCompatImageView)binding.indicatorView;
        // Both branches set the state explicitly because holders are recycled and may keep the old
        // state. For example, with selectedPosition 2, only row 2 is selected and every other row
        // is cleared.
        if (selected == position) {
            indicatorView.setSelected(true);
        } else {
            indicatorView.setSelected(false);
        }

        ConstraintLayout root = (ConstraintLayout)binding.rootGroup;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A new listener is attached on every bind so that it carries the position this holder is
        // bound to now, not the position from an earlier use.
        ViewUtils.setClickListener(root, new ActionHandler(
                adapter, position, 1));
    }
}
