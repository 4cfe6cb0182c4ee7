/*
 * Sends ACTION_PHONE_STATE_CHANGED broadcasts through the shadow application and asserts on what
 * the receivers leave behind: CallPopupManager's static popup state and the activity they start.
 * Setup grants READ_PHONE_STATE and overlay drawing before any broadcast. Teardown hides the
 * popup, resets the static call-end flags and the cached "call_end" ad, and stops Koin, because
 * all of that state outlives a single test in the same process.
 */
package com.selrabex.common.utilities.caller.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import com.brasatix.theme_keyboard.OldAppStart;
import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.fotoaikeyboard.caller.CallPopupManager;
import com.selrabex.fotoaikeyboard.callerfragment.OtherOptionFragment;
import com.selrabex.fotoaikeyboard.state.AdStateFlags;
import com.selrabex.fotoaikeyboard.nativead3.NativeAdLoader;
import com.selrabex.fotoaikeyboard.service.BaseService;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** The phone-state chain (the manifest's PHONE_STATE receivers): a ringing call shows the caller overlay, each call's end opens the after-call screen with its labelled tabs and pages. */
@RunWith(RobolectricTestRunner.class)
public class CallerJobsTest {
    Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        AppStart.device();
        OldAppStart.online();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Overlay drawing is allowed, so a ringing broadcast can attach the caller popup to a
        // window.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void stop() {
        CallPopupManager.hide();
        // These flags are static; they go back to false so each test's call end starts from the
        // same state.
        AdStateFlags.callEndShown = false;
        AdStateFlags.callEndAdsPreloaded = false;
        com.selrabex.fotoaikeyboard.adstate.AdStateFlags.callEndBottomShown = false;
        NativeAdLoader.INSTANCE.getAdModelMap().remove("call_end");
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Broadcasts a phone state and idles the main looper, so the receivers have run before the
     * caller asserts.
     */
    static void phone(Context context, String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringingShowsTheOverlayAndTheCallsEndOpensTheAfterCallScreen() {
        phone(app, TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(CallPopupManager.popupShown);
        // Being attached to a window shows the popup was really added, not only flagged.
        assertTrue(CallPopupManager.popupBinding.root.isAttachedToWindow());
        phone(app, TelephonyManager.EXTRA_STATE_IDLE);
        Intent end = shadowOf(app).getNextStartedActivity();
        assertEquals(CallEndActivity.class.getName(), end.getComponent().getClassName());
        assertFalse(CallPopupManager.popupShown);
        ActivityController<CallEndActivity> firstScreen = Robolectric.buildActivity(CallEndActivity.class, end).setup();
        // The first screen is torn down before a second call, and that second call must open a new
        // after-call screen of its own.
        firstScreen.pause().stop().destroy();
        phone(app, TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(CallPopupManager.popupShown);
        phone(app, TelephonyManager.EXTRA_STATE_IDLE);
        end = shadowOf(app).getNextStartedActivity();
        assertEquals(CallEndActivity.class.getName(), end.getComponent().getClassName());
        assertFalse(CallPopupManager.popupShown);
        CallEndActivity screen = Robolectric.buildActivity(CallEndActivity.class, end).setup().get();
        // Idles so work posted during the screen's setup has run before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        String[] labels = screen.getResources().getStringArray(R.array.caller_tab_titles);
        // Each of the first three tabs must show the matching caller_tab_titles entry in its
        // custom view's text1.
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(android.R.id.text1)).getText().toString());
        }
        List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        for (Fragment page : pages) {
            // OtherOptionFragment is checked by its tvCreateKeyboard view; every other page is
            // checked by tvTitle.
            TextView first = page.requireView().findViewById(page instanceof OtherOptionFragment ? R.id.tvCreateKeyboard : R.id.tvTitle);
            // Shown, with a height above zero and some text, means the page is laid out and
            // filled.
            assertTrue(first.isShown() && first.getHeight() > 0 && first.length() > 0);
        }
    }

    @Test
    public void aCallOfOverAnHourShowsItsHoursInTheDuration() {
        phone(app, TelephonyManager.EXTRA_STATE_RINGING);
        phone(app, TelephonyManager.EXTRA_STATE_IDLE);
        Intent end = shadowOf(app).getNextStartedActivity();
        // The call began 1 h 2 min 5 s before it ended.
        BaseService.startTime = BaseService.endTime - 3725000L;
        // The start time is moved before the screen is built, so its setup reads the changed
        // start.
        CallEndActivity screen = Robolectric.buildActivity(CallEndActivity.class, end).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 3725000 ms is 3725 s: 3600 s gives 01 hour, 120 s gives 02 minutes and 5 s remain, so
        // each unit shows as two digits after the duration label.
        assertEquals(screen.getString(R.string.duration) + " · 01:02:05", screen.binding.titleView.getText().toString());
    }
}
