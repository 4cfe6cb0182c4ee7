/*
 * Callback object whose kind selects one of two behaviours for a KaomojiFragment. Kind 0 takes the
 * loaded kaomoji responses and pushes the first response's models into the fragment's list, tabs
 * and pager adapter, then swaps the shimmer placeholders for the tab strip. Any other kind logs an
 * analytics click for a kaomoji category and tags it with the category name that kind 0 last
 * stored. Both branches read and write fields of the owner fragment, and view work happens only
 * while its binding is non-null.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import com.selrabex.fotoaikeyboard.callbacks4.StateChangeLambda;
import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.kamoji.KamojiAdapter;
import com.selrabex.fotoaikeyboard.keyboardpanel.TaskRunnable;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class KaomojiCallback implements Function1, StateChangeLambda {
    /**
     * Selects the branch in invoke: 0 handles loaded data, and any other value handles a category
     * click.
     */
    public final int kind;
    public final KaomojiFragment owner;

    public KaomojiCallback(KaomojiFragment fragment, int i) {
        kind = i;
        owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                List list = (List) obj;
                ArrayList<KamojiResponse.KamojiModel> data;
                Collection collection = (java.util.Collection) list;
                // A null or empty list does nothing, so the placeholders keep shimmering and the
                // tabs stay hidden until a non-empty list arrives.
                if ((collection == null || collection.isEmpty()) == false) {
                    KaomojiFragment fragment = owner;
                    KamojiResponse response;
                    // Only the first response is used. If it or its data is null, the list,
                    // adapter and category name keep their old values, yet the placeholders below
                    // are still hidden.
                    if (list != null && (response = (KamojiResponse) CollectionsKt.firstOrNull(list)) != null && (data = response.getData()) != null) {
                        fragment.kaomojiList = data;
                        ItemDiyComponentsBinding itemDiyComponentsBinding2 = fragment.binding;
                        // binding is null once the view is destroyed, so tab setup is skipped then
                        // while the adapter still receives the data.
                        if (itemDiyComponentsBinding2 != null) {
                            // Tab setup runs as a coroutine on the shared main scope, and the
                            // TaskRunnable is posted, so both run after this call returns rather
                            // than inside it.
                            CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new TabMediatorSetup(itemDiyComponentsBinding2, data, null), 3);
                            ((TabLayout) itemDiyComponentsBinding2.constraintSelected).post(new TaskRunnable(1, fragment, itemDiyComponentsBinding2));
                        }
                        KamojiAdapter adapter = (KamojiAdapter) fragment.adapterLazy.getValue();
                        // kaomojiList and the adapter hold the same list object, and
                        // notifyDataSetChanged rebinds every page.
                        adapter.items = data;
                        adapter.notifyDataSetChanged();
                        // categoryName comes from the first model; a first model with a null
                        // category name yields "", and an empty data list leaves the previous name
                        // in place.
                        if (!data.isEmpty()) {
                            String category_name = data.get(0).getCategory_name();
                            if (category_name == null) {
                                category_name = "";
                            }
                            fragment.categoryName = category_name;
                        }
                    }
                    // Binding is read again because this part also runs when the first response
                    // carried no data.
                    ItemDiyComponentsBinding itemDiyComponentsBinding = fragment.binding;
                    if (itemDiyComponentsBinding != null) {
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) itemDiyComponentsBinding.imBack;
                        ViewUtils.hide(shimmerFrameLayout);
                        shimmerFrameLayout.stopShimmer();
                        ViewUtils.show((TabLayout) itemDiyComponentsBinding.constraintSelected);
                        ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) itemDiyComponentsBinding.tvHeaderTitle;
                        ViewUtils.hide(shimmerFrameLayout2);
                        shimmerFrameLayout2.stopShimmer();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument may be null, in which case the title falls back to "".
                KamojiResponse.KamojiModel.CategoryData categoryData = (KamojiResponse.KamojiModel.CategoryData) obj;
                KaomojiFragment fragment = owner;
                FragmentActivity activity = fragment.getActivity();
                // Without an attached activity the tag and parameter strings cannot be resolved,
                // so nothing is logged.
                if (activity != null) {
                    String str = ResourceUtils.getString(R.string.tag_kaomoji, activity);
                    Pair eventParam = new Pair(R.string.event_key_action, R.string.event_key_click);
                    String title;
                    if (categoryData == null || (title = categoryData.getTitle()) == null) {
                        title = "";
                    }
                    Pair eventParam2 = new Pair(R.string.event_key_name, title);
                    // categoryName is the value kind 0 set, or "" if no data has loaded yet.
                    Pair eventParam3 = new Pair(R.string.event_key_category, fragment.categoryName);
                    // Three parameters are logged under the kaomoji tag: action=click, the clicked
                    // category's title and the current category name.
                    EventLogger.log(ResourceUtils.buildEventParams(activity, new Pair[]{eventParam, eventParam2, eventParam3}), str);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
