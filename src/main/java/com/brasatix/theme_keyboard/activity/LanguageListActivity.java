/*
 * Shows a searchable list of keyboard languages, with a premium purchase button, banner ads and an
 * interstitial ad when the user leaves. onCreate builds the full list into languages and gives it
 * to LanguageAdapter. Each edit of the search box runs afterTextChanged, which either restores
 * that full list or stores the result of filterLanguages in allLanguages, then shows or hides the
 * list, the clear-search button and the no-result view. The same entries are also written into
 * HomeActivity.sharedItems. The activity registers with PremiumStatusManager in onCreate and
 * unregisters in onDestroy, and the banner load, pause, resume and destroy calls are all skipped
 * once the premium flag is stored.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.adapter.LanguageAdapter;
import com.brasatix.theme_keyboard.ads.BannerAdHelper;
import com.brasatix.theme_keyboard.ads.InterstitialAdHelper;
import kotlin.Unit;
import com.brasatix.theme_keyboard.config.AdConfig;
import com.brasatix.theme_keyboard.config.AdEvents;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.helper.RequestParams2;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;
import com.brasatix.theme_keyboard.premium.PremiumStatusListener;
import com.brasatix.theme_keyboard.premium.PremiumStatusManager;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;

import java.util.ArrayList;

public class LanguageListActivity extends Activity implements PremiumStatusListener {
    public MaterialRippleLayout searchLayout;
    public ListView languageListView;
    public EditText edt_search;
    /**
     * Holds the list currently shown: either the result of filterLanguages, or the very same list
     * object as languages when the query is blank. The search TextWatcher reads and writes it
     * through the static accessors below.
     */
    public ArrayList allLanguages;
    public LanguageAdapter adapter;
    public RelativeLayout emptyView;
    /**
     * Kept so that onDestroy can unregister this activity; it stays null if getInstance or
     * addListener throws inside initAds.
     */
    public PremiumStatusManager adManager;
    /**
     * Full, unfiltered language list. loadLanguages rebuilds it, and it feeds both the adapter and
     * every filter pass.
     */
    public ArrayList languages = new ArrayList();

    /**
     * These static accessors are how the anonymous TextWatcher in onCreate reads and writes the
     * fields, always through an explicit activity reference.
     */
    public static ArrayList getFilteredLanguages(LanguageListActivity languageListActivity) {
        return languageListActivity.allLanguages;
    }

    public static ArrayList getLanguages(LanguageListActivity languageListActivity) {
        return languageListActivity.languages;
    }

    public static MaterialRippleLayout getSearchLayout(LanguageListActivity languageListActivity) {
        return languageListActivity.searchLayout;
    }

    public static ListView getLanguageList(LanguageListActivity languageListActivity) {
        return languageListActivity.languageListView;
    }

    public static RelativeLayout getEmptyView(LanguageListActivity languageListActivity) {
        return languageListActivity.emptyView;
    }

    public static void setFilteredLanguages(LanguageListActivity languageListActivity, ArrayList arrayList) {
        languageListActivity.allLanguages = arrayList;
    }

    // Fills HomeActivity's shared list with the supported keyboard languages.
    public static void loadHomeLanguages() {
        // Each call assigns a fresh list instead of appending, so calling this twice still leaves
        // 66 entries, in the same content and order as loadLanguages.
        ArrayList arrayList = new ArrayList();
        HomeActivity.sharedItems = arrayList;
        arrayList.add("English");
        HomeActivity.sharedItems.add("English(AZERTY)");
        HomeActivity.sharedItems.add("English(QWERTZ)");
        HomeActivity.sharedItems.add("العربية (Arabic)");
        HomeActivity.sharedItems.add("български (Bulgarian)");
        HomeActivity.sharedItems.add("català (Catalan)");
        HomeActivity.sharedItems.add("hrvatski (Croatian)");
        HomeActivity.sharedItems.add("čeština (Czech)");
        HomeActivity.sharedItems.add("dansk (Danish)");
        HomeActivity.sharedItems.add("Nederlands (Dutch)");
        HomeActivity.sharedItems.add("België(Dutch)");
        HomeActivity.sharedItems.add("français (French)");
        HomeActivity.sharedItems.add("suomi (Finnish)");
        HomeActivity.sharedItems.add("ქართული (Georgian)");
        HomeActivity.sharedItems.add("ქართული (German)");
        HomeActivity.sharedItems.add("Ελληνικά (Greek)");
        HomeActivity.sharedItems.add("Ελληνικά (Greek) - Indic / A→Από");
        HomeActivity.sharedItems.add("(Hebrew) עברית ");
        HomeActivity.sharedItems.add("हिन्दी (Hindi)");
        HomeActivity.sharedItems.add("हिन्दी (Hindi) - Indic / A→अ");
        HomeActivity.sharedItems.add("ગુજરાતી (Gujarati) - Indic / A→અ");
        HomeActivity.sharedItems.add("தமிழ் (Tamil) - Indic / A→அ");
        HomeActivity.sharedItems.add("ಕೆನಾಡಾ (Kannada) - Indic / A→ಅ");
        HomeActivity.sharedItems.add("বাঙালি (Bengali) - Indic / A→অ");
        HomeActivity.sharedItems.add("मराठी (Marathi) - Indic / A→अ");
        HomeActivity.sharedItems.add("ਪੰਜਾਬੀ (Punjabi) - Indic / A→ਆ");
        HomeActivity.sharedItems.add("नेपाली (Nepali) - Indic / A→अ");
        HomeActivity.sharedItems.add("తెలుగు (telugu) - Indic / A→అ");
        HomeActivity.sharedItems.add("A→ا  / اردو (Urdu) - Indic");
        HomeActivity.sharedItems.add("magyar (Hungarian)");
        HomeActivity.sharedItems.add("italiano (Italian)");
        HomeActivity.sharedItems.add("日本語 (Japanese)");
        HomeActivity.sharedItems.add("日本語 (Japanese) - Indic / A→あ");
        HomeActivity.sharedItems.add("한국어 (Korean");
        HomeActivity.sharedItems.add("한국어 (South-Korean)");
        HomeActivity.sharedItems.add("lietuvių (Lithuanian)");
        HomeActivity.sharedItems.add("Bahasa Melayu (Malay)");
        HomeActivity.sharedItems.add("Bahasa Melayu (Malay) - Indic / A→എ");
        HomeActivity.sharedItems.add("norsk bokmål (Norwegian)");
        HomeActivity.sharedItems.add("فارسی (Persian)");
        HomeActivity.sharedItems.add("polski (Polish)");
        HomeActivity.sharedItems.add("português (Portuguese)");
        HomeActivity.sharedItems.add("română (Romanian)");
        HomeActivity.sharedItems.add("русский (Russian)");
        HomeActivity.sharedItems.add("русский (Russian) - Indic / A→Я");
        HomeActivity.sharedItems.add("Српски (Serbian)");
        HomeActivity.sharedItems.add("Српски (Serbian) - Indic / A→А");
        HomeActivity.sharedItems.add("español (Spanish)");
        HomeActivity.sharedItems.add("slovenčina (Slovak)");
        HomeActivity.sharedItems.add("svenska (Swedish)");
        HomeActivity.sharedItems.add("talalog (talalog)");
        HomeActivity.sharedItems.add("ไทย (Thai)");
        HomeActivity.sharedItems.add("Türkçe (Turkish)");
        HomeActivity.sharedItems.add("Türkçe (Turkish Fkey)");
        HomeActivity.sharedItems.add("Українська (Ukrainian)");
        HomeActivity.sharedItems.add("اردو (Urdu)");
        HomeActivity.sharedItems.add("Türkçe (Vietnamese)");
        HomeActivity.sharedItems.add("倉頡 (Chinese-Simplified)");
        HomeActivity.sharedItems.add("注音 (Chinese)");
        HomeActivity.sharedItems.add("速頡 (Chinese-Traditional)");
        HomeActivity.sharedItems.add("беларускі (Belarusian)");
        HomeActivity.sharedItems.add("eesti (Estonian)");
        HomeActivity.sharedItems.add("íslenska (Icelandic)");
        HomeActivity.sharedItems.add("Kirghiz (Kirghiz)");
        HomeActivity.sharedItems.add("latviešu (Latvian)");
        HomeActivity.sharedItems.add("Македонски (Macedonain)");
    }

    private void initAds() {
        // Registers this activity for premium status callbacks. Any exception is only printed,
        // which can leave adManager null; onDestroy checks for that.
        try {
            this.adManager = PremiumStatusManager.getInstance();
            this.adManager.addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Completion callback passed to startPurchase; it does no work and returns null as its Unit
     * result.
     */
    private static Unit onPurchaseFlowFinished() {
        return null;
    }

    private void onPremiumClicked(View view) {
        // A purchase starts only with a network connection. Otherwise a short toast shows the
        // network_error string and no analytics event is logged.
        if (Utils.isNetworkConnected(this)) {
            AnalyticsLogger.logEvent("keyboard_languages", "click", "get_premium");
            MainApp.billingManager.startPurchase(false, () -> onPurchaseFlowFinished());
            return;
        }
        Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    private void onClearSearchClicked(View view) {
        // Clearing the text fires afterTextChanged with empty text, which restores the full list
        // and hides this clear button and the empty view. The empty view is also hidden here
        // (8 is View.GONE).
        this.edt_search.getText().clear();
        this.emptyView.setVisibility(View.GONE);
    }

    private void loadBannerAd(FrameLayout layout) {
        // No banner is requested once the premium flag is set. onPause, onResume and onDestroy
        // check the same flag before touching the banner.
        if (!PrefsHelper.getFlag(this, AppConstants.premiumKey)) {
            BannerAdHelper.loadBanner(this, layout, AdConfig.bannerAdId, AdConfig.bannerAdIdBackup, AppConstants.bannerType, "LanguageListActivity", MainApp.getOrCreateInstance().firebaseAnalytics, "admob_banner", Boolean.FALSE);
        }
    }

    // Preloads the interstitial that is shown when leaving the screen.
    private void handleBackAction() {
        // Failures are caught and printed so that an ad or tracking error cannot crash onCreate,
        // which calls this last.
        try {
            InterstitialAdHelper.preload(this, AdConfig.interstitialAdId, "LanguageListActivity", AdEvents.screenPrefix + "_onback", MainApp.getOrCreateInstance().firebaseAnalytics, false);
            Utils.trackScreen(this, "LanguageListActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleContextWrapper before the activity is set up, so
        // resources loaded later come from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public void onPremiumChecked(boolean z) {
        // Only a true status starts remote config initialisation; false does nothing.
        if (z) {
            new MainApp().initRemoteConfig();
        }
    }

    public void loadLanguages() {
        // Replaces languages with a new list instead of clearing it. A list object handed out
        // earlier, such as allLanguages after a blank query, therefore keeps its old contents.
        ArrayList arrayList = new ArrayList();
        this.languages = arrayList;
        arrayList.add("English");
        this.languages.add("English(AZERTY)");
        this.languages.add("English(QWERTZ)");
        this.languages.add("العربية (Arabic)");
        this.languages.add("български (Bulgarian)");
        this.languages.add("català (Catalan)");
        this.languages.add("hrvatski (Croatian)");
        this.languages.add("čeština (Czech)");
        this.languages.add("dansk (Danish)");
        this.languages.add("Nederlands (Dutch)");
        this.languages.add("België(Dutch)");
        this.languages.add("français (French)");
        this.languages.add("suomi (Finnish)");
        this.languages.add("ქართული (Georgian)");
        this.languages.add("ქართული (German)");
        this.languages.add("Ελληνικά (Greek)");
        this.languages.add("Ελληνικά (Greek) - Indic / A→Από");
        this.languages.add("(Hebrew) עברית ");
        this.languages.add("हिन्दी (Hindi)");
        this.languages.add("हिन्दी (Hindi) - Indic / A→अ");
        this.languages.add("ગુજરાતી (Gujarati) - Indic / A→અ");
        this.languages.add("தமிழ் (Tamil) - Indic / A→அ");
        this.languages.add("ಕೆನಾಡಾ (Kannada) - Indic / A→ಅ");
        this.languages.add("বাঙালি (Bengali) - Indic / A→অ");
        this.languages.add("मराठी (Marathi) - Indic / A→अ");
        this.languages.add("ਪੰਜਾਬੀ (Punjabi) - Indic / A→ਆ");
        this.languages.add("नेपाली (Nepali) - Indic / A→अ");
        this.languages.add("తెలుగు (telugu) - Indic / A→అ");
        this.languages.add("A→ا  / اردو (Urdu) - Indic");
        this.languages.add("magyar (Hungarian)");
        this.languages.add("italiano (Italian)");
        this.languages.add("日本語 (Japanese)");
        this.languages.add("日本語 (Japanese) - Indic / A→あ");
        this.languages.add("한국어 (Korean");
        this.languages.add("한국어 (South-Korean)");
        this.languages.add("lietuvių (Lithuanian)");
        this.languages.add("Bahasa Melayu (Malay)");
        this.languages.add("Bahasa Melayu (Malay) - Indic / A→എ");
        this.languages.add("norsk bokmål (Norwegian)");
        this.languages.add("فارسی (Persian)");
        this.languages.add("polski (Polish)");
        this.languages.add("português (Portuguese)");
        this.languages.add("română (Romanian)");
        this.languages.add("русский (Russian)");
        this.languages.add("русский (Russian) - Indic / A→Я");
        this.languages.add("Српски (Serbian)");
        this.languages.add("Српски (Serbian) - Indic / A→А");
        this.languages.add("español (Spanish)");
        this.languages.add("slovenčina (Slovak)");
        this.languages.add("svenska (Swedish)");
        this.languages.add("talalog (talalog)");
        this.languages.add("ไทย (Thai)");
        this.languages.add("Türkçe (Turkish)");
        this.languages.add("Türkçe (Turkish Fkey)");
        this.languages.add("Українська (Ukrainian)");
        this.languages.add("اردو (Urdu)");
        this.languages.add("Türkçe (Vietnamese)");
        this.languages.add("倉頡 (Chinese-Simplified)");
        this.languages.add("注音 (Chinese)");
        this.languages.add("速頡 (Chinese-Traditional)");
        this.languages.add("беларускі (Belarusian)");
        this.languages.add("eesti (Estonian)");
        this.languages.add("íslenska (Icelandic)");
        this.languages.add("Kirghiz (Kirghiz)");
        this.languages.add("latviešu (Latvian)");
        this.languages.add("Македонски (Macedonain)");
    }

    // Returns the languages containing the query; any non-matching entry makes the empty view visible.
    public ArrayList filterLanguages(String str) {
        ArrayList arrayList = new ArrayList();
        // Matching ignores case only because each entry is lowercased here and the caller passes a
        // trimmed, lowercased query. Example: typing "  Greek" gives "greek", which matches the
        // two Greek entries, so 2 items come back.
        for (int i = 0; i < this.languages.size(); i++) {
            if (((String) this.languages.get(i)).toLowerCase().contains(str)) {
                arrayList.add((String) this.languages.get(i));
            } else {
                // This runs even when other entries match. afterTextChanged therefore has to set
                // the empty view's visibility again after calling this method, and it does so in
                // both branches.
                this.emptyView.setVisibility(View.VISIBLE);
            }
        }
        return arrayList;
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only from onAdClosed, so leaving the screen depends on the helper
        // invoking that callback. Both the back arrow and the system back key go through here.
        InterstitialAdHelper.show(this, AdConfig.interstitialAdId, true, "admob_interstitial", new InterstitialAdHelper.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                LanguageListActivity.this.finish();
            }
        }, "LanguageListActivity", AdEvents.screenPrefix + "_onback", MainApp.getOrCreateInstance().firebaseAnalytics);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the display on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_language_list);
        View findViewById = findViewById(R.id.top_banner_container);
        View findViewById2 = findViewById(R.id.bottom_banner_container);
        // Both banner containers hold a child with the banner_frame id, so each lookup is scoped
        // to its own container to get two distinct frames.
        FrameLayout frameLayout = (FrameLayout) findViewById.findViewById(R.id.banner_frame);
        FrameLayout frameLayout2 = (FrameLayout) findViewById2.findViewById(R.id.banner_frame);
        initAds();
        loadHomeLanguages();
        ((AppCompatImageView) findViewById(R.id.ivBack)).setOnClickListener(view -> onBackClicked(view));
        MaterialRippleLayout findViewById3 = (MaterialRippleLayout) findViewById(R.id.btn_get_premium);
        RequestParams2.setupPremiumButton(findViewById3, this);
        findViewById3.setOnClickListener(view -> onPremiumClicked(view));
        this.edt_search = (EditText) findViewById(R.id.edt_search);
        ImageView imageView = (ImageView) findViewById(R.id.ivClearSearch);
        this.searchLayout = (MaterialRippleLayout) findViewById(R.id.layout_clear_search);
        this.emptyView = (RelativeLayout) findViewById(R.id.layout_no_result);
        this.edt_search.setTypeface(AppConstants.typeface);
        imageView.setOnClickListener(view -> onClearSearchClicked(view));
        this.edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The restore branch runs for an empty or whitespace-only query, and also if
                // languages is null. It points allLanguages at the full list, and the adapter
                // check is needed because the adapter is created only after this watcher is
                // attached.
                if (editable.length() <= 0 || editable.toString().trim().matches("") || LanguageListActivity.getLanguages(LanguageListActivity.this) == null) {
                    LanguageListActivity languageListActivity = LanguageListActivity.this;
                    setFilteredLanguages(languageListActivity, LanguageListActivity.getLanguages(languageListActivity));
                    if (LanguageListActivity.this.adapter != null) {
                        LanguageListActivity.this.adapter.setLanguages(LanguageListActivity.getFilteredLanguages(LanguageListActivity.this), true);
                        LanguageListActivity.this.adapter.notifyDataSetChanged();
                    }
                    getLanguageList(LanguageListActivity.this).setVisibility(View.VISIBLE);
                    getSearchLayout(LanguageListActivity.this).setVisibility(View.GONE);
                    getEmptyView(LanguageListActivity.this).setVisibility(View.GONE);
                    return;
                }
                // Logs the trimmed query in its original case, before it is lowercased for
                // matching.
                AnalyticsLogger.logEvent("languages", "search", editable.toString().trim());
                LanguageListActivity languageListActivity2 = LanguageListActivity.this;
                // filterLanguages always returns a new list, possibly empty but never null, so the
                // size test below decides between results and the no-result view.
                setFilteredLanguages(languageListActivity2, languageListActivity2.filterLanguages(editable.toString().trim().toLowerCase()));
                if (LanguageListActivity.getFilteredLanguages(LanguageListActivity.this) != null && LanguageListActivity.getFilteredLanguages(LanguageListActivity.this).size() > 0) {
                    // With results, the filtered list goes into the adapter and the no-result view
                    // is hidden again, undoing what filterLanguages may have set for non-matching
                    // entries.
                    LanguageListActivity.this.adapter.setLanguages(LanguageListActivity.getFilteredLanguages(LanguageListActivity.this), false);
                    getLanguageList(LanguageListActivity.this).setVisibility(View.VISIBLE);
                    getEmptyView(LanguageListActivity.this).setVisibility(View.GONE);
                } else {
                    getEmptyView(LanguageListActivity.this).setVisibility(View.VISIBLE);
                    getLanguageList(LanguageListActivity.this).setVisibility(View.GONE);
                }
                // The clear-search button shows for any non-blank query, with or without results.
                getSearchLayout(LanguageListActivity.this).setVisibility(View.VISIBLE);
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.languageListView = (ListView) findViewById(R.id.lv_languages);
        // If no language is selected yet, the three English layouts are selected and saved, so the
        // selection is never empty after this screen opens.
        if (Utils.selectedLanguages.size() <= 0) {
            Utils.selectedLanguages.add("English");
            Utils.selectedLanguages.add("English(AZERTY)");
            Utils.selectedLanguages.add("English(QWERTZ)");
            Utils.saveSelectedLanguages(this, null);
        }
        // sharedItems and languages are both rebuilt right before the adapter is created, so the
        // adapter receives the full 66-entry list.
        HomeActivity.sharedItems = new ArrayList();
        loadHomeLanguages();
        loadLanguages();
        this.adapter = new LanguageAdapter(this, this.languages);
        this.languageListView.setAdapter(this.adapter);
        // Ad settings load before the banner position is read and the banner is requested.
        AdConfig.loadAdSettings(this);
        // The top frame is used by default; the bottom frame is used only when the stored position
        // equals "bottom" exactly.
        if (Utils.prefs.getString(AppConstants.bannerPositionKey).equals("bottom")) {
            frameLayout = frameLayout2;
        }
        loadBannerAd(frameLayout);
        handleBackAction();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy. The listener is then removed so
        // PremiumStatusManager no longer calls back into this finished activity.
        if (!PrefsHelper.getFlag(this, AppConstants.premiumKey)) {
            BannerAdHelper.destroyBanner();
        }
        super.onDestroy();
        PremiumStatusManager manager = this.adManager;
        if (manager != null) {
            manager.removeListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared banner only for non-premium users, matching the condition under which
        // it was loaded.
        if (!PrefsHelper.getFlag(this, AppConstants.premiumKey)) {
            BannerAdHelper.pauseBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner under the same premium check used by onPause.
        if (!PrefsHelper.getFlag(this, AppConstants.premiumKey)) {
            BannerAdHelper.resumeBanner();
        }
    }
}
