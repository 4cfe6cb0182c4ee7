/*
 * Emits a clickout result on the dispatcher's flow, then reports its name to the page's
 * mraidbridge as a finished native call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.selrabex.fotoaikeyboard.dispatcher.EventDispatcher
import com.moloco.sdk.internal.OperationResult
import com.moloco.sdk.internal.ResultWrapper
import org.json.JSONObject

internal class MraidNativeCallComplete(
    private val source: OperationResult,
    private val bridge: EventDispatcher,
) {

    suspend operator fun invoke() {
        val result =
            (source as ResultWrapper).value as ClickoutResult
        bridge.flow.emit(result)
        // quote escapes the name into a valid JavaScript string literal.
        bridge.evaluateJavascript("mraidbridge.nativeCallComplete(${JSONObject.quote(result.name)})")
    }
}
