/*
 * Bundles four callbacks behind one Function1, picked by caseId, and each case reads the four
 * captured objects as different types. Case 0 turns fetched one-time product details into
 * PaywallModel entries on a BillingHelper, and then, if subscription ids were supplied, queries
 * those as "subs" through the same helper. Cases 1 and 2 are click handlers for a
 * vibration-duration dialog: case 1 stores the chosen duration, logs an event and closes the
 * dialog, while case 2 posts a TaskRunner to the seek bar and closes the dialog. The default case
 * shows a native ad only while AdStateFlags.shown is false.
 */
package com.selrabex.fotoaikeyboard.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.ProductDetails;
import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.subscription_module.data.BillingDataModel;
import com.selrabex.common.utilities.subscription_module.data.OneTimePurchaseOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.adstate.AdStateFlags;
import com.selrabex.fotoaikeyboard.appinit.BooleanCallbackRunner;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.dispatch2.TaskRunner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The four Object fields have no fixed type. Each case casts them itself, so the constructor
 * arguments must match the caseId they are built for, or invoke throws ClassCastException.
 */
public final class BillingCallbacks implements Function1 {
    /**
     * Values 0, 1 and 2 select their own case; any other value falls to the ad-showing default.
     */
    public final int caseId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public BillingCallbacks(Object primary, Object secondary, Object tertiary, Object quaternary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Every branch returns Unit.INSTANCE, so results reach callers only through side effects and
     * the callbacks invoked along the way.
     */
    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;

        switch (caseId) {
            case 0: {
                // Here primary is the BillingHelper, secondary a Context, tertiary the list of
                // subscription ids and quaternary the callback handed on with them.
                List inAppProductList = (List) value;
                Intrinsics.checkNotNullParameter(inAppProductList, "inAppProductList");
                BillingHelper billingHelper = (BillingHelper) primary;
                Context context = (Context) secondary;
                for (ProductDetails productDetails : (List<ProductDetails>) inAppProductList) {
                    String BillingProvider = productDetails.getProductId();
                    Intrinsics.checkNotNullExpressionValue(BillingProvider, "getProductId(...)");
                    String name = productDetails.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String attributeId = productDetails.getDescription();
                    Intrinsics.checkNotNullExpressionValue(attributeId, "getDescription(...)");
                    String contentDescription = productDetails.getTitle();
                    Intrinsics.checkNotNullExpressionValue(contentDescription, "getTitle(...)");
                    // This can be null, so Gson writes the text null for it and the three price
                    // fields below become null rather than throwing.
                    ProductDetails.OneTimePurchaseOfferDetails assistantVariables = productDetails.getOneTimePurchaseOfferDetails();

                    Gson jsonParser = BillingDefaults.instance;
                    String oneTimePurchaseOfferDetailsJson = jsonParser.toJson(assistantVariables);
                    Intrinsics.checkNotNullExpressionValue(oneTimePurchaseOfferDetailsJson, "toJson(...)");
                    String subscriptionOfferDetailsJson = jsonParser.toJson(productDetails.getSubscriptionOfferDetails());
                    Intrinsics.checkNotNullExpressionValue(subscriptionOfferDetailsJson, "toJson(...)");
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();

                    String formattedPrice = oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.getFormattedPrice() : null;

                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails2 = productDetails.getOneTimePurchaseOfferDetails();

                    String priceCurrencyCode = oneTimePurchaseOfferDetails2 != null ? oneTimePurchaseOfferDetails2.getPriceCurrencyCode() : null;
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails3 = productDetails.getOneTimePurchaseOfferDetails();
                    // A missing offer leaves priceAmountMicros null, and so also the converted
                    // price below; for example, 4,990,000 micros becomes 4.0, not 4.99.
                    Long priceAmountMicros = oneTimePurchaseOfferDetails3 != null ? Long.valueOf(oneTimePurchaseOfferDetails3.getPriceAmountMicros()) : null;

                    // The same one-time label fills two slots of the BillingDataModel.
                    String DownloadTask = context.getString(R.string.paylib_one_time);
                    Intrinsics.checkNotNullExpressionValue(DownloadTask, "getString(...)");

                    // Whole price units: the micros are divided as integers before the float conversion
                    Float NStream = priceAmountMicros != null ? Float.valueOf(priceAmountMicros / 1000000 / 1.0F) : null;

                    String json = jsonParser.toJson(productDetails);
                    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                    // The entry is tagged "inapp" and carries the whole product details as JSON
                    // next to the serialized offers and the extracted name, title, description and
                    // price fields.
                    com.selrabex.common.utilities.subscription_module.data.PaywallModel paywallModel = new com.selrabex.common.utilities.subscription_module.data.PaywallModel(new ProductDetailsModel(BillingProvider, "inapp", null, contentDescription, attributeId, name, json), new SubscriptionOfferDetailsModel(subscriptionOfferDetailsJson, null, null, null, null, null, null, null), new OneTimePurchaseOfferDetailsModel(oneTimePurchaseOfferDetailsJson, formattedPrice, priceCurrencyCode, priceAmountMicros), new BillingDataModel(null, Float.valueOf(1.0f), DownloadTask, DownloadTask, null, NStream), null);
                    ArrayList arrayList = billingHelper.productModels;
                    // contains relies on PaywallModel.equals to skip an entry already present. A
                    // null productModels list means nothing is stored.
                    if (arrayList != null && !arrayList.contains(paywallModel)) {
                        ArrayList arrayList2 = billingHelper.productModels;
                        if (arrayList2 != null) {
                            arrayList2.add(paywallModel);
                        }
                    }
                }

                // Subscription products are fetched only after the in-app list is processed. With
                // a null or empty id list the chain stops here, and quaternary is not passed on.
                List mActivity = (List) tertiary;
                Collection collection = (Collection) mActivity;
                if (collection != null && !collection.isEmpty()) {
                    Function1 callback = (Function1) quaternary;
                    billingHelper.queryProductDetailsList(context, "subs", mActivity, new GifBindAction(15, billingHelper, callback));
                    return result;
                }
                return result;
            }
            case 1: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                // In case 1, primary holds the duration already picked, secondary the settings
                // activity, tertiary the dialog binding and quaternary the dialog. A zero element
                // counts as no pick, so the seek bar's current progress is saved instead.
                IntRef coroutineScope = (IntRef) primary;
                EKKBSettingPreferencesActivity mainSettings = (EKKBSettingPreferencesActivity) secondary;

                // Determine value based on access mode and persist preference
                if (coroutineScope.element != 0) {
                    LinkedHashMap mIntent = PreferenceStore.INSTANCE;
                    int value2 = coroutineScope.element;
                    PreferenceStore.put(value2, ResourceUtils.getString(R.string.pref_key_vibration_duration_settings, mainSettings));
                } else {
                    LinkedHashMap mIntent2 = PreferenceStore.INSTANCE;
                    int value3 = ((AppCompatSeekBar) ((TabItemBinding) tertiary).indicatorView).getProgress();
                    PreferenceStore.put(value3, ResourceUtils.getString(R.string.pref_key_vibration_duration_settings, mainSettings));
                }

                // The event name joins the screen and event strings with an underscore, and its
                // single parameter records the OK action.
                String value5 = TextHelper.concatThree(ResourceUtils.getString(R.string.screen_preference, mainSettings), "_", ResourceUtils.getString(R.string.event_vibration_strength, mainSettings));
                Pair queryUrlPath = new Pair(R.string.event_key_action, ResourceUtils.getString(R.string._ok_, mainSettings));
                EventLogger.logEvent(ResourceUtils.buildEventParams(mainSettings, new Pair[]{queryUrlPath}), value5);
                Dialog dialog = (Dialog) quaternary;
                // The dialog is dismissed only while it is showing; otherwise the handler just
                // returns.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return result;
                }
                return result;
            }
            case 2: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                // In case 2, primary is the dialog binding, secondary a dialog that may be null,
                // tertiary a FloatRef and quaternary the settings activity. Posting to the seek
                // bar runs the TaskRunner on the UI thread after work already queued for that
                // view.
                TabItemBinding setImage = (TabItemBinding) primary;
                ((AppCompatSeekBar) setImage.indicatorView).post(new TaskRunner((FloatRef) tertiary, (EKKBSettingPreferencesActivity) quaternary, setImage, 13));
                // Unlike in case 1, this dialog is checked for null before use.
                Dialog dialog2 = (Dialog) secondary;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                    return result;
                }
                return result;
            }
            default: {
                Function1 callback2 = (Function1) value;
                // The default case receives the callback to report to. Here primary is the
                // Activity, secondary the ad container, tertiary the frame binding and quaternary
                // the callback for the ad outcome.
                Intrinsics.checkNotNullParameter(callback2, "callback");

                // AdStateFlags.shown is a shared static flag. Once any instance sets it, later
                // calls report false at once instead of requesting another ad.
                if (AdStateFlags.shown) {
                    callback2.invoke(false);
                    return result;
                }

                // Because the flag is set before the request, a second call made while the ad is
                // still loading also gets false.
                AdStateFlags.shown = true;
                Activity activity = (Activity) primary;

                String string = ResourceUtils.getString(R.string.screen_call_end, activity);

                // The result of OyIbF7L6XB.OooOoo0 is passed through unchanged as the third
                // argument.
                boolean canShowPaywall = OyIbF7L6XB.OooOoo0(activity);

                ConstraintLayout root = ((FrameBinding) tertiary).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

                Function1 callback3 = (Function1) quaternary;

                // Both outcome handlers wrap callback3, as variants 5 and 6 of
                // BooleanCallbackRunner; callback2 is not passed to AdManager.
                AdManager.showSingleNativeAd(activity, string, canShowPaywall, (FrameLayout) secondary, root,
                        new BooleanCallbackRunner(5, callback3),
                        new BooleanCallbackRunner(6, callback3));
                return result;
            }
        }
    }
}
