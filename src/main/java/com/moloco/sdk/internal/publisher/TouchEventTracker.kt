package com.moloco.sdk.internal.publisher

import android.view.MotionEvent
import com.selrabex.fotoaikeyboard.adview.AdContainerView
import kotlinx.coroutines.flow.SharedFlow
import com.moloco.sdk.internal.OooOo0O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.HISPj7KHQ7

/** Coroutine helper for touch event tracking. */
internal class TouchEventTracker(
    private val touchEvent: MotionEvent?,
    private val view: AdContainerView,
    private val banner: MolocoBannerAd,
    private val showContext: SharedFlow<*>
) {
    // Tracks touch events for ad interactions.
    suspend fun track() {
        // A null event means there is nothing to track, so the method returns before reading any
        // ad state.
        val event = touchEvent ?: return
        val adState = banner.adState
        val adServices = banner.loadService
        val clickEventName = adState.clickEventName as String?
        val trackingUrl = adState.trackingUrl as String?
        val molocoAdTracer = OooOo0O.HISPj7KHQ7.value

        // Only the initial press is tracked; move, up and other actions pass through with no
        // effect.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Get the absolute position of the view on the screen.
            val locationOnScreen = IntArray(2)
            // The array receives x then y of the view's top-left corner, so first() is x and
            // last() is y. For example, a view at (100, 400) touched at event (20.5, 30) gives a
            // screen touch of (120, 430) after toInt truncation.
            view.getLocationOnScreen(locationOnScreen)

            // Describe the touch: view position, view size and touch position on screen.
            val touch = HISPj7KHQ7(
                locationOnScreen.first(),
                locationOnScreen.last(),
                view.height,
                view.width,
                (event.x + locationOnScreen.first()).toInt(),
                (event.y + locationOnScreen.last()).toInt()
            )

            // Track the click event with the ad tracer if available.
            clickEventName?.let {
                molocoAdTracer.HISPj7KHQ7(it, System.currentTimeMillis(), null)
            }

            // Track the touch event with the ad services if the tracking URL is available.
            trackingUrl?.let {
                adServices.HISPj7KHQ7(it, touch, banner.renderUi, showContext)
            }
        }
    }
}
