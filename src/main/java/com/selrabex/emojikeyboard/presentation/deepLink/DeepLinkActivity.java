/*
 * Routes an incoming deep link URI. A missing or non-hierarchical URI ends the task through
 * finishAffinity. Otherwise the path text after a delimiter picks the route. If it starts with the
 * paywall redirect key, the paywall is launched through paywallLauncher. Any other value starts
 * SplashActivity with redirect extras built from the link's query parameters, and the task is then
 * finished. The window is made borderless with a transparent background.
 */
package com.selrabex.emojikeyboard.presentation.deepLink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import com.facebook.appevents.ResourceUtils;
import com.facebook.appevents.AppEventsHelper;
import com.selrabex.common.utilities.base.base.BaseActivity;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.async.CallbackDispatcher;
import com.selrabex.fotoaikeyboard.contract.ResultContract;
import com.selrabex.fotoaikeyboard.dialog.AdViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.AppUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class DeepLinkActivity extends BaseActivity {
    public static final int NO_FLAGS = 0;
    public static int stable;

    /**
     * The launcher is registered as a field initializer so that registration happens before the
     * activity starts, as ActivityResultLauncher requires. Its results go to CallbackDispatcher.
     */
    public final ActivityResultLauncher paywallLauncher =
            registerForActivityResult(
                    new ResultContract(3),
                    new CallbackDispatcher(this, 27));

    @Override
    public final AdViewModel getConfig() {
        return null;
    }

    @Override
    public final void onCleanup() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        Intent intent = getIntent();
        Uri data = intent != null ? intent.getData() : null;
        if (data == null || !data.isHierarchical())
            finishAffinity();
        else {
            // This defaults to true when the parameter is absent. getBooleanQueryParameter reads
            // "false" or "0", in any case, as false and any other value as true.
            boolean redirectionEnabled = data.getBooleanQueryParameter(
                    getString(R.string.key_is_internal_redirect),
                    true
            );
            String path = data.getPath();
            // The value of from selects the route. A null path leaves from null, and if
            // AppEventsHelper.hasText rejects from, neither branch runs and nothing is launched.
            String from = path != null ? StringUtils.afterDelimiter(path, "/") : null;
            String key = data.getQueryParameter(getString(R.string.deep_link_param_key));
            String url = data
                    .getQueryParameter(ResourceUtils.getString(R.string.deep_link_param_url, this));
            if (url == null)
                url = "";
            // The same path is split again, this time on the configured separator resource, to
            // form the payload parameters.
            String parameters = data.getPath();
            if (parameters != null) {
                String delimiter = getString(R.string.deep_link_path_separator);

                Intrinsics.checkNotNull(delimiter, "getString(...)");
                parameters = StringUtils.afterDelimiter(parameters, delimiter);
            } else
                parameters = null;
            if (AppEventsHelper.hasText(from))
                if (from != null && StringUtils.startsWith(
                                from,
                                ResourceUtils.getString(
                                        R.string.key_redirect_paywall,
                                        this
                                ),
                                false
                        )) {
                    Intent paywallIntent = new Intent(
                            this,
                            PaywallActivity.class
                    );

                    paywallIntent.putExtra(
                            getResources()
                                    .getString(
                                            R.string.open_from
                                    ),
                            "deeplink"
                    );

                    // The paywall result is handled by CallbackDispatcher, and this branch does
                    // not call finishAffinity.
                    paywallLauncher.launch(paywallIntent);
                } else {
                    Intent intentOf = new Intent(
                            this,
                            SplashActivity.class
                    );
                    // CLEAR_TOP makes an already running SplashActivity the top of its task by
                    // finishing the activities above it, instead of stacking a second copy.
                    intentOf.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentOf.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    String redirectionEnabledValue = String.valueOf(redirectionEnabled);

                    // When redirection is disabled, the path parameters are dropped, so the
                    // payload falls back to the key query parameter.
                    if (!redirectionEnabled)
                        parameters = null;

                    // String.valueOf turns a null key into the text "null". For example, a link
                    // with no key and redirection off gives the payload "null".
                    String payload = parameters == null ? String.valueOf(key) : parameters;

                    String fromDeepLink = getString(R.string.key_from_deep_link);

                    Intrinsics.checkNotNull(fromDeepLink, "getString(...)");

                    // The url is only passed on for the custom tab redirect
                    if (!Intrinsics.areEqual(
                            from,
                            ResourceUtils.getString(R.string.event_key_custom_tab, this)
                    ))
                        url = "";

                    AppUtils.putRedirectExtras(
                            intentOf,
                            this,
                            redirectionEnabledValue,
                            payload,
                            fromDeepLink,
                            url
                    );

                    // NO_FLAGS - 1 evaluates to -1. A negative request code means no result is
                    // delivered back, which fits finishing right afterwards.
                    startActivityForResult(
                            intentOf,
                            NO_FLAGS - 1,
                            null
                    );

                    finishAffinity();
                }
        }
    }
}
