/*
 * Works FeedBackActivity under Robolectric through its binding and fields. One test plays the
 * consent box and its label against the submit button's text color. The other picks an image from
 * a Downloads documents provider whose id has no row number. Each test builds its own activity,
 * and the @After stops Koin's global context.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.provider.DocumentsContract;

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
        // setup() runs create, start and resume, so the listeners are in place before any click.
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submit's enabled state is read as its text color, compared with color_text_primary.
        int enabled = ContextCompat.getColor(activity, R.color.color_text_primary);
        activity.mBinding.permissionCheck.performClick();
        assertTrue(activity.permissionChecked);
        assertTrue(activity.mBinding.permissionCheck.isSelected());
        // Consent alone leaves submit disabled while the description is empty.
        assertFalse(activity.mBinding.submitButton.getCurrentTextColor() == enabled);
        activity.mBinding.feedbackInput.setText("keys lag");
        // The label beside the box forwards its click to the box.
        activity.findViewById(R.id.tvPermission).performClick();
        // The box was ticked, so the label's first click unticks it.
        assertFalse(activity.mBinding.permissionCheck.isSelected());
        activity.findViewById(R.id.tvPermission).performClick();
        // The second click ticks it again; with text present, submit now takes the enabled color.
        assertEquals(enabled, activity.mBinding.submitButton.getCurrentTextColor());
    }

    @Test
    public void aDownloadsPickWhoseIdIsNoNumberLeavesTheFormOpen() {
        // Recent Downloads providers name their documents "msf:<n>", which is no row number.
        ProviderInfo downloads = new ProviderInfo();
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "DownloadStorageProvider";
        downloads.authority = "com.android.providers.downloads.documents";
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Registering the provider under PROVIDER_INTERFACE lets the package manager resolve the
        // documents authority used below.
        shadowOf(activity.getPackageManager()).addOrUpdateProvider(downloads);
        shadowOf(activity.getPackageManager()).addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // The permission is held before the tap, which is then expected to start the picker for a
        // result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.mBinding.uploadImage.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Returns RESULT_OK with a document URI whose id is "msf:12" on the Downloads authority.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUri(downloads.authority, "msf:12")));
        // The pick has no file path, so nothing is attached and the form stays as it was.
        assertTrue(activity.selectedFiles.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
