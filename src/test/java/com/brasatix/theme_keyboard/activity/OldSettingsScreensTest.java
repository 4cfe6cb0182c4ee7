/*
 * Robolectric tests start each settings and tool screen on its own, act on its views or dialogs,
 * and then check saved preferences, static fields in Utils, toasts and the next started activity.
 * started and tap advance the main looper so that delayed work runs before a check or a click.
 * Several tests set static Utils fields such as activeLanguages, wordPredictionEnabled or
 * keypadTextSize, because those fields outlive a single activity. Some of these tests clear the
 * fields again at the end.
 */
package com.brasatix.theme_keyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brasatix.theme_keyboard.OldAppTestRunner;
import com.brasatix.theme_keyboard.R;
import com.brasatix.theme_keyboard.constants.AppConstants;
import com.brasatix.theme_keyboard.localization.activity.LocalizationFromSettingActivity;
import com.brasatix.theme_keyboard.prefs.PrefKeys;
import com.brasatix.theme_keyboard.prefs.PrefsHelper;
import com.brasatix.theme_keyboard.utility.Utils;
import com.google.android.play.core.review.testing.FakeReviewManager;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(OldAppTestRunner.class)
public class OldSettingsScreensTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Advances fake time by two seconds so delayed starts are posted, then takes the next started
     * intent from the activity's queue, or from the application's queue for any other context.
     */
    static String started(Context c) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent i = c instanceof Activity ? shadowOf((Activity) c).getNextStartedActivity() : shadowOf(app()).getNextStartedActivity();
        // Gives the class name of an explicit intent, the action of an intent without a component,
        // and null when nothing was started.
        return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
    }

    /**
     * Idles before the click so delayed setup work has run, and again after it so work posted by
     * the click's handler runs before the caller checks anything.
     */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aboutShowsTheVersionAndOpensNotifications() {
        // Acquiring a client for this authority makes the resolver set up the provider registered
        // under it before the activity is created; the client is closed at once because only that
        // setup is needed.
        app().getContentResolver().acquireContentProviderClient("com.brasatix.theme_keyboard.com.squareup.picasso").close();
        AboutKeyboardActivity a = Robolectric.setupActivity(AboutKeyboardActivity.class);
        assertTrue(((TextView) a.findViewById(R.id.txt_version)).getText().toString().startsWith(a.getString(R.string.version) + " : "));
        tap(a.findViewById(R.id.ll_notification));
        assertEquals(NotificationOnOffActivity.class.getName(), started(a));
    }

    @Test
    public void languageSearchNarrowsTheList() {
        LanguageListActivity a = Robolectric.setupActivity(LanguageListActivity.class);
        ListView list = a.findViewById(R.id.lv_languages);
        // The count before any filter is kept so that clearing the search can be checked to
        // restore the full list.
        int all = list.getAdapter().getCount();
        ((EditText) a.findViewById(R.id.edt_search)).setText("French");
        assertEquals(1, list.getAdapter().getCount());
        ((EditText) a.findViewById(R.id.edt_search)).setText("zzz");
        // A query with no match hides the list and shows the no-result layout instead of an empty
        // list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_no_result).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        ((EditText) a.findViewById(R.id.edt_search)).setText("");
        assertEquals(all, list.getAdapter().getCount());
    }

    @Test
    public void changeLanguageRowSavesTheLanguage() {
        // activeLanguages is static and shared by all tests, so it is cleared before it is filled
        // and again at the end.
        Utils.activeLanguages.clear();
        Utils.activeLanguages.addAll(Arrays.asList("English", "français (French)", "More Languages"));
        // start launches through the application context, and the intent it queues is passed to
        // buildActivity so the activity gets exactly the extras start set.
        ChangeLanguageDialogActivity.start(app(), new ChangeLanguageDialogActivity.ThemeExtra(ChangeLanguageDialogActivity.ThemeExtra.ThemeMode.DIALOG), app().getPackageName());
        Intent i = shadowOf(app()).getNextStartedActivity();
        ChangeLanguageDialogActivity a = Robolectric.buildActivity(ChangeLanguageDialogActivity.class, i).setup().get();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Three languages are active but the dialog lists two, because the "More Languages" entry
        // is not a row; the test further down reaches it through the negative button.
        assertEquals(2, d.getListView().getCount());
        // Position 1 is "français (French)", the second of the two rows.
        d.getListView().performItemClick(null, 1, 1);
        assertEquals("français (French)", PrefsHelper.getString(a, PrefKeys.selectedLanguage, ""));
        // The saved index is the language's position in HomeActivity.sharedItems, not its row in
        // this dialog.
        assertEquals(HomeActivity.sharedItems.indexOf("français (French)"), PrefsHelper.getInt(a, PrefKeys.languageIndex, -1));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        Utils.activeLanguages.clear();
    }

    @Test
    public void changeLanguageConfirmLeavesTheKeyboardShown() {
        Utils.activeLanguages.clear();
        Utils.activeLanguages.addAll(Arrays.asList("English", "français (French)"));
        ChangeLanguageDialogActivity.start(app(), new ChangeLanguageDialogActivity.ThemeExtra(ChangeLanguageDialogActivity.ThemeExtra.ThemeMode.DIALOG), app().getPackageName());
        ChangeLanguageDialogActivity a = Robolectric.buildActivity(ChangeLanguageDialogActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        // The manager is fetched before the click, so the check after idling reads the same
        // manager's state.
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming must leave the soft keyboard visible.
        assertTrue(shadowOf(imm).isSoftInputVisible());
        Utils.activeLanguages.clear();
    }

    @Test
    public void aboutsFinishedReviewDoesNotOpenTheStore() {
        app().getContentResolver().acquireContentProviderClient("com.brasatix.theme_keyboard.com.squareup.picasso").close();
        AboutKeyboardActivity a = Robolectric.setupActivity(AboutKeyboardActivity.class);
        // Empties any start queued during setup, so the final check sees only what the review flow
        // started.
        started(a);
        // FakeReviewManager completes the request without showing any UI; launching the flow with
        // that result must not open the store.
        a.reviewManager = new FakeReviewManager(a);
        a.launchReviewFlow(a.reviewManager.requestReviewFlow());
        assertEquals(null, started(a));
    }

    @Test
    public void localizationConfirmSavesTheCountryAndRestarts() {
        Intent i = new Intent(app(), LocalizationFromSettingActivity.class).putExtra("come_from", "home");
        LocalizationFromSettingActivity a = Robolectric.buildActivity(LocalizationFromSettingActivity.class, i).setup().visible().get();
        // When come_from is "home", the continue link stays hidden and the confirm button is used.
        assertEquals(View.GONE, a.findViewById(R.id.continue_text).getVisibility());
        RecyclerView list = a.findViewById(R.id.country_list);
        // The RecyclerView creates no rows until it is measured and laid out, and the 400 by 400
        // box must hold at least three rows so that position 2 has a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 400, 400);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        a.findViewById(R.id.confirm_button).performClick();
        // The country at position 2 must save "fr" as its language code.
        assertEquals("fr", PrefsHelper.getString(a, PrefKeys.LANGUAGE_CODE, ""));
        // Confirming restarts the app through SplashSecondActivity.
        assertEquals(SplashSecondActivity.class.getName(), started(a));
    }

    @Test
    public void voiceInputInstallOpensTheStore() {
        VoiceInputInstallationActivity a = Robolectric.setupActivity(VoiceInputInstallationActivity.class);
        a.findViewById(R.id.install_button).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // Install opens the store page of the Google search app through a market URI and then
        // finishes the screen.
        assertEquals("market://details?id=com.google.android.googlequicksearchbox", i.getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void wordSuggestRowsFlipTheirSettings() {
        WordSuggestActivity a = Robolectric.setupActivity(WordSuggestActivity.class);
        // The special-character box starts checked; tapping its row, not the box, clears it and
        // saves false.
        assertTrue(((CheckBox) a.findViewById(R.id.special_char_check)).isChecked());
        a.findViewById(R.id.special_char_row).performClick();
        assertFalse(((CheckBox) a.findViewById(R.id.special_char_check)).isChecked());
        assertFalse(PrefsHelper.getBoolean(a, PrefKeys.SHOW_SPECIAL_CHAR, true));
        // The starting state of word prediction is not fixed, so the test reads it and expects the
        // opposite both in the preference and in the static flag; the default of was makes a
        // missing save fail.
        boolean was = ((CheckBox) a.findViewById(R.id.word_prediction_check)).isChecked();
        a.findViewById(R.id.word_prediction_row).performClick();
        assertEquals(!was, PrefsHelper.getBoolean(a, PrefKeys.WORD_PREDICTION, was));
        assertEquals(!was, Utils.wordPredictionEnabled);
    }

    @Test
    public void wordSuggestAutoCorrectionBoxSavesItsState() {
        // Word prediction is turned on before the activity is created, so the screen opens with it
        // enabled.
        Utils.wordPredictionEnabled = true;
        WordSuggestActivity a = Robolectric.setupActivity(WordSuggestActivity.class);
        // This clicks the checkbox itself rather than a row, and the new state must be saved.
        a.findViewById(R.id.auto_correction_check).performClick();
        assertTrue(((CheckBox) a.findViewById(R.id.auto_correction_check)).isChecked());
        assertTrue(PrefsHelper.getBoolean(a, PrefKeys.AUTO_CORRECTION, false));
    }

    @Test
    public void preferenceGestureRowSavesTheToggle() {
        PreferenceSettingActivity a = Robolectric.setupActivity(PreferenceSettingActivity.class);
        a.findViewById(R.id.gesture_row).performClick();
        assertTrue(((CheckBox) a.findViewById(R.id.gesture_checkbox)).isChecked());
        // The default false makes the assertion fail if the gesture toggle was never written.
        assertTrue(PrefsHelper.getBoolean(a, PrefKeys.GESTURE_TYPING, false));
        assertTrue(Utils.gestureTypingEnabled);
    }

    @Test
    public void fontLargeSizeIsSavedAndShownAgain() {
        FontSettingActivity a = Robolectric.setupActivity(FontSettingActivity.class);
        a.findViewById(R.id.large_font_icon).performClick();
        // The large size is Utils.toPixels of 8.0 with this activity's resources, saved under the
        // literal key "keypadtextSize" whose default here is 14.
        int large = (int) Utils.toPixels(a.getResources(), 8.0f);
        assertEquals(large, PrefsHelper.getInt(a, "keypadtextSize", 14));
        // The static size is zeroed, so the second activity can pass only by reloading the saved
        // value into Utils.keypadTextSize.
        Utils.keypadTextSize = 0;
        Robolectric.setupActivity(FontSettingActivity.class);
        assertEquals(large, Utils.keypadTextSize);
        // The tap goes to the first activity, and the fancy-font screen is started with the
        // ic_fancyfont flag set.
        a.findViewById(R.id.fancy_font_nav_to_layout).performClick();
        Intent i = shadowOf(app()).getNextStartedActivity();
        assertEquals(FancyFontDownActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("ic_fancyfont", false));
    }

    @Test
    public void keyboardHeightDialogOpensAtTheMiddleAndCancelCloses() {
        OpenKeyboardHeightDialogActivity.launch(app(), new OpenKeyboardHeightDialogActivity.ThemeArgs(OpenKeyboardHeightDialogActivity.ThemeArgs.ThemeType.DIALOG_NO_TOOLBAR), "");
        Intent i = shadowOf(app()).getNextStartedActivity();
        OpenKeyboardHeightDialogActivity a = Robolectric.buildActivity(OpenKeyboardHeightDialogActivity.class, i).setup().get();
        assertTrue(a.dialog.isShowing());
        // Opening the dialog writes "oendialog" as true in PREFS_NAME, and cancelling writes it
        // back to false; each check's default is the opposite value.
        assertTrue(a.getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean("oendialog", false));
        // The height slider opens at 50.
        assertEquals(50, ((SeekBar) a.dialog.findViewById(R.id.height_seekbar)).getProgress());
        a.dialog.findViewById(R.id.cancel_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertFalse(a.getSharedPreferences(PrefKeys.PREFS_NAME, 0).getBoolean("oendialog", true));
    }

    @Test
    public void changeLanguageMoreLanguagesOpensTheList() {
        Utils.activeLanguages.addAll(Arrays.asList("English", "More Languages"));
        ChangeLanguageDialogActivity a = Robolectric.buildActivity(ChangeLanguageDialogActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(LanguageListActivity.class.getName(), started(a));
        assertFalse(Utils.activeLanguages.contains("More Languages"));
        Utils.activeLanguages.clear();
    }

    @Test
    public void localizationFromSplashAppliesAndGoesHome() {
        Intent i = new Intent(app(), LocalizationFromSettingActivity.class).putExtra("come_from", "from_splash");
        LocalizationFromSettingActivity a = Robolectric.buildActivity(LocalizationFromSettingActivity.class, i).setup().get();
        // When the screen is opened from the splash, the back button is hidden and a back press
        // does not finish it.
        assertEquals(View.GONE, a.findViewById(R.id.back_button).getVisibility());
        a.onBackPressed();
        assertFalse(a.isFinishing());
        // Continuing without picking a country saves LANGUAGE_CHOSEN and the name "English", then
        // goes to HomeActivity.
        a.findViewById(R.id.continue_text).performClick();
        assertTrue(PrefsHelper.getBoolean(a, AppConstants.LANGUAGE_CHOSEN, false));
        assertEquals("English", PrefsHelper.getString(a, PrefKeys.LANGUAGE_NAME, ""));
        assertEquals(HomeActivity.class.getName(), started(a));
    }

    @Test
    public void wordSuggestLocksEmojiPredictionWithoutWordPrediction() {
        // With word prediction off, tapping the emoji row shows the enable_word_prediction_first
        // toast and neither checks the box nor saves true.
        Utils.wordPredictionEnabled = false;
        WordSuggestActivity a = Robolectric.setupActivity(WordSuggestActivity.class);
        a.findViewById(R.id.emoji_prediction_row).performClick();
        assertEquals(a.getString(R.string.enable_word_prediction_first), ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) a.findViewById(R.id.emoji_prediction_check)).isChecked());
        assertFalse(PrefsHelper.getBoolean(a, PrefKeys.EMOJI_PREDICTION, false));
    }
}
