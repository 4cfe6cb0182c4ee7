/*
 * Drives the onboarding enable screen in Robolectric. A click on its hint must start
 * EKGuideMeActivity, and that guide, built from the captured intent, must finish when its close
 * icon is clicked. Koin's global context is stopped after each test so the next activity setup
 * starts from a fresh one.
 */
package com.selrabex.emojikeyboard.presentation.onboarding.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onboarding's how-to (EKGuideMeActivity), opened from the enable screen's hint. */
@RunWith(RobolectricTestRunner.class)
public class GuideMeJobsTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theEnableScreensHintOpensTheGuideWhoseCloseFinishesIt() {
        ObEnableSwitchActivity enable = Robolectric.buildActivity(ObEnableSwitchActivity.class).setup().get();
        // Drops any intents the enable screen started during setup, so the read below returns the
        // one the hint click started.
        shadowOf(enable).clearNextStartedActivities();
        enable.findViewById(R.id.tvHint).performClick();
        Intent next = shadowOf(enable).getNextStartedActivity();
        assertEquals(EKGuideMeActivity.class.getName(), next.getComponent().getClassName());
        // The guide is built from the captured intent, so it gets whatever extras the hint put on
        // it.
        EKGuideMeActivity guide = Robolectric.buildActivity(EKGuideMeActivity.class, next).setup().get();
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.ivClose).performClick();
        assertTrue(guide.isFinishing());
    }
}
