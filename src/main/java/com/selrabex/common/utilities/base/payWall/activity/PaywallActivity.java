package com.selrabex.common.utilities.base.payWall.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.subscription_module.data.PaywallModel;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;

/**
 * The subscription paywall: the store's plans in a list, a continue button to buy the chosen one, close. Opened with
 * the extra open_from (the screen it came from) and needToReloadApp (restart at home after a purchase).
 */
// Moves onto BaseActivity, with the billing plans (MultiTaskCallable), PaywallResultHandler's clicks and its binding,
// when the cycle compiles. Billing is a stand-in here and answers unpaid: no plan is offered.
public final class PaywallActivity extends AppCompatActivity {
    public static final int defaultRequestCode = 0;
    public static final int initMarker = 0;
    public static final int staticMarker = 0;
    public static final int screenState = 0;
    public boolean needToReloadApp;
    public String pendingMessage = "";
    public final ArrayList<PaywallModel> planItems = new ArrayList<>();
    public RecyclerView.Adapter planAdapter;
    public PaywallModel selectedPlan;

    public String getPlaceholderText() { return pendingMessage; }
    public void setPlaceholderText(String message) { pendingMessage = message; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paywall);
        this.needToReloadApp = getIntent().getBooleanExtra(getString(R.string.needToReloadApp), false);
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
