/*
 * Feeds a RecyclerView with a mixed list of clipboard entries, turning titled entries into
 * full-width header rows and untitled ones into content rows. onCreateViewHolder inflates and
 * binds a layout for each view type, and onBindViewHolder fills it from the same list index, so
 * getItemViewType, the holder classes and the casts must agree. The public backgroundTint,
 * textColor and editMode fields are read only while binding, so a change to them shows on screen
 * after rows are bound again, for instance through showContent. In edit mode a content row's
 * checkbox reports selection through ClipboardCheckListener; otherwise the row gets click and
 * long-click handlers.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.fotoaikeyboard.adapter.ClipboardLongClickListener;
import com.selrabex.fotoaikeyboard.listeners.ClipboardItemClickListener;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.callbacks.ViewClickHandler;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;
import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding;
import com.selrabex.fotoaikeyboard.common.EventRelay;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.inflation.LayoutInflaterUtils;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import androidx.core.widget.CompoundButtonCompat;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

public final class ClipboardAdapter extends RecyclerView.Adapter {

    /**
     * Colour laid over the bg_dialog background of every content row; it stays 0 until something
     * assigns it.
     */
    public int backgroundTint;
    public final ContextThemeWrapper context;
    /**
     * Picks how content rows react: true shows the selection checkbox and drops long-click, false
     * hides the checkbox and wires click and long-click handlers.
     */
    public boolean editMode;
    public final MultiHandler viewModel;
    public final EventRelay helper;
    /**
     * Kept by reference as passed in, so its indices are the adapter positions; each element is
     * cast to NewClipboardItem when read.
     */
    public ArrayList items;
    public final ClipboardViewModel presenter;
    /**
     * One colour serves the header titles, the content text and the checkbox tint.
     */
    public int textColor;
    public final ClipboardItemClickListener itemClickListener;

    /**
     * Only the context and the list are null-checked; the view model, listener, relay and panel
     * handler are stored as passed.
     */
    public ClipboardAdapter(ContextThemeWrapper mContext, ArrayList arrayList, ClipboardViewModel clipboardViewModel, ClipboardItemClickListener adCallback, EventRelay eventRelay, MultiHandler clipboardPanel) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.context = mContext;
        this.items = arrayList;
        this.presenter = clipboardViewModel;
        this.itemClickListener = adCallback;
        this.helper = eventRelay;
        this.viewModel = clipboardPanel;
    }

    /** The clip store under the swipe-to-delete task's name (BackgroundTask 3). */
    public final ClipboardViewModel getListener() {
        return presenter;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // Items without a title are content rows (type 1), titled items are headers (type 0)
    @Override
    public final int getItemViewType(int i) {
        String title = ((NewClipboardItem) this.items.get(i)).getTitle();
        return title.length() == 0 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's own type, fixed in onCreateViewHolder, decides the branch, so type 0 always
        // arrives as a ClipItemViewHolder and any other type as an ItemViewHolder.
        int itemViewType = holder.getItemViewType();
        StaggeredGridLayoutManager.LayoutParams fullSpanParams = null;
        if (itemViewType == 0) {
            ClipItemViewHolder clipItemViewHolder = (ClipItemViewHolder) holder;
            Object obj = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            NewClipboardItem newClipboardItem = (NewClipboardItem) obj;
            LanguageHeaderBinding titleBinding = clipItemViewHolder.viewModel;
            titleBinding.titleText.setText(newClipboardItem.getTitle());
            int titleColor = clipItemViewHolder.adapter.textColor;
            titleBinding.titleText.setTextColor(titleColor);
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Headers span every column only when the list uses a StaggeredGridLayoutManager; with
            // other layout managers the params are of another class and are left alone.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                fullSpanParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            }
            if (fullSpanParams != null) {
                fullSpanParams.setFullSpan(true);
            }
            return;
        }
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object obj2 = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        NewClipboardItem newClipboardItem2 = (NewClipboardItem) obj2;
        CustomThemeItemBinding customThemeItemBinding = itemViewHolder.itemModel;
        View root = customThemeItemBinding.rootLayout;
        ClipboardAdapter clipboardAdapter = itemViewHolder.adapter;

        // A fresh bg_dialog drawable is set on every bind and then tinted, so a recycled row does
        // not carry over the background it had before.
        root.setBackground(com.facebook.appevents.ResourceUtils.getDrawable(R.drawable.bg_dialog, clipboardAdapter.context));
        customThemeItemBinding.rootLayout.getBackground().setTint(clipboardAdapter.backgroundTint);
        String content = newClipboardItem2.getContent();
        AppCompatTextView smallPreviewImage = (AppCompatTextView) customThemeItemBinding.smallPreviewImage;
        smallPreviewImage.setText(content);
        smallPreviewImage.setTextColor(clipboardAdapter.textColor);
        int checkBoxTint = clipboardAdapter.textColor;
        int mode = ViewUtilsKt.ZERO;
        AppCompatCheckBox viewUtilsKt = (AppCompatCheckBox) customThemeItemBinding.bigPreviewImage;
        CompoundButtonCompat.setButtonTintList(viewUtilsKt, ColorStateList.valueOf(checkBoxTint));
        // The old listener must be detached before setChecked; on a recycled view it would
        // otherwise fire for the item that row showed earlier and change that item's selection.
        viewUtilsKt.setOnCheckedChangeListener(null);
        viewUtilsKt.setChecked(newClipboardItem2.getCheckEditClick());
        if (clipboardAdapter.editMode) {
            ViewUtils.show(viewUtilsKt);
            viewUtilsKt.setOnCheckedChangeListener(new ClipboardCheckListener(0, newClipboardItem2, clipboardAdapter));
            // Long-press is cleared here because a recycled row may still hold the handler set
            // outside edit mode.
            itemViewHolder.itemView.setOnLongClickListener((View.OnLongClickListener) null);
            View view = itemViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ViewUtils.setClickListener(view, new LambdaDispatcher(customThemeItemBinding, 5));
        } else {
            ViewUtils.hide(viewUtilsKt);
            // Both handlers capture the bind-time position i together with the item.
            itemViewHolder.itemView.setOnLongClickListener(new ClipboardLongClickListener(clipboardAdapter, i, newClipboardItem2, 1));
            View view2 = itemViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            ViewUtils.setClickListener(view2, new ViewClickHandler(clipboardAdapter, i, newClipboardItem2, 1));
        }
        // The tips icon stays only for content equal to one of four tip strings, compared with the
        // resource strings of the current locale; for example content equal to the tips_edit text
        // gets edit_btn, and ordinary copied text hides the icon.
        AppCompatImageView appliedImage = (AppCompatImageView) customThemeItemBinding.appliedImage;
        // Made visible first because a recycled row may have had it hidden by the last branch
        // below.
        ViewUtils.show(appliedImage);
        String content2 = newClipboardItem2.getContent();
        if (Intrinsics.areEqual(content2, appliedImage.getContext().getResources().getString(R.string.tips_pin))) {
            appliedImage.setImageResource(R.drawable.tips_pin_btn);
        } else if (Intrinsics.areEqual(content2, appliedImage.getContext().getResources().getString(R.string.tips_edit))) {
            appliedImage.setImageResource(R.drawable.edit_btn);
        } else if (Intrinsics.areEqual(content2, appliedImage.getContext().getResources().getString(R.string.tips_paste))) {
            appliedImage.setImageResource(R.drawable.clipboard_btn);
        } else if (Intrinsics.areEqual(content2, appliedImage.getContext().getResources().getString(R.string.tips_on_off))) {
            appliedImage.setImageResource(R.drawable.on_off_btn);
        } else {
            ViewUtils.hide(appliedImage);
        }
    }

    // The rows are drawn again as the add-item dialog closes (GifBindAction 4).
    public final void showContent() {
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Any type other than 0 builds a content row, matching the 1 that getItemViewType returns
        // for untitled items.
        if (i != 0) {
            View inflate = LayoutInflaterUtils.inflate(viewGroup, R.layout.sub_item_clipboard_content, viewGroup, false);
            int i2 = R.id.ic_tips;
            // i2 always holds the id currently being looked up, so the exception below names the
            // first view the layout lacks.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(i2, inflate);
            if (appCompatImageView != null) {
                i2 = R.id.radioButton;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewFinder.findViewByIdRecursive(i2, inflate);
                if (appCompatCheckBox != null) {
                    i2 = R.id.tvOptions;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(i2, inflate);
                    if (appCompatTextView != null) {
                        // The three found views become the icon, selection checkbox and content
                        // text that onBindViewHolder reads back through the binding.
                        CustomThemeItemBinding b = new CustomThemeItemBinding((ConstraintLayout) inflate, appCompatImageView, appCompatCheckBox, appCompatTextView, 0);
                        return new ItemViewHolder(this, b);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // Type 0 builds a header row around the tvTitle text view.
        View inflate2 = LayoutInflaterUtils.inflate(viewGroup, R.layout.item_clipboard_title, viewGroup, false);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tvTitle, inflate2);
        if (appCompatTextView2 != null) {
            LanguageHeaderBinding b2 = new LanguageHeaderBinding((ConstraintLayout) inflate2, appCompatTextView2, 0);
            return new ClipItemViewHolder(this, b2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(R.id.tvTitle)));
    }
}
