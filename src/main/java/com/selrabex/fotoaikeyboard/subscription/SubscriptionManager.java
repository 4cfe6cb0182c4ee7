/*
 * Builds subscription paywall data from the shared SubscriptionBuilder and the cached AppConfig
 * paywall response, and starts purchase flows. updatePlanDetails pairs purchasable products with
 * the main paywall's plan offers and picks one plan. It writes that plan's price, period and trial
 * text to PreferenceStore and passes the same text to a callback. getOneTimePurchaseOffer returns
 * a lifetime offer when the paywall marks it visible. Methods that need a Context read the public
 * context field and return silently when it is unset, so callers must assign it first.
 */
package com.selrabex.fotoaikeyboard.subscription;

import android.app.Activity;
import android.content.Context;

import com.selrabex.common.utilities.subscription_module.SubscriptionBuilder;
import com.selrabex.common.utilities.subscription_module.data.IntroductoryDetails;
import com.selrabex.common.utilities.subscription_module.data.OneTimePurchaseOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.data.ProductDetailsModel;
import com.selrabex.common.utilities.subscription_module.data.SubscriptionOfferDetailsModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanConfig;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanItem;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanOffer;
import com.selrabex.common.utilities.subscription_module.model.PaywallResponse;
import com.selrabex.common.utilities.subscription_module.model.PaywallUIModel;
import com.selrabex.common.utilities.subscription_module.model.SubPaywallUIModel;
import com.selrabex.fotoaikeyboard.billing.SubscriptionCheckCallback;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.download2.ConfigRepository;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import com.selrabex.fotoaikeyboard.action2.ResultCallbackWrapper;
import com.selrabex.fotoaikeyboard.toast.ToastHelper;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.pricing.PriceFormatter;
import com.selrabex.fotoaikeyboard.nativead3.NativeAdPaywallTask;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SubscriptionManager {
  public Context context;
  /**
   * Plan chosen by the last updatePlanDetails call that found matches; a later call that finds
   * none leaves it unchanged.
   */
  public PaywallPlanItem selectedPlanItem;
  /**
   * Obtained once in the constructor and used for product lists, availability checks and Play
   * services checks.
   */
  public final SubscriptionBuilder subscriptionBuilder;

  public SubscriptionManager() {
    this.subscriptionBuilder = SubscriptionBuilder.Companion.getInstance();
  }

  /**
   * Schedules a config load through ConfigRepository with a BackgroundTask built from the context
   * and a ModuleLambda; the manager argument is not used. If scheduling throws, the exception is
   * dropped and AppConfig.instance is made to exist with an empty name, package, key and route
   * map, so later reads of it do not find null.
   */
  public static final void loadPaywallConfig(SubscriptionManager manager, Context context) {
    try {
      ModuleLambda onLoaded = new ModuleLambda(8);
      ConfigRepository.execute(new BackgroundTask(7, context, onLoaded));
    }
    catch (Exception e) {
      e.getMessage();
      if (AppConfig.instance == null) {
        AppConfig app = new AppConfig();
        app.appName = "";
        app.packageName = "";
        app.appKey = "";
        app.routes = new HashMap<>();
        AppConfig.instance = app;
      }
      AppConfig appConfig = AppConfig.instance;
      Intrinsics.checkNotNull(appConfig);
    }
  }

  /**
   * Runs synchronously. It invokes callback with the per-period price, the billing period label
   * and the trial text only when context is set and a plan is selected; otherwise it returns
   * without calling it.
   */
  public final void updatePlanDetails(Function3 callback) {
    Iterable purchaseDataList = this.subscriptionBuilder.getAllPurchaseDataList();
    AppConfig currentConfig = AppConfig.instance;
    String trialTypeValue = "";
    if (currentConfig == null) {
      AppConfig app = new AppConfig();
      app.appName = "";
      app.packageName = "";
      app.appKey = "";
      app.routes = new HashMap<>();
      AppConfig.instance = app;
    }
    AppConfig appConfig = AppConfig.instance;
    Intrinsics.checkNotNull(appConfig);
    PaywallResponse paywallResponse = (PaywallResponse) appConfig.paywallResponse;
    String freeTrialValue = null;
    PaywallUIModel paywallUIModel;
    PaywallPlanConfig paywallPlanConfig;
    List<PaywallPlanOffer> bundles;
    // Plan offers come only from the main paywall; a missing response, main paywall or plan config
    // leaves bundles null, and then no items are built.
    if (paywallResponse != null && (paywallUIModel = paywallResponse.getMainPaywall()) != null
        && (paywallPlanConfig = paywallUIModel.getPaywallPlanDetails()) != null) {
      bundles = paywallPlanConfig.getPaywallOffer();
    } else {
      bundles = null;
    }
    SubPaywallUIModel subPaywallUiModel = paywallResponse != null ? paywallResponse.getSubPaywall() : null;
    ArrayList productList = new ArrayList<>();
    if (purchaseDataList != null) {
      // Every product is paired with every offer whose base plan equals the product's subscription
      // plan id, so one product can yield several items. Intrinsics.areEqual also treats two nulls
      // as equal, so an offer without a base plan matches a product without a plan id.
      for (PaywallModel prod : (Iterable<PaywallModel>) purchaseDataList) {
        if (bundles != null) {
          for (PaywallPlanOffer bundle : bundles) {
            String basePlan = bundle != null ? bundle.getBasePlan() : null;
            ProductDetailsModel productDetailsModel;
            String subscriptionPlanId;
            if (prod != null && (productDetailsModel = prod.getProductDetailsModel()) != null) {
              subscriptionPlanId = productDetailsModel.getSubscriptionPlanId();
            } else {
              subscriptionPlanId = null;
            }
            if (Intrinsics.areEqual(basePlan, subscriptionPlanId)) {
              productList.add(new PaywallPlanItem(bundle, subPaywallUiModel, prod));
            }
          }
        }
      }
    }
    boolean isTrailAvailable = false;
    if (!productList.isEmpty()) {
      // Prefer the plan matching the paywall's default base plan, else the first one.
      Iterator iterator = productList.iterator();
      Object candidate;
      String planBasePlan;
      String defaultBasePlan;
      // Both sides go through String.valueOf, so a null base plan and a null default both become
      // "null" and match. For example, an offer with no base plan is picked when the main paywall
      // has no default base plan.
      do {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
        PaywallPlanOffer paywallPlanOffer = ((PaywallPlanItem) candidate).getPaywallPlanOffer();
        planBasePlan = String.valueOf(paywallPlanOffer != null ? paywallPlanOffer.getBasePlan() : null);
        PaywallUIModel paywallUIModel2;
        if (paywallResponse != null && (paywallUIModel2 = paywallResponse.getMainPaywall()) != null) {
          defaultBasePlan = paywallUIModel2.getDefaultBasePlan();
        } else {
          defaultBasePlan = null;
        }
      } while (!planBasePlan.equals(String.valueOf(defaultBasePlan)));
      PaywallPlanItem paywallPlanItem2 = (PaywallPlanItem) candidate;
      // candidate is null only when no item matched, so the code falls back to index 0, which
      // exists because the list is non-empty.
      if (paywallPlanItem2 == null) {
        paywallPlanItem2 = (PaywallPlanItem) productList.get(0);
      }
      this.selectedPlanItem = paywallPlanItem2;
    }
    // Context is checked only after selectedPlanItem is updated, so the selection still changes
    // when context is unset.
    Context context = this.context;
    if (context == null) {
      return;
    }
    PaywallPlanItem paywallPlanItem3 = this.selectedPlanItem;
    if (paywallPlanItem3 == null) {
      return;
    }
    // The price text comes from the introductory offer when that offer is flagged available,
    // otherwise from the subscription offer; if either is missing the text is "". A null data
    // model leaves null, which String.valueOf turns into the text "null" before splitPrice.
    PaywallModel paywallData = paywallPlanItem3.getPaywallDataModel();
    String formattedPrice;
    if (paywallData != null) {
      IntroductoryDetails introductoryDetails = paywallData.getIntroductoryDetails();
      if (introductoryDetails != null
          && Intrinsics.areEqual(introductoryDetails.isIntroductoryOfferAvailable(), Boolean.TRUE)) {
        IntroductoryDetails introductoryOffer = paywallData.getIntroductoryDetails();
        if (introductoryOffer != null) {
          formattedPrice = introductoryOffer.getFormattedPrice();
          if (formattedPrice == null) {
            formattedPrice = "";
          }
        } else {
          formattedPrice = "";
        }
      } else {
        SubscriptionOfferDetailsModel subscriptionOfferDetailsModel = paywallData.getSubscriptionOfferDetailsModel();
        if (subscriptionOfferDetailsModel != null) {
          formattedPrice = subscriptionOfferDetailsModel.getFormattedPrice();
          if (formattedPrice == null) {
            formattedPrice = "";
          }
        } else {
          formattedPrice = "";
        }
      }
    } else {
      formattedPrice = null;
    }
    // The second value is later parsed with Float.parseFloat. Non-numeric text throws
    // NumberFormatException there, which ends the method before the later stores and the callback.
    Pair converted = PriceFormatter.splitPrice(String.valueOf(formattedPrice));
    String currency = (String) converted.getFirst();
    String price = (String) converted.getSecond();
    // The same label is computed again as basePlan1 further down and passed to the callback.
    String duration = PriceFormatter.getPeriodLabel(context, PriceFormatter.getBillingPeriod(paywallPlanItem3));
    LinkedHashMap storedValues = PreferenceStore.values;
    PreferenceStore.put(duration,
        com.facebook.appevents.OooO0OO.Oooo000(R.string.pref_key_subscription_duration, context));
    StringBuilder trialBuilder = new StringBuilder();
    PaywallModel trialData = paywallPlanItem3.getPaywallDataModel();
    IntroductoryDetails trialDetails;
    String freeTrialPeriod;
    if (trialData != null && (trialDetails = trialData.getIntroductoryDetails()) != null) {
      freeTrialPeriod = trialDetails.getFreeTrialPeriod();
    } else {
      freeTrialPeriod = null;
    }
    // StringBuilder.append of a null String writes "null", so a plan without trial info gives text
    // starting with "null ". A period value P gives "P " followed by the label for the trial
    // period type.
    StringBuilder trialPrefix = trialBuilder.append(freeTrialPeriod).append(' ');
    PaywallModel trialTypeData = paywallPlanItem3.getPaywallDataModel();
    IntroductoryDetails trialTypeDetails;
    String trialPeriodType;
    if (trialTypeData == null
        || (trialTypeDetails = trialTypeData.getIntroductoryDetails()) == null
        || (trialPeriodType = trialTypeDetails.getTrialPeriodType()) == null) {
      trialPeriodType = "";
    }
    String key2 = trialPrefix.append(PriceFormatter.getPeriodLabel(context, trialPeriodType)).toString();
    PreferenceStore.put(key2,
        com.facebook.appevents.OooO0OO.Oooo000(R.string.pref_key_subscription_trial_period, context));
    // Per-period price: the amount divided by the plan's getPeriodDivisor, then formatted. For
    // example, if the divisor were 12, an amount of 60 becomes 5.0 before formatAmount, and the
    // result is prefixed with the currency and a space.
    String obj3 = currency + " " + PriceFormatter.formatAmount(
        String.valueOf(Float.parseFloat(price) / PriceFormatter.getPeriodDivisor(paywallPlanItem3)));
    PreferenceStore.put(obj3,
        com.facebook.appevents.OooO0OO.Oooo000(R.string.pref_key_subscription_price, context));
    PaywallModel offerData = paywallPlanItem3.getPaywallDataModel();
    IntroductoryDetails offerDetails;
    Boolean introductoryOfferAvailable;
    boolean isOfferAvailable;
    if (offerData != null
        && (offerDetails = offerData.getIntroductoryDetails()) != null
        && (introductoryOfferAvailable = offerDetails.isIntroductoryOfferAvailable()) != null) {
      isOfferAvailable = introductoryOfferAvailable;
    } else {
      isOfferAvailable = false;
    }
    // isTrailAvailable becomes true only when the introductory offer is not flagged available
    // (false or null) yet its formatted price equals "Free" exactly, with case counted; in every
    // other case it stays false.
    if (!isOfferAvailable) {
      PaywallModel priceData = paywallPlanItem3.getPaywallDataModel();
      IntroductoryDetails priceDetails;
      String introductoryPrice;
      if (priceData == null
          || (priceDetails = priceData.getIntroductoryDetails()) == null
          || (introductoryPrice = priceDetails.getFormattedPrice()) == null) {
        introductoryPrice = "";
      }
      if (introductoryPrice.equals("Free")) {
        isTrailAvailable = true;
      }
    }
    String key6 = com.facebook.appevents.OooO0OO.Oooo000(R.string.pref_key_is_free_trial_available, context);
    PreferenceStore.put(isTrailAvailable, key6);
    // Rebuilds the same per-period price, period label and trial text as above; the callback
    // receives these in that order.
    String subPlanPrice = currency + " " + PriceFormatter.formatAmount(
        String.valueOf(Float.parseFloat(price) / PriceFormatter.getPeriodDivisor(paywallPlanItem3)));
    String basePlan1 = PriceFormatter.getPeriodLabel(context, PriceFormatter.getBillingPeriod(paywallPlanItem3));
    StringBuilder durationBuilder = new StringBuilder();
    PaywallModel durationData = paywallPlanItem3.getPaywallDataModel();
    if (durationData != null) {
      IntroductoryDetails durationDetails = durationData.getIntroductoryDetails();
      if (durationDetails != null) {
        freeTrialValue = durationDetails.getFreeTrialPeriod();
      }
    }
    // freeTrialValue starts null, so, as above, a missing trial period gives a "null " prefix;
    // trialTypeValue stays "" when the type is absent.
    StringBuilder durationPrefix = durationBuilder.append(freeTrialValue).append(' ');
    PaywallModel durationTypeData = paywallPlanItem3.getPaywallDataModel();
    if (durationTypeData != null) {
      IntroductoryDetails durationTypeDetails = durationTypeData.getIntroductoryDetails();
      if (durationTypeDetails != null) {
        String durationType = durationTypeDetails.getTrialPeriodType();
        if (durationType != null) {
          trialTypeValue = durationType;
        }
      }
    }
    String planDuration = durationPrefix.append(PriceFormatter.getPeriodLabel(context, trialTypeValue)).toString();
    callback.invoke(subPlanPrice, basePlan1, planDuration);
  }

  /**
   * Returns a one-time purchase offer only when the main paywall's first lifetime plan has
   * isVisible equal to TRUE. A null or false flag, an empty list or missing config all give null.
   */
  public final OneTimePurchaseOfferDetailsModel getOneTimePurchaseOffer() {
    Iterable purchaseDataList = this.subscriptionBuilder.getAllPurchaseDataList();
    if (AppConfig.instance == null) {
      AppConfig app = new AppConfig();
      app.appName = "";
      app.packageName = "";
      app.appKey = "";
      app.routes = new HashMap<>();
      AppConfig.instance = app;
    }
    AppConfig appConfig = AppConfig.instance;
    Intrinsics.checkNotNull(appConfig);
    PaywallResponse paywallResponse = (PaywallResponse) appConfig.paywallResponse;
    boolean isLifetimeVisible = false;
    if (paywallResponse != null) {
      PaywallUIModel mainPaywall = paywallResponse.getMainPaywall();
      if (mainPaywall != null) {
        PaywallPlanConfig paywallPlanDetails = mainPaywall.getPaywallPlanDetails();
        if (paywallPlanDetails != null) {
          List<PaywallPlanOffer> lifetimePlans = paywallPlanDetails.getLifetimePlanDetails();
          if (lifetimePlans != null && !lifetimePlans.isEmpty()) {
            PaywallPlanOffer offer = lifetimePlans.get(0);
            if (offer != null) {
              isLifetimeVisible = Intrinsics.areEqual(offer.isVisible(), Boolean.TRUE);
            }
          }
        }
      }
    }
    OneTimePurchaseOfferDetailsModel offerDetails = null;
    if (isLifetimeVisible && purchaseDataList != null) {
      // First product that carries a one-time purchase offer.
      Iterator iterator = purchaseDataList.iterator();
      Object candidate;
      PaywallModel prod;
      do {
        if (!iterator.hasNext()) {
          candidate = null;
          break;
        }
        candidate = iterator.next();
        prod = (PaywallModel) candidate;
      } while ((prod != null ? prod.getOneTimePurchaseOfferDetails() : null) == null);
      PaywallModel paywallPlanItem = (PaywallModel) candidate;
      if (paywallPlanItem != null) {
        offerDetails = paywallPlanItem.getOneTimePurchaseOfferDetails();
      }
      return offerDetails;
    }
    return offerDetails;
  }

  /**
   * Asks the builder whether subscriptions are available and routes the result through a
   * SubscriptionCheckCallback that holds the context, this manager and callback. Nothing happens
   * when context is unset, and if the call throws, the exception is swallowed and callback never
   * runs.
   */
  public final void checkSubscriptionAvailable(Function3 callback) {
    Context context = this.context;
    if (context == null) {
      return;
    }
    SubscriptionCheckCallback onChecked = new SubscriptionCheckCallback(context, this, callback, 1);
    try {
      subscriptionBuilder.isSubscriptionAvailable(context, new ResultCallbackWrapper(1, onChecked));
    }
    catch (Exception e) {
    }
  }

  /** The paywall dialog's name for launchPurchase. */
  public final void startPurchase(final Activity activity, final PaywallModel paywallModel, final Function1 callback) {
    launchPurchase(activity, paywallModel, callback);
  }

  /**
   * The guards run in order: context must be set, the network must be available, and
   * checkPlayServices must pass, given a LambdaDispatcher for the activity. A failed network check
   * shows its toast through the activity; a failed Play services check shows its toast through the
   * stored context. Only after all three pass does an availability check run, and
   * NativeAdPaywallTask receives its result along with the model, this manager, the activity and
   * callback.
   */
  public final void launchPurchase(final Activity activity, final PaywallModel paywallModel, final Function1 callback) {
    Context context = this.context;
    if (context == null) {
      return;
    }
    if (AppUtils.isNetworkAvailable(context)) {
      LambdaDispatcher playServicesHandler = new LambdaDispatcher(activity, 10);
      SubscriptionBuilder subscriptionBuilder = this.subscriptionBuilder;
      if (subscriptionBuilder.checkPlayServices(activity, playServicesHandler)) {
        NativeAdPaywallTask onAvailable = new NativeAdPaywallTask(context, paywallModel, this, activity, callback);
        try {
          // If this call throws, the exception is swallowed, so neither the task nor callback
          // runs.
          subscriptionBuilder.isSubscriptionAvailable(context, new ResultCallbackWrapper(1, onAvailable));
        }
        catch (Exception e) {
        }
      } else {
        ToastHelper.showToast(R.string.play_service_not_available, context);
      }
    } else {
      ToastHelper.showToast(R.string.error_network_connection, activity);
    }
  }
}
