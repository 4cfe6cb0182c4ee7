/*
 * Runs one of three unrelated one-argument callbacks, chosen by kind, and reads the six
 * constructor slots as different types for each. Kind 0 stores a toggle event's enabled flag and
 * launches one of two coroutines in the given scope. Kind 1 places each measured child of a layout
 * using its matching measurable, the layout direction, two integer refs and an alignment. Any
 * other kind builds three semicolon-terminated info strings from the slots and adds them as
 * request headers. Callers must pass slot values of the types each kind casts to, or invoke throws
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.coroutine

import androidx.compose.ui.layout.Placeable
import com.selrabex.fotoaikeyboard.OooOoo.OooO0oO
import androidx.compose.runtime.MutableState
import com.selrabex.fotoaikeyboard.collect.FlowHolder
import com.selrabex.fotoaikeyboard.continuation.BaseAttrReader
import com.selrabex.fotoaikeyboard.events.ToggleEvent
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.MeasureScope
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.toggle.ToggleTarget
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Several lambda bodies share this class; kind selects which one runs.
class AdInfoLambda(
    @JvmField val appBundle: Any?,
    @JvmField val appVersion: Any?,
    @JvmField val appKey: Any?,
    @JvmField val sdkVersion: Any?,
    @JvmField val mediator: Any?,
    @JvmField val osVersion: Any?,
    @JvmField val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val event = input as ToggleEvent
                val enabledState = appVersion as MutableState<Any?>
                enabledState.value = event.enabled
                // Reading back through the state means enabled reflects what was just stored, and
                // a non-Boolean event value fails the cast here.
                val enabled = enabledState.value as Boolean
                val scope = appBundle as CoroutineScope
                val flowHolder = mediator as FlowHolder
                val taskState = sdkVersion as MutableState<Any?>
                val pendingState = appKey as MutableState<Any?>
                if (enabled) {
                    // Pending state is cleared before the enable coroutine is launched, so the
                    // coroutine starts with it empty.
                    pendingState.value = null
                    CoroutineLauncher.launch(scope, null, null,
                        OnEnabledCoroutine(taskState, flowHolder, osVersion as ToggleTarget, null), 3)
                } else {
                    // any non-null value held here is not of the expected type
                    if (pendingState.value != null) {
                        throw ClassCastException()
                    }
                    pendingState.value = null
                    CoroutineLauncher.launch(scope, null, null, OnDisabledCoroutine(flowHolder, taskState, null), 3)
                }
            }
            1 -> {
                val placementScope = input as PlacementScope
                val placeables = appBundle as Array<Placeable?>
                var index = 0
                // index pairs each Placeable with the Measurable at the same position in the list
                // held in appVersion. That list must be at least as long as the array, and a null
                // array entry fails the cast.
                for (placeable in placeables) {
                    OooO0oO.Wja3o2vx62(placementScope, placeable as Placeable,
                        (appVersion as List<*>)[index] as Measurable,
                        (appKey as MeasureScope).layoutDirection,
                        (sdkVersion as Ref.IntRef).element,
                        (mediator as Ref.IntRef).element,
                        osVersion as Alignment)
                    index++
                }
            }
            else -> {
                val request = input as BaseAttrReader
                // Each optional field adds a Name/value; segment only when it is non-null, so
                // appInfo is empty when all three are null. For example, bundle "a" and key "k"
                // give AppBundle/a;AppKey/k;.
                val appInfoBuilder = StringBuilder()
                    (appBundle as String?)?.let { appInfoBuilder.append("AppBundle/$it;") }
                    (appVersion as String?)?.let { appInfoBuilder.append("AppVersion/$it;") }
                    (appKey as String?)?.let { appInfoBuilder.append("AppKey/$it;") }
                val appInfo = appInfoBuilder.toString()

                val sdkInfoBuilder = StringBuilder()
                    (sdkVersion as String?)?.let { sdkInfoBuilder.append("SdkVersion/$it;") }
                    (mediator as String?)?.let { sdkInfoBuilder.append("Mediator/$it;") }
                val sdkInfo = sdkInfoBuilder.toString()

                val deviceInfoBuilder = StringBuilder()
                    // Unlike the other two strings, device info always starts with the fixed
                    // OS/Android; segment, so it is never empty.
                    deviceInfoBuilder.append("OS/Android;")
                    (osVersion as String?)?.let { deviceInfoBuilder.append("osv/$it;") }
                val deviceInfo = deviceInfoBuilder.toString()

                // Headers are added in app, device, SDK order, and empty info strings are still
                // passed as header values.
                request.addHeader("X-Moloco-App-Info", appInfo)
                request.addHeader("X-Moloco-Device-Info", deviceInfo)
                request.addHeader("X-Moloco-SDK-Info", sdkInfo)
            }
        }
    }

}
