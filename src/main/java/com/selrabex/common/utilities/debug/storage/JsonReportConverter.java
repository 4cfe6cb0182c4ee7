/*
 * Turns a DebugReport of ad events into a JSON document and can write that document to a
 * timestamped file. convertToJson fetches the current session ID once from AdCollectorProvider and
 * passes it, with the report, to one private builder per section. It nests the seven results under
 * a single "ads_data" root and serializes them with the static Gson built once in the static
 * initializer. saveJsonReport calls convertToJson and writes the text as UTF-8 into the app's
 * external "debug_reports" directory. The aggregate sections classify events only by exact status
 * strings and group them by ad type, screen, ad unit, connection type or miss reason in first-seen
 * order.
 */
package com.selrabex.common.utilities.debug.storage;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.selrabex.common.utilities.debug.model.AdDebugInfo;
import com.selrabex.common.utilities.debug.model.DebugReport;
import com.selrabex.common.utilities.debug.model.DeviceInfo;
import com.selrabex.common.utilities.debug.model.InternetConnectivity;
import com.selrabex.common.utilities.debug.model.SessionInfo;
import com.selrabex.fotoaikeyboard.connectivity.AdCollectorProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.json.JsonSerializerBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Converts debug reports to JSON format for storage and export
 */
@Keep
public final class JsonReportConverter {
    
    /**
     * Sole instance: the constructor is private and the public methods are instance methods, so
     * callers reach the converter through this field. The instance has no fields of its own; the
     * only shared state is the two static fields below.
     */
    @NotNull
    public static final JsonReportConverter INSTANCE = new JsonReportConverter();

    /**
     * Assigned in the static initializer, which runs after INSTANCE is constructed because static
     * initializers execute in textual order, so the empty constructor must not use this field.
     */
    private static final Gson gson;
    /**
     * Formats the human-readable generatedAt value with the device's default locale and default
     * time zone, so the same report instant can render differently on different devices; the raw
     * epoch value is emitted next to it.
     */
    private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private JsonReportConverter() {}

    static {
        // The builder is configured by assigning its fields directly and is built once here; every
        // convertToJson call reuses the resulting instance.
        JsonSerializerBuilder builder = new JsonSerializerBuilder();
        builder.prettyPrinting = true;
        builder.datePattern = "yyyy-MM-dd HH:mm:ss";
        Gson create = builder.create();
        gson = create;
    }
    
    /**
     * Convert load time to appropriate unit and value
     *
     * Function Logic:
     *   - If loadTimeMs ≥ 1000 ms → convert to seconds, rounded to 2 decimal places.
     *   - Else → keep in milliseconds, rounded to 2 decimal places.
     *
     * Rounding:
     *   Both branches format the value with "%.2f" and parse it back with
     *   Double.parseDouble, using a dot as the decimal separator.
     */
    private double convertLoadTimeToAppropriateUnit(double loadTimeMs) {
        // Locale.US forces a dot separator so Double.parseDouble can read the formatted text in
        // locales that write a comma. Example: 1534.567 ms becomes 1.53 and 245.678 stays 245.68.
        // At the boundary, 999.996 rounds to 1000.0 while getLoadTimeUnit still reports
        // "milliseconds", because the unit is chosen from the unrounded input.
        return loadTimeMs >= 1000 ?
            Double.parseDouble(String.format(Locale.US, "%.2f", loadTimeMs / 1000)) :
            Double.parseDouble(String.format(Locale.US, "%.2f", loadTimeMs));
    }
    
    
    /**
     * Get the appropriate unit for load time display
     *
     * Function Logic:
     *   - If loadTimeMs ≥ 1000 ms → return "seconds"
     *   - Else → return "milliseconds"
     */
    private String getLoadTimeUnit(double loadTimeMs) {
        // Callers pass the same unrounded value they give to convertLoadTimeToAppropriateUnit, so
        // the unit and the scaled number share one threshold; the 0.0 used when there are no
        // samples yields "milliseconds".
        return loadTimeMs >= 1000 ? "seconds" : "milliseconds";
    }

    /**
     * Count events that have the given status
     */
    private static int countWithStatus(List<AdDebugInfo> events, String status) {
        int count = 0;
        for (AdDebugInfo event : events) {
            // The comparison is exact and case-sensitive, and calling equals on the given constant
            // keeps a null event status from throwing; such events simply do not match. An empty
            // list returns 0.
            if (status.equals(event.getStatus())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Arithmetic mean of the given values, NaN for an empty list
     */
    private static double average(List<Long> values) {
        double sum = 0.0;
        for (Long value : values) {
            sum += value;
        }
        // Long elements are unboxed into a double sum. Every caller in this class checks for an
        // empty list first and substitutes 0.0, so the NaN branch is not reached from them.
        return values.isEmpty() ? Double.NaN : sum / values.size();
    }
    
    /**
     * Generate and save JSON report to file
     */
    @NotNull
    public File saveJsonReport(@NotNull Context context, @NotNull DebugReport report) throws IOException {
        // Conversion runs before any file is touched, so a failure while building the JSON leaves
        // nothing on disk.
        String jsonContent = convertToJson(report);
        // The name embeds the current epoch milliseconds; two saves within the same millisecond
        // get the same name, and the second write replaces the first because FileOutputStream
        // truncates an existing file.
        String fileName = "AdDebugReport_" + System.currentTimeMillis() + ".json";
        File file = new File(context.getExternalFilesDir("debug_reports"), fileName);
        
        // Create directory if it doesn't exist
        File parentDir = file.getParentFile();
        // The result of mkdirs is not checked; if the directory still does not exist, opening the
        // stream below throws FileNotFoundException, which reaches the caller as the declared
        // IOException.
        if (parentDir != null) {
            parentDir.mkdirs();
        }
        
        // Write content to file as UTF-8
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // Encoding explicitly as UTF-8 keeps the bytes independent of the platform default
            // charset; try-with-resources closes the stream even when the write throws, and the
            // exception still propagates.
            outputStream.write(jsonContent.getBytes(StandardCharsets.UTF_8));
        }
        // Returns the File pointing at the written report so the caller can locate it.
        return file;
    }

    
    /**
     * Convert DebugReport to JSON format with enhanced structure
     */
    @NotNull
    public String convertToJson(@NotNull DebugReport report) {
        // The output has exactly one top-level key, "ads_data"; every section below is nested
        // inside it.
        JsonObject rootJson = new JsonObject();
        
        JsonObject adsDataJson = new JsonObject();
        
        // Get session ID for all entities
        String sessionId = AdCollectorProvider.getAdDataCollector().getSessionId();
        
        // Report metadata
        adsDataJson.addProperty("generatedAt", dateFormatter.format(new Date(report.getGeneratedAt())));
        // Raw epoch milliseconds next to the formatted string give consumers a value that does not
        // depend on the device locale or time zone.
        adsDataJson.addProperty("timestamp", report.getGeneratedAt());
        // This single session ID is also passed to every section builder, so all aggregate entries
        // carry the same value even if the collector's session changes while the sections are
        // built; per-event objects instead carry each event's own session ID.
        adsDataJson.addProperty("sessionId", sessionId);
        
        // 1. Executive Summary
        JsonObject executiveSummary = createExecutiveSummaryJson(report, sessionId);
        // Gson's JsonObject keeps insertion order, so the order of these add calls is the key
        // order in the serialized output.
        adsDataJson.add("executiveSummary", executiveSummary);
        
        // 2. Device Information
        JsonObject deviceInfo = createDeviceInfoJson(report.getDeviceInfo(), sessionId);
        adsDataJson.add("deviceInfo", deviceInfo);
        
        // 3. Session Information
        JsonObject sessionInfo = createSessionInfoJson(report.getSessionInfo(), sessionId);
        adsDataJson.add("sessionInfo", sessionInfo);
        
        // 4. Ad Events
        JsonArray adEventsArray = createAdEventsJson(report.getAdEvents());
        // The events array is the only section that lists events one by one; the later sections
        // aggregate the same list returned by report.getAdEvents().
        adsDataJson.add("adEvents", adEventsArray);
        
        // 5. Performance Analytics
        JsonObject performanceAnalytics = createPerformanceAnalyticsJson(report, sessionId);
        adsDataJson.add("performanceAnalytics", performanceAnalytics);
        
        // 6. Internet Connectivity Analysis
        JsonObject internetConnectivityAnalysis = createInternetConnectivityAnalysisJson(report, sessionId);
        adsDataJson.add("internetConnectivityAnalysis", internetConnectivityAnalysis);
        
        // 7. Opportunity Miss Analysis
        JsonObject opportunityMissAnalysis = createOpportunityMissAnalysisJson(report, sessionId);
        adsDataJson.add("opportunityMissAnalysis", opportunityMissAnalysis);
        
        // Wrap with ads_data root
        rootJson.add("ads_data", adsDataJson);
        
        // Serializes the finished tree with the shared static Gson configured in the static
        // initializer.
        return gson.toJson(rootJson);
    }
    
    /**
     * Create executive summary with key metrics and performance indicators
     */
    private JsonObject createExecutiveSummaryJson(DebugReport report, String sessionId) {
        JsonObject summaryJson = new JsonObject();
        
        // Calculate basic metrics
        int totalLoads = countWithStatus(report.getAdEvents(), "Loaded");
        // Each total is a separate pass over the full event list; an event whose status matches
        // none of the five strings is counted in none of them.
        int totalShows = countWithStatus(report.getAdEvents(), "Shown");
        int totalClicks = countWithStatus(report.getAdEvents(), "Clicked");
        int totalFailures = countWithStatus(report.getAdEvents(), "Failed");
        // The loadSuccessRate computed next is loads over loads plus failures, times 100, rounded
        // to two decimals by the same Locale.US format-and-parse step: 2 loaded and 1 failed give
        // 66.666…, stored as 66.67. With no loads and no failures it reports 0.0 instead of
        // dividing by zero.
        int totalOpportunitiesMissed = countWithStatus(report.getAdEvents(), "OpportunityMissed");
        
        // Calculate performance metrics
        double loadSuccessRate = (totalLoads + totalFailures) > 0 ?
            Double.parseDouble(String.format(Locale.US, "%.2f", (totalLoads / (double) (totalLoads + totalFailures)) * 100)) : 0.0;

        // Shows per load: 4 Loaded and 3 Shown give 75.0. The counts are independent, so more
        // Shown than Loaded events produce a value above 100.
        double showRate = totalLoads > 0 ?
            Double.parseDouble(String.format(Locale.US, "%.2f", (totalShows / (double) totalLoads) * 100)) : 0.0;

        // Clicks per show with the same rounding, 0.0 when nothing was shown; 8 shown and 1
        // clicked give 12.5.
        double clickThroughRate = totalShows > 0 ?
            Double.parseDouble(String.format(Locale.US, "%.2f", (totalClicks / (double) totalShows) * 100)) : 0.0;
        
        summaryJson.addProperty("sessionId", sessionId);
        summaryJson.addProperty("loadSuccessRate", loadSuccessRate);
        summaryJson.addProperty("showRate", showRate);
        summaryJson.addProperty("clickThroughRate", clickThroughRate);
        summaryJson.addProperty("totalLoads", totalLoads);
        summaryJson.addProperty("totalShows", totalShows);
        summaryJson.addProperty("totalClicks", totalClicks);
        summaryJson.addProperty("totalFailures", totalFailures);
        summaryJson.addProperty("totalOpportunitiesMissed", totalOpportunitiesMissed);

        // Distinct ad unit ids that are actually set
        List<String> adUnitIds = new ArrayList<>();
        // Precondition: every event's ad unit id is non-null, because length() is called on each
        // distinct id. Empty ids and the literal strings "null" and "undefined" are dropped after
        // deduplication, so ids "a", "a", "", "null", "b" give 2. The ad unit performance section
        // applies the same filter, so its entry count equals this value.
        for (AdDebugInfo adEvent : report.getAdEvents()) {
            adUnitIds.add(adEvent.getAdUnitId());
        }
        int uniqueAdUnits = 0;
        for (String adUnitId : new LinkedHashSet<>(adUnitIds)) {
            if (adUnitId.length() > 0 && !adUnitId.equals("null") && !adUnitId.equals("undefined")) {
                uniqueAdUnits++;
            }
        }
        summaryJson.addProperty("uniqueAdUnits", uniqueAdUnits);

        // Unlike ad units, screen names are not filtered; LinkedHashSet accepts null, so events
        // without an activity name count together as one screen.
        List<String> screenNames = new ArrayList<>();
        for (AdDebugInfo adEvent : report.getAdEvents()) {
            screenNames.add(adEvent.getActivityName());
        }
        summaryJson.addProperty("uniqueScreens", new LinkedHashSet<>(screenNames).size());
        
        return summaryJson;
    }
    
    /**
     * Create device information JSON with session ID integration
     */
    private JsonObject createDeviceInfoJson(DeviceInfo deviceInfo, String sessionId) {
        // Values are copied from DeviceInfo as returned; only installSource is replaced with ""
        // when null, so that key always holds a string.
        JsonObject deviceJson = new JsonObject();
        
        // Session identification
        deviceJson.addProperty("sessionId", sessionId);
        
        // App information
        deviceJson.addProperty("appName", deviceInfo.getAppName());
        deviceJson.addProperty("appVersion", deviceInfo.getAppVersion());
        deviceJson.addProperty("appVersionCode", deviceInfo.getAppVersionCode());
        deviceJson.addProperty("buildType", deviceInfo.getBuildType());
        
        // Device information
        deviceJson.addProperty("deviceModel", deviceInfo.getDeviceModel());
        deviceJson.addProperty("manufacturer", deviceInfo.getManufacturer());
        // The JSON key differs from the getter here: the getOsVersion value is written as
        // "androidVersion".
        deviceJson.addProperty("androidVersion", deviceInfo.getOsVersion());
        deviceJson.addProperty("apiLevel", deviceInfo.getApiLevel());
        
        // System information
        deviceJson.addProperty("availableMemory", deviceInfo.getAvailableMemory());
        deviceJson.addProperty("totalMemory", deviceInfo.getTotalMemory());
        deviceJson.addProperty("networkType", deviceInfo.getNetworkType());
        deviceJson.addProperty("batteryLevel", deviceInfo.getBatteryLevel());
        deviceJson.addProperty("isEmulator", deviceInfo.isEmulator());
        
        // Identifiers
        deviceJson.addProperty("deviceId", deviceInfo.getDeviceId());
        deviceJson.addProperty("installSource", deviceInfo.getInstallSource() != null ? deviceInfo.getInstallSource() : "");
        
        return deviceJson;
    }
    
    /**
     * Create session information JSON with session ID integration
     */
    private JsonObject createSessionInfoJson(SessionInfo sessionInfo, String sessionId) {
        JsonObject sessionJson = new JsonObject();
        
        // Session identification
        sessionJson.addProperty("sessionId", sessionId);
        
        // Session metrics
        sessionJson.addProperty("sessionStartTime", sessionInfo.getSessionStartTime());
        // Each field is copied from SessionInfo unchanged, with no unit conversion or null
        // substitution.
        sessionJson.addProperty("sessionDuration", sessionInfo.getSessionDuration());
        sessionJson.addProperty("totalScreenTime", sessionInfo.getTotalScreenTime());
        sessionJson.addProperty("appLaunches", sessionInfo.getAppLaunches());
        sessionJson.addProperty("crashCount", sessionInfo.getCrashCount());
        sessionJson.addProperty("backgroundTime", sessionInfo.getBackgroundTime());
        sessionJson.addProperty("memoryUsage", sessionInfo.getMemoryUsage());
        sessionJson.addProperty("isAdFree", sessionInfo.isAdFree());
        
        return sessionJson;
    }
    
    /**
     * Create ad events JSON array with enhanced ad event information
     */
    private JsonArray createAdEventsJson(List<AdDebugInfo> adEvents) {
        JsonArray adEventsArray = new JsonArray();
        
        // An empty event list yields an empty array rather than null, so "adEvents" is present in
        // every report.
        if (adEvents.isEmpty()) {
            return adEventsArray;
        }
        
        for (AdDebugInfo adEvent : adEvents) {
            JsonObject adJson = new JsonObject();
            
            // Basic ad information
            adJson.addProperty("adType", adEvent.getAdType());
            adJson.addProperty("adUnitId", adEvent.getAdUnitId());
            adJson.addProperty("adUnitName", adEvent.getAdUnitName());
            adJson.addProperty("status", adEvent.getStatus());
            
            // Timing information
            adJson.addProperty("loadingTime", adEvent.getLoadingTime());
            adJson.addProperty("timestamp", adEvent.getTimestamp());
            adJson.addProperty("activityName", adEvent.getActivityName());
            adJson.addProperty("adPosition", adEvent.getAdPosition());
            
            // Additional information
            adJson.addProperty("errorMessage", adEvent.getErrorMessage() != null ? adEvent.getErrorMessage() : "");
            // The optional fields from here on are replaced with "" when null so their keys hold
            // strings, while the fields above (type, unit id and name, status, activity, position)
            // are passed through as returned.
            adJson.addProperty("errorCode", adEvent.getErrorCode() != null ? adEvent.getErrorCode() : "");
            adJson.addProperty("adNetwork", adEvent.getAdNetwork() != null ? adEvent.getAdNetwork() : "");
            adJson.addProperty("impressionId", adEvent.getImpressionId() != null ? adEvent.getImpressionId() : "");
            adJson.addProperty("adSize", adEvent.getAdSize() != null ? adEvent.getAdSize() : "");
            adJson.addProperty("isPreloaded", adEvent.isPreloaded());
            adJson.addProperty("retryAttempt", adEvent.getRetryAttempt());
            
            // Session tracking
            adJson.addProperty("sessionId", adEvent.getSessionId());
            adJson.addProperty("userSegment", adEvent.getUserSegment() != null ? adEvent.getUserSegment() : "");
            
            adJson.addProperty("opportunityMissReason", adEvent.getOpportunityMissReason() != null ? adEvent.getOpportunityMissReason() : "");
            
            // Internet connectivity information
            InternetConnectivity connectivity = adEvent.getInternetConnectivity();
            // The "internetConnectivity" object appears only for events that carry connectivity
            // data, so consumers must handle the key being absent.
            if (connectivity != null) {
                JsonObject connectivityJson = new JsonObject();
                connectivityJson.addProperty("isConnected", connectivity.isConnected());
                connectivityJson.addProperty("connectionType", connectivity.getConnectionType());
                connectivityJson.addProperty("connectionSpeed", connectivity.getConnectionSpeed());
                connectivityJson.addProperty("latency", connectivity.getLatency());
                connectivityJson.addProperty("signalStrength", connectivity.getSignalStrength());
                // The connectivity's last-updated value is written under "timestamp", separate
                // from the event's own "timestamp" one level up.
                connectivityJson.addProperty("timestamp", connectivity.getLastUpdated());
                adJson.add("internetConnectivity", connectivityJson);
            }
            
            adEventsArray.add(adJson);
        }
        
        return adEventsArray;
    }
    
    /**
     * Create performance analytics JSON with detailed metrics
     */
    private JsonObject createPerformanceAnalyticsJson(DebugReport report, String sessionId) {
        JsonObject performanceJson = new JsonObject();
        
        // Three independent breakdowns follow, by ad type, by screen and by ad unit. Each
        // deduplicates its keys in first-seen order and then rescans the whole event list per key,
        // so the work grows with keys times events.
        List<AdDebugInfo> adEvents = report.getAdEvents();
        
        // Create ad type performance metrics
        JsonArray adTypePerformance = new JsonArray();
        if (!adEvents.isEmpty()) {
            List<String> allAdTypes = new ArrayList<>();
            for (AdDebugInfo it : adEvents) {
                allAdTypes.add(it.getAdType());
            }
            // LinkedHashSet removes duplicates while keeping first-seen order, so the array
            // follows the first appearance of each ad type.
            List<String> adTypes = new ArrayList<>(new LinkedHashSet<>(allAdTypes));
            
            for (String adType : adTypes) {
                List<AdDebugInfo> adTypeEvents = new ArrayList<>();
                for (AdDebugInfo event : adEvents) {
                    // Objects.equals lets a null ad type form its own group instead of throwing.
                    if (Objects.equals(event.getAdType(), adType)) {
                        adTypeEvents.add(event);
                    }
                }
                JsonObject adTypeJson = new JsonObject();
                adTypeJson.addProperty("adType", adType);
                adTypeJson.addProperty("sessionId", sessionId);
                adTypeJson.addProperty("loads", countWithStatus(adTypeEvents, "Loaded"));
                adTypeJson.addProperty("shows", countWithStatus(adTypeEvents, "Shown"));
                adTypeJson.addProperty("clicks", countWithStatus(adTypeEvents, "Clicked"));
                adTypeJson.addProperty("failures", countWithStatus(adTypeEvents, "Failed"));
                adTypeJson.addProperty("opportunitiesMissed", countWithStatus(adTypeEvents, "OpportunityMissed"));
                
                // Calculate average load time
                List<Long> loadTimes = new ArrayList<>();
                for (AdDebugInfo event : adTypeEvents) {
                    // Only positive loading times are averaged, so events without a measured load
                    // (0) do not pull the mean down. Example: 800, 1400 and 0 average to 1100.0,
                    // reported as 1.1 with unit "seconds".
                    if (event.getLoadingTime() > 0) {
                        loadTimes.add(event.getLoadingTime());
                    }
                }
                // With no positive samples the average is 0.0, reported as 0.0 "milliseconds".
                double avgLoadTime = !loadTimes.isEmpty() ?
                        average(loadTimes) : 0.0;
                double convertedLoadTime = convertLoadTimeToAppropriateUnit(avgLoadTime);
                String unit = getLoadTimeUnit(avgLoadTime);
                
                adTypeJson.addProperty("avgLoadTime", convertedLoadTime);
                adTypeJson.addProperty("avgLoadTimeUnit", unit);
                
                adTypePerformance.add(adTypeJson);
            }
        }
        performanceJson.add("adTypePerformance", adTypePerformance);

        // Create screen performance metrics
        JsonArray screenPerformance = new JsonArray();
        // Same pattern keyed by activity name; events with a null name form a group of their own.
        if (!adEvents.isEmpty()) {
            List<String> allScreenNames = new ArrayList<>();
            for (AdDebugInfo it : adEvents) {
                allScreenNames.add(it.getActivityName());
            }
            List<String> screenNames = new ArrayList<>(new LinkedHashSet<>(allScreenNames));
            
            for (String screenName : screenNames) {
                List<AdDebugInfo> screenEvents = new ArrayList<>();
                for (AdDebugInfo event : adEvents) {
                    if (Objects.equals(event.getActivityName(), screenName)) {
                        screenEvents.add(event);
                    }
                }
                JsonObject screenJson = new JsonObject();
                screenJson.addProperty("screenName", screenName);
                screenJson.addProperty("sessionId", sessionId);
                screenJson.addProperty("loads", countWithStatus(screenEvents, "Loaded"));
                screenJson.addProperty("shows", countWithStatus(screenEvents, "Shown"));
                screenJson.addProperty("clicks", countWithStatus(screenEvents, "Clicked"));
                screenJson.addProperty("failures", countWithStatus(screenEvents, "Failed"));
                screenJson.addProperty("opportunitiesMissed", countWithStatus(screenEvents, "OpportunityMissed"));
                
                // Calculate average load time for screen
                List<Long> loadTimes = new ArrayList<>();
                // Screen averages follow the same positive-only rule, so a screen whose events all
                // lack load times reports 0.0 milliseconds.
                for (AdDebugInfo event : screenEvents) {
                    if (event.getLoadingTime() > 0) {
                        loadTimes.add(event.getLoadingTime());
                    }
                }
                double avgLoadTime = !loadTimes.isEmpty() ?
                        average(loadTimes) : 0.0;
                double convertedLoadTime = convertLoadTimeToAppropriateUnit(avgLoadTime);
                String unit = getLoadTimeUnit(avgLoadTime);
                
                screenJson.addProperty("avgLoadTime", convertedLoadTime);
                screenJson.addProperty("avgLoadTimeUnit", unit);
                
                screenPerformance.add(screenJson);
            }
        }
        performanceJson.add("screenPerformance", screenPerformance);
        
        // Create ad unit performance metrics
        JsonArray adUnitPerformance = new JsonArray();
        if (!adEvents.isEmpty()) {
            List<String> allAdUnitIds = new ArrayList<>();
            for (AdDebugInfo it : adEvents) {
                allAdUnitIds.add(it.getAdUnitId());
            }
            // Keep only distinct ad unit ids that are actually set
            List<String> adUnitIds = new ArrayList<>();
            // Same id filter and non-null precondition as the executive summary, which keeps the
            // two sections consistent.
            for (String id : new LinkedHashSet<>(allAdUnitIds)) {
                if (id.length() > 0 && !id.equals("null") && !id.equals("undefined")) {
                    adUnitIds.add(id);
                }
            }
            
            for (String adUnitId : adUnitIds) {
                List<AdDebugInfo> adUnitEvents = new ArrayList<>();
                for (AdDebugInfo e : adEvents) {
                    if (Objects.equals(e.getAdUnitId(), adUnitId)) {
                        adUnitEvents.add(e);
                    }
                }
                JsonObject adUnitJson = new JsonObject();
                adUnitJson.addProperty("adUnit", adUnitId);
                adUnitJson.addProperty("sessionId", sessionId);
                // Every listed id came from at least one event, so this list is never empty here.
                // The reported ad type is that of the first matching event, so a unit seen with
                // several ad types reports only the first.
                AdDebugInfo event = adUnitEvents.isEmpty() ? null : adUnitEvents.get(0);
                String name = "";
                if (event != null && event.getAdType() != null) {
                    name = event.getAdType();
                }
                adUnitJson.addProperty("adType", name);
                adUnitJson.addProperty("loads", countWithStatus(adUnitEvents, "Loaded"));
                adUnitJson.addProperty("shows", countWithStatus(adUnitEvents, "Shown"));
                adUnitJson.addProperty("clicks", countWithStatus(adUnitEvents, "Clicked"));
                adUnitJson.addProperty("failures", countWithStatus(adUnitEvents, "Failed"));
                adUnitJson.addProperty("opportunitiesMissed", countWithStatus(adUnitEvents, "OpportunityMissed"));
                
                // Calculate average load time for ad unit
                List<Long> loadTimes = new ArrayList<>();
                for (AdDebugInfo e : adUnitEvents) {
                    if (e.getLoadingTime() > 0) {
                        loadTimes.add(e.getLoadingTime());
                    }
                }
                double avgLoadTime = !loadTimes.isEmpty() ?
                        average(loadTimes) : 0.0;
                double convertedLoadTime = convertLoadTimeToAppropriateUnit(avgLoadTime);
                String unit = getLoadTimeUnit(avgLoadTime);
                
                adUnitJson.addProperty("avgLoadTime", convertedLoadTime);
                adUnitJson.addProperty("avgLoadTimeUnit", unit);
                List<String> usedScreens = new ArrayList<>();
                for (AdDebugInfo e : adUnitEvents) {
                    usedScreens.add(e.getActivityName());
                }
                // Counts distinct activity names among this unit's events, with a null name
                // counting as one.
                adUnitJson.addProperty("screensUsed", new LinkedHashSet<>(usedScreens).size());
                
                adUnitPerformance.add(adUnitJson);
            }
        }
        performanceJson.add("adUnitPerformance", adUnitPerformance);
        
        return performanceJson;
    }
    
    /**
     * Create internet connectivity analysis JSON with connectivity patterns
     */
    private JsonObject createInternetConnectivityAnalysisJson(DebugReport report, String sessionId) {
        JsonObject connectivityJson = new JsonObject();
        
        List<AdDebugInfo> adEvents = report.getAdEvents();
        // Only events that carry connectivity data take part in this section; the others are
        // ignored by both the type statistics and the issue list.
        List<AdDebugInfo> eventsWithConnectivity = new ArrayList<>();
        for (AdDebugInfo event : adEvents) {
            if (event.getInternetConnectivity() != null) {
                eventsWithConnectivity.add(event);
            }
        }
        
        // Connection type distribution
        JsonArray connectionTypeStats = new JsonArray();
        if (!eventsWithConnectivity.isEmpty()) {
            // LinkedHashMap accepts a null key and keeps first-seen order. A null connection type
            // is labelled "Unknown" when written, so a null type and a literal "Unknown" type
            // would produce two entries with the same label.
            Map<String, List<AdDebugInfo>> connectionGroups = new LinkedHashMap<>();
            for (AdDebugInfo event : eventsWithConnectivity) {
                InternetConnectivity connectivity = event.getInternetConnectivity();
                String connectionType = connectivity != null ? connectivity.getConnectionType() : null;
                List<AdDebugInfo> group = connectionGroups.get(connectionType);
                if (group == null) {
                    group = new ArrayList<>();
                    connectionGroups.put(connectionType, group);
                }
                group.add(event);
            }
            
            for (Map.Entry<String, List<AdDebugInfo>> entry : connectionGroups.entrySet()) {
                String connectionType = entry.getKey();
                List<AdDebugInfo> events = entry.getValue();
                JsonObject connectionJson = new JsonObject();
                connectionJson.addProperty("sessionId", sessionId);
                connectionJson.addProperty("connectionType", connectionType != null ? connectionType : "Unknown");
                connectionJson.addProperty("count", events.size());
                
                // Calculate average latency for this connection type
                List<Long> latencies = new ArrayList<>();
                // Null latencies are skipped but zero latencies are kept, unlike load times. The
                // load-time unit rules are reused, so an average latency of 1250 ms is reported as
                // 1.25 "seconds".
                for (AdDebugInfo it : events) {
                    InternetConnectivity connectivity = it.getInternetConnectivity();
                    Long lat = connectivity != null ? connectivity.getLatency() : null;
                    if (lat != null) { latencies.add(lat); }
                }
                double avgLatency = !latencies.isEmpty() ?
                        average(latencies) : 0.0;
                double convertedLatency = convertLoadTimeToAppropriateUnit(avgLatency);
                String unit = getLoadTimeUnit(avgLatency);
                
                // Calculate average signal strength for this connection type
                List<Integer> signalStrengths = new ArrayList<>();
                for (AdDebugInfo it : events) {
                    InternetConnectivity connectivity = it.getInternetConnectivity();
                    Integer sig = connectivity != null ? connectivity.getSignalStrength() : null;
                    if (sig != null) { signalStrengths.add(sig); }
                }
                // Signal strength is averaged without rounding and defaults to 0.0 when no event
                // has a value; -70 and -85 give -77.5.
                double avgSignalStrength = 0.0;
                if (!signalStrengths.isEmpty()) {

                    double avgSignalStrengthSum = 0.0;
                    int avgSignalStrengthCount = 0;
                    for (Integer it : signalStrengths) {
                        avgSignalStrengthSum += it;
                        avgSignalStrengthCount++;
                    }
                    // The inner branch runs only when at least one value was collected, so the
                    // count is positive and the NaN case is not reached.
                    avgSignalStrength = avgSignalStrengthCount == 0 ? Double.NaN : avgSignalStrengthSum / avgSignalStrengthCount;
                }
                
                connectionJson.addProperty("avgLatency", convertedLatency);
                connectionJson.addProperty("avgLatencyUnit", unit);
                connectionJson.addProperty("avgSignalStrength", avgSignalStrength);
                // Here success means "Loaded" events over all events of this type, a different
                // denominator from the summary's loads plus failures: 4 events with 1 Loaded give
                // 25.0. Groups are created only when an event is added, so the 0.0 fallback is not
                // reached.
                connectionJson.addProperty("successRate", !events.isEmpty() ? Double.parseDouble(String.format(Locale.US, "%.2f", (countWithStatus(events, "Loaded") / (double) events.size()) * 100)) : 0.0);
                connectionTypeStats.add(connectionJson);
            }
        }
        connectivityJson.add("connectionTypeStats", connectionTypeStats);
            
        // Connectivity issues analysis
        JsonArray connectivityIssues = new JsonArray();
        if (!eventsWithConnectivity.isEmpty()) {
            List<AdDebugInfo> slowConnectionEvents = new ArrayList<>();
            for (AdDebugInfo event : eventsWithConnectivity) {
                InternetConnectivity connectivity = event.getInternetConnectivity();
                // A SlowInternet issue needs both a "Slow" connection speed and a "Failed" status;
                // slow but successful events are not counted.
                if ("Slow".equals(connectivity != null ? connectivity.getConnectionSpeed() : null) &&
                        "Failed".equals(event.getStatus())) {
                    slowConnectionEvents.add(event);
                }
            }

            List<AdDebugInfo> noConnectionEvents = new ArrayList<>();
            for (AdDebugInfo event : eventsWithConnectivity) {
                InternetConnectivity connectivity = event.getInternetConnectivity();
                // NoInternet counts every disconnected event whatever its status, so a slow,
                // failed and disconnected event is counted in both issues.
                if (connectivity != null && !connectivity.isConnected()) {
                    noConnectionEvents.add(event);
                }
            }

            // Each issue object is added only when its list is non-empty, so the array holds zero,
            // one or two entries, with SlowInternet first.
            if (!slowConnectionEvents.isEmpty()) {
                JsonObject slowConnectionJson = new JsonObject();
                slowConnectionJson.addProperty("sessionId", sessionId);
                slowConnectionJson.addProperty("issueType", "SlowInternet");
                slowConnectionJson.addProperty("count", slowConnectionEvents.size());
                
                // Calculate average latency for slow connection failures
                List<Long> slowLatencies = new ArrayList<>();
                for (AdDebugInfo it : slowConnectionEvents) {
                    InternetConnectivity connectivity = it.getInternetConnectivity();
                    Long lat = connectivity != null ? connectivity.getLatency() : null;
                    if (lat != null) { slowLatencies.add(lat); }
                }
                // Averaged only over slow failures that report a latency; if none does, the entry
                // still lists their count with 0.0 milliseconds.
                double avgSlowLatency = !slowLatencies.isEmpty() ?
                        average(slowLatencies) : 0.0;
                double convertedSlowLatency = convertLoadTimeToAppropriateUnit(avgSlowLatency);
                String slowUnit = getLoadTimeUnit(avgSlowLatency);
                
                slowConnectionJson.addProperty("avgLatency", convertedSlowLatency);
                slowConnectionJson.addProperty("avgLatencyUnit", slowUnit);
                connectivityIssues.add(slowConnectionJson);
            }

            if (!noConnectionEvents.isEmpty()) {
                JsonObject noConnectionJson = new JsonObject();
                noConnectionJson.addProperty("sessionId", sessionId);
                noConnectionJson.addProperty("issueType", "NoInternet");
                noConnectionJson.addProperty("count", noConnectionEvents.size());
                connectivityIssues.add(noConnectionJson);
            }
        }
        connectivityJson.add("connectivityIssues", connectivityIssues);
        
        return connectivityJson;
    }
    
    /**
     * Create opportunity miss analysis JSON with detailed reasons and impact
     */
    private JsonObject createOpportunityMissAnalysisJson(DebugReport report, String sessionId) {
        JsonObject opportunityMissJson = new JsonObject();
        
        List<AdDebugInfo> adEvents = report.getAdEvents();
        // Missed opportunities are selected once here and reused by the reasons breakdown and all
        // three impact breakdowns below.
        List<AdDebugInfo> opportunityMissEvents = new ArrayList<>();
        for (AdDebugInfo event : adEvents) {
            if ("OpportunityMissed".equals(event.getStatus())) {
                opportunityMissEvents.add(event);
            }
        }
        
        // Equals the summary's totalOpportunitiesMissed, since both count status
        // "OpportunityMissed" over the same list.
        opportunityMissJson.addProperty("totalOpportunitiesMissed", opportunityMissEvents.size());
        
        // Reasons breakdown
        JsonObject reasonsBreakdown = new JsonObject();
        if (!opportunityMissEvents.isEmpty()) {
            // Reasons are grouped in first-seen order, and a null reason is keyed "Unknown" when
            // written. Because JsonObject.add replaces an existing member, a literal "Unknown"
            // reason group and the null group overwrite each other, and the later one remains.
            Map<String, List<AdDebugInfo>> reasonGroups = new LinkedHashMap<>();
            for (AdDebugInfo it : opportunityMissEvents) {
                String reason = it.getOpportunityMissReason();
                List<AdDebugInfo> group = reasonGroups.get(reason);
                if (group == null) {
                    group = new ArrayList<>();
                    reasonGroups.put(reason, group);
                }
                group.add(it);
            }
            
            for (Map.Entry<String, List<AdDebugInfo>> entry : reasonGroups.entrySet()) {
                String reason = entry.getKey();
                List<AdDebugInfo> events = entry.getValue();
                JsonObject reasonJson = new JsonObject();
                reasonJson.addProperty("sessionId", sessionId);
                reasonJson.addProperty("count", events.size());
                // The percentage is not rounded, unlike the other rates: 1 of 3 misses gives
                // 33.333…, and 3 of 4 give 75.0.
                reasonJson.addProperty("percentage", !opportunityMissEvents.isEmpty() ?
                        (events.size() / (double) opportunityMissEvents.size()) * 100 : 0.0);
               
                List<AdDebugInfo> eventList = events;
                
                // Get affected ad types for this reason
                List<String> adTypeNames = new ArrayList<>();
                for (AdDebugInfo it : eventList) {
                    adTypeNames.add(it.getAdType());
                }
                List<String> affectedAdTypes = new ArrayList<>(new LinkedHashSet<>(adTypeNames));
                // Distinct ad types are joined with ", " in first-seen order into one string
                // rather than a JSON array; affectedScreens below is built the same way.
                reasonJson.addProperty("affectedAdTypes", TextUtils.join(", ", affectedAdTypes));
                
                // Get affected screens for this reason
                List<String> screenNames = new ArrayList<>();
                for (AdDebugInfo it : eventList) {
                    screenNames.add(it.getActivityName());
                }
                List<String> affectedScreens = new ArrayList<>(new LinkedHashSet<>(screenNames));
                reasonJson.addProperty("affectedScreens", TextUtils.join(", ", affectedScreens));
                
                reasonsBreakdown.add(reason != null ? reason : "Unknown", reasonJson);
            }
        }
        opportunityMissJson.add("reasonsBreakdown", reasonsBreakdown);
            
        // Impact analysis
        JsonObject impactAnalysis = new JsonObject();
            
        // Impact by ad type
        JsonObject adTypeImpact = new JsonObject();
        if (!opportunityMissEvents.isEmpty()) {
            // Grouped by ad type as returned and keyed directly by it, without the "Unknown"
            // substitution the reasons breakdown uses.
            Map<String, List<AdDebugInfo>> adTypeGroups = new LinkedHashMap<>();
            for (AdDebugInfo it : opportunityMissEvents) {
                String adType = it.getAdType();
                List<AdDebugInfo> group = adTypeGroups.get(adType);
                if (group == null) {
                    group = new ArrayList<>();
                    adTypeGroups.put(adType, group);
                }
                group.add(it);
            }
            for (Map.Entry<String, List<AdDebugInfo>> entry : adTypeGroups.entrySet()) {
               String adType = entry.getKey();
               List<AdDebugInfo> events = entry.getValue();
               JsonObject adTypeJson = new JsonObject();
               adTypeJson.addProperty("sessionId", sessionId);
               adTypeJson.addProperty("missedCount", events.size());
               adTypeImpact.add(adType, adTypeJson);
            }
        }
        impactAnalysis.add("adTypeImpact", adTypeImpact);
            
        // Impact by ad unit
        JsonObject adUnitImpact = new JsonObject();
        if (!opportunityMissEvents.isEmpty()) {
            Map<String, List<AdDebugInfo>> adUnitGroups = new LinkedHashMap<>();
            for (AdDebugInfo it : opportunityMissEvents) {
                String adUnitId = it.getAdUnitId();
                List<AdDebugInfo> group = adUnitGroups.get(adUnitId);
                if (group == null) {
                    group = new ArrayList<>();
                    adUnitGroups.put(adUnitId, group);
                }
                group.add(it);
            }
            // Keep only ad unit ids that are actually set
            Map<String, List<AdDebugInfo>>  filteredEntries = new LinkedHashMap<>();
            // Same id filter and non-null precondition as the other ad unit sections, so units
            // without a set id do not appear in adUnitImpact.
            for (Map.Entry<String, List<AdDebugInfo>> entry : adUnitGroups.entrySet()) {
                String key = entry.getKey();
                if (key.length() > 0 && !key.equals("null") && !key.equals("undefined")) {
                    filteredEntries.put(entry.getKey(), entry.getValue());
                }
            }
            
            for (Map.Entry<String, List<AdDebugInfo>> entry : filteredEntries.entrySet()) {
                String adUnitId = entry.getKey();
                List<AdDebugInfo> events = entry.getValue();
                JsonObject adUnitJson = new JsonObject();
                adUnitJson.addProperty("sessionId", sessionId);
                adUnitJson.addProperty("missedCount", events.size());
                adUnitImpact.add(adUnitId, adUnitJson);
            }
        }
        impactAnalysis.add("adUnitImpact", adUnitImpact);
            
        // Impact by screen
        JsonObject screenImpact = new JsonObject();
        // Keyed by activity name without filtering; each value holds only the session ID and the
        // number of misses on that screen.
        if (!opportunityMissEvents.isEmpty()) {
            Map<String, List<AdDebugInfo>> screenGroups = new LinkedHashMap<>();
            for (AdDebugInfo it : opportunityMissEvents) {
                String screenName = it.getActivityName();
                List<AdDebugInfo> group = screenGroups.get(screenName);
                if (group == null) {
                    group = new ArrayList<>();
                    screenGroups.put(screenName, group);
                }
                group.add(it);
            }
            for (Map.Entry<String, List<AdDebugInfo>> entry : screenGroups.entrySet()) {
               String screenName = entry.getKey();
               List<AdDebugInfo> events = entry.getValue();
               JsonObject screenJson = new JsonObject();
               screenJson.addProperty("sessionId", sessionId);
               screenJson.addProperty("missedCount", events.size());
               screenImpact.add(screenName, screenJson);
            }
        }
        impactAnalysis.add("screenImpact", screenImpact);
            
        // impactAnalysis always holds the three keys, and each is an empty object when no
        // opportunity was missed.
        opportunityMissJson.add("impactAnalysis", impactAnalysis);
        
        return opportunityMissJson;
    }
}
