/*
 * Runs one of four unrelated jobs when invoked as a Kotlin Function0, chosen by mode. Mode 1
 * paints a view's background with a parsed color or a bitmap file. Mode 2 starts a billing
 * product-details query. Mode 3 hands a theme delete task and a theme UI task to
 * BackgroundExecutor. Any other mode inflates and styles the small call-end native ad template and
 * passes it to AdManager, or reports false to a callback. The five Object slots are cast back to
 * types that depend on mode, so the constructor used and the mode value must agree or invoke
 * throws ClassCastException. The default mode reads and sets the static
 * AdStateFlags.isCallEndAdShown, which it shares with any other code using that flag.
 */
package com.selrabex.fotoaikeyboard.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.OyIbF7L6XB;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout;
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel;
import com.selrabex.emojikeyboard.service.CustomViewReceiver;
import com.selrabex.fotoaikeyboard.ads2.AdManager;
import com.selrabex.fotoaikeyboard.adstate.AdStateFlags;
import com.selrabex.fotoaikeyboard.appinit.BooleanCallbackRunner;
import com.selrabex.fotoaikeyboard.billing.BillingCallbacks;
import com.selrabex.fotoaikeyboard.billing.BillingHelper;
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction;
import com.selrabex.fotoaikeyboard.callbacks4.ThemeUiTask;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.background.BackgroundExecutor;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiActionTask implements Function0 {

    /**
     * Picks the branch in invoke: 1, 2 and 3 have their own cases, and every other value runs the
     * call-end ad branch.
     */
    public final int mode;
    /**
     * Meaning depends on mode; in mode 2, for example, firstArg is the in-app id list, thirdArg
     * the subscription id list, fifthArg the Context, fourthArg the completion Function1 and
     * secondArg the BillingHelper.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object fourthArg;
    public final Object thirdArg;
    public final Object fifthArg;

    // mode 1: paints the view with a color or with the drawable found under the given folder
    public MultiActionTask(
            Context context,
            View view,
            String filterType,
            String filePath,
            String newImageName
    ) {
        // With this mapping, invoke reads filePath as the color text or file name and newImageName
        // as the folder prefix, while filterType is only compared against the tag-color string.
        mode = 1;
        this.firstArg = filterType;
        this.secondArg = context;
        this.fourthArg = view;
        this.thirdArg = filePath;
        this.fifthArg = newImageName;
    }

    /**
     * Takes its arguments in second, first, third, fifth, fourth order, so the caller's first
     * argument lands in secondArg.
     */
    public MultiActionTask(Object second, Object first, Object third, Object fifth, Object fourth, int mode) {
        this.mode = mode;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
        this.fifthArg = fifth;
        this.fourthArg = fourth;
    }

    /**
     * Takes its arguments in first, second, third, fifth, fourth order, so each lands in the slot
     * of the same name.
     */
    public MultiActionTask(Object first, Object second, Object third, Object fifth, Object fourth, int mode, boolean flag) {
        this.mode = mode;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fifthArg = fifth;
        this.fourthArg = fourth;
    }

    @Override
    public final Object invoke() {
        // Every branch ends by returning this Kotlin Unit singleton.
        Unit unit = Unit.INSTANCE;

        switch (mode) {
            // If firstArg equals the tag-color string, thirdArg goes through ResourceUtils.parseColor and
            // the result becomes the background color. Otherwise thirdArg is a file name under the
            // folder in fifthArg. For example, fifthArg "bg" and thirdArg "a.png" give "bg/a.png".
            case 1: {
                // The tag string is read from resources on each call; a null firstArg compares
                // unequal to it and falls through to the file branch.
                String tagColor = ResourceUtils.getString(R.string.const_tag_color, (Context) secondArg);
                if (Intrinsics.areEqual((String) firstArg, tagColor)) {
                    ((View) fourthArg).setBackgroundColor(ResourceUtils.parseColor((String) thirdArg));
                } else {
                    View view = (View) fourthArg;
                    String string = (String) thirdArg;
                    Context context = (Context) secondArg;
                    // Plain string concatenation joins the parts, so a null folder becomes the
                    // text "null" in the path.
                    view.setBackground(ResourceUtils.loadBitmapDrawable(context, (String) fifthArg + "/" + string));
                }
                return unit;
            }
            case 2: {
                // The result of this call reaches the caller only through onComplete, because
                // invoke itself returns Unit.
                BillingHelper thisRef = (BillingHelper) secondArg;

                // Drop previously cached product details before a new query
                ArrayList productDetails = thisRef.productModels;
                if (productDetails != null) { productDetails.clear(); }
                // A fresh list replaces the cleared one, so product models from this query start
                // from empty.
                thisRef.productModels = new ArrayList();

                List list = (List) firstArg;
                List list2 = (List) thirdArg;
                Context context = (Context) fifthArg;
                Function1 onComplete = (Function1) fourthArg;

                // A null in-app list counts as empty.
                boolean isListEmpty = list == null || ((Collection) list).isEmpty();
                // When there are no in-app ids but there are subscription ids, only the "subs"
                // query runs, and GifBindAction(15, …) receives its result together with
                // onComplete. For example, list=[] and list2=["s1"] takes this path.
                if (isListEmpty) {
                    List subscriptionIds = (List) list2;
                    if (subscriptionIds != null && !subscriptionIds.isEmpty()) {
                        if (subscriptionIds != null && !subscriptionIds.isEmpty()) {
                            thisRef.queryProductDetailsList(context, "subs", list2, new GifBindAction(15, thisRef, onComplete));
                        }
                        return unit;
                    }
                }
                // Reached when in-app ids exist, or when both lists are null or empty. The "inapp"
                // query runs, and BillingCallbacks also carries the context and the subscription
                // list. For example, list=["p1"] and list2=["s1"] queries "p1" here, with ["s1"]
                // handed to the callbacks.
                thisRef.queryProductDetailsList(
                        context,
                        "inapp",
                        list,
                        new BillingCallbacks(thisRef, context, list2, onComplete, 0)
                );
                return unit;
            }
            case 3: {
                String primaryText = (String) firstArg;
                MyThemesFragment fragment = (MyThemesFragment) secondArg;
                String secondaryText = (String) thirdArg;
                // Only ThemeUiTask receives the dialog. The two tasks take the strings in
                // different orders: ThemeDeleteTask takes primaryText, fragment, secondaryText and
                // fifthArg, while ThemeUiTask takes fragment, secondaryText and then primaryText.
                BackgroundExecutor.execute(
                        new com.selrabex.fotoaikeyboard.callbacks4.ThemeDeleteTask(primaryText, fragment, secondaryText, (String) fifthArg),
                        new ThemeUiTask(fragment, secondaryText, primaryText, (AlertDialog) fourthArg)
                );
                return unit;
            }
            default: {
                int receiverFlags = CustomViewReceiver.initialValue;
                // The small call-end native ad is only shown when the bottom ad type is not "native"
                boolean isNativeBottomAd = StringUtils.equals(
                        ((AdsControlModel) firstArg).getController().getCallerScreen().getCallEndBottomAdType(),
                        "native", true);
                // A static flag shared across invocations: once it is true, every later call goes
                // straight to callback(false).
                boolean adAlreadyShown = AdStateFlags.isCallEndAdShown;
                // fifthArg receives exactly one Boolean.FALSE here when the ad is skipped; when
                // the ad is shown, it is wrapped by both BooleanCallbackRunner instances below.
                Function1 callback = (Function1) fifthArg;

                // The ad is attempted only when all three hold: the flag is unset, the bottom ad
                // type is not "native", and a single native ad for the "call_end" key is loaded.
                // Otherwise control jumps to callback(false).
                if (!adAlreadyShown && !isNativeBottomAd
                        && AdModuleController.Companion.with().isSingleNativeAdLoaded("call_end")) {
                    // Show the call-end native ad
                    AdStateFlags.isCallEndAdShown = true;
                    Activity activity = (Activity) secondArg;

                    // Bind the small native template; a missing child view aborts with its id
                    View inflated = LayoutInflater.from(activity)
                            .inflate(R.layout.gnt_caller_small_native_template_view, null, false);
                    // viewId always holds the id currently being looked up, and each successful
                    // lookup moves it to the next one. A null lookup therefore leaves the
                    // exception below naming exactly that id. For example, if ad_icon and the icon
                    // image exist but the CTA button is missing, the message names
                    // adLib_gnt_id_txt_cta.
                    int viewId = R.id.ad_icon;

                    MaterialTextView adIcon = (MaterialTextView) ViewFinder.findChildViewById(R.id.ad_icon, inflated);
                    if (adIcon != null) {
                        viewId = R.id.adLib_gnt_id_img_icon;
                        ShapeableImageView icon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_img_icon, inflated);
                        if (icon != null) {
                            viewId = R.id.adLib_gnt_id_txt_cta;
                            MaterialButton cta = (MaterialButton) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_cta, inflated);
                            if (cta != null) {
                                viewId = R.id.adLib_gnt_id_txt_description;
                                TextView description = (MaterialTextView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_description, inflated);
                                if (description != null) {
                                    viewId = R.id.adLib_gnt_id_txt_primary;
                                    TextView headline = (MaterialTextView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_primary, inflated);
                                    if (headline != null) {
                                        viewId = R.id.adLib_gnt_id_vg_adView_main;
                                        ConstraintLayout root = (ConstraintLayout) ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_adView_main, inflated);
                                        if (root != null) {
                                            viewId = R.id.adLib_gnt_id_vg_shimmer_main;
                                            ShimmerFrameLayout templateView = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_shimmer_main, inflated);
                                            if (templateView != null) {
                                                viewId = R.id.mtrl_card_view;
                                                MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(R.id.mtrl_card_view, inflated);
                                                if (cardView != null) {
                                                    viewId = R.id.shimmer_cta;
                                                    ShapeableImageView shimmerCta = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_cta, inflated);
                                                    if (shimmerCta != null) {
                                                        viewId = R.id.shimmer_description_1;
                                                        View shimmerDesc1 = ViewFinder.findChildViewById(R.id.shimmer_description_1, inflated);
                                                        if (shimmerDesc1 != null) {
                                                            viewId = R.id.shimmer_description_2;
                                                            View shimmerDesc2 = ViewFinder.findChildViewById(R.id.shimmer_description_2, inflated);
                                                            if (shimmerDesc2 != null) {
                                                                viewId = R.id.shimmer_icon;
                                                                ShapeableImageView shimmerIcon = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_icon, inflated);
                                                                if (shimmerIcon != null) {
                                                                    viewId = R.id.shimmer_title;
                                                                    View shimmerTitle = ViewFinder.findChildViewById(R.id.shimmer_title, inflated);
                                                                    if (shimmerTitle != null) {
                                                                        // All thirteen lookups succeeded; the inflated root
                                                                        // itself is cast and passed on as the template.
                                                                        ConstraintLayout templateRoot = (ConstraintLayout) inflated;

                                                                        // Dark mode selects the white title, dark subtitle,
                                                                        // dark stroke drawable and dark card color, and
                                                                        // light mode selects the matching light resources.
                                                                        boolean isDarkMode = AppUtils.isDarkMode(activity);
                                                                        int titleColor = !isDarkMode
                                                                                ? R.color.caller_black : R.color.caller_white;

                                                                        // Set text colors
                                                                        headline.setTextColor(ContextCompat.getColor(activity, titleColor));
                                                                        description.setTextColor(ContextCompat.getColor(activity,
                                                                                !isDarkMode
                                                                                        ? R.color.caller_ad_subtitle_light
                                                                                        : R.color.caller_ad_subtitle_dark));

                                                                        // Set AD badge styling
                                                                        adIcon.setTextColor(Color.parseColor("#FFFFFF"));
                                                                        adIcon.setBackground(ContextCompat.getDrawable(activity,
                                                                                !isDarkMode
                                                                                        ? R.drawable.ad_caller_icon_bg_stroke_light
                                                                                        : R.drawable.ad_caller_icon_bg_stroke_dark));
                                                                        // The badge gets a fixed gray tint in both modes,
                                                                        // whichever stroke drawable was set just before.
                                                                        adIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#878787")));

                                                                        // Card background
                                                                        cardView.setCardBackgroundColor(ContextCompat.getColor(activity,
                                                                                !isDarkMode
                                                                                        ? R.color.caller_card_background_color_light
                                                                                        : R.color.caller_card_background_color_dark));

                                                                        String screenName = ResourceUtils.getString(R.string.screen_call_end, activity);
                                                                        // The boolean returned by OyIbF7L6XB.OooOoo0 for
                                                                        // this activity is passed through unchanged as
                                                                        // AdManager's third argument.
                                                                        boolean shouldShowRefreshButton = OyIbF7L6XB.OooOoo0(activity);
                                                                        // The cast of inflated cannot yield null here, so
                                                                        // this check passes.
                                                                        Intrinsics.checkNotNullExpressionValue(templateRoot, "getRoot(...)");
                                                                        // Both runners wrap the same callback and differ
                                                                        // only in their mode values, 1 and 2, so the
                                                                        // callback can be invoked from either path.
                                                                        BooleanCallbackRunner loadCallback = new BooleanCallbackRunner(1, callback);
                                                                        BooleanCallbackRunner dismissCallback = new BooleanCallbackRunner(2, callback);
                                                                        // thirdArg must be the FrameLayout container; the
                                                                        // screen name comes from the screen_call_end string.
                                                                        AdManager.showSingleNativeAd(activity, screenName,
                                                                                shouldShowRefreshButton, (FrameLayout) thirdArg, templateRoot,
                                                                                loadCallback, dismissCallback);
                                                                        return unit;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Reached only when one lookup returned null. getResourceName turns the
                    // numeric id into its full resource name for the message.
                    String resourceName = inflated.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                // Reached when the ad was already shown, the bottom type is native, or no call_end
                // ad is loaded; false tells the caller that no ad was displayed.
                callback.invoke(Boolean.FALSE);
                return unit;
            }
        }
    }
}
