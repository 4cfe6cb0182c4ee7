/*
 * Lists category rows from KamojiResponse in a RecyclerView, and KamojiDiff compares them whenever
 * a new list is submitted. onCreateViewHolder inflates the row layout, checks that its required
 * views exist, and wraps them in a LanguageHeaderBinding held by a KamojiViewHolder.
 * onBindViewHolder writes the category title into that binding. It also attaches a
 * StickerTouchListener that carries the holder's adapter, the row position and the item.
 */
package com.selrabex.fotoaikeyboard.storeadapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.fotoaikeyboard.adapter.StickerTouchListener;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.databinding.LanguageHeaderBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.diffs.KamojiDiff;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.inflation.LayoutInflaterUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class KamojiAdapter extends ListAdapter {
    public final Context context;
    public final SwitchCallback listener;

    public KamojiAdapter(Context mContext, SwitchCallback switchCallback) {
        // KamojiDiff decides which rows change when a new list is submitted.
        super(KamojiDiff.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.listener = switchCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        KamojiViewHolder holder2 = (KamojiViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // Position i indexes the list submitted most recently, and the cast fails if that list
        // holds anything other than CategoryData.
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        KamojiResponse.KamojiModel.CategoryData item = (KamojiResponse.KamojiModel.CategoryData) obj;
        LanguageHeaderBinding binding = holder2.binding;
        TextView titleView = binding.titleText;
        String title = item.getTitle();
        // A null title falls back to empty text.
        if (title == null) {
            title = "";
        }
        titleView.setText(title);
        // The listener captures the position as it was at this bind, together with the item.
        StickerTouchListener stickerTouchListener = new StickerTouchListener(holder2.adapter, i, item, 2);
        binding.rootLayout.setOnTouchListener(stickerTouchListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflaterUtils.inflate(parent, R.layout.item_ek_store_kaomoji, parent, false);
        // i2 holds the id being checked, so the exception names the first view that is missing.
        // For example, with iv_status present but tv_kaomoji absent, it names tv_kaomoji.
        int i2 = R.id.iv_status;
        // iv_status must exist in the layout but is not passed into the binding.
        if (((AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.iv_status, inflate)) != null) {
            i2 = R.id.tv_kaomoji;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findViewByIdRecursive(R.id.tv_kaomoji, inflate);
            if (appCompatTextView != null) {
                return new KamojiViewHolder(this, new LanguageHeaderBinding((ConstraintLayout) inflate, appCompatTextView, 4));
            }
        }
        // Reached when either required view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
