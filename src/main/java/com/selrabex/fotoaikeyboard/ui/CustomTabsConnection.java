/*
 * Opens a URL in a Custom Tab once the custom tabs service connects, using the shared
 * AppUtils.isLoadingUrl flag so that one pending request leads to one launch. When the service
 * connects, it clears the flag, sets the ad controller's prevent-open-ad control to true and
 * launches the tab on the stored activity.
 */
package com.selrabex.fotoaikeyboard.ui;

import android.content.ComponentName;
import android.net.Uri;

import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    public final MainScreenActivity activity;
    public final String url;

    public CustomTabsConnection(final MainScreenActivity activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onCustomTabsServiceConnected(final ComponentName name, final CustomTabsClient client) {
        // Open the URL only once per pending request
        if (AppUtils.isLoadingUrl) {
            // Clearing the flag before launching means a repeated connect callback finds it false
            // and opens nothing.
            AppUtils.isLoadingUrl = false;
            AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
            final CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();

            final Uri uri = Uri.parse(url);
            tabIntent.launchUrl(activity, uri);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
