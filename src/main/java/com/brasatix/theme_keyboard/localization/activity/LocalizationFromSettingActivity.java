package com.brasatix.theme_keyboard.localization.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.activity.HomeActivity;
import com.brasatix.theme_keyboard.activity.SplashSecondActivity;
import com.brasatix.theme_keyboard.adapter.CountryAdapter;
import com.brasatix.theme_keyboard.adsupport.AdManager;
import com.brasatix.theme_keyboard.adsupport.NativeAdHelper;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.helpers.RemoteConfigHelper;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;

import java.util.Locale;
import java.util.Objects;

public class LocalizationFromSettingActivity extends Activity {
    public String sourceScreen = "";
    public RecyclerView countryList;
    public MaterialRippleLayout backButton;
    public ImageView confirmButton;
    public TextView continueText;
    public String selectedCountryName = "", selectedCountryCode = "";
    public RelativeLayout adContainer;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here makes the screen's resources follow the locale applied through
        // LocaleContextWrapper.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * The shared country list is loaded only when empty, so repeat visits reuse it. Tapping a
     * country only updates the two fields; nothing is saved until confirm or apply.
     */
    public final void setupCountryList() {
        if (AppConstants.countryLanguageList.isEmpty()) {
            AppConstants.loadCountryLanguages();
        }
        CountryAdapter adapter = new CountryAdapter(this, AppConstants.countryLanguageList, (position, selectedCountry) -> {
            selectedCountryName = selectedCountry.getCountry_name();
            selectedCountryCode = selectedCountry.getCountry_code();
        });
        countryList.setAdapter(adapter);
    }

    public final void onConfirmClick(View v) {
        // Saving is skipped only when the name is empty. onCreate prefills it from prefs, so
        // confirming without tapping re-saves the current language.
        if (!Objects.equals(selectedCountryName, "")) {
            saveLocale(selectedCountryCode, selectedCountryName);
            AnalyticsLogger.logEvent("settings", "click", "app_language_" + selectedCountryName);
        }
        Toast.makeText(LocalizationFromSettingActivity.this, selectedCountryName + " Set Successfully !!", Toast.LENGTH_SHORT).show();
        // The whole task is cleared and the app restarts through SplashSecondActivity, so every
        // screen is rebuilt under the new locale.
        finishAffinity();
        startActivity(new Intent(LocalizationFromSettingActivity.this, SplashSecondActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    // Back is ignored while the screen is part of the splash flow.
    @Override
    public void onBackPressed() {
        // A missing extra leaves sourceScreen null, and null or empty finishes like any source
        // other than from_splash.
        if (sourceScreen == null || sourceScreen.isEmpty() || !sourceScreen.equals("from_splash")) {
            finish();
        }
    }

    public class BackClickListener implements View.OnClickListener {
        public BackClickListener() {
        }

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localization_from_setting);

        countryList = (RecyclerView) findViewById(R.id.country_list);
        backButton = (MaterialRippleLayout) findViewById(R.id.back_button);
        continueText = (TextView) findViewById(R.id.continue_text);
        adContainer = (RelativeLayout) findViewById(R.id.adContainer);
        confirmButton = (ImageView) findViewById(R.id.confirm_button);

        countryList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        if (getIntent() != null) {
            // getStringExtra returns null when come_from is absent. The Objects.equals checks
            // below tolerate that.
            sourceScreen = getIntent().getStringExtra("come_from");
        }


        // From the splash flow only the continue text is shown. Otherwise confirm and back are
        // shown.
        if (!Objects.equals(sourceScreen, "from_splash")) {
            confirmButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            continueText.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
            continueText.setVisibility(View.VISIBLE);
        }

        // Defaults of en and English apply when nothing has been stored yet.
        selectedCountryCode = PrefsHelper.getString(this, PrefKeys.LANGUAGE_CODE, "en");
        selectedCountryName = PrefsHelper.getString(this, PrefKeys.LANGUAGE_NAME, "English");

        setupCountryList();
        setupClickListeners();
        showNativeAd();

    }

    public final void showNativeAd() {
        // The native ad shows only when the network is up, the splash-native flag is on, and ads
        // have not been removed. Otherwise its container is hidden.
        if (Utils.isNetworkAvailable(this)
                && RemoteConfigHelper.getSplashManager(this).getEnable_splash_native()
                && !PrefsHelper.getBoolean(this, AppConstants.ADS_REMOVED)) {
            adContainer.setVisibility(View.VISIBLE);
            NativeAdHelper.loadNativeAd(this, true, LocalizationFromSettingActivity.class.getSimpleName(),
                    findViewById(R.id.native_ad_frame), NativeAdHelper.AdSize.Large,
                    AdConstants.nativeAdPrimaryId, AdConstants.nativeAdSecondaryId, MainApp.getOrCreateInstance().firebaseAnalytics);
        } else {
            adContainer.setVisibility(View.GONE);
        }

    }

    public final void setupClickListeners() {
        backButton.setOnClickListener(new BackClickListener());
        confirmButton.setOnClickListener(this::onConfirmClick);
        continueText.setOnClickListener(view -> {
            onApplyClick(view);
        });
    }

    public final void onApplyClick(View v) {
        // The language is marked as chosen even when no name is set, and before anything is saved.
        PrefsHelper.putBoolean(this, AppConstants.LANGUAGE_CHOSEN, true);
        if (!Objects.equals(selectedCountryName, "")) {
            AnalyticsLogger.logEvent("docalization", "apply", selectedCountryName);
            saveLocale(selectedCountryCode, selectedCountryName);
        }

        // Unlike confirm, apply goes straight to HomeActivity without restarting from the splash
        // screen.
        startActivity(new Intent(LocalizationFromSettingActivity.this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    public void applyLocale(Context context, String code, String name) {
        Context localeContext = LocaleContextWrapper.setLocale(context, code);
        // Locale is built from the code as a language, for example en.
        Locale locale = new Locale(code);
        Resources resources = localeContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);
    }

    public void saveLocale(String code, String name) {
        // Prefs are written from the selected fields, while applyLocale uses the code argument.
        // Callers pass those same fields, so both agree.
        PrefsHelper.putString(this, PrefKeys.LANGUAGE_CODE, selectedCountryCode);
        PrefsHelper.putString(this, PrefKeys.LANGUAGE_NAME, selectedCountryName);
        applyLocale(this, code, name);
    }

    @Override
    public void onDestroy() {
        // Ads are destroyed only when they have not been removed.
        if (!PrefsHelper.getBoolean(LocalizationFromSettingActivity.this, AppConstants.ADS_REMOVED)) {
            AdManager.destroyAds();
        }
        super.onDestroy();
    }

}
