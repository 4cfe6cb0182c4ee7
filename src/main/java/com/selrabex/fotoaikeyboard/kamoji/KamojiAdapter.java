/*
 * Outer RecyclerView adapter for kaomoji category pages: each item is a KamojiModel, and binding a
 * page fills that page's inner rvArtmoji list with a new store adapter showing the category's
 * entries. items starts as an empty list and is cast to a list on every read, where null counts as
 * zero items. Binding a non-empty page also stores true in PreferenceStore under the
 * kamoji_hint_completed string.
 */
package com.selrabex.fotoaikeyboard.kamoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.selrabex.emoji.kamoji.KamojiResponse;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.artfragments.KaomojiCallback;
import com.selrabex.fotoaikeyboard.binding3.ArtmojiPageBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class KamojiAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Declared as Object; any value other than a list of KamojiModel fails the casts in
     * onBindViewHolder and getItemCount.
     */
    public Object items;
    public final KaomojiCallback viewModel;

    public KamojiAdapter(Context context, KaomojiCallback kaomojiCallback) {
        this.context = context;
        this.viewModel = kaomojiCallback;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Kotlin-style null check that throws naming the parent parameter.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ArtmojiPageBinding artmojiPageBinding = ArtmojiPageBinding.inflateTextArtsPager(
                LayoutInflater.from(this.context), viewGroup);
        return new ArtViewHolder(this, artmojiPageBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArtViewHolder artViewHolder = (ArtViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(artViewHolder, "holder");
        List<KamojiResponse.KamojiModel> list = (List<KamojiResponse.KamojiModel>) this.items;
        KamojiResponse.KamojiModel kamojiModel = list != null ? list.get(i) : null;
        if (kamojiModel == null) {
            kamojiModel = new KamojiResponse.KamojiModel();
        }
        // Pages with no entries skip setup and clear any inner adapter left on a recycled holder.
        if (!kamojiModel.getCategory_data().isEmpty()) {
            ArtmojiPageBinding artmojiPageBinding = artViewHolder.binding;
            // One span with orientation 1, which is vertical, so entries stack in a single column.
            artmojiPageBinding.rvArtmoji.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
            // A new inner adapter is built on each bind, replacing whatever a recycled holder
            // carried.
            ListAdapter kamojiBaseAdapter = new com.selrabex.fotoaikeyboard.storeadapters.KamojiAdapter(
                    artViewHolder.adapter.context,
                    new SwitchCallback(artViewHolder.adapter, 15));
            kamojiBaseAdapter.submitList(kamojiModel.getCategory_data());
            artmojiPageBinding.rvArtmoji.setAdapter(kamojiBaseAdapter);
            LinkedHashMap map = PreferenceStore.cache;
            String string = artViewHolder.adapter.context.getString(R.string.kamoji_hint_completed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Boolean bool = true;
            // Written on every bind of a non-empty page; repeated binds rewrite the same true
            // value.
            PreferenceStore.put(bool, string);
        } else {
            artViewHolder.binding.rvArtmoji.setAdapter(null);
        }
    }

    @Override
    public final int getItemCount() {
        List<KamojiResponse.KamojiModel> list = (List<KamojiResponse.KamojiModel>) this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
