/*
 * Wraps a target object and an integer selector in a Runnable, so one class can be posted to a
 * handler or scheduler and later cast the target to the type that selector expects and act on it.
 * Most cases forward to a single call. The larger cases turn a flat app event into Conversions API
 * event maps, queue them in ConversionsApiRequests, and POST a batch of up to ten. Others scan an
 * activity's clickable views, or expire pending work by deadline and repost a fresh TaskDispatcher
 * with the same id while work remains. Locks, queues and handlers live on the targets.
 */
package com.selrabex.fotoaikeyboard.dismissListeners

import android.app.Activity
import android.graphics.SurfaceTexture
import android.view.Surface
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.a
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.mediation.h
import com.applovin.impl.sdk.f
import com.applovin.impl.sdk.l
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.network.b
import com.applovin.impl.y0
import com.applovin.impl.y7
import com.applovin.impl.z4
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.facebook.LoggingBehavior
import com.facebook.OooOoO
import com.facebook.internal.OooOOoo
import com.facebook.internal.OooOoo
import com.google.android.material.carousel.CarouselLayoutManager
import com.selrabex.fotoaikeyboard.activitylauncher.ActivityHolder
import com.selrabex.fotoaikeyboard.adload.AdLoadCoordinator
import com.selrabex.fotoaikeyboard.ad2.AdError2
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode
import com.selrabex.fotoaikeyboard.adtasks.AdRunnable
import com.selrabex.fotoaikeyboard.callbacks.ResponseCallback
import com.selrabex.fotoaikeyboard.clickscan.ClickListenerAttacher
import com.selrabex.fotoaikeyboard.clickscan.ClickableViewScanner
import com.selrabex.fotoaikeyboard.clickscan.ViewHierarchyUtils
import com.selrabex.fotoaikeyboard.conversionfields.ConversionsApiFields
import com.selrabex.fotoaikeyboard.conversions.AppEventParameter
import com.selrabex.fotoaikeyboard.conversions.ConversionsApiRequests
import com.selrabex.fotoaikeyboard.conversions.ConversionsApiTransformer
import com.selrabex.fotoaikeyboard.conversions.CustomEventParameter
import com.selrabex.fotoaikeyboard.countdown.CountdownTracker
import com.selrabex.fotoaikeyboard.task3.DelayedTask
import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil
import com.selrabex.fotoaikeyboard.media.PlayerHolder
import com.selrabex.fotoaikeyboard.media.ViewTask
import com.selrabex.fotoaikeyboard.scheduling.TaskScheduler
import com.selrabex.fotoaikeyboard.sensitivity.SensitiveViewChecker
import com.selrabex.fotoaikeyboard.adapter2.AnimatedView
import com.selrabex.fotoaikeyboard.adapter2.SettingsListOwner
import com.selrabex.fotoaikeyboard.signals.PendingSignal
import com.selrabex.fotoaikeyboard.adcache.SignalCollector
import com.selrabex.fotoaikeyboard.throwables.ThrowableFormatter
import com.selrabex.fotoaikeyboard.adview2.VideoAdView
import com.selrabex.fotoaikeyboard.videosurface.VideoSurfaceOwner
import com.selrabex.fotoaikeyboard.viewroots.AdStateFlags
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.ref.Reference
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Runs one of several deferred actions on [target], selected by [taskId].
 */
class TaskDispatcher
    (
    val target: Any,
    val taskId: Int
) : Runnable {
    // Each branch does its own cast and work; nothing is shared between branches. Case 16 does
    // network IO, so it blocks whatever thread runs it.
    override fun run() {
        when (taskId) {
            // The constructor never checks that target matches taskId, so a wrong pairing only
            // shows up here as a ClassCastException. Cases 0 through 15 each make exactly one call
            // on the cast target.
            0 ->  (target as a).b()
            1 ->  (target as y0).notifyDataSetChanged()
            2 ->  y7.Wja3o2vx62(target as y7)
            3 ->  z4.Wja3o2vx62(target as z4)
            4 -> AppLovinFullscreenActivity.Wja3o2vx62(target as AppLovinFullscreenActivity)
            5 -> MessagingServiceImpl.HISPj7KHQ7(target as CommunicatorMessageImpl)
            6 -> MaxFullscreenAdImpl.SJowARcXwM(target as MaxFullscreenAdImpl)
            7 -> MaxFullscreenAdImpl.b.DxDJysLV5r(target as MaxFullscreenAdImpl.b)
            8 -> h.SJowARcXwM(target as h)
            9 -> b.HISPj7KHQ7(target as b)
            10 -> com.applovin.impl.sdk.b.HISPj7KHQ7(target as com.applovin.impl.sdk.b)
            11 -> f.HISPj7KHQ7(target as f)
            12 -> l.Wja3o2vx62(target as l)
            13 -> AppLovinNativeAdImpl.DxDJysLV5r(target as AppLovinNativeAdImpl)
            14 -> MaxNativeAdView.Wja3o2vx62(target as MaxNativeAdView)
            15 -> MaxAdPlacer.eyd3OXAZgV(target as MaxAdPlacer)
            16  -> {
                val request = target as OooOoO
                // The graph path must split on "/" into exactly two parts. For example, "x/y"
                // passes, while "x", "x/y/z" or a null path is logged and the case ends without
                // queuing or sending anything.
                val graphPathComponents: List<String>? =
                    request.Wja3o2vx62?.split("/")
                if (graphPathComponents == null || graphPathComponents.size != 2) {
                    val str = "\n GraphPathComponents Error when logging: \n%s"

                    OooOOoo.eyd3OXAZgV.log(
                        LoggingBehavior.DEVELOPER_ERRORS,
                        "CAPITransformerWebRequests",
                        str,
                        request
                    )
                    return
                }
                val capiURL: String
                try {
                    // Reading credentials before they are set throws
                    // UninitializedPropertyAccessException, which is caught below so nothing is
                    // sent. The URL is built as baseUrl + "/capi/" + datasetId + "/events".
                    val credentials = ConversionsApiRequests.credentials
                    capiURL = "${credentials.baseUrl}/capi/${credentials.datasetId}/events"
                } catch (e: UninitializedPropertyAccessException) {
                    // Return if no credentials are set
                    OooOOoo.eyd3OXAZgV.log(
                        LoggingBehavior.DEVELOPER_ERRORS,
                        "CAPITransformerWebRequests",
                        "\n Credentials not initialized Error when logging: \n%s",
                        e
                    )
                    return
                }
                // Transform the flat event into a valid CAPI event
                var capiEventsList: List<Map<String, Any?>>? = null
                // capiEventsList stays null, and the case ends at the null check further down,
                // unless this graph object exists and the event converts to at least one CAPI
                // event.
                val graphObject = request.eyd3OXAZgV
                if (graphObject != null) {
                    // The parameters are copied into a mutable map so that custom_events can be
                    // added next to the graph object's own keys.
                    val parameters = OooOoo.SJowARcXwM(graphObject).toMutableMap()
                    parameters["custom_events"] = request.BsUTWEAMAI_2 as Any
                    // The "key : value" lines built here feed only the log call below; they play
                    // no part in the conversion.
                    val dataStr = StringBuilder()
                    for (key in parameters.keys) {
                        dataStr.append(key)
                        dataStr.append(" : ")
                        dataStr.append(parameters[key])
                        dataStr.append(System.getProperty("line.separator"))
                    }
                    OooOOoo.eyd3OXAZgV.log(
                        LoggingBehavior.APP_EVENTS,
                        "CAPITransformerWebRequests",
                        "\nGraph Request data: \n\n%s \n\n",
                        dataStr
                    )
                    val userData = LinkedHashMap<String, Any?>()
                    val appData = LinkedHashMap<String, Any?>()
                    val customEvents = ArrayList<Map<String, Any>>()
                    val restOfData = LinkedHashMap<String, Any?>()
                    // The parameters must hold a String under "event"; otherwise this cast throws
                    // out of run.
                    val eventName = parameters["event"] as String
                    // 1: app install, 2: custom app events, 3: anything else (not converted)
                    val eventType = when (eventName) {
                        "MOBILE_APP_INSTALL" -> 1
                        "CUSTOM_APP_EVENTS" -> 2
                        else -> 3
                    }
                    // Only install and custom events are walked. For type 3, userData, appData and
                    // customEvents stay empty and no event is produced.
                    if (eventType != 3) {
                        for ((key, value) in parameters) {
                            // Each key is matched by a linear search over AppEventParameter
                            // rawValues. Keys that match a parameter but have no top-level mapping
                            // are dropped silently.
                            val parameter = AppEventParameter.values().firstOrNull { it.rawValue == key }
                            if (parameter != null) {
                                val mapping = ConversionsApiTransformer.topLevelFieldMapping[parameter]
                                if (mapping != null) {
                                    // Sections: 0 none, 1 user data, 2 app data
                                    val section = mapping.section
                                    // Routing by section: 2 puts the value into appData under its
                                    // field name, 1 puts it into userData, and 0 or any other
                                    // value drops it. A field of 0 also drops the value.
                                    if (section != 0) {
                                        if (section != 1) {
                                            if (section == 2) {
                                                val field = mapping.field
                                                if (field != 0) {
                                                    appData[ConversionsApiFields.parameterName(field)] = value
                                                }
                                            }
                                        } else if (parameter == AppEventParameter.USER_DATA) {
                                            try {
                                                // USER_DATA holds a JSON object string, and its
                                                // entries are merged flat into userData rather than
                                                // stored under one key. Malformed JSON is logged and
                                                // skipped, so userData keeps only what other keys
                                                // contributed.
                                                userData.putAll(OooOoo.SJowARcXwM(JSONObject(value as String)))
                                            } catch (e: JSONException) {
                                                OooOOoo.eyd3OXAZgV.log(
                                                    LoggingBehavior.APP_EVENTS,
                                                    "AppEventsConversionsAPITransformer",
                                                    "\n transformEvents JSONException: \n%s\n%s",
                                                    value,
                                                    e
                                                )
                                            }
                                        } else {
                                            val field = mapping.field
                                            if (field != 0) {
                                                userData[ConversionsApiFields.parameterName(field)] = value
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Keys with no AppEventParameter match are expanded only when the
                                // event is the custom type, the key is custom_events and the value
                                // is a String. Otherwise only the three data processing option
                                // keys survive, as top-level fields.
                                val isCustomEvents = key == "custom_events"
                                val isString = value is String
                                if (eventType != 2 || !isCustomEvents || !isString) {
                                    if (key == "data_processing_options"
                                        || key == "data_processing_options_country"
                                        || key == "data_processing_options_state"
                                    ) {
                                        restOfData[key] = value
                                    }
                                    continue
                                }
                                val appEvents = value as String
                                val parsedEvents = ArrayList<Map<String, Any?>>()
                                // The labelled run block yields null on a parse error or an empty
                                // list, so that path adds nothing to customEvents.
                                val convertedEvents: ArrayList<Map<String, Any>>? = run convert@{
                                    try {
                                        // Each string produced from the JSON array is parsed as
                                        // its own JSON object. One bad entry makes the whole
                                        // custom_events value yield nothing.
                                        for (eventStr in OooOoo.cWbN6pumKk(JSONArray(appEvents))) {
                                            parsedEvents.add(OooOoo.SJowARcXwM(JSONObject(eventStr)))
                                        }
                                    } catch (e: JSONException) {
                                        OooOOoo.eyd3OXAZgV.log(
                                            LoggingBehavior.APP_EVENTS,
                                            "AppEventsConversionsAPITransformer",
                                            "\n transformEvents JSONException: \n%s\n%s",
                                            appEvents,
                                            e
                                        )
                                        return@convert null
                                    }
                                    if (parsedEvents.isEmpty()) {
                                        return@convert null
                                    }
                                    val result = ArrayList<Map<String, Any>>()
                                    // Each parsed event becomes one transformed map. Keys with no
                                    // CustomEventParameter match, or with no mapping for it, are
                                    // dropped.
                                    for (eventMap in parsedEvents) {
                                        val customData = LinkedHashMap<String, Any>()
                                        val transformedEvent = LinkedHashMap<String, Any>()
                                        for (eventKey in eventMap.keys) {
                                            val eventParameter =
                                                CustomEventParameter.values().firstOrNull { it.rawValue == eventKey }
                                            val fieldMapping =
                                                ConversionsApiTransformer.customEventFieldMapping[eventParameter]
                                            if (eventParameter != null && fieldMapping != null) {
                                                val field = fieldMapping.field
                                                val section = fieldMapping.section
                                                // Section 3 values are normalized into customData.
                                                // Section 0 handles the event name and time. Any
                                                // other section is ignored.
                                                if (section != 0) {
                                                    // Section 3 holds the custom data fields
                                                    if (section == 3) {
                                                        val fieldName = ConversionsApiFields.customEventFieldName(field)
                                                        customData[fieldName] = ConversionsApiTransformer.normalizeValue(
                                                            eventMap[eventKey] as Any,
                                                            eventKey
                                                        ) as Any
                                                    }
                                                } else {
                                                    try {
                                                        val fieldName = ConversionsApiFields.customEventFieldName(field)
                                                        // A name listed in standardEventNames is replaced by
                                                        // that entry's rawValue, and any other name passes
                                                        // through unchanged. The continue skips the event
                                                        // time check for this key.
                                                        if (eventParameter == CustomEventParameter.EVENT_NAME
                                                            && eventMap[eventKey] as String? != null
                                                        ) {
                                                            var name = eventMap[eventKey] as String
                                                            if (ConversionsApiTransformer.standardEventNames.containsKey(name)) {
                                                                name = ConversionsApiTransformer.standardEventNames[name]?.rawValue ?: ""
                                                            }
                                                            transformedEvent[fieldName] = name
                                                            continue
                                                        }
                                                        // If the event time value is not an Int, this cast
                                                        // throws a ClassCastException, which is caught
                                                        // below. The time is then logged and left out, but
                                                        // the rest of the event is kept.
                                                        if (eventParameter == CustomEventParameter.EVENT_TIME
                                                            && eventMap[eventKey] as Int? != null
                                                        ) {
                                                            transformedEvent[fieldName] = ConversionsApiTransformer.normalizeValue(
                                                                eventMap[eventKey] as Any,
                                                                eventKey
                                                            ) as Any
                                                        }
                                                    } catch (e: ClassCastException) {
                                                        OooOOoo.eyd3OXAZgV.log(
                                                            LoggingBehavior.APP_EVENTS,
                                                            "AppEventsConversionsAPITransformer",
                                                            "\n transformEvents ClassCastException: \n %s ",
                                                            ThrowableFormatter.format(e)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        // custom_data is attached only when something was mapped
                                        // to section 3. An event with no mapped keys is still
                                        // added, as an empty map.
                                        if (customData.isNotEmpty()) {
                                            transformedEvent["custom_data"] = customData
                                        }
                                        result.add(transformedEvent)
                                    }
                                    result
                                }
                                if (convertedEvents != null) {
                                    customEvents.addAll(convertedEvents)
                                }
                            }
                        }
                    }
                    // Every produced event shares action_source "app", user_data and app_data
                    // (both may be empty), plus any kept data processing options.
                    if (eventType != 3) {
                        val installTimestamp = parameters["install_timestamp"]
                        val commonFields = LinkedHashMap<String, Any?>()
                        commonFields["action_source"] = "app"
                        commonFields["user_data"] = userData
                        commonFields["app_data"] = appData
                        commonFields.putAll(restOfData)
                        capiEventsList = when (eventType) {
                            // An install event needs install_timestamp; without it nothing is
                            // queued. event_name and event_time are set after the common fields
                            // are copied in, so they override any keys with the same name.
                            1 -> if (installTimestamp != null) {
                                val installEvent = LinkedHashMap<String, Any?>()
                                installEvent.putAll(commonFields)
                                installEvent["event_name"] = "MobileAppInstall"
                                installEvent["event_time"] = installTimestamp
                                listOf(installEvent)
                            } else {
                                null
                            }
                            // Each converted custom event is laid over a copy of the common
                            // fields, so a key present in both takes the event's value.
                            2 -> if (customEvents.isNotEmpty()) {
                                val mergedEvents = ArrayList<Map<String, Any?>>()
                                for (customEvent in customEvents) {
                                    val event = LinkedHashMap<String, Any?>()
                                    event.putAll(commonFields)
                                    event.putAll(customEvent)
                                    mergedEvents.add(event)
                                }
                                mergedEvents
                            } else {
                                null
                            }
                            else -> null
                        }
                    }
                }
                if (capiEventsList == null) {
                    return
                }
                // Add events to the queue
                @Suppress("UNCHECKED_CAST")
                ConversionsApiRequests.transformedEvents.addAll(capiEventsList as Collection<Map<String, Any>>)
                // Keep at most 1000 queued events, dropping the oldest
                val diff: Int = Math.max(0, ConversionsApiRequests.transformedEvents.size - 1000)
                if (diff > 0) {
                    ConversionsApiRequests.transformedEvents =
                        ConversionsApiRequests.transformedEvents.drop(diff) as MutableList<Map<String, Any>>
                }
                // Send at most 10 events per request
                val eventCount: Int = Math.min(ConversionsApiRequests.transformedEvents.size, 10)

                // The batch is copied by slice before subList(...).clear() removes the same
                // entries from the queue, so the copy outlives the removal.
                val capiEvents: List<Map<String, Any>> =
                    ConversionsApiRequests.transformedEvents.slice(0..eventCount - 1)
                ConversionsApiRequests.transformedEvents.subList(0, eventCount).clear()
                val eventRequest = JSONArray(capiEvents)
                val apiPayload: MutableMap<String, Any> = mutableMapOf("data" to eventRequest)

                // The map returned here is sent as the request body and logged indented. It
                // carries the access key alongside the "data" array.
                val access_key = ConversionsApiFields.putAndToJson(
                    apiPayload, "accessKey", ConversionsApiRequests.credentials.accessKey, apiPayload
                )

                OooOOoo.eyd3OXAZgV.log(
                    LoggingBehavior.APP_EVENTS,
                    "CAPITransformerWebRequests",
                    "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                    capiURL,
                    request,
                    access_key.toString(2)
                )
                val postData = access_key.toString()

                val headers: Map<String, String> =
                    mapOf("Content-Type" to "application/json")

                // The callback is built with this batch before the request, so every path below
                // that invokes it reports on exactly these events.
                val callback = ResponseCallback(capiEvents, 4)
                var connection: HttpURLConnection? = null
                try {
                    // Establish the HTTP connection
                    val url = URL(capiURL)
                    connection = url.openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"

                    // Add the headers to the request
                    for (key in headers.keys) {
                        connection.setRequestProperty(key, headers[key])
                    }

                    // Add the POST data
                    connection.doOutput =
                        "POST" == connection.requestMethod || "PUT" == connection.requestMethod
                    // The 60-second limit applies only to establishing the connection.
                    connection.connectTimeout = 60000 // 1 minute timeout
                    val os: OutputStream = BufferedOutputStream(connection.outputStream)
                    val writer = BufferedWriter(OutputStreamWriter(os, "UTF-8"))

                    // use closes the writer after the flush, and closing the writer closes the
                    // streams beneath it.
                    writer.use {
                        it.write(postData)
                        it.flush()
                    }
                    os.close()
                    val response = StringBuilder()
                    // The response body is read only for accepted codes. For any other code, the
                    // callback receives an empty string together with that code.
                    if (ConversionsApiRequests.acceptedResponseCodes.contains(connection.responseCode)) {
                        // Read the response from the connection
                        BufferedReader(
                            InputStreamReader(
                                connection.inputStream,
                                "UTF-8"
                            )
                        ).use { reader ->
                            var line: String?
                            while ((reader.readLine().also { line = it }) != null) {
                                response.append(line)
                            }
                        }
                    }
                    val responseData = response.toString()
                    val responseCode = connection.responseCode
                    val responseReceivedMessage = "\nResponse Received: \n%s\n%s"

                    OooOOoo.eyd3OXAZgV.log(
                        LoggingBehavior.APP_EVENTS,
                        "CAPITransformerWebRequests",
                        responseReceivedMessage,
                        responseData,
                        responseCode
                    )
                    // Send the response through the callback
                    callback.invoke(responseData, connection.responseCode)
                } catch (e: UnknownHostException){
                    OooOOoo.eyd3OXAZgV.log(
                        LoggingBehavior.APP_EVENTS,
                        "CAPITransformerWebRequests",
                        "Connection failed, retrying: \n%s",
                        e.toString()
                    )
                    callback.invoke(null, 503)
                } catch (e: IOException) {
                    OooOOoo.eyd3OXAZgV.log(
                        LoggingBehavior.DEVELOPER_ERRORS,
                        "CAPITransformerWebRequests",
                        "Send to server failed: \n%s",
                        e.toString()
                    )
                } finally {
                    // disconnect runs on every path; the null-safe call covers a failure before
                    // the connection was opened.
                    connection?.disconnect()
                }
            }
            // Hands off to dispatchViewScan, which guards its own failures.
            17 -> dispatchViewScan(target as ClickableViewScanner)
            18 -> {
                // Reports a launcher timeout with code 0 and then clears the listener, so running
                // this task again for the same holder reports nothing.
                val activityLogger = target as ActivityHolder
                val fiveAdListener = activityLogger.listener as com.five_corp.ad.HISPj7KHQ7?
                if (fiveAdListener != null) {
                    fiveAdListener.Wja3o2vx62(
                        0,
                        AdError2(AdErrorCode.AD_ACTIVITY_LAUNCHER_TIMEOUT, null, null)
                    )
                    activityLogger.listener = null
                }
            }
            // Signals whose deadline has passed are failed with a collect-timeout error, and the
            // rest are kept. For example, at time 1000 with deadlines 100 and 5000, the first is
            // failed, the second stays, and a recheck is posted after checkIntervalMillis.
            19 -> {
                val collector = target as SignalCollector
                val remaining: MutableList<PendingSignal> =
                    ArrayList<PendingSignal>()
                for (signal in collector.pendingSignals) {
                    val deadline: Long = signal.deadline
                    if (deadline < System.currentTimeMillis()) {
                        // Timeout
                        val error =
                            AdError2(AdErrorCode.LOAD_AD_ERROR_SIGNAL_COLLECT_TIMEOUT, null, null)
                        signal.callback.a(error)
                    } else {
                        remaining.add(signal)
                    }
                }
                // The pending list is replaced with the survivors rather than edited while it is
                // being iterated.
                collector.pendingSignals = remaining

                // The check reposts itself only while signals remain, so the chain stops once
                // every signal has resolved or timed out.
                if (!remaining.isEmpty()) {
                    // start timer for the next timeout check
                    collector.handler.postDelayed(
                        TaskDispatcher(collector, 19),
                        collector.checkIntervalMillis
                    )
                }
            }
            20 -> (target as VideoAdView).a()
            21 -> (target as com.five_corp.ad.internal.movie.a).b()
            // The lock guards pendingCallback and timedOut. The callback is taken and cleared
            // under the lock but invoked outside it, so it runs at most once even if another
            // thread races to clear it.
            22 -> {
                val delayedTask = target as DelayedTask
                if (delayedTask.deadline < System.currentTimeMillis()) {
                    // task has timed out
                    val pending = synchronized(delayedTask.lock) {
                        val current = delayedTask.pendingCallback ?: return
                        delayedTask.pendingCallback = null
                        delayedTask.timedOut = true
                        current
                    }
                    pending.a()
                } else {
                    // Before the deadline, a null pendingCallback means the task was already
                    // settled, so no further check is posted.
                    synchronized(delayedTask.lock) {
                        if (delayedTask.pendingCallback == null) {
                            return
                        }
                    }
                    // start timer for the next timeout check
                    delayedTask.handler.postDelayed(
                        TaskDispatcher(delayedTask, 22),
                        delayedTask.delayMillis)
                }
            }
            23 -> {
                // Schedules an AdRunnable with id 14 on the coordinator's scheduler, which must be
                // a TaskScheduler or the cast fails.
                val coordinator = target as AdLoadCoordinator
                val task = AdRunnable(coordinator, 14)
                (coordinator.scheduler as TaskScheduler).schedule(task)
            }
            24 -> {
                (target as ViewTask).execute()
            }
            25 -> {
                val countdown = target as CountdownTracker
                // Each run counts down by one under the lock, and nothing happens once the tracker
                // is cancelled. For example, 2 goes to 1 with no action, 1 goes to 0 and
                // completes, and 0 goes to -1 and records an IllegalStateException. The nested
                // synchronized on the same lock is reentrant, so it does not deadlock.
                synchronized(countdown.lock) {
                    if (!countdown.cancelled) {
                        val remaining = countdown.remaining - 1L
                        countdown.remaining = remaining
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val illegalStateException = IllegalStateException()
                                synchronized(countdown.lock) {
                                    countdown.error = illegalStateException
                                }
                            } else {
                                // this means that all countDown is called
                                countdown.complete()
                            }
                        }
                    }
                }
            }
            26 -> {
                (target as AnimatedView).setActive(false)

            }
            27 ->  {
                val remoteUIRenderer: SettingsListOwner = target as SettingsListOwner
                // Asks the owner to refresh its settings list.
                remoteUIRenderer.refresh()
            }
            28 -> {
                val surfaceOwner: VideoSurfaceOwner =
                    target as VideoSurfaceOwner
                // Each player is detached from the surface before the surface is released. If no
                // surface is held, the players are left untouched.
                val surface: Surface? = surfaceOwner.surface
                if (surface != null) {
                    val iterator: Iterator<PlayerHolder> = surfaceOwner.playerHolders.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().player.setVideoSurface(null)
                    }
                }
                val surfaceTexture: SurfaceTexture? = surfaceOwner.surfaceTexture
                // The texture is released before the surface. Clearing both fields afterwards
                // makes a second run a no-op.
                surfaceTexture?.release()
                surface?.release()
                surfaceOwner.surfaceTexture = null
                surfaceOwner.surface = null
            }
            else -> {
                // Every id not matched above lands here, so it must be paired with a
                // CarouselLayoutManager target.
                val targetView =  (target as CarouselLayoutManager)
                targetView.requestLayout()
            }

        }
    }



    // Does nothing when instrumentation is disabled for ClickableViewScanner. Exceptions inside
    // the scan are swallowed, and other Throwables are passed to handleThrowable. The root view
    // and the activity must both be non-null, because the reference can return null once the
    // activity is gone.
    private  fun dispatchViewScan( scanner:  ClickableViewScanner) {
        if (InstrumentationUtil.isDisabled(ClickableViewScanner::class.java)) {
            return
        }
        try {
            val activityRef: Reference<Activity> = scanner.activityReference
            try {
                val rootView = AdStateFlags.getRootView(activityRef.get())
                val activity = activityRef.get()
                if (rootView == null || activity == null) {
                    return
                }
                // Sensitive views are skipped. Each remaining clickable view with readable text
                // gets a listener tagged with the activity's local class name.
                val clickableViews = ViewHierarchyUtils.getClickableViews(rootView)
                for (view in clickableViews) {
                    if (SensitiveViewChecker.isSensitive(view)) {
                        continue
                    }
                    val text = ViewHierarchyUtils.getTextOfView(view)

                    // Only text of 1 to 300 characters qualifies. For example, a 301-character
                    // label or an empty one gets no listener.
                    if (text.isNotEmpty() && text.length in 1..300) {
                        ClickListenerAttacher.attach(view, rootView, activity.localClassName)
                    }
                }
            } catch (ignored: Exception) {
            }
        } catch (e: Throwable) {
            InstrumentationUtil.handleThrowable(ClickableViewScanner::class.java, e)
        }
    }


}
