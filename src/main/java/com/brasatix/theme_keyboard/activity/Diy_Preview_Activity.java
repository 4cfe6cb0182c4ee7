/*
 * Shows the DIY theme preview screen. onCreate binds the views, sets up the toolbar, schedules a
 * status toast chosen by the launching intent, and then either loads a native ad or hides its
 * slot. The steps after bindViews read the view fields it fills, so it must run first. Both the
 * system back key and the on-screen back button go through onBackPressed, which calls
 * AppConstants.handleBackPress before finishing.
 */
package com.brasatix.theme_keyboard.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;

/**
 * Màn hình Preview Theme DIY — dùng R.layout.activity_diy_preview.
 */
public class Diy_Preview_Activity extends AppCompatActivity {
    public Toolbar toolbar;
    public RelativeLayout backButton;
    public RelativeLayout contentLayout;
    public EditText titleInput;
    public View adContainerView;
    public FrameLayout adFrame;
    public RelativeLayout adContainer;
    /**
     * Starts empty, but setupToolbar overwrites it with the themeName extra, which is null when
     * the intent lacks that extra.
     */
    public String themeName = "";
    /**
     * Comes from the from_applied extra, default 0; only 1, 2 and 3 produce a toast.
     */
    public int fromApplied;

    /**
     * Created along with the activity on the main thread, so the delayed toast runs on the UI
     * thread.
     */
    public final Handler handler = new Handler();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public void onBackPressed() {
        AppConstants.handleBackPress(this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diy_preview);

        bindViews();
        AdConstants.prepareActivity(this);
        setupToolbar();
        scheduleMessage();
        setClickListeners();
        setupAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // ── Bind views ────────────────────────────────────────────────────────────

    private void bindViews() {
        toolbar       = findViewById(R.id.toolbar);
        backButton    = findViewById(R.id.rl_back);
        contentLayout = findViewById(R.id.rl_content);
        titleInput    = findViewById(R.id.et_preview);

        adContainerView = findViewById(R.id.native_ad_view);
        adFrame         = adContainerView.findViewById(R.id.fl_native_ad);
        adContainer     = adContainerView.findViewById(R.id.rl_native_ad);
        // Shown here so the ad slot is visible until setupAd decides; setupAd hides it again when
        // no ad may be shown.
        adContainer.setVisibility(View.VISIBLE);
    }

    // ── Setup helpers ─────────────────────────────────────────────────────────

    public final void setupToolbar() {
        titleInput.requestFocus();
        themeName = getIntent().getStringExtra("themeName");
        setSupportActionBar(toolbar);
    }

    public final void scheduleMessage() {
        fromApplied = getIntent().getIntExtra("from_applied", 0);
        // Waits 1500 ms after creation before the toast; for example, from_applied=2 shows
        // from_applied_2_message 1.5 s in.
        handler.postDelayed(this::showStatusToast, 1500);
    }

    public final void showStatusToast() {
        int i = fromApplied;
        // Any value other than 1 to 3, including the default 0, shows nothing.
        if (i == 1) {
            Toast.makeText(this, R.string.from_applied_1_message, Toast.LENGTH_SHORT).show();
        } else if (i == 2) {
            Toast.makeText(this, R.string.from_applied_2_message, Toast.LENGTH_SHORT).show();
        } else if (i == 3) {
            Toast.makeText(this, R.string.from_applied_3_message, Toast.LENGTH_SHORT).show();
        }
    }

    private void setClickListeners() {
        backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    // ── Ad ────────────────────────────────────────────────────────────────────

    public final void setupAd() {
        // Both the ad gate and the preview native-ad config flag must be true; the same flag is
        // then read again and passed on as the source argument.
        boolean showAd = Utils.canShowAds(this)
                && Utils.config.getBoolean(AppConstants.previewNativeAdKey);
        if (showAd) {
            boolean source = Utils.config.getBoolean(AppConstants.previewNativeAdKey);
            boolean enablePreload = Utils.config.getBoolean("is_enable_native_preload");
            Utils.showNativeAd(this, adFrame, source, enablePreload,
                    "big_native", adContainer, false,
                    AdConstants.nativeAdUnit);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
}
