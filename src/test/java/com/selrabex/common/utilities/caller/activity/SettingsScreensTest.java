/*
 * Drives CallerSettingActivity under Robolectric with a plain Application, so the app's own
 * application class does not start. Clicks on the two cards switch which radio button is selected,
 * and the back icon finishes the screen.
 */
package com.selrabex.common.utilities.caller.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsScreensTest {
    @Test
    public void callerSettingSwitchesModeAndGoesBack() {
        ActivityController<CallerSettingActivity> controller = Robolectric.buildActivity(CallerSettingActivity.class).setup();
        CallerSettingActivity activity = controller.get();
        // No phone permission: the screen opens on always-off.
        assertTrue(activity.findViewById(R.id.rbAlwaysOff).isSelected());
        // The card takes the click, not its radio button; each click selects its own button and
        // clears the other.
        activity.findViewById(R.id.cv_always_on).performClick();
        assertTrue(activity.findViewById(R.id.rbAlwaysOn).isSelected());
        assertFalse(activity.findViewById(R.id.rbAlwaysOff).isSelected());
        activity.findViewById(R.id.cvAlwaysOff).performClick();
        assertTrue(activity.findViewById(R.id.rbAlwaysOff).isSelected());
        assertFalse(activity.findViewById(R.id.rbAlwaysOn).isSelected());
        // Back only finishes the activity; no result code is checked.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
