/*
 * Tests the onboarding path from language choice to the paywall or home. Helpers perform the
 * user's system steps: enableKeyboard lists this keyboard as enabled in both the input method
 * manager shadow and the secure settings, and pickKeyboard makes it the default input method.
 * languageScreen and nextStarted poll the main looper with real sleeps, since some of the work
 * runs on background threads. afterOnboarding waits briefly for page three's paywallEnabled flag
 * to decide which screen should follow. The tests cover saving the language from the splash and
 * from settings, page one's next button and its wobble, the enable-and-switch screen's steps, and
 * page three's exit with and without the keyboard ready.
 */
package com.selrabex.emojikeyboard.presentation.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObEnableSwitchActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObOneActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObThreeActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObTwoActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity;
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageModel;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.ui.ViewWobbleAnimator;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {
    /**
     * The application that the helpers share; Robolectric creates a new one for each test.
     */
    private final Context c = RuntimeEnvironment.getApplication();

    /** MyApp starts Koin in each test's application; Koin's context is global. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** What the user does in the system's keyboard settings: turns this keyboard on. */
    private void enableKeyboard() {
        // Both the shadow's list and the secure setting are set, so a check through either one
        // sees the keyboard enabled.
        InputMethodInfo info = new InputMethodInfo(c.getPackageName(), LatinIME.class.getName(), "Keyboard", null);
        shadowOf((InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Collections.singletonList(info));
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.ENABLED_INPUT_METHODS, new ComponentName(c, LatinIME.class).flattenToShortString());
    }

    /** What the user does in the input method picker: picks this keyboard. */
    private void pickKeyboard() {
        // Written in the same flattened short form as the enabled entry.
        Settings.Secure.putString(c.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, new ComponentName(c, LatinIME.class).flattenToShortString());
    }

    private static LanguageActivity languageScreen(Intent intent) throws InterruptedException {
        LanguageActivity a = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_language);
        // Polls up to 100 times, idling then sleeping 100 ms, until at least three language rows
        // exist. After about 10 seconds it returns even if they never appear.
        for (int i = 0; i < 100 && list.getChildCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return a;
    }

    /** Waits for what a screen starts from a coroutine on Dispatchers.IO. */
    private static Intent nextStarted(Activity a) throws InterruptedException {
        Intent next = null;
        // Up to 100 tries; the sleep is skipped once an intent is found, and null is returned if
        // none arrives within about 10 seconds.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(a).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        return next;
    }

    /** The paywall while ObThreeLoadCoroutine (on PurchaseSyncLauncher.ioScope) allows it, else home. */
    private static String afterOnboarding(ObThreeActivity three) throws InterruptedException {
        // Waits at most 20 times 100 ms. For example, if the flag turns true after 300 ms, the
        // result is PaywallActivity; if it is still false after 2 seconds, the result is home.
        for (int i = 0; i < 20 && !three.paywallEnabled; i++) Thread.sleep(100);
        return (three.paywallEnabled ? PaywallActivity.class : MainScreenActivity.class).getName();
    }

    @Test
    public void languageFromSplashSavesThePickedLanguageAndGoesOnToOnboarding() throws Exception {
        LanguageActivity a = languageScreen(new Intent(c, LanguageActivity.class).putExtra(c.getString(R.string.IS_FROM_SPLASH), true));
        RecyclerView list = a.findViewById(R.id.rv_language);
        // Clicks the third row; its code is then read back from the holder rather than assumed.
        list.getChildAt(2).performClick();
        String code = ((LanguageModel) a.selectedLanguageHolder.secondary).getLanguageCode();
        a.findViewById(R.id.conNext).performClick();
        // getCached falls back to the empty string if nothing was saved, which fails the check.
        assertEquals(code, PreferenceStore.getCached("", c.getString(R.string.pref_key_app_language_code)));
        assertEquals(ObOneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onboardingOneNextGoesOnToPageTwo() {
        ObOneActivity one = Robolectric.buildActivity(ObOneActivity.class).setup().get();
        one.findViewById(R.id.tvNext).performClick();
        // The start is checked before finishing, which the next line expects.
        assertEquals(ObTwoActivity.class.getName(), shadowOf(one).getNextStartedActivity().getComponent().getClassName());
        assertTrue(one.isFinishing());
    }

    @Test
    public void aWobbleWithOnlyItsSweepMovesTheViewWithoutScalingIt() {
        ObOneActivity one = Robolectric.buildActivity(ObOneActivity.class).setup().get();
        View next = one.findViewById(R.id.tvNext);
        // The animation lasts 1250 ms; the flags select sweep without scaling.
        new ViewWobbleAnimator(next, 1250L, true, false).run();
        // 625 ms is halfway through, when the view should have moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(625));
        // A tolerance of zero: the scale must stay exactly 1.
        assertEquals(1f, next.getScaleX(), 0f);
        assertTrue(next.getTranslationX() != 0f);
    }

    @Test
    public void enableAndSwitchFromPageThreeGoOnToThePaywallOrHome() throws Exception {
        ActivityController<ObThreeActivity> threeScreen = Robolectric.buildActivity(ObThreeActivity.class).setup();
        ObThreeActivity three = threeScreen.get();
        three.findViewById(R.id.tvNext).performClick();
        // Page three starts this screen for a result, so its request code can be fed back later.
        ShadowActivity.IntentForResult toEnable = shadowOf(three).getNextStartedActivityForResult();
        assertEquals(ObEnableSwitchActivity.class.getName(), toEnable.intent.getComponent().getClassName());

        ActivityController<ObEnableSwitchActivity> screen = Robolectric.buildActivity(ObEnableSwitchActivity.class, toEnable.intent).setup();
        // Removes the same start from the plain started list, so nextStarted later sees only what
        // follows the result.
        shadowOf(three).getNextStartedActivity();
        ObEnableSwitchActivity enableSwitch = screen.get();
        enableSwitch.findViewById(R.id.tvEnable).performClick();
        // The settings intent it starts must resolve to no registered activity in the test's
        // package manager.
        assertNull(c.getPackageManager().resolveActivity(shadowOf(enableSwitch).getNextStartedActivity(), 0));
        enableKeyboard();
        // Its polling check sees the keyboard on and brings the screen back, with the picker over it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(ObEnableSwitchActivity.class.getName(), shadowOf(enableSwitch).getNextStartedActivity().getComponent().getClassName());
        pickKeyboard();
        // Focus returning, as after the picker closes, makes the screen recheck; with the keyboard
        // picked it finishes with RESULT_OK.
        screen.windowFocusChanged(true);
        assertTrue(enableSwitch.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(enableSwitch).getResultCode());

        // The expected screen is fixed before the result is delivered, after waiting for the flag.
        String expected = afterOnboarding(three);
        // Feeds RESULT_OK back to page three under the request code it used.
        shadowOf(three).callOnActivityResult(toEnable.requestCode, Activity.RESULT_OK, null);
        assertEquals(expected, nextStarted(three).getComponent().getClassName());
    }

    @Test
    public void languageFromSettingsSavesAndClosesWithoutOnboarding() throws Exception {
        LanguageActivity a = languageScreen(new Intent(c, LanguageActivity.class));
        ((RecyclerView) a.findViewById(R.id.rv_language)).getChildAt(1).performClick();
        a.findViewById(R.id.conNext).performClick();
        assertTrue(a.isFinishing());
        // From settings no next screen starts, and null confirms it.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(((LanguageModel) a.selectedLanguageHolder.secondary).getLanguageCode(),
                PreferenceStore.getCached("", c.getString(R.string.pref_key_app_language_code)));
    }

    @Test
    public void enableSwitchShowsTheStepLeftAndKeepsTheUserUntilDone() {
        ActivityController<ObEnableSwitchActivity> screen = Robolectric.buildActivity(ObEnableSwitchActivity.class).setup();
        ObEnableSwitchActivity a = screen.get();
        assertEquals(c.getString(R.string.enable_keyboard), ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        // The switch step stays disabled until the keyboard is enabled.
        assertFalse(a.findViewById(R.id.tvSwitch).isEnabled());
        // Back is swallowed, so the screen stays open.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(a.isFinishing());

        // Enabled but not picked: back on the screen, the switch step is left; it opens the picker, not the settings.
        enableKeyboard();
        // Pausing then resuming makes the screen check the keyboard's state again.
        screen.pause().resume();
        assertEquals(c.getString(R.string.ob_switch_keyboard), ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(a.findViewById(R.id.tvSwitch).isEnabled());
        a.findViewById(R.id.tvSwitch).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The picker is not started as an activity, so no intent is recorded even after a
        // simulated second.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void pageThreeWithTheKeyboardReadyGoesStraightToThePaywallOrHome() throws Exception {
        // The keyboard is enabled and picked before the screen is built, so next does not go
        // through the enable screen.
        enableKeyboard();
        pickKeyboard();
        ObThreeActivity three = Robolectric.buildActivity(ObThreeActivity.class).setup().get();
        String expected = afterOnboarding(three);
        three.findViewById(R.id.tvNext).performClick();
        assertEquals(expected, nextStarted(three).getComponent().getClassName());
        // getCached falls back to false; the stored value must be TRUE.
        assertEquals(Boolean.TRUE, PreferenceStore.getCached(false, c.getString(R.string.pref_key_is_onboarding_flow_completed)));
    }
}
