/*
 * Emits length at once, then one less each second; length 3 yields 3, 2, 1, 0, and length 0 yields
 * only 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits length seconds counting down to 0
 */
internal suspend fun FlowCollector<UInt>.countdown(length: UInt) {
    var current = length
    emit(current)
    while (current > 0u) {
        delay(1000L)
        current -= 1u
        emit(current)
    }
}
