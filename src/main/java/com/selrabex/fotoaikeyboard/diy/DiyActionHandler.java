/*
 * Implements one four-argument callback that picks among three behaviours by the integer kind and
 * casts both its untyped arguments and its stored target to the types that behaviour needs. Kind 0
 * passes a chosen background-collection item from a DiyBackgroundFragment to its hosting
 * EKDIYActivity as a CollectionLoadTask. Kind 1 shows a rewarded ad on an EKDIYActivity and hands
 * the reward handling to a GenerateRewardCallback. Every other kind saves or removes a text-art
 * entry through a TextArtsFragment's repository and, on removal, refreshes the matching category
 * row. The creator must pair each kind with a target of the matching class, or the cast throws
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.diy;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.BgCollectionResponse;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.arts.DeleteTextArtsJob;
import com.selrabex.fotoaikeyboard.arts.InsertTextArtsJob;
import com.selrabex.fotoaikeyboard.arts.TextArtsRepository;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.diybase.GenerateRewardCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.kamoji.ArtCategoryAdapter;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.premium.PremiumItem;
import com.selrabex.fotoaikeyboard.artfragments.TextArtsFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Iterator;
import java.util.List;

/**
 * Argument order differs by kind: kinds 0 and 1 read the item from p0, while the text-art branch
 * reads the index from p0, the category from p1, the content from p2 and the insert flag from p3.
 */
public final class DiyActionHandler implements kotlin.jvm.functions.Function4 {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 falls through to the text-art
     * branch.
     */
    public final int kind;
    /**
     * Cast per branch: to DiyBackgroundFragment for kind 0, to EKDIYActivity for kind 1, and to
     * TextArtsFragment otherwise.
     */
    public final Object target;

    public DiyActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                BgCollectionResponse.Category.Data data = (BgCollectionResponse.Category.Data) p0;
                int n = (Integer) p1;
                int n2 = (Integer) p2;
                String typ = (String) p3;
                Intrinsics.checkNotNullParameter(data, "data");
                EKDIYActivity diyActivity;

                DiyBackgroundFragment fragment = (DiyBackgroundFragment) target;
                FragmentActivity absFragment = fragment.getActivity();
                // A detached fragment (null activity) or a host of another type drops the action
                // without error, instead of failing the cast.
                if (absFragment instanceof EKDIYActivity) {
                    diyActivity = (EKDIYActivity) absFragment;
                }
                else {
                    diyActivity =null;
                }
                EKDIYActivity activity = diyActivity;
                if(activity!=null){
                    // n, n2 and typ are passed to the task unchanged, so their meaning is set by
                    // CollectionLoadTask.
                    activity.performAction(new CollectionLoadTask(data, fragment, n, n2, typ));
                }

                return Unit.INSTANCE;
            }

            case 1: {
                PremiumItem premiumItem = (PremiumItem) p0;
                int n = (Integer) p1;
                Function1 updateAdapter = (Function1) p2;
                Function0 updateButtons = (Function0) p3;

                int i = EKDIYActivity.stateFlag;
                Intrinsics.checkNotNullParameter(premiumItem, "item");
                Intrinsics.checkNotNullParameter(updateAdapter, "updateAdapter");
                Intrinsics.checkNotNullParameter(updateButtons, "updateButtons");

                EKDIYActivity activity = (EKDIYActivity) target;

                // Throws NullPointerException for a null target before any ad work starts.
                activity.getClass();


                String screenName = ResourceUtils.getString(R.string.activity_diy, activity);

                // The callback captures the item, the position n and both refresh functions, so it
                // can update the adapter and the buttons when AdManager invokes it.
                GenerateRewardCallback action = new GenerateRewardCallback(activity, premiumItem, updateAdapter, n, updateButtons);

                AdManager.showRewardAd(
                        activity,
                        action,
                        screenName,
                        "gen",
                        false,
                        true
                );

                return Unit.INSTANCE;
            }

            default: {
                boolean insertData = (Boolean) p3;
                String category = (String) p1;
                int charIndex = (Integer) p0;
                String style = (String) p2;

                Intrinsics.checkNotNullParameter(category, "category");
                Intrinsics.checkNotNullParameter(style, "content");

                TextArtsFragment fragment = (TextArtsFragment) target;

                // True stores a new entry built from index, category and content; false removes
                // the entry instead.
                if (insertData) {
                    TextArtsRepository viewModel = fragment.getViewModel2();

                    if (viewModel != null) {
                        // Without a repository nothing is stored, and the click has no effect.
                        InsertTextArtsJob insertTextArtsJob = new InsertTextArtsJob(viewModel, new ItemStoreTextArts(charIndex, category, style), null );
                        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, insertTextArtsJob, 3);
                    }
                } else {
                    TextArtsRepository viewModel2 = fragment.getViewModel2();
                    if (viewModel2 != null) {
                        // Deletion is keyed only by the content string, not by charIndex or
                        // category.
                        DeleteTextArtsJob deleteTextArtsJob = new DeleteTextArtsJob(viewModel2, style, null);
                        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, deleteTextArtsJob, 3);
                    }

                    try {
                        RecyclerFragmentBinding binding = fragment.binding;

                        // The row refresh runs only while the pager shows page 0; a null binding,
                        // such as after the view is gone, skips it.
                        if (binding != null && ((ViewPager2) binding.contentView).getCurrentItem() == 0) {
                            // An empty items list gives null here and ends the refresh.
                            ArtmojiResponse artmoji = (ArtmojiResponse) ListUtils.getItemOrNull(0, fragment.items);
                            if (artmoji != null) {
                                List data = artmoji.getData();
                                if (data != null) {
                                    Iterator iterator = data.iterator();
                                    // Linear search for the category's row; for instance, names
                                    // [A, B, C] with category B stop with tempIndex 1.
                                    int tempIndex = 0;
                                    while (true) {
                                        if (iterator.hasNext()) {
                                            String name = ((ArtmojiResponse.ArtMainModel) iterator.next()).getCategory_name();
                                            if (Intrinsics.areEqual(name, category)) {
                                                break;
                                            } else {
                                                tempIndex++;
                                            }
                                        } else {

                                            // With no match, -1 is passed to notifyItemChanged as
                                            // is.
                                            tempIndex = -1;
                                            break;
                                        }
                                    }
                                    ((ArtCategoryAdapter) fragment.adapter.getValue()).notifyItemChanged(tempIndex);
                                    return Unit.INSTANCE;
                                }
                            }
                        }

                    } catch (Exception exception) {

                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
