/*
 * Builds an IlrdSignal for bid tokens from the current session's impression data. Reading
 * ilrdDataForBidToken first, while holding the session's lock, calls ensureSession and hands a
 * FontGridAdapter task to the session's coroutine runner under its session key. It then reads
 * currentSession outside the lock and copies its id, start time and snapshot values into the
 * signal. When no session is set, it logs a warning and returns null.
 */
package com.moloco.sdk.internal.ilrd

import android.content.Context
import kotlinx.coroutines.CoroutineScope as ScopeHolder
import com.selrabex.fotoaikeyboard.callbacks11.o00oO0O
import com.selrabex.fotoaikeyboard.providers.BidTokenLazyProvider
import com.selrabex.fotoaikeyboard.sessions.SessionSource
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.bidtoken.providers.IlrdSignal
import java.util.Collections
import java.util.LinkedHashSet

internal class IlrdBidTokenDataProvider(
    val scope: ScopeHolder,
    context: Context,
    val session: KeyboardViewHolder,
    source: SessionSource,
) {

    /**
     * Built only on first access, with this provider itself passed in alongside the source and
     * context.
     */
    val lazyProvider =
        lazy {
            BidTokenLazyProvider(
                source,
                context,
                this,
            )
        }

    var preferenceStore: o00oO0O? = null

    val activeTasks = Collections.synchronizedSet(LinkedHashSet<Any>())

    val ilrdDataForBidToken: IlrdSignal?
        get() {
            // Locking on session keeps ensureSession and the task hand-off of one caller from
            // interleaving with another caller's.
            synchronized(session) {
                session.ensureSession()
                val task = FontGridAdapter(session, null)
                session.coroutineRunner.runWith(
                    session.sessionKey,
                    task,
                )
            }

            // Read after the lock is released, so another thread may change it between the two
            // steps.
            val currentSession = session.currentSession
            if (currentSession != null) {
                // One snapshot feeds every count, so all values come from the same object.
                val snapshot = currentSession.snapshot()
                val sessionId = currentSession.sessionId()
                val sessionStartTs = currentSession.sessionStartTs()
                val ilrdMetricsDataDao = IlrdSignal(
                    sessionId,
                    sessionStartTs,
                    snapshot.lastImpressionTs,
                    snapshot.interstitialImpressionCount,
                    snapshot.rewardedImpressionCount,
                    snapshot.bannerImpressionCount,
                    snapshot.nativeImpressionCount,
                    snapshot.appOpenImpressionCount,
                )
                return ilrdMetricsDataDao
            }

            MolocoLogger.warn(
                "IlrdService",
                "provideDataForBidToken() Session is null",
            )
            return null
        }
}
