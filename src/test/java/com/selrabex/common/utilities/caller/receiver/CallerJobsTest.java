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

import com.brasatix.theme_keyboard.OldAppStart;
import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.common.utilities.caller.activity.CallEndActivity;
import com.selrabex.fotoaikeyboard.caller.CallPopupManager;
import com.selrabex.fotoaikeyboard.flags.AdStateFlags;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The phone-state chain (the manifest's PHONE_STATE receiver): a ringing call shows the caller overlay, the call's end opens the after-call screen. */
@RunWith(RobolectricTestRunner.class)
public class CallerJobsTest {
    Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        AppStart.device();
        OldAppStart.online();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void stop() {
        CallPopupManager.hide();
        AdStateFlags.callerCardShown = false;
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    static void phone(Context context, String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
        new CallerSetupCallerCardReceiver().onReceive(context, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringingShowsTheOverlayAndTheCallsEndOpensTheAfterCallScreen() {
        phone(app, TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(CallPopupManager.popupShown);
        assertTrue(CallPopupManager.popupBinding.root.isAttachedToWindow());
        phone(app, TelephonyManager.EXTRA_STATE_IDLE);
        Intent end = shadowOf(app).getNextStartedActivity();
        assertEquals(CallEndActivity.class.getName(), end.getComponent().getClassName());
        assertFalse(CallPopupManager.popupShown);
    }
}
