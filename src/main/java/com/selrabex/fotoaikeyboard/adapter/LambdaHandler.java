/*
 * Packs one of many callbacks into a single Function1 object: the int switchId picks which branch
 * invoke runs, and three untyped holder fields carry the objects that branch needs. invoke
 * receives the event value, which is a clicked View in most branches, a Boolean in case 2 and the
 * default, and a product list in case 3. Each branch casts the holders to its own types, so every
 * handler must pair its switchId with the matching holder order. The object itself holds no
 * mutable state. Branches change state held elsewhere: PreferenceStore entries, adapter fields,
 * dialogs and an IntRef owned by the caller.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.common.utilities.base.room.db_entities.ItemInstaFont;
import com.selrabex.common.utilities.base.room.db_entities.ItemStoreTextArts;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selrabex.diy.presentation.diy.ui.EKImageCropActivity;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.enums.PackageActions;
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageSubLayoutsFetchDetails;
import com.selrabex.emojikeyboard.service.AppInstallReceiver;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.app.MultiActionTask;
import com.selrabex.fotoaikeyboard.autointerstitial.AutoIntAdController;
import com.selrabex.fotoaikeyboard.billing.BillingHelper;
import com.selrabex.fotoaikeyboard.databinding.CustomThemeItemBinding;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback;
import com.selrabex.fotoaikeyboard.callbacks4.ThemeUiTask;
import com.selrabex.fotoaikeyboard.callbacks6.ActionDispatcher;
import com.selrabex.fotoaikeyboard.callbacks6.StickersFragment;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.dialog.ContentAdapter;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.kamoji.ClickHandler;
import com.selrabex.fotoaikeyboard.keyboardpanel.FontLoadCallback;
import kotlin.Pair;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.language.InputSubtype;
import com.selrabex.fotoaikeyboard.language3.LanguageSubtypeAdapter;
import com.selrabex.fotoaikeyboard.language3.SubtypeViewHolder;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.settings.ActionRunner;
import com.selrabex.fotoaikeyboard.result.FontResult;
import com.selrabex.fotoaikeyboard.storeadapters.TextArtsAdapter;
import com.selrabex.fotoaikeyboard.subscription.SubscriptionManager;
import com.selrabex.fotoaikeyboard.text.StringUtils2;
import com.selrabex.fotoaikeyboard.themes.CustomThemesFragment;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.player.wrapper.AnalyticsHolder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.util.List;
import java.util.Map;

/** Bundles callback logic with the dependencies it needs; switchId selects the behaviour. */
public final class LambdaHandler implements Function1 {
    /**
     * Type and meaning depend on switchId; for example, case 0 reads a MultiTypeAdapter here and
     * case 9 reads an AlertDialog.
     */
    public final Object holderOne;
    public final Object holderTwo;
    public final Object holderThree;
    /**
     * Chosen once at construction and never changed, so each instance always runs the same branch.
     */
    public final int switchId;

    /**
     * Assigns fields by name. The String parameter type only narrows what may be passed as
     * holderThree, and a null holderThree is accepted; case 0 treats a null as having no tag.
     */
    public LambdaHandler(int switchId, Object holderOne, Object holderTwo, String holderThree) {
        this.switchId = switchId;
        this.holderOne = holderOne;
        this.holderTwo = holderTwo;
        this.holderThree = holderThree;
    }

    /**
     * Same fields as the first constructor, with holderThree first and switchId last. Only the
     * argument order at the call site differs, so swapping the two constructors silently reorders
     * the holders.
     */
    public LambdaHandler(Object holderThree, Object holderOne, Object holderTwo, int switchId) {
        this.switchId = switchId;
        this.holderThree = holderThree;
        this.holderOne = holderOne;
        this.holderTwo = holderTwo;
    }

    /**
     * Fixed to case 2. The activity opens the paywall, source becomes the open_from extra, and the
     * callback can edit the Intent before launch.
     */
    public LambdaHandler(MainScreenActivity activity, String source, Function1 postPurchaseCallback) {
        this.switchId = 2;
        this.holderOne = activity;
        this.holderThree = source;
        this.holderTwo = postPurchaseCallback;
    }

    /**
     * Each switchId casts the input and the three holders to different types, so a handler must be
     * built with the holder order its case reads. A mismatch only fails, with a
     * ClassCastException, when invoke runs. Every case returns UnitValue.INSTANCE except the
     * default, which returns what AppInstallReceiver.onScanningConditionsChecked returns.
     */
    @Override
    public final Object invoke(Object input) {
        // Only case 5 uses this. It stays 0 when the category or its id is null.
        int defaultId = 0;
        Unit unit = Unit.INSTANCE;
        Object first = this.holderOne;
        Object second = this.holderTwo;
        Object third = this.holderThree;
        switch (switchId) {
            case 0: {
                View view = (View) input;
                MultiTypeAdapter adapterRef = (MultiTypeAdapter) first;
                ItemViewHolder holder = (ItemViewHolder) second;
                Intrinsics.checkNotNullParameter(view, "it");
                String tag = (String) third;
                // A null tag skips the listener, so untagged items do nothing on click.
                if (tag == null) {
                    return unit;
                }
                ((SwitchCallback) adapterRef.listener).invoke(tag, holder);
                return unit;
            }
            // Cases 1 and 4, which nothing builds, are in OrphanLambdaHandler.
            case 2: {
                boolean available = ((Boolean) input).booleanValue();
                MainScreenActivity activity = (MainScreenActivity) first;
                Function1 postPurchaseCallback = (Function1) second;
                String source = (String) third;
                // input tells whether subscriptions are available. When it is false, the branch
                // only shows a toast.
                if (available) {
                    Intent intent = new Intent(activity, PaywallActivity.class);
                    intent.putExtra(ResourceUtils.getString(R.string.needToReloadApp, activity), true);
                    intent.putExtra(ResourceUtils.getString(R.string.open_from, activity), source);
                    // The callback runs before startActivity, so any extras it adds reach
                    // PaywallActivity.
                    postPurchaseCallback.invoke(intent);
                    // Starts the paywall with the slide animation's options bundle.
                    activity.startActivity(intent, RemoteConfigUtils.makeSlideAnimation(activity).options.toBundle());
                } else {
                    ToastHelper.show(activity, "Subscription not available");
                }
                return unit;
            }
            case 3: {
                Object obj2 = null;
                List productDetails = (List) input;
                Intrinsics.checkNotNullParameter(productDetails, "productDetails");
                PaywallModel paywallModel = (PaywallModel) third;
                BillingHelper helper = (BillingHelper) first;
                Activity activity = (Activity) second;
                SubscriptionOfferDetailsModel offerDetails = paywallModel.getSubscriptionOfferDetailsModel();
                String offerToken = offerDetails != null ? offerDetails.getSubOfferToken() : null;
                // A subscription cannot be bought without an offer token
                if (offerToken == null && Intrinsics.areEqual(paywallModel.getProductDetailsModel().getPurchaseType(), "subs")) {
                    return unit;
                }
                String sku = paywallModel.getProductDetailsModel().getPurchaseProductId();
                // Linear scan for the first ProductDetails whose id matches the paywall's purchase
                // product id. Later duplicates are ignored, and an empty list leaves
                // matchedProduct null.
                for (Object candidate : productDetails) {
                    if (StringUtils2.equalsIgnoreCase(((ProductDetails) candidate).getProductId(), sku, true)) {
                        obj2 = candidate;
                        break;
                    }
                }
                ProductDetails matchedProduct = (ProductDetails) obj2;
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                Intrinsics.checkNotNullExpressionValue(paramsBuilder, "newBuilder(...)");
                // With no match, the builder gets no product details and is still built below.
                if (matchedProduct != null) {
                    paramsBuilder.setProductDetails(matchedProduct);
                }
                SubscriptionOfferDetailsModel offerDetailsModel = paywallModel.getSubscriptionOfferDetailsModel();
                // The token is read again and set only when present. A non-"subs" product with no
                // offer therefore still reaches launchBillingFlow without one.
                if (offerDetailsModel != null) {
                    String offerTokenValue = offerDetailsModel.getSubOfferToken();
                    if (offerTokenValue != null) {
                        paramsBuilder.setOfferToken(offerTokenValue);
                    }
                }
                // The flow carries a one-entry list holding just this product's params.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(ArraysKt.asList(new BillingFlowParams.ProductDetailsParams[]{paramsBuilder.build()})).build();
                Intrinsics.checkNotNullExpressionValue(flowParams, "build(...)");
                // The billing client is obtained for this activity, and the purchase sheet is
                // launched on it.
                helper.getBillingClient(activity).launchBillingFlow(activity, flowParams);
                return unit;
            }
            case 5: {
                View view2 = (View) input;
                TextArtsAdapter adapter = (TextArtsAdapter) first;
                ArtmojiResponse.ArtMainModel.CategoryData category = (ArtmojiResponse.ArtMainModel.CategoryData) second;
                Intrinsics.checkNotNullParameter(view2, "it");
                AppCompatImageView levelBadge = (AppCompatImageView) ((CustomThemeItemBinding) third).appliedImage;
                // Flips the badge. The new state decides whether an entry is added and which flag
                // is passed to the click handler.
                levelBadge.setSelected(!levelBadge.isSelected());
                levelBadge = (AppCompatImageView) ((CustomThemeItemBinding) third).appliedImage;
                boolean levelSelected = levelBadge.isSelected();
                // Adding happens only when the badge turns on and adapter.items is non-null.
                // Turning it off adds nothing, and nothing is removed here either.
                if (levelSelected) {
                    List storeTitles = adapter.items;
                    if (storeTitles != null) {
                        if (category != null) {
                            Integer id = category.getId();
                            if (id != null) {
                                defaultId = id.intValue();
                            }
                        }
                        String str = category != null ? category.getTitle() : null;
                        storeTitles.add(new ItemStoreTextArts(defaultId, str != null ? str : "", adapter.label));
                    }
                }
                ClickHandler clickHandler = adapter.callbacks;
                // Resolves id and title again from category. This yields the same id as above, or
                // 0 when the category or its id is null.
                Integer id2 = category != null ? category.getId() : null;
                if (id2 != null) {
                    defaultId = id2.intValue();
                }
                String str2 = category != null ? category.getTitle() : null;
                String titleText = str2 != null ? str2 : "";
                // Example: category id 7 titled "Cool" with the badge turning on adds
                // ItemStoreTextArts(7, "Cool", label), then invokes (7, "Cool", true). Turning it
                // off skips the add and passes (7, "Cool", false).
                clickHandler.invoke(Integer.valueOf(defaultId), titleText, levelBadge.isSelected());
                return unit;
            }
            case 6: {
                View view3 = (View) input;
                IntRef target = (IntRef) third;
                Dialog dialog = (Dialog) second;
                Intrinsics.checkNotNullParameter(view3, "it");
                // Resets the caller's IntRef to 0 and removes the stored vibration duration. This
                // matches the "default" action logged below.
                target.element = 0;
                EKKBSettingPreferencesActivity context = (EKKBSettingPreferencesActivity) first;
                PreferenceStore.remove(ResourceUtils.getString(R.string.pref_key_vibration_duration_settings, context));
                String string = ResourceUtils.getString(R.string.event_vibration_strength, context);
                Integer stringRes = R.string.event_key_action;
                String stringRes2 = ResourceUtils.getString(R.string._default_, context);
                // The event name is the screen_preference string, an underscore and the
                // vibration-strength string. Its single parameter maps event_key_action to the
                // _default_ label.
                String concatThree = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, context), "_", string);
                Pair[] eventParamArr = new Pair[1];
                eventParamArr[0] = new Pair(stringRes, stringRes2);
                EventLogger.logEvent(ResourceUtils.buildEventParams(context, eventParamArr), concatThree);
                // Dismisses only a dialog that is still showing.
                if (!dialog.isShowing()) {
                    return unit;
                }
                dialog.dismiss();
                return unit;
            }
            case 7: {
                View view4 = (View) input;
                TabItemBinding tabLayout = (TabItemBinding) first;
                EKKBSettingPreferencesActivity context2 = (EKKBSettingPreferencesActivity) third;
                Dialog dialog2 = (Dialog) second;
                Intrinsics.checkNotNullParameter(view4, "it");
                String preferenceKey = ResourceUtils.getString(R.string.pref_key_long_press_timeout, context2);
                // Stores the seek bar's raw progress, unscaled, as the long-press timeout.
                PreferenceStore.put(((AppCompatSeekBar) tabLayout.indicatorView).getProgress(), preferenceKey);
                String event = ResourceUtils.getString(R.string.event_long_press_deley, context2);
                Integer stringRes3 = R.string.event_key_action;
                String stringRes4 = ResourceUtils.getString(R.string._ok_, context2);
                // Uses the same naming pattern as case 6, logging the long-press event with the
                // _ok_ label as its action.
                String concatThree2 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, context2), "_", event);
                Pair[] eventParamArr2 = new Pair[1];
                eventParamArr2[0] = new Pair(stringRes3, stringRes4);
                EventLogger.logEvent(ResourceUtils.buildEventParams(context2, eventParamArr2), concatThree2);
                if (!dialog2.isShowing()) {
                    return unit;
                }
                dialog2.dismiss();
                return unit;
            }
            case 8: {
                View view5 = (View) input;
                AlertDialog dialogTemp = (AlertDialog) third;
                StickersFragment fragment = (StickersFragment) first;
                StickerDownloadedModel sticker = (StickerDownloadedModel) second;
                Intrinsics.checkNotNullParameter(view5, "it");
                // The dialog is dismissed before the liveness check, so it closes even when the
                // fragment is already gone.
                dialogTemp.dismiss();
                if (!AppUtils.isFragmentAlive(fragment)) {
                    return unit;
                }
                Gson jsonParser5 = AutoIntAdController.jsonParser;
                FragmentActivity requireActivity = fragment.requireActivity();
                int stringRes5 = R.string.fragment_profile_sticker;
                ActionDispatcher actionDispatcher = new ActionDispatcher(1, fragment, sticker);
                // Hands showAutoInt the activity, the profile-sticker screen string id, false, and
                // an ActionDispatcher for its branch 1 carrying this fragment and sticker.
                AutoIntAdController.showAutoInt(requireActivity, stringRes5, false, actionDispatcher);
                return unit;
            }
            case 9: {
                View view6 = (View) input;
                AlertDialog dialog3 = (AlertDialog) first;
                CustomThemesFragment fragment2 = (CustomThemesFragment) second;
                String path2 = (String) third;
                Intrinsics.checkNotNullParameter(view6, "it");
                // Case 9 dismisses the dialog, then records that a DIY theme is being edited and
                // at which path.
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                }
                String pref_diy_edit_theme = fragment2.getString(R.string.pref_diy_edit_theme);
                Intrinsics.checkNotNullExpressionValue(pref_diy_edit_theme, "getString(...)");
                // Both preferences are written before the liveness check, so they are set even
                // when no crop screen is launched.
                PreferenceStore.put(Boolean.TRUE, pref_diy_edit_theme);
                String stringRes6 = ResourceUtils.getString(R.string.pref_diy_edit_theme_path, RemoteConfigUtils.ensureContext(fragment2.getContext()));
                PreferenceStore.put(path2, stringRes6);
                if (AppUtils.isFragmentAlive(fragment2)) {
                    ActivityResultLauncher activityResultRegistration = fragment2.themeFileLauncher;
                    if (activityResultRegistration != null) {
                        FragmentActivity requireActivity2 = fragment2.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                        Intent intent2 = new Intent(requireActivity2, EKImageCropActivity.class);
                        Context ensureContext = RemoteConfigUtils.ensureContext(fragment2.getContext());
                        String concatStrings = TextHelper.concatStrings(path2, "/key/drawable/main_background.jpg");
                        intent2.putExtra(ResourceUtils.getString(R.string.to_crop_filepath, ensureContext), Uri.fromFile(new File(concatStrings)).toString());
                        // Passes the FileProvider authority string to the crop screen under the
                        // key_authority extra.
                        intent2.putExtra(ResourceUtils.getString(R.string.key_authority, ensureContext), "emoji.keyboard.fonts.stickers.gif.keyboard.moji.provider");
                        intent2.putExtra(ResourceUtils.getString(R.string.isShowChooseAnother, ensureContext), true);
                        // The crop screen is started through the fragment's registered launcher,
                        // so its result goes back to that fragment. A null launcher skips the
                        // launch.
                        activityResultRegistration.launch(intent2);
                    }
                }
                // Checks again after the launch and dismisses only if the dialog is still showing.
                if (!dialog3.isShowing()) {
                    return unit;
                }
                dialog3.dismiss();
                return unit;
            }
            // Same steps as case 9, but for MyThemesFragment and its resultLauncher.
            case 10: {
                View view7 = (View) input;
                AlertDialog dialog4 = (AlertDialog) first;
                MyThemesFragment fragment3 = (MyThemesFragment) second;
                String path3 = (String) third;
                Intrinsics.checkNotNullParameter(view7, "it");
                if (dialog4.isShowing()) {
                    dialog4.dismiss();
                }
                String pref_diy_edit_theme2 = fragment3.getString(R.string.pref_diy_edit_theme);
                Intrinsics.checkNotNullExpressionValue(pref_diy_edit_theme2, "getString(...)");
                PreferenceStore.put(Boolean.TRUE, pref_diy_edit_theme2);
                String stringRes7 = ResourceUtils.getString(R.string.pref_diy_edit_theme_path, RemoteConfigUtils.ensureContext(fragment3.getContext()));
                PreferenceStore.put(path3, stringRes7);
                if (AppUtils.isFragmentAlive(fragment3)) {
                    // When this launcher is null, the crop screen is not opened, but the
                    // preferences written above remain set.
                    ActivityResultLauncher activityResultRegistration2 = fragment3.resultLauncher;
                    if (activityResultRegistration2 != null) {
                        FragmentActivity requireActivity3 = fragment3.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                        Intent intent3 = new Intent(requireActivity3, EKImageCropActivity.class);
                        Context ensureContext2 = RemoteConfigUtils.ensureContext(fragment3.getContext());
                        String concatStrings2 = TextHelper.concatStrings(path3, "/key/drawable/main_background.jpg");
                        intent3.putExtra(ResourceUtils.getString(R.string.to_crop_filepath, ensureContext2), Uri.fromFile(new File(concatStrings2)).toString());
                        intent3.putExtra(ResourceUtils.getString(R.string.key_authority, ensureContext2), "emoji.keyboard.fonts.stickers.gif.keyboard.moji.provider");
                        intent3.putExtra(ResourceUtils.getString(R.string.isShowChooseAnother, ensureContext2), true);
                        activityResultRegistration2.launch(intent3);
                    }
                }
                if (!dialog4.isShowing()) {
                    return unit;
                }
                dialog4.dismiss();
                return unit;
            }
            case 11: {
                View view8 = (View) input;
                AlertDialog dialog5 = (AlertDialog) third;
                MyThemesFragment fragment4 = (MyThemesFragment) first;
                MultiActionTask m = (MultiActionTask) second;
                Intrinsics.checkNotNullParameter(view8, "it");
                // The dialog closes first, whether or not the fragment is still alive.
                if (dialog5.isShowing()) {
                    dialog5.dismiss();
                }
                if (!AppUtils.isFragmentAlive(fragment4)) {
                    return unit;
                }
                Gson jsonParser6 = AutoIntAdController.jsonParser;
                FragmentActivity requireActivity4 = fragment4.requireActivity();
                // The MultiActionTask is wrapped in an ActionRunner for that runner's branch 7. It
                // is handed to showAutoInt with the my_theme_frag screen string id.
                ActionRunner actionRunner = new ActionRunner(m, 7);
                AutoIntAdController.showAutoInt(requireActivity4, R.string.my_theme_frag, false, actionRunner);
                return unit;
            }
            case 12: {
                View view9 = (View) input;
                KbLanguageSubLayoutsFetchDetails.SubtypePreference pref = (KbLanguageSubLayoutsFetchDetails.SubtypePreference) first;
                LanguageSubtypeAdapter subtypeAdapter = (LanguageSubtypeAdapter) third;
                SubtypeViewHolder holder2 = (SubtypeViewHolder) second;
                Intrinsics.checkNotNullParameter(view9, "it");
                InputSubtype subtype = pref.subtype;
                String displayName = subtype.getDisplayName();
                // The display name becomes the adapter's single selected subtype.
                subtypeAdapter.selectedSubtype = displayName;
                Map map = subtypeAdapter.selectedSubtypes;
                // The selection is recorded per locale, so choosing a second layout for the same
                // locale replaces the first.
                if (map != null) {
                    String str3 = subtype.locale;
                    Intrinsics.checkNotNull(displayName);
                    map.put(str3, displayName);
                }
                // The whole map is saved as JSON under "languageSingleSubType". A null map is
                // still written, as Gson's "null" text.
                PreferenceStore.put(new Gson().toJson(map), "languageSingleSubType");
                // Stores the clicked row's position. notifyDataSetChanged then redraws every row,
                // so the previously selected row also updates.
                subtypeAdapter.selectedPosition = holder2.getAbsoluteAdapterPosition();
                subtypeAdapter.notifyDataSetChanged();
                Intrinsics.checkNotNullExpressionValue(subtype, "getSubtype(...)");
                // The listener is told only after the preference and the adapter state are
                // updated.
                subtypeAdapter.listener.invoke(subtype);
                return unit;
            }
            case 13: {
                View view10 = (View) input;
                ContentAdapter adapter2 = (ContentAdapter) first;
                WallpaperTabHolder holder3 = (WallpaperTabHolder) second;
                String categoryTitle = (String) third;
                Intrinsics.checkNotNullParameter(view10, "it");
                ((SwitchCallback) adapter2.data).invoke(Integer.valueOf(holder3.getAbsoluteAdapterPosition()), categoryTitle);
                return unit;
            }
            default: {
                // Runs for any switchId not listed above. Unlike the other branches, it returns
                // the result of onScanningConditionsChecked.
                boolean containsAssets = ((Boolean) input).booleanValue();
                return AppInstallReceiver.onScanningConditionsChecked((Context) first, (PackageActions) second, (String) third, containsAssets);
            }
        }
    }
}
