/*
 * Runs one of ten suspend bodies, chosen by the id fixed at construction, through one shared
 * three-argument invoke and a resumable invokeSuspend. invoke never runs a body on the receiver.
 * It builds a fresh instance with the same id and captured value, loads its two inputs into the
 * OooOOo and OooOOoo slots, and calls invokeSuspend on that instance. invokeSuspend is a per-id
 * state machine whose position lives in OooOOo0, and it saves locals into the two slots before
 * each call that may suspend so that a resume can read them back. Bodies 0 and 2 to 5 emit into a
 * flow collector, body 1 builds and returns a new OoooO0O generation, and bodies 6 to 9 proceed a
 * context around a call or request object.
 */
package com.selrabex.fotoaikeyboard.o00O0Oo0

import android.os.Build
import android.util.Log

/**
 * Several suspend lambdas merged into one class; [OooOOOo] selects which body runs
 * and [OooOo00_2] holds the value that body captured.
 */
@Suppress("UNCHECKED_CAST")
class OooOO0 : com.selrabex.fotoaikeyboard.oO0OOo0.OyIbF7L6XB,
    com.selrabex.fotoaikeyboard.oO0Oo0o.cWbN6pumKk<Any?, Any?, Any?, Any?> {

    /**
     * First scratch slot, kept across suspensions. It holds the flow collector in bodies 0 and 2
     * to 5, the second invoke argument in bodies 6 to 8, the new source in body 1 and the context
     * in body 9. Bodies 3, 4, 5 and 9 null it before their last step.
     */
    @JvmField
    var OooOOo: Any? = null

    /**
     * Resume label of the state machine. It is 0 before the first run, and each body sets it
     * before a call that may suspend so that the next invokeSuspend continues after that call. A
     * label a body does not handle throws IllegalStateException.
     */
    @JvmField
    var OooOOo0: Int = 0

    /**
     * Second scratch slot. It holds the invoke's second argument in bodies 0, 2 to 5 and 9, and
     * the first argument in bodies 1 and 6 to 8. Bodies 6 to 8 later overwrite it with the caught
     * cause or the finished call, which a resume at label 2 reads back.
     */
    @JvmField
    var OooOOoo: Any? = null

    /**
     * Fixed per instance. invoke passes the same id to each instance it creates, except that any
     * id other than 0 to 8 produces an instance with id 9.
     */
    @JvmField
    val OooOOOo: Int

    /**
     * The type this value must have depends on the id. The general constructors accept Any?, so a
     * mismatch surfaces as a ClassCastException only when invoke or invokeSuspend casts it.
     */
    @JvmField
    val OooOo00_2: Any?

    constructor(completion: kotlin.coroutines.Continuation<Any?>?, captured: Any?, id: Int) : super(3, completion) {
        // invoke uses this completion-first constructor for ids 0, 2 and 4. The id is stored as
        // given, with no range check.
        OooOOOo = id
        OooOo00_2 = captured
    }

    constructor(
        function: com.selrabex.fotoaikeyboard.functions.R7N8DF4OVS<*, *, *>,
        completion: kotlin.coroutines.Continuation<Any?>?
    ) : super(3, completion) {
        // Fixes the id to 3, the one-input mapping body. The cast to OyIbF7L6XB runs here, so a
        // function of another type fails at construction.
        OooOOOo = 3
        OooOo00_2 = function as com.selrabex.fotoaikeyboard.oO0OOo0.OyIbF7L6XB
    }

    constructor(
        function: com.selrabex.fotoaikeyboard.oO0Oo0o.cWbN6pumKk<*, *, *, *>,
        completion: kotlin.coroutines.Continuation<Any?>?
    ) : super(3, completion) {
        // Fixes the id to 5, the two-input combining body, with the same construction-time cast as
        // the constructor above.
        OooOOOo = 5
        OooOo00_2 = function as com.selrabex.fotoaikeyboard.oO0OOo0.OyIbF7L6XB
    }

    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<Any?>?, id: Int) : super(3, completion) {
        // invoke uses this captured-first constructor for ids 1 and 6 to 9.
        OooOOOo = id
        OooOo00_2 = captured
    }

    /**
     * Takes two inputs plus the continuation. The receiver acts only as a template, so repeated
     * invocations never share slot or label state.
     */
    override fun invoke(first: Any?, second: Any?, completion: Any?): Any? {
        when (OooOOOo) {
            0 -> {
                val collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                val continuation = completion as kotlin.coroutines.Continuation<Any?>
                val lambda = OooOO0(continuation, OooOo00_2 as com.selrabex.fotoaikeyboard.oO0o0O0o.DxDJysLV5r, 0)
                lambda.OooOOo = collector
                lambda.OooOOoo = second
                // The new instance runs the body, not the receiver, so its label always starts at
                // 0.
                return lambda.invokeSuspend(kotlin.Unit)
            }
            // Body 1 ignores the second argument. Its first argument is the previous generation
            // and may be null on the first run.
            1 -> {
                val generation = first as OoooO0O?
                val continuation = completion as kotlin.coroutines.Continuation<Any?>
                val lambda = OooOO0(OooOo00_2 as OoooOo0, continuation, 1)
                lambda.OooOOoo = generation
                return lambda.invokeSuspend(kotlin.Unit)
            }
            2 -> {
                val collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                val continuation = completion as kotlin.coroutines.Continuation<Any?>
                val lambda = OooOO0(continuation, OooOo00_2 as OoooOo0, 2)
                lambda.OooOOo = collector
                lambda.OooOOoo = second
                return lambda.invokeSuspend(kotlin.Unit)
            }
            3 -> {
                val collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                val continuation = completion as kotlin.coroutines.Continuation<Any?>
                val lambda = OooOO0(OooOo00_2 as com.selrabex.fotoaikeyboard.functions.R7N8DF4OVS<*, *, *>, continuation)
                lambda.OooOOo = collector
                lambda.OooOOoo = second
                return lambda.invokeSuspend(kotlin.Unit)
            }
            4 -> {
                val collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                // The second argument must be an array, because body 4 later reads indexes 0 to 2
                // from it.
                val args = second as Array<Any?>
                val continuation = completion as kotlin.coroutines.Continuation<Any?>
                val lambda = OooOO0(continuation, OooOo00_2 as com.selrabex.fotoaikeyboard.functions.SJowARcXwM<*, *, *, *, *>, 4)
                lambda.OooOOo = collector
                lambda.OooOOoo = args
                return lambda.invokeSuspend(kotlin.Unit)
            }
            5 -> {
                val collector = first as kotlinx.coroutines.flow.FlowCollector<Any?>
                val args = second as Array<Any?>
                val continuation = completion as kotlin.coroutines.Continuation<Any?>
                val lambda = OooOO0(OooOo00_2 as com.selrabex.fotoaikeyboard.oO0Oo0o.cWbN6pumKk<*, *, *, *>, continuation)
                lambda.OooOOo = collector
                lambda.OooOOoo = args
                return lambda.invokeSuspend(kotlin.Unit)
            }
            // Bodies 6 to 8 store the first argument in OooOOoo and the second in OooOOo, the
            // reverse of bodies 0 and 2 to 5, and invokeSuspend reads them back in that order.
            6 -> {
                val context = first as com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                val continuation = completion as kotlin.coroutines.Continuation<Any?>
                val lambda = OooOO0(OooOo00_2 as com.selrabex.fotoaikeyboard.oOo0000O.OooOOO0, continuation, 6)
                lambda.OooOOoo = context
                lambda.OooOOo = second
                return lambda.invokeSuspend(kotlin.Unit)
            }
            7 -> {
                val context = first as com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                val response = second as com.selrabex.fotoaikeyboard.oOo000oo.eyd3OXAZgV
                val continuation = completion as kotlin.coroutines.Continuation<Any?>
                val lambda = OooOO0(OooOo00_2 as com.selrabex.fotoaikeyboard.oOo0000O.OooOOO0, continuation, 7)
                lambda.OooOOoo = context
                lambda.OooOOo = response
                return lambda.invokeSuspend(kotlin.Unit)
            }
            8 -> {
                val sender = first as com.selrabex.fotoaikeyboard.oOo0000O.OoooOOo
                val request = second as com.selrabex.fotoaikeyboard.oO00ooo.DxDJysLV5r
                val continuation = completion as kotlin.coroutines.Continuation<Any?>
                val lambda = OooOO0(OooOo00_2 as com.selrabex.fotoaikeyboard.oOo0000O.OooOOO0, continuation, 8)
                lambda.OooOOoo = sender
                lambda.OooOOo = request
                return lambda.invokeSuspend(kotlin.Unit)
            }
            else -> {
                val context = first as com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                val continuation = completion as kotlin.coroutines.Continuation<Any?>
                val lambda = OooOO0(OooOo00_2 as com.selrabex.fotoaikeyboard.ooOOOOoO.eyd3OXAZgV, continuation, 9)
                lambda.OooOOo = context
                lambda.OooOOoo = second
                return lambda.invokeSuspend(kotlin.Unit)
            }
        }
    }

    /**
     * Dispatches on the id and then on the label. It returns COROUTINE_SUSPENDED when a called
     * suspend function suspends. Otherwise it returns the body's result: the new OoooO0O for body
     * 1, the call for body 8, and Unit elsewhere unless the body throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Default result, returned when a body completes without suspending.
        var outcome: Any? = kotlin.Unit
        val captured = OooOo00_2
        when (OooOOOo) {
            0 -> {
                val suspended = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED
                when (OooOOo0) {
                    0 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        val collector = OooOOo as kotlinx.coroutines.flow.FlowCollector<Any?>
                        val data = OooOOoo as o000000O
                        val scope = captured as com.selrabex.fotoaikeyboard.oO0o0O0o.DxDJysLV5r
                        // The captured value and the invoke's second argument are paired into one
                        // Oooo0o, which is the only value emitted to the collector.
                        val wrapped = Oooo0o(scope, data)
                        // The label is set before emit so that a resume lands in branch 1, which
                        // only finishes with Unit.
                        OooOOo0 = 1
                        if (collector.emit(wrapped, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Builds the next generation from the previous one, which is null on the first run. It
            // creates a new source, loads the previous snapshot's state, picks a state and a
            // refresh key, cancels the previous generation and returns a fresh OoooO0O.
            1 -> {
                val suspended: Any = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED
                val fetcher = captured as OoooOo0
                val previous: OoooO0O?
                var state: o0000OO0?
                val source: com.selrabex.fotoaikeyboard.oO000Oo.eyd3OXAZgV
                when (OooOOo0) {
                    0, 1 -> {
                        val created: Any?
                        if (OooOOo0 == 0) {
                            com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                            previous = OooOOoo as OoooO0O?
                            val previousSource = if (previous != null) previous.HISPj7KHQ7.Wja3o2vx62_2 else null
                            OooOOoo = previous
                            OooOOo0 = 1
                            // Creates the new source from the fetcher and the previous snapshot's
                            // Wja3o2vx62_2, or from null when there is no previous generation.
                            // previous is saved in OooOOoo first so that a resume at label 1 can
                            // read it back.
                            created = OoooOo0.HISPj7KHQ7(fetcher, previousSource, this)
                            if (created === suspended) {
                                return suspended
                            }
                        } else {
                            // Resumed at label 1: the created source arrives as the resume result.
                            previous = OooOOoo as OoooO0O?
                            com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                            created = result
                        }
                        source = created as com.selrabex.fotoaikeyboard.oO000Oo.eyd3OXAZgV
                        // With no previous generation there is no state to carry over, and the
                        // later fallbacks are skipped.
                        if (previous == null) {
                            state = null
                        } else {
                            val previousSnapshot = previous.HISPj7KHQ7
                            // previous and the new source both go into the slots before the state
                            // load can suspend, because branch 2 rebuilds them only from there.
                            OooOOoo = previous
                            OooOOo = source
                            OooOOo0 = 2
                            // The state is read from the previous snapshot here, before that
                            // snapshot's OooO00o is cancelled near the end of the body.
                            val loadedState = previousSnapshot.BsUTWEAMAI(this)
                            if (loadedState === suspended) {
                                return suspended
                            }
                            state = loadedState as o0000OO0?
                        }
                    }
                    // Resumed after the state load: source and previous come from the slots, and
                    // the loaded state comes from the resume result.
                    2 -> {
                        source = OooOOo as com.selrabex.fotoaikeyboard.oO000Oo.eyd3OXAZgV
                        previous = OooOOoo as OoooO0O?
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        state = result as o0000OO0?
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Fall back to the previous generation's state when the new one has no pages or no anchor.
                val pages = (if (state != null) state.HISPj7KHQ7 else null) as Collection<*>?
                if ((pages == null || pages.isEmpty()) && previous != null) {
                    // The previous generation's stored state replaces the new one only if it has
                    // at least one page. For example, a loaded state with zero pages and a stored
                    // state with two pages yields the stored state.
                    val previousState = previous.Wja3o2vx62
                    if (previousState != null && !(previousState.HISPj7KHQ7 as Collection<*>).isEmpty()) {
                        state = previousState
                    }
                }
                // This runs after the page fallback, so a state chosen there can still be replaced
                // here. The previous stored state wins only when its own Wja3o2vx62 anchor is
                // non-null, whatever its page count.
                if ((if (state != null) state.Wja3o2vx62 else null) == null) {
                    val previousAnchor: Int? = previous?.Wja3o2vx62?.Wja3o2vx62
                    if (previousAnchor != null) {
                        state = previous?.Wja3o2vx62
                    }
                }
                // With no state at all, the key is the fetcher's Wja3o2vx62. A state that exists
                // but has no anchor gives null instead.
                val refreshKey: Any?
                if (state == null) {
                    refreshKey = fetcher.Wja3o2vx62
                } else {
                    val anchorPosition: Number? = state.Wja3o2vx62
                    if (anchorPosition != null) {
                        val position = anchorPosition.toInt()
                        // Looks up the page at the anchor position and uses its OooOOo0 plus one,
                        // or else its OooOOo minus one. For anchor 40 on a page with OooOOo0 = 3
                        // the key is 4. With OooOOo0 null and OooOOo = 5 it is also 4. With both
                        // null, or no page found, it is null.
                        val prevKey: Int? = state.HISPj7KHQ7(position)?.OooOOo0
                        if (prevKey != null) {
                            refreshKey = prevKey + 1
                        } else {
                            val nextKey: Int? = state.HISPj7KHQ7(position)?.OooOOo
                            refreshKey = if (nextKey != null) nextKey - 1 else null
                        }
                    } else {
                        refreshKey = null
                    }
                    // Logs the chosen key at DEBUG (level 3) only when the Paging tag is loggable.
                    // Logging happens only on the state branch, so the fetcher's default key is
                    // never logged.
                    if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                        val message = "Refresh key " + refreshKey + " returned from PagingSource " + source
                        Log.d("Paging", message, null)
                    }
                }
                // The previous snapshot's OooO00o and the previous generation's job are cancelled
                // only now, after the previous state has been read and the new source exists.
                if (previous != null) {
                    previous.HISPj7KHQ7.OooO00o.cancel(null)
                }
                if (previous != null) {
                    previous.eyd3OXAZgV.cancel(null)
                }
                val config: o000000 = fetcher.eyd3OXAZgV
                val retrySignal = fetcher.BsUTWEAMAI.OooOOo as OooOOOo
                val owner = captured as OoooOo0
                // A reference to refresh() on the captured OoooOo0, passed into the new snapshot
                // along with the key, source, config, retry signal and chosen state.
                val refreshReference = com.selrabex.fotoaikeyboard.SJowARcXwM.OooOo0o(
                    0,
                    owner, OoooOo0::class.java, "refresh", "refresh()V", 0, 2
                )
                val snapshot = o0ooOOo(refreshKey, source, config, retrySignal, state, refreshReference)
                // Each generation gets a fresh job, which the following run of this body cancels
                // as previous.eyd3OXAZgV.
                val job: com.selrabex.fotoaikeyboard.callbacks11.OoooOoo = com.selrabex.fotoaikeyboard.callbacks11.OooOo0O.DxDJysLV5r()
                // The chosen state, possibly inherited, is stored as Wja3o2vx62, which is where
                // the next generation's fallbacks look for it.
                return OoooO0O(snapshot, state, job)
            }
            // Turns a generation into one o000000O and emits it once. The o000000O carries the
            // snapshot's events, a receiver built from the fetcher and its retry holder, a
            // receiver built from the snapshot, and the fixed initial event HISPj7KHQ7.OooOOo.
            2 -> {
                val suspended = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED
                when (OooOOo0) {
                    0 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        val collector = OooOOo as kotlinx.coroutines.flow.FlowCollector<Any?>
                        val generation = OooOOoo as OoooO0O
                        val snapshot = generation.HISPj7KHQ7
                        val fetcher = captured as OoooOo0
                        val startAction = OoooOO0(2, null)
                        val pageEvents: com.selrabex.fotoaikeyboard.oO0o0O0.OooOO0o = snapshot.OooO0O0
                        // The snapshot's OooO0O0 events are passed to OooOoO together with the
                        // start action OoooOO0(2, null).
                        val events = com.selrabex.fotoaikeyboard.o0o0000o.OooOoO(2, pageEvents, startAction)
                        val retryHolder: com.selrabex.fotoaikeyboard.o00OOooo.eyd3OXAZgV = fetcher.BsUTWEAMAI
                        val uiReceiver = com.selrabex.fotoaikeyboard.o00OOooo.BsUTWEAMAI(fetcher, retryHolder)
                        val hintReceiver = com.selrabex.fotoaikeyboard.o00o00o.eyd3OXAZgV(generation.HISPj7KHQ7)
                        val initialEvent: HISPj7KHQ7 = HISPj7KHQ7.OooOOo
                        val data = o000000O(events, uiReceiver, hintReceiver, initialEvent)
                        // The label is set to 1 before emit, so a resume only finishes with Unit.
                        OooOOo0 = 1
                        if (collector.emit(data, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Applies the captured one-input suspend function to the invoke's second argument and
            // emits whatever it returns, including null.
            3 -> {
                val suspended = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED
                val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
                val mapped: Any?
                when (OooOOo0) {
                    0 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        collector = OooOOo as kotlinx.coroutines.flow.FlowCollector<Any?>
                        val input = OooOOoo
                        // The collector is saved again because the mapping call may suspend, and
                        // branch 1 reads it from OooOOo.
                        OooOOo = collector
                        OooOOo0 = 1
                        mapped = (captured as com.selrabex.fotoaikeyboard.functions.R7N8DF4OVS<Any?, Any?, Any?>)
                            .invoke(input, this)
                        if (mapped === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = OooOOo as kotlinx.coroutines.flow.FlowCollector<Any?>
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        mapped = result
                    }
                    // Label 2 means the final emit suspended and has now completed.
                    2 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The collector slot is cleared before the final emit, since no later branch reads
                // it; the local still holds it.
                OooOOo = null
                OooOOo0 = 2
                if (collector.emit(mapped, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            // Same flow as body 3, but the captured function takes three inputs from indexes 0, 1
            // and 2 of the array. An array shorter than three throws
            // ArrayIndexOutOfBoundsException before any call.
            4 -> {
                val suspended = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED
                val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
                val combined: Any?
                when (OooOOo0) {
                    0 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        collector = OooOOo as kotlinx.coroutines.flow.FlowCollector<Any?>
                        val args = OooOOoo as Array<Any?>
                        val firstArg = args[0]
                        val secondArg = args[1]
                        val thirdArg = args[2]
                        OooOOo = collector
                        OooOOo0 = 1
                        combined = (captured as com.selrabex.fotoaikeyboard.functions.SJowARcXwM<Any?, Any?, Any?, Any?, Any?>)
                            .invoke(firstArg, secondArg, thirdArg, this)
                        if (combined === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = OooOOo as kotlinx.coroutines.flow.FlowCollector<Any?>
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        combined = result
                    }
                    2 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                OooOOo = null
                OooOOo0 = 2
                if (collector.emit(combined, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            // Same flow as body 4, with a two-input function reading indexes 0 and 1. Any further
            // array entries are ignored.
            5 -> {
                val suspended = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED
                val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
                val combined: Any?
                when (OooOOo0) {
                    0 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        collector = OooOOo as kotlinx.coroutines.flow.FlowCollector<Any?>
                        val args = OooOOoo as Array<Any?>
                        val firstArg = args[0]
                        val secondArg = args[1]
                        OooOOo = collector
                        OooOOo0 = 1
                        combined = (captured as com.selrabex.fotoaikeyboard.oO0Oo0o.cWbN6pumKk<Any?, Any?, Any?, Any?>)
                            .invoke(firstArg, secondArg, this)
                        if (combined === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = OooOOo as kotlinx.coroutines.flow.FlowCollector<Any?>
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        combined = result
                    }
                    2 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                OooOOo = null
                OooOOo0 = 2
                if (collector.emit(combined, this) !== suspended) {
                    return outcome
                }
                return suspended
            }
            // Adds an entry built from the owner to the request's R7N8DF4OVS, then proceeds the
            // context with the subject. Any Throwable from these steps, or from handling the
            // resumed result, is normalized and handed with request data to OooOOO0.HISPj7KHQ7
            // before being thrown.
            6 -> {
                val suspended = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED
                val owner = captured as com.selrabex.fotoaikeyboard.oOo0000O.OooOOO0
                val context: com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                val caught: Throwable
                when (OooOOo0) {
                    0 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        context = OooOOoo as com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                        val subject = OooOOo
                        caught = try {
                            (context.OooOOOo as com.selrabex.fotoaikeyboard.oO00ooo.DxDJysLV5r).R7N8DF4OVS
                                .HISPj7KHQ7(
                                    com.selrabex.fotoaikeyboard.oOo0000O.OooOOOO.Wja3o2vx62_2,
                                    com.selrabex.fotoaikeyboard.wallpaper2.OooOo0(owner, 12)
                                )
                            // The context is saved before proceeding because branch 1 reads it
                            // back, and the failure path below needs its OooOOOo.
                            OooOOoo = context
                            OooOOo0 = 1
                            if (context.BsUTWEAMAI(this, subject) === suspended) {
                                return suspended
                            }
                            return outcome
                        } catch (t: Throwable) {
                            t
                        }
                    }
                    1 -> {
                        context = OooOOoo as com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                        // On resume, anything thrown while handling the result is caught the same
                        // way as in branch 0.
                        caught = try {
                            com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                            return outcome
                        } catch (t: Throwable) {
                            t
                        }
                    }
                    // Resuming at label 2 rethrows the cause saved in OooOOoo.
                    2 -> {
                        val failure = OooOOoo as Throwable
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        throw failure
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Normalization through Wja3o2vx62.Wja3o2vx62 happens once, so the handler and the
                // throw below use the same cause object.
                val cause = com.selrabex.fotoaikeyboard.oOo000o0.Wja3o2vx62.Wja3o2vx62(caught)
                val request = context.OooOOOo as com.selrabex.fotoaikeyboard.oO00ooo.DxDJysLV5r
                val attributeKey = com.selrabex.fotoaikeyboard.oOo0000O.OooOOOO.HISPj7KHQ7
                val requestData = com.selrabex.fotoaikeyboard.oOo0000O.OooOOO(request)
                // The cause is stored and the label set to 2 before the handler is called, so a
                // resume after the handler ends in this cause being thrown.
                OooOOoo = cause
                OooOOo0 = 2
                com.selrabex.fotoaikeyboard.oOo0000O.OooOOO0.HISPj7KHQ7(owner, cause, requestData, this)
                if (outcome !== suspended) {
                    throw cause
                }
                return suspended
            }
            // Mirrors body 6 for a response. It proceeds the context with the response. On any
            // Throwable it passes the normalized cause and the BsUTWEAMAI() data of the context's
            // call object to the same handler, then throws the cause.
            7 -> {
                val suspended = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED
                val context: com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                val caught: Throwable
                when (OooOOo0) {
                    0 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        context = OooOOoo as com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                        val response = OooOOo as com.selrabex.fotoaikeyboard.oOo000oo.eyd3OXAZgV
                        caught = try {
                            OooOOoo = context
                            OooOOo0 = 1
                            if (context.BsUTWEAMAI(this, response) === suspended) {
                                return suspended
                            }
                            return outcome
                        } catch (t: Throwable) {
                            t
                        }
                    }
                    1 -> {
                        context = OooOOoo as com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                        caught = try {
                            com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                            return outcome
                        } catch (t: Throwable) {
                            t
                        }
                    }
                    2 -> {
                        val failure = OooOOoo as Throwable
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        throw failure
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val cause = com.selrabex.fotoaikeyboard.oOo000o0.Wja3o2vx62.Wja3o2vx62(caught)
                // The data comes from context.OooOOOo read as a call object, unlike body 6, which
                // wraps the request with OooOOO.
                val responseData: com.selrabex.fotoaikeyboard.oO00ooo.Wja3o2vx62 =
                    (context.OooOOOo as com.selrabex.fotoaikeyboard.oO00ooO0.eyd3OXAZgV).BsUTWEAMAI()
                OooOOoo = cause
                OooOOo0 = 2
                com.selrabex.fotoaikeyboard.oOo0000O.OooOOO0.HISPj7KHQ7(
                    captured as com.selrabex.fotoaikeyboard.oOo0000O.OooOOO0,
                    cause, responseData, this
                )
                if (outcome !== suspended) {
                    throw cause
                }
                return suspended
            }
            // Sends the request through the sender and reads the resulting call's R7N8DF4OVS()
            // response. It passes that response to OooOOO0.Wja3o2vx62 and returns the call itself.
            8 -> {
                val suspended: Any = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED
                val sent: Any?
                when (OooOOo0) {
                    0 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        val sender = OooOOoo as com.selrabex.fotoaikeyboard.oOo0000O.OoooOOo
                        val request = OooOOo as com.selrabex.fotoaikeyboard.oO00ooo.DxDJysLV5r
                        // The sender slot is cleared before the send, since nothing afterwards
                        // reads it.
                        OooOOoo = null
                        OooOOo0 = 1
                        sent = sender.HISPj7KHQ7(request, this)
                        if (sent === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        sent = result
                    }
                    2 -> {
                        val finishedCall = OooOOoo as com.selrabex.fotoaikeyboard.oO00ooO0.eyd3OXAZgV
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        return finishedCall
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val call = sent as com.selrabex.fotoaikeyboard.oO00ooO0.eyd3OXAZgV
                val response: com.selrabex.fotoaikeyboard.coroutines.Wja3o2vx62 = call.R7N8DF4OVS()
                // The call is saved with label 2 so that, if the response step suspends, the
                // resume in branch 2 can still return it.
                OooOOoo = call
                OooOOo0 = 2
                if (com.selrabex.fotoaikeyboard.oOo0000O.OooOOO0.Wja3o2vx62(
                        captured as com.selrabex.fotoaikeyboard.oOo0000O.OooOOO0,
                        response, this
                    ) !== suspended
                ) {
                    return call
                }
                return suspended
            }
            else -> {
                // Requires the subject to be an eyd3OXAZgV call. A non-null value of another type
                // throws IllegalStateException naming its class, while null throws
                // NullPointerException from the !! while that message is being built.
                val suspended = com.selrabex.fotoaikeyboard.oO0OOOo.HISPj7KHQ7.COROUTINE_SUSPENDED
                val subject: Any?
                val context: com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                val executed: Any?
                when (OooOOo0) {
                    0 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        context = OooOOo as com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                        subject = OooOOoo
                        if (subject !is com.selrabex.fotoaikeyboard.oO00ooO0.eyd3OXAZgV) {
                            val message = "Error: HttpClientCall expected, but found " + subject + "(" +
                                com.selrabex.fotoaikeyboard.functions2.OooOo0O.HISPj7KHQ7(subject!!.javaClass) + ")."
                            throw IllegalStateException(message)
                        }
                        // Runs the captured object's OooOo0o pipeline on the call's current
                        // response, passing outcome (still Unit) as the first argument.
                        val pipeline: com.selrabex.fotoaikeyboard.oO0O00O.DxDJysLV5r =
                            (captured as com.selrabex.fotoaikeyboard.ooOOOOoO.eyd3OXAZgV).OooOo0o
                        val response: com.selrabex.fotoaikeyboard.coroutines.Wja3o2vx62 = subject.R7N8DF4OVS()
                        // Context and subject are saved before the pipeline can suspend, because
                        // branch 1 rebuilds both from the slots.
                        OooOOo = context
                        OooOOoo = subject
                        OooOOo0 = 1
                        executed = pipeline.HISPj7KHQ7(outcome, response, this)
                        if (executed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        subject = OooOOoo
                        context = OooOOo as com.selrabex.fotoaikeyboard.oO0O00O.BsUTWEAMAI
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        executed = result
                    }
                    2 -> {
                        com.selrabex.fotoaikeyboard.util.OyIbF7L6XB.OooOooo(result)
                        return outcome
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val newResponse = executed as com.selrabex.fotoaikeyboard.coroutines.Wja3o2vx62
                val call = subject as com.selrabex.fotoaikeyboard.oO00ooO0.eyd3OXAZgV
                // The pipeline's result replaces the call's OooOOo response before the context
                // proceeds with the same call.
                call.OooOOo = newResponse
                // The slots are cleared since nothing after the final proceed reads them; a resume
                // at label 2 only finishes with Unit.
                OooOOo = null
                OooOOoo = null
                OooOOo0 = 2
                if (context.BsUTWEAMAI(this, subject) !== suspended) {
                    return outcome
                }
                return suspended
            }
        }
    }
}
