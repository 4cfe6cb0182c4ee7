/*
 * Robolectric tests for a paywall opened by deep link and for the app's exit screen. The deep link
 * activity starts the paywall for a result. With no plans available, the paywall shows a not-found
 * subtitle and a retry button, and closing it sends a result that makes the deep link activity
 * open the main screen and finish. The exit screen starts in a loading state, ignores back, and
 * later swaps the progress bar for its content. Koin's global context is stopped after each test,
 * as Koin refuses to start while a context is already running.
 */
package com.selrabex.common.utilities.base.payWall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.facebook.appevents.OyIbF7L6XB;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.AppExitActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.presentation.deepLink.DeepLinkActivity;
import com.selrabex.fotoaikeyboard.bindings.LoadingViewHolder;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PaywallJobsTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    private static ShadowLooper main() {
        return shadowOf(Looper.getMainLooper());
    }

    @Test
    public void deepLinkPaywallShowsTheStoresAnswerAndItsCloseGoesHome() {
        // The URI uses the app's scheme and the key_redirect_paywall path.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("emoji.keyboard.fonts.stickers.gif.keyboard.moji://open/key_redirect_paywall"));
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        ShadowActivity linkShadow = shadowOf(deepLink);
        // The paywall is started for a result with open_from set to "deeplink".
        Intent open = linkShadow.getNextStartedActivityForResult().intent;
        assertEquals("deeplink", open.getStringExtra(deepLink.getString(R.string.open_from)));
        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class, open).setup().get();
        // The billing stand-in has no plan to offer: the paywall says so and its button offers a retry.
        assertTrue(paywall.planItems.isEmpty());
        assertEquals(paywall.getString(R.string.play_store_installed_data_not_found), paywall.binding.getSubtitleText().getText().toString());
        assertEquals(paywall.getString(R.string.try_again), paywall.binding.getContinueButton().getText().toString());
        // A retry asks the stand-in again: still no plan, nothing bought, the paywall stays.
        paywall.binding.getContinueButton().performClick();
        assertFalse(paywall.isFinishing());
        // OyIbF7L6XB.OooOoo0 still returns false for the paywall after the retry.
        assertFalse(OyIbF7L6XB.OooOoo0(paywall));
        paywall.binding.closeButton.performClick();
        assertTrue(paywall.isFinishing());
        // Robolectric does not pass results between separately built activities, so the paywall's
        // result code is handed to the deep link activity by hand.
        linkShadow.receiveResult(open, shadowOf(paywall).getResultCode(), null);
        assertEquals(MainScreenActivity.class.getName(), linkShadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(deepLink.isFinishing());
    }

    @Test
    public void exitScreenKeepsOnBackAndThanksAfterItsAd() throws Exception {
        AppExitActivity exit = Robolectric.buildActivity(AppExitActivity.class).setup().get();
        // The binding's value is cast to LoadingViewHolder to reach its progress bar and
        // container.
        LoadingViewHolder views = (LoadingViewHolder) exit.binding.getValue();
        assertEquals(View.VISIBLE, views.progressBar.getVisibility());
        assertEquals(View.GONE, views.container.getVisibility());
        // Back does not finish the screen while it is loading.
        exit.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(exit.isFinishing());
        // The wait mixes looper time and real sleeps: 2 s, then up to 50 rounds of 200 ms each,
        // about 12 s of looper time and 5 s of real time, stopping once the container shows.
        main().idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 50 && views.container.getVisibility() != View.VISIBLE; i++) {
            main().idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertEquals(View.VISIBLE, views.container.getVisibility());
        assertEquals(View.GONE, views.progressBar.getVisibility());
    }
}
