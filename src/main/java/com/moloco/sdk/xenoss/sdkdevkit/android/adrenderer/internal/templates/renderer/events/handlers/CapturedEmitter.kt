/*
 * Sends the payload captured at construction to the owner's sink on every call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

class CapturedEmitter(
    private val owner: EventOwner,
    private val payload: ContainerType,
) {
    suspend fun emit() {
        owner.sink.emit(payload)
    }
}
