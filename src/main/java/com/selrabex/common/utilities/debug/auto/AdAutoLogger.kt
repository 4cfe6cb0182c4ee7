/*
 * Tracks how long the app spends in the foreground and background, and records ad placements and
 * ad events with AdDebugReporter. It does this by registering itself as the activity lifecycle
 * listener in initialize. Lifecycle callbacks add up screen and background time from timestamps
 * taken on resume, pause and stop. On each activity creation they register a preset group of
 * placements, chosen by keywords in the activity's class name. The public log methods turn a
 * Context into an activity name and forward events with a fixed status string. logAdLoadStart and
 * logAdEventAuto also register a placement first. Every callback and public method does nothing
 * until initialize has finished once.
 */
package com.selrabex.common.utilities.debug.auto

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.Keep
import com.selrabex.common.utilities.debug.AdDebugReporter
import com.selrabex.common.utilities.debug.SessionTracker
import com.selrabex.common.utilities.debug.collector.InternetConnectivityTracker
import com.selrabex.fotoaikeyboard.logging.logDebug
import com.selrabex.fotoaikeyboard.logging.logWarning
import java.util.concurrent.atomic.AtomicInteger

@Keep
object AdAutoLogger : Application.ActivityLifecycleCallbacks {
    private const val TAG = "AdAutoLogger"

    /**
     * Set only as the last step of initialize, so any callback that fires between
     * registerActivityLifecycleCallbacks and this assignment still returns early.
     */
    private var isInitialized = false
    /**
     * Maps an activity's simple name to the placement ids already sent to AdDebugReporter, so each
     * id is registered at most once per activity name; entries are only added, never removed here.
     */
    private val activityPlacements = mutableMapOf<String, MutableList<String>>()
    /**
     * Numbers the ids of placements with a negative position; every call yields a fresh suffix, so
     * such ids never match an earlier one and pass the duplicate check each time.
     */
    private val placementCounter = AtomicInteger(0)

    /**
     * Calling this again after a successful run returns immediately, so the callbacks are
     * registered and AdDebugReporter is initialized only once.
     */
    fun initialize(application: Application, sessionId: Long) {
        if (isInitialized) return
        Log.e(TAG, "AdAutoLogger initialized - automatic ad logging enabled")
        application.registerActivityLifecycleCallbacks(this)
        AdDebugReporter.initialize(application, sessionId)
        // Initialize internet connectivity tracking
        InternetConnectivityTracker.initialize(application)

        isInitialized = true
        Log.e(TAG, "AdAutoLogger initialized - automatic ad logging enabled")
    }

    /**
     * screenStartTime marks the last resume; totalScreenTime sums resume-to-pause spans;
     * lastBackgroundTime is nonzero only while a stop is waiting for the next resume;
     * totalBackgroundTime sums stop-to-resume spans.
     */
    private var screenStartTime = 0L
    private var totalBackgroundTime = 0L
    private var totalScreenTime = 0L // Accumulated total screen time
    private var lastBackgroundTime = 0L
    private var isActivityResumed = false
    /**
     * Time from a resume that has not yet been followed by a pause is not included.
     */
    fun getTotalScreenTime(): Long {
        if (!isInitialized) return 0L
        return totalScreenTime
    }

    fun getTotalBackgroundTime(): Long {
        if (!isInitialized) return 0L
        return totalBackgroundTime
    }

    /**
     * Placement setup runs on every creation, including recreation, but fixed ids make repeat
     * registrations no-ops.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!isInitialized) return
        setupCommonPlacements(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Background time is only counted when a stop set lastBackgroundTime; for example, a stop at
     * 10000 and a resume at 13500 add 3500. The field is then reset to 0, so the gap is counted
     * once.
     */
    override fun onActivityResumed(activity: Activity) {
        if (!isInitialized) return

        // Start tracking screen time
        if (lastBackgroundTime > 0) {
            val sessionBackgroundTime = System.currentTimeMillis() - lastBackgroundTime
            totalBackgroundTime += sessionBackgroundTime
            lastBackgroundTime = 0L
        }
        isActivityResumed = true
        screenStartTime = System.currentTimeMillis()
    }

    /**
     * Adds the span since screenStartTime; for example, a resume at 2000 and a pause at 9000 add
     * 7000.
     */
    override fun onActivityPaused(activity: Activity) {
        if (!isInitialized) return
        // End screen time tracking
        isActivityResumed = false
        val sessionScreenTime = System.currentTimeMillis() - screenStartTime
        totalScreenTime += sessionScreenTime
    }

    /**
     * During a switch between activities Android resumes the new one before stopping the old one,
     * so isActivityResumed is true and the switch is not counted as background time.
     */
    override fun onActivityStopped(activity: Activity) {
        if (!isInitialized) return
        if (!isActivityResumed) lastBackgroundTime = System.currentTimeMillis()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Ends the session only when an activity whose simple name is exactly HomeActivity is
     * finishing for real, not when it is being recreated for a configuration change such as
     * rotation.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (!isInitialized) return
        if (activity.javaClass.simpleName == "HomeActivity" && !activity.isChangingConfigurations) {
            SessionTracker.end()
        }
    }

    /**
     * The first matching branch wins, in this order: for example, MainChatActivity gets only the
     * main set, and MessageListActivity gets the chat set because Chat and Message are checked
     * before List.
     */
    private fun setupCommonPlacements(activity: Activity) {
        val activityName = activity.javaClass.simpleName

        when {
            activityName.contains("Main", ignoreCase = true) ->
                setupMainActivityPlacements(activityName)

            activityName.contains("Chat", ignoreCase = true) ||
                    activityName.contains("Message", ignoreCase = true) ->
                setupChatActivityPlacements(activityName)

            activityName.contains("Settings", ignoreCase = true) ->
                setupSettingsActivityPlacements(activityName)

            activityName.contains("List", ignoreCase = true) ->
                setupListActivityPlacements(activityName)

            else -> setupGenericActivityPlacements(activityName)
        }
    }

    /**
     * Ids built here have no counter, so recreating the same activity registers nothing new; ids
     * such as MainActivity_native_pos_8 also match what generatePlacementId builds for a Native ad
     * at position 8.
     */
    private fun setupMainActivityPlacements(activityName: String) {
        listOf(3, 8, 15, 25).forEach { position ->
            val placementId = "${activityName}_native_pos_$position"
            autoRegisterPlacement(
                placementId = placementId,
                activityName = activityName,
                adType = "Native",
                position = position
            )
        }

        // Position -1 marks a placement without a list slot; in a Main activity this banner gets
        // BOTTOM and priority 6 (base 5, plus 1 for mainactivity).
        autoRegisterPlacement(
            placementId = "${activityName}_banner_bottom",
            activityName = activityName,
            adType = "Banner",
            position = -1
        )

        autoRegisterPlacement(
            placementId = "${activityName}_interstitial_action",
            activityName = activityName,
            adType = "Interstitial",
            position = -1
        )
    }

    private fun setupChatActivityPlacements(activityName: String) {
        listOf(5, 12, 20).forEach { position ->
            val placementId = "${activityName}_native_pos_$position"
            autoRegisterPlacement(
                placementId = placementId,
                activityName = activityName,
                adType = "Native",
                position = position
            )
        }
    }

    private fun setupSettingsActivityPlacements(activityName: String) {
        autoRegisterPlacement(
            placementId = "${activityName}_banner_top",
            activityName = activityName,
            adType = "Banner",
            position = -1
        )

        autoRegisterPlacement(
            placementId = "${activityName}_native_settings",
            activityName = activityName,
            adType = "Native",
            position = 4
        )
    }

    private fun setupListActivityPlacements(activityName: String) {
        listOf(4, 10, 18, 28).forEach { position ->
            val placementId = "${activityName}_native_pos_$position"
            autoRegisterPlacement(
                placementId = placementId,
                activityName = activityName,
                adType = "Native",
                position = position
            )
        }
    }

    /**
     * Used for any activity name that matches none of the keywords.
     */
    private fun setupGenericActivityPlacements(activityName: String) {
        autoRegisterPlacement(
            placementId = "${activityName}_banner",
            activityName = activityName,
            adType = "Banner",
            position = -1
        )

        autoRegisterPlacement(
            placementId = "${activityName}_native",
            activityName = activityName,
            adType = "Native",
            position = 5
        )
    }

    private fun autoRegisterPlacement(
        placementId: String,
        activityName: String,
        adType: String,
        position: Int
    ) {
        // Creates the activity's list on first use, so the non-null assertion below cannot fail.
        if (!activityPlacements.containsKey(activityName)) {
            activityPlacements[activityName] = mutableListOf()
        }

        val activityPlacementList = activityPlacements[activityName]!!
        if (!activityPlacementList.contains(placementId)) {
            // A Native ad with a non-negative position counts as a list placement, while a Native
            // ad with a negative position, or any unknown type, counts as inline.
            val placementType = when (adType.uppercase()) {
                "NATIVE" -> if (position >= 0) "LIST" else "INLINE"
                "BANNER", "ADAPTIVE_BANNER", "SQUARE_BANNER" -> "BANNER"
                "INTERSTITIAL", "REWARDED", "APP_OPEN" -> "FULLSCREEN"
                else -> "INLINE"
            }

            // Branches are checked in order: positions 0..3 give TOP, 4..20 give MIDDLE, and over
            // 20 give BOTTOM. A negative-position banner gives BOTTOM in an activity whose name
            // contains main and TOP elsewhere. Any other negative position gives MIDDLE, so an
            // Interstitial at -1 lands in MIDDLE.
            val screenPosition = when {
                position in 0..3 -> "TOP"
                position in 4..20 -> "MIDDLE"
                position > 20 ||
                        (adType.contains("banner", ignoreCase = true) &&
                                activityName.contains("main", ignoreCase = true)) -> "BOTTOM"

                adType.contains("banner", ignoreCase = true) -> "TOP"
                else -> "MIDDLE"
            }

            val priority = calculatePriority(adType, position, activityName)

            AdDebugReporter.registerPlacement(
                placementId = placementId,
                placementName = generatePlacementName(activityName, adType, position),
                activityName = activityName,
                placementType = placementType,
                adType = adType,
                funnelPosition = position,
                screenLocation = screenPosition,
                priority = priority
            )

            // The id is recorded only after registerPlacement returns, so the duplicate check
            // covers only ids that were sent successfully.
            activityPlacementList.add(placementId)
            logDebug("Auto-registered placement: $placementId (priority: $priority)")
        }
    }

    /**
     * Starts from a base value for the type and adds 1 for positions 1..5, so position 0 gets no
     * bonus. It subtracts 1 beyond position 30 and then adjusts for exact activity names, ignoring
     * case. The result is clamped to 1..10. For example, an Interstitial in SplashActivity gives 9
     * + 2 = 11, clamped to 10, and a Native ad at position 3 in MainActivity gives 6 + 1 + 1 = 8.
     */
    private fun calculatePriority(adType: String, position: Int, activityName: String): Int {
        var priority = when (adType.uppercase()) {
            "INTERSTITIAL" -> 9
            "APP_OPEN" -> 9
            "REWARDED" -> 8
            "NATIVE" -> 6
            "BANNER" -> 5
            else -> 5
        }

        if (position in 1..5) priority += 1
        if (position > 30) priority -= 1

        when (activityName.lowercase()) {
            "loadingactivity" -> priority += 2
            "splashactivity" -> priority += 2
            "mainactivity" -> priority += 1
            "homeactivity" -> priority += 1
            "settingsactivity" -> priority -= 1
        }

        return priority.coerceIn(1, 10)
    }

    /**
     * A non-negative position gives a stable id built from the lowercased type; a negative
     * position appends the next counter value, for example MainActivity_banner_1 and then
     * MainActivity_banner_2 for two calls.
     */
    private fun generatePlacementId(activityName: String, adType: String, position: Int): String {
        val typeId = adType.lowercase()
        return if (position >= 0) {
            "${activityName}_${typeId}_pos_$position"
        } else {
            "${activityName}_${typeId}_${placementCounter.incrementAndGet()}"
        }
    }

    /**
     * Only the display name differs between positioned and unpositioned placements; the type keeps
     * the caller's casing.
     */
    private fun generatePlacementName(activityName: String, adType: String, position: Int): String {
        return if (position >= 0) {
            "$activityName - $adType Ad (Position $position)"
        } else {
            "$activityName - $adType Ad"
        }
    }

    /**
     * A non-Activity context has Context in its class name replaced by Activity, for example
     * FooContext becomes FooActivity. A name without Context is left unchanged.
     */
    private fun getActivityName(context: Context): String {
        return if (context is Activity) {
            context.javaClass.simpleName
        } else {
            context.javaClass.simpleName.replace("Context", "Activity")
        }
    }

    /**
     * Registers the placement before logging, with the status Loading and a duration of 0 because
     * the load has only just begun.
     */
    fun logAdLoadStart(context: Context, adType: String, adUnitId: String, adUnitName: String, position: Int = -1) {
        if (!isInitialized) return
        val activityName = getActivityName(context)

        val placementId = generatePlacementId(activityName, adType, position)
        autoRegisterPlacement(
            placementId = placementId,
            activityName = activityName,
            adType = adType,
            position = position
        )

        AdDebugReporter.logAdEvent(
            adType = adType,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = "Loading",
            durationMs = 0,
            activityName = activityName
        )

        logDebug("Ad load started: $adType in $activityName")
    }

    /**
     * adType is matched ignoring case to pick a type-specific reporter call. Banner and any
     * unrecognised type fall to the generic logAdEvent, and only Native passes the position on.
     */
    fun logAdEventAuto(
        adType: String,
        adUnitId: String,
        adUnitName: String,
        status: String,
        context: Context,
        position: Int = -1,
        loadTimeMs: Long = 0,
        errorMessage: String? = null
    ) {
        if (!isInitialized) return
        val activityName = getActivityName(context)
        val placementId = generatePlacementId(activityName, adType, position)

        autoRegisterPlacement(
            placementId = placementId,
            activityName = activityName,
            adType = adType,
            position = position
        )

        when (adType.uppercase()) {
            "NATIVE" -> AdDebugReporter.logNativeAd(
                adUnitId = adUnitId,
                adUnitName = adUnitName,
                status = status,
                activityName = activityName,
                adPosition = position,
                durationMs = loadTimeMs,
                errorMessage = errorMessage
            )

            "INTERSTITIAL" -> AdDebugReporter.logInterstitialAd(
                adUnitId = adUnitId,
                adUnitName = adUnitName,
                status = status,
                activityName = activityName,
                durationMs = loadTimeMs,
                errorMessage = errorMessage
            )

            "REWARDED" -> AdDebugReporter.logRewardedAd(
                adUnitId = adUnitId,
                adUnitName = adUnitName,
                status = status,
                activityName = activityName,
                durationMs = loadTimeMs,
                errorMessage = errorMessage
            )

            "APP_OPEN" -> AdDebugReporter.logAppOpenAd(
                adUnitId = adUnitId,
                adUnitName = adUnitName,
                status = status,
                activityName = activityName,
                durationMs = loadTimeMs,
                errorMessage = errorMessage
            )

            else -> AdDebugReporter.logAdEvent(
                adType = adType,
                adUnitId = adUnitId,
                adUnitName = adUnitName,
                status = status,
                durationMs = loadTimeMs,
                activityName = activityName,
                errorMessage = errorMessage
            )
        }

        // A negative position leaves the position out of the debug message.
        val positionText = if (position >= 0) " at position $position" else ""
        logDebug("Auto-logged: $adType - $status in $activityName$positionText")
    }

    /**
     * Unlike logAdLoadStart, this does not register a placement; it only records the Loaded status
     * with the given load time.
     */
    fun logAdLoadSuccess(context: Context, adType: String, adUnitId: String, adUnitName: String, loadTimeMs: Long = 0) {
        if (!isInitialized) return
        val activityName = getActivityName(context)

        AdDebugReporter.logAdEvent(
            adType = adType,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = "Loaded",
            durationMs = loadTimeMs,
            activityName = activityName
        )

        logDebug("Ad loaded successfully: $adType in $activityName (${loadTimeMs}ms)")
    }

    /**
     * Shown and clicked events carry no duration or error details.
     */
    fun logAdShow(context: Context, adType: String, adUnitId: String, adUnitName: String) {
        if (!isInitialized) return
        val activityName = getActivityName(context)

        AdDebugReporter.logAdEvent(
            adType = adType,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = "Shown",
            activityName = activityName
        )

        logDebug("Ad shown: $adType in $activityName")
    }

    fun logAdClick(context: Context, adType: String, adUnitId: String, adUnitName: String) {
        if (!isInitialized) return
        val activityName = getActivityName(context)

        AdDebugReporter.logAdEvent(
            adType = adType,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = "Clicked",
            activityName = activityName
        )

        logDebug("Ad clicked: $adType in $activityName")
    }

    /**
     * A load failure is recorded with status Denied, while a show failure below uses Failed. If
     * errorMessage is null, the warning text contains the word null.
     */
    fun logAdLoadFailure(context: Context, adType: String, adUnitId: String, adUnitName: String, loadTimeMs: Long = 0, errorMessage: String? = null, errorCode: String) {
        if (!isInitialized) return
        val activityName = getActivityName(context)

        AdDebugReporter.logAdEvent(
            adType = adType,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = "Denied",
            durationMs = loadTimeMs,
            activityName = activityName,
            errorMessage = errorMessage,
            errorCode = errorCode
        )

        logWarning("Ad load failed: $adType in $activityName - $errorMessage")
    }

    /**
     * Same shape as logAdLoadFailure but for failures when showing an ad; errorCode is required
     * even though errorMessage may be null.
     */
    fun logAdShowFailure(context: Context, adType: String, adUnitId: String, adUnitName: String, loadTimeMs: Long = 0, errorMessage: String? = null, errorCode: String) {
        if (!isInitialized) return
        val activityName = getActivityName(context)

        AdDebugReporter.logAdEvent(
            adType = adType,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = "Failed",
            durationMs = loadTimeMs,
            activityName = activityName,
            errorMessage = errorMessage,
            errorCode = errorCode
        )

        logWarning("Ad show failed: $adType in $activityName - $errorMessage")
    }

    /**
     * A skipped ad is recorded with status Skipped and logged at warning level, not debug.
     */
    fun logAdSkipped(context: Context, adType: String, adUnitId: String, adUnitName: String) {
        if (!isInitialized) return
        val activityName = getActivityName(context)

        AdDebugReporter.logAdEvent(
            adType = adType,
            adUnitId = adUnitId,
            adUnitName = adUnitName,
            status = "Skipped",
            activityName = activityName
        )

        logWarning("Ad Skipped: $adType in $activityName ")
    }
}
