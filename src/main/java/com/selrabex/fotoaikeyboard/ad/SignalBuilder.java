/*
 * Turns device, screen, placement and request details into a signal string and hands it to a
 * SignalListener. When a slot context arrives, the fields are gathered into a JSON object. That
 * object is serialized, UTF-8 encoded, Base64-encoded without line wraps and prefixed with "v1:".
 * A JSONException instead yields a failed AdResult that carries the signal-JSON error code. Either
 * outcome is wrapped in a SignalResultTask and posted to the session handler, so the listener
 * hears back on the handler's thread after the call returns. The error entry point builds nothing
 * and posts the given error to the same handler.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.graphics.Rect;
import android.os.Handler;
import android.util.Base64;

import com.five_corp.ad.internal.context.q;
import com.five_corp.ad.internal.context.r;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.ad2.AdEventSink;
import com.selrabex.fotoaikeyboard.adcache.AdSlotContext;
import com.selrabex.fotoaikeyboard.init.DispatchRunnable;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.nativead2.SignalListener;
import com.selrabex.fotoaikeyboard.adview.ActivityHolder;
import com.selrabex.fotoaikeyboard.database.AdRequestParams;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.config.ConfigSnapshot;
import com.selrabex.fotoaikeyboard.state3.MeteredNetworkChecker;
import com.selrabex.fotoaikeyboard.progress.ProgressUtils;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the ad signal string and reports it to the listener. */
public final class SignalBuilder implements q, r {

    /**
     * Supplies the config source and the handler that results are posted to. Its event sink
     * supplies the activity holder, placement, cache and network checker.
     */
    public final KeyboardViewHolder session;
    public final SignalListener listener;

    public SignalBuilder(KeyboardViewHolder session, SignalListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void a(AdSlotContext slotContext) {
        KeyboardViewHolder session = this.session;
        ConfigSnapshot config = session.configSource.getConfig();
        MultiTypeHolder requestParams = slotContext.slotRequest;
        AdRequestParams adRequest = slotContext.callback;
        AdEventSink eventSink = session.eventSink;
        ActivityHolder activityHolder = eventSink.activityHolder;
        AdPlacement2 placement = eventSink.placement;
        AdCache bannerInfo = eventSink.adCache;
        // The checker must be a MeteredNetworkChecker; this cast and the metered lookup run before
        // the try, so a mismatch throws out of the method and nothing is posted.
        MeteredNetworkChecker networkChecker = (MeteredNetworkChecker) eventSink.checkerHolder.checker;
        boolean isMetered = networkChecker.isNetworkMetered();

        AdErrorCode errorCode;
        String encoded;
        AdResult result;

        try {
            JSONObject json = new JSONObject();
            json.put("dt", "Android");
            json.put("sv", String.valueOf(20250718));
            json.put("dv", (String) bannerInfo.deviceVersion);
            json.put("pv", (String) bannerInfo.platformVersion);
            json.put("s", (String) bannerInfo.sessionId);
            json.put("i", placement.placementId);
            json.put("hw", (String) bannerInfo.hardware);
            json.put("cr", (String) bannerInfo.carrier);
            json.put("l", Locale.getDefault().toString());
            Rect screenRect = activityHolder.getScreenRect();
            json.put("sw", screenRect.width());
            json.put("sh", screenRect.height());
            json.put("sui", (String) activityHolder.uiStyle);
            // The test key appears only for cached placements; otherwise it is absent rather than
            // "0".
            if (placement.fromCache) {
                json.put("test", "1");
            }
            String adType = adRequest.type;
            if (adType != null) {
                json.put("ty", adType);
            }
            // nt is sent as the string "1" or "0", while nexp below goes in as a JSON boolean.
            String ntFlag = adRequest.enabled ? "1" : "0";
            json.put("nt", ntFlag);
            json.put("ncd", ProgressUtils.toProgressState(placement.getRowCount()));
            json.put("maar", ProgressUtils.toProgressState(placement.getColumnCount()));
            json.put("sl", (String) requestParams.secondary);
            json.put("ld", (String) requestParams.primary);
            json.put("ssm", AdUtils.checkedDecrement(config.mode));
            json.put("nexp", isMetered);
            String str = json.toString();
            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
            // The encoded signal has no line breaks or trailing
            // newline.
            encoded = new String(Base64.encode(bytes, Base64.NO_WRAP));
            // If the JSON were only {"dt":"Android"}, its 16 bytes would encode to
            // eyJkdCI6IkFuZHJvaWQifQ== and the signal would be v1:eyJkdCI6IkFuZHJvaWQifQ==.
            result = new AdResult(true, null, "v1:".concat(encoded));
        } catch (JSONException ex) {
            errorCode = AdErrorCode.LOAD_AD_ERROR_SIGNAL_STRING_JSON_ERROR;
            AdError2 error = new AdError2(errorCode, null, ex);
            result = new AdResult(false, error, null);
        }

        Handler handler = session.handler;
        SignalListener sl = this.listener;
        // Type 0 makes the task report the error's reason; type 1 makes it pass the encoded string
        // to onCollect.
        Runnable task = !result.success
                ? new SignalResultTask(sl, result, 0)
                : new SignalResultTask(sl, result, 1);
        handler.post(task);
    }

    /**
     * Wraps the listener and error in a DispatchRunnable and posts it to the same handler, so
     * failures and signals reach the listener on one thread.
     */
    @Override
    public void a(AdError2 error) {
        session.handler.post(new DispatchRunnable(13, listener, error));
    }
}
