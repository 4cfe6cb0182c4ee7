package com.selrabex.common.utilities.base.payWall.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.selrabex.common.utilities.base.utils.ScheduleNotificationWorker;
import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanItem;
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanOffer;
import com.selrabex.fotoaikeyboard.alertoffer.ConfettiScreenBinding;
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask;
import com.selrabex.fotoaikeyboard.callbacks.MultiTaskCallable;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.offer.PaywallClickHandler;
import com.selrabex.fotoaikeyboard.offer.PaywallResultHandler;
import com.selrabex.fotoaikeyboard.offer.PolicyLinkSpan;
import com.selrabex.fotoaikeyboard.subscription.SubscriptionManager;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * The subscription paywall: the store's plans in a list, a continue button to buy the chosen one, close. Opened with
 * the extra open_from (the screen it came from) and needToReloadApp (restart at home after a purchase).
 */
// Moves onto BaseActivity when the cycle compiles. Billing is a stand-in here and answers unpaid: no plan is offered.
public final class PaywallActivity extends AppCompatActivity {
    public static final int defaultRequestCode = 0;
    public static final int initMarker = 0;
    public static final int staticMarker = 0;
    public static final int screenState = 0;
    public boolean needToReloadApp;
    public String pendingMessage = "";
    /** The plans shown: each store plan (PaywallModel) with its paywall offer. */
    public final ArrayList<PaywallPlanItem> planItems = new ArrayList<>();
    public RecyclerView.Adapter planAdapter;
    public PaywallModel selectedPlan;
    // activity_paywall (ConfettiScreenBinding variant 0), read under both names.
    public ConfettiScreenBinding paywallBinding;
    public ConfettiScreenBinding binding;
    public SubscriptionManager subscriptionHelper;

    public String getPlaceholderText() { return pendingMessage; }
    public void setPlaceholderText(String message) { pendingMessage = message; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.needToReloadApp = getIntent().getBooleanExtra(getString(R.string.needToReloadApp), false);
        initViews();
    }

    /** Builds the screen: the binding, its clicks, back as close, then the plans. */
    public final void initViews() {
        View root = getLayoutInflater().inflate(R.layout.activity_paywall, null, false);
        paywallBinding = binding = new ConfettiScreenBinding((ConstraintLayout) root, (ConstraintLayout) root.findViewById(R.id.clContent),
                (ConstraintLayout) root.findViewById(R.id.clBody), (ConstraintLayout) root.findViewById(R.id.clHeader),
                (AppCompatImageView) root.findViewById(R.id.ivLogo), (AppCompatImageView) root.findViewById(R.id.ivClose),
                (KonfettiView) root.findViewById(R.id.konfettiView), (ConstraintLayout) root.findViewById(R.id.clWelcome),
                (LinearLayoutCompat) root.findViewById(R.id.llPaywallOffer), (RecyclerView) root.findViewById(R.id.rvFeatures),
                (RecyclerView) root.findViewById(R.id.rvPlans), (AppCompatTextView) root.findViewById(R.id.tvWelcome),
                (AppCompatTextView) root.findViewById(R.id.tvCancelAnytime), (AppCompatTextView) root.findViewById(R.id.tvOffer),
                (AppCompatTextView) root.findViewById(R.id.tvTrial), (AppCompatTextView) root.findViewById(R.id.tvContinue),
                (AppCompatTextView) root.findViewById(R.id.tvTitle), (AppCompatTextView) root.findViewById(R.id.tvSubTitle),
                root.findViewById(R.id.llLoading));
        setContentView(root);
        planAdapter = null;
        binding.closeButton.setOnClickListener(v -> new PaywallResultHandler(this, 5).invoke(v));
        binding.getContinueButton().setOnClickListener(v -> new PaywallClickHandler(this, binding, 0).invoke(v));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new PaywallResultHandler(this, 4));
        // The policy text opens the privacy policy page (PolicyLinkSpan).
        SpannableString policy = new SpannableString(getString(R.string.privacy_policy));
        policy.setSpan(new PolicyLinkSpan(this, RemoteConfigUtils.fetchCommonDetails().getPrivacy_policy_url()), 0, policy.length(), 33);
        TextView policyText = root.findViewById(R.id.tvPolicy);
        policyText.setText(policy);
        policyText.setMovementMethod(LinkMovementMethod.getInstance());
        if (subscriptionHelper == null) {
            subscriptionHelper = new SubscriptionManager();
        }
        subscriptionHelper.context = this;
        loadPlans(true);
    }

    /** The store's plans; MultiTaskCallable 4 lists them, or shows the error when there are none. */
    public final void loadPlans(boolean showLoading) {
        if (showLoading && binding != null) {
            binding.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        ArrayList<PaywallModel> models = subscriptionHelper.subscriptionBuilder.getAllPurchaseDataList();
        ArrayList<PaywallPlanItem> plans = new ArrayList<>();
        if (models != null) {
            for (PaywallModel model : models) {
                plans.add(new PaywallPlanItem(null, null, model));
            }
        }
        new MultiTaskCallable(this, plans, new BackgroundTask(8, this, paywallBinding), 4).invoke();
        // As the older version's paywall with its offers: the lifetime offer's time is saved once and its alert
        // (ScheduleNotificationWorker: AlertActivity or LifetimeOfferService, which count down from it) queued.
        String offerTime = getString(R.string.pref_key_lifetime_offer_time);
        if (((Number) PreferenceStore.getCached(0L, offerTime)).longValue() == 0L) {
            PreferenceStore.put(System.currentTimeMillis(), offerTime);
            WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(ScheduleNotificationWorker.class).build());
        }
    }

    /** Adds the plans that carry a store plan; the others cannot be bought. */
    public final void addVisiblePlans(ArrayList plans) {
        for (Object plan : plans) {
            if (((PaywallPlanItem) plan).getPaywallDataModel() != null) {
                planItems.add((PaywallPlanItem) plan);
            }
        }
    }

    /** Selects the plan with the paywall's default base plan, else the first one. */
    public final void selectDefaultPlan(ConfettiScreenBinding paywallBinding, String defaultBasePlan) {
        PaywallPlanItem chosen = planItems.isEmpty() ? null : planItems.get(0);
        for (PaywallPlanItem item : planItems) {
            PaywallPlanOffer offer = item.getPaywallPlanOffer();
            if (offer != null && defaultBasePlan != null && defaultBasePlan.equals(offer.getBasePlan())) {
                chosen = item;
                break;
            }
        }
        if (chosen != null) {
            selectPlan(chosen.getPaywallDataModel());
        }
    }

    public final void selectPlan(PaywallModel plan) {
        selectedPlan = plan;
        if (planAdapter != null) {
            planAdapter.notifyDataSetChanged();
        }
        if (binding != null) {
            binding.getContinueButton().setText(R.string.purchase_continue);
        }
    }

    /** No plan to offer: the loader gives way to the not-found (or no-network) message and a retry. */
    public final void showError(boolean noNetwork) {
        if (binding == null) {
            return;
        }
        binding.getLoadingLayout().setVisibility(View.GONE);
        String message = getString(noNetwork ? R.string.lib_feedback_network_not_available : R.string.play_store_installed_data_not_found);
        setPlaceholderText(message);
        binding.titleText.setText(R.string.try_again);
        binding.getSubtitleText().setText(message);
        binding.getContinueButton().setText(R.string.try_again);
    }

    /** After a purchase without an app reload: the plans give way to the welcome with confetti. */
    public final void showPremiumWelcome() {
        if (binding == null) {
            return;
        }
        binding.contentLayout.setVisibility(View.GONE);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.konfettiView.setVisibility(View.VISIBLE);
    }

    /** A billing answer the paywall cannot act on. */
    public final void logUnsupported(String message) {
        Log.w("PaywallActivity", "billing unsupported: " + message);
    }

    public final void closePaywall() {
        exit(false);
    }

    /** Leaves the paywall, telling the opener whether a plan was bought. */
    public final void exit(boolean purchased) {
        setResult(purchased ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
