/*
 * Dispatches the wallpaper screen's click, back and data callbacks through one Function1 whose
 * kind picks the branch. Kinds 0 to 3 are view clicks: retry reloads page 1, while share, apply
 * and download each log an analytics event and then load the big preview as a bitmap through Glide
 * into a target that receives the fragment. Kinds 4 and 5 handle closing and the back callback.
 * Kind 6 and the default take a page response or a Throwable and update the fragment's grid,
 * shimmer and loading state. All branches read and write fields of the same FullWallpaperFragment,
 * and each returns Unit.
 */
package com.selrabex.fotoaikeyboard.wallpaper2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.base.di.apiModels.AllWallpaperResponse;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.api2.ImageViewModel;
import com.selrabex.fotoaikeyboard.bindings.SheetKeyboardBinding;
import com.selrabex.fotoaikeyboard.dialogs.FeedbackDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper;
import com.selrabex.fotoaikeyboard.kamoji.ClickHandler;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.wallpaper.WallpaperAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.List;

/**
 * Holds only the fragment and kind set at construction; invoke reads everything else from the
 * fragment on each call, so it sees the current wallpaper, binding and adapter.
 */
public final class WallpaperActionHandler implements Function1 {
    public final FullWallpaperFragment fragment;
    /**
     * 0 retry, 1 share, 2 apply, 3 download, 4 close, 5 back callback, 6 page response; any other
     * value treats the argument as a load error.
     */
    public final int kind;

    public WallpaperActionHandler(FullWallpaperFragment fullWallpaperFragment, int i) {
        this.kind = i;
        this.fragment = fullWallpaperFragment;
    }

    @Override // com.selrabex.fotoaikeyboard.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Reloads the first page
                FullWallpaperFragment retryFragment = this.fragment;
                // Kinds 0 to 4 expect a View argument, and checkNotNullParameter throws if it is
                // null.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Stopping and then restarting gives a fresh shimmer whether or not one was still
                // running.
                retryFragment.stopShimmer();
                SheetKeyboardBinding retryBinding = retryFragment.binding;
                if (retryBinding != null) {
                    ShimmerFrameLayout retryShimmer = (ShimmerFrameLayout) retryBinding.rlTopKeys.root;
                    retryShimmer.setVisibility(View.VISIBLE);
                    retryShimmer.startShimmer();
                }
                AllWallpaperResponse.WallpaperAndCategory.Wallpaper retryWallpaper = retryFragment.wallpaper;
                if (retryWallpaper != null) {
                    String wallpaperId = retryWallpaper.getId();
                    if (wallpaperId != null) {
                        ImageViewModel retryViewModel = (ImageViewModel) ((Lazy) retryFragment.viewModelLazy).getValue();
                        if (retryViewModel != null) {
                            // Page 1 is requested directly; spanCount and isLoading, which
                            // ScrollRunnable uses for later pages, are not changed here.
                            retryViewModel.loadPage(1, wallpaperId);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Shares the wallpaper
                FullWallpaperFragment shareFragment = this.fragment;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AllWallpaperResponse.WallpaperAndCategory.Category category = shareFragment.category;
                String categoryTag;
                // The tag falls back to "All" when there is no category or it has no tag, so the
                // event never carries a null category value.
                if (category == null || (categoryTag = category.getTagCategory()) == null) {
                    categoryTag = "All";
                }
                FragmentActivity activity = shareFragment.getActivity();
                if (activity != null) {
                    // The event name is the screen string followed by the action string; id and
                    // name are logged as null when no wallpaper is set.
                    String eventName = ResourceUtils.getString(R.string.screen_wallpaper, activity).concat(ResourceUtils.getString(R.string._share, activity));
                    Pair[] eventParams = new Pair[3];
                    Integer categoryKey = Integer.valueOf(R.string.event_key_category);
                    eventParams[0] = new Pair(categoryKey, categoryTag);
                    Integer idKey = Integer.valueOf(R.string.event_key_id);
                    AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = shareFragment.wallpaper;
                    eventParams[1] = new Pair(idKey, wallpaper != null ? wallpaper.getId() : null);
                    Integer nameKey = Integer.valueOf(R.string.event_key_name);
                    AllWallpaperResponse.WallpaperAndCategory.Wallpaper namedWallpaper = shareFragment.wallpaper;
                    eventParams[2] = new Pair(nameKey, namedWallpaper != null ? namedWallpaper.getName() : null);
                    EventLogger.logEvent(ResourceUtils.buildEventParams(activity, eventParams), eventName);
                }
                String loadingText = ResourceUtils.getString(R.string.loading, RemoteConfigUtils.ensureContext(shareFragment.getActivity()));
                SheetKeyboardBinding sheetKeyboardBinding = shareFragment.binding;
                Guideline guideline = sheetKeyboardBinding != null ? sheetKeyboardBinding.borderedge : null;
                FragmentActivity dialogActivity = shareFragment.getActivity();
                // The dialog is stored in the fragment's viewModel field, replacing any earlier
                // one, and is anchored to the borderedge guideline only when a binding exists.
                shareFragment.viewModel = new FeedbackDialog(guideline, dialogActivity, loadingText);
                shareFragment.viewModel.showIfActive();
                Context rContext = RemoteConfigUtils.ensureContext(shareFragment.getActivity());
                // With no wallpaper the model is null, which Glide reports to the target as a
                // failed load.
                RequestBuilder glideRequestDynamic = Glide.with(rContext).asBitmap().load(shareFragment.wallpaper != null ? shareFragment.wallpaper.getWallPaperBigPreview() : null);
                // ShareImageTarget is given the fragment, and the work after the bitmap arrives
                // happens in that target.
                glideRequestDynamic.into(new ShareImageTarget(shareFragment));
                return Unit.INSTANCE;
            case 2:
                // Applies the wallpaper
                FullWallpaperFragment applyFragment = this.fragment;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AllWallpaperResponse.WallpaperAndCategory.Category applyCategory = applyFragment.category;
                String applyCategoryTag;
                if (applyCategory == null || (applyCategoryTag = applyCategory.getTagCategory()) == null) {
                    applyCategoryTag = "All";
                }
                FragmentActivity applyActivity = applyFragment.getActivity();
                if (applyActivity != null) {
                    String eventName = ResourceUtils.getString(R.string.screen_wallpaper, applyActivity).concat(ResourceUtils.getString(R.string._apply, applyActivity));
                    Pair[] eventParams = new Pair[3];
                    Integer categoryKey = Integer.valueOf(R.string.event_key_category);
                    eventParams[0] = new Pair(categoryKey, applyCategoryTag);
                    Integer idKey = Integer.valueOf(R.string.event_key_id);
                    AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = applyFragment.wallpaper;
                    eventParams[1] = new Pair(idKey, wallpaper != null ? wallpaper.getId() : null);
                    Integer nameKey = Integer.valueOf(R.string.event_key_name);
                    AllWallpaperResponse.WallpaperAndCategory.Wallpaper namedWallpaper = applyFragment.wallpaper;
                    eventParams[2] = new Pair(nameKey, namedWallpaper != null ? namedWallpaper.getName() : null);
                    EventLogger.logEvent(ResourceUtils.buildEventParams(applyActivity, eventParams), eventName);
                }
                AllWallpaperResponse.WallpaperAndCategory.Wallpaper applyWallpaper = applyFragment.wallpaper;
                String wallPaperBigPreview = applyWallpaper != null ? applyWallpaper.getWallPaperBigPreview() : null;
                // Unlike share, apply does nothing beyond the event when there is no preview URL.
                if (wallPaperBigPreview != null) {
                    RequestBuilder glideRequestLoad = Glide.with(applyFragment.requireActivity()).asBitmap().load(wallPaperBigPreview);
                    // The target gets an empty file name and path here, while the download branch
                    // below passes the real ones to the same target class.
                    glideRequestLoad.into(new WallpaperImageTarget("", 0, "", applyFragment));
                }
                return Unit.INSTANCE;
            case 3:
                // Downloads the wallpaper into wallpaperDownloadPath
                FullWallpaperFragment downloadFragment = this.fragment;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AllWallpaperResponse.WallpaperAndCategory.Category downloadCategory = downloadFragment.category;
                String downloadCategoryTag;
                if (downloadCategory == null || (downloadCategoryTag = downloadCategory.getTagCategory()) == null) {
                    downloadCategoryTag = "All";
                }
                FragmentActivity downloadActivity = downloadFragment.getActivity();
                if (downloadActivity != null) {
                    String eventName = ResourceUtils.getString(R.string.screen_wallpaper, downloadActivity).concat(ResourceUtils.getString(R.string._download, downloadActivity));
                    Pair[] eventParams = new Pair[3];
                    Integer categoryKey = Integer.valueOf(R.string.event_key_category);
                    eventParams[0] = new Pair(categoryKey, downloadCategoryTag);
                    Integer idKey = Integer.valueOf(R.string.event_key_id);
                    AllWallpaperResponse.WallpaperAndCategory.Wallpaper wallpaper = downloadFragment.wallpaper;
                    eventParams[1] = new Pair(idKey, wallpaper != null ? wallpaper.getId() : null);
                    Integer nameKey = Integer.valueOf(R.string.event_key_name);
                    AllWallpaperResponse.WallpaperAndCategory.Wallpaper namedWallpaper = downloadFragment.wallpaper;
                    eventParams[2] = new Pair(nameKey, namedWallpaper != null ? namedWallpaper.getName() : null);
                    EventLogger.logEvent(ResourceUtils.buildEventParams(downloadActivity, eventParams), eventName);
                }
                AllWallpaperResponse.WallpaperAndCategory.Category fileCategory = downloadFragment.category;
                // The file name uses the raw tag, without the "All" fallback that the event
                // applies.
                String fileCategoryTag = fileCategory != null ? fileCategory.getTagCategory() : null;
                AllWallpaperResponse.WallpaperAndCategory.Wallpaper fileWallpaper = downloadFragment.wallpaper;
                // The name is built from the Wallpaper_ prefix, the tag and the wallpaper id with
                // a .jpg extension, and the already-downloaded check below looks for exactly this
                // name.
                String fileName = TextHelper.concatFiveStrings("Wallpaper_", fileCategoryTag, "_", fileWallpaper != null ? fileWallpaper.getId() : null, ".jpg");
                String downloadPath = downloadFragment.wallpaperDownloadPath;
                if (downloadPath == null) {
                    // wallpaperDownloadPath must be set before a download click; otherwise
                    // Kotlin's UninitializedPropertyAccessException is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("wallpaperDownloadPath");
                    throw null;
                }
                String folderPath = downloadPath.concat("/");
                // mkdirs also creates any missing parent folders.
                if (!new File(folderPath).exists()) {
                    new File(folderPath).mkdirs();
                }
                String filePath = TextHelper.concatThree(folderPath, File.separator, fileName);
                File file = new File(filePath);
                // An existing file with this name counts as already downloaded, so nothing is
                // fetched and only a toast is shown.
                if (!file.exists()) {
                    String downloadingText = ResourceUtils.getString(R.string.downloading_wallpaper, RemoteConfigUtils.ensureContext(downloadFragment.getActivity()));
                    SheetKeyboardBinding downloadBinding = downloadFragment.binding;
                    Guideline downloadGuideline = downloadBinding != null ? downloadBinding.borderedge : null;
                    FragmentActivity downloadDialogActivity = downloadFragment.getActivity();
                    downloadFragment.viewModel = new FeedbackDialog(downloadGuideline, downloadDialogActivity, downloadingText);
                    downloadFragment.viewModel.showIfActive();
                    // The bitmap is fetched only when hasEnoughStorage approves; otherwise the
                    // storage-full toast is shown instead.
                    if (KeyboardHelper.hasEnoughStorage(RemoteConfigUtils.ensureContext(downloadFragment.getActivity()))) {
                        AllWallpaperResponse.WallpaperAndCategory.Wallpaper downloadWallpaper = downloadFragment.wallpaper;
                        String downloadPreview = downloadWallpaper != null ? downloadWallpaper.getWallPaperBigPreview() : null;
                        if (downloadPreview != null) {
                            String absolutePath = file.getAbsolutePath();
                            RequestBuilder downloadRequest = Glide.with(downloadFragment.requireActivity()).asBitmap().load(downloadPreview);
                            // The target receives the file name and the absolute path computed
                            // above.
                            downloadRequest.into(new WallpaperImageTarget(fileName, 0, absolutePath, downloadFragment));
                        }
                    } else {
                        Toast.makeText(downloadFragment.getActivity(), downloadFragment.getString(R.string.storage_is_full), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(downloadFragment.getActivity(), downloadFragment.getString(R.string.wallpaper_already_downloaded), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            case 4:
                FullWallpaperFragment closeFragment = this.fragment;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // scrollOnPause is cleared before leaving, both here and in the back callback.
                closeFragment.scrollOnPause = false;
                ComponentActivity componentActivity = closeFragment.getActivity();
                if (componentActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        // Sends the close button through the dispatcher, so it is handled like a
                        // system back press by the callbacks the activity has registered.
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                FullWallpaperFragment backFragment = this.fragment;
                // Kind 5 serves as an OnBackPressedCallback body, so its argument is the callback,
                // not a View.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                backFragment.scrollOnPause = false;
                Activity backActivity = backFragment.getActivity();
                if (backActivity != null) {
                    // Logs the back action under the screen event name, then finishes the whole
                    // activity.
                    EventLogger.logEvent(ResourceUtils.buildEventParams(backActivity, new Pair(Integer.valueOf(R.string.event_key_action), Integer.valueOf(R.string.event_key_back))), ResourceUtils.getString(R.string.screen_wallpaper, backActivity));
                    backActivity.finish();
                }
                return Unit.INSTANCE;
            case 6:
                // Shows a loaded page of wallpapers
                FullWallpaperFragment responseFragment = this.fragment;
                AllWallpaperResponse allWallpaperResponse = (AllWallpaperResponse) obj;
                if (allWallpaperResponse != null) {
                    AllWallpaperResponse.WallpaperAndCategory data;
                    List<AllWallpaperResponse.WallpaperAndCategory.Wallpaper> wallpapers;
                    // A page counts as loaded only when status is TRUE, data is present and the
                    // wallpaper list is non-empty; any other response, including null, goes to the
                    // error-state call.
                    if (Intrinsics.areEqual(allWallpaperResponse.getStatus(), Boolean.TRUE) && (data = allWallpaperResponse.getData()) != null && (wallpapers = data.getWallpapers()) != null && !wallpapers.isEmpty()) {
                        Integer totalPage = allWallpaperResponse.getTotalPage();
                        // A successful page must carry totalPage; checkNotNull throws otherwise,
                        // and the value is stored in pageIndex.
                        Intrinsics.checkNotNull(totalPage);
                        responseFragment.pageIndex = totalPage;
                        SheetKeyboardBinding shimmerBinding = responseFragment.binding;
                        if (shimmerBinding != null) {
                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerBinding.rlTopKeys.root;
                            shimmerLayout.stopShimmer();
                            ViewUtils.hideView(shimmerLayout);
                        }
                        SheetKeyboardBinding listBinding = responseFragment.binding;
                        if (listBinding != null) {
                            RecyclerView recyclerView = listBinding.rcKeyboard;
                            // The grid and adapter are built only on the first successful response
                            // and reused for later pages; the layout manager saved here is the one
                            // ScrollRunnable reads for its end-of-list check.
                            if (responseFragment.adapter == null) {
                                RemoteConfigUtils.ensureContext(responseFragment.getActivity());
                                // Three columns, vertical orientation, not reversed.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(responseFragment.requireActivity(), 3, 1, false);
                                responseFragment.gridLayoutManager = gridLayoutManager;
                                recyclerView.setLayoutManager(gridLayoutManager);
                                Context adapterContext = RemoteConfigUtils.ensureContext(responseFragment.getActivity());
                                ClickHandler clickHandler = new ClickHandler(2, allWallpaperResponse, responseFragment);
                                WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(adapterContext, clickHandler);
                                responseFragment.adapter = wallpaperAdapter;
                                recyclerView.setAdapter(wallpaperAdapter);
                            }
                            WallpaperAdapter currentAdapter = responseFragment.adapter;
                            if (currentAdapter != null) {
                                AllWallpaperResponse.WallpaperAndCategory responseData = allWallpaperResponse.getData();
                                // Each successful page's list goes to the adapter, including the
                                // first one right after the adapter is created.
                                currentAdapter.submitWithAiItem(responseData != null ? responseData.getWallpapers() : null, false);
                            }
                        }
                        // Clears the loading state, which lets ScrollRunnable request the next
                        // page.
                        FullWallpaperFragment.updateLoadingState(responseFragment, false, null, false, 6);
                    } else {
                        // An empty or unsuccessful response goes through the same call with the
                        // error flags set but no Throwable.
                        FullWallpaperFragment.updateLoadingState(responseFragment, true, null, true, 2);
                    }
                } else {
                    FullWallpaperFragment.updateLoadingState(responseFragment, true, null, true, 2);
                }
                return Unit.INSTANCE;
            default:
                // Shows the load error
                FullWallpaperFragment errorFragment = this.fragment;
                Throwable throwable = (Throwable) obj;
                // Errors are ignored while the fragment is not visible or when no Throwable is
                // given, and the loading state then stays as it was.
                if (errorFragment.isVisible() && throwable != null) {
                    SheetKeyboardBinding errorBinding = errorFragment.binding;
                    if (errorBinding != null) {
                        // The list is hidden before the error state is applied with the Throwable.
                        ViewUtils.hideView(errorBinding.rcKeyboard);
                    }
                    FullWallpaperFragment.updateLoadingState(errorFragment, true, throwable, false, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
