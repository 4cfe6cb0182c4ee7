/*
 * Robolectric tests that build three of the app's activities and check their first screens: the
 * home screen's five-item bottom bar and its fragment switching, the second onboarding page
 * handing off to the full-screen ad page, and the guide's close button. Each activity is built
 * with setup(), so it is created, started and resumed before any click. Koin is stopped after
 * every test.
 */
package com.selrabex.emojikeyboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrabex.emojikeyboard.AppStart;
import com.selrabex.common.utilities.base.utils.customBottomNavigation.BottomNavigation;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.EKGuideMeActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObFullScreenAdActivity;
import com.selrabex.emojikeyboard.presentation.onboarding.ui.activity.ObTwoActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeStartScreensTest {
    /** MyApp starts Koin in each test's application; Koin's context is global. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void homeTabsSelectAndSwitchTheShownFragment() {
        // AppStart.device() runs before the home activity is built; the other two tests here build
        // their activities without it.
        AppStart.device();
        MainScreenActivity home = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        BottomNavigation bar = home.binding.bottomNav;
        assertEquals(5, bar.getChildCount());
        // A fresh home screen starts on the first tab, index 0. Clicking the fourth child moves
        // selectedId to 3 and moves the selected state from child 0 to child 3.
        assertEquals(0, bar.selectedId);
        bar.getChildAt(3).performClick();
        assertEquals(3, bar.selectedId);
        assertTrue(bar.getChildAt(3).isSelected());
        assertFalse(bar.getChildAt(0).isSelected());
        // switchFragment(1, ...) both puts the given fragment into frame_container and moves the
        // bar's selection to 1, as the next two asserts check. The bar therefore follows switches
        // made in code as well as taps.
        Fragment page = new Fragment();
        home.switchFragment(1, page, "wallpapers");
        assertEquals(page, home.getSupportFragmentManager().findFragmentById(R.id.frame_container));
        assertEquals(1, bar.selectedId);
    }

    @Test
    public void onboardingTwoNextGoesOnToTheFullScreenAdPage() {
        ObTwoActivity two = Robolectric.buildActivity(ObTwoActivity.class).setup().get();
        two.findViewById(R.id.tvNext).performClick();
        // getNextStartedActivity returns the intent the Next click started. That same intent is
        // then used to build the ad activity, so the ad page starts as the app launches it.
        Intent next = shadowOf(two).getNextStartedActivity();
        assertEquals(ObFullScreenAdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(two.isFinishing());
        ObFullScreenAdActivity ad = Robolectric.buildActivity(ObFullScreenAdActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, ((View) ad.binding.contentView).getVisibility());
    }

    @Test
    public void guideClosesOnItsCloseButton() {
        EKGuideMeActivity guide = Robolectric.buildActivity(EKGuideMeActivity.class).setup().get();
        guide.findViewById(R.id.ivClose).performClick();
        assertTrue(guide.isFinishing());
    }
}
