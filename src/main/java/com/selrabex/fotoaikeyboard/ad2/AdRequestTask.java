/*
 * Sends one ad request and turns the outcome into true or false. requestAd builds an AdRequest
 * from the current config, ad type and time. It adds query parameters from the event sink and
 * POSTs a JSON body through the media helper. It then sorts the HTTP outcome into an error code or
 * a parsed response. On success the parsed payload is broadcast to the listeners registered on the
 * ad cache, and each listener's cache keys are refreshed. On failure the error is recorded in the
 * shared result holder.
 */
package com.selrabex.fotoaikeyboard.ad2;

import android.net.Uri;

import com.five_corp.ad.internal.hub.global.d;
import com.selrabex.fotoaikeyboard.adconfig.AdConfigHolder;
import com.selrabex.fotoaikeyboard.context.AdContext;
import com.selrabex.fotoaikeyboard.core.BaseTask;
import com.selrabex.fotoaikeyboard.core.ConfigSnapshot;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.event.AdMediaUrlEvent;
import com.selrabex.fotoaikeyboard.event.AdPayloadEvent;
import com.selrabex.fotoaikeyboard.event.DataPacket;
import com.selrabex.fotoaikeyboard.exception.BaseErrorCodeException;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import com.selrabex.fotoaikeyboard.helpers.MediaHelper;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.database.AdRequestParams;
import com.selrabex.fotoaikeyboard.parser.AdResponse;
import com.selrabex.fotoaikeyboard.adlayout2.AdPayload;
import com.selrabex.fotoaikeyboard.prefs.BooleanPrefs;
import com.selrabex.fotoaikeyboard.request.AdRequest;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.banner.BannerAdSession;
import com.selrabex.fotoaikeyboard.state.ActivityHolder;
import com.selrabex.fotoaikeyboard.store.PacketStore;
import com.selrabex.fotoaikeyboard.model4.Payload;
import com.selrabex.fotoaikeyboard.util.MapUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestTask extends BaseTask {
    public final AdContext requestContext;
    public final AdEventSink requestParams;
    public final MediaHelper httpClient;
    public final MultiTypeHolder resultHolder;
    public final AdCache adCache;
    public final int adType;

    public AdRequestTask(
            AdContext requestContext,
            AdEventSink requestParams,
            MediaHelper httpClient,
            MultiTypeHolder resultHolder,
            AdCache adCache,
            int adType,
            AdViewContext viewContext) {
        // Assigns the task type and view context inherited from BaseTask; the remaining fields are
        // only stored here and used by requestAd.
        taskType = 3;
        this.viewContext = viewContext;
        this.requestContext = requestContext;
        this.requestParams = requestParams;
        this.httpClient = httpClient;
        this.resultHolder = resultHolder;
        this.adCache = adCache;
        this.adType = adType;
    }

    @Override
    public final boolean requestAd() {
        AdContext context = requestContext;
        int adType = this.adType;
        // Config is read at call time, so each request uses whatever snapshot the holder has then.
        ConfigSnapshot config =
                ((AdConfigHolder) context.configHolder).getConfig();
        long currentTime = System.currentTimeMillis();
        AdRequest request = new AdRequest();
        request.config = config;
        request.adType = adType;
        request.timestamp = currentTime;

        AdEventSink sink = requestParams;
        // Fixed device and version parameters come first, then identifiers taken from the sink's
        // app info and settings.
        HashMap params = MapUtils.mapOf("dt", "Android");
        params.put("sv", String.valueOf(20250718));
        params.put("s", (String) sink.appInfo.sParam);
        params.put("i", sink.settings.id);
        params.put("pv", (String) sink.appInfo.pvParam);
        // Current network state: the type goes in only when non-null, while the connectivity flag
        // is always sent as "1" or "0".
        AdRequestParams pair = sink.paramsSource.current();
        String params2 = pair.type;
        if (params2 != null) {
            params.put("ty", params2);
        }
        params.put("nt", pair.connected ? "1" : "0");
        params.put("dv", (String) sink.appInfo.dvParam);
        // The test flag is only added in test mode; otherwise the parameter is absent, not "0".
        if (sink.settings.testMode) {
            params.put("test", "1");
        }
        String url =
                AdEventSink.buildUrl(new Uri.Builder().scheme("https").authority("ad2.fivecdm.com"), "v1/ad", params);
        AdResult result;
        // Every failure path assigns result and leaves via break send, so the shared tail below
        // handles all outcomes once.
        send:
        {
            JSONObject requestJson;
            try {
                requestJson = sink.buildBody(request);
            } catch (JSONException e) {
                AdErrorCode errorCode = AdErrorCode.AD_REQUEST_SENDER_AD_REQUEST_BUILD_FAILED;
                AdError2 error = new AdError2(errorCode, null, e);
                result = new BannerAdSession(false, error, null);
                break send;
            }
            String body = requestJson.toString();
            AdResult fetchAdBody =
                    httpClient.fetchUrl(
                            url,
                            "POST",
                            body,
                            "application/json;charset=utf-8");
            // A transport failure reuses the error object the helper already produced.
            if (!fetchAdBody.success) {
                result = new BannerAdSession(false, (AdError2) fetchAdBody.error, null);
            } else {
                Payload mediaHelperResult = (Payload) fetchAdBody.value;
                int responseCode = mediaHelperResult.code;
                // 403 is tested before the status-class switch, so it reports BAD_APP_ID instead
                // of the generic client error.
                if (responseCode == 403) {
                    AdErrorCode errorCode = AdErrorCode.BAD_APP_ID;
                    result = BannerAdSession.failure(errorCode);
                } else {
                    // Integer division gives the status class. For example, 404/100 = 4 gives a
                    // client error and 503/100 = 5 gives a server error. 200/100 = 2, and 1xx and
                    // 3xx codes, fall to default and read the body.
                    switch (responseCode / 100) {
                        case 4:
                            AdErrorCode errorCode5 = AdErrorCode.NETWORK_CLIENT_ERROR;
                            result = BannerAdSession.failure(errorCode5);
                            break;
                        case 5:
                            AdErrorCode errorCode4 = AdErrorCode.NETWORK_SERVER_ERROR;
                            result = BannerAdSession.failure(errorCode4);
                            break;
                        default:
                            // The message text is preferred; raw bytes are decoded as UTF-8 only
                            // when no message is present.
                            String response = mediaHelperResult.message;
                            if (response == null) {
                                byte[] data = mediaHelperResult.data;
                                if (data != null) {
                                    response = new String(data, StandardCharsets.UTF_8);
                                } else {
                                    response = null;
                                }
                            }
                            // With neither message nor data there is nothing to parse, so the
                            // response counts as an error.
                            if (response == null) {
                                AdErrorCode errorCode3 = AdErrorCode.NETWORK_RESPONSE_ERROR;
                                result = BannerAdSession.failure(errorCode3);
                            } else {
                                // An empty body means no ad was served and is reported as NO_FILL,
                                // not as a parse failure.
                                if (response.isEmpty()) {
                                    AdErrorCode errorCode2 = AdErrorCode.NO_FILL;
                                    result = BannerAdSession.failure(errorCode2);
                                } else {
                                    AdResponse bootstrapResponseResult;
                                    // Malformed JSON maps to NETWORK_RESPONSE_ERROR, while a
                                    // BaseErrorCodeException keeps the code it carries.
                                    try {
                                        bootstrapResponseResult =
                                                BooleanPrefs.parseResponse(response);
                                    } catch (JSONException e) {
                                        e.toString();
                                        AdErrorCode errorCode = AdErrorCode.NETWORK_RESPONSE_ERROR;
                                        AdError2 error = new AdError2(errorCode, null, e);
                                        result =
                                                new BannerAdSession(false, error, null);
                                        break send;
                                    } catch (BaseErrorCodeException e2) {
                                        e2.toString();
                                        AdErrorCode errorCode = e2.errorCode;
                                        AdError2 error = new AdError2(errorCode, null, e2);
                                        result =
                                                new BannerAdSession(false, error, null);
                                        break send;
                                    }
                                    AdCache multiTypeHolder = this.adCache;
                                    // Each listener registered on this task's cache is handled in
                                    // turn, with the same parsed payload.
                                    Iterator responseId = ((Dispatcher) multiTypeHolder.requestListeners).snapshot().iterator();
                                    while (responseId.hasNext()) {
                                        AdMediaUrlEvent eventProcessor = (AdMediaUrlEvent) responseId.next();
                                        AdCache dataPacket = eventProcessor.cache;
                                        AdPayload requestData = (AdPayload) bootstrapResponseResult.payload;
                                        // The timestamp is taken inside the loop, so events for
                                        // different listeners may carry slightly different times.
                                        long requestTime = System.currentTimeMillis();
                                        AdPayloadEvent weakReference = new AdPayloadEvent(requestData, requestTime);
                                        // Every payload callback on that listener's own cache
                                        // receives the same event object.
                                        Iterator iterator = ((Dispatcher) dataPacket.payloadListeners).snapshot().iterator();
                                        while (iterator.hasNext()) {
                                            d callback = (d) iterator.next();
                                            callback.a(weakReference);
                                        }
                                        ActivityHolder activityHolder = eventProcessor.holder;
                                        // Locking the holder keeps collecting keys and applying
                                        // them to its cache together with respect to other code
                                        // locking the same holder.
                                        synchronized (activityHolder) {
                                            HashSet hashSet = new HashSet();
                                            PacketStore weakRef = (PacketStore) activityHolder.store;
                                            weakRef.getClass();
                                            // Packets are copied into a fresh list, and the loop
                                            // reads that list rather than the store.
                                            ArrayList dataPacketsCopy = new ArrayList();
                                            weakRef.copyTo(dataPacketsCopy);
                                            Iterator hashMapCopy = dataPacketsCopy.iterator();
                                            while (hashMapCopy.hasNext()) {
                                                DataPacket adDataPacket = (DataPacket) hashMapCopy.next();
                                                // Only active packets contribute, and the set
                                                // removes duplicates. For example, active packets
                                                // keyed {a,b} and {b,c} yield {a,b,c}, and an
                                                // inactive packet's keys are left out.
                                                if (adDataPacket.active) {
                                                    Set hashMap = adDataPacket.entries.keySet();
                                                    hashSet.addAll(hashMap);
                                                }
                                            }
                                            ((AdCache) activityHolder.cache).updateKeys(hashSet);
                                        }
                                    }
                                    // Success is reported only after every listener has been
                                    // notified and every key set updated.
                                    result = new BannerAdSession(true, null, null);
                                }
                            }
                            break;
                    }
                }
            }
        }
        // Success needs no further bookkeeping.
        if (result.success) {
            return true;
        } else {
            // On failure the error overwrites any earlier lastError under the holder's lock, so
            // readers holding that lock see either the old error or the new one, never a partial
            // state.
            MultiTypeHolder MultiTypeHolder = resultHolder;
            AdError2 error = (AdError2) result.error;
            error.describe();
            synchronized (MultiTypeHolder.lock) {
                MultiTypeHolder.lastError = error;
            }
            return false;
        }
    }
}
