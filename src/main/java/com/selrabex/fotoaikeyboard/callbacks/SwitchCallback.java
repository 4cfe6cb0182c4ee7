/*
 * Dispatches two-argument callbacks to the object held in target, and caseIndex, fixed at
 * construction, picks the branch. The branches cover several callers: ad-creation results handed
 * to an ad loader, DIY effect, font, lens and sound taps routed through the EKDIYActivity host,
 * emoji, kaomoji, GIF and font panels, sticker preview popups, aspect-ratio pickers, and one
 * coroutine-context element check. Each branch casts both arguments and target to the types it
 * expects, so an index paired with the wrong target or argument type fails with
 * ClassCastException. Every numbered branch returns Unit.INSTANCE, while the default branch
 * returns an Integer that depends on its first argument. No state lives here beyond the two final
 * fields, and all effects land on the target or on objects it holds.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.app.Activity;
import androidx.compose.runtime.Recomposer;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio;
import com.selrabex.common.utilities.base.di.apiModels.EffectResponse;
import com.selrabex.common.utilities.base.di.apiModels.FontResponse;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.common.utilities.base.di.apiModels.LensResponse;
import com.selrabex.common.utilities.base.di.apiModels.SoundResponse;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.commondata.imageview.SquareImageView;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.emoji.artemoji.ArtMojiManager;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.kamoji.KamojiResponse;
import com.selrabex.emojikeyboard.presentation.home.activity.EKStickerDetailsActivity;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.NativeAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsManager;
import com.selrabex.fotoaikeyboard.aiimage.AspectRatioBottomSheet;
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog;
import com.selrabex.fotoaikeyboard.bindings.ContentViewHolder;
import com.selrabex.fotoaikeyboard.collectionutils.CollectionHelpers;
import com.selrabex.fotoaikeyboard.collectionutils.IterableHelpers;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import com.selrabex.fotoaikeyboard.callbacks6.CoolFontsListFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import com.selrabex.fotoaikeyboard.dialogs.TitleSelectionDialog;
import com.selrabex.fotoaikeyboard.diycallbacks.DiyItemCallback;
import com.selrabex.fotoaikeyboard.adapter.ItemViewHolder;
import com.selrabex.fotoaikeyboard.diyeffects.PopularEffectsFragment;
import com.selrabex.fotoaikeyboard.diyfonts.DiyFontsFragment;
import com.selrabex.fotoaikeyboard.callbacks4.LoadingHost;
import com.selrabex.fotoaikeyboard.lens.LensFragment;
import com.selrabex.fotoaikeyboard.diylens.LensSelectCallback;
import com.selrabex.fotoaikeyboard.sound.SoundFragment;
import com.selrabex.fotoaikeyboard.kamoji.ArtCategoryAdapter;
import com.selrabex.fotoaikeyboard.kamoji.KamojiAdapter;
import com.selrabex.fotoaikeyboard.artfragments.TextArtsCallback;
import com.selrabex.fotoaikeyboard.artfragments.KaomojiCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.gif.GifLoadListener;
import com.selrabex.fotoaikeyboard.coroutine4.GifPanel;
import com.selrabex.fotoaikeyboard.binding3.EmojiPanelBinding;
import com.selrabex.fotoaikeyboard.handlers.LensDownloadHandler;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.mediation.InterstitialAdLoader;
import com.selrabex.fotoaikeyboard.mediation.NativeAdLoader;
import com.selrabex.fotoaikeyboard.mediation.RewardedAdLoader;
import com.selrabex.fotoaikeyboard.observers.SetChangeObserver;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.stickerbinding.StickerPreviewBinding;
import com.selrabex.fotoaikeyboard.previewholders.PreviewStickerHolder;
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding;
import com.selrabex.fotoaikeyboard.scatter.SlotSet;
import com.selrabex.fotoaikeyboard.scatter.SlotSets;
import kotlinx.coroutines.internal.ScopeCoroutine;
import androidx.compose.runtime.snapshots.Snapshot;
import com.selrabex.fotoaikeyboard.snapshots.TrackedState;
import com.selrabex.fotoaikeyboard.strings.StringConcat;
import com.selrabex.fotoaikeyboard.support.AppHelpers;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import com.selrabex.fotoaikeyboard.helpers.ActivityHolder;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.contexts.ContextUtils;
import com.selrabex.fotoaikeyboard.ui.ImageLoader;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.wallpaper2.TextToImageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.TransformImageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.DialogCloseTask;
import com.selrabex.fotoaikeyboard.wallpaper2.DismissProgressRunnable;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPageFragment;

/**
 * Two-argument callback whose behaviour is selected by {@code caseIndex}.
 */
public final class SwitchCallback implements Function2 {
    /**
     * Chooses the branch in invoke. Any value outside 4 to 23 falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * Receiver of every branch. Its runtime type must match the branch chosen by caseIndex,
     * because each branch casts it without checking.
     */
    public final Object target;

    /**
     * Takes the receiver first and the branch index second, which is the reverse of the field
     * order above.
     */
    public SwitchCallback(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Both arguments are cast per branch. Branches that unbox an Integer argument throw
     * NullPointerException when it is null, and Kotlin's parameter checks throw before any side
     * effect when a required argument is null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            // Kinds 0-3 (Compose snapshot observers) are in LibrarySwitchCallback.
            // An error from ad creation takes precedence. A null ad with no error still fails,
            // with code 103 and the mediation domain.
            case 4: {
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) obj2;
                InterstitialAdLoader loader = (InterstitialAdLoader) this.target;
                if (adCreateError != null) {
                    loader.loadCallback.onFailure(new AdError(adCreateError.getErrorCode(), adCreateError.getDescription(), "com.moloco.sdk"));
                } else if (interstitialAd == null) {
                    loader.loadCallback.onFailure(new AdError(103, "Moloco ad object returned was null.", "com.google.ads.mediation.moloco"));
                } else {
                    // The ad is stored on the loader before load is called, and the loader itself
                    // is passed as the load listener, so the loader already holds the ad object
                    // when it acts as that listener.
                    loader.ad = interstitialAd;
                    interstitialAd.load(loader.bidResponse, loader);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Unlike kinds 4 and 6, the ad object decides the outcome here. A non-null ad is
                // loaded even if an error came with it, and the error only shapes the failure when
                // the ad is null.
                NativeAd nativeAd = (NativeAd) obj;
                MolocoAdError.AdCreateError adCreateError2 = (MolocoAdError.AdCreateError) obj2;
                NativeAdLoader loader = (NativeAdLoader) this.target;
                if (nativeAd == null) {
                    // When the ad is null, the SDK error's code and description are used if
                    // present, with the SDK domain. Otherwise the fixed code 103 with the
                    // mediation domain is used.
                    AdError adError3 = adCreateError2 != null ? new AdError(adCreateError2.getErrorCode(), adCreateError2.getDescription(), "com.moloco.sdk")
                            : new AdError(103, "Moloco ad object returned was null.", "com.google.ads.mediation.moloco");
                    loader.loadCallback.onFailure(adError3);
                } else {
                    // Same ordering as kind 4: the loader keeps the ad before it is passed as the
                    // listener to load.
                    loader.ad = nativeAd;
                    nativeAd.load(loader.bidResponse, loader);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) obj;
                MolocoAdError.AdCreateError adCreateError3 = (MolocoAdError.AdCreateError) obj2;
                RewardedAdLoader loader = (RewardedAdLoader) this.target;
                // Same precedence as kind 4: a creation error is reported even if an ad object is
                // also present.
                if (adCreateError3 != null) {
                    AdError adError4 = new AdError(adCreateError3.getErrorCode(), adCreateError3.getDescription(), "com.moloco.sdk");
                    loader.loadCallback.onFailure(adError4);
                } else if (rewardedInterstitialAd == null) {
                    loader.loadCallback.onFailure(new AdError(103, "Moloco ad object returned was null.", "com.google.ads.mediation.moloco"));
                } else {
                    // The rewarded ad is kept on the loader before load, mirroring the
                    // interstitial and native kinds.
                    loader.ad = rewardedInterstitialAd;
                    rewardedInterstitialAd.load(loader.bidResponse, loader);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String str = (String) obj;
                String id = (String) obj2;
                // These checks throw on a null title or id before onSelected runs, so the dialog
                // is never dismissed on bad input.
                Intrinsics.checkNotNullParameter(str, "title");
                Intrinsics.checkNotNullParameter(id, "id");
                TitleSelectionDialog dialog = (TitleSelectionDialog) this.target;
                // The selection is delivered first and the dialog is dismissed afterwards, so
                // onSelected runs while the dialog is still showing.
                dialog.onSelected.invoke(str, id);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            // The first argument is the tapped effect and the second its position. The empty action (ProviderSwitch 10)
            // is dispatched before anything else on every tap, whichever branch follows.
            case 8: {
                EffectResponse.EffectModel effectModel = (EffectResponse.EffectModel) obj;
                // The position is unboxed here. A null position throws before the empty action is
                // dispatched.
                int intValue2 = (Integer) obj2;
                Intrinsics.checkNotNullParameter(effectModel, "data");
                PopularEffectsFragment effectsFragment = (PopularEffectsFragment) this.target;
                LoadingHost host = effectsFragment.host;
                if (host != null) {
                    ProviderSwitch action = new ProviderSwitch(10);
                    ((EKDIYActivity) host).dispatchAction(action);
                }
                // Position 0 opens the item from the effect folder with an empty key. Any other
                // position downloads the effect file first. For example, a tap at position 3
                // downloads getFile() into the effect folder and passes the outcome to
                // DownloadResultLambda kind 2 with position 3 and the model.
                if (intValue2 == 0) {
                    // The local branch needs the fragment to be both visible and alive. Otherwise
                    // the tap ends after the empty action.
                    if (effectsFragment.isVisible() && AppUtils.isFragmentAlive(effectsFragment)) {
                        LoadingHost currentHost = effectsFragment.host;
                        if (currentHost != null) {
                            DiyItemCallback function2 = new DiyItemCallback(effectsFragment,
                                    effectModel, intValue2, 1);
                            ((EKDIYActivity) currentHost).openFolderItem(R.string.folder_effect, "", function2);
                        }
                    }
                } else {
                    LoadingHost currentHost = effectsFragment.host;
                    if (currentHost != null) {
                        String file = effectModel.getFile();
                        // A remote effect must carry a file. A null getFile() throws
                        // NullPointerException here, before any download starts.
                        Intrinsics.checkNotNull(file);
                        FragmentActivity activity = effectsFragment.getActivity();
                        // With no activity attached, folderName is null and String.valueOf turns
                        // it into the text "null", which is then passed as the folder.
                        Object folderName = activity != null
                                ? com.facebook.appevents.ResourceUtils.getString(R.string.folder_effect, activity) : null;
                        String folder = String.valueOf(folderName);
                        // DownloadResultLambda kind 2 receives the fragment, the position and the
                        // model, so the result handler knows which effect and row the download
                        // belongs to.
                        DownloadResultLambda function22 = new DownloadResultLambda(effectsFragment, intValue2, effectModel, 2);
                        ((EKDIYActivity) currentHost).downloadItem(file, folder, function22);
                    }
                }
                return Unit.INSTANCE;
            }
            // Applies a font only while AnalyticsManager.instance is set (the application has started), the host activity is alive,
            // and the id passes the check beside it. Otherwise the call does nothing.
            case 9: {
                ((Integer) obj).getClass();
                ItemInstaFont itemInstaFont = (ItemInstaFont) obj2;
                int initValue = EKTestKeyboardActivity.INIT_VALUE;
                Intrinsics.checkNotNullParameter(itemInstaFont, "itemInstaFont");
                if (AnalyticsManager.instance != null) {
                    EKTestKeyboardActivity this$03 = (EKTestKeyboardActivity) this.target;
                    EKTestKeyboardActivity hostActivity = this$03.hostActivity;
                    String str2 = itemInstaFont.get_id();
                    com.selrabex.fotoaikeyboard.fonts.FontLoadCallback fontListener = this$03.fontListener;
                    Intrinsics.checkNotNullParameter(hostActivity, "activity");
                    Intrinsics.checkNotNullParameter(str2, "fontId");
                    if (AppUtils.isActivityAlive(hostActivity)
                            && com.facebook.appevents.AppEventsHelper.hasText(str2)) {
                        this$03.fontId = str2;
                        AppHelpers.applyFont(hostActivity, str2, fontListener);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Fonts follow the same tap flow as effects in kind 8: an empty action first, then
                // a local open at position 0 or a download at any other position.
                FontResponse.FontModel fontModel = (FontResponse.FontModel) obj;
                int intValue3 = (Integer) obj2;
                Intrinsics.checkNotNullParameter(fontModel, "data");
                DiyFontsFragment fontsFragment = (DiyFontsFragment) this.target;
                LoadingHost host = fontsFragment.host;
                if (host != null) {
                    ProviderSwitch action = new ProviderSwitch(10);
                    ((EKDIYActivity) host).dispatchAction(action);
                }
                // Unlike the effect and sound kinds, the local branch here checks only that the
                // fragment is alive, not that it is visible.
                if (intValue3 == 0) {
                    if (AppUtils.isFragmentAlive(fontsFragment)) {
                        LoadingHost currentHost = fontsFragment.host;
                        if (currentHost != null) {
                            Context context = fontsFragment.getContext();
                            // The default_key string is passed as the folder key. A null context
                            // makes it the text "null" through String.valueOf.
                            Object defaultKey = context != null
                                    ? com.facebook.appevents.ResourceUtils.getString(R.string.default_key, context) : null;
                            String key = String.valueOf(defaultKey);
                            // DiyItemCallback kind 2 takes the position before the model, whereas
                            // kinds 1 and 3 in the effect and sound branches take the model first.
                            DiyItemCallback function23 = new DiyItemCallback(fontsFragment,
                                    intValue3, fontModel, 2);
                            ((EKDIYActivity) currentHost).openFolderItem(R.string.folder_font, key, function23);
                        }
                    }
                } else {
                    LoadingHost currentHost = fontsFragment.host;
                    if (currentHost != null) {
                        String fontFile = fontModel.getFontFile();
                        // A remote font must have a font file. A null value throws here and no
                        // download starts.
                        Intrinsics.checkNotNull(fontFile);
                        // The folder name is resolved through ContextUtils.orApplication rather
                        // than directly from the fragment context, which may be null.
                        String folder = com.facebook.appevents.ResourceUtils.getString(R.string.folder_font,
                                ContextUtils.orApplication(fontsFragment.getContext()));
                        DownloadResultLambda function24 = new DownloadResultLambda(fontsFragment, intValue3, fontModel, 3);
                        ((EKDIYActivity) currentHost).downloadItem(fontFile, folder, function24);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Lenses follow the same position-0-local, otherwise-download flow as effects, but
                // both paths also need a non-null fragment context.
                LensResponse.LensModel lensModel = (LensResponse.LensModel) obj;
                int intValue4 = (Integer) obj2;
                Intrinsics.checkNotNullParameter(lensModel, "data");
                LensFragment lensFragment = (LensFragment) this.target;
                LoadingHost host = lensFragment.host;
                if (host != null) {
                    ProviderSwitch action = new ProviderSwitch(10);
                    ((EKDIYActivity) host).dispatchAction(action);
                }
                // The context is read once, after the empty action. If it is null, neither branch
                // runs and the tap ends there.
                Context context = lensFragment.getContext();
                if (context != null) {
                    if (intValue4 == 0) {
                        if (lensFragment.isVisible() && AppUtils.isFragmentAlive(lensFragment)) {
                            LoadingHost currentHost = lensFragment.host;
                            if (currentHost != null) {
                                // The same context, model and position go to LensSelectCallback
                                // here and to LensDownloadHandler in the download branch.
                                LensSelectCallback function25 = new LensSelectCallback(intValue4,
                                        context, lensModel, lensFragment);
                                ((EKDIYActivity) currentHost).openFolderItem(R.string.folder_lens, "", function25);
                            }
                        }
                    } else {
                        LoadingHost currentHost = lensFragment.host;
                        if (currentHost != null) {
                            String file = lensModel.getFile();
                            // A remote lens needs a file. A null getFile() throws here.
                            Intrinsics.checkNotNull(file);
                            // The folder name comes from the context checked above, so it cannot
                            // be the text "null" as it can in kind 8.
                            String folder = com.facebook.appevents.ResourceUtils.getString(R.string.folder_lens, context);
                            LensDownloadHandler function26 = new LensDownloadHandler(intValue4,
                                    context, lensModel, lensFragment);
                            ((EKDIYActivity) currentHost).downloadItem(file, folder, function26);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Sounds follow the effect flow from kind 8, including the visibility check on the
                // local branch.
                SoundResponse.SoundModel soundModel = (SoundResponse.SoundModel) obj;
                int intValue5 = (Integer) obj2;
                Intrinsics.checkNotNullParameter(soundModel, "data");
                SoundFragment soundsFragment = (SoundFragment) this.target;
                LoadingHost host = soundsFragment.host;
                if (host != null) {
                    ProviderSwitch action = new ProviderSwitch(10);
                    ((EKDIYActivity) host).dispatchAction(action);
                }
                if (intValue5 == 0) {
                    if (soundsFragment.isVisible() && AppUtils.isFragmentAlive(soundsFragment)) {
                        LoadingHost currentHost = soundsFragment.host;
                        if (currentHost != null) {
                            // DiyItemCallback kind 3 receives the model before the position, the
                            // same order as kind 1 for effects.
                            DiyItemCallback function27 = new DiyItemCallback(soundsFragment,
                                    soundModel, intValue5, 3);
                            ((EKDIYActivity) currentHost).openFolderItem(R.string.folder_sound, "", function27);
                        }
                    }
                } else {
                    LoadingHost currentHost = soundsFragment.host;
                    if (currentHost != null) {
                        // Sounds download their zip archive rather than a single file. A null
                        // archive path throws at the check below.
                        String soundZip = soundModel.getSoundZip();
                        Intrinsics.checkNotNull(soundZip);
                        String folder = com.facebook.appevents.ResourceUtils.getString(R.string.folder_sound,
                                ContextUtils.orApplication(soundsFragment.getContext()));
                        // DownloadResultLambda kind 5 is chosen for sounds, alongside 2 for
                        // effects and 3 for fonts.
                        DownloadResultLambda function28 = new DownloadResultLambda(soundsFragment, intValue5, soundModel, 5);
                        ((EKDIYActivity) currentHost).downloadItem(soundZip, folder, function28);
                    }
                }
                return Unit.INSTANCE;
            }
            // The first argument is only dereferenced through getClass to fail on null, and its
            // value is ignored. The tapped art text is typed into the editor, then remembered in
            // the recent list.
            case 13: {
                ((Integer) obj).getClass();
                ArtmojiResponse.ArtMainModel.CategoryData categoryData2 = (ArtmojiResponse.ArtMainModel.CategoryData) obj2;
                Intrinsics.checkNotNullParameter(categoryData2, "text");
                ArtMojiManager artmojiPanel = (ArtMojiManager) this.target;
                // The text is committed whether or not it is already in the recent list. A cursor
                // position of 1 leaves the cursor just after the inserted text.
                InputConnection inputConnection = artmojiPanel.inputConnection;
                if (inputConnection != null) {
                    inputConnection.commitText(categoryData2.getTitle(), 1);
                }
                Object existing = null;
                // This is a linear search by title that stops at the first match. recentItems is
                // read as a list of CategoryData.
                for (Object item : artmojiPanel.recentItems) {
                    if (StringUtils2.textEquals(((ArtmojiResponse.ArtMainModel.CategoryData) item)
                            .getTitle(), categoryData2.getTitle(), false)) {
                        existing = item;
                        break;
                    }
                }
                // A title already in the list changes nothing: it is not moved to the front and
                // nothing is saved. Only new titles are stored.
                if (existing == null) {
                    String title = categoryData2.getTitle();
                    if (title != null) {
                        // A fresh entry holding the value 0 and the title is inserted at the
                        // front, rather than the tapped object itself. A null title skips the
                        // whole update.
                        artmojiPanel.recentItems.add(0,
                                new ArtmojiResponse.ArtMainModel.CategoryData(Integer.valueOf(0), title));
                        // Keeps at most 20 recent entries
                        if (artmojiPanel.recentItems.size() > 20) {
                            // The oldest entries sit at the end, so the excess is removed from the
                            // end. For example, 21 entries give size 1, and one removal leaves 20
                            // with the newest first.
                            int size = artmojiPanel.recentItems.size() - 20;
                            for (int i9 = 0; i9 < size; i9++) {
                                ArrayList recentItems = artmojiPanel.recentItems;
                                recentItems.remove(kotlin.collections.CollectionsKt.getLastIndex(recentItems));
                            }
                        }
                        if (!artmojiPanel.recentItems.isEmpty()) {
                            ArrayList recentItems = artmojiPanel.recentItems;
                            String prefKey = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_recent_artmoji,
                                    artmojiPanel.latinIme);
                            // The whole list is serialized with Gson and written under the
                            // recent-artmoji preference key each time a new title is added.
                            PreferenceStore.put(new Gson().toJson(recentItems), prefKey);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // The first argument selects the GIF category, and the second chooses between that
                // index and the pager's current page.
                int intValue6 = (Integer) obj;
                boolean useGivenPosition = (Boolean) obj2;
                GifPanel gifPanel = (GifPanel) this.target;
                // Offline, the listener is told of failure, if one is set, and no load is
                // attempted. The bottom bar is left as it is.
                boolean online = AppUtils.isOnline(gifPanel.latinIme);
                GifLoadListener loadListener = gifPanel.loadListener;
                if (!online) {
                    if (loadListener != null) {
                        gifPanel.latinIme.getString(R.string.text_no_data_found);
                        loadListener.onFailed();
                    }
                } else if (intValue6 != 0) {
                    ArrayList arrayList = gifPanel.gifCategories;
                    EmojiPanelBinding binding = gifPanel.binding;
                    // With true, the category at the given index is loaded with 20. With false,
                    // the pager's current page supplies the category, 10 is passed, and the
                    // adapter is refreshed. For example, (3, false) with the pager on page 1 loads
                    // page 1's title and token but still passes 3 as the index.
                    if (useGivenPosition) {
                        String str3 = ((GifMainModel) arrayList.get(intValue6)).getMTitlePage();
                        String str4 = ((GifMainModel) arrayList.get(intValue6)).getMNextPageToken();
                        // In the online branches a listener is required. A null listener throws
                        // here before loadGifs.
                        Intrinsics.checkNotNull(loadListener);
                        gifPanel.gifRepository.loadGifs(gifPanel.scope, str3, false, 20L, str4, intValue6, loadListener);
                    } else {
                        String str5 = ((GifMainModel) arrayList.get(binding.pager.getCurrentItem())).getMTitlePage();
                        String str6 = ((GifMainModel) arrayList.get(binding.pager.getCurrentItem()))
                                .getMNextPageToken();
                        Intrinsics.checkNotNull(loadListener);
                        gifPanel.gifRepository.loadGifs(gifPanel.scope, str5, false, 10L, str6, intValue6, loadListener);
                        androidx.recyclerview.widget.RecyclerView.Adapter gifAdapter = gifPanel.gifAdapter;
                        if (gifAdapter != null) {
                            gifAdapter.notifyDataSetChanged();
                        }
                    }
                    // The bottom bar becomes visible after either load request is issued.
                    ViewUtils.show(binding.bottomBar);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ((Integer) obj).getClass();
                KamojiResponse.KamojiModel.CategoryData categoryData = (KamojiResponse.KamojiModel.CategoryData) obj2;
                Intrinsics.checkNotNullParameter(categoryData, "item");
                KamojiAdapter kaomojiViewHolder = (KamojiAdapter) this.target;
                // The kaomoji listener is called before the selection is recorded, so recording
                // happens even if the listener changes the UI.
                KaomojiCallback kaomojiItemClickListener = kaomojiViewHolder.viewModel;
                if (kaomojiItemClickListener != null) {
                    kaomojiItemClickListener.invoke(categoryData);
                }
                // This context is assumed non-null here, unlike the art branch in kind 16, which
                // checks it.
                Context context10 = kaomojiViewHolder.context;
                String string = context10.getString(R.string.kaomoji);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The selection is recorded under the kaomoji label string with the item's title.
                AppHelpers.recordSelection(context10, string, categoryData.getTitle());
                return Unit.INSTANCE;
            }
            case 16: {
                ((Integer) obj).getClass();
                // Unlike kind 15, the item is not null-checked. The listener may receive null, and
                // the recorded title then becomes an empty string.
                ArtmojiResponse.ArtMainModel.CategoryData artMainModel = (ArtmojiResponse.ArtMainModel.CategoryData) obj2;
                ArtCategoryAdapter artViewHolder = (ArtCategoryAdapter) this.target;
                TextArtsCallback artItemClickListener = artViewHolder.dataSource;
                if (artItemClickListener != null) {
                    artItemClickListener.invoke(artMainModel);
                }
                Context context11 = artViewHolder.context;
                // Without a context, the listener still runs but no selection is recorded.
                if (context11 != null) {
                    String string = context11.getString(R.string.text_arts);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String title;
                    if (artMainModel == null || (title = artMainModel.getTitle()) == null) {
                        title = "";
                    }
                    AppHelpers.recordSelection(context11, string, title);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                String str7 = (String) obj;
                ItemViewHolder holder = (ItemViewHolder) obj2;
                int initValue = EKStickerDetailsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(str7, "sticker");
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The tapped sticker path is shown enlarged in a popup anchored over the row's
                // item view.
                EKStickerDetailsActivity context12 = (EKStickerDetailsActivity) this.target;
                context12.getClass();
                int[] iArr = new int[2];
                ((SquareImageView) holder.binding.image).getLocationOnScreen(iArr);
                // The layout is inflated with no parent, so its size comes from the popup's
                // WRAP_CONTENT settings below.
                View inflate = context12.getLayoutInflater().inflate(R.layout.ek_wa_sticker_preview, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                View findViewById = inflate.findViewById(R.id.sticker_details_expanded_sticker);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById;
                // Colour 0 is fully transparent, so only the sticker image is visible in the
                // popup.
                inflate.setBackgroundColor(0);
                // The image is loaded from the sticker string with 512 as the last argument.
                ImageLoader.loadDecodedBitmap(appCompatImageView, str7, 512);
                appCompatImageView.setVisibility(View.VISIBLE);
                (context12.popupWindow = new PopupWindow(context12)).setContentView(inflate);
                // Each tap replaces popupWindow with a new popup. The null checks that follow
                // always pass, because the field was just assigned.
                PopupWindow popupWindow2 = context12.popupWindow;
                if (popupWindow2 != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
                    popupWindow2.setWidth(-2);
                }
                PopupWindow popupWindow3 = context12.popupWindow;
                if (popupWindow3 != null) {
                    popupWindow3.setHeight(-2);
                }
                PopupWindow popupWindow4 = context12.popupWindow;
                if (popupWindow4 != null) {
                    // Touches outside the popup dismiss it.
                    popupWindow4.setOutsideTouchable(true);
                }
                PopupWindow popupWindow5 = context12.popupWindow;
                if (popupWindow5 != null) {
                    // The transparent ColorDrawable gives the popup a background, so outside
                    // touches can dismiss it.
                    popupWindow5.setBackgroundDrawable(new ColorDrawable(0));
                }
                PopupWindow popupWindow6 = context12.popupWindow;
                if (popupWindow6 != null) {
                    View itemView = holder.itemView;
                    // PopupWindow.getHeight returns the requested height, here -2, so the y offset
                    // is -2 minus the item height. For example, a 300 px row gives -302, which
                    // lifts the popup from below the row up over it.
                    int i11 = -itemView.getHeight();
                    Integer num = null;
                    PopupWindow popupWindow7 = context12.popupWindow;
                    if (popupWindow7 != null) {
                        num = popupWindow7.getHeight();
                    }
                    Intrinsics.checkNotNull(num);
                    popupWindow6.showAsDropDown(itemView, 0, num.intValue() + i11);
                }
                // The dimming is applied after showAsDropDown, once the popup is on screen.
                ViewUtilsKt.makePopupDimmed(context12.popupWindow);
                return Unit.INSTANCE;
            }
            case 18: {
                int intValue7 = (Integer) obj;
                ItemInstaFont fontItem = (ItemInstaFont) obj2;
                Intrinsics.checkNotNullParameter(fontItem, "fontItem");
                // The position must lie in 0 to items.size()-1. Outside that range nothing is
                // logged and no font is applied.
                if (intValue7 >= 0) {
                    CoolFontsListFragment coolFontsFragment = (CoolFontsListFragment) this.target;
                    if (intValue7 < coolFontsFragment.items.size()) {
                        FragmentActivity activity2 = coolFontsFragment.getActivity();
                        if (activity2 != null) {
                            // The event carries three pairs keyed by string resources: action set
                            // to click, the font id, and the font name, with a null name sent as
                            // "".
                            String eventName = com.facebook.appevents.ResourceUtils.getString(R.string.tag_cool_fonts, activity2);
                            Integer actionKey = R.string.event_key_action;
                            Integer clickValue = R.string.event_key_click;
                            Pair actionPair = new Pair(actionKey, clickValue);
                            Integer idKey = R.string.event_key_id;
                            String fontId = fontItem.get_id();
                            Pair idPair = new Pair(idKey, fontId);
                            Integer nameKey = R.string.event_key_name;
                            String fontName = fontItem.getFontName();
                            String name = fontName == null ? "" : fontName;
                            EventLogger.logEvent(com.facebook.appevents.ResourceUtils.buildEventParams(activity2,
                                    actionPair, idPair, new Pair(nameKey, name)), eventName);
                        }
                        FragmentActivity activity3 = coolFontsFragment.getActivity();
                        if (activity3 != null) {
                            // The font is applied through a fresh getActivity read, so a fragment
                            // detached between the two reads logs the event but does not apply the
                            // font.
                            AppHelpers.applyFont(activity3, fontItem.get_id(), coolFontsFragment.fontListener);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Integer position = (Integer) obj;
                // The unboxing result is discarded, but it throws on a null position before the
                // callback runs.
                position.intValue();
                AspectRatio aspectRatio = (AspectRatio) obj2;
                Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
                AspectRatioBottomSheet aspectRatioSheet = (AspectRatioBottomSheet) this.target;
                // The position and ratio are delivered first, then the sheet is dismissed.
                aspectRatioSheet.onRatioSelected.invoke(position, aspectRatio);
                aspectRatioSheet.dismiss();
                return Unit.INSTANCE;
            }
            case 20: {
                ((Integer) obj).getClass();
                String imageUrl = (String) obj2;
                Intrinsics.checkNotNullParameter(imageUrl, "pathUrl");
                int length = imageUrl.length();
                Fragment fragment = (WallpaperPageFragment) this.target;
                // An empty path is rejected before any File is built. A path that is missing or is
                // a directory also falls through to the toast.
                if (length > 0 && new File(imageUrl).isFile() && new File(imageUrl).exists()) {
                    ComponentActivity activity4 = fragment.getActivity();
                    if (activity4 != null) {
                        Intent intent = new Intent(activity4, ImageGenerateResultActivity.class);
                        intent.putExtra("wallpaper_url", imageUrl);
                        intent.putExtra("from", "profile");
                        // A negative request code means no result is delivered back, so this
                        // behaves like startActivity. The extras tell the result screen the image
                        // path and that it came from the profile.
                        activity4.startActivityForResult(intent, -1, null);
                    }
                } else {
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // whereas the success branch simply does nothing without an activity.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    String string2 = fragment.requireActivity().getString(R.string.file_removed_or_not_exist);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ToastHelper.show(activity, string2);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                int intValue = (Integer) obj;
                AspectRatio aspectRatio2 = (AspectRatio) obj2;
                Intrinsics.checkNotNullParameter(aspectRatio2, "aspectRatio");
                Boolean premium = aspectRatio2.isPremium();
                Boolean isTrue = Boolean.TRUE;
                // Comparing with Boolean.TRUE treats a null isPremium as not premium.
                boolean isPremium = Intrinsics.areEqual(premium, isTrue);
                TextToImageFragment pickerFragment = (TextToImageFragment) this.target;
                // A premium ratio, when the OyIbF7L6XB.OooOoo0 check returns false, opens
                // FeatureDialog with a MultiTypeHolder kind 22 callback. Every other case runs
                // DialogCloseTask kind 1 on the UI thread.
                if (isPremium && !com.facebook.appevents.OyIbF7L6XB.OooOoo0(ContextUtils.orApplication(pickerFragment.getActivity()))) {
                    FragmentActivity activity = pickerFragment.getActivity();
                    if (activity != null) {
                        new FeatureDialog(activity, Boolean.FALSE, aspectRatio2, null,
                                new MultiTypeHolder(22, activity, pickerFragment), 8).show();
                    }
                } else {
                    Activity activity5 = pickerFragment.getActivity();
                    if (activity5 != null) {
                        activity5.runOnUiThread(new DialogCloseTask(pickerFragment, 1));
                    }
                }
                // The index is recorded and the preview updated in both branches, including when
                // the FeatureDialog is shown.
                pickerFragment.selectedAspectIndex = intValue;
                List list = pickerFragment.aspectList;
                if (list == null) {
                    // aspectList and binding are lateinit values. Reading them before they are set
                    // throws UninitializedPropertyAccessException instead of a plain
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("aspectList");
                    throw null;
                }
                // The ratio shown comes from aspectList at the given index, not from the argument,
                // so the two must agree. An index outside the list throws
                // IndexOutOfBoundsException.
                String aspectRatioPreview = (pickerFragment.defaultAspectRatio = (AspectRatio) list.get(intValue)).getAspectRatioPreview();
                Context context = ContextUtils.orApplication(pickerFragment.getActivity());
                // Glide loads the preview through ContextUtils.orApplication, so a detached
                // fragment still has a context for the request.
                RequestBuilder imageRequest = Glide.with(context).load(aspectRatioPreview);
                ContentViewHolder binding = pickerFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                imageRequest.into(binding.previewImage);
                String aspectRatioName = pickerFragment.defaultAspectRatio.getAspectRatioName();
                // A null name is treated as "" before splitting into a pair. The first part
                // becomes the name text and the second the ratio label.
                Pair nameParts = AppHelpers.splitAspectName(aspectRatioName
                        == null ? "" : aspectRatioName);
                String str8 = (String) nameParts.getFirst();
                String str9 = (String) nameParts.getSecond();
                ContentViewHolder binding2 = pickerFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.nameText.setText(str8);
                ContentViewHolder binding3 = pickerFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For example, a second part of "1:1" produces the label "(1:1)".
                String ratioLabel = StringConcat.concat("(", str9, ")");
                binding3.ratioText.setText(ratioLabel);
                // The lock state follows the newly chosen ratio, using the same null-as-free rule
                // as above.
                pickerFragment.updateLockVisibility(Intrinsics.areEqual(pickerFragment.defaultAspectRatio.isPremium(), isTrue));
                return Unit.INSTANCE;
            }
            case 22: {
                int intValue = (Integer) obj;
                AspectRatio aspectRatio4 = (AspectRatio) obj2;
                Intrinsics.checkNotNullParameter(aspectRatio4, "aspectRatio");
                Boolean premium = aspectRatio4.isPremium();
                Boolean isTrue = Boolean.TRUE;
                // Same premium gate as kind 21, but the dialog gets an ActivityHolder and the
                // other path posts DismissProgressRunnable kind 0.
                boolean isPremium = Intrinsics.areEqual(premium, isTrue);
                TransformImageFragment ratioFragment = (TransformImageFragment) this.target;
                if (isPremium && !com.facebook.appevents.OyIbF7L6XB.OooOoo0(ContextUtils.orApplication(ratioFragment.getActivity()))) {
                    FragmentActivity activity2 = ratioFragment.getActivity();
                    if (activity2 != null) {
                        new FeatureDialog(activity2, Boolean.FALSE, aspectRatio4, null,
                                new ActivityHolder(false, activity2, ratioFragment), 8).show();
                    }
                } else {
                    Activity activity3 = ratioFragment.getActivity();
                    if (activity3 != null) {
                        activity3.runOnUiThread(new DismissProgressRunnable(ratioFragment, 0));
                    }
                }
                // pendingRequest holds the selected index. It is set whether or not the
                // FeatureDialog was shown.
                ratioFragment.pendingRequest = intValue;
                List list2 = ratioFragment.aspectList;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aspectList");
                    throw null;
                }
                // The chosen ratio is read from aspectList at the index. An out-of-range index
                // throws before any view changes.
                ratioFragment.updateLockIcon(Intrinsics.areEqual((ratioFragment.aspectRatio = (AspectRatio) list2.get(intValue))
                        .isPremium(), isTrue));
                ratioFragment.updateLockIcon(Intrinsics.areEqual(ratioFragment.aspectRatio.isPremium(), isTrue));
                String aspectRatioName2 = ratioFragment.aspectRatio.getAspectRatioName();
                // A null name becomes "" before splitting. The first part goes to the view held in
                // binding.pager, cast to a text view.
                Pair nameParts = AppHelpers.splitAspectName(aspectRatioName2
                        == null ? "" : aspectRatioName2);
                String str10 = (String) nameParts.getFirst();
                String str11 = (String) nameParts.getSecond();
                EditorLayoutBinding binding = ratioFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) binding.pager).setText(str10);
                EditorLayoutBinding binding2 = ratioFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The second part is wrapped in parentheses for titleText, as in kind 21.
                String ratioLabel = StringConcat.concat("(", str11, ")");
                binding2.titleText.setText(ratioLabel);
                String aspectRatioPreview2 = ratioFragment.aspectRatio.getAspectRatioPreview();
                // Unlike kind 21, the preview is loaded only when the URL is non-null. Otherwise
                // the previous image stays.
                if (aspectRatioPreview2 != null) {
                    Context context = ContextUtils.orApplication(ratioFragment.getActivity());
                    RequestBuilder imageRequest = Glide.with(context).load(aspectRatioPreview2);
                    EditorLayoutBinding binding3 = ratioFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    imageRequest.into(binding3.nextButton);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                int intValue8 = (Integer) obj;
                ItemEmojiStickerDetailsResponse.Data.Preview previewItem = (ItemEmojiStickerDetailsResponse.Data.Preview) obj2;
                EKStickerPreviewActivity this$0 = (EKStickerPreviewActivity) this.target;
                StickerPreviewBinding previewBinding = this$0.binding;
                RecyclerView.ViewHolder findViewHolderForAdapterPosition;
                RecyclerView recyclerView;
                // The holder is looked up by adapter position. It stays null when the binding or
                // RecyclerView is missing or the row is not laid out.
                if (previewBinding != null && (recyclerView = previewBinding.recyclerView) != null) {
                    findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(intValue8);
                } else {
                    findViewHolderForAdapterPosition = null;
                }
                // instanceof is false for null, so in any of those cases nothing is shown and no
                // popup is created.
                if (findViewHolderForAdapterPosition instanceof PreviewStickerHolder) {
                    String str;
                    if (previewItem != null) {
                        str = previewItem.getImageUrl();
                    } else {
                        str = null;
                    }
                    PreviewStickerHolder clEmojiViewHolder = (PreviewStickerHolder) findViewHolderForAdapterPosition;
                    int[] iArr2 = new int[2];
                    clEmojiViewHolder.binding.stickerImage.getLocationOnScreen(iArr2);
                    View inflate2 = this$0.getLayoutInflater().inflate(R.layout.ek_wa_sticker_preview, null);
                    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                    View findViewById2 = inflate2.findViewById(R.id.sticker_details_expanded_sticker);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById2;
                    inflate2.setBackgroundColor(0);
                    // A null or empty URL shows the placeholder directly instead of starting a
                    // load.
                    if (str != null && str.length() != 0) {
                        ImageLoader.loadWithContext(appCompatImageView2, this$0, str, R.drawable.ic_placeholder_1_1);
                    } else {
                        appCompatImageView2.setImageResource(R.drawable.ic_placeholder_1_1);
                    }
                    appCompatImageView2.setVisibility(View.VISIBLE);
                    (this$0.popupWindow = new PopupWindow(this$0)).setContentView(inflate2);
                    PopupWindow popupWindow9 = this$0.popupWindow;
                    if (popupWindow9 != null) {
                        popupWindow9.setWidth(-2);
                    }
                    PopupWindow popupWindow10 = this$0.popupWindow;
                    if (popupWindow10 != null) {
                        popupWindow10.setHeight(-2);
                    }
                    PopupWindow popupWindow11 = this$0.popupWindow;
                    if (popupWindow11 != null) {
                        popupWindow11.setOutsideTouchable(true);
                    }
                    PopupWindow popupWindow12 = this$0.popupWindow;
                    if (popupWindow12 != null) {
                        popupWindow12.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    PopupWindow popupWindow13 = this$0.popupWindow;
                    if (popupWindow13 != null) {
                        View itemView = clEmojiViewHolder.itemView;
                        int i12 = -itemView.getHeight();
                        PopupWindow popupWindow14 = this$0.popupWindow;
                        // Same offset as kind 17: the requested height of -2 plus minus the row
                        // height. The fallback of 0 applies only if the field were null.
                        popupWindow13.showAsDropDown(itemView, 0, i12 + (popupWindow14 != null ? popupWindow14.getHeight() : 0));
                    }
                    PopupWindow popupWindow15 = this$0.popupWindow;
                    // Here dimming is applied only to a non-null popup, unlike kind 17, which
                    // passes the field directly.
                    if (popupWindow15 != null) {
                        ViewUtilsKt.makePopupDimmed(popupWindow15);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The first argument is a running count and the second a coroutine context
                // element. The element is compared against the collector's collectContext entry
                // for the same key.
                int intValue9 = (Integer) obj;
                Element element = (Element) obj2;
                Key key2 = element.getKey();
                Element collectElement = ((SafeCollector) this.target).collectContext
                        .get(key2);
                int result;
                // Job elements get special treatment, because an emission may come from a scope
                // coroutine nested under the collecting job.
                if (key2 == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Object emissionParent = null;
                    // Walks up scope coroutines to find the job that owns this emission
                    for (Job job = (Job) element; job != null; job = ((ScopeCoroutine) job).getParent()) {
                        // The loop stops at the collector's job or at the first job that is not a
                        // ScopeCoroutine, so the cast in the update only ever runs on a
                        // ScopeCoroutine.
                        if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                            emissionParent = job;
                            break;
                        }
                    }
                    // If the climb did not end at the collector's job, the emission came from
                    // another coroutine and an IllegalStateException is thrown. With no collector
                    // job, climbing past every scope coroutine to null passes the check.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A Job counts only when the collector has one. For example, a count of 2
                    // becomes 3 with a collector job and stays 2 without one.
                    result = collectJob != null ? intValue9 + 1 : intValue9;
                } else {
                    // Any other element counts only if it is the very same instance held in
                    // collectContext. A differing instance returns Integer.MIN_VALUE, so the
                    // result can no longer equal a normal count. For example, a count of 1 with a
                    // matching dispatcher gives 2, and with a different one gives
                    // Integer.MIN_VALUE.
                    result = element != collectElement ? Integer.MIN_VALUE : intValue9 + 1;
                }
                return result;
            }
        }
    }
}
