/*
 * Settings screen for the keyboard's typing options: each row toggles one boolean, stores it
 * through PrefsHelper under a PrefKeys key, and for some options also mirrors it in a static flag
 * on Utils. A row click flips its checkbox with setChecked, which fires that box's change listener
 * when the state changes, so most row clicks also run the matching Switched handler.
 * Auto-correction, emoji prediction and contacts are gated on Utils.wordPredictionEnabled, while
 * keypress suggestion is gated on the stored WORD_PREDICTION value. Enabling contacts goes through
 * a READ_CONTACTS request answered by ContactsPermissionCallback. A banner is shown in the top or
 * bottom slot and follows the activity lifecycle unless ads were removed, and the back key shows
 * an interstitial before closing.
 */
package com.brasatix.theme_keyboard.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.brasatix.theme_keyboard.MainApp;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.constants.AdConstants;
import com.brasatix.theme_keyboard.constants.AdConstants2;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.analytics.AnalyticsLogger;
import com.brasatix.theme_keyboard.permission.PermissionHelper;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.utility.Utils;
import com.brasatix.theme_keyboard.ads.AdHelper2;
import com.brasatix.theme_keyboard.ads.AdManager;
import com.brasatix.theme_keyboard.locale.LocaleContextWrapper;

public class WordSuggestActivity extends Activity {
    /**
     * Public so ContactsPermissionCallback can tick or untick contactsCheck after the permission
     * result.
     */
    public CheckBox autoCorrectionCheck, contactsCheck, specialCharCheck , wordPredictionCheck, emojiPredictionCheck, keypressSuggestionCheck, capitalizationCheck;
    public RelativeLayout autoCorrectionRow, emojiPredictionRow, contactsRow, specialCharRow , wordPredictionRow, keypressSuggestionRow, capitalizationRow;
    public MaterialRippleLayout back_word_btn;
    public View topAdView;
    public View bottomAdView;
    public FrameLayout topAdContainer, bottomAdContainer;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_word_suggest);
        emojiPredictionCheck = findViewById(R.id.emoji_prediction_check);
        autoCorrectionCheck = findViewById(R.id.auto_correction_check);
        contactsCheck = findViewById(R.id.contacts_check);
        specialCharCheck = findViewById(R.id.special_char_check);
        emojiPredictionRow = findViewById(R.id.emoji_prediction_row);
        autoCorrectionRow = findViewById(R.id.auto_correction_row);
        contactsRow = findViewById(R.id.contacts_row);
        back_word_btn = findViewById(R.id.back_button);
        specialCharRow = findViewById(R.id.special_char_row);
        keypressSuggestionRow = findViewById(R.id.keypress_suggestion_row);
        keypressSuggestionCheck = findViewById(R.id.keypress_suggestion_check);
        wordPredictionCheck = findViewById(R.id.word_prediction_check);
        wordPredictionRow = findViewById(R.id.word_prediction_row);
        capitalizationRow = findViewById(R.id.capitalization_row);
        capitalizationCheck = findViewById(R.id.capitalization_check);
        topAdView = findViewById(R.id.top_ad_layout);
        bottomAdView = findViewById(R.id.bottom_ad_layout);
        // Both ad layouts contain a child with the same adContainer id, so each lookup is scoped
        // to its own layout rather than the activity root.
        topAdContainer = topAdView.findViewById(R.id.adContainer);
        bottomAdContainer = bottomAdView.findViewById(R.id.adContainer);

        // Each box gets its saved state before its change listener is attached, so restoring state
        // here neither rewrites preferences nor logs events. Defaults differ: special characters
        // default to shown, auto-correction, contacts and emoji prediction to off.
        specialCharCheck.setChecked(PrefsHelper.getBoolean(this, PrefKeys.SHOW_SPECIAL_CHAR, true));
        capitalizationRow.setOnClickListener(view -> onCapitalizationClicked(view));
        // Capitalization, word prediction and keypress suggestion start from the static Utils
        // flags, not from preferences.
        capitalizationCheck.setChecked(Utils.autoCapitalizationEnabled);
        capitalizationCheck.setOnCheckedChangeListener((compoundButton, z) -> onCapitalizationSwitched( compoundButton, z));
        specialCharRow.setOnClickListener(view -> onSpecialCharClicked(view));
        specialCharCheck.setOnCheckedChangeListener((compoundButton, z) -> onSpecialCharSwitched( compoundButton, z));
        back_word_btn.setOnClickListener(view -> onBackClicked(view));
        wordPredictionRow.setOnClickListener(view -> onWordPredictionClicked(view));
        wordPredictionCheck.setChecked(Utils.wordPredictionEnabled);
        wordPredictionCheck.setOnCheckedChangeListener((compoundButton, z) -> onWordPredictionSwitched( compoundButton, z));
        keypressSuggestionRow.setOnClickListener(view -> onKeypressSuggestionClicked(view));
        keypressSuggestionCheck.setChecked(Utils.keypressSuggestionEnabled);
        keypressSuggestionCheck.setOnCheckedChangeListener((compoundButton, z) -> onKeypressSuggestionSwitched(compoundButton, z));
        autoCorrectionCheck.setChecked(PrefsHelper.getBoolean(this, PrefKeys.AUTO_CORRECTION, false));
        autoCorrectionCheck.setOnCheckedChangeListener((compoundButton, z) -> onAutoCorrectionSwitched(compoundButton, z));
        // contactsCheck gets no change listener; only onContactsClicked and
        // ContactsPermissionCallback change it.
        contactsCheck.setChecked(PrefsHelper.getBoolean(this, PrefKeys.USE_CONTACTS, false));
        contactsRow.setOnClickListener(view -> onContactsClicked(view));
        autoCorrectionRow.setOnClickListener(view -> onAutoCorrectionClicked(view));
        emojiPredictionRow.setOnClickListener(view -> onEmojiPredictionClicked(view));
        emojiPredictionCheck.setChecked(PrefsHelper.getBoolean(this, PrefKeys.EMOJI_PREDICTION, false));
        emojiPredictionCheck.setOnCheckedChangeListener((compoundButton, z) -> onEmojiPredictionSwitched(compoundButton, z));

        // The comparison is exact and case-sensitive, so only "bottom" selects the bottom slot;
        // "top", "Bottom" or any other value selects the top one.
        FrameLayout adContainer = Utils.remoteConfig.getString(AppConstants.BANNER_POSITION).equals("bottom") ? bottomAdContainer: topAdContainer;
        showBannerAd(adContainer);
    }

    /**
     * Nothing is loaded once the ADS_REMOVED flag is set; the same check guards pause, resume and
     * destroy below, so those calls are only made when a banner could have been loaded.
     */
    public final void showBannerAd(FrameLayout adContainer) {
        if (!PrefsHelper.getFlag(this, AppConstants.ADS_REMOVED)) {
            AdManager.loadBanner(this, adContainer, AdConstants.BANNER_AD_UNIT,
                    AdConstants.BANNER_AD_UNIT_ALT, AppConstants.BANNER_PLACEMENT, "WordSuggestActivity", MainApp.getOrCreateInstance().firebaseAnalytics, "admob_banner", false);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping happens before the activity uses its context, so every resource and string
        // lookup in this screen goes through the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    /**
     * Toggles from the box's current state. The preference and Utils flag are written here, then
     * setChecked fires onCapitalizationSwitched, which writes both again and logs the event. The
     * toast appears on every click.
     */
    public final void onCapitalizationClicked(View view) {
        if (capitalizationCheck.isChecked()) {
            PrefsHelper.putBoolean(this, PrefKeys.AUTO_CAPITALIZATION, false);
            Utils.autoCapitalizationEnabled = false;
            capitalizationCheck.setChecked(false);
        } else {
            PrefsHelper.putBoolean(this, PrefKeys.AUTO_CAPITALIZATION, true);
            Utils.autoCapitalizationEnabled = true;
            capitalizationCheck.setChecked(true);
        }
        Toast.makeText(getApplicationContext(), getString(R.string.capitalization_changed), Toast.LENGTH_LONG).show();
    }

    /**
     * Stores the state only while word prediction is on; otherwise the preference stays as it was
     * and a toast is shown. Emoji prediction has no Utils flag, only the preference.
     */
    public final void onEmojiPredictionSwitched(CompoundButton compoundButton, boolean isChecked) {
        if (Utils.wordPredictionEnabled) {
            PrefsHelper.putBoolean(this, PrefKeys.EMOJI_PREDICTION, isChecked);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.enable_word_prediction_first), Toast.LENGTH_LONG).show();
        }
    }

    public final void onCapitalizationSwitched(CompoundButton compoundButton, boolean z) {
        PrefsHelper.putBoolean(this, PrefKeys.AUTO_CAPITALIZATION, z);
        // The listener runs after the box changed, so isChecked() equals z here.
        AnalyticsLogger.logEvent("settings", capitalizationCheck.isChecked() ? "on" : "off", "preferences_auto_capitalization");
        Utils.autoCapitalizationEnabled = z;
    }


    /**
     * Gated on the static flag, same as the row handler onAutoCorrectionClicked.
     */
    public final void onAutoCorrectionSwitched(CompoundButton compoundButton, boolean isChecked) {
        if (Utils.wordPredictionEnabled) {
            // Stores the checked state
            PrefsHelper.putBoolean(this, PrefKeys.AUTO_CORRECTION, isChecked);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.enable_word_prediction_first), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Gated on the stored WORD_PREDICTION value (default true) rather than
     * Utils.wordPredictionEnabled; onWordPredictionSwitched writes both, so they normally agree.
     */
    public final void onKeypressSuggestionSwitched(CompoundButton compoundButton, boolean isChecked) {
        if (PrefsHelper.getBoolean(this, PrefKeys.WORD_PREDICTION, true)) {
            PrefsHelper.putBoolean(this, PrefKeys.KEYPRESS_SUGGESTION, isChecked);
            Utils.keypressSuggestionEnabled = isChecked;
        } else {
            Toast.makeText(this, R.string.word_prediction_disabled, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Flag first, then the preference from the flag, so both hold isChecked. No event is logged
     * here; a row click logs in onWordPredictionClicked.
     */
    public final void onWordPredictionSwitched(CompoundButton compoundButton, boolean isChecked) {
        Utils.wordPredictionEnabled = isChecked;
        PrefsHelper.putBoolean(this, PrefKeys.WORD_PREDICTION, Utils.wordPredictionEnabled);
    }

    /**
     * No analytics here; onSpecialCharClicked logs for row clicks.
     */
    public final void onSpecialCharSwitched(CompoundButton compoundButton, boolean isChecked) {
        PrefsHelper.putBoolean(this, PrefKeys.SHOW_SPECIAL_CHAR, isChecked);
    }
    /**
     * setChecked fires onWordPredictionSwitched, which stores the same value again. The event is
     * logged after the change, so a checked box that is clicked ends unchecked and logs "disable".
     */
    public final void onWordPredictionClicked(View view) {
        if (wordPredictionCheck.isChecked()) {
            Utils.wordPredictionEnabled = false;
            PrefsHelper.putBoolean(this, PrefKeys.WORD_PREDICTION, false);
            wordPredictionCheck.setChecked(false);
        } else {
            Utils.wordPredictionEnabled = true;
            PrefsHelper.putBoolean(this, PrefKeys.WORD_PREDICTION, true);
            wordPredictionCheck.setChecked(true);
        }
        AnalyticsLogger.logEvent("settings", wordPredictionCheck.isChecked() ? "enable" : "disable", "preferences_word_prediction");
    }
    /**
     * Same gate as onKeypressSuggestionSwitched. When it passes, setChecked fires that handler,
     * which repeats the pref and flag writes made here.
     */
    public final void onKeypressSuggestionClicked(View view) {
        if (PrefsHelper.getBoolean(this, PrefKeys.WORD_PREDICTION, true)) {
            if (keypressSuggestionCheck.isChecked()) {
                PrefsHelper.putBoolean(this, PrefKeys.KEYPRESS_SUGGESTION, false);
                Utils.keypressSuggestionEnabled = false;
                keypressSuggestionCheck.setChecked(false);
            } else {
                PrefsHelper.putBoolean(this, PrefKeys.KEYPRESS_SUGGESTION, true);
                Utils.keypressSuggestionEnabled = true;
                keypressSuggestionCheck.setChecked(true);
            }
            AnalyticsLogger.logEvent("settings", keypressSuggestionCheck.isChecked() ? "enable" : "disable", "preferences_keypress_suggestion");
        } else {
            Toast.makeText(this, R.string.word_prediction_disabled, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Decides from the stored AUTO_CORRECTION value, not from the box. setChecked fires
     * onAutoCorrectionSwitched, which already stores the new value, so the putBoolean after it
     * repeats the same write.
     */
    public final void onAutoCorrectionClicked(View view) {
        if (Utils.wordPredictionEnabled) {
            if (PrefsHelper.getBoolean(this, PrefKeys.AUTO_CORRECTION, false)) {
                autoCorrectionCheck.setChecked(false);
                PrefsHelper.putBoolean(this, PrefKeys.AUTO_CORRECTION, false);
            } else {
                autoCorrectionCheck.setChecked(true);
                PrefsHelper.putBoolean(this, PrefKeys.AUTO_CORRECTION, true);
            }
            AnalyticsLogger.logEvent("settings", autoCorrectionCheck.isChecked() ? "enable" : "disable", "preferences_auto_correction");
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.enable_word_prediction_first), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Toggles from the box's state; setChecked fires onEmojiPredictionSwitched, which stores the
     * same value again under the same gate.
     */
    public final void onEmojiPredictionClicked(View view) {
        if (Utils.wordPredictionEnabled) {
            if (emojiPredictionCheck.isChecked()) {
                PrefsHelper.putBoolean(this, PrefKeys.EMOJI_PREDICTION, false);
                emojiPredictionCheck.setChecked(false);
            } else {
                PrefsHelper.putBoolean(this, PrefKeys.EMOJI_PREDICTION, true);
                emojiPredictionCheck.setChecked(true);
            }
            AnalyticsLogger.logEvent("settings", emojiPredictionCheck.isChecked() ? "enable" : "disable", "preferences_emoji_prediction");
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.enable_word_prediction_first), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Turning off happens at once: the box is unticked, "disable" is logged because the box is
     * already false, and false is stored. Turning on changes nothing until the permission result
     * arrives in ContactsPermissionCallback.
     */
    public final void onContactsClicked(View view) {
        if (Utils.wordPredictionEnabled) {
            // Decides from the stored USE_CONTACTS value, which the permission callback also
            // writes.
            if (PrefsHelper.getBoolean(this, PrefKeys.USE_CONTACTS, false)) {
                contactsCheck.setChecked(false);
                AnalyticsLogger.logEvent("settings", contactsCheck.isChecked() ? "enable" : "disable", "preferences_use_contacts");
                PrefsHelper.putBoolean(this, PrefKeys.USE_CONTACTS, false);
            } else {
                ContactsPermissionCallback callback = new ContactsPermissionCallback(this);
                PermissionHelper.requestPermissions(this, callback, new String[]{"android.permission.READ_CONTACTS"});
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.enable_word_prediction_first), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Only this handler logs the special-character event; the change listener fired by setChecked
     * just rewrites the same preference.
     */
    public final void onSpecialCharClicked(View view) {
        if (specialCharCheck.isChecked()) {
            PrefsHelper.putBoolean(this, PrefKeys.SHOW_SPECIAL_CHAR, false);
            specialCharCheck.setChecked(false);
        } else {
            PrefsHelper.putBoolean(this, PrefKeys.SHOW_SPECIAL_CHAR, true);
            specialCharCheck.setChecked(true);
        }
        AnalyticsLogger.logEvent("settings", specialCharCheck.isChecked() ? "enable" : "disable", "preferences_show_special_char");
    }

    /**
     * Closes directly, without the interstitial that onBackPressed shows.
     */
    public final void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Banner is released before the superclass tears the activity down.
        if (!PrefsHelper.getFlag(this, AppConstants.ADS_REMOVED)) {
            AdManager.destroyBanner();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume follow the superclass call and use the same ADS_REMOVED check as
        // loading.
        if (!PrefsHelper.getFlag(this, AppConstants.ADS_REMOVED)) {
            AdManager.pauseBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PrefsHelper.getFlag(this, AppConstants.ADS_REMOVED)) {
            AdManager.resumeBanner();
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only when the callback's
        // onAdFinished runs finish().
        AdHelper2.showInterstitial(this, AdConstants.INTERSTITIAL_AD_UNIT,
                true, "admob_interstitial", new AdHelper2.AdCallback() {
                    @Override
                    public void onAdFinished() {
                       WordSuggestActivity.this.finish();
                    }
                }, "WordSuggestActivity",
                AdConstants2.EVENT_PREFIX+"_onback", MainApp.getOrCreateInstance().firebaseAnalytics);
    }
}
