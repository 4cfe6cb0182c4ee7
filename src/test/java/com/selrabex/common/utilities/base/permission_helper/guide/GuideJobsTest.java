package com.selrabex.common.utilities.base.permission_helper.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.selrabex.emojikeyboard.presentation.setting.SettingActivity;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The overlay permission's guide: settings' monitoring row -> the permission popup's allow -> 1 s later GuideActivity. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void allowOpensTheGuideWhoseDialogStaysUntilItsOwnCloseFinishesIt() {
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.clIUSetting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBtnPermissionClick).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(settings).getNextStartedActivity(); // the system's overlay screen
        while (next != null && !GuideActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(settings).getNextStartedActivity();
        }
        assertNotNull(next);
        // The guide's dialog re-lays its window out on each layout pass (KeyboardLayoutListener), so frames never stop while it
        // shows; Robolectric's choreographer moves the clock 15 ms a frame, and any idle runs the guide's 6 s hide at once.
        // The screen is therefore opened up to its first frame.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).create().start().postCreate(null).resume().get();
        assertTrue(guide.guideDialog.isShowing());
        assertFalse(guide.isFinishing());
        long now = SystemClock.uptimeMillis();
        guide.guideDialog.holder.getRoot().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());
    }
}
