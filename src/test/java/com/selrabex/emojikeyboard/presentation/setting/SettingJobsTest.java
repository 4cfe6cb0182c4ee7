/*
 * Exercises the settings hub. Each test builds SettingActivity, clicks one row through open,
 * builds the screen that row started from the captured intent, and checks what that screen does.
 * Preference checks read PreferenceStore's in-memory cache, so tests that assert on it clear the
 * cache first. The feedback submit test runs a StubServer over a temporary folder and stops it in
 * finally. Koin is stopped after each test.
 */
package com.selrabex.emojikeyboard.presentation.setting;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emojikeyboard.AppStart;
import com.google.gson.JsonObject;
import com.selrabex.emojikeyboard.activity.FaqActivity;
import com.selrabex.emojikeyboard.activity.InstallUninstallMonitoringActivity;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import stubserver.StubServer;

/** The settings hub (profile's settings icon) and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Clicks the row, idles the main looper so any posted navigation runs, and returns the next
     * started intent. The result is null if the click started nothing. SettingRowsJobsTest reuses
     * this helper.
     */
    static Intent open(SettingActivity settings, int row) {
        settings.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void preferencesRowOpensItsScreenWhoseNumberRowSwitchTheKeyboardReads() {
        // Cleared so the switch shows the default (on), not a value an earlier test cached.
        PreferenceStore.cache.clear();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent next = open(settings, R.id.constraintPreferences);
        assertEquals(EKKBSettingPreferencesActivity.class.getName(), next.getComponent().getClassName());
        EKKBSettingPreferencesActivity prefs = Robolectric.buildActivity(EKKBSettingPreferencesActivity.class, next).setup().get();
        // Checked because nothing is stored yet. The click goes to the switch's parent row, which
        // turns it off and caches false under the key.
        assertTrue(prefs.binding.toggleSwitch6.isChecked());
        ((View) prefs.binding.toggleSwitch6.getParent()).performClick();
        // KeyboardSettings reads the number row under this key, default on.
        assertEquals(Boolean.FALSE, PreferenceStore.getCached(Boolean.TRUE, prefs.getString(R.string.pref_key_show_number_row)));
    }

    @Test
    public void feedbackRowOpensTheFormWhoseSubmitReachesTheServer() throws Exception {
        // The served folder holds only a copy of the feedback categories file, taken from the
        // repository's stub data.
        File data = tmp.newFolder();
        Files.copy(new File("stubs/server-data/feedback-categories.json").toPath(), new File(data, "feedback-categories.json").toPath());
        // Starts the stub server over that folder. The try/finally stops it even when an assertion
        // fails.
        StubServer server = AppStart.server(data);
        try {
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            Intent next = open(settings, R.id.constraintFeedback);
            FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
            // Categories load asynchronously from the server, so await polls until both are
            // present before the adapter count is read.
            await(() -> form.categoryList.size() == 2);
            assertEquals(2, form.mBinding.recyclerView.getAdapter().getItemCount());
            // "Other": a category without sub-categories.
            form.mBinding.recyclerView.getChildAt(1).performClick();
            // Ticks the permission box and fills the text before submitting, as the form needs
            // both for this submission.
            form.mBinding.permissionCheck.performClick();
            form.mBinding.feedbackInput.setText("keys lag");
            form.mBinding.submitButton.performClick();
            // Waiting until the form finishes orders the server check after the submit has gone
            // through.
            await(form::isFinishing);
            // Lists the records stored under the feedback name. Exactly one record means the
            // submit was sent once.
            List<JsonObject> sent = server.store.list("feedback");
            assertEquals(1, sent.size());
            assertEquals("Other", sent.get(0).get("category").getAsString());
            assertEquals("keys lag", sent.get(0).get("feedback").getAsString());
            assertTrue(form.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void feedbackBackAsksBeforeLeavingTheForm() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, open(settings, R.id.constraintFeedback)).setup().get();
        // Back goes through the dispatcher, as a system back press would, and shows a confirmation
        // dialog instead of closing.
        form.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title text comes from a string resource, but the two buttons are checked against
        // literal English labels.
        assertEquals(form.getString(R.string.exit_without_save_feeback), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Cancel", ((TextView) dialog.findViewById(R.id.tvNegative)).getText().toString());
        assertEquals("Leave", ((TextView) dialog.findViewById(R.id.tvPositive)).getText().toString());
        // Cancel stays on the form; Leave closes it.
        dialog.findViewById(R.id.tvCancel).performClick();
        // Both must be false: Cancel dismissed the dialog and left the form running.
        assertFalse(dialog.isShowing() || form.isFinishing());
        form.getOnBackPressedDispatcher().onBackPressed();
        dialog.findViewById(R.id.tvConfirm).performClick();
        // Runs any work Leave posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void monitoringRowOpensItsScreenWhoseAlwaysOnTheInstallReceiverReads() {
        // Cleared so the monitoring key starts unset and reads back as the false default.
        PreferenceStore.cache.clear();
        // The row asks for the overlay permission first; granted, it opens the screen.
        ShadowSettings.setCanDrawOverlays(true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent next = open(settings, R.id.clIUSetting);
        assertEquals(InstallUninstallMonitoringActivity.class.getName(), next.getComponent().getClassName());
        InstallUninstallMonitoringActivity monitor = Robolectric.buildActivity(InstallUninstallMonitoringActivity.class, next).setup().get();
        // The key the install receiver reads. It is false before the tap and true once the Always
        // on card is clicked.
        String key = monitor.getString(R.string.pref_key_is_install_uninstall_monitoring_enable);
        assertEquals(Boolean.FALSE, PreferenceStore.getCached(Boolean.FALSE, key));
        monitor.findViewById(R.id.cv_always_on).performClick();
        // Selection of the radio button confirms the card click updated the view as well as the
        // preference.
        assertTrue(monitor.findViewById(R.id.rbAlwaysOn).isSelected());
        assertEquals(Boolean.TRUE, PreferenceStore.getCached(Boolean.FALSE, key));
    }

    @Test
    public void faqRowOpensTheQuestions() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent next = open(settings, R.id.constraintFAQ);
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, next).setup().get();
        RecyclerView list = faq.findViewById(R.id.rvFaq);
        // The FAQ list has five questions, and the first asks how to turn on the keyboard.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("How do I turn on the keyboard?", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // A tapped question shows its answer under it.
        list.getChildAt(0).findViewById(R.id.constraintLayout).performClick();
        // Idling lets the adapter's expand update run before the answer view is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        TextView answer = list.getChildAt(0).findViewById(R.id.tvSubtitle);
        // isShown also needs every ancestor to be visible, so it proves the answer is really
        // displayed under the tapped row.
        assertTrue(answer.isShown() && answer.getText().toString().startsWith("Tap Enable keyboard"));
    }

    @Test
    public void eachFaqQuestionShowsItsOwnAnswer() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, open(settings, R.id.constraintFAQ)).setup().get();
        RecyclerView list = faq.findViewById(R.id.rvFaq);
        // Uses the third row (index 2) so the check covers a row other than the first, whose
        // answer must be its own.
        assertEquals("How do I change the keyboard's font?", ((TextView) list.getChildAt(2).findViewById(R.id.tvTitle)).getText().toString());
        list.getChildAt(2).findViewById(R.id.constraintLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) list.getChildAt(2).findViewById(R.id.tvSubtitle)).getText().toString().startsWith("Fonts are on the home tabs"));
    }
}
