/*
 * Routes several click and completion callbacks through one Function3 whose invoke branches on a
 * case id fixed at construction. In each case the receiver and extra values are cast to different
 * types, so the caller must pair the id with matching objects. Case 0 handles a text-art click
 * from an ArtCategoryAdapter page. Cases 1 to 3 handle wallpaper clicks: they first copy the list
 * shown on screen into the response, then start AI generation, log an event and show an ad, or
 * open the full-screen wallpaper activity. Case 4 forwards to CoroutineUtils.handleUndelivered,
 * and every other id completes a WordJob. Each branch returns Unit.
 */
package com.selrabex.fotoaikeyboard.kamoji;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.FullWallpaperActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateActivity;
import com.selrabex.fotoaikeyboard.adapter.CatalogAction;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineUtils;
import com.selrabex.fotoaikeyboard.diy.DiyActionHandler;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.jobs.CompletionState;
import com.selrabex.fotoaikeyboard.jobs.WordJob;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.wallpaper2.FullWallpaperFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPagerFragment;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Three-argument callback; {@code caseId} selects which action runs with {@code receiver} and {@code extra}. */
public final class ClickHandler implements Function3 {
    /**
     * Chooses the branch in invoke and decides how receiver and extra are cast: for example 0
     * expects an ArtMainModel and an ArtCategoryAdapter, and 3 expects a WallpaperPageFragment and
     * an AllWallpaperResponse.
     */
    public final int caseId;
    public final Object receiver;
    public final Object extra;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.receiver = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                // The arguments are the item id, its text content and a flag that is passed to
                // DiyActionHandler unchanged.
                int intValue = ((Number) obj).intValue();
                String str = (String) obj2;
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Intrinsics.checkNotNullParameter(str, "content");
                ArtmojiResponse.ArtMainModel artMainModel = (ArtmojiResponse.ArtMainModel) this.receiver;
                Integer index = null;
                String modelCategory = artMainModel != null ? artMainModel.getCategory_name() : null;
                ArtCategoryAdapter artCategoryAdapter = (ArtCategoryAdapter) this.extra;
                Context context = artCategoryAdapter.context;
                String string = context != null ? ResourceUtils.getString(R.string.const_tag_favorite, context) : null;
                // The page counts as the favorites tab when its category name equals the
                // const_tag_favorite string, with false passed as textEquals' third argument.
                boolean isFavoriteTab = StringUtils2.textEquals(modelCategory, string, false);
                String str2 = "";
                DiyActionHandler diyActionHandler = artCategoryAdapter.owner;
                if (isFavoriteTab) {
                    // On the favorites tab the clicked entry is looked up among the favorites and dropped after the callback.
                    List list3 = artCategoryAdapter.favoriteItems;
                    if (list3 != null) {
                        Iterator it = list3.iterator();
                        // Finds the first favorite whose content and id both match the click.
                        // Example: with favorites [A id 3, B id 7], clicking B with id 7 gives
                        // position 1, and a click matching neither gives -1.
                        int position = 0;
                        while (true) {
                            if (it.hasNext()) {
                                ItemStoreTextArts next = (ItemStoreTextArts) it.next();
                                if (!Intrinsics.areEqual(next.getContent(), str) || next.getId() != intValue) {
                                    position++;
                                    continue;
                                }
                            } else {
                                position = -1;
                            }
                            index = Integer.valueOf(position);
                            break;
                        }
                    }
                    // index stays null only when favoriteItems is null. A -1 result skips the
                    // callback and the removal entirely.
                    if (index == null || index.intValue() != -1) {
                        List list4 = artCategoryAdapter.favoriteItems;
                        if (list4 != null) {
                            // The favorite's own stored category, not the favorites-tab name, is
                            // what gets passed to DiyActionHandler.
                            ItemStoreTextArts itemStoreTextArts = (ItemStoreTextArts) list4.get(index != null ? index.intValue() : 0);
                            if (itemStoreTextArts != null) {
                                str2 = itemStoreTextArts.getCategoryName();
                                if (str2 == null) {
                                    str2 = "";
                                }
                            }
                        }
                        diyActionHandler.invoke(Integer.valueOf(intValue), str2, str, Boolean.valueOf(booleanValue));
                        List list5 = artCategoryAdapter.favoriteItems;
                        if (list5 != null) {
                            // The argument is an int, so this removes by position. The entry
                            // leaves the list only after DiyActionHandler has run.
                            list5.remove(index != null ? index.intValue() : 0);
                        }
                    }
                } else {
                    // On any other tab the page's category name is passed, or an empty string when
                    // the model or its name is null.
                    String category_name = artMainModel != null ? artMainModel.getCategory_name() : null;
                    if (category_name != null) {
                        str2 = category_name;
                    }
                    diyActionHandler.invoke(Integer.valueOf(intValue), str2, str, Boolean.valueOf(booleanValue));
                }
                return Unit.INSTANCE;
            case 1:
                // The arguments are the clicked position, a click type string and the list
                // currently shown.
                int intValue2 = ((Number) obj).intValue();
                String str3 = (String) obj2;
                List list6 = (List) obj3;
                Intrinsics.checkNotNullParameter(str3, "clickType");
                Intrinsics.checkNotNullParameter(list6, "currentList");
                WallpaperPagerFragment wallpaperPagerFragment = (WallpaperPagerFragment) this.receiver;
                String name = null;
                if (str3.equals("createAiWallpaper")) {
                    final FragmentActivity activity = wallpaperPagerFragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, ImageGenerateActivity.class);
                        // requestCode -1 is negative, so by Android's rules no result comes back
                        // to onActivityResult.
                        AppUtils.isAnimating = false;
                        activity.startActivityForResult(intent, -1, null);
                    }
                } else {
                    AllWallpaperResponse allWallpaperResponse = (AllWallpaperResponse) this.extra;
                    AllWallpaperResponse.WallpaperAndCategory wallpaperAndCategory = allWallpaperResponse.getData();
                    if (wallpaperAndCategory != null) {
                        // The response's wallpapers are replaced by the shown list before any
                        // lookup, so intValue2 indexes the same list the user clicked in.
                        wallpaperAndCategory.setWallpapers(ListUtils.copyToList((Collection) list6));
                    }
                    FragmentActivity componentActivity = wallpaperPagerFragment.getActivity();
                    if (componentActivity != null) {
                        // The event name is event_home_wallpaper, then "_", then event_key_click,
                        // and its parameters are the id and name of the wallpaper at the clicked
                        // position.
                        String concatThree = TextHelper.concatThree(ResourceUtils.getString(R.string.event_home_wallpaper, componentActivity), "_", ResourceUtils.getString(R.string.event_key_click, componentActivity));
                        Integer keyId = Integer.valueOf(R.string.event_key_id);
                        AllWallpaperResponse.WallpaperAndCategory idData = allWallpaperResponse.getData();
                        List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> wallpapers;
                        AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper;
                        String id;
                        // The id lookup goes through getData and getWallpapers again, so it sees
                        // the list set just above. Any null along the way logs a null id.
                        if (idData != null && (wallpapers = idData.getWallpapers()) != null
                                && (wallpaper = wallpapers.get(intValue2)) != null) {
                            id = wallpaper.getId();
                        } else {
                            id = null;
                        }
                        Pair idParam = new Pair(keyId, id);
                        Integer keyName = Integer.valueOf(R.string.event_key_name);
                        AllWallpaperResponse.WallpaperAndCategory nameData = allWallpaperResponse.getData();
                        if (nameData != null) {
                            List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> nameWallpapers = nameData.getWallpapers();
                            if (nameWallpapers != null) {
                                AllWallpaperResponse.WallpaperAndCategory.Wallpaper nameWallpaper = nameWallpapers.get(intValue2);
                                if (nameWallpaper != null) {
                                    name = nameWallpaper.getName();
                                }
                            }
                        }
                        EventLogger.logEvent(ResourceUtils.buildEventParams(componentActivity, idParam, new Pair(keyName, name)), concatThree);
                    }
                    FragmentActivity componentActivity2 = wallpaperPagerFragment.getActivity();
                    if (componentActivity2 != null) {
                        // The ad is shown with a CatalogAction built from this fragment, the
                        // updated response, the position and 11.
                        AdContainerFactory.showAd(componentActivity2, new CatalogAction(wallpaperPagerFragment, allWallpaperResponse, intValue2, 11));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                String str4 = (String) obj2;
                List list7 = (List) obj3;
                Intrinsics.checkNotNullParameter(str4, "<unused var>");
                Intrinsics.checkNotNullParameter(list7, "currentList");
                AllWallpaperResponse fullResponse = (AllWallpaperResponse) this.receiver;
                AllWallpaperResponse.WallpaperAndCategory pageData = fullResponse.getData();
                if (pageData != null) {
                    // As in case 1, the shown list replaces the response's wallpapers before the
                    // position is used.
                    pageData.setWallpapers(ListUtils.copyToList((Collection) list7));
                }
                FullWallpaperFragment fullWallpaperFragment = (FullWallpaperFragment) this.extra;
                if (fullWallpaperFragment.getActivity() != null) {
                    FragmentActivity componentActivity3 = fullWallpaperFragment.getActivity();
                    if (componentActivity3 != null) {
                        // Same ad flow as case 1, but built for FullWallpaperFragment with 12.
                        AdContainerFactory.showAd(componentActivity3, new CatalogAction(fullWallpaperFragment, fullResponse, intValue3, 12));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                String str5 = (String) obj2;
                List list8 = (List) obj3;
                Intrinsics.checkNotNullParameter(str5, "clickType");
                Intrinsics.checkNotNullParameter(list8, "currentList");
                WallpaperPageFragment fragment = (WallpaperPageFragment) this.receiver;
                // "createAiWallpaper" hands off to the fragment; any other click type opens the
                // full-screen viewer.
                if (str5.equals("createAiWallpaper")) {
                    fragment.openAiWallpaper();
                } else {
                    AllWallpaperResponse pageResponse = (AllWallpaperResponse) this.extra;
                    AllWallpaperResponse.WallpaperAndCategory wallpaperData = pageResponse.getData();
                    if (wallpaperData != null) {
                        // This runs before serialization, so the responseData JSON carries the
                        // list the user saw and position matches it.
                        wallpaperData.setWallpapers(ListUtils.copyToList((Collection) list8));
                    }
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 != null) {
                        // requireActivity is reached only after getActivity returned non-null, so
                        // it does not throw here.
                        Intent intent2 = new Intent(fragment.requireActivity(), FullWallpaperActivity.class);
                        // The category and the whole response travel as Gson JSON strings; the
                        // receiving activity also gets the position, the "allWallpaper" origin and
                        // the fragment's page number.
                        intent2.putExtra("categoryData", new Gson().toJson(fragment.category));
                        intent2.putExtra("responseData", new Gson().toJson(pageResponse));
                        intent2.putExtra("position", intValue4);
                        intent2.putExtra("from", "allWallpaper");
                        intent2.putExtra("pageIndex", fragment.pageNumber);
                        fragment.startActivity(intent2);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Throwable th = (Throwable) obj;
                CoroutineContext jobContext = (CoroutineContext) obj3;
                // The receiver is a Function1, and the extra value and the coroutine context are
                // forwarded with it.
                CoroutineUtils.handleUndelivered((Function1) this.receiver, this.extra, jobContext);
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Unit noResult = (Unit) obj2;
                CoroutineContext jobContext2 = (CoroutineContext) obj3;
                // The WordJob's state field is set to the CompletionState's result through
                // stateUpdater first, and completeWith then runs with the same result.
                WordJob.stateUpdater.set((WordJob) this.receiver, ((CompletionState) this.extra).result);
                WordJob wordJob2 = (WordJob) this.receiver;
                wordJob2.completeWith(((CompletionState) this.extra).result);
                return Unit.INSTANCE;
        }
    }
}
