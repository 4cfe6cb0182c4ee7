/*
 * Holds static helpers on a companion object and a few abstract instance hooks. The largest helper
 * is CountdownTimer, which draws a countdown ring and its number straight against the Compose
 * Composer: it tracks which arguments changed, remembers state and effects in slots, and emits one
 * Box node holding a Canvas and a Text. The smaller helpers pack floats into longs, check index
 * ranges, build ad errors and read ad child settings, read and write token preferences, query the
 * GL texture limit, wrap serializers, and build or parse instrument log records whose file-name
 * prefixes match each other. On the instance side, decode checks the ByteBuffer layout before
 * handing it to the subclass's decodeBuffer.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.selrabex.fotoaikeyboard.predict

import android.app.ActionBar
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.facebook.FacebookSdk
import com.facebook.appevents.OooO0OO
import com.facebook.appevents.ResourceUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.selrabex.fotoaikeyboard.animation.Animatables
import com.selrabex.fotoaikeyboard.await.Awaitable
import com.selrabex.fotoaikeyboard.await.AwaitableImpl
import com.selrabex.fotoaikeyboard.canvas.Canvases
import androidx.core.content.ContextCompat
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.media3.extractor.metadata.MetadataInputBuffer
import com.selrabex.fotoaikeyboard.device.Platform
import com.selrabex.fotoaikeyboard.draw.Clips
import com.selrabex.fotoaikeyboard.foundation.Backgrounds
import com.selrabex.fotoaikeyboard.functions.Function1
import com.selrabex.fotoaikeyboard.functions.Function2
import com.selrabex.fotoaikeyboard.geometry.OffsetPacked
import com.selrabex.fotoaikeyboard.graphics.Colors
import com.selrabex.fotoaikeyboard.helpers.Helpers
import androidx.compose.ui.input.pointer.InternalPointerEvent
import com.selrabex.fotoaikeyboard.instrument.InstrumentData
import com.selrabex.fotoaikeyboard.instrument.InstrumentType
import com.selrabex.fotoaikeyboard.shared.Invoker
import com.selrabex.fotoaikeyboard.lang.UnsignedInt
import com.selrabex.fotoaikeyboard.layout.BoxLayout
import com.selrabex.fotoaikeyboard.layout.Modifiers
import com.selrabex.fotoaikeyboard.layoutnode.Materializers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle.State as LifecycleState
import com.selrabex.fotoaikeyboard.material.Texts
import androidx.compose.material.Typography
import androidx.compose.material.LocalTypography
import androidx.compose.ui.layout.MeasurePolicy
import androidx.media3.common.Metadata
import com.selrabex.fotoaikeyboard.node.NodeFactory
import com.selrabex.fotoaikeyboard.node.NodeUpdaters
import com.selrabex.fotoaikeyboard.observers.StartedObserver
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PointerEvent
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import com.selrabex.fotoaikeyboard.progress.Easings
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import com.selrabex.fotoaikeyboard.instrument.InstrumentFiles
import androidx.compose.runtime.Composer
import com.selrabex.fotoaikeyboard.runtime.Effects
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import com.selrabex.fotoaikeyboard.runtime.ScopeHolder
import com.selrabex.fotoaikeyboard.saveable.SaveableCalls
import androidx.compose.ui.semantics.semantics
import com.selrabex.fotoaikeyboard.serialization.UnionMapSerializer as KeyValueSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.builtins.serializer
import com.selrabex.fotoaikeyboard.shape.Shapes
import com.selrabex.fotoaikeyboard.text.StringUtils2
import com.selrabex.fotoaikeyboard.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.util.Assertions
import io.ktor.util.StringValuesBuilder
import com.moloco.sdk.internal.ortb.model.OooO0oo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OoooO0O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.DxDJysLV5r
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.OooO00o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.OooO0Oo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.OooO0o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.OooO0o0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.OooO0oO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.cWbN6pumKk
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

/**
 * Subclasses supply decodeBuffer, the font callbacks and write; the companion members need no
 * instance and are exposed to Java as statics.
 */
abstract class ComposeUtils {
    companion object {

        /**
         * Every start call on the composer is matched by an end call in reverse order, ending with
         * endRestartGroup, and the group keys must stay fixed so slots line up across
         * recompositions. When the body runs with defaults, the caller's strokeWidth,
         * lifecycleOwner and coroutineScope are replaced.
         */
        @JvmStatic
        public fun CountdownTimer(
            color: Long,
            textColor: Long,
            modifier: Modifier,
            strokeWidth: Float,
            padding: Float,
            lifecycleOwner: LifecycleOwner?,
            coroutineScope: CoroutineScope?,
            totalSeconds: Int,
            remainingSeconds: Int,
            composer: Composer,
            changed: Int
        ) {
            // This value is not a parameter, but it gets its own change-tracking slot and also
            // keys the remembered tick lambda.
            val timerKey = OooO00o.OooOOoo
            // Opens the restart group that endRestartGroup at the end closes. The scope returned
            // there lets this call be re-run by itself.
            composer.startRestartGroup(806078257)
            // Change-tracking bits of the parameters
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(color)) 4 else 2) or changed
            } else {
                // Each parameter owns a 3-bit slot in dirty. If the caller left a slot at zero,
                // the composer compares the value and writes 4 when it changed or 2 when it is the
                // same. For example, a changed color gives dirty and 0xe equal to 4.
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(textColor)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            // The strokeWidth slot is set without calling composer.changed.
            dirty = dirty or 0xc00
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changed(padding)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                // timerKey fills the slot at 0x70000 even though it is read from OooO00o rather
                // than passed in.
                dirty = dirty or (if (composer.changed(timerKey)) 131072 else 65536)
            }
            // Sets the lifecycleOwner and coroutineScope slots without comparing those values.
            dirty = dirty or 0x480000
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.changed(totalSeconds)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.changed(remainingSeconds)) 536870912 else 268435456)
            }
            var strokeWidthValue = strokeWidth
            val lifecycleOwnerValue: LifecycleOwner?
            val coroutineScopeValue: CoroutineScope?
            if ((dirty and 0x5b6db6db) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                lifecycleOwnerValue = lifecycleOwner
                coroutineScopeValue = coroutineScope
            } else {
                composer.startDefaults()
                val empty: Any = Composer.Empty
                val dirtyDefaults: Int
                // Bit 1 of changed says the caller already resolved defaults. If the composer
                // still trusts them, the passed values are kept and the default group is skipped.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    lifecycleOwnerValue = lifecycleOwner
                    coroutineScopeValue = coroutineScope
                    // Clears bits 19 to 24, which are the lifecycleOwner and coroutineScope slots,
                    // so later forwarding does not carry their change state.
                    dirtyDefaults = dirty and 0xfe07ffff.toInt()
                } else {
                    // Default values
                    strokeWidthValue = 7f
                    // The owner comes from the composition local, whatever lifecycleOwner the
                    // caller passed.
                    lifecycleOwnerValue = composer.consume(LocalLifecycleOwner) as LifecycleOwner?
                    composer.startReplaceableGroup(773894976)
                    composer.startReplaceableGroup(-492369756)
                    // The scope is created only when the slot is empty, so the same ScopeHolder
                    // and coroutine scope survive every recomposition at this call site.
                    var scopeSlot: Any? = composer.rememberedValue()
                    if (scopeSlot === empty) {
                        val compositionScope = Effects.createCompositionScope(EmptyCoroutineContext, composer)
                        val holder = ScopeHolder(compositionScope)
                        composer.updateRememberedValue(holder)
                        scopeSlot = holder
                    }
                    composer.endReplaceableGroup()
                    coroutineScopeValue = (scopeSlot as ScopeHolder).scope
                    composer.endReplaceableGroup()
                    dirtyDefaults = dirty and 0xfe07ffff.toInt()
                }
                composer.endDefaults()
                composer.startReplaceableGroup(1157296644)
                // The active flag is rebuilt as true whenever the lifecycle owner differs from the
                // last composition, so a new owner always starts active.
                val ownerChanged = composer.changed(lifecycleOwnerValue)
                var activeSlot: Any? = composer.rememberedValue()
                if (ownerChanged || activeSlot === empty) {
                    activeSlot = Effects.mutableStateOf(true)
                    composer.updateRememberedValue(activeSlot)
                }
                composer.endReplaceableGroup()
                val activeState = activeSlot as MutableState<Any?>
                // Progress is kept through saved instance state. OooO00o.OooOOo is passed as the
                // saver or initializer, and there are no keys.
                val progressState = SaveableCalls.rememberSaveable2(arrayOf<Any>(), OooO00o.OooOOo, composer) as MutableState<Any?>
                // The target is remaining over total, with both read as unsigned and then capped
                // by the saved progress, so it never goes above what was last shown. For example,
                // 15 of 30 gives 0.5, and a saved 0.4 lowers it to 0.4.
                val targetProgress = (
                    remainingSeconds.toUInt().toDouble().toFloat() /
                        totalSeconds.toUInt().toDouble().toFloat()).coerceAtMost(
                    (progressState.value as Number).toFloat()
                )
                composer.startReplaceableGroup(-492369756)
                var animatableSlot: Any? = composer.rememberedValue()
                // The Animatable is built once from the first target only. Later changes to the
                // target reach it through the launched effect, not through this slot.
                if (animatableSlot === empty) {
                    animatableSlot = Animatables.animatable(targetProgress)
                    composer.updateRememberedValue(animatableSlot)
                }
                composer.endReplaceableGroup()
                val progress = animatableSlot as Animatable<*, *>
                // Each composition writes the current animated value back into saved state, so a
                // restored timer resumes from the displayed progress.
                progressState.value = (progress.value as Number).toFloat()
                val isActive = activeState.value as Boolean
                // The effect restarts whenever the active flag or remainingSeconds changes.
                // OooO0Oo receives the Animatable, the target, the seconds and the active state.
                Effects.launchedEffect(
                    isActive,
                    UnsignedInt(remainingSeconds),
                    OooO0Oo(progress, targetProgress, remainingSeconds, activeState, null),
                    composer
                )
                val remainingKey = UnsignedInt(remainingSeconds)
                val rememberKey = UnsignedInt(remainingSeconds)
                composer.startReplaceableGroup(511388516)
                // Both keys are compared, so the tick lambda OooO0o0 is rebuilt when timerKey or
                // remainingSeconds changes.
                val remainingChanged = composer.changed(rememberKey)
                val keysChanged = composer.changed(timerKey) or remainingChanged
                var tickSlot: Any? = composer.rememberedValue()
                if (keysChanged || tickSlot === empty) {
                    tickSlot = OooO0o0(remainingSeconds, null)
                    composer.updateRememberedValue(tickSlot)
                }
                composer.endReplaceableGroup()
                // The tick lambda runs as a launched effect keyed only on remainingSeconds.
                Effects.launchedEffectOf(composer, tickSlot as Function2, remainingKey)
                // The disposable effect is keyed on the resolved owner. DxDJysLV5r gets the owner,
                // the scope, the Animatable and the active flag, and its last argument is 1.
                Effects.disposableEffect(
                    lifecycleOwnerValue,
                    DxDJysLV5r(lifecycleOwnerValue, coroutineScopeValue, progress, activeState, 1),
                    composer
                )
                val center: Alignment = Alignments.Center
                // Modifiers apply in order: padding first, then a clip to 20 percent rounded
                // corners, then a background at 0.9 alpha. Because of this order, the padding sits
                // outside the painted background.
                val backgroundModifier: Modifier = Backgrounds.background(
                    Clips.clip(Modifiers.padding(modifier, padding), Shapes.roundedCornerPercent(20)),
                    Colors.copyWithAlpha(Colors.BACKGROUND, 0.9f),
                    Shapes.RECTANGLE
                )
                composer.startReplaceableGroup(1157296644)
                // The semantics lambda is remembered under a constant string key, so after its
                // first creation it is reused.
                val containerChanged = composer.changed("timer_container")
                var containerSemantics: Any? = composer.rememberedValue()
                if (containerChanged || containerSemantics === empty) {
                    containerSemantics = cWbN6pumKk(1, 2)
                    composer.updateRememberedValue(containerSemantics)
                }
                composer.endReplaceableGroup()
                val containerModifier: Modifier =
                    backgroundModifier.semantics(false, containerSemantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit)
                composer.startReplaceableGroup(733328855)
                // The measure policy centers children and does not propagate minimum constraints,
                // matching a Box with center alignment.
                val measurePolicy: MeasurePolicy = BoxLayout.rememberMeasurePolicy(center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(LocalDensity) as Density?
                val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection?
                val viewConfiguration = composer.consume(LocalViewConfiguration) as ViewConfiguration?
                val factory: NodeFactory = NodeUpdaters.CONSTRUCTOR
                val materializer: Invoker = Materializers.materializerOf(containerModifier)
                // Emits the Box node inline. A new node is created only while inserting; otherwise
                // the existing node is reused and its properties are re-set below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy, density and layout direction are written through node updaters
                // on every pass; whether each write takes effect is left to
                // Effects.setNodeProperty.
                Effects.setNodeProperty(composer, NodeUpdaters.SET_MEASURE_POLICY, measurePolicy)
                Effects.setNodeProperty(composer, NodeUpdaters.SET_DENSITY, density)
                Effects.setNodeProperty(composer, NodeUpdaters.SET_LAYOUT_DIRECTION, layoutDirection)
                // Applies the materialized container modifier to the node after the view
                // configuration is set.
                Helpers.applyMaterializer(
                    0,
                    materializer,
                    Helpers.updateViewConfiguration(
                        composer,
                        viewConfiguration,
                        NodeUpdaters.SET_VIEW_CONFIGURATION,
                        composer
                    ),
                    composer,
                    2058660585
                )
                composer.startReplaceableGroup(-2137368960)
                val emptyModifier: Modifier = Modifier
                // The canvas fills the Box. OooO0o is handed the ring color, the resolved stroke
                // width, the Animatable and the text color.
                Canvases.canvas(
                    Modifiers.fillMaxSize(emptyModifier),
                    OooO0o(color, strokeWidthValue, progress, textColor),
                    composer,
                    6
                )
                // Shown as an unsigned decimal, so a negative count such as -1 displays as
                // 4294967295.
                val text = Integer.toUnsignedString(remainingSeconds)
                val textStyle: TextStyle =
                    composer.consume(LocalTypography).caption
                // The font size comes from HISPj7KHQ7.Wja3o2vx62 rather than from the caption
                // style.
                val textSize = HISPj7KHQ7.Wja3o2vx62
                composer.startReplaceableGroup(1157296644)
                val textChanged = composer.changed("countdown_timer_text")
                var textSemantics: Any? = composer.rememberedValue()
                if (textChanged || textSemantics === empty) {
                    textSemantics = cWbN6pumKk(1, 3)
                    composer.updateRememberedValue(textSemantics)
                }
                composer.endReplaceableGroup()
                val textModifier: Modifier = emptyModifier.semantics(false, textSemantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit)
                // Shifting dirtyDefaults left by 3 and masking with 0x380 moves textColor's slot
                // (0x70) into the slot this text call reads for its color.
                Texts.text(
                    0,
                    1,
                    ((dirtyDefaults shl 3) and 0x380) or 0xc00,
                    3072,
                    24048,
                    textColor,
                    textSize,
                    0L,
                    0L,
                    composer,
                    TextAlign(3),
                    null,
                    textModifier,
                    null,
                    null,
                    null,
                    textStyle,
                    null,
                    text,
                    false
                )
                // These four ends close, in reverse, the groups opened with keys -2137368960,
                // -1323940314 and 733328855, and the node. The last end closes the outer group.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // A null result means nothing in the body was read that could trigger a restart.
            // Otherwise OooO0oO captures the resolved stroke width, owner and scope, so a restart
            // does not re-resolve them.
            val endRestartGroup: ScopeUpdateScope? = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(OooO0oO(
                    color,
                    textColor,
                    modifier,
                    strokeWidthValue,
                    padding,
                    lifecycleOwnerValue,
                    coroutineScopeValue,
                    totalSeconds,
                    remainingSeconds,
                    changed
                ))
            }
        }

        /**
         * Copies seven fields positionally from the OooO0oo model into the OoooO0O constructor;
         * the order of the arguments is the mapping.
         */
        @JvmStatic
        public fun toRendererModel(model: OooO0oo): OoooO0O {
            return OoooO0O(model.HISPj7KHQ7, model.Wja3o2vx62, model.R7N8DF4OVS, model.DxDJysLV5r, model.BsUTWEAMAI, model.eyd3OXAZgV, model.cWbN6pumKk)
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        public fun packFloats(top: Float, below: Float): Long {
            // Example: 1.0f has bits 0x3F800000 and 2.0f has bits 0x40000000, so the result is
            // 0x3F80000040000000.
            val i2: Long = java.lang.Float.floatToIntBits(top).toLong() shl 32
            val i3: Long = java.lang.Float.floatToIntBits(below).toLong()
            // The mask keeps only the low 32 bits. Without it, a negative second float such as
            // -1.0f would sign-extend to ones and overwrite the first float.
            return i2 or (i3 and 4294967295L)
        }

        /**
         * Returns null at once for a view that is not a ViewGroup. The view's own id is never
         * checked, only its children and their subtrees through findViewById, and the first child
         * in index order wins.
         */
        @JvmStatic
        public fun findViewByIdRecursive(id: Int, view: View?): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (j in 0 until childCount) {
                val foundView: View? = view.getChildAt(j).findViewById(id)
                if (foundView != null) {
                    return foundView
                }
            }
            return null
        }

        /**
         * Valid indexes are 0 through size minus 1. For example, size 3 accepts 2 and rejects 3.
         */
        @JvmStatic
        public fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Unlike checkIndex, size itself is allowed, as for an insertion point. Size 3 accepts 3
         * and rejects 4.
         */
        @JvmStatic
        public fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order. Start 2, end 1, size 5 passes the bounds and then fails
         * order with IllegalArgumentException, while start 2, end 6 fails with
         * IndexOutOfBoundsException first.
         */
        @JvmStatic
        public fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
            }
            if (startIndex <= endIndex) {
                return
            }
            throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
        }

        /**
         * Builds an error with the Pangle mediation adapter domain, while createPangleSdkError
         * uses the SDK domain with the same code and message.
         */
        @JvmStatic
        public fun createPangleMediationError(error: Int, errorDescription: String?): AdError {
            return AdError(error, errorDescription, "com.google.ads.mediation.pangle")
        }

        @JvmStatic
        public fun createPangleSdkError(error: Int, errorDescription: String?): AdError {
            return AdError(error, errorDescription, "com.pangle.ads")
        }

        /**
         * Returned when isChildUser reports true; the code is fixed at 103.
         */
        @JvmStatic
        public fun createChildUserError(): AdError {
            return AdError(
                103,
                "MobileAds.getRequestConfiguration() indicates the user is a child. Pangle SDK V71 or higher does not support child users.",
                "com.google.ads.mediation.pangle"
            )
        }

        /**
         * The key is resolved from a string resource through OooO0OO.Oooo000, and the empty string
         * is passed with it to PreferenceStore.get; any non-string stored value fails the cast.
         */
        @JvmStatic
        public fun getEncodedToken(context: Context): String? {
            return PreferenceStore.get("", OooO0OO.Oooo000(R.string.pref_key_encoded_token, context)) as String?
        }

        /**
         * A GL query needs a current context, so this builds a throwaway display, config, pbuffer
         * surface and context, reads the limit, then unbinds and tears them down in reverse order.
         * If no config matches, it returns 0 without creating a surface.
         */
        @JvmStatic
        public fun queryMaxTextureSize(): Int {
            val display = EGL14.eglGetDisplay(0)
            val version = IntArray(2)
            EGL14.eglInitialize(display, version, 0, version, 1)
            val configAttributes = intArrayOf(12351, 12430, 12329, 0, 12352, 4, 12339, 1, 12344)
            val configs = arrayOfNulls<EGLConfig>(1)
            val configCount = IntArray(1)
            EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0)
            if (configCount[0] == 0) {
                return 0
            }
            val config = configs[0]
            val surface = EGL14.eglCreatePbufferSurface(display, config, intArrayOf(12375, 64, 12374, 64, 12344), 0)
            val contextAttributes = intArrayOf(12440, 2, 12344)
            val eglContext = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttributes, 0)
            // Binding the surface and context here is what lets the glGetIntegerv call below
            // return a real value.
            EGL14.eglMakeCurrent(display, surface, surface, eglContext)
            val maxTextureSize = IntArray(1)
            // 3379 is GL_MAX_TEXTURE_SIZE
            GLES20.glGetIntegerv(3379, maxTextureSize, 0)
            val noSurface = EGL14.EGL_NO_SURFACE
            // The context must be released before the surface and context are destroyed and the
            // display is terminated.
            EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroySurface(display, surface)
            EGL14.eglDestroyContext(display, eglContext)
            EGL14.eglTerminate(display)
            return maxTextureSize[0]
        }

        /**
         * Wraps only when the descriptor is not already nullable, so a serializer is never wrapped
         * twice.
         */
        @JvmStatic
        public fun asNullableSerializer(serializer: KSerializer<*>): KSerializer<*> {
            return if (!serializer.descriptor.isNullable) NullableSerializer(serializer as KSerializer<Any>) else serializer
        }

        /**
         * Either flag alone is enough: a child-directed tag of 1 returns true at once, and
         * otherwise the under-age-of-consent tag must also be 1.
         */
        @JvmStatic
        public fun isChildUser(): Boolean {
            val requestConfiguration: RequestConfiguration = MobileAds.getRequestConfiguration()
            val tagForChildDirectedTreatment =
                requestConfiguration.getTagForChildDirectedTreatment()
            if (tagForChildDirectedTreatment == 1) {
                return true
            }
            if (requestConfiguration.getTagForUnderAgeOfConsent() != 1) {
                return false
            }
            return true
        }

        /**
         * Reads the FCM token in the same way as getEncodedToken, but the key is resolved through
         * ResourceUtils.getString.
         */
        @JvmStatic
        public fun getFcmToken(context: Context): String? {
            return PreferenceStore.get("", ResourceUtils.getString(R.string.pref_key_fcm_token, context)) as String?
        }

        /**
         * Below the platform level that needs the runtime permission this is always true.
         * Otherwise it checks POST_NOTIFICATIONS and is true only for 0, the granted result.
         */
        @JvmStatic
        public fun hasNotificationPermission(context: Context): Boolean {
            return if (!Platform.REQUIRES_NOTIFICATION_PERMISSION) {
                true
            } else if (ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
                ) == 0
            ) {
                true
            } else {
                false
            }
        }

        /**
         * The type comes from the first matching prefix, checked in this order, and any other name
         * becomes Unknown. The contents are looked up by the bare file name, not the path.
         */
        @JvmStatic
        public fun parseCrashLogFile(file: File): InstrumentData {
            val data = InstrumentData()
            val name: String = file.name
            data.fileName = name
            data.type = if (StringUtils2.startsWith(name, "crash_log_", false)) {
                InstrumentType.CrashReport
            } else if (StringUtils2.startsWith(name, "shield_log_", false)) {
                InstrumentType.CrashShield
            } else if (StringUtils2.startsWith(name, "thread_check_log_", false)) {
                InstrumentType.ThreadCheck
            } else if (StringUtils2.startsWith(name, "analysis_log_", false)) {
                InstrumentType.Analysis
            } else if (StringUtils2.startsWith(name, "anr_log_", false)) {
                InstrumentType.AnrReport
            } else {
                InstrumentType.Unknown
            }
            val fileContents: JSONObject? = InstrumentFiles.readFile(name)
            // If nothing is read, the record keeps only its name and type. Missing keys fall back
            // to 0 or null.
            if (fileContents != null) {
                data.timestamp = fileContents.optLong("timestamp", 0L)
                data.appVersion = fileContents.optString("app_version", null)
                data.cause = fileContents.optString("reason", null)
                data.stackTrace = fileContents.optString("callstack", null)
                data.featureNames = fileContents.optJSONArray("feature_names")
            }
            return data
        }

        /**
         * Acts only when exactly one view under the root shows the action bar title and it is an
         * AppCompatTextView. Otherwise nothing changes, and a null item or icon is also skipped.
         */
        @JvmStatic
        public fun tintMenuIconToTitleColor(
            toolbar: View,
            ab: MenuItem?,
            toolbarTitle: ActionBar
        ) {
            val views: java.util.ArrayList<View> = java.util.ArrayList()
            toolbar.rootView.findViewsWithText(views, toolbarTitle.title, 1)
            if (views.size == 1 && views[0] is AppCompatTextView) {
                val titleTextView: AppCompatTextView = views[0] as AppCompatTextView
                val textColor: Int = titleTextView.currentTextColor
                if (ab != null) {
                    val icon: Drawable? = ab.icon
                    if (icon != null) {
                        // mutate stops the color filter from spreading to other users of the same
                        // drawable state.
                        icon.mutate()
                        icon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        }

        /**
         * Bit 1 of defaults picks a 300 ms duration and bit 4 picks Easings.DEFAULT. The delay is
         * always 0. When bit 4 is clear, easing must not be null or the !! throws.
         */
        @JvmStatic
        public fun <T> tweenSpec(
            durationMillis: Int,
            defaults: Int,
            easing: Easing?
        ): TweenSpec<T> {
            val duration: Int
            val easing2: Easing
            if (defaults and 1 != 0) {
                duration = 300
            } else {
                duration = durationMillis
            }
            if (defaults and 4 != 0) {
                easing2 = Easings.DEFAULT
            } else {
                easing2 = easing!!
            }
            return TweenSpec(duration, 0, easing2)
        }

        @JvmStatic
        public fun setApiTokenExpireTime(context: Context, ms: Long) {
            val key = OooO0OO.Oooo000(R.string.pref_key_api_token_expire_time_in_millis, context)
            PreferenceStore.put(ms, key)
        }

        /**
         * Only AwaitableImpl is accepted, and any other Awaitable fails the cast. Long.MAX_VALUE
         * as the timeout makes the wait effectively unbounded.
         */
        @JvmStatic
        public suspend fun awaitWithoutTimeout(awaitable: Awaitable): Any? {
            return (awaitable as AwaitableImpl).awaitWithTimeout(Long.MAX_VALUE)
        }

        /**
         * Bit 2 of defaults sets stiffness to 1500 and bit 4 sets the visibility threshold to
         * null. The damping ratio is always 1.0.
         */
        @JvmStatic
        public fun createSpring(
            stiffness: Float,
            visibilityThreshold: Any?,
            defaults: Int
        ): SpringSpec<Any?> {
            val stiffness2: Float
            val visibilityThreshold2: Any?
            if (defaults and 2 != 0) {
                stiffness2 = 1500.0f
            } else {
                stiffness2 = stiffness
            }
            if (defaults and 4 != 0) {
                visibilityThreshold2 = null
            } else {
                visibilityThreshold2 = visibilityThreshold
            }
            return SpringSpec(1.0f, stiffness2, visibilityThreshold2)
        }

        /**
         * The block sees the MotionEvent moved by minus the offset and, when cancel is true, with
         * its action set to cancel. After the block returns, the location and the original action
         * are put back on the same event.
         */
        @JvmStatic
        public fun invokeWithOffset(
            pointerEvent: PointerEvent,
            offset: Long,
            block: Function1,
            cancel: Boolean
        ) {
            val internalEvent: InternalPointerEvent? = pointerEvent.internalPointerEvent
            val event: MotionEvent? = if (internalEvent != null) {
                internalEvent.pointerInputEvent.motionEvent as MotionEvent?
            } else {
                null
            }
            // The pointer event must come from a real MotionEvent, or this throws.
            if (event == null) {
                throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
            }
            val action = event.action
            if (cancel) {
                // MotionEvent.ACTION_CANCEL
                event.action = 3
            }
            event.offsetLocation(-OffsetPacked.getX(offset), -OffsetPacked.getY(offset))
            block.invoke(event)
            // Undoes the earlier shift exactly. For example, an offset of (10, 5) moves a touch at
            // (30, 20) to (20, 15) for the block and then back to (30, 20).
            event.offsetLocation(OffsetPacked.getX(offset), OffsetPacked.getY(offset))
            event.action = action
        }

        /**
         * Only the record is built here; the file name has a prefix picked from the type's ordinal
         * plus the time in seconds. For example, 12345 ms gives the name prefix plus 12.json.
         */
        @JvmStatic
        public fun createCrashLog(e: Throwable?, type: InstrumentType): InstrumentData {
            val data = InstrumentData()
            data.type = type
            val context: Context = FacebookSdk.getApplicationContext()
            val packageName: String = context.packageName
            val versionName: String? = try {
                val packageInfo: PackageInfo? = context.packageManager.getPackageInfo(packageName, 0)
                if (packageInfo != null) {
                    packageInfo.versionName
                } else {
                    null
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                null
            }
            data.appVersion = versionName
            // The cause text comes from the innermost available link: the direct cause's string if
            // there is one, else the throwable's own string, and null when there is no throwable.
            data.cause = if (e == null) {
                null
            } else if (e.cause == null) {
                e.toString()
            } else {
                e.cause.toString()
            }
            var stackTraceJson: String? = null
            if (e != null) {
                // Frames of the throwable and every cause are flattened into one JSON array of
                // strings, outermost throwable first.
                val array = JSONArray()
                var current: Throwable? = e
                var previous: Throwable? = null
                // Walks the cause chain, stopping at a cause that refers to itself
                while (current != null && current !== previous) {
                    val stackTrace: Array<StackTraceElement> = current.stackTrace
                    for (element in stackTrace) {
                        array.put(element.toString())
                    }
                    previous = current
                    current = current.cause
                }
                stackTraceJson = array.toString()
            }
            data.stackTrace = stackTraceJson
            val timestamp: Long = System.currentTimeMillis() / 1000
            data.timestamp = timestamp
            // These prefixes are the same set parseCrashLogFile recognises; ordinal 0 and any
            // other ordinal get Unknown with no underscore.
            val prefix = when (type.ordinal) {
                1 -> "analysis_log_"
                2 -> "anr_log_"
                3 -> "crash_log_"
                4 -> "shield_log_"
                5 -> "thread_check_log_"
                else -> "Unknown"
            }
            val fileName: String = StringBuffer()
                .append(prefix)
                .append(timestamp.toString())
                .append(".json")
                .toString()
            data.fileName = fileName
            return data
        }

        /**
         * Each key's whole value list is appended to target, so keys already in target gain extra
         * values rather than being replaced.
         */
        @JvmStatic
        public fun appendAllFrom(target: StringValuesBuilder, builder: StringValuesBuilder) {
            for (entry in builder.entries() as Set<Map.Entry<*, *>>) {
                target.appendAll(entry.key as String, entry.value as List<String>)
            }
        }

        /**
         * Creates an InstrumentData object for logging ANR events.
         *
         * @param reason The reason for the ANR event.
         * @param callstack The callstack associated with the ANR event.
         * @return An InstrumentData object representing the ANR event.
         */
        @JvmStatic
        public fun createAnrLog(
            reason: String?,
            callstack: String?
        ): InstrumentData {
            val data = InstrumentData()
            data.type = InstrumentType.AnrReport
            val context: Context = FacebookSdk.getApplicationContext()
            val packageName: String = context.packageName
            var versionName: String? = null
            try {
                val packageInfo: PackageInfo? = context.packageManager.getPackageInfo(packageName, 0)
                if (packageInfo != null) {
                    versionName = packageInfo.versionName
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                // The version name stays null.
            }
            // Unlike createCrashLog, the cause and callstack are stored exactly as given rather
            // than built from a throwable, and the prefix is always anr_log_.
            data.appVersion = versionName
            data.cause = reason
            data.stackTrace = callstack
            val timestamp: Long = System.currentTimeMillis() / 1000
            data.timestamp = timestamp
            val fileName: String = StringBuffer("anr_log_")
                .append(timestamp.toString())
                .append(".json")
                .toString()
            data.fileName = fileName
            return data
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        public fun packFloatsAlt(top: Float, below: Float): Long {
            return ((java.lang.Float.floatToIntBits(
                top
            ).toLong() shl 32) or (java.lang.Float.floatToIntBits(below).toLong() and 4294967295L))
        }

        /** Suspends until the lifecycle has reached the STARTED state. */
        @JvmStatic
        public suspend fun repeatOnStarted(lifecycle: Lifecycle) {
            // Returns without registering anything when the lifecycle is already STARTED or later.
            if (lifecycle.currentState.isAtLeast(LifecycleState.STARTED)) {
                return
            }
            var observer: StartedObserver? = null
            try {
                // The StartedObserver holds the continuation, so the wait ends when that
                // continuation is resumed or the coroutine is cancelled.
                suspendCancellableCoroutine<Any?> { continuation ->
                    val startedObserver = StartedObserver(continuation)
                    observer = startedObserver
                    lifecycle.addObserver(startedObserver)
                }
            } finally {
                // Runs on both resume and cancellation, so the observer is removed whenever it was
                // added.
                val addedObserver = observer
                if (addedObserver != null) {
                    lifecycle.removeObserver(addedObserver)
                }
            }
        }

        /**
         * Keys are serialized as String and values with the given serializer; the third argument,
         * 1, is passed to KeyValueSerializer as it stands.
         */
        @JvmStatic
        public fun stringKeyedSerializer(serializer: KSerializer<*>): KeyValueSerializer {
            val keySerializer = String.serializer()
            return KeyValueSerializer(keySerializer, serializer, 1)
        }
    }

    /**
     * Requires a non-null buffer at position 0, backed by an array with offset 0. A null buffer
     * throws from !!, and a failed check throws IllegalArgumentException before decodeBuffer runs.
     */
    open fun decode(input: MetadataInputBuffer): Metadata? {
        val buffer: ByteBuffer = input.data!!
        Assertions.checkArgument(
            buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0
        )
        return decodeBuffer(input, buffer)
    }

    /**
     * Called only from decode, after the buffer layout checks, with the same buffer that the input
     * holds.
     */
    abstract fun decodeBuffer(input: MetadataInputBuffer, buffer: ByteBuffer): Metadata?

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fontResolvedSynchronously: Boolean)

    /**
     * Implementations may throw IOException. The offset and length select the slice of value to
     * write.
     */
    @Throws(IOException::class)
    abstract fun write(value: ByteArray, offset: Int, length: Int)
}
