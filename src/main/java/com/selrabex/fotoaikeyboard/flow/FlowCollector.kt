/*
 * Routes each value from a stream to one of many receivers, chosen by the integer type given at
 * construction, with data cast to the matching receiver class. emit dispatches on type. Types 1,
 * 2, 3 and 4 may pass the suspend marker back to the caller, and every other type updates its
 * receiver synchronously and returns Unit. collectAndEmit and collectFlow are resumable state
 * machines that reuse their continuation objects when they are called again with the high label
 * bit set. The data object must match the type, or the cast in that branch fails.
 */
package com.selrabex.fotoaikeyboard.flow

import com.selrabex.fotoaikeyboard.ads.AdEventHandler
import com.selrabex.fotoaikeyboard.channels.ChannelClosedException
import com.selrabex.fotoaikeyboard.channels.OutChannel
import com.selrabex.fotoaikeyboard.channels.SignalChannel
import com.selrabex.fotoaikeyboard.collect.CancelEvent
import com.selrabex.fotoaikeyboard.collect.EnterEvent
import com.selrabex.fotoaikeyboard.collect.ExitEvent
import com.selrabex.fotoaikeyboard.collect.FocusEvent
import com.selrabex.fotoaikeyboard.collect.InputEvent
import com.selrabex.fotoaikeyboard.collect.PressEvent
import com.selrabex.fotoaikeyboard.collect.ReleaseEvent
import com.selrabex.fotoaikeyboard.collect.UnfocusEvent
import kotlin.coroutines.Continuation
import com.selrabex.fotoaikeyboard.flow2.ChannelForwarder
import com.selrabex.fotoaikeyboard.flow2.ForwardContinuation
import com.selrabex.fotoaikeyboard.flow2.ForwardItem
import com.selrabex.fotoaikeyboard.flow2.RelayEmitContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.selrabex.fotoaikeyboard.latest.LatestHolder
import com.selrabex.fotoaikeyboard.latest.TrackedItem
import com.selrabex.fotoaikeyboard.motion.SliderState
import com.selrabex.fotoaikeyboard.payloads.Payload
import com.selrabex.fotoaikeyboard.registry.ActiveList
import com.selrabex.fotoaikeyboard.registry.ValueSink
import com.selrabex.fotoaikeyboard.relay.EmitTargets
import com.selrabex.fotoaikeyboard.results.ResultChecks
import kotlin.Unit
import com.selrabex.fotoaikeyboard.streams.EventStream
import com.selrabex.fotoaikeyboard.streams.MutableStateStream
import com.selrabex.fotoaikeyboard.streams.StateStream
import com.selrabex.fotoaikeyboard.streams.StreamCollector
import com.selrabex.fotoaikeyboard.sync.FinishedState
import com.selrabex.fotoaikeyboard.sync.SyncSession
import com.moloco.sdk.internal.publisher.Oooo00O
import com.moloco.sdk.internal.publisher.OoooO0O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o00Ooo

/**
 * data is stored untyped and is read as a different class in each branch of emit, so a mismatched
 * type and data pair fails only when a value arrives.
 */
class FlowCollector(@JvmField val data: Any?, @JvmField val type: Int) : StreamCollector {

    /**
     * The channel-only constructor selects type 3, which sends each value to that channel.
     */
    constructor(channel: OutChannel) : this(channel, 3)

    /**
     * Emits the payload to the EmitTargets flow first and then delivers it to the EmitTargets
     * sink, and either step may suspend. Label 1 is the resume after the flow emit and restores
     * the saved collector and payload. Label 2 is the resume after delivery and only checks for
     * failure.
     */
    fun collectAndEmit(value: Payload, completion: Continuation<*>?): Any? {
        var item: Payload = value
        val continuation: RelayEmitContinuation
        // reuse the continuation when resuming
        if (completion is RelayEmitContinuation && completion.label and Int.MIN_VALUE != 0) {
            // Clearing the Int.MIN_VALUE bit restores the real label; for example, a stored label
            // of Int.MIN_VALUE + 1 becomes 1.
            completion.label -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = RelayEmitContinuation(this, completion)
        }
        val result = continuation.result
        val suspended = COROUTINE_SUSPENDED
        val owner: FlowCollector
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val flow = (data as EmitTargets).flow as EventStream
                // The collector and payload are saved before the emit so the label 1 branch can
                // continue with them after a suspension.
                continuation.savedCollector = this
                continuation.savedValue = item
                continuation.label = 1
                if (flow.emit(item, continuation) === suspended) {
                    return suspended
                }
                owner = this
            }
            1 -> {
                item = continuation.savedValue
                owner = continuation.savedCollector
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val sink = (owner.data as EmitTargets).sink as ValueSink
        // The saved references are cleared before the last step because the label 2 branch no
        // longer reads them.
        continuation.savedCollector = null
        continuation.savedValue = null
        continuation.label = 2
        if (sink.deliver(item, continuation) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Sends the item to the ChannelForwarder's channel, suspending while the send is pending. A
     * ChannelClosedException, whether thrown at once or delivered on resume, is swallowed, so the
     * call still returns Unit.
     */
    fun collectFlow(value: ForwardItem, completion: Continuation<*>?): Any? {
        val continuation: ForwardContinuation
        if (completion is ForwardContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = ForwardContinuation(this, completion)
        }
        val result = continuation.result
        val suspended = COROUTINE_SUSPENDED
        when (continuation.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    val forwarder = data as ChannelForwarder
                    continuation.label = 1
                    if (forwarder.channel.send(continuation, value) === suspended) {
                        return suspended
                    }
                } catch (ignored: ChannelClosedException) {
                    // a closed channel drops the value
                }
            }
            1 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (ignored: ChannelClosedException) {
                    // a closed channel drops the value
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Each branch casts value and data to what that type expects; for example, type 6 turns a
     * numeric value such as 3 into 3.0f and stores it as the slider position.
     */
    override fun emit(value: Any?, completion: Continuation<*>?): Any? {
        when (type) {
            0 -> {
                collectLifecycle(value)
                return Unit
            }

            1 -> {
                return collectImpression(completion)
            }

            2 -> {
                return collectAndEmit(value as Payload, completion)
            }

            3 -> {
                val sent = (data as OutChannel).send(completion, value)
                // Only the suspend marker is passed through, and any other send result is replaced
                // by Unit.
                return if (sent !== COROUTINE_SUSPENDED) Unit else sent
            }

            4 -> {
                return collectFlow(value as ForwardItem, completion)
            }

            5 -> {
                val signal = value as Unit
                (data as SignalChannel).trySend(signal)
                return Unit
            }

            6 -> {
                val position = (value as Number).toFloat()
                (data as SliderState).position.setValue(position)
                return Unit
            }

            7 -> {
                val item = value as TrackedItem
                (data as LatestHolder).latest.set(item)
                return Unit
            }

            8 -> {
                (data as Oooo00O).Oooo0O0.a()
                return Unit
            }

            9 -> {
                (data as OoooO0O).a()
                return Unit
            }

            10 -> {
                (data as AdEventHandler).a()
                return Unit
            }

            11 -> {
                val flag = value as Boolean
                (data as StateStream).updateState(null, flag)
                return Unit
            }

            12 -> {
                val flag = value as Boolean
                val state = data as MutableStateStream as StateStream
                state.updateState(null, flag)
                return Unit
            }

            else -> {
                // This branch handles every type outside 0 to 12, and nothing is called when
                // adShowListener is null.
                val adShowListener = (data as o00Ooo).adShowListener
                adShowListener?.a()
                return Unit
            }
        }
    }

    // started events are kept in the list until their matching end event arrives
    private fun collectLifecycle(value: Any?) {
        // Removal goes by the event's origin, so an end event removes the start event it refers
        // to. Any other InputEvent subtype leaves the list unchanged.
        val event = value as InputEvent
        val list = data as ActiveList
        when (event) {
            is EnterEvent -> {
                list.add(event)
            }

            is ExitEvent -> {
                list.remove(event.origin)
            }

            is FocusEvent -> {
                list.add(event)
            }

            is UnfocusEvent -> {
                list.remove(event.origin)
            }

            is PressEvent -> {
                list.add(event)
            }

            is ReleaseEvent -> {
                list.remove(event.origin)
            }

            is CancelEvent -> {
                list.remove(event.origin)
            }
        }
    }

    /**
     * Refreshes the SyncSession with true unless its current state is a FinishedState. The result
     * is Unit unless the refresh suspends, in which case the suspend marker is returned so the
     * caller waits.
     */
    private fun collectImpression(completion: Continuation<*>?): Any? {
        val session = data as SyncSession
        val finished = session.state.current() is FinishedState
        var outcome: Any? = Unit
        if (!finished) {
            val refreshed = SyncSession.refresh(session, true, completion)
            if (refreshed === COROUTINE_SUSPENDED) {
                outcome = refreshed
            }
        }
        return outcome
    }

}
