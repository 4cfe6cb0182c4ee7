/*
 * Covers the remaining settings rows: About us, Typing, Call settings, Keyboard languages and Rate
 * us, plus a CustomRatingBar built in code. Rows that start a screen go through
 * SettingJobsTest.open. The call and rate rows show dialogs, which the tests read through
 * ShadowDialog. The Typing test writes the suggestion strip setting, so the After method stops
 * Koin and removes that key from both PreferenceStore's cache and its backing preferences.
 */
package com.selrabex.emojikeyboard.presentation.setting;

import static com.brasatix.theme_keyboard.activity.OldDiyCatalogTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.permission_helper.guide.GuideActivity;
import com.selrabex.common.utilities.base.utils.helpers.CustomRatingBar;
import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.latestFlow.EKKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.aiimage.RateUsDialog;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.overlaypermission.OverlayPermissionDialog;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings' About us, Typing, Call settings, Keyboard languages and Rate us rows (SettingJobsTest has the others). */
@RunWith(RobolectricTestRunner.class)
public class SettingRowsJobsTest {
    @After
    public void stop() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // The key is removed from the cache and from the stored preferences. Clearing only the
        // cache would leave the committed value to be read back by a later test.
        String key = RuntimeEnvironment.getApplication().getString(R.string.pref_key_show_suggestion_strip);
        PreferenceStore.cache.remove(key);
        // getPreferences may be null when nothing set the store up; the check skips the edit then.
        // commit writes synchronously, before the next test starts.
        if (PreferenceStore.getPreferences() != null) {
            PreferenceStore.getPreferences().edit().remove(key).commit();
        }
    }

    @Test
    public void aboutUsRowOpensItsScreenWhoseContactWritesAMail() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent next = SettingJobsTest.open(settings, R.id.constraintAboutUs);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
        about.findViewById(R.id.tvContactUs).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        // Contact starts ACTION_SENDTO with a mailto URI, the form of intent that only mail apps
        // handle.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void typingRowOpensItsScreenWhoseSuggestionSwitchTheKeyboardReads() {
        PreferenceStore.cache.clear();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent next = SettingJobsTest.open(settings, R.id.constraintTyping);
        SettingTypingActivity typing = Robolectric.buildActivity(SettingTypingActivity.class, next).setup().get();
        ((View) typing.binding.switchNextWord.getParent()).performClick();
        // The click on the parent row turned the next-word switch off.
        assertFalse(typing.binding.switchNextWord.isChecked());
        // The keyboard's suggestion strip setting; the rows that need the strip are off with it.
        assertEquals(Boolean.FALSE, PreferenceStore.getCached(Boolean.TRUE, typing.getString(R.string.pref_key_show_suggestion_strip)));
        // The numbers switch depends on the strip, so it is disabled once the strip is off.
        assertFalse(typing.binding.switchNumbers.isEnabled());
    }

    @Test
    public void callRowAfterAPermanentDenialShowsThePopupWhoseAllowOpensTheAppDetailsThenThePhoneStateGuide() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The call row asks for a runtime permission. The shadow records that request so its code
        // and permissions can be fed back below.
        settings.findViewById(R.id.constraintCallSetting).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        // Denied with no rationale to show: the system will not ask again.
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        // Runs the result handling, which shows OverlayPermissionDialog for a denial that cannot
        // be asked again.
        shadowOf(Looper.getMainLooper()).idle();
        ((OverlayPermissionDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tvBtnPermissionClick).performClick();
        Intent details = shadowOf(settings).getNextStartedActivity();
        // The allow button opens this app's page in the system app details, named by a package:
        // URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + settings.getPackageName(), details.getDataString());
        // The guide is started after a delay. Advancing the main looper clock by one second lets
        // that delayed start run before the next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent guide = shadowOf(settings).getNextStartedActivity();
        assertNotNull(guide);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // The extra must be exactly 3. A missing extra would read as getIntExtra's default of 0.
        assertEquals(3, guide.getIntExtra("guide_type", 0));
    }

    @Test
    public void keyboardLanguageRowOpensTheScreenListingTheKeyboardsLanguages() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent next = SettingJobsTest.open(settings, R.id.constraintKeyboardLanguage);
        EKKeyboardLanguageActivity languages = Robolectric.buildActivity(EKKeyboardLanguageActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) languages.binding.recyclerView;
        // The keyboard's one language (SupportedLocales) under the added header.
        await(() -> list.getChildCount() == 2);
        assertEquals("English", ((TextView) list.getChildAt(1).findViewById(R.id.languageName)).getText().toString());
        // A tap on the only selected language keeps it selected and says so.
        list.getChildAt(1).performClick();
        // Idles the looper so the toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(languages.getString(R.string.you_d_keep_at_least_one_language), ShadowToast.getTextOfLatestToast());
        // Index 1 matches the list position, with the header at index 0.
        assertTrue(languages.addedLanguages.get(1).isSelected());
    }

    @Test
    public void rateUsRowShowsTheDialogWhoseRateOpensThePlayStore() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.constraintRateUs).performClick();
        // The rate row shows a dialog rather than starting a screen, so the latest dialog is cast
        // to RateUsDialog.
        RateUsDialog rate = (RateUsDialog) ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.rating_dialog_default_title), ((TextView) rate.binding.sixthView).getText().toString());
        // A touch on the hand shows the stars, five set, and the rate button.
        ((View) rate.binding.dataHolder).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Compared with zero tolerance, so exactly five stars are set.
        assertEquals(5f, ((CustomRatingBar) rate.binding.fourthView).getRating(), 0f);
        rate.binding.fifthView.performClick();
        // The rate button dismisses the dialog and starts the store page for this package.
        assertFalse(rate.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
        // The click cached true under the user-rated key. remove returns that value and also
        // clears it for later tests.
        assertEquals(Boolean.TRUE, PreferenceStore.cache.remove(settings.getString(R.string.pref_key_is_user_rated_on_google_play)));
    }

    @Test
    public void aRatingBarBuiltInCodeShowsItsStarsAndKeepsWholeStars() {
        // Without attributes it takes its default star drawables; a rating between two steps goes down to the step.
        CustomRatingBar bar = new CustomRatingBar(RuntimeEnvironment.getApplication(), null);
        // 3.5 lies between two steps and is stored as 3, so ratings keep whole stars and round
        // down.
        bar.setRating(3.5f);
        assertEquals(3f, bar.getRating(), 0f);
    }
}
