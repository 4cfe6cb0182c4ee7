package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration

// Loads the creative for the bid within the timeout; on timeout or no result the original bid is kept.
internal suspend fun TimeoutVastLoad(timeout: Duration, bid: OoooO0O?, context: Oooo0OO): OoooO0O? =
    withTimeoutOrNull(timeout) {
        // A null bid skips loading: the block yields null, and the fallback then returns that same
        // null bid.
        if (bid == null) return@withTimeoutOrNull null
        // Exceeding the timeout cancels this load.
        context.OooOOoo.eyd3OXAZgV(bid, context.OooOOOo.DxDJysLV5r?.Wja3o2vx62)
    } ?: bid

// Same timeout wrapper, with the loading step supplied by the caller; falls back to the given bid.
internal suspend fun TimeoutLoad(
    timeout: Duration,
    bid: OoooO0O?,
    context: Oooo0OO,
    load: suspend CoroutineScope.(OoooO0O?, Oooo0OO) -> OoooO0O?
): OoooO0O? = withTimeoutOrNull(timeout) { load(bid, context) } ?: bid
