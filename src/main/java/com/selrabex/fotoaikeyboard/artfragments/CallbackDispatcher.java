/*
 * Routes many small callback interfaces through one class. Each instance carries an integer kind
 * and one target object, and each interface method either switches on kind or ignores it, then
 * casts target to the type that branch expects. A mismatched kind and target type therefore only
 * fails, with a ClassCastException, when the callback actually fires. Tab binding fills tab labels
 * or custom views from fragment data, activity results refresh a screen or reopen a purchase flow,
 * and invoke folds counters or values into statistics objects. Apart from its two final fields the
 * instance keeps no state, so every effect lands on the target or on the argument.
 */
package com.selrabex.fotoaikeyboard.artfragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.base.base.DynamicGradientTextView;
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerDetailsResponse;
import com.selrabex.common.utilities.base.di.apiModels.ThemeCategory;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity;
import com.selrabex.emojikeyboard.presentation.sticker.activity.EKStickerPreviewActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateActivity;
import com.selrabex.emojikeyboard.presentation.wallpaper.activity.ImageGenerateResultActivity;
import com.selrabex.fotoaikeyboard.actions.ActionCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.appset.AppSetIdListener;
import com.selrabex.fotoaikeyboard.formatting.PriceFormatter;
import com.selrabex.fotoaikeyboard.bindings.CardItemBinding2;
import com.selrabex.fotoaikeyboard.bindings.ContentViewHolder;
import com.selrabex.fotoaikeyboard.bindings.CustomTabItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.InvokeCallback;
import com.selrabex.fotoaikeyboard.callbacks.ValueHandler;
import com.selrabex.fotoaikeyboard.callbacks10.StickerDetailAction;
import com.selrabex.fotoaikeyboard.collections.CollectionUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.loading.LoadInfo;
import com.selrabex.fotoaikeyboard.loading.SignalHolder;
import com.selrabex.fotoaikeyboard.metrics.PlaybackTarget;
import com.selrabex.fotoaikeyboard.playback.CountIncrement;
import com.selrabex.fotoaikeyboard.playback.PlaybackError;
import com.selrabex.fotoaikeyboard.player2.PlayerCallback;
import com.selrabex.fotoaikeyboard.callbacks6.CoolFontsListFragment;
import com.selrabex.fotoaikeyboard.sources.SourceInfo;
import com.selrabex.fotoaikeyboard.stats.EventOrigin;
import com.selrabex.fotoaikeyboard.stats.LoadStats;
import com.selrabex.fotoaikeyboard.stickerbinding.BannerAdBinding;
import com.selrabex.fotoaikeyboard.tabs.TabBinder;
import com.selrabex.fotoaikeyboard.themes.DownloadedThemesFragment;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.adscroll.ThemeStoreFragment;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.imagegen.ImageGenerateAction;
import com.selrabex.fotoaikeyboard.imagegen.ResultPaywallAction;
import com.selrabex.fotoaikeyboard.wallpaper2.GenerateClickAction;
import com.selrabex.fotoaikeyboard.wallpaper2.WallpaperPageFragment;
import com.selrabex.fotoaikeyboard.wallpaper2.TextToImageFragment;
import com.inmobi.media.d1;
import com.inmobi.media.e1;
import com.ironsource.a0;
import com.ironsource.c0;
import com.ironsource.g0;
import com.ironsource.ho;
import com.ironsource.l6;
import com.ironsource.mediationsdk.p;
import com.ironsource.n6;
import com.ironsource.ot;
import com.ironsource.qd;
import com.ironsource.v5;
import com.ironsource.z;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class CallbackDispatcher implements TabBinder, ActivityResultCallback, OnSuccessListener, c0, p.c, n6, InvokeCallback, ValueHandler, EventListener.Factory, PlayerCallback, ActionCallback {
    /**
     * Picks the branch each switching method takes. The same number means different things in
     * different methods: 0 binds a text-art tab in bindTab but falls to the default branch in
     * invoke and onActivityResult.
     */
    public final int kind;
    /**
     * The object every branch casts and acts on. Its runtime type must match what the chosen kind
     * expects in whichever method is called.
     */
    public final Object target;

    @Override
    public l6 a(boolean z) {
        return v5.HISPj7KHQ7((v5) this.target, z);
    }

    @Override
    public z a(a0 a0Var, g0 g0Var) {
        // Kinds 6 and 7 pass both arguments to ho and l6. Every other kind falls to the qd cast,
        // including kinds that were never meant for this method.
        switch (this.kind) {
            case 6:
                return ho.Wja3o2vx62((ho) this.target, a0Var, g0Var);
            case 7:
                return l6.Wja3o2vx62((l6) this.target, a0Var, g0Var);
            default:
                return qd.Wja3o2vx62((qd) this.target, a0Var, g0Var);
        }
    }

    /**
     * Only the third argument is stored as target; the second is not kept.
     */
    public CallbackDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj2;
    }

    /**
     * Fixes kind at 26, the invoke branch that copies the holder's signal into LoadStats. Of the
     * five arguments only the signal holder is kept.
     */
    public CallbackDispatcher(EventOrigin eventOrigin, LoadInfo loadInfo, SignalHolder signalHolder, IOException e, boolean z) {
        this.kind = 26;
        this.target = signalHolder;
    }

    /**
     * Takes the target first and the kind second.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void a(String str) {
        ot.HISPj7KHQ7((ObjectRef) this.target, str);
    }

    @Override
    public void bindTab(TabLayout.Tab tabItem, int i) {
        // Kind 0 labels text-art tabs; every other kind builds a custom theme-store tab view.
        switch (this.kind) {
            case 0:
                TextArtsFragment textArtsFragment = (TextArtsFragment) this.target;
                // When no response is loaded yet, the tab is left untouched at every position.
                if (!textArtsFragment.items.isEmpty()) {
                    // Position 0 gets the favourites icon and no text, resolved through the
                    // fragment's themed context.
                    if (i == 0) {
                        tabItem.setIcon(com.facebook.appevents.ResourceUtils.getDrawable(R.drawable.text_art_favourite_selector, RemoteConfigUtils.getThemedContext(textArtsFragment.getContext())));
                        TabLayout tabLayout = tabItem.parent;
                        TabLayout.TabView tabItemView = tabItem.view;
                        if (tabItemView != null) {
                            return;
                        }
                        return;
                    }
                    // Labels come only from the first response's data, indexed by tab position.
                    // With three entries, tab 2 shows the name at index 2, while tab 3 or a null
                    // list gives "Unknown".
                    ArrayList<ArtmojiResponse.ArtMainModel> data = ((ArtmojiResponse) textArtsFragment.items.get(0)).getData();
                    tabItem.setText((data == null || i < 0 || i >= data.size()) ? "Unknown" : String.valueOf(data.get(i).getCategory_name()));
                    return;
                } else {
                    return;
                }
            default:
                ThemeStoreFragment themeStoreFragment = (ThemeStoreFragment) this.target;
                CustomTabItemBinding tabItemBinding = CustomTabItemBinding.inflate(LayoutInflater.from(themeStoreFragment.getContext()));
                List<ThemeCategory> list = themeStoreFragment.categories;
                // A null category list or a null category name both end up as an empty label
                // instead of a null.
                ThemeCategory themeCategory = list != null ? CollectionUtils.getOrNull(i, list) : null;
                String name = themeCategory != null ? themeCategory.getName() : null;
                if (name == null) {
                    name = "";
                }
                DynamicGradientTextView dynamicGradientTextView = tabItemBinding.tabName;
                dynamicGradientTextView.setText(name);
                View rootLayout = tabItemBinding.rootLayout;
                // Only position 0 is marked selected, on both the root layout and the gradient
                // text; every other tab is explicitly unselected.
                if (i == 0) {
                    rootLayout.setSelected(true);
                    dynamicGradientTextView.setSelected(true);
                } else {
                    rootLayout.setSelected(false);
                    dynamicGradientTextView.setSelected(false);
                }
                tabItem.setCustomView(rootLayout);
                // Storing the binding as the tab view's tag keeps its inner views reachable from
                // the view alone.
                tabItem.view.setTag(tabItemBinding);
                return;
        }
    }

    @Override
    public EventListener create(Call call) {
        // Returns the same target listener for every call, so one EventListener instance observes
        // all calls made through this factory. Kind is not checked.
        return (EventListener) this.target;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 24 to 26 act on LoadStats and kind 27 sets a PlaybackTarget error. Every other
        // kind adds a CountIncrement to a PlaybackTarget.
        switch (this.kind) {
            case 24:
                ((LoadStats) obj).sourceInfo = (SourceInfo) this.target;
                return;
            case 25:
                LoadStats loadStats = (LoadStats) obj;
                int i = loadStats.primaryTotal;
                CountIncrement countIncrement = (CountIncrement) this.target;
                // Totals accumulate rather than replace: totals of 10 and 4 plus an increment of 3
                // and 1 end at 13 and 5. This is plain int addition, so a sum past
                // Integer.MAX_VALUE wraps negative.
                loadStats.primaryTotal = i + countIncrement.primaryCount;
                loadStats.secondaryTotal += countIncrement.secondaryCount;
                return;
            case 26:
                LoadStats loadStats2 = (LoadStats) obj;
                // Copies the signal value as it is when invoke runs, so later changes to the
                // holder are not seen.
                loadStats2.lastSignal = ((SignalHolder) this.target).signal;
                return;
            case 27:
                ((PlaybackTarget) obj).error = (PlaybackError) this.target;
                return;
            default:
                // Same accumulation as kind 25, but applied to a PlaybackTarget.
                PlaybackTarget playbackTarget = (PlaybackTarget) obj;
                int i2 = playbackTarget.primaryTotal;
                CountIncrement countIncrement2 = (CountIncrement) this.target;
                playbackTarget.primaryTotal = i2 + countIncrement2.primaryCount;
                playbackTarget.secondaryTotal += countIncrement2.secondaryCount;
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 1 ignores the argument, and kinds 2 and 15 receive a permission-to-granted map.
        // Kinds 3, 4, 16, 17, 18 and the default branch receive an ActivityResult.
        switch (this.kind) {
            case 1:
                CoolFontsListFragment refreshableScreen = (CoolFontsListFragment) this.target;
                // Reloads the font data only when AppUtils reports the fragment as alive;
                // otherwise the result is dropped.
                if (AppUtils.isAlive(refreshableScreen)) {
                    refreshableScreen.loadInstaFontData();
                    return;
                }
                return;
            case 2:
                Map otherPermissions = (Map) obj;
                // Set once, before any permission entry is looked at.
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                Iterator it = otherPermissions.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String permission = (String) entry.getKey();
                    boolean granted = ((Boolean) entry.getValue()).booleanValue();
                    // Only the READ_PHONE_STATE entry is logged. The event name joins the
                    // enable-or-switch title with the permission suffix, and the action value ends
                    // in the allow or denied string.
                    boolean isPhoneState = "android.permission.READ_PHONE_STATE".equals(permission);
                    ObEnableSwitchActivity obEnableSwitchActivity = (ObEnableSwitchActivity) this.target;
                    if (isPhoneState) {
                        if (granted) {
                            String eventName = com.facebook.appevents.ResourceUtils.getString(obEnableSwitchActivity.getEnableOrSwitchTitleRes(), obEnableSwitchActivity).concat(com.facebook.appevents.ResourceUtils.getString(R.string._permission, obEnableSwitchActivity));
                            Pair[] eventParamArr = {new Pair(Integer.valueOf(R.string.key_action), com.facebook.appevents.ResourceUtils.getString(R.string.event_phone_state, obEnableSwitchActivity).concat(com.facebook.appevents.ResourceUtils.getString(R.string.event_allow, obEnableSwitchActivity)))};
                            EventLogger.logEvent(com.facebook.appevents.ResourceUtils.buildEventParams(obEnableSwitchActivity, eventParamArr), eventName);
                        } else {
                            String eventName2 = com.facebook.appevents.ResourceUtils.getString(obEnableSwitchActivity.getEnableOrSwitchTitleRes(), obEnableSwitchActivity).concat(com.facebook.appevents.ResourceUtils.getString(R.string._permission, obEnableSwitchActivity));
                            Pair[] eventParamArr2 = {new Pair(Integer.valueOf(R.string.key_action), com.facebook.appevents.ResourceUtils.getString(R.string.event_phone_state, obEnableSwitchActivity).concat(com.facebook.appevents.ResourceUtils.getString(R.string.event_denied, obEnableSwitchActivity)))};
                            EventLogger.logEvent(com.facebook.appevents.ResourceUtils.buildEventParams(obEnableSwitchActivity, eventParamArr2), eventName2);
                        }
                    }
                    // Sits inside the loop, so it runs once for each entry in the returned map,
                    // whether or not that entry is the phone-state permission.
                    obEnableSwitchActivity.handlePermissionFlow();
                }
                return;
            case 3:
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other result code makes this branch do nothing.
                if (result.getResultCode() == -1) {
                    MyThemesFragment myThemesFragment = (MyThemesFragment) this.target;
                    FragmentActivity activity = myThemesFragment.getActivity();
                    if (activity != null) {
                        // Before launch, the intent for the DIY screen is passed to a kind 11
                        // MenuClickDispatcher built from this fragment and the result.
                        MenuClickDispatcher onOpen = new MenuClickDispatcher(11, myThemesFragment, result);
                        Intent intent = new Intent(activity, (Class<?>) EKDIYActivity.class);
                        onOpen.invoke(intent);
                        // The request code is negative, so under Android's rules this launch
                        // delivers no result back.
                        activity.startActivityForResult(intent, -1, null);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ActivityResult result2 = (ActivityResult) obj;
                if (result2.getResultCode() == -1) {
                    DownloadedThemesFragment downloadedThemesFragment = (DownloadedThemesFragment) this.target;
                    androidx.recyclerview.widget.RecyclerView.Adapter themeAdapter = downloadedThemesFragment.themeAdapter;
                    // Refreshes the pending row and then the selected row, each with its own index
                    // as the payload, and finally all items. Both Integers are unboxed here, so
                    // each must be non-null whenever the adapter is set.
                    if (themeAdapter != null) {
                        Integer num = downloadedThemesFragment.pendingId;
                        int intValue = num.intValue();
                        Integer num2 = downloadedThemesFragment.pendingId;
                        themeAdapter.notifyItemChanged(intValue, List.of(num2));
                    }
                    androidx.recyclerview.widget.RecyclerView.Adapter themeAdapter2 = downloadedThemesFragment.themeAdapter;
                    if (themeAdapter2 != null) {
                        Integer num3 = downloadedThemesFragment.selectedPosition;
                        int intValue2 = num3.intValue();
                        Integer num4 = downloadedThemesFragment.selectedPosition;
                        themeAdapter2.notifyItemChanged(intValue2, List.of(num4));
                    }
                    downloadedThemesFragment.notifyAllItemsChanged();
                    return;
                }
                return;
            case 15:
                Map permissions = (Map) obj;
                WallpaperPageFragment storagePermissionFragment = (WallpaperPageFragment) this.target;
                Iterator it3 = permissions.entrySet().iterator();
                // The first denied entry shows the toast, calls onPermissionsDenied and returns.
                // Only a map with every value true reaches onPermissionsGranted, and an empty map
                // does as well.
                while (it3.hasNext()) {
                    if (!((Boolean) ((Map.Entry) it3.next()).getValue()).booleanValue()) {
                        FragmentActivity requireActivity = storagePermissionFragment.requireActivity();
                        ToastHelper.showToast(requireActivity, "Storage permission is required to fetch generated ai wallpaper!");
                        storagePermissionFragment.onPermissionsDenied();
                        return;
                    }
                }
                storagePermissionFragment.onPermissionsGranted();
                return;
            case 16:
                ActivityResult result3 = (ActivityResult) obj;
                TextToImageFragment textToImageFragment = (TextToImageFragment) this.target;
                FragmentActivity activity2 = textToImageFragment.getActivity();
                if (activity2 != null) {
                    // Unlocks only when the result is OK and the OyIbF7L6XB check passes on the
                    // host activity. If the fragment has no activity, nothing happens at all.
                    if (result3.getResultCode() == -1 && com.facebook.appevents.OyIbF7L6XB.OooOoo0(activity2)) {
                        ContentViewHolder contentViewHolder = textToImageFragment.binding;
                        if (contentViewHolder == null) {
                            // This Kotlin intrinsic always throws when binding was never set, so
                            // the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Hides the back icon, clears the lock state, then redraws every style
                        // item so their rows rebind.
                        contentViewHolder.iconBack.setVisibility(View.GONE);
                        textToImageFragment.updateLockVisibility(false);
                        androidx.recyclerview.widget.RecyclerView.Adapter styleAdapter = textToImageFragment.styleAdapter;
                        if (styleAdapter != null) {
                            styleAdapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    // Reached on a non-OK result and also on an OK result that fails the check, so
                    // both cases reopen the purchase flow with a GenerateClickAction of kind 0.
                    PriceFormatter.openPurchaseFlow(activity2, new GenerateClickAction(textToImageFragment, 0));
                    return;
                }
                return;
            case 17:
                ActivityResult result4 = (ActivityResult) obj;
                int resultCode4 = result4.getResultCode();
                ImageGenerateActivity imageGenerateActivity = (ImageGenerateActivity) this.target;
                // Same pattern as kind 16, but on ImageGenerateActivity, and success only hides
                // the premium icon.
                if (resultCode4 == -1 && com.facebook.appevents.OyIbF7L6XB.OooOoo0(imageGenerateActivity)) {
                    ThemeReelBinding themeReelBinding = imageGenerateActivity.binding;
                    if (themeReelBinding != null) {
                        ((AppCompatImageView) themeReelBinding.premiumIcon).setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // A cancelled result or a failed check reopens the purchase flow with an
                // ImageGenerateAction of kind 1.
                PriceFormatter.openPurchaseFlow(imageGenerateActivity, new ImageGenerateAction(imageGenerateActivity, 1));
                return;
            case 18:
                ActivityResult result5 = (ActivityResult) obj;
                int resultCode5 = result5.getResultCode();
                ImageGenerateResultActivity imageGenerateResultActivity = (ImageGenerateResultActivity) this.target;
                // Same pattern again; success hides the progressFill view of the result screen's
                // binding.
                if (resultCode5 == -1 && com.facebook.appevents.OyIbF7L6XB.OooOoo0(imageGenerateResultActivity)) {
                    CardItemBinding2 cardItemBinding2 = imageGenerateResultActivity.binding;
                    if (cardItemBinding2 != null) {
                        ((AppCompatImageView) cardItemBinding2.progressFill).setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Otherwise the paywall reopens with a ResultPaywallAction of kind 0.
                PriceFormatter.openPurchaseFlow(imageGenerateResultActivity, new ResultPaywallAction(imageGenerateResultActivity, 0));
                return;
            default:
                // Reached by every kind not listed above, treating target as the sticker preview
                // screen.
                ActivityResult result6 = (ActivityResult) obj;
                int resultCode6 = result6.getResultCode();
                EKStickerPreviewActivity stickerPreviewActivity = (EKStickerPreviewActivity) this.target;
                if (resultCode6 == -1 && com.facebook.appevents.OyIbF7L6XB.OooOoo0(stickerPreviewActivity)) {
                    // The sticker is unlocked by name only when its details and a name are loaded.
                    // The ad container is hidden on every passing result, even when no sticker was
                    // unlocked.
                    ItemEmojiStickerDetailsResponse.Data data = stickerPreviewActivity.stickerData;
                    if (data != null) {
                        String stickerName = data.getName();
                        if (stickerName != null) {
                            stickerPreviewActivity.unlockSticker(stickerName);
                        }
                    }
                    BannerAdBinding bannerAdBinding = stickerPreviewActivity.adBinding;
                    if (bannerAdBinding != null) {
                        ViewUtils.hideView(bannerAdBinding.adContainer);
                    }
                    return;
                }
                // A non-OK result or a failed check reopens the purchase flow with a
                // StickerDetailAction of kind 3.
                PriceFormatter.openPurchaseFlow(stickerPreviewActivity, new StickerDetailAction(stickerPreviewActivity, 3));
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 5 forwards the raw result to e1 with target cast to d1. Every other kind casts the
        // result to AppSetIdInfo and hands it to the AppSetIdListener target.
        switch (this.kind) {
            case 5:
                e1.a((d1) this.target, obj);
                return;
            default:
                AppSetIdListener.handleAppSetId((AppSetIdListener) this.target, (AppSetIdInfo) obj);
                return;
        }
    }
}
