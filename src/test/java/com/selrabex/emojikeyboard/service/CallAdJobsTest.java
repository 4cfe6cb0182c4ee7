/*
 * One Robolectric test feeds a ringing phone-state broadcast straight to CustomViewReceiver and
 * checks that the after-call native ad gets preloaded. It first sets up the device and online
 * state and grants READ_PHONE_STATE and overlay permission, then idles the main looper so work the
 * receiver posted there can run. The @After hook resets the static AdStateFlags flag and removes
 * the "call_end" entry from NativeAdLoader's shared map, so neither carries into the next test,
 * and stops Koin.
 */
package com.selrabex.emojikeyboard.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.brasatix.theme_keyboard.OldAppStart;
import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.fotoaikeyboard.nativead3.NativeAdLoader;
import com.selrabex.fotoaikeyboard.state.AdStateFlags;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The after-call screen's ads, preloaded when a call comes in (CustomViewReceiver, the manifest's PHONE_STATE receiver). */
@RunWith(RobolectricTestRunner.class)
public class CallAdJobsTest {
    @After
    public void stop() {
        AdStateFlags.callEndAdsPreloaded = false;
        NativeAdLoader.INSTANCE.getAdModelMap().remove("call_end");
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aCallPreloadsTheAfterCallScreensAd() {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.device();
        OldAppStart.online();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        // onReceive is called directly rather than through sendBroadcast, so no receiver
        // registration is involved.
        new CustomViewReceiver().onReceive(app, ringing);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdStateFlags.callEndAdsPreloaded);
        // The ad must sit in NativeAdLoader's map under "call_end", the same key the @After hook
        // removes.
        assertTrue(NativeAdLoader.INSTANCE.getAdModelMap().containsKey("call_end"));
    }
}
