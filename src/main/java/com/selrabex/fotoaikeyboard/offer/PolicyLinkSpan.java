/*
 * Makes a span of paywall text into an underlined, clickable link. A click logs the privacy-policy
 * event, parses the url and opens it through PurchaseLinksKt.openUrlInChrome with the action-bar
 * colour. If no app can handle it, a toast asks the user to install a browser, and any other
 * exception shows a generic try-again toast.
 */
package com.selrabex.fotoaikeyboard.offer;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.facebook.appevents.ResourceUtils;
import com.selrabex.common.utilities.base.payWall.activity.PaywallActivity;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util5.PurchaseLinksKt;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class PolicyLinkSpan extends ClickableSpan {
    public final PaywallActivity activity;
    public final String url;

    public PolicyLinkSpan(PaywallActivity paywallActivity, String str) {
        this.activity = paywallActivity;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PaywallActivity activity = this.activity;
        Uri uri = null;

        try {
            // The same event is logged for every click, before the url is opened, so it is
            // recorded even when opening fails.
            EventLogger.logEvent(activity, R.string.paywall_privacy_policy, null);
            String str = this.url;
            // A null url becomes a null Uri, which is passed on to openUrlInChrome as is.
            uri = str != null ? Uri.parse(str) : null;

            PurchaseLinksKt.openUrlInChrome(activity, uri, ContextCompat.getColor(activity, R.color.lib_diy_actionbar));

        } catch (ActivityNotFoundException e) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Toast.makeText(activity, ResourceUtils.getString(R.string.sub_No_application_request_install_web_browser, activity), Toast.LENGTH_LONG).show();

        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Toast.makeText(activity, ResourceUtils.getString(R.string.sub_error_try_again_later, activity), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The superclass applies the default link drawing. Setting the underline afterwards keeps
        // the link underlined whatever that default does.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
