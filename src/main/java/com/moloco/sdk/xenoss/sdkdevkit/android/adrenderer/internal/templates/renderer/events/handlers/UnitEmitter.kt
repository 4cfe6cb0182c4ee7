/*
 * Sends Unit, which carries no data, to the owner's sink on every call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

class UnitEmitter(private val owner: EventOwner) {
    suspend fun emit() {
        owner.sink.emit(Unit)
    }
}
