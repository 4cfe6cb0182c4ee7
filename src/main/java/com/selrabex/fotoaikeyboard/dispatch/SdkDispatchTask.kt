/*
 * Runs one of two deferred steps chosen by kind: kind 4 stores a serializable payload under
 * dispatchId in an AppConfig's store, and any other kind starts an ad load for a String instance
 * id on its own single-thread executor. The second constructor sets every field as given, while
 * the first fixes kind at 15 for the ad load.
 */
package com.selrabex.fotoaikeyboard.dispatch

import com.selrabex.fotoaikeyboard.ad.AdLoadTask
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.config.ConfigStore
import com.selrabex.fotoaikeyboard.notification3.NotificationInfo
import java.io.Serializable
import java.util.concurrent.Executors

/** The SDK steps split off DispatchTask unchanged: kind 4 (a config store's put) and kind 15 (an ad load by instance id through Five's AdLoadTask); nothing builds them. */
class SdkDispatchTask : Runnable {
    @JvmField val instance: Any?
    @JvmField val dispatchId: Int
    @JvmField val payload: Any?
    @JvmField val kind: Int

    constructor(dispatchId: Int, instance: String, payload: NotificationInfo) {
        this.kind = 15
        this.instance = instance
        this.dispatchId = dispatchId
        this.payload = payload
    }

    /**
     * Kind is taken as given, so any value but 4 sends run into the ad-load branch, where instance
     * must be a String and payload a NotificationInfo or the casts throw ClassCastException.
     */
    constructor(instance: Any?, dispatchId: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.instance = instance
        this.dispatchId = dispatchId
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            // Here dispatchId is the store key; instance must be an AppConfig whose store is a
            // ConfigStore.
            4 -> ((instance as AppConfig).store as ConfigStore).put(dispatchId, payload as Serializable)
            else -> {
                val instanceId = instance as String
                val info = payload as NotificationInfo
                // The value passed to AdLoadTask is dispatchId, except that 0 becomes 60000; for
                // example dispatchId 5000 passes 5000.
                if (dispatchId == 0) {
                    // 0 means the default of 60000
                    val instance = Executors.newSingleThreadExecutor()
                    instance.submit(AdLoadTask(instanceId, null, null, null, info, 60000, 1))
                    // Shutdown still lets the one submitted task run but does not wait for it, so
                    // run returns at once and the thread ends after the load.
                    instance.shutdown()
                } else {
                    val instance = Executors.newSingleThreadExecutor()
                    instance.submit(
                        AdLoadTask(instanceId, null, null, null, info, dispatchId, 1)
                    )
                    instance.shutdown()
                }
            }
        }
    }
}
