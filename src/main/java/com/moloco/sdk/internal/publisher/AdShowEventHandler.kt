package com.moloco.sdk.internal.publisher

import com.moloco.sdk.eventqueue.R7N8DF4OVS
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.createAdInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Handles the ad show events.
 * This class notifies the listener when the ad is shown or hidden and cancels the held job when the ad is hidden.
 */
class AdShowEventHandler(
    private val owner: Oooo00O,
    private val jobHolder: Ref.ObjectRef<Job?>
) {
    fun handle(isShown: Boolean) {
        if (isShown) {
            // The timer is reported only on show and is always tagged as a banner.
            owner.OooOoo?.run {
                // Report the timer tagged with the ad type
                HISPj7KHQ7("ad_type", AdFormatType.BANNER.name.lowercase())
                R7N8DF4OVS.Wja3o2vx62(this)
            }
            owner.Oooo00O?.onAdShowSuccess(createAdInfo(owner.OooOOoo))
            return
        }
        owner.Oooo00O?.onAdHidden(createAdInfo(owner.OooOOoo))
        // The held job is cancelled only when the ad is hidden; the shown branch returns before
        // reaching this.
        jobHolder.element?.cancel()
    }
}
