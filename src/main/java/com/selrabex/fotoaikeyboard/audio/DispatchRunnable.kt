/*
 * Runs one of several unrelated jobs picked by caseId, taking its inputs from five untyped slots
 * that each branch casts to its own types, so a caller must fill the slots in the order that
 * branch casts them or get a ClassCastException. Case 0 flushes and releases an AudioTrack, then
 * updates a pending-release counter and executor that it shares with AudioSink under
 * AudioSink.releaseLock. Case 4 fetches a JSON document over HTTP, stores one string field in a
 * holder, and then signals a Condition so a thread blocked on it can read the holder. The other
 * cases only forward their slots to static methods.
 */
package com.selrabex.fotoaikeyboard.audio

import android.app.Activity
import android.media.AudioTrack
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import com.applovin.impl.h2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.a
import com.applovin.impl.mediation.h
import com.applovin.impl.t2
import com.applovin.impl.z0
import com.applovin.sdk.AppLovinAd
import com.selrabex.fotoaikeyboard.adslot.AdSlotInfo
import com.selrabex.fotoaikeyboard.bridge.ViewBridge
import com.selrabex.fotoaikeyboard.callbacks.AcquireLock
import com.selrabex.fotoaikeyboard.composeutil.ComposeSupport
import com.selrabex.fotoaikeyboard.dismissListeners.GlobalLayoutListener
import com.selrabex.fotoaikeyboard.functions2.ValueRef as AdHolder
import kotlin.text.Charsets
import com.selrabex.fotoaikeyboard.work.WorkActions
import com.selrabex.fotoaikeyboard.work.WorkTarget
import com.selrabex.fotoaikeyboard.workconfig.WorkConfig
import com.selrabex.fotoaikeyboard.workitems.WorkItem
import com.selrabex.fotoaikeyboard.workstate.WorkState
import com.selrabex.fotoaikeyboard.workstore.WorkStore
import com.inmobi.media.i2
import com.inmobi.media.n2
import com.inmobi.media.o2
import com.moloco.sdk.internal.publisher.OooOo
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONObject

/** Runs one of several merged tasks; [caseId] selects which one. */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseId: Int,
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                // Only the second slot may be null in this case; a wrong type in any other slot
                // throws here, before the track is touched.
                val track = first as AudioTrack
                val bridge = second as ViewBridge?
                val handler = third as Handler
                val callback = fourth as AudioSinkConfig
                val acquireLock = fifth as AcquireLock
                try {
                    // flush discards audio still queued in the track before release frees it.
                    track.flush()
                    track.release()
                } finally {
                    // This block still runs when flush or release throws. The callback is posted
                    // only when a bridge was passed and the handler's looper thread is still
                    // alive.
                    if (bridge != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(com.facebook.OooOo0(17, bridge, callback))
                    }
                    acquireLock.tryAcquire()
                    // Every release task changes this shared counter, so the decrement and the
                    // zero check sit under one lock. With two releases pending, the first run
                    // leaves 1 and keeps the executor; the second reaches 0, shuts the executor
                    // down and clears the field.
                    synchronized(AudioSink.releaseLock) {
                        AudioSink.pendingReleaseCount--
                        if (AudioSink.pendingReleaseCount == 0) {
                            AudioSink.releaseExecutor.shutdown()
                            AudioSink.releaseExecutor = null
                        }
                    }
                }
            }
            // Cases 1, 2, 3, 5 and else only cast their slots and pass them on in slot order.
            1 -> h2.Wja3o2vx62(
                first as h2,
                second as AdSlotInfo,
                third as AppLovinAd,
                fourth as ViewGroup,
                fifth as Activity
            )
            2 -> z0.eyd3OXAZgV(
                first as z0,
                second as View,
                third as FrameLayout,
                fourth as ViewTreeObserver,
                fifth as GlobalLayoutListener
            )
            3 -> MediationServiceImpl.DxDJysLV5r(
                first as MediationServiceImpl,
                second as t2,
                third as h,
                fourth as Activity,
                fifth as a.a_2
            )
            4 -> {
                // The slots here are cast out of order: URL first, holder second, JSON key third,
                // lock fourth, condition fifth.
                val condition = fifth as Condition
                val url = first as URL
                val holder = second as AdHolder
                val s = third as String
                val lock = fourth as ReentrantLock
                val connection = url.openConnection()
                val connection1 = connection as HttpURLConnection
                try {
                    try {
                        // The whole body is read as UTF-8 through an 8192-character buffered
                        // reader, parsed as JSON, and the value under the key is stored in the
                        // holder. optString does not throw when the key is missing.
                        val inputStream = connection1.getInputStream()
                        val charset = Charsets.UTF_8
                        val reader = InputStreamReader(inputStream, charset)
                        val s1 = OooOo.OoooOoO(BufferedReader(reader, 8192))
                        connection1.getInputStream().close()
                        holder.element = JSONObject(s1).optString(s)
                    } catch (e: Exception) {
                        val name = ComposeSupport::class.java.getName()
                        val message = e.message
                        Log.d(name, message ?: "Error getting public key")
                    }
                } catch (e: Throwable) {
                    connection1.disconnect()
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                    throw e
                }
                // Wake the thread waiting for the key lookup to finish.
                connection1.disconnect()
                // Condition.signal must be called while holding its lock, or it throws
                // IllegalMonitorStateException.
                lock.lock()
                try {
                    condition.signal()
                } catch (e: Throwable) {
                    lock.unlock()
                    throw e
                }
                lock.unlock()
            }
            5 -> n2.a(
                first as n2,
                second as i2,
                third as Handler,
                fourth as o2,
                fifth as WebView
            )
            else -> WorkActions.perform(
                first as WorkTarget,
                second as WorkItem,
                third as WorkConfig,
                fourth as WorkStore,
                fifth as WorkState
            )
        }
    }
}
