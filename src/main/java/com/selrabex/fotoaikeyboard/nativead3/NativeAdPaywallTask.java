/*
 * A Function1 that runs one of four unrelated actions chosen by taskType, casting its five generic
 * Object slots to different types for each. Type 0 binds a loaded native ad into a NativeAdView
 * and reports load success or failure. Type 1 starts a subscription purchase when billing is
 * available and the user is not subscribed. Type 2 dismisses a dialog and shows a delete
 * confirmation dialog. Any other value merges prediction results with an earlier list, sorts them
 * and hands them with emojis to a three-argument callback. Callers of the general constructor must
 * put matching types in each slot, or invoke fails with ClassCastException.
 */
package com.selrabex.fotoaikeyboard.nativead3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.appevents.AppEventsUtil;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanItem;
import com.selrabex.fotoaikeyboard.adapter.LambdaHandler;
import com.selrabex.fotoaikeyboard.continuation.DialogCallbacks;
import com.selrabex.fotoaikeyboard.alertoffer.ConfirmDialogBinding;
import com.selrabex.fotoaikeyboard.app.MultiActionTask;
import com.selrabex.fotoaikeyboard.callbacks6.DialogDismissHandler;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.dictionaryload.SuggestionSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import com.selrabex.fotoaikeyboard.purchase.PaywallPurchaseListener;
import com.selrabex.fotoaikeyboard.subscription.SubscriptionManager;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.wordmanipulatelibs.WordManipulation;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public final class NativeAdPaywallTask implements Function1 {
    // Selects which action invoke() runs.
    public final int taskType;

    /**
     * Type 0: DialogCallbacks container; type 1: PaywallModel or null; type 2: AlertDialog to
     * dismiss; otherwise a BooleanRef flag.
     */
    public final Object model;

    /**
     * Type 0: NativeAdListener or null; type 1: SubscriptionManager; type 2: MyThemesFragment;
     * otherwise the earlier suggestion List.
     */
    public final Object holder;

    /**
     * Type 0: FrameLayout to make visible; type 1: Activity that starts the purchase; type 2:
     * first String for MultiActionTask; otherwise a WordManipulation.
     */
    public final Object view;

    /**
     * Type 0: Context for resources and AdChoicesView; type 1: Context for the subscription check
     * and toasts; type 2: second String; otherwise the sentence searched for emoji.
     */
    public final Object context;

    /**
     * Type 0: optional Pair of width and height; type 1: Function1 given to
     * PaywallPurchaseListener; type 2: third String; otherwise a Function3 that receives the
     * results.
     */
    public final Object callback;

    /**
     * Fixes taskType to 1 and stores the subscription manager in holder and the activity in view,
     * matching the casts in case 1.
     */
    public NativeAdPaywallTask(Context context, PaywallModel data, SubscriptionManager subscriptionManager, Activity activity, Function1 callback) {
        this.taskType = 1;
        this.context = context;
        this.model = data;
        this.holder = subscriptionManager;
        this.view = activity;
        this.callback = callback;
    }

    public NativeAdPaywallTask(Object model, Object holder, Object view, Object context, Object callback, int taskType) {
        this.taskType = taskType;
        this.model = model;
        this.holder = holder;
        this.view = view;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        switch (taskType) {
            case 0: {
                Unit result = null;
                AdDataModel adData = (AdDataModel)input;
                NativeAd nativeAd;
                // A null AdDataModel and a model whose native ad is null both lead to the failure
                // branch below.
                if (adData != null) {
                    nativeAd = adData.getMNativeAd();
                } else {
                    nativeAd = null;
                }

                Unit done = Unit.INSTANCE;
                DialogCallbacks container = (DialogCallbacks)this.model;
                NativeAdListener adListener = (NativeAdListener)this.holder;
                // On failure the container hides everything; with no listener invoke returns null,
                // with a listener it reports onAdFailToLoad and falls through to return Unit.
                if (nativeAd == null) {
                    container.hideAll();
                    if (adListener == null) {
                        return result;
                    }
                    adListener.onAdFailToLoad();
                } else {
                    // The listener hears of success before the view is filled, and the frame is
                    // shown even if the container has no NativeAdView.
                    if (adListener != null) {
                        adListener.onAdLoad();
                    }

                    ((FrameLayout)this.view).setVisibility(View.VISIBLE);
                    container.showContent();
                    NativeAd loadedAd = adData.getMNativeAd();
                    Intrinsics.checkNotNull(loadedAd);
                    Context adContext = (Context)this.context;
                    Intrinsics.checkNotNullParameter(adContext, "context");
                    // If the container holds no NativeAdView nothing is bound, but the frame stays
                    // visible and Unit is returned.
                    NativeAdView adView = (NativeAdView)container.nativeView;
                    if (adView != null) {
                        // Text assets are written only when the ad supplies them, so an absent
                        // headline, store, call to action or body leaves that view's existing text
                        // in place.
                        if (loadedAd.getHeadline() != null) {
                            TextView headlineView = (TextView)adView.getHeadlineView();
                            if (headlineView != null) {
                                headlineView.setText(loadedAd.getHeadline());
                            }
                        }

                        if (loadedAd.getStore() != null) {
                            TextView storeView = (TextView)adView.getStoreView();
                            if (storeView != null) {
                                storeView.setText(loadedAd.getStore());
                            }
                        }

                        if (loadedAd.getCallToAction() != null) {
                            TextView callToActionView = (TextView)adView.getCallToActionView();
                            if (callToActionView != null) {
                                callToActionView.setText(loadedAd.getCallToAction());
                            }
                        }

                        if (loadedAd.getBody() != null) {
                            TextView bodyView = (TextView)adView.getBodyView();
                            if (bodyView != null) {
                                bodyView.setText(loadedAd.getBody());
                            }
                        }

                        // A missing rating hides its view with GONE; otherwise String.valueOf
                        // fills R.string.ads_lib_rate, so a rating of 4.5 inserts "4.5".
                        if (loadedAd.getStarRating() == null) {
                            View starRatingView = adView.getStarRatingView();
                            if (starRatingView != null) {
                                starRatingView.setVisibility(View.GONE);
                            }
                        } else {
                            TextView starRatingText = (TextView)adView.getStarRatingView();
                            if (starRatingText != null) {
                                starRatingText.setText(adContext.getResources().getString(R.string.ads_lib_rate, new Object[]{String.valueOf(loadedAd.getStarRating())}));
                            }

                            View starRatingView = adView.getStarRatingView();
                            if (starRatingView != null) {
                                starRatingView.setVisibility(View.VISIBLE);
                            }
                        }

                        // Price uses GONE like the rating, so an absent price frees its space in
                        // the layout.
                        if (loadedAd.getPrice() == null) {
                            View priceView = adView.getPriceView();
                            if (priceView != null) {
                                priceView.setVisibility(View.GONE);
                            }
                        } else {
                            TextView priceText = (TextView)adView.getPriceView();
                            if (priceText != null) {
                                priceText.setText(loadedAd.getPrice());
                            }

                            View priceView = adView.getPriceView();
                            if (priceView != null) {
                                priceView.setVisibility(View.VISIBLE);
                            }
                        }

                        NativeAd.Image icon = loadedAd.getIcon();
                        // Icon and advertiser use INVISIBLE instead, keeping their space reserved
                        // when the asset is missing.
                        if (icon == null) {
                            View iconView = adView.getIconView();
                            if (iconView != null) {
                                iconView.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ImageView iconImage = (ImageView)adView.getIconView();
                            if (iconImage != null) {
                                iconImage.setImageDrawable(icon.getDrawable());
                            }

                            iconImage = (ImageView)adView.getIconView();
                            if (iconImage != null) {
                                iconImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }

                            View iconView = adView.getIconView();
                            if (iconView != null) {
                                iconView.setVisibility(View.VISIBLE);
                            }
                        }

                        if (loadedAd.getAdvertiser() == null) {
                            View advertiserView = adView.getAdvertiserView();
                            if (advertiserView != null) {
                                advertiserView.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            TextView advertiserText = (TextView)adView.getAdvertiserView();
                            if (advertiserText != null) {
                                advertiserText.setText(loadedAd.getAdvertiser());
                            }

                            View advertiserView = adView.getAdvertiserView();
                            if (advertiserView != null) {
                                advertiserView.setVisibility(View.VISIBLE);
                            }
                        }

                        // The media view is only rescaled and shown here; its content comes from
                        // setNativeAd below.
                        if (adView.getMediaView() != null) {
                            MediaView mediaView = adView.getMediaView();
                            if (mediaView != null) {
                                mediaView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
                            }

                            View mediaViewAsView = adView.getMediaView();
                            if (mediaViewAsView != null) {
                                mediaViewAsView.setVisibility(View.VISIBLE);
                            }
                        }

                        // An AdChoicesView is attached only when the ad carries AdChoices info.
                        if (loadedAd.getAdChoicesInfo() != null) {
                            AdChoicesView adChoicesView = new AdChoicesView(adContext);
                            adView.setAdChoicesView(adChoicesView);
                        }

                        // Registers the ad with the view after every asset view has been filled.
                        adView.setNativeAd(loadedAd);
                        // A null Pair keeps the view's current layout params.
                        Pair size = (Pair)this.callback;
                        if (size != null) {
                            // The requested size maps -1 and -2 onto each other.
                            Number width = (Number)size.getFirst();
                            int layoutWidth;
                            // Example: Pair(-1, 250) gives width -2 (WRAP_CONTENT) and height 250;
                            // Pair(-2, -1) gives MATCH_PARENT wide and WRAP_CONTENT tall.
                            if (width.intValue() == -1) {
                                layoutWidth = -2;
                            } else if (width.intValue() == -2) {
                                layoutWidth = -1;
                            } else {
                                layoutWidth = width.intValue();
                            }

                            Number height = (Number)size.getSecond();
                            int layoutHeight;
                            if (height.intValue() == -1) {
                                layoutHeight = -2;
                            } else if (height.intValue() == -2) {
                                layoutHeight = -1;
                            } else {
                                layoutHeight = height.intValue();
                            }

                            // New FrameLayout params replace the old ones whole, so margins or
                            // gravity set earlier are lost.
                            adView.setLayoutParams(new FrameLayout.LayoutParams(layoutWidth, layoutHeight));
                        }
                    }
                }
                result = done;
                return result;
            }

            case 1: {
                // Unboxing means a null input throws; false shows the billing-not-supported toast.
                boolean billingAvailable = (Boolean)input;
                Context appContext = (Context)this.context;
                SubscriptionManager manager = (SubscriptionManager)this.holder;
                if (billingAvailable) {
                    // Users who are already subscribed get a toast and no purchase flow.
                    if (!AppEventsUtil.isSubscribed(appContext)) {
                        PaywallModel paywall = (PaywallModel)this.model;
                        // Paywall fallback order: the one given to the constructor, then the
                        // manager's selected plan's paywall model, then a new default
                        // PaywallModel.
                        if (paywall == null) {
                            PaywallPlanItem planItem = manager.selectedPlanItem;
                            if (planItem == null || (paywall = planItem.getPaywallDataModel()) == null) {
                                paywall = new PaywallModel();
                            }
                        }

                        SubscriptionBuilder builder = manager.subscriptionBuilder;
                        Function1 onResult = (Function1)this.callback;
                        // The purchase listener is installed before getPurchaseFromSelectItem
                        // starts the flow, so it is in place when the result comes back.
                        builder.setProductPurchaseListener(new PaywallPurchaseListener(appContext, manager, onResult, paywall));
                        manager.subscriptionBuilder.getPurchaseFromSelectItem((Activity)this.view, paywall);
                    } else {
                        ToastHelper.showToast(R.string.you_have_already_subscribed, appContext);
                        manager.getClass();
                    }
                } else {
                    ToastHelper.showToast(R.string.billing_not_supported, appContext);
                    manager.getClass();
                }

                return Unit.INSTANCE;
            }

            case 2: {
                // Throws if the clicked view is null.
                Intrinsics.checkNotNullParameter((View)input, "it");
                Dialog dialog = (AlertDialog)this.model;
                // Dismissing only when showing avoids calling dismiss on a dialog that is already
                // closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                String first = (String)this.view;
                String second = (String)this.context;
                String third = (String)this.callback;
                Fragment fragment = (MyThemesFragment)this.holder;
                // The delete task is built now but runs only through the confirm button's handler
                // further down.
                MultiActionTask deleteTask = new MultiActionTask(first, fragment, second, third, dialog, 3, false);
                ConfirmDialogBinding binding = ConfirmDialogBinding.inflateDeleteAccountDialog(LayoutInflater.from(RemoteConfigUtils.ensureContext(fragment.getContext())));
                Context dialogContext = RemoteConfigUtils.ensureContext(fragment.getContext());
                ContextThemeWrapper themedContext = new ContextThemeWrapper(dialogContext, R.style.platformDialogTheme);
                AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
                builder.setView(binding.root);
                AlertDialog confirmDialog = builder.create();
                // The confirmation can be closed with the back key or by touching outside it.
                confirmDialog.setCancelable(true);
                confirmDialog.setCanceledOnTouchOutside(true);
                Window window = confirmDialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                // The dialog is shown before the description and click handlers are set; they are
                // applied to the dialog while it is visible.
                confirmDialog.show();
                String description = RemoteConfigUtils.ensureContext(fragment.getContext()).getString(R.string.del_des);
                binding.descriptionText.setText(description);
                // Cancel closes the confirmation; confirm passes the dialog, fragment and delete
                // task on to LambdaHandler.
                ViewUtils.setSafeClickListener(binding.cancelButton, new DialogDismissHandler(confirmDialog, 4));
                ViewUtils.setSafeClickListener(binding.confirmButton, new LambdaHandler(confirmDialog, fragment, deleteTask, 11));
                return Unit.INSTANCE;
            }

            default: {
                ArrayList predictions = (ArrayList)input;
                ((BooleanRef)this.model).element = true;
                // LinkedHashSet drops duplicate predictions and keeps first-seen order.
                AbstractCollection merged = new LinkedHashSet<>();
                merged.addAll(predictions);
                Iterable previous = (List)this.holder;
                ArrayList missing = new ArrayList<>();
                // Only earlier entries not already predicted are appended, so predictions [a, b]
                // plus earlier [b, c] give {a, b, c}.
                for (Object item : previous) {
                    if (!merged.contains((String)item)) {
                        missing.add(item);
                    }
                }

                merged.addAll(missing);
                // SUGGESTION_ORDER decides the final order; sortedWith is stable, so equal entries
                // keep predictions ahead of earlier ones.
                Collection ordered = (Collection)CollectionsKt.sortedWith(merged, SuggestionSettings.SUGGESTION_ORDER);
                ArrayList suggestions = new ArrayList<>(ordered);
                // Emojis are looked up in the sentence stored in the context slot.
                ArrayList emojis = ((WordManipulation)this.view).findEmojiFromSentence((String)this.context);
                ((Function3)this.callback).invoke(suggestions, "predict", emojis);
                return Unit.INSTANCE;
            }
        }

    }
}
