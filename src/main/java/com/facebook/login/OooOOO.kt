/*
 * Packs many small one-argument callbacks into one Function1 whose behaviour is picked by the
 * integer id fixed at construction. Each branch reads the two captured values and the call
 * argument, casts them to the types it expects and does one job: handling a login activity result,
 * drawing, setting semantics, placing layers, registering an effect and returning its disposer,
 * draining a channel, completing a future, building paging state, resolving or caching fonts,
 * dispatching touches, merging headers, or forwarding ad events. Branches share no state beyond
 * the captured values, so every construction site must pair an id with values of the types that
 * branch casts to.
 */
package com.facebook.login

import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Transition
import com.selrabex.fotoaikeyboard.animation.EffectDisposer
import io.ktor.http.content.OutgoingContent as OutgoingBody
import com.selrabex.fotoaikeyboard.buffer.BufferedQueue
import com.selrabex.fotoaikeyboard.buffer.ClosedMarker
import com.selrabex.fotoaikeyboard.cache.LruStore
import com.selrabex.fotoaikeyboard.callbacks.ClickCallback
import com.selrabex.fotoaikeyboard.collector.StateCollector
import com.selrabex.fotoaikeyboard.composable.ComposableBlock
import com.selrabex.fotoaikeyboard.content.ContentValue
import com.selrabex.fotoaikeyboard.conversions.ValueConversions
import com.selrabex.fotoaikeyboard.coroutine2.DeferredResult
import com.selrabex.fotoaikeyboard.drawutil.DrawFunctions
import com.selrabex.fotoaikeyboard.effects.ActionLambda
import com.selrabex.fotoaikeyboard.effects.StateChecks
import com.selrabex.fotoaikeyboard.effects.StateDisposer
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.StateFlow
import com.selrabex.fotoaikeyboard.fonts.DefaultFamily
import com.selrabex.fotoaikeyboard.fonts.FontRequestKey
import com.selrabex.fotoaikeyboard.fonts.FontResolver
import com.selrabex.fotoaikeyboard.fonts.GenericFamily
import com.selrabex.fotoaikeyboard.fonts.PlatformFonts
import com.selrabex.fotoaikeyboard.fonts.TypefaceResult
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import com.selrabex.fotoaikeyboard.functions2.ValueRef
import com.selrabex.fotoaikeyboard.futures.FutureCompleter
import androidx.compose.ui.layout.positionInRoot
import com.selrabex.fotoaikeyboard.graphics.BlockLayerModifier
import com.selrabex.fotoaikeyboard.graphics.GraphicsPath
import com.selrabex.fotoaikeyboard.graphics.LayerModifier
import com.selrabex.fotoaikeyboard.graphics.PaintBrush
import com.selrabex.fotoaikeyboard.handlers.ActionTarget
import com.selrabex.fotoaikeyboard.handlers.TargetCallback
import io.ktor.http.HeadersBuilder as HeaderListBuilder
import io.ktor.http.Headers as HeaderValues
import com.selrabex.fotoaikeyboard.holders.CacheHolder
import com.selrabex.fotoaikeyboard.holders.ChannelHolder
import com.selrabex.fotoaikeyboard.insets.InsetsHolder
import com.selrabex.fotoaikeyboard.interop.TouchDispatchState
import com.selrabex.fotoaikeyboard.interop.TouchInteropFilter
import com.selrabex.fotoaikeyboard.lambdas.GroupLambda
import kotlin.Unit as UnitValue
import kotlin.Unit
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.compose.ui.Modifier as ModifierChain
import com.selrabex.fotoaikeyboard.observers.ObserverOwner
import com.selrabex.fotoaikeyboard.observers.RegisteredObserver
import androidx.paging.CombinedLoadStates as CombinedStates
import androidx.paging.LoadType as LoadKind
import com.selrabex.fotoaikeyboard.paging.LoadStatus
import com.selrabex.fotoaikeyboard.paging.StateSet
import com.selrabex.fotoaikeyboard.platform.AndroidOwner
import android.content.ComponentCallbacks as ConfigCallbacks
import com.selrabex.fotoaikeyboard.platform.ContentLambda
import android.view.Choreographer.FrameCallback as FrameTask
import androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners as TreeOwners
import com.selrabex.fotoaikeyboard.platform.UiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock as UiFrameClock
import androidx.compose.runtime.Composer
import com.selrabex.fotoaikeyboard.semantics.ActionSpec
import com.selrabex.fotoaikeyboard.semantics.SemanticsActions
import com.selrabex.fotoaikeyboard.semantics.SemanticsKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.MutableState
import com.selrabex.fotoaikeyboard.sync.SyncLock
import com.selrabex.fotoaikeyboard.uinode.ContentDrawer
import com.selrabex.fotoaikeyboard.uinode.NodeHost
import com.selrabex.fotoaikeyboard.uinode.NodeOwner
import com.selrabex.fotoaikeyboard.undelivered.UndeliveredHandler
import com.selrabex.fotoaikeyboard.values.ValuesBuilderBase
import androidx.core.view.ViewCompat
import com.selrabex.fotoaikeyboard.compat.ViewCompat as ViewCompatExtras
import com.selrabex.fotoaikeyboard.viewinterop.ViewFactoryHolder
import com.selrabex.fotoaikeyboard.viewinterop.ViewHolderBase
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.createAdInfo

import java.util.concurrent.CancellationException

/**
 * Several one-argument lambda bodies merged into one class: [OooOOOo] selects the body,
 * [OooOOo0] and [OooOOo] hold the values it captured.
 */
class OooOOO(
    @JvmField val OooOOOo: Int,
    @JvmField val OooOOo0: Any?,
    @JvmField val OooOOo: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Pairing an id with captured values or an argument of other types fails with
     * ClassCastException at the first cast in that branch, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Each id from 0 to 28 has its own branch, and every other id, negative ones included,
        // falls to the else branch.
        when (OooOOOo) {
            // Handles an activity result: a successful result is forwarded to the login client,
            // and any other result closes the captured activity.
            0 -> {
                val result = o as ActivityResult
                val resultCode = result.resultCode
                // -1 is Activity.RESULT_OK, so a cancelled result (0) or any custom code takes the
                // finish path.
                if (resultCode == -1) {
                    val loginClient = (OooOOo0 as OooOOOO).Wja3o2vx62()
                    val requestCodeOffset = com.facebook.OooOOOO.HISPj7KHQ7_2
                    com.facebook.internal.cWbN6pumKk.OooO0O0()
                    // The result code and the result's data Intent are passed on unchanged, so the
                    // login client sees the same code the activity reported.
                    loginClient.OooO0OO(com.facebook.OooOOOO.OyIbF7L6XB_2, resultCode, result.data)
                } else {
                    (OooOOo as FragmentActivity).finish()
                }
                return Unit
            }
            // Draw step that keeps the existing content below and strokes or fills the captured
            // path with the captured brush on top.
            1 -> {
                val drawer = o as ContentDrawer
                // Content is drawn first so the path ends up over it; swapping the two calls would
                // hide the path beneath the content.
                drawer.drawContent()
                DrawFunctions.drawPath(
                    drawer,
                    OooOOo0 as GraphicsPath,
                    OooOOo as PaintBrush,
                    0.0f,
                    null,
                    60
                )
                return Unit
            }
            // Effect setup that may reset the second state, then returns a StateDisposer bound to
            // that same state.
            2 -> {
                val shouldClear = StateChecks.shouldClear(OooOOo0 as MutableState<Any?>)
                val state = OooOOo as MutableState<Any?>
                // The reset depends only on the check made against the first state, so the second
                // state keeps its value whenever that check is false.
                if (shouldClear) {
                    state.value = null
                }
                return StateDisposer(state, 0)
            }
            // Marks the node's selected semantics from the captured Boolean state and exposes a
            // click action that uses the same callback and state.
            3 -> {
                val receiver = o as SemanticsPropertyReceiver
                val state = OooOOo0 as MutableState<Any?>
                // The state must hold a non-null Boolean, because the cast throws on null or on
                // any other type.
                val value = state.value as Boolean
                receiver.set(SemanticsKeys.selectedKey, value)
                val callback = OooOOo as ClickCallback
                val action = ActionLambda(callback, state)
                receiver.set(SemanticsActions.onClick, ActionSpec(null, action))
                return Unit
            }
            // Registers the captured child transition in the parent's list and returns a disposer
            // tagged 0 holding both transitions.
            4 -> {
                val transition = OooOOo0 as Transition<Any?>
                val child = OooOOo as Transition<Any?>
                (transition.transitions as MutableList<Transition<*>>).add(child)
                return EffectDisposer(0, transition, child)
            }
            // Unlike cases 4 and 6, nothing is added to a list here; the deferred animation is
            // only handed to the returned disposer.
            5 -> {
                val transition = OooOOo0 as Transition<Any?>
                val deferred = OooOOo as Transition<Any?>.DeferredAnimation<*, *>
                return EffectDisposer(1, transition, deferred)
            }
            // Adds the animation state to the transition's animation list and returns a disposer
            // tagged 2 holding both.
            6 -> {
                val transition = OooOOo0 as Transition<Any?>
                val animation = OooOOo as Transition<Any?>.TransitionAnimationState<*, *>
                (transition.animations as MutableList<Any?>).add(animation)
                return EffectDisposer(2, transition, animation)
            }
            // Reference-counted insets hookup: the view's listeners are installed once, and each
            // call raises the count and returns a disposer for this holder and view.
            7 -> {
                val holder = OooOOo0 as InsetsHolder
                val view = OooOOo as View
                // The first accessor installs the insets listener on the view.
                if (holder.accessCount == 0) {
                    val viewMap = ViewCompatExtras.tagMap
                    val listener = holder.insetsListener
                    // The same listener object serves as the insets listener, the attach-state
                    // listener and the insets-animation callback.
                    ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                    // A view already attached has had its insets dispatched, so it needs a new
                    // pass; a detached view gets one when it attaches.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompat.setWindowInsetsAnimationCallback(view, listener)
                }
                // The count goes up on every call, so after the first call the listeners are not
                // installed again; with a count of 2, a third call only makes it 3.
                holder.accessCount++
                return EffectDisposer(3, holder, view)
            }
            // Adds the observer to the owner's registry and returns a disposer tagged 4 for the
            // same owner and observer.
            8 -> {
                val owner = OooOOo0 as ObserverOwner
                val registry = owner.registry
                val observer = OooOOo as RegisteredObserver
                registry.add(observer)
                return EffectDisposer(4, owner, observer)
            }
            // Publishes the captured content value as a semantics value and exposes an action
            // targeting the captured target.
            9 -> {
                val receiver = o as SemanticsPropertyReceiver
                val value = OooOOo0 as ContentValue
                receiver.set(SemanticsKeys.valueKey, ValueConversions.toSemanticsValue(value))
                val target = OooOOo as ActionTarget
                val callback = TargetCallback(target, 1)
                receiver.set(SemanticsActions.valueAction, ActionSpec(null, callback))
                return Unit
            }
            // Places the captured placeable at (0, 0) with the layer block taken from the captured
            // LayerModifier.
            10 -> {
                val placement = o as PlacementScope
                val layerBlock = (OooOOo as LayerModifier).layerBlock
                with(placement) { (OooOOo0 as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock) }
                return Unit
            }
            // Same placement as case 10, but the layer block comes from a BlockLayerModifier.
            11 -> {
                val placement = o as PlacementScope
                val layerLambda = (OooOOo as BlockLayerModifier).layerLambda
                with(placement) { (OooOOo0 as Placeable).placeWithLayer(0, 0, layerBlock = layerLambda) }
                return Unit
            }
            // Chains the incoming modifier before the captured one and applies the result to the
            // node host, so the incoming elements come first in the chain.
            12 -> {
                val modifier = o as ModifierChain
                val combined = modifier.then(OooOOo as ModifierChain)
                (OooOOo0 as NodeHost).applyModifier(combined)
                return Unit
            }
            // Detaches the view from its factory holder: the view moves into the captured
            // reference and the holder's view is cleared.
            13 -> {
                val owner = o as NodeOwner
                val androidOwner = owner as? AndroidOwner
                val holder: ViewHolderBase = OooOOo0 as ViewFactoryHolder
                // The scheduled action is skipped when the owner is not an AndroidOwner; the view
                // is moved either way.
                if (androidOwner != null) {
                    androidOwner.scheduleAction(ActionLambda(8, androidOwner, holder))
                }
                // The view is read before the holder's field is cleared, because reading it
                // afterwards would give null.
                val view = holder.view
                (OooOOo as ValueRef).element = view
                holder.view = null
                return Unit
            }
            // Completion handler for a channel: it runs the captured handler with the error,
            // closes the queue with that error and then hands off any leftover elements.
            14 -> {
                val error = o as Throwable?
                (OooOOo0 as GroupLambda).invoke(error)
                val holder = OooOOo as ChannelHolder
                (holder.channel as BufferedQueue).close(false, error)
                var unit: UnitValue
                var delivered: UnitValue?
                // Hands every element still queued to the undelivered-element handler.
                do {
                    var element = (holder.channel as BufferedQueue).tryReceive()
                    // A closed marker is treated as no element, which ends the loop and avoids
                    // passing the marker to the handler.
                    if (element is ClosedMarker) {
                        element = null
                    }
                    unit = Unit
                    // Each real element is given to the handler with the same error; for example,
                    // two queued items mean two handler calls, and the third tryReceive ends the
                    // loop.
                    if (element != null) {
                        UndeliveredHandler.onUndelivered.invoke(element, error)
                        delivered = unit
                    } else {
                        delivered = null
                    }
                } while (delivered != null)
                return unit
            }
            // Builds the next combined load state, marking the captured load type as loading and
            // keeping the previous source and mediator states.
            15 -> {
                val previous = o as CombinedStates?
                val source = previous?.source ?: StateSet.IDLE
                val mediator = previous?.mediator
                val loadKind = OooOOo0 as LoadKind
                val loading = LoadStatus.LOADING
                // LoadType ordinals are REFRESH 0, PREPEND 1 and APPEND 2; each one sets LOADING
                // in the matching positional slot of copyWith and passes null for the other two.
                val updated = when (loadKind.ordinal) {
                    0 -> StateSet.copyWith(source, loading, null, null, 6)
                    1 -> StateSet.copyWith(source, null, loading, null, 5)
                    2 -> StateSet.copyWith(source, null, null, loading, 3)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The collector gets both the previous and the updated states, so it can build the
                // new combined value from them.
                return StateCollector.computeNewState(OooOOo as StateCollector, previous, updated, mediator)
            }
            // Completes the captured future from a finished job: cancellation cancels it, any
            // other error fails it, and no error sets the job's completed value.
            16 -> {
                val error = o as Throwable?
                val completer = OooOOo0 as FutureCompleter
                if (error != null) {
                    if (error is CancellationException) {
                        // attemptedSetting is set on every path before the future is touched, even
                        // when the future is already null or already done.
                        completer.attemptedSetting = true
                        val future = completer.future
                        // The completer's references are cleared only if the delegate accepted the
                        // cancel; a cancel refused because the future was already complete leaves
                        // them in place.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    // getCompleted is only reached when the error is null, meaning the job
                    // finished normally and its value can be read.
                    val result = (OooOOo as DeferredResult).getCompleted()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(result)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
                return Unit
            }
            // Registers the configuration callbacks on the application context and returns a
            // disposer tagged 5 with the original context and callbacks.
            17 -> {
                val context = OooOOo0 as Context
                val applicationContext = context.applicationContext
                val callbacks = OooOOo as ConfigCallbacks
                // The registration is made on the application context, so it is not tied to the
                // lifetime of a shorter-lived context.
                applicationContext.registerComponentCallbacks(callbacks)
                return EffectDisposer(5, context, callbacks)
            }
            // Removes a pending frame callback from the dispatcher's list while holding the
            // dispatcher's lock.
            18 -> {
                val dispatcher = OooOOo0 as UiDispatcher
                val callback = OooOOo as FrameTask
                // The lock is the one that guards the pending list, so the removal cannot
                // interleave with another change to that list made under the same lock.
                synchronized(dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.remove(callback)
                }
                return Unit
            }
            // Removes the frame callback straight from the clock's Choreographer, so it will not
            // run on the next frame.
            19 -> {
                (OooOOo0 as UiFrameClock).choreographer.removeFrameCallback(
                    OooOOo as FrameTask
                )
                return Unit
            }
            // Sets composition content once the view tree owners are known, attaching to the
            // lifecycle on the first call and setting content directly on later calls.
            20 -> {
                val owners = o as TreeOwners
                val composer = OooOOo0 as Composer
                if (!composer.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = OooOOo as ComposableBlock
                    // The latest content is stored before either path, so the lifecycle observer
                    // added on the first call sees the newest block.
                    composer.lastContent = content
                    if (composer.addedToLifecycle == null) {
                        composer.addedToLifecycle = lifecycle
                        lifecycle.addObserver(composer)
                    } else if (lifecycle.currentState.isAtLeast(LifecycleState.CREATED)) {
                        val wrapped = ContentLambda(composer, content, 1)
                        val block = ComposableBlock(-2000640158, true, wrapped)
                        composer.original.setContent(block)
                    }
                }
                return Unit
            }
            // Resolves a typeface from platform fonts: a null or default family gives the default
            // typeface, a generic family gives a named one, and any other family throws.
            21 -> {
                val resolver = OooOOo0 as FontResolver
                val request = OooOOo as FontRequestKey
                val adapter = resolver.typefaceAdapter
                val family = request.fontFamily
                // A null family counts as default, so requests that set no family never reach the
                // exception.
                val isDefault = if (family == null) true else family is DefaultFamily
                val platformFonts = adapter.platformTypefaces as PlatformFonts
                val style = request.fontStyle
                val weight = request.fontWeight
                val result: TypefaceResult? = if (isDefault) {
                    TypefaceResult(platformFonts.createDefault(weight, style), true)
                } else if (family is GenericFamily) {
                    TypefaceResult(platformFonts.createNamed(family, weight, style), true)
                } else {
                    null
                }
                if (result == null) {
                    // Other family kinds, such as font-list families, end here with "Could not
                    // load font".
                    throw IllegalStateException("Could not load font")
                }
                return result
            }
            // Updates the font cache under its lock: a cacheable result is stored for the request,
            // and any other result removes the request's entry.
            22 -> {
                val result = o as TypefaceResult
                val holder = OooOOo0 as CacheHolder
                val lock = holder.lock as SyncLock
                val request = OooOOo as FontRequestKey
                synchronized(lock) {
                    if (result.cacheable) {
                        (holder.cache as LruStore).put(request, result)
                    } else {
                        (holder.cache as LruStore).remove(request)
                    }
                }
                return Unit
            }
            // Forwards a touch event to the filter's handler, recording on ACTION_DOWN whether the
            // handler took the gesture.
            23 -> {
                val event = o as MotionEvent
                val actionMasked = event.actionMasked
                val filter = OooOOo as TouchInteropFilter
                // actionMasked 0 is ACTION_DOWN, so only the start of a gesture changes the
                // dispatch state; move, up and cancel events are forwarded with their result
                // ignored.
                if (actionMasked == 0) {
                    // A down event records whether the handler took the gesture (2) or not (3).
                    val newState = if (filter.onTouchEvent.invoke(event) as Boolean) 2 else 3
                    (OooOOo0 as TouchDispatchState).state = newState
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                return Unit
            }
            // Copies the captured headers and then the outgoing body's headers into the builder,
            // so body headers come after, and are added to, the captured ones.
            24 -> {
                val builder: ValuesBuilderBase = o as HeaderListBuilder
                builder.appendAll(OooOOo0 as HeaderValues)
                builder.appendAll((OooOOo as OutgoingBody).headers)
                return Unit
            }
            // Calls the optional first function and then the required second one, both with the
            // same argument.
            25 -> {
                val first = OooOOo0 as Function1<Any?, Any?>?
                if (first != null) {
                    first.invoke(o)
                }
                (OooOOo as Function1<Any?, Any?>).invoke(o)
                return Unit
            }
            // Builds ad info from a field of the captured publisher object and reports
            // rewarded-video completion to the captured listener.
            26 -> {
                val ad: MolocoAd = createAdInfo(
                    (OooOOo as com.moloco.sdk.internal.publisher.OooOOOo).OooOOo0
                )
                (OooOOo0 as com.moloco.sdk.internal.publisher.OooOOo).onRewardedVideoCompleted(ad)
                return Unit
            }
            // Routes an ad renderer event: three events set the controller's state flow to true,
            // and the rest call matching methods on the captured listener.
            27 -> {
                val event = o as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.eyd3OXAZgV
                val controller = OooOOo0 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OoooO0
                val matchesFirst = event.equals(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HISPj7KHQ7.R7N8DF4OVS)
                val stateFlow: StateFlow<*> = controller.OooOo00
                // The first three matches all write the same true value, so the state flow cannot
                // tell which of those events arrived.
                if (matchesFirst) {
                    (stateFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = true
                } else if (event.equals(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HISPj7KHQ7.Wja3o2vx62)) {
                    (stateFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = true
                } else if (event.equals(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HISPj7KHQ7.DxDJysLV5r)) {
                    (stateFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = true
                } else {
                    // The enable and disable events call the same listener method with true and
                    // false.
                    val matchesEnable = event.equals(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HISPj7KHQ7.SJowARcXwM)
                    val listener = OooOOo as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooOO0
                    if (matchesEnable) {
                        listener.a(true)
                    } else if (event.equals(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HISPj7KHQ7.eyd3OXAZgV)) {
                        listener.a(false)
                    } else if (event.equals(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HISPj7KHQ7.HISPj7KHQ7)) {
                        listener.a()
                    } else if (event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wja3o2vx62) {
                        listener.HISPj7KHQ7(event.HISPj7KHQ7)
                    } else if (!event.equals(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HISPj7KHQ7.cWbN6pumKk)) {
                        event.equals(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.HISPj7KHQ7.BsUTWEAMAI)
                    }
                }
                return Unit
            }
            // Reports a button's position and size in dp when either changed, dividing root pixel
            // coordinates by the system display density.
            28 -> {
                val coords = o as LayoutCoordinates
                val current = OooOOo0 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r
                val buttonType = current.HISPj7KHQ7
                // The pixel coordinate is cut to an Int before dividing, so x = 100.7 px at
                // density 2.0 gives 100 / 2.0 = 50.0 dp.
                val x = coords.positionInRoot().x.toInt() /
                    Resources.getSystem().displayMetrics.density
                val y = coords.positionInRoot().y.toInt() /
                    Resources.getSystem().displayMetrics.density
                val position = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.cWbN6pumKk(x, y)
                // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
                val height = (coords.size() and 0xffffffffL).toInt() / Resources.getSystem().displayMetrics.density
                // With a packed size of width 300 px and height 200 px at density 2.0, this gives
                // width 150.0 and height 100.0.
                val width = (coords.size() shr 32).toInt() / Resources.getSystem().displayMetrics.density
                val size = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.SJowARcXwM(width, height)
                val updated = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r(buttonType, position, size)
                // A zero-sized layout, such as before measuring, is never reported, and an
                // unchanged value does not call the callback again.
                if (height > 0.0f && width > 0.0f && !updated.equals(current)) {
                    (OooOOo as Function1<Any?, Any?>).invoke(updated)
                }
                return Unit
            }
            else -> {
                // Any other id stores the button info into the captured state and then passes it
                // to the captured callback, so the state is updated before the callback runs.
                val info = o as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r
                (OooOOo as MutableState<Any?>).value = info
                (OooOOo0 as Function1<Any?, Any?>).invoke(info)
                return Unit
            }
        }
    }
}
