/*
 * Runs one of three jobs, chosen by taskType, and reads the five shared object fields as different
 * types in each branch. Type 0 Base64-decodes a bid response body and parses its JSON "sl", "ld"
 * and "ad" keys into an Assignment. On failure it posts an AdErrorDispatch to the loader's
 * handler; on success it posts a SignalCollectTask to the signal collector's handler. Type 1
 * either starts a new thread for a slot request or dispatches a native-not-allowed error. Any
 * other type passes the fields straight to Q7.a.
 */
package com.selrabex.fotoaikeyboard.ad;

import android.util.Base64;
import android.view.ViewGroup;

import com.five_corp.ad.h;
import com.five_corp.ad.i;
import com.five_corp.ad.internal.adselector.b;
import com.selrabex.fotoaikeyboard.menu2.TaskRunnable;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.ad2.AdLogger;
import com.selrabex.fotoaikeyboard.ad3.AdEventRelay;
import com.selrabex.fotoaikeyboard.ad3.AdRequestDispatcher;
import com.selrabex.fotoaikeyboard.adcache.AdSlotContext;
import com.selrabex.fotoaikeyboard.adcache.PackCompleter;
import com.selrabex.fotoaikeyboard.adcache.SignalCollectTask;
import com.selrabex.fotoaikeyboard.adcache.SignalCollector;
import com.selrabex.fotoaikeyboard.callbacks2.MultiTaskCallback;
import com.selrabex.fotoaikeyboard.exception.BaseErrorCodeException;
import com.selrabex.fotoaikeyboard.render.AdRenderer;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.telemetry.Assignment;
import com.selrabex.fotoaikeyboard.telemetry.CampaignData;
import com.selrabex.fotoaikeyboard.util.AppUtils;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import com.inmobi.media.H7;
import com.inmobi.media.Q7;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdLoadTask implements Runnable {
    /**
     * Selects the branch in run(): 0 is the bid-response branch, 1 is the slot-request branch, and
     * any other value takes the default branch.
     */
    public final int taskType;
    /**
     * Cast per branch: an AdLoader2 for type 0, an AdRequestDispatcher for type 1, and a Q7
     * otherwise, so the constructor caller must match it to taskType.
     */
    public final Object payload;
    public final int slot;
    public final Object extra;
    public final Object target;
    public final Object options;

    @Override // java.lang.Runnable
    public void run() {
        byte[] obj;
        AdResult result;
        switch (taskType) {
            case 0:
                AdLoader2 adLoader2 = (AdLoader2) payload;
                adLoader2.getClass();
                int i = 11;
                AdRenderer result2 = (AdRenderer) extra;
                // Starts null and serves as the flag that decoding worked; it is also passed as
                // the error of the successful AdResult, where it is still null.
                AdError2 adError22 = null;
                String input = (String) result2.responseBody;
                try {
                    // Malformed input throws IllegalArgumentException,
                    // which becomes a decode error so the JSON step is skipped.
                    obj = Base64.decode(input, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    AdError2 toResult = new AdError2(AdErrorCode.LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_DECODE_ERROR, TextHelper.concatTwo("Input: ", input), e);
                    obj = null;
                    adError22 = toResult;
                }
                if (adError22 == null) {
                    try {
                        // The decoded bytes are read as UTF-8. A missing "sl", "ld" or "ad" key
                        // makes getString or getJSONObject throw JSONException, which becomes a
                        // parse error.
                        JSONObject jSONObject = new JSONObject(new String(obj, StandardCharsets.UTF_8));
                        String string = jSONObject.getString("sl");
                        String string2 = jSONObject.getString("ld");
                        JSONObject jSONObject2 = jSONObject.getJSONObject("ad");
                        // May throw BaseErrorCodeException, whose own errorCode is kept in the
                        // error built below.
                        CampaignData parseCampaign = AppUtils.parseCampaign(jSONObject2);
                        result = new AdResult(true, adError22, new Assignment(string, string2, parseCampaign));
                    } catch (JSONException e2) {
                        AdError2 toResult2 = new AdError2(AdErrorCode.LOAD_AD_ERROR_LOAD_ERROR_BID_RESPONSE_PARSE_ERROR, TextHelper.concatTwo("Input: ", input), e2);
                        result = new AdResult(false, toResult2, null);
                    } catch (BaseErrorCodeException e3) {
                        AdError2 toResult3 = new AdError2(e3.errorCode, TextHelper.concatTwo("Input: ", input), e3);
                        result = new AdResult(false, toResult3, null);
                    }
                } else {
                    result = new AdResult(false, adError22, null);
                }
                i fiveAd = (i) target;
                boolean z = result.success;
                int i2 = slot;
                if (!z) {
                    AdError2 adError23 = (AdError2) result.error;
                    // Failure path: the error and slot are handed to the loader's handler thread,
                    // so callers are not notified on this thread.
                    adLoader2.handler.post(new AdErrorDispatch(adLoader2, fiveAd, adError23, null, null, i2, 0));
                    break;
                } else {
                    Assignment assignment = (Assignment) result.assignment;
                    String str = assignment.variantName;
                    String str2 = assignment.campaignName;
                    MultiTypeHolder multiTypeHolder = new MultiTypeHolder(i, str, str2);
                    AdLoader adLoader = adLoader2.innerLoader;
                    adLoader.getClass();
                    // The timestamp is taken just before posting and goes to SignalCollectTask
                    // with 1000L, along with the success handler and the load dispatcher built
                    // from the same assignment.
                    long currentTimeMillis = System.currentTimeMillis();
                    h options2 = (h) options;
                    AdLoadDispatcher adLoadDispatcher = new AdLoadDispatcher(adLoader2, assignment, result2, i2, options2, fiveAd);
                    NativeAdLoadedHandler nativeAdLoadedHandler = new NativeAdLoadedHandler(i2, 0, adLoader2, assignment, multiTypeHolder, fiveAd);
                    SignalCollector signalCollector = adLoader2.signalCollector;
                    // Collection runs on the collector's handler, so this run() returns before any
                    // result is delivered.
                    signalCollector.handler.post(new SignalCollectTask(signalCollector, nativeAdLoadedHandler, multiTypeHolder, adLoadDispatcher, currentTimeMillis, 1000L));
                    break;
                }
            case 1:
                AdRequestDispatcher adRequestDispatcher = (AdRequestDispatcher) payload;
                adRequestDispatcher.getClass();
                int i3 = slot;
                AdSlotContext slotState = (AdSlotContext) extra;
                b slotResult = (b) target;
                // Only slot value 2 is gated. It goes ahead only when the pack state allows
                // native; any other slot always goes ahead. For example, slot 2 with nativeAllowed
                // false takes the else branch.
                if (i3 != 2 || slotState.packState.nativeAllowed) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdClock adClock = (AdClock) options;
                    PackCompleter packCompleter = new PackCompleter(i3, slotState, adClock, currentTimeMillis2);
                    com.selrabex.fotoaikeyboard.callbacks2.SdkMultiTaskCallback multiTaskCallback = new com.selrabex.fotoaikeyboard.callbacks2.SdkMultiTaskCallback(adRequestDispatcher, packCompleter, slotResult, 8);
                    AdEventRelay adEventRelay = new AdEventRelay(adRequestDispatcher, slotResult, 1);
                    AdLogger adLogger = adRequestDispatcher.selector;
                    (new Thread(new TaskRunnable(adLogger, packCompleter, adEventRelay, multiTaskCallback, 4))).start();
                    break;
                } else {
                    AdErrorCode errorCode2 = AdErrorCode.LOAD_AD_ERROR_NATIVE_API_IS_NOT_ALLOWED;
                    b result3 = slotResult;
                    // The not-allowed error carries no message and no cause.
                    adRequestDispatcher.dispatchResult(result3, new AdError2(errorCode2, null, null));
                    break;
                }
            default:
                ViewGroup nativeAdView = (ViewGroup) target;
                H7 adInteractionListener = (H7) options;
                // Payload, extra, target and options are cast to the types Q7.a takes; a mismatch
                // throws ClassCastException here.
                Q7.a((Q7) payload, slot, (ViewGroup) extra, nativeAdView, adInteractionListener);
                return;
        }
    }

    /**
     * Always sets taskType to 0, so the arguments match the casts in the first branch.
     */
    public AdLoadTask(AdLoader2 adLoader2, AdRenderer result, int i, i ad, h options) {
        this.taskType = 0;
        this.payload = adLoader2;
        this.extra = result;
        this.slot = i;
        this.target = ad;
        this.options = options;
    }

    /**
     * The first argument is the slot and the second is the task type. Swapping them picks the
     * wrong branch, and the casts then fail.
     */
    public AdLoadTask(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4) {
        this.taskType = i2;
        this.payload = obj;
        this.slot = i;
        this.extra = obj2;
        this.target = obj3;
        this.options = obj4;
    }
}
