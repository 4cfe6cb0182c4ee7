/*
 * Builds and sends one HTTP request for a queued report and tells the queue whether it got a 200
 * reply. A constructor fixes the kind and payload. execute switches on kind, gathers fields from
 * the payload and the shared RequestConfig, and hands the URL and any body to the HttpSender.
 * Error reports go out as a POST with parameters, beacons as a plain GET, and log entries as a
 * JSON POST, while thrown errors escape through sneakyThrow.
 */
package com.selrabex.fotoaikeyboard.jobqueue;

import android.net.Uri;

import com.selrabex.fotoaikeyboard.core.AdError;
import com.selrabex.fotoaikeyboard.core.ErrorCode;
import com.selrabex.fotoaikeyboard.core.RequestConfig;
import com.selrabex.fotoaikeyboard.creative.CreativeIds;
import com.selrabex.fotoaikeyboard.device.DeviceProperties;
import com.selrabex.fotoaikeyboard.enums.EnumIndex;
import com.selrabex.fotoaikeyboard.http.ServerResponse;
import com.selrabex.fotoaikeyboard.ids.IdPair;
import com.selrabex.fotoaikeyboard.logging.LogEntry;
import com.selrabex.fotoaikeyboard.model.AdFormat;
import com.selrabex.fotoaikeyboard.model.LevelCodes;
import com.selrabex.fotoaikeyboard.model.Placement;
import com.selrabex.fotoaikeyboard.net.HttpSender;
import com.selrabex.fotoaikeyboard.report.ErrorReport;
import com.selrabex.fotoaikeyboard.playback.PlayerType;
import com.selrabex.fotoaikeyboard.report.TrackingBeacon;
import com.selrabex.fotoaikeyboard.result.FetchResult;
import com.selrabex.fotoaikeyboard.state.SessionSnapshot;
import com.selrabex.fotoaikeyboard.tasks.QueuedTask;
import com.selrabex.fotoaikeyboard.tracking.TrackingInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Queued task that sends one HTTP request: an error report, a beacon or a remote log entry.
 */
public final class ReportTask extends QueuedTask
{
    /** Which request is sent: 0 error report, 1 beacon GET, 2 remote log entry. */
    public final int kind;

    /**
     * Holds an ErrorReport, TrackingBeacon or LogEntry to match kind. execute casts it by kind, so
     * the two must be set together, as the constructors do.
     */
    public final Object payload;

    /**
     * Shared source of common parameters, the error endpoint host, beacon URLs, device properties,
     * placement and session data.
     */
    public final RequestConfig config;

    public final HttpSender sender;

    public ReportTask(LogEntry entry, RequestConfig debug, HttpSender eventSender) {
        // Each constructor passes a different first value to QueuedTask (5 for log entries, 1 for
        // beacons, 4 for error reports) and the same second value 2.
        super(5, 2);
        this.kind = 2;
        this.payload = entry;
        this.config = debug;
        this.sender = eventSender;
    }

    public ReportTask(TrackingBeacon beacon, RequestConfig debug, HttpSender eventSender) {
        super(1, 2);
        this.kind = 1;
        this.payload = beacon;
        this.config = debug;
        this.sender = eventSender;
    }

    public ReportTask(ErrorReport report, RequestConfig debug, HttpSender eventSender) {
        super(4, 2);
        this.kind = 0;
        this.payload = report;
        this.config = debug;
        this.sender = eventSender;
    }

    @Override
    public final boolean execute() {
        try {
            // Kinds 0 and 1 have their own cases; the default case serves kind 2 and would also
            // take any other value.
            switch (this.kind) {
                case 0: {
                    final ErrorReport report = (ErrorReport) this.payload;
                    final HashMap hashMap = new HashMap();
                    final RequestConfig config = this.config;
                    // Common parameters go in first, so a report field below that uses the same
                    // key replaces the common value in the HashMap.
                    config.addCommonParams(hashMap, config.sessionInfo.snapshot());
                    final IdPair clock = report.clock;
                    // The two ids are sent as a pair: with no clock, neither "ld" nor "sl" is
                    // sent.
                    if (clock != null) {
                        hashMap.put("ld", (String) clock.primary);
                        hashMap.put("sl", (String) clock.secondary);
                    }
                    final int index = report.index;
                    final int index2 = EnumIndex.toIndex(index);
                    AdFormat format;
                    // Only converted values 0 to 3 are accepted: 0 or 1 give CUSTOM_LAYOUT and 2
                    // or 3 give VIDEO_REWARD, so a converted 3 sends the VIDEO_REWARD code as
                    // "af". Any other value throws, and that RuntimeException leaves execute
                    // through the catch below.
                    if (index2 != 0 && index2 != 1) {
                        if (index2 != 2 && index2 != 3) {
                            throw new RuntimeException();
                        }
                        format = AdFormat.VIDEO_REWARD;
                    }
                    else {
                        format = AdFormat.CUSTOM_LAYOUT;
                    }
                    hashMap.put("af", String.valueOf(format.code));
                    // This test uses the raw index, not the converted one, so "isnt" depends on
                    // the value before EnumIndex.toIndex.
                    if (index == 2) {
                        hashMap.put("isnt", "1");
                    }
                    hashMap.put("ss", report.soundState.isEnabled() ? "1" : "0");
                    final AdError cache = report.cache;
                    final ErrorCode errorCode = cache.errorCode;
                    hashMap.put("c", String.valueOf(errorCode.category.id));
                    hashMap.put("dc", String.valueOf(errorCode.code));
                    final ArrayList list = new ArrayList();
                    if (!list.isEmpty()) {
                        final StringBuffer sb = new StringBuffer();
                        sb.append(list.get(0));
                        for (int i = 1; i < list.size(); ++i) {
                            sb.append(",");
                            sb.append(list.get(i));
                        }
                        hashMap.put("cause", sb.toString());
                    }
                    if (report.mediaSource != null) {
                        hashMap.put("t", report.mediaSource.name);
                        hashMap.put("at", String.valueOf(report.mediaSource.campaignId));
                        final CreativeIds creativeId = report.mediaSource.creativeId;
                        hashMap.put("a", String.valueOf(creativeId.campaignId));
                        hashMap.put("av", String.valueOf(creativeId.campaignVersion));
                        hashMap.put("cr", String.valueOf(creativeId.creativeId));
                    }
                    // "pt" is always sent, while "it" is added only when offset is non-null.
                    hashMap.put("pt", String.valueOf(report.duration));
                    if (report.offset != null) {
                        hashMap.put("it", String.valueOf(report.offset));
                    }
                    hashMap.put("chk", "1");
                    if (report.playerType != null) {
                        hashMap.put("spt", String.valueOf(report.playerType.code));
                    }
                    // RequestConfig.buildUrl combines the https builder on the endpoint host, the
                    // "err" segment and the collected map. The AdError supplies the POST body, and
                    // no content type is passed.
                    final String buildUrl = RequestConfig.buildUrl(new Uri.Builder().scheme("https").authority(config.endpoint.host), "err", hashMap);
                    final String body = cache.getBody();
                    final FetchResult fetchUrl = this.sender.fetchUrl(buildUrl, "POST", body, null);
                    if (!fetchUrl.success) {
                        return false;
                    }
                    // The body is cast to ServerResponse only after success is true. A reply such
                    // as 204 still counts as failure, because only 200 returns true.
                    if (((ServerResponse) fetchUrl.body).code != 200) {
                        return false;
                    }
                    return true;
                }
                case 1: {
                    // The beacon URL comes wholly from RequestConfig.urlFor, and the GET carries
                    // no body or content type. Success again needs both transport success and
                    // status 200.
                    final String urlFor = this.config.urlFor((TrackingBeacon) this.payload);
                    final FetchResult result = this.sender.fetchUrl(urlFor, "GET", null, null);
                    if (result.success && ((ServerResponse) result.body).code == 200) {
                        return true;
                    }
                    return false;
                }
                default: {
                    // Log entries go to a fixed host and the "rlog" path rather than to the
                    // configured endpoint.
                    final Uri build = new Uri.Builder().scheme("https").authority("log.fivecdm.com").path("rlog").build();
                    final String string = build.toString();
                    final JSONObject json = new JSONObject();
                    json.put("sv", 20250718);
                    final RequestConfig config = this.config;
                    final DeviceProperties properties = config.cache;
                    json.put("pv", (String) properties.platformVersion);
                    json.put("dt", "Android");
                    json.put("s", (String) properties.sessionKey);
                    json.put("dv", (String) properties.deviceVersion);
                    json.put("hw", (String) properties.hardware);
                    // "rt" is the wall-clock time in milliseconds when the task runs, not when the
                    // entry was created.
                    json.put("rt", System.currentTimeMillis());
                    json.put("cr", (String) properties.cryptoKey);
                    json.put("l", Locale.getDefault().toString());
                    final Placement placement = config.placement;
                    json.put("i", placement.placementId);
                    json.put("ncd", EnumIndex.toIndex(placement.getRowCount()));
                    json.put("maar", EnumIndex.toIndex(placement.getColumnCount()));
                    json.put("sui", (String) config.deviceInfo.sessionUserId);
                    // A fresh session snapshot is taken here. "ty" is left out when its type is
                    // null, and the no-track flag is always sent as "1" or "0".
                    final SessionSnapshot snapshot = config.sessionInfo.snapshot();
                    final String type = snapshot.type;
                    if (type != null) {
                        json.put("ty", type);
                    }
                    json.put("nt", snapshot.noTrack ? "1" : "0");
                    final Object payload = this.payload;
                    final LogEntry entry = (LogEntry) payload;
                    // Details must be a TrackingInfo or null. When null, the five tracking keys
                    // are left out; a different type throws ClassCastException, which is rethrown
                    // below.
                    final TrackingInfo info = (TrackingInfo) entry.details;
                    if (info != null) {
                        json.put("sl", (String) info.slotId);
                        json.put("ld", (String) info.loadId);
                        json.put("t", (String) info.type);
                        json.put("sti", info.startTime);
                        json.put("spt", ((PlayerType) info.playerType).code);
                    }
                    json.put("ll", LevelCodes.checkedDecrement(entry.level));
                    json.put("lm", (String) entry.label);
                    final String string2 = json.toString();
                    // JSONObject.put can throw the checked JSONException, which execute does not
                    // declare and so passes on through sneakyThrow. The JSON text is posted with
                    // an explicit UTF-8 JSON content type.
                    final FetchResult fetchUrl2 = this.sender.fetchUrl(string, "POST", string2, "application/json;charset=utf-8");
                    if (fetchUrl2.success && ((ServerResponse) fetchUrl2.body).code == 200) {
                        return true;
                    }
                    return false;
                }
            }
        } catch (Throwable thrown) {
            // Exceptions are rethrown unchanged rather than turned into false, so the caller sees
            // a thrown error differently from a rejected request.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, including checked ones such as JSONException, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
