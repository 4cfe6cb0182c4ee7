/*
 * Callback whose kind chooses one of four actions for a TextArtsFragment. Kind 1 receives the
 * user's stored text arts and, while the fragment is visible, saves them as pending and launches
 * ArtCategoryRefresh. Kind 0 receives the art responses and prepends a favorites category built
 * from pending. It then attaches the tab mediator, fills the category adapter, picks the starting
 * page and swaps the shimmer placeholders for the tabs. Kind 2 handles the how-to-use button by
 * logging an event and opening the hint activity, and any other kind logs a click on an art item
 * with the fragment's label.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.ResourceUtils;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKTextArtHintHowToUseActivity;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.kamoji.ArtCategoryAdapter;
import com.selrabex.fotoaikeyboard.keyboardpanel.TaskRunnable;
import com.selrabex.fotoaikeyboard.tabs.TabLayoutMediator;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TextArtsCallback implements Function1 {
    /**
     * 0 means responses loaded, 1 means stored items changed, 2 is a how-to-use click, and any
     * other value is an item click.
     */
    public final int kind;
    public final TextArtsFragment owner;

    public TextArtsCallback(TextArtsFragment fragment, int i) {
        kind = i;
        owner = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                List list;
                List<ItemStoreTextArts> pending;
                List list1 = list = (List) obj;
                Collection collection = (java.util.Collection) list;
                // Null or empty input is ignored, which leaves the placeholders shimmering and
                // items unchanged.
                if ((collection == null || collection.isEmpty()) == false) {
                    // items receives an ArrayList built from the incoming collection.
                    ArrayList responses = ListUtils.toArrayList(collection);
                    TextArtsFragment textArts = owner;
                    textArts.items = responses;
                    pending = textArts.pending;
                    // Each stored entry becomes a CategoryData with the entry's id and its content
                    // as title, so two stored entries give two favorites.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = pending.iterator();
                    while (it.hasNext()) {
                        ItemStoreTextArts entry = (ItemStoreTextArts) it.next();
                        ArtmojiResponse.ArtMainModel.CategoryData categoryData = new ArtmojiResponse.ArtMainModel.CategoryData(0, "");
                        categoryData.setId(entry.getId());
                        categoryData.setTitle(entry.getContent());
                        arrayList.add(categoryData);
                    }
                    // Prepend a favorites category built from the stored text arts.
                    List<ArtmojiResponse.ArtMainModel> data = ((ArtmojiResponse) textArts.items.get(0)).getData();
                    if (data != null) {
                        // Created with an empty name and icon; the name is then set to the
                        // localized favorite tag.
                        ArtmojiResponse.ArtMainModel artMainModel = new ArtmojiResponse.ArtMainModel(new ArrayList<>(), "", "");
                        artMainModel.setCategory_name(textArts.getString(R.string.const_tag_favorite));
                        artMainModel.setCategory_icon("");
                        ArrayList list2 = arrayList;
                        if (arrayList.isEmpty()) {
                            list2 = new ArrayList();
                        }
                        artMainModel.setCategory_data(list2);
                        // If data is null, no favorites category is added.
                        data.add(0, artMainModel);
                    }
                    RecyclerFragmentBinding recyclerFragmentBinding = textArts.binding;
                    if (recyclerFragmentBinding != null) {
                        CallbackDispatcher dispatcher = new CallbackDispatcher(textArts, 0);
                        TabLayout headerView = (TabLayout) recyclerFragmentBinding.headerView;
                        // attach binds the header TabLayout to the content pager and passes
                        // CallbackDispatcher kind 0 for the owner fragment.
                        new TabLayoutMediator(headerView, (ViewPager2) recyclerFragmentBinding.contentView, true, dispatcher).attach();
                        // The TaskRunnable is posted, so it runs after this call returns rather
                        // than inside it.
                        headerView.post(new TaskRunnable(2, textArts, recyclerFragmentBinding));
                    }
                    ArtCategoryAdapter adapter = (ArtCategoryAdapter) textArts.adapter.getValue();
                    // The adapter models come from the first element of the incoming list, and
                    // notifyDataSetChanged rebinds every category page.
                    adapter.models = ((ArtmojiResponse) list1.get(0)).getData();
                    adapter.notifyDataSetChanged();
                    RecyclerFragmentBinding recyclerFragmentBinding2 = textArts.binding;
                    if (recyclerFragmentBinding2 != null) {
                        // Open the favorites tab only when it has entries.
                        ((ViewPager2) recyclerFragmentBinding2.contentView).setCurrentItem(textArts.pending.isEmpty() ? 1 : 0);
                    }
                    RecyclerFragmentBinding recyclerFragmentBinding3 = textArts.binding;
                    if (recyclerFragmentBinding3 != null) {
                        // lineView and titleText are the shimmer placeholders, and headerView, the
                        // tab strip, becomes visible only now.
                        ShimmerFrameLayout lineView = (ShimmerFrameLayout) recyclerFragmentBinding3.lineView;
                        ViewUtils.hide(lineView);
                        lineView.stopShimmer();
                        ViewUtils.show((TabLayout) recyclerFragmentBinding3.headerView);
                        ShimmerFrameLayout titleText = (ShimmerFrameLayout) recyclerFragmentBinding3.titleText;
                        ViewUtils.hide(titleText);
                        titleText.stopShimmer();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                TextArtsFragment textArts2 = owner;
                // Ignored while the fragment is not visible or when the list is null. An empty
                // list is still stored, and kind 0 then builds an empty favorites category.
                if (textArts2.isVisible() && list != null) {
                    textArts2.pending = list;
                    // ArtCategoryRefresh runs with the new list on the shared main scope.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.mainScope, null, null, new ArtCategoryRefresh(textArts2, list, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Throws if the clicked view is null, before any event is logged.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Fragment textArts3 = owner;
                FragmentActivity activity = textArts3.getActivity();
                if (activity != null) {
                    // Logging needs an attached activity, while the launch below checks the
                    // context separately, so either step can run without the other.
                    String str = ResourceUtils.getString(R.string.tag_text_arts, activity);
                    EventLogger.log(ResourceUtils.buildEventParams(activity, new Pair[]{new Pair(R.string.event_key_action, R.string.event_how_to_use_click)}), str);
                }
                Context context = textArts3.getContext();
                if (context != null) {
                    Intent intent = new Intent(context, EKTextArtHintHowToUseActivity.class);
                    // The extra, keyed by the localized key_is_hint_for string, tells the hint
                    // activity which feature it explains; no launch options bundle is passed.
                    intent.putExtra(textArts3.getString(R.string.key_is_hint_for), textArts3.getString(R.string.const_tag_text_arts));
                    context.startActivity(intent, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The clicked item may be null, in which case its id is logged as "".
                ArtmojiResponse.ArtMainModel.CategoryData data2 = (ArtmojiResponse.ArtMainModel.CategoryData) obj;
                TextArtsFragment textArts4 = owner;
                FragmentActivity activity2 = textArts4.getActivity();
                if (activity2 != null) {
                    String str = ResourceUtils.getString(R.string.tag_text_arts, activity2);
                    Pair eventParam = new Pair(R.string.event_key_action, R.string.event_key_click);
                    Integer id;
                    String idText;
                    // An id of 42 is logged as "42", and a null item or id gives "".
                    if (data2 == null || (id = data2.getId()) == null || (idText = id.toString()) == null) {
                        idText = "";
                    }
                    Pair eventParam2 = new Pair(R.string.event_key_id, idText);
                    // The category parameter uses the fragment's label field.
                    Pair eventParam3 = new Pair(R.string.event_key_category, textArts4.label);
                    EventLogger.log(ResourceUtils.buildEventParams(activity2, new Pair[]{eventParam, eventParam2, eventParam3}), str);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
