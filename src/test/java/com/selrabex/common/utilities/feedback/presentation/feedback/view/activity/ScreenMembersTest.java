package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.content.ContextCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

@RunWith(RobolectricTestRunner.class)
public class ScreenMembersTest {
    /** The form gets its view model from MyApp's Koin. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void feedbackConsentEnablesSubmitOnlyWithText() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        int enabled = ContextCompat.getColor(activity, R.color.color_text_primary);
        activity.mBinding.permissionCheck.performClick();
        assertTrue(activity.permissionChecked);
        assertTrue(activity.mBinding.permissionCheck.isSelected());
        // Consent alone leaves submit disabled while the description is empty.
        assertFalse(activity.mBinding.submitButton.getCurrentTextColor() == enabled);
        activity.mBinding.feedbackInput.setText("keys lag");
        // The label beside the box forwards its click to the box.
        activity.findViewById(R.id.tvPermission).performClick();
        assertFalse(activity.mBinding.permissionCheck.isSelected());
        activity.findViewById(R.id.tvPermission).performClick();
        assertEquals(enabled, activity.mBinding.submitButton.getCurrentTextColor());
    }
}
