/*
 * Builds an expandable MRAID ad view of view type 1. It passes close and dismiss requests to the
 * constructor callbacks and hands clicks, errors, external links and events to MraidAdBase.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.content.Context
import com.selrabex.fotoaikeyboard.dispatcher.EventDispatcher
import com.selrabex.fotoaikeyboard.links.ExternalLinkHandler
import com.moloco.sdk.internal.ResultWrapper
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonListener
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ClickableButton

/**
 * Expandable MRAID ad view that forwards close and dismiss events to the given callbacks.
 */
internal class MraidAdView(
    context: Context,
    adm: String,
    private val onClose: () -> Unit,
    private val onDismiss: () -> Unit,
    onClick: () -> Unit,
    onError: (error: MraidWebViewError) -> Unit,
    externalLinkHandler: ExternalLinkHandler,
    recordedPiixelDispacher: EventDispatcher,
) : MraidAdBase(
    context = context,
    adm = adm,
    viewType = 1,
    onClick = onClick,
    onError = onError,
    externalLinkHandler = externalLinkHandler,
    expandable = true,
    eventDispatcher = recordedPiixelDispacher,
), ButtonListener {

    override fun onButtonRendered(button: ClickableButton) {
        throw NullPointerException()
    }

    override fun close() {
        onClose()
    }

    override fun dismiss() {
        // Dismissing from state 4 first moves the view to state 2; onDismiss runs whatever the
        // state.
        if (state == 4) {
            setState(2)
        }
        onDismiss()
    }

    /**
     * Returns null unless awaitOutcome yields a ResultWrapper; otherwise it casts the dispatcher's
     * latest value to MraidResult?.
     */
    suspend fun awaitResult(): MraidResult?  = awaitOutcome().takeIf { it is ResultWrapper }
        ?.let { eventDispatcher.latest as MraidResult? }
}
