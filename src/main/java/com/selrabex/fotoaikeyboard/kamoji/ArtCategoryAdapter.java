/*
 * Supplies a RecyclerView of category pages, one page per entry in models. Each page gets its own
 * inner RecyclerView and a fresh TextArtsAdapter holding that category's text arts plus the
 * favorites that belong to it. onCreateViewHolder inflates a page. onBindViewHolder fills it,
 * reading models and favoriteItems through the holder's back-reference to this adapter. Both
 * fields are read at bind time, so a change shows only after the page is bound again.
 * favoriteItems is shared with the ClickHandler built for each page, and that handler removes
 * entries from it.
 */
package com.selrabex.fotoaikeyboard.kamoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.artfragments.TextArtsCallback;
import com.selrabex.fotoaikeyboard.binding3.ArtmojiPageBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.diy.DiyActionHandler;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.storeadapters.TextArtsAdapter;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One page per ArtMainModel in models. Each page shows its category's text arts in an inner
 * TextArtsAdapter, and clicks go to ClickHandler case 0.
 */
public final class ArtCategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Saved text arts, cast to ItemStoreTextArts when read. Each page filters this list at bind
     * time, and ClickHandler case 0 removes clicked favorites from it by index.
     */
    public ArrayList favoriteItems;
    /**
     * The inner adapter of the page at position 0 only; it is replaced each time position 0 is
     * bound again.
     */
    public TextArtsAdapter innerAdapter;
    public final TextArtsCallback dataSource;
    /**
     * Held as Object but cast to a List of ArtMainModel wherever it is read. It starts as an empty
     * list, so getItemCount returns 0 before data is set.
     */
    public Object models;
    /**
     * Receives every text-art click of every page through ClickHandler case 0.
     */
    public final DiyActionHandler owner;

    public ArtCategoryAdapter(Context context, DiyActionHandler diyActionHandler, TextArtsCallback artFragmentAdapter) {
        this.context = context;
        this.owner = diyActionHandler;
        this.dataSource = artFragmentAdapter;
        this.models = EmptyList.INSTANCE;
        this.favoriteItems = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        List list = (List) this.models;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArrayList arrayList;
        Collection category_data = null;
        ArtCategoryViewHolder artCategoryViewHolder = (ArtCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(artCategoryViewHolder, "holder");
        List list = (List) this.models;
        // This is null when models is null, and the later reads of the category name and data fall
        // back to an empty string or null.
        ArtmojiResponse.ArtMainModel artMainModel = list != null ? (ArtmojiResponse.ArtMainModel) list.get(i) : null;
        ArtmojiPageBinding artmojiPageBinding = artCategoryViewHolder.binding;
        // A new layout manager is set on every bind, with 2 spans and orientation 1 (vertical), so
        // a recycled page starts from a fresh grid.
        artmojiPageBinding.rvArtmoji.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        ArtCategoryAdapter artCategoryAdapter = artCategoryViewHolder.adapter;
        Context ensureContext = RemoteConfigUtils.ensureContext(artCategoryAdapter.context);
        String category_name = artMainModel != null ? artMainModel.getCategory_name() : null;
        if (category_name == null) {
            category_name = "";
        }
        ArrayList favoriteItems = artCategoryAdapter.favoriteItems;
        if (favoriteItems != null) {
            // Favorites of this category are kept; on the favorites tab all of them are.
            ArrayList arrayList2 = new ArrayList();
            // Example: with favorites from the categories Love and Cute, the Love page keeps only
            // the Love entry. The favorites-tab page, whose category name equals the
            // const_tag_favorite string, keeps both.
            for (Object next : favoriteItems) {
                String categoryName = ((ItemStoreTextArts) next).getCategoryName();
                if (!StringUtils2.textEquals(categoryName,
                        artMainModel != null ? artMainModel.getCategory_name() : null, false)) {
                    String category_name2 = artMainModel != null ? artMainModel.getCategory_name() : null;
                    Context adapterContext = artCategoryAdapter.context;
                    if (!StringUtils2.textEquals(category_name2,
                            adapterContext != null ? ResourceUtils.getString(R.string.const_tag_favorite, adapterContext) : null, false)) {
                        continue;
                    }
                }
                arrayList2.add(next);
            }
            arrayList = ListUtils.copyToList(arrayList2);
        } else {
            // With no favorites list, the inner adapter is given null rather than an empty list.
            arrayList = null;
        }
        SwitchCallback switchCallback = new SwitchCallback(artCategoryAdapter, 16);
        // The ClickHandler captures this page's model and this adapter, so a click knows its
        // category and can edit favoriteItems.
        TextArtsAdapter storeTextAdapter2 = new TextArtsAdapter(ensureContext, category_name, arrayList, switchCallback, new ClickHandler(0, artMainModel, artCategoryAdapter));
        List category_data2 = artMainModel != null ? artMainModel.getCategory_data() : null;
        storeTextAdapter2.submitList(category_data2);
        // Only position 0's inner adapter is kept in innerAdapter.
        if (i == 0) {
            artCategoryAdapter.innerAdapter = storeTextAdapter2;
        }
        RecyclerView recyclerView = artmojiPageBinding.rvArtmoji;
        recyclerView.setAdapter(storeTextAdapter2);
        AppCompatTextView appCompatTextView = artmojiPageBinding.tvNoDataFound;
        // models is read again here. The empty state depends only on the model's category_data: if
        // it is null or empty, tvNoDataFound shows and the grid hides, even when favorites
        // matched.
        Object mCategoryData = artCategoryAdapter.models;
        if (mCategoryData != null) {
            ArtmojiResponse.ArtMainModel currentModel = (ArtmojiResponse.ArtMainModel) ((List) mCategoryData).get(i);
            if (currentModel != null) {
                category_data = currentModel.getCategory_data();
            }
        }
        if (category_data != null && !category_data.isEmpty()) {
            ViewUtils.hide(appCompatTextView);
            ViewUtils.show(recyclerView);
        } else {
            ViewUtils.show(appCompatTextView);
            ViewUtils.hide(recyclerView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing this adapter to the holder is what lets onBindViewHolder reach context,
        // favoriteItems and models through holder.adapter.
        return new ArtCategoryViewHolder(this, ArtmojiPageBinding.inflateTextArtsPager(LayoutInflater.from(this.context), viewGroup));
    }
}
