/*
 * Sends the constant false to the owner's sink on every suspending call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

class FalseEmitter(private val owner: EventOwner) {
    suspend fun emit() {
        owner.sink.emit(false)
    }
}
