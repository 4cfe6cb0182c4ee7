/*
 * Collects stateless helpers, each exposed with @JvmStatic, covering ad mediation, color math,
 * coroutine plumbing, hand-driven Compose composition, RxJava error routing and multi-factor
 * enrollment conversion. The object declares no fields, so calls share no state and can run in any
 * order. A few functions form chains: renderContent builds a transition and passes it to
 * renderTabs, toMultiFactorInfoList maps each enrollment through toMultiFactorInfo, and
 * setFullscreen forwards to setDecorFitsSystemWindows. A continuation from
 * createCoroutineUnintercepted can later be passed through intercepted. The Compose helpers drive
 * a Composer directly, so their group start and end calls must stay paired in the order shown.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package com.selrabex.fotoaikeyboard.mediation2

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.text.Spanned
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzagz
import com.selrabex.common.utilities.base.room.RoomAppSingleton
import com.selrabex.fotoaikeyboard.animation.CrossfadeItem
import com.selrabex.fotoaikeyboard.animation.CrossfadeTransitionUpdate
import com.selrabex.fotoaikeyboard.animation.CrossfadeUpdate
import com.selrabex.fotoaikeyboard.animation.IdentityKeyFunction
import com.selrabex.fotoaikeyboard.animation.TransitionStatePredicate
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import com.selrabex.fotoaikeyboard.callbacks.ComposerConstants
import androidx.compose.runtime.Applier
import com.selrabex.fotoaikeyboard.callbacks.NodeUpdater
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Composer
import kotlinx.coroutines.channels.BufferOverflow
import com.selrabex.fotoaikeyboard.channels.BufferedChannel
import com.selrabex.fotoaikeyboard.channels.ChannelConstants
import com.selrabex.fotoaikeyboard.channels.ConflatedBufferedChannel
import com.selrabex.fotoaikeyboard.compose.ComposeFunctions
import androidx.core.content.ContextCompat
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import com.selrabex.fotoaikeyboard.extensions.SharedExtensions
import androidx.compose.ui.geometry.Offset as OffsetValue
import androidx.core.graphics.ColorUtils
import com.selrabex.fotoaikeyboard.intrinsics.CreatedContinuation
import com.selrabex.fotoaikeyboard.intrinsics.RestrictedCreatedContinuation
import com.selrabex.fotoaikeyboard.intrinsics.RestrictedWrapperContinuation
import com.selrabex.fotoaikeyboard.intrinsics.WrapperContinuation
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas
import com.selrabex.fotoaikeyboard.layout.BoxLayout
import androidx.compose.ui.layout.materializerOf
import androidx.compose.foundation.layout.PaddingValues
import com.selrabex.fotoaikeyboard.line.LineBannerAd
import com.selrabex.fotoaikeyboard.materialize.MaterializeFunctions
import org.koin.core.module.Module
import com.selrabex.fotoaikeyboard.multifactor.MultiFactorInfo
import com.selrabex.fotoaikeyboard.multifactor.PhoneMultiFactorInfo
import com.selrabex.fotoaikeyboard.multifactor.TotpMultiFactorInfo
import com.selrabex.fotoaikeyboard.pointer.PointerEntry
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition as StateTransition
import com.google.android.material.resources.MaterialAttributes as ThemeAttributes
import com.selrabex.fotoaikeyboard.responses.BufferedResponse
import com.selrabex.fotoaikeyboard.responses.StreamingResponse
import io.reactivex.Scheduler
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.internal.functions.ObjectHelper
import com.selrabex.fotoaikeyboard.notifications.ExceptionHelper
import com.selrabex.fotoaikeyboard.shared.SharedFunctions
import com.selrabex.fotoaikeyboard.snapshots.StateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode.Companion as UiNodeSetters
import androidx.core.view.WindowCompat
import com.moloco.sdk.internal.ortb.model.OooO0o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooOO0o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OyIbF7L6XB
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.NoSuchElementException
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

object MediationUtils {

    @JvmStatic
    fun logWarning(msg: String) {
        // logWarning and logDebug use the same tag, so one logcat filter on "AdAutoLogger" shows
        // both levels.
        Log.w("AdAutoLogger", msg)
    }

    @JvmStatic
    fun logDebug(msg: String) {
        Log.d("AdAutoLogger", msg)
    }

    @JvmStatic
    fun createChannel(capacity: Int, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): BufferedChannel<Any?> {
        return when {
            // With SUSPEND the capacity becomes ChannelConstants.defaultVersion. Any other policy
            // gives a one-slot channel that applies that policy.
            capacity == -2 -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel(ChannelConstants.defaultVersion, null)
                } else {
                    ConflatedBufferedChannel(1, onBufferOverflow, null)
                }
            }
            capacity == -1 -> {
                // Capacity -1 accepts only the default SUSPEND policy and throws otherwise. The
                // channel it returns keeps one element and drops the oldest.
                if (onBufferOverflow != BufferOverflow.SUSPEND) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }
                ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null)
            }
            capacity == 0 -> {
                // With SUSPEND, zero capacity is kept as a zero-size buffer; a dropping policy
                // instead gets a one-slot conflated channel.
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel(0, null)
                } else {
                    ConflatedBufferedChannel(1, onBufferOverflow, null)
                }
            }
            // Int.MAX_VALUE ignores onBufferOverflow entirely and always yields a plain
            // BufferedChannel.
            capacity == Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, null)
            // Any other capacity passes through unchanged. For example, capacity 8 with SUSPEND
            // gives BufferedChannel(8), while 8 with DROP_LATEST gives ConflatedBufferedChannel(8,
            // DROP_LATEST).
            onBufferOverflow == BufferOverflow.SUSPEND -> BufferedChannel(capacity, null)
            else -> ConflatedBufferedChannel(capacity, onBufferOverflow, null)
        }
    }

    @JvmStatic
    fun isDatabaseOpen(singleton: RoomAppSingleton?): Boolean {
        // A null singleton is reported as closed instead of throwing.
        if (singleton == null) {
            return false
        }
        return singleton.isOpen
    }

    @JvmStatic
    fun callRequireNonNull(callable: Callable<*>): Scheduler {
        // A null result, a result that is not a Scheduler (failing the cast), and any exception
        // from call() are all caught below and handed to ExceptionHelper.wrapOrThrow. The result
        // of that call is what gets thrown.
        return try {
            val result = callable.call()
            ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
            result as Scheduler
        } catch (th: Throwable) {
            throw ExceptionHelper.wrapOrThrow(th)
        }
    }

    @JvmStatic
    fun compositeARGBWithAlpha(color: Int, alpha: Int): Int {
        // Scales the color's own alpha by alpha/255 using integer math, which truncates. Example:
        // color alpha 200 with alpha 128 gives 25600/255 = 100.
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)
    }

    @JvmStatic
    fun createCoroutineUnintercepted(receiver: Continuation<Any?>, completion: Continuation<Any?>, block: suspend (Any?) -> Any?): Continuation<*> {
        // A compiled suspend lambda (a BaseContinuationImpl) builds a fresh continuation through
        // create(). Any other block is wrapped instead, using the restricted wrapper when the
        // completion has EmptyCoroutineContext. Note that the two wrapper constructors take their
        // arguments in different orders. No interceptor is applied here.
        return if (block is BaseContinuationImpl) {
            block.create(receiver, completion)
        } else {
            val context = completion.context
            if (context === EmptyCoroutineContext) {
                RestrictedCreatedContinuation(completion, receiver, block)
            } else {
                CreatedContinuation(completion, context, block, receiver)
            }
        }
    }

    // Adds every module and, recursively, the modules it includes.
    @JvmStatic
    fun flatten(modules: List<Module>, newModules: LinkedHashSet<Module>) {
        for (module in modules) {
            // The modules are collected depth-first: a module is added before the modules it
            // includes, and a module already in the set keeps its first position because
            // LinkedHashSet ignores the repeat.
            newModules.add(module)
            flatten(module.includedModules, newModules)
        }
    }

    @JvmStatic
    fun getThemeColor(attr: Int, view: View): Int {
        val context = view.context
        // Throws when the attribute can't be resolved; the view's canonical class name is passed
        // along to that call.
        val typedValue = ThemeAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName)
        // A non-zero resourceId means the attribute points to a color resource, loaded through
        // ContextCompat. Otherwise data already holds the color value.
        return if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
    }

    @JvmStatic
    fun getThemeColorOrDefault(attr: Int, context: Context, defaultColor: Int): Int {
        // Unlike getThemeColor, this never throws for a missing attribute: a null resolve result
        // falls back to defaultColor.
        val typedValue = ThemeAttributes.resolve(context, attr)
        val valueOf = if (typedValue != null) {
            if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
        } else null
        return valueOf ?: defaultColor
    }

    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
        // Only ContinuationImpl instances can be intercepted. Any other continuation, or a null
        // result from intercepted(), is returned as given.
        if (continuation is ContinuationImpl) {
            val intercepted = continuation.intercepted()
            if (intercepted != null) {
                return intercepted
            }
        }
        return continuation
    }

    @JvmStatic
    fun isColorLight(color: Int): Boolean {
        // Zero short-circuits to false before luminance is computed. The threshold is strict, so a
        // luminance of exactly 0.5 counts as dark, while Color.WHITE (luminance 1.0) counts as
        // light.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5
    }

    @JvmStatic
    fun layer(alpha: Float, backgroundColor: Int, overlayColor: Int): Int {
        // The overlay's own alpha is multiplied by the float and rounded before compositing over
        // the background. Example: overlay alpha 255 with alpha 0.5 gives round(127.5) = 128.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round((Color.alpha(overlayColor) * alpha))), backgroundColor)
    }

    @JvmStatic
    fun createLineBannerAd(mediationBannerAdConfiguration: MediationBannerAdConfiguration, mediationAdLoadCallback: MediationAdLoadCallback<*, *>): Result<LineBannerAd> {
        val context = mediationBannerAdConfiguration.context
        val serverParameters = mediationBannerAdConfiguration.serverParameters
        val adSize = mediationBannerAdConfiguration.adSize
        val applicationId = serverParameters.getString("application_id")
        // A null or empty application_id fails the load. slot_id, by contrast, may be null and is
        // passed on as is.
        if (applicationId != null && applicationId.length != 0) {
            val slotId = serverParameters.getString("slot_id")
            val bidResponse = mediationBannerAdConfiguration.bidResponse
            val watermark = mediationBannerAdConfiguration.watermark
            // On success the callback is not called here; it is handed to LineBannerAd along with
            // the other configuration values.
            return Result.success(
                LineBannerAd(context, applicationId, slotId, bidResponse, watermark, mediationAdLoadCallback, adSize, mediationBannerAdConfiguration.mediationExtras)
            )
        }
        val adError = AdError(
            101,
            "Missing or invalid Application ID configured for this ad source instance in the AdMob or Ad Manager UI.",
            "com.google.ads.mediation.line"
        )
        // The failure is reported to the callback and also returned as a failed Result, so both
        // paths see it.
        mediationAdLoadCallback.onFailure(adError)
        return Result.failure(NoSuchElementException(adError.message))
    }

    @JvmStatic
    fun onError(error: Throwable?) {
        // A null error becomes a NullPointerException. The six listed exception types pass through
        // unchanged. Anything else is wrapped in UndeliverableException, so an IOException, for
        // example, arrives wrapped.
        val e: Throwable = if (error == null) {
            NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
        } else if (error !is OnErrorNotImplementedException && error !is MissingBackpressureException && error !is IllegalStateException
            && error !is NullPointerException && error !is IllegalArgumentException && error !is CompositeException
        ) {
            UndeliverableException(error)
        } else {
            error
        }
        e.printStackTrace()
        val thread = Thread.currentThread()
        // Hands the error straight to the current thread's uncaught-exception handler instead of
        // throwing it back to the caller.
        thread.uncaughtExceptionHandler.uncaughtException(thread, e)
    }

    @JvmStatic
    suspend fun bufferResponse(response: StreamingResponse): BufferedResponse {
        val channel = response.content().channel()
        // Suspends until the content channel is fully read, so the entire body is held in memory
        // as one packet before conversion to bytes.
        val packet = channel.readRemaining()
        val bytes = packet.readBytes()
        // Keeps the original origin, metadata and content and adds the buffered bytes alongside
        // them.
        return BufferedResponse(response.origin, response.metadata(), response.content(), bytes)
    }

    // Closes groups until the writer's parent group contains the given index.
    @JvmStatic
    fun positionToParentOf(writer: SlotWriter, applier: Applier<*>, index: Int) {
        while (true) {
            val parent = writer.parent
            // Stops when the index lies strictly inside the current parent group (after its start,
            // before currentGroupEnd), or in the root case of index 0 with parent 0. Example:
            // parent 10 with group end 20 and index 15 returns at once; index 25 closes a group
            // and tests again.
            if (index > parent && index < writer.currentGroupEnd || (parent == 0 && index == 0)) {
                return
            }
            // Each pass skips the rest of the current group. When that group is a node, the
            // applier moves up one level so it stays aligned with the writer. endGroup then makes
            // the enclosing group the parent.
            writer.skipToGroupEnd()
            if (writer.isNode(writer.parent)) {
                applier.up()
            }
            writer.endGroup()
        }
    }

    // The name the Java callers use.
    @JvmStatic
    fun setFullscreen(window: Window, decorFitsSystemWindows: Boolean) = setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        // API 30 and above use WindowCompat. Older versions set or clear a fixed flag mask on the
        // decor view.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
        } else {
            val decorView = window.decorView
            if (decorFitsSystemWindows) {
                // The and/or with the mask changes only those flag bits and preserves every other
                // systemUiVisibility bit.
                decorView.systemUiVisibility = decorView.systemUiVisibility and 1792.inv()
            } else {
                decorView.systemUiVisibility = decorView.systemUiVisibility or 1792
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invokeWithWrappedContinuation(block: suspend (Any?) -> Any?, receiver: Any?, completion: Continuation<Any?>): Any? {
        val context = completion.context
        // The restricted wrapper is used when the completion carries EmptyCoroutineContext;
        // otherwise the wrapper keeps the completion's context.
        val wrapped: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
            RestrictedWrapperContinuation(completion)
        } else {
            WrapperContinuation(completion, context)
        }
        // Calls the suspend lambda as a plain two-argument function with the wrapper as its
        // continuation. Whatever the block returns, including a suspension marker, goes straight
        // back to the caller.
        return (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, wrapped)
    }

    @JvmStatic
    fun toMultiFactorInfoList(enrollments: List<zzagz>?): ArrayList<MultiFactorInfo> {
        // Null and empty input both give a new empty list, never null.
        if (enrollments == null || enrollments.isEmpty()) {
            return ArrayList()
        }
        val arrayList = ArrayList<MultiFactorInfo>()
        val it = enrollments.iterator()
        while (it.hasNext()) {
            val enrollment = it.next()
            val authInfo = toMultiFactorInfo(enrollment)
            // Enrollments that toMultiFactorInfo can't classify are dropped. Three enrollments
            // with one unrecognised therefore yield a list of two.
            authInfo?.let { arrayList.add(it) }
        }
        return arrayList
    }

    @JvmStatic
    fun toMultiFactorInfo(enrollment: zzagz?): MultiFactorInfo? {
        if (enrollment == null) {
            return null
        }
        // A non-empty zze() wins and produces PhoneMultiFactorInfo, even if zzb() is also set.
        // Only when it is empty does a non-null zzb() give TotpMultiFactorInfo; otherwise the
        // result is null.
        if (!TextUtils.isEmpty(enrollment.zze())) {
            return PhoneMultiFactorInfo(enrollment.zzd(), enrollment.zzc(), enrollment.zza(), Preconditions.checkNotEmpty(enrollment.zze()))
        }
        if (enrollment.zzb() != null) {
            return TotpMultiFactorInfo(enrollment.zzd(), enrollment.zzc(), enrollment.zza(), Preconditions.checkNotNull(enrollment.zzb(), "totpInfo cannot be null."))
        }
        return null
    }

    // True when the summed horizontal movement between consecutive points exceeds the vertical movement.
    @JvmStatic
    fun isMostlyHorizontal(points: ArrayList<*>): Boolean {
        if (points.size < 2) {
            // With fewer than two points there is no movement to measure, so the answer defaults
            // to true.
            return true
        }
        val clipItems: List<OffsetValue>
        if (points.size != 0 && points.size != 1) {
            val deltas = ArrayList<OffsetValue>()
            clipItems = deltas
            // Each delta is the absolute per-axis difference between consecutive points, so
            // back-and-forth motion adds up rather than cancelling: x positions 0, 10, 0
            // contribute 20. Every element must be a PointerEntry or the cast throws.
            var previous = points[0]
            for (i in 1 .. points.lastIndex) {
                val current = points[i]
                val currentPoint = current as PointerEntry
                val previousPoint = previous as PointerEntry
                val deltaX = Math.abs(OffsetValue(previousPoint.position().packed()).x - OffsetValue(currentPoint.position().packed()).x)
                val deltaY = Math.abs(OffsetValue(previousPoint.position().packed()).y - OffsetValue(currentPoint.position().packed()).y)
                val delta = SharedFunctions.offsetOf(deltaX, deltaY)
                deltas.add(OffsetValue(delta))
                previous = current
            }
        } else {
            clipItems = emptyList()
        }

        // Sums the n-1 deltas component-wise. Example: points (0,0), (5,1), (9,3) give deltas
        // (5,1) and (4,2), which total (9,3).
        val totalDelta = if (clipItems.size == 1) {
            clipItems.first().packedValue
        } else {
            if (clipItems.isEmpty()) {
                throw UnsupportedOperationException("Empty collection can't be reduced.")
            }
            var accumulator = clipItems.first().packedValue
            for (i in 1 .. clipItems.lastIndex) {
                val next = clipItems[i].packedValue
                accumulator = (OffsetValue(accumulator) + OffsetValue(next)).packedValue
            }
            accumulator
        }

        val totalX = OffsetValue(totalDelta).x
        val totalY = OffsetValue(totalDelta).y

        // The comparison is strict, so equal totals return false. The (9,3) example returns true,
        // while totals (3,4) return false.
        return totalY < totalX
    }

    @JvmStatic
    fun countdownButtonPart(
        alignment: Alignment,
        padding: PaddingValues,
        firstValue: Long,
        secondValue: Long,
        thirdValue: Long,
        afterCountdownButtonPart: OooOO0o,
        service: eyd3OXAZgV?,
        action: (() -> Unit)?,
        adModel: OooO0o?,
        composer: Composer,
        changed: Int
    ): ComposableBlock {
        // Builds a composable lambda inside its own replaceable group; its body is an OyIbF7L6XB
        // created from every argument, including changed. The caller invokes the returned block
        // later.
        composer.startReplaceableGroup(803707432)
        val block = ComposableLambdas.composableLambda(
            composer,
            1575255135,
            OyIbF7L6XB(alignment, padding, service, changed, afterCountdownButtonPart, action, firstValue, secondValue, thirdValue, adModel)
        )
        composer.endReplaceableGroup()
        return block
    }

    // Replaces an identical exclusive span on the same range before setting the new one.
    @JvmStatic
    fun setUniqueSpan(builder: android.text.SpannableStringBuilder, o: Any, i: Int, i2: Int) {
        // getSpans also returns spans that only overlap the range. Those, and spans with other
        // flags, are kept; only an exact-range SPAN_EXCLUSIVE_EXCLUSIVE span of the same runtime
        // class is removed.
        val spans = builder.getSpans(i, i2, o.javaClass)
        for (o1 in spans) {
            if (builder.getSpanStart(o1) == i && builder.getSpanEnd(o1) == i2 && builder.getSpanFlags(o1) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                builder.removeSpan(o1)
            }
        }
        builder.setSpan(o, i, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderTabs(
        transition: StateTransition<Any?>,
        modifier: Modifier,
        animationSpec: FiniteAnimationSpec<Float>,
        contentKey: ((Any?) -> Any?)?,
        content: ComposableBlock,
        composer: Composer,
        changed: Int
    ) {
        // Keeps a remembered list of states on screen and a map from each state to its composable.
        // It rebuilds both as the transition moves, then composes one child per state inside a
        // single layout node.
        composer.startRestartGroup(679005231)
        // Parameters whose bits in changed are zero are compared here, adding 4 or 2, 32 or 16,
        // and 16384 or 8192; 3072 is always set. Example: changed 0 with a new transition adds 4.
        // The resulting dirty value only reaches CrossfadeItem.
        val dirtyTransition = if ((changed and 14) == 0) changed or (if (composer.changed(transition)) 4 else 2) else changed
        val dirtyModifier = (if ((changed and 112) == 0) dirtyTransition or (if (composer.changed(modifier)) 32 else 16) else dirtyTransition) or 3072
        val dirty = if ((changed and 57344) == 0) dirtyModifier or (if (composer.changed(content)) 16384 else 8192) else dirtyModifier
        // This key function is the one handed to the recomposition callback at the end.
        val defaultKey = IdentityKeyFunction.instance
        composer.startReplaceableGroup(-492369756)
        var rememberedList = composer.rememberedValue()
        val empty = ComposerConstants.empty
        // rememberedValue returns the ComposerConstants.empty sentinel on first composition, so
        // the list starts as just the current state.
        if (rememberedList === empty) {
            val newList = StateList()
            rememberedList = newList
            newList.add(transition.currentState)
            composer.updateRememberedValue(rememberedList)
        }
        composer.endReplaceableGroup()
        val visibleStates = rememberedList as StateList
        composer.startReplaceableGroup(-492369756)
        var rememberedMap = composer.rememberedValue()
        // A separate group with the same key stores the map, because each group holds one
        // remembered value.
        if (rememberedMap === empty) {
            rememberedMap = mutableMapOf<Any?, Any?>()
            composer.updateRememberedValue(rememberedMap)
        }
        composer.endReplaceableGroup()
        val arrayMap = rememberedMap as MutableMap<Any?, Any?>
        composer.startReplaceableGroup(-1621449213)
        val currentState = transition.currentState
        val targetState = transition.targetStateHolder
        // Runs only once the transition has settled on its target and the list is not already
        // exactly [target]. Example: list [A, B] with B settled runs the predicate removal.
        if (currentState == targetState.value && (visibleStates.size != 1 || visibleStates[0] != targetState.value)) {
            composer.startReplaceableGroup(1157296644)
            val transitionChanged = composer.changed(transition)
            var predicate = composer.rememberedValue()
            // The predicate is recreated whenever the transition object changes, so it never tests
            // against a stale transition.
            if (transitionChanged || predicate === empty) {
                predicate = TransitionStatePredicate(transition, 0)
                composer.updateRememberedValue(predicate)
            }
            composer.endReplaceableGroup()
            visibleStates.removeAll(predicate as (Any?) -> Boolean)
            // Clearing the map here guarantees the rebuild below runs in the same composition.
            arrayMap.clear()
        }
        composer.endReplaceableGroup()
        // Finds the target in the list and replaces it in place, keeping its position; if absent,
        // it is appended. Example: [A] with target B becomes [A, B], and the map then gets entries
        // for both A and B.
        if (!arrayMap.containsKey(targetState.value)) {
            val iterator = visibleStates.listIterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (iterator.next() == targetState.value) {
                    break
                }
                index++
            }
            if (index == -1) {
                visibleStates.add(targetState.value)
            } else {
                visibleStates[index] = targetState.value
            }

            arrayMap.clear()

            val size = visibleStates.size
            for (i in 0 ..< size) {
                val state = visibleStates[i]
                val item = CrossfadeItem(transition, dirty, animationSpec, state, content)
                arrayMap[state] = ComposableLambdas.composableLambda(composer, -1426421288, item)
            }
        }
        composer.startReplaceableGroup(733328855)
        // Sets up a box-style layout aligned to Alignments.TopStart for all children.
        val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(LocalDensity)
        val layoutDirection = composer.consume(LocalLayoutDirection)
        val viewConfiguration = composer.consume(LocalViewConfiguration)
        val nodeFactory = UiNodeSetters.Constructor
        val materializer = materializerOf(modifier)
        // startReusableNode must come before createNode or useNode, and endNode below closes it. A
        // fresh node is created only while inserting; otherwise the existing node is reused.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        // Pushes the measure policy, density and layout direction onto the node. The view
        // configuration goes through MaterializeFunctions along with the modifier.
        NodeUpdater.set(composer, UiNodeSetters.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composer, UiNodeSetters.SetDensity, density)
        NodeUpdater.set(composer, UiNodeSetters.SetLayoutDirection, layoutDirection)
        MaterializeFunctions.invokeMaterializer(
            0,
            materializer,
            MaterializeFunctions.updateViewConfiguration(composer, viewConfiguration, UiNodeSetters.SetViewConfiguration, composer),
            composer,
            2058660585
        )
        composer.startReplaceableGroup(-2137368960)
        composer.startReplaceableGroup(-1621447954)
        val count = visibleStates.size
        for (i in 0 ..< count) {
            val state = visibleStates[i]
            // Keying the movable group by state lets each state's content keep its slots when list
            // positions shift. Each lambda is called with the composer and 0.
            composer.startMovableGroup(-450541366, state)
            val composable = arrayMap[state] as ((Any?, Any?) -> Any?)?
            composable?.invoke(composer, 0)
            composer.endReplaceableGroup()
        }
        // These end calls must stay matched with the group starts above, and with any started
        // inside invokeMaterializer; reordering or dropping one unbalances the composer.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope
        // receives a CrossfadeTransitionUpdate built from the same arguments and the original
        // changed value.
        val it = composer.endRestartGroup()
        if (it != null) {
            it.updateScope(CrossfadeTransitionUpdate(transition, modifier, animationSpec, defaultKey, content, changed, 1))
        }
    }

    // A default tween replaces the given animation spec unless the call is skipped.
    @JvmStatic
    fun renderContent(
        targetState: Any?,
        modifier: Modifier,
        animationSpec: FiniteAnimationSpec<Float>,
        content: ComposableBlock,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(523603005)
        // The targetState bits become 4 or 2 when the caller left them unset.
        var dirty = if ((changed and 14) == 0) (if (composer.changed(targetState)) 4 else 2) or changed else changed
        val modifierDefaulted = defaults and 2
        var usedModifier = modifier
        // Bit 2 in defaults marks the modifier as defaulted; it is then flagged with 48 and later
        // replaced by the plain Modifier.
        if (modifierDefaulted != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        var fullDirty = dirty or 128
        if ((changed and 7168) == 0) {
            fullDirty = fullDirty or (if (composer.changed(content)) 2048 else 1024)
        }

        val usedSpec: FiniteAnimationSpec<Float>
        // When nothing changed, the bits are targetState 2, modifier 16, the forced 128 and
        // content 1024, which sum to 1170 and pass the mask. In that case, with the composer
        // skipping, the body is not run. A changed targetState adds 2, giving 1172, so the body
        // renders.
        if ((fullDirty and 5851) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
            usedSpec = animationSpec
        } else {
            if (modifierDefaulted != 0) {
                usedModifier = Modifier
            }
            val tween = SharedExtensions.defaultTween(0, 7, null)
            // The modifier bits stay in place, and the content bits shift left 3 into the slot
            // renderTabs reads: 2048 becomes 16384 and 1024 becomes 8192. The transition bits are
            // left zero, so renderTabs compares the transition itself.
            renderTabs(
                ComposeFunctions.rememberTransition(targetState, null, composer, fullDirty and 14, 2),
                usedModifier,
                tween,
                null,
                content,
                composer,
                (fullDirty and 112) or 512 or ((fullDirty shl 3) and 57344)
            )
            usedSpec = tween
        }

        val it = composer.endRestartGroup()
        if (it != null) {
            // The scope records the modifier and spec actually used: the originals on a skip, and
            // the substituted Modifier and tween otherwise.
            it.updateScope(CrossfadeUpdate(targetState, usedModifier, usedSpec, content, changed, defaults, 0))
        }
    }

    @JvmStatic
    fun readNullableParcelable(parcel: Parcel, creator: android.os.Parcelable.Creator<*>): Any? {
        // An int marker comes before the object. Non-zero means the creator reads the object from
        // the following bytes; zero returns null and consumes nothing more. The writer must
        // produce the same layout.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel)
        }
        return null
    }
}
