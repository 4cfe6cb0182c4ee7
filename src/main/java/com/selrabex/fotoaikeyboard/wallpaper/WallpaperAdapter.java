/*
 * Shows wallpapers in a ListAdapter whose rows are diffed by WallpaperDiffCallback.INSTANCE.
 * submitWithAiItem appends a batch to the current list and can place one placeholder entry with
 * the id "createAiWallpaper" at the front. onCreateViewHolder inflates item_wallpaper into a
 * WallpaperViewHolder. onBindViewHolder loads each preview with Glide and attaches an
 * AiItemCallback, which reports clicks to listener as (position, tag, list).
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse.WallpaperAndCategory.Wallpaper;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.inflation.LayoutInflaterUtils;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.views.ViewFinder;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WallpaperAdapter extends ListAdapter {
    public final Context context;
    public final Function3 listener;

    public WallpaperAdapter(Context context, Function3 function3) {
        super(WallpaperDiffCallback.INSTANCE);
        this.context = context;
        this.listener = function3;
    }

    /**
     * Copies the current list into a new ArrayList instead of editing it in place, because
     * ListAdapter diffs against the list it already holds and ignores a submit of that same
     * instance.
     */
    public final void submitWithAiItem(List list, boolean z) {
        ArrayList arrayList = new ArrayList(getCurrentList());
        if (z) {
            // The "create AI wallpaper" entry is inserted at the front only once
            Wallpaper wallpaper = new Wallpaper("", "", 0, "createAiWallpaper", false, false, false, false, false, "", 0, java.util.Collections.emptyList(), "", "", "");
            // Scans the whole current list for the placeholder id. If it is found anywhere, the
            // new items are appended and the method returns, so repeated calls never add a second
            // placeholder.
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    Wallpaper wallpaper2 = (Wallpaper) next;
                    if (Intrinsics.areEqual(wallpaper2 != null ? wallpaper2.getId() : null, wallpaper.getId())) {
                        // A null batch is treated as an empty list.
                        arrayList.addAll(list != null ? list : EmptyList.INSTANCE);
                        submitList(arrayList);
                        return;
                    }
                }
                // Reached only when no entry matched. For example, current [A, B] with z true
                // becomes [AI, A, B] plus the batch, and a second call with z true just appends.
                arrayList.add(0, wallpaper);
            } else {
                arrayList.add(0, wallpaper);
            }
        }
        // With z false no placeholder is added, but one that is already present stays at the
        // front.
        arrayList.addAll(list != null ? list : EmptyList.INSTANCE);
        submitList(arrayList);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(wallpaperViewHolder, "holder");
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Wallpaper wallpaper = (Wallpaper) obj;
        String id = wallpaper.getId();
        boolean z = false;
        // A null id counts as an ordinary wallpaper, not the AI entry.
        if (id != null) {
            z = id.equals("createAiWallpaper");
        }
        TabItemBinding tabItemBinding = wallpaperViewHolder.binding;
        // Recycled holders keep the images of their last row, so the indicator is cleared and the
        // icon shown again before loading.
        ViewUtils.clearImage((AppCompatImageView) tabItemBinding.indicatorView);
        AppCompatImageView appCompatImageView = (AppCompatImageView) tabItemBinding.iconImage;
        ViewUtils.showImage(appCompatImageView);
        WallpaperAdapter wallpaperAdapter = wallpaperViewHolder.adapter;
        int i2 = R.drawable.ic_item_wallpaper_placeholder;
        ((RequestBuilder) Glide.with(wallpaperAdapter.context).load(wallpaper.getWallPaperBigPreview()).placeholder(i2)).into(appCompatImageView);
        ConstraintLayout constraintLayout = (ConstraintLayout) tabItemBinding.rootGroup;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        // AiItemCallback reads the row's position at click time and shifts it when the AI entry
        // is first.
        ViewUtils.setClickAction(constraintLayout, new AiItemCallback(wallpaperAdapter, wallpaperViewHolder, z));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each required child view is looked up in turn, and i2 tracks the id being checked, so
        // the exception below names the first view that is missing.
        View viewInflate = LayoutInflaterUtils.inflate(viewGroup, R.layout.item_wallpaper, viewGroup, false);
        int i2 = R.id.clImageContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewByIdRecursive(R.id.clImageContainer, viewInflate);
        if (constraintLayout != null) {
            i2 = R.id.ivAiIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivAiIcon, viewInflate);
            if (appCompatImageView != null) {
                i2 = R.id.ivWallpaper;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findViewByIdRecursive(R.id.ivWallpaper, viewInflate);
                if (appCompatImageView2 != null) {
                    return new WallpaperViewHolder(this, new TabItemBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatImageView2, 15));
                }
            }
        }
        // Reached only when one of the three views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }
}
