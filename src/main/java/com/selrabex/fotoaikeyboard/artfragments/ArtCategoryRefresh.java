/*
 * Refreshes the text-arts category section after the stored arts are loaded, running as a
 * coroutine body that never suspends. The first section's category list is emptied and refilled
 * with one entry per stored art, and the full art list is kept as the adapter's favorites. When an
 * inner text-art adapter exists, it gets the arts that belong to the first section, and the
 * rebuilt category list is submitted to it. Without one, only the first row of the outer adapter
 * is asked to rebind.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import android.content.Context;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.kamoji.ArtCategoryAdapter;
import com.selrabex.fotoaikeyboard.storeadapters.TextArtsAdapter;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.functions.Function2;
import com.selrabex.fotoaikeyboard.text.StringUtils2;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body, arity 2 (scope, continuation), that rebuilds the first section's categories from
 * the stored arts. It then hands the arts matching the shown category to the first page's text-art adapter.
 */
public final class ArtCategoryRefresh extends SuspendLambda implements Function2 {
    public final TextArtsFragment fragment;
    /**
     * Must be an ArrayList or null, because invokeSuspend casts it to ArrayList and would throw
     * ClassCastException for any other List type.
     */
    public final List items;

    public ArtCategoryRefresh(TextArtsFragment textArtsFragment, List list, Continuation continuation2) {
        // The 2 is the lambda arity, matching invoke's scope and continuation arguments.
        super(2, continuation2);
        this.fragment = textArtsFragment;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each run gets a fresh instance carrying the same fragment and list; the scope argument
        // is not used.
        return new ArtCategoryRefresh(this.fragment, this.items, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend contains no suspension point, so this call finishes the whole refresh in
        // one step and returns Unit.
        return ((ArtCategoryRefresh) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here before any adapter state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ArtCategoryAdapter adapter = (ArtCategoryAdapter) this.fragment.adapter.getValue();
        ArrayList arrayList = (ArrayList) this.items;
        Collection collection = (Collection) adapter.models;
        // Categories are rebuilt only when the adapter already holds sections. With no sections
        // this is skipped, but favoriteItems is still assigned below.
        if (collection != null && !collection.isEmpty()) {
            // Rebuild the categories of the first section from the stored arts
            Object data = adapter.models;
            if (data != null) {
                ArtmojiResponse.ArtMainModel first = (ArtmojiResponse.ArtMainModel) ((List) data).get(0);
                if (first != null) {
                    ArrayList<ArtmojiResponse.ArtMainModel.CategoryData> categoryData = first.getCategory_data();
                    if (categoryData != null) {
                        // Clearing before the loop below keeps categories from an earlier refresh
                        // from piling up as duplicates.
                        categoryData.clear();
                    }
                }
            }
            if (arrayList != null) {
                // Order follows the stored list, so three arts give three categories, each holding
                // that art's id and content.
                for (ItemStoreTextArts arts : (ArrayList<ItemStoreTextArts>) arrayList) {
                    Object current = adapter.models;
                    if (current != null) {
                        ArtmojiResponse.ArtMainModel first = (ArtmojiResponse.ArtMainModel) ((List) current).get(0);
                        if (first != null) {
                            ArrayList<ArtmojiResponse.ArtMainModel.CategoryData> categoryData = first.getCategory_data();
                            if (categoryData != null) {
                                categoryData.add(new ArtmojiResponse.ArtMainModel.CategoryData(Integer.valueOf(arts.getId()),
                                        arts.getContent()));
                            }
                        }
                    }
                }
            }
        }
        // Assigned even when the list is null, which leaves the adapter with null favorites.
        adapter.favoriteItems = arrayList;
        TextArtsAdapter categoryAdapter = adapter.innerAdapter;
        if (categoryAdapter != null) {
            Object data = adapter.models;
            ArrayList filteredArts = null;
            ArtmojiResponse.ArtMainModel first;
            if (data != null) {
                first = (ArtmojiResponse.ArtMainModel) ((List) data).get(0);
            } else {
                first = null;
            }
            if (first != null) {
                if (arrayList != null) {
                    ArrayList matching = new ArrayList<>();
                    Iterator iterator = arrayList.iterator();
                    // Keep arts of the shown category; the favorite category keeps all of them
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // An art is kept when its category name equals the first section's name,
                        // for example an art tagged "Love" while the section is "Love".
                        if (!StringUtils2.equals(((ItemStoreTextArts) next).getCategoryName(), first.getCategory_name(),
                                false)) {
                            String category_name = first.getCategory_name();
                            Context context = adapter.context;
                            // Otherwise it is kept only if the section's name is the favorite tag
                            // string, so a favorite section keeps every art. With a null context
                            // the comparison is against null.
                            if (!StringUtils2.equals(category_name,
                                    context != null ? ResourceUtils.getString(R.string.const_tag_favorite, context) : null,
                                    false)) {
                                continue;
                            }
                        }
                        matching.add(next);
                    }
                    // Copies the matches into a new ArrayList, so later edits to the stored list
                    // do not reach the inner adapter.
                    filteredArts = ListUtils.toArrayList(matching);
                }
                // Stays null when the stored list was null.
                categoryAdapter.items = filteredArts;
                // Rows are rebound so they pick up the new items before the category list is
                // submitted.
                categoryAdapter.notifyDataSetChanged();
                // Submits the same category list instance that was rebuilt above.
                categoryAdapter.submitList((List) first.getCategory_data());
            }
        } else {
            // With no inner adapter yet, rebinding row 0 lets the first section pick up the
            // rebuilt categories and favorites when it binds.
            adapter.notifyItemChanged(0);
        }
        return Unit.INSTANCE;
    }
}
