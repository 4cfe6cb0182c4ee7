/*
 * Routes each value collected from an upstream flow through one conversion or filter chosen by the
 * integer mode fixed at construction, then passes the result to the downstream collector. Every
 * branch first casts the value to the type that mode expects, so a value of the wrong type fails
 * with a ClassCastException instead of being skipped. Most branches forward at most one value for
 * each input, some drop inputs that fail a test, and mode 6 forwards a whole nested flow through
 * emitAllFrom. The collector holds no mutable state, so the same instance can take any number of
 * emit calls.
 */
package com.selrabex.fotoaikeyboard.flow

import com.selrabex.fotoaikeyboard.o000Ooo.Oooo0
import com.selrabex.fotoaikeyboard.o000Ooo.OoooO0
import com.selrabex.fotoaikeyboard.o000Ooo.OoooO0O
import com.selrabex.fotoaikeyboard.flow2.Oooo0o
import com.selrabex.fotoaikeyboard.flow2.Oooo0o0
import com.selrabex.fotoaikeyboard.flow2.o000000O
import com.selrabex.fotoaikeyboard.o0o00O0o.OooO0oo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.selrabex.fotoaikeyboard.oO0o0O0.OoooOoo
import com.selrabex.fotoaikeyboard.oO0o0O0.OooooOo
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOOoo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOo00
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOo0
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Collector that adapts, filters or unwraps each incoming value according to [mode]
 * before handing it to [downstream].
 */
class MappingFlowCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    /**
     * Passes the current continuation, the source flow and downstream to OooooOo.OooO0o0 inside
     * suspendCoroutineUninterceptedOrReturn, so this call either returns at once with that
     * helper's result or stays suspended until the helper resumes the continuation.
     */
    suspend fun emitAllFrom(source: Flow<*>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            OooooOo.OooO0o0(continuation, source, downstream)
        }
    }

    /**
     * Modes 0 through 12 each have a branch, and any other mode value falls through to the final
     * else branch.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Unwraps a data state, rethrows a final failure and rejects other states.
                val data = when (val state = value as OoooO0?) {
                    is com.selrabex.fotoaikeyboard.o000Ooo.Oooo0OO -> throw state.Wja3o2vx62
                    is com.selrabex.fotoaikeyboard.o000Ooo.DxDJysLV5r -> state.Wja3o2vx62
                    is Oooo0, is OoooO0O -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw com.selrabex.fotoaikeyboard.o000o00o.OooOoo0()
                }
                // Only the DxDJysLV5r state gets this far; a null value matches none of the is
                // checks and ends in the else throw.
                downstream.emit(data)
            }

            1 -> {
                val event = value as Oooo0o
                // The cast of event.Wja3o2vx62.OooOo0_2 to OoooOoo throws if that field holds
                // another type, and the OooOO0o result is nested as the first argument of OooOO0.
                val combined = com.selrabex.fotoaikeyboard.oO0o0O0.OooOO0(
                    com.selrabex.fotoaikeyboard.oO0o0O0.OooOO0o(
                        event.Wja3o2vx62.OooOo0_2 as OoooOoo,
                        com.selrabex.fotoaikeyboard.flow2.Oooo0OO(event, null)
                    ),
                    Oooo0o0(event, null)
                )
                // The two fields of previous are passed by position right after combined, so their
                // order has to match the o000000O constructor.
                val previous = event.HISPj7KHQ7
                downstream.emit(
                    o000000O(
                        combined,
                        previous.Wja3o2vx62,
                        previous.eyd3OXAZgV,
                        com.selrabex.fotoaikeyboard.OooOoO.OooOO0(event, 11)
                    )
                )
            }

            2 -> {
                // The first component is ignored: Pair(1, "a") emits "a", while Pair(1, null)
                // emits nothing.
                val second = (value as kotlin.Pair<*, *>).second
                if (second != null) {
                    downstream.emit(second)
                }
            }

            3 -> {
                // Converts a packed float size into pixel dimensions; sizes below half a pixel are skipped.
                val packed = (value as com.selrabex.fotoaikeyboard.OoooOoO.R7N8DF4OVS).HISPj7KHQ7_2
                // Three outcomes: a packed value equal to the eyd3OXAZgV constant maps straight to
                // the target eyd3OXAZgV constant with no threshold check; both components at or
                // above 0.5 build a dimension pair; anything else gives null. A NaN component
                // fails the >= comparison, so it is dropped here.
                val size: com.selrabex.fotoaikeyboard.o00OoOOO.R7N8DF4OVS? =
                    if (packed == com.selrabex.fotoaikeyboard.OoooOoO.R7N8DF4OVS.eyd3OXAZgV) {
                        com.selrabex.fotoaikeyboard.o00OoOOO.R7N8DF4OVS.eyd3OXAZgV
                    } else if (com.selrabex.fotoaikeyboard.OoooOoO.R7N8DF4OVS.DxDJysLV5r(packed) >= 0.5 &&
                        com.selrabex.fotoaikeyboard.OoooOoO.R7N8DF4OVS.Wja3o2vx62(packed) >= 0.5
                    ) {
                        val width = com.selrabex.fotoaikeyboard.OoooOoO.R7N8DF4OVS.DxDJysLV5r(packed)
                        val undefined: OooO0oo = com.selrabex.fotoaikeyboard.o00OoOOO.Wja3o2vx62.BsUTWEAMAI
                        // Positive infinity passes the 0.5 threshold and lands in the undefined
                        // branch, so a size of (Infinity, 20) becomes (undefined, dimension of
                        // OooOo0O(20)).
                        val widthDimension: OooO0oo = if (!width.isInfinite() && !width.isNaN()) {
                            com.selrabex.fotoaikeyboard.o00OoOOO.HISPj7KHQ7(
                                com.selrabex.fotoaikeyboard.utils2.HISPj7KHQ7.OooOo0O(
                                    com.selrabex.fotoaikeyboard.OoooOoO.R7N8DF4OVS.DxDJysLV5r(packed)
                                )
                            )
                        } else {
                            undefined
                        }
                        val height = com.selrabex.fotoaikeyboard.OoooOoO.R7N8DF4OVS.Wja3o2vx62(packed)
                        val heightDimension: OooO0oo = if (!height.isInfinite() && !height.isNaN()) {
                            com.selrabex.fotoaikeyboard.o00OoOOO.HISPj7KHQ7(
                                com.selrabex.fotoaikeyboard.utils2.HISPj7KHQ7.OooOo0O(
                                    com.selrabex.fotoaikeyboard.OoooOoO.R7N8DF4OVS.Wja3o2vx62(packed)
                                )
                            )
                        } else {
                            undefined
                        }
                        // Width comes first and height second.
                        com.selrabex.fotoaikeyboard.o00OoOOO.R7N8DF4OVS(widthDimension, heightDimension)
                    } else {
                        null
                    }
                if (size != null) {
                    downstream.emit(size)
                }
            }

            4 -> {
                // Converts packed integer bounds into pixel dimensions; zero bounds are skipped.
                val packed = (value as com.selrabex.fotoaikeyboard.o00000.HISPj7KHQ7).HISPj7KHQ7_2
                // Both integer components must be nonzero. After that each axis is decided on its
                // own: the DxDJysLV5r and eyd3OXAZgV flags on packed choose between that axis's
                // integer and the shared undefined dimension. Unlike mode 3, the integers are
                // wrapped with no OooOo0O step.
                val size: com.selrabex.fotoaikeyboard.o00OoOOO.R7N8DF4OVS? =
                    if (com.selrabex.fotoaikeyboard.o00000.HISPj7KHQ7.SJowARcXwM(packed) != 0 &&
                        com.selrabex.fotoaikeyboard.o00000.HISPj7KHQ7.cWbN6pumKk(packed) != 0
                    ) {
                        val hasWidth = com.selrabex.fotoaikeyboard.o00000.HISPj7KHQ7.DxDJysLV5r(packed)
                        val undefined: OooO0oo = com.selrabex.fotoaikeyboard.o00OoOOO.Wja3o2vx62.BsUTWEAMAI
                        val widthDimension: OooO0oo = if (hasWidth) {
                            com.selrabex.fotoaikeyboard.o00OoOOO.HISPj7KHQ7(
                                com.selrabex.fotoaikeyboard.o00000.HISPj7KHQ7.SJowARcXwM(packed)
                            )
                        } else {
                            undefined
                        }
                        val heightDimension: OooO0oo =
                            if (com.selrabex.fotoaikeyboard.o00000.HISPj7KHQ7.eyd3OXAZgV(packed)) {
                                com.selrabex.fotoaikeyboard.o00OoOOO.HISPj7KHQ7(
                                    com.selrabex.fotoaikeyboard.o00000.HISPj7KHQ7.cWbN6pumKk(packed)
                                )
                            } else {
                                undefined
                            }
                        com.selrabex.fotoaikeyboard.o00OoOOO.R7N8DF4OVS(widthDimension, heightDimension)
                    } else {
                        null
                    }
                if (size != null) {
                    downstream.emit(size)
                }
            }

            5 -> {
                // The value is forwarded only if the call to CoroutineLauncher.ensureActive with
                // the collector's current context returns normally.
                CoroutineLauncher.ensureActive(coroutineContext)
                downstream.emit(value)
            }

            // The nested flow itself is never emitted, and emit does not return until emitAllFrom
            // does.
            6 -> emitAllFrom(value as Flow<*>)

            7 -> {
                // Non-null values pass unchanged, and nulls are dropped.
                if (value != null) {
                    downstream.emit(value)
                }
            }

            8 -> {
                // A null, or an OooOo00 that is not an OooOOoo, is dropped, while a value of any
                // unrelated type throws at the first cast.
                val event = value as OooOo00?
                val matched = event as? OooOOoo
                if (matched != null) {
                    downstream.emit(matched)
                }
            }

            9 -> {
                // toInt truncates, so 0.9 becomes 0 and is dropped, while 1.5 becomes 1 and the
                // original 1.5 is forwarded. A Long of 4294967296 also converts to 0 and is
                // dropped.
                if ((value as Number).toInt() > 0) {
                    downstream.emit(value)
                }
            }

            10 -> {
                // Only a count of exactly 0 passes, and the original object is forwarded, not the
                // count.
                if ((value as com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOO0o).OooOOOo == 0) {
                    downstream.emit(value)
                }
            }

            11 -> {
                // Every recognised state yields a Boolean, with null, OooOOOO and OooOOo0 all
                // mapping to false. Any other subtype throws OooOoo0.
                val flag = when (val state = value as OooOOo?) {
                    is OooOOO -> state.HISPj7KHQ7.OooOoOO
                    is OooOOOo -> state.HISPj7KHQ7.OooOooO
                    is OooOOOO, is OooOOo0, null -> false
                    else -> throw com.selrabex.fotoaikeyboard.o000o00o.OooOoo0()
                }
                downstream.emit(flag)
            }

            12 -> {
                // Exactly one state is emitted for each input: 0 maps to the eyd3OXAZgV.HISPj7KHQ7
                // value, and every other count, negatives included, goes to DxDJysLV5r(count).
                val count = (value as com.selrabex.fotoaikeyboard.oO0OO0Oo.OooOO0o).OooOOOo
                val state: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.R7N8DF4OVS =
                    if (count == 0) {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.eyd3OXAZgV.HISPj7KHQ7
                    } else {
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.DxDJysLV5r(count)
                    }
                downstream.emit(state)
            }

            else -> {
                // A null holder emits null instead of being dropped, unlike modes 7 and 8.
                val holder =
                    value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOO0O?
                downstream.emit(holder?.OooOOOo)
            }
        }
    }
}
