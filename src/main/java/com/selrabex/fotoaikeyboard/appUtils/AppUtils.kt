/*
 * Gathers unrelated helpers around one abstract base whose subclasses supply loading, status,
 * dismiss, visibility and token-fetch hooks, while the companion object holds static utilities.
 * The instance method chains Firebase reCAPTCHA token tasks, and the companion covers ad setup
 * through a lazily built shared AdPlacement2, coroutine channel closing, Compose rendering of ad
 * state, HTTP connection errors and header merging, and device and image helpers. The only mutable
 * state shared across calls is the companion's adConfig field and the rule list reached through
 * KeyValueRule.getRules(). The Compose renderers must be called from composition, because each one
 * opens a restart group and registers itself to be called again with the same arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.selrabex.fotoaikeyboard.appUtils

import android.content.Context
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.google.ads.mediation.line.LineMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

import com.selrabex.fotoaikeyboard.ad2.AdErrorCode as ErrorCode
import com.selrabex.fotoaikeyboard.exception.DetailedErrorCodeException as AdException
import com.selrabex.fotoaikeyboard.ad.AdLoader2
import com.selrabex.fotoaikeyboard.ad.AdPlacement2
import com.selrabex.fotoaikeyboard.adnetwork.OrientationTypes
import com.selrabex.fotoaikeyboard.callbacks.ConnectionBlock
import kotlinx.coroutines.channels.ProducerScope as ChannelProducer
import kotlinx.coroutines.channels.SendChannel as ProducerChannel
import com.selrabex.fotoaikeyboard.config.KeyValueRule
import kotlinx.coroutines.CancellableContinuationImpl as CancellableWaiter
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Job as WorkerJob
import kotlinx.coroutines.yield
import kotlinx.coroutines.yield as yieldToDispatcher
import com.selrabex.fotoaikeyboard.ui.AppUtils as DeviceIds
import com.selrabex.fotoaikeyboard.drawing.BackgroundModifier
import kotlin.enums.EnumEntries
import com.selrabex.fotoaikeyboard.exceptions.ExceptionWrapper
import androidx.exifinterface.media.ExifInterface as ExifReader
import com.selrabex.fotoaikeyboard.flows.AdStateFlow
import com.selrabex.fotoaikeyboard.runtime.RuntimeHelpers
import com.selrabex.fotoaikeyboard.functions.AdRenderer
import com.selrabex.fotoaikeyboard.functions.EffectBlock
import com.selrabex.fotoaikeyboard.graphics.ColorValue
import androidx.compose.ui.graphics.Shape as ShapeSpec
import io.ktor.client.network.sockets.ConnectTimeoutException as ConnectTimeoutError
import io.ktor.client.request.HttpRequestData
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas
import com.selrabex.fotoaikeyboard.layout.LayoutScope
import androidx.compose.ui.Modifier as UiModifier
import com.selrabex.fotoaikeyboard.outline.OutlineApi30Impl
import com.selrabex.fotoaikeyboard.outline.OutlineLegacyImpl
import com.selrabex.fotoaikeyboard.predict.ComposeUtils as AppPreferences
import com.selrabex.fotoaikeyboard.presenters.AdViewPresenter
import com.selrabex.fotoaikeyboard.recaptcha.RecaptchaManager
import com.selrabex.fotoaikeyboard.recaptchaflow.RecaptchaTokenContinuation
import com.selrabex.fotoaikeyboard.recaptchatasks.ProviderTokenContinuation
import com.selrabex.fotoaikeyboard.recaptchatasks.RecaptchaFallbackContinuation
import com.selrabex.fotoaikeyboard.slots.EffectQueue
import com.selrabex.fotoaikeyboard.sqlite.DatabaseRefHolder
import com.selrabex.fotoaikeyboard.sqlite.WrappedDatabase
import com.selrabex.fotoaikeyboard.uiruntime.ComposeHelpers
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composer
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

import okhttp3.Headers

import org.json.JSONObject

/**
 * Subclasses provide the abstract hooks; verifyWithRecaptcha calls only fetchRecaptchaToken, and
 * only on its fallback path.
 */
abstract class AppUtils {

    abstract fun setLoading(isLoading: Boolean)
    abstract fun onStatusCode(statusCode: Int)

    abstract fun onDismiss()
    abstract fun fetchRecaptchaToken(siteKey: String?): Task<*>
    abstract fun setVisible(visible: Boolean)

    /**
     * Takes the provider path when the auth object holds a RecaptchaManager whose config has the
     * EMAIL_PASSWORD_PROVIDER flag; otherwise it takes the fallback path. On both paths the shared
     * RecaptchaTokenContinuation is owned by this instance, so its result can reach the subclass
     * hooks.
     */
    fun verifyWithRecaptcha(auth: FirebaseAuth, input: String?, action: RecaptchaAction?): Task<*> {
        val tokenContinuation = RecaptchaTokenContinuation()
        tokenContinuation.owner = this
        // Reads the manager while holding the FirebaseAuth monitor, so the field is not read
        // during a concurrent update that also locks on auth.
        val manager: RecaptchaManager? = synchronized(auth) {
            auth.OooO00o
        }
        if (manager != null) {
            // The config is read and tested while holding manager.lock. A null config counts as
            // the provider being disabled.
            val passwordProviderEnabled = synchronized(manager.lock) {
                val config = manager.config as zzagt?
                config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (passwordProviderEnabled) {
                val task = manager.requestToken(input, false, action)
                val next = ProviderTokenContinuation(6, input, manager, action, tokenContinuation)
                // The token continuation runs first and ProviderTokenContinuation runs after it on
                // the result of the first. The constant 6 and the other arguments are passed
                // through unchanged.
                return task.continueWithTask(tokenContinuation).continueWithTask(next)
            }
        }
        // The fallback asks the subclass for a token with a null site key.
        // RecaptchaFallbackContinuation is then given everything it needs before the chain is
        // returned, so every field is set before the continuation can run.
        val task = fetchRecaptchaToken(null) as Task<Any>
        val fallback = RecaptchaFallbackContinuation()
        fallback.action = action
        fallback.auth = auth
        fallback.input = input
        fallback.continuation = tokenContinuation
        return task.continueWithTask(fallback)
    }

    companion object {

        @JvmStatic
        fun UiModifier.background(
            color: Long,
            shape: ShapeSpec,
        ): UiModifier {
            // Appends a BackgroundModifier after the modifiers already in the chain, with the raw
            // color wrapped in ColorValue, so the background is drawn in the given shape.
            return then(BackgroundModifier(ColorValue(color), shape))
        }

        // Suspends until the producer channel is closed, then runs the block
        @JvmStatic
        suspend fun awaitClose(
            producer: ChannelProducer<*>,
            block: () -> Unit
        ) {
            // A producer coroutine is its own Job, so a call from any other coroutine, such as a
            // child launched inside the producer, fails at once instead of waiting forever.
            if (coroutineContext[WorkerJob.Key] !== producer) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // Resumes the waiter from the channel's close handler. Because the waiter is
                // cancellable, cancelling the producer also ends the wait, and the finally block
                // runs the cleanup block on close, on cancellation and on any exception.
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val waiter = CancellableWaiter(uCont.intercepted(), 1)
                    waiter.initCancellability()
                    (producer as ProducerChannel<*>).invokeOnClose { waiter.resume(Unit) }
                    waiter.getResult()
                }
            } finally {
                block.invoke()
            }
        }

        /**
         * Shared cache filled by getAdConfig on first use. It is public and mutable, so setting it
         * to null makes the next call build a new config.
         */
        @JvmField
        var adConfig: AdPlacement2? = null

        @JvmStatic
        fun getAdConfig(appId: String): AdPlacement2 {
            // Once the cache is set, later calls return it unchanged even when they pass a
            // different appId.
            if (adConfig == null) {
                val config = AdPlacement2(appId)
                adConfig = config
                val tagForChildDirectedTreatment =
                    MobileAds.getRequestConfiguration().tagForChildDirectedTreatment
                // The mapping from the global child-directed tag is 0 → 2, 1 → 3, and any other
                // value, for example the unspecified -1, → 1.
                config.rowCount =
                    if (tagForChildDirectedTreatment != 0) {
                        if (tagForChildDirectedTreatment == 1) 3 else 1
                    } else {
                        2
                    }
                // fromCache is copied from a static flag on LineMediationAdapter at the time the
                // config is first built.
                adConfig?.fromCache = LineMediationAdapter.OooOOoo
            }
            return adConfig as AdPlacement2
        }

        @JvmStatic
        fun initAds(context: Context, appId: String) {
            // Reads the loader singleton under its lock and returns early when it already exists.
            // Otherwise it initializes with the shared config from getAdConfig, which builds that
            // config on first use.
            val initialized = synchronized(AdLoader2.lock) {
                AdLoader2.instance != null
            }
            if (initialized) {
                return
            }
            AdLoader2.initialize(
                context, getAdConfig(appId), true
            )
        }

        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> =
            kotlin.enums.enumEntries(entries)

        @JvmStatic
        fun com.moloco.sdk.eventqueue.OyIbF7L6XB.formatPair(): String {
            // Joins the two properties with a colon. For example, values "a" and "b" give "a:b".
            return "${HISPj7KHQ7_2}:${Wja3o2vx62}"
        }

        @JvmStatic
        fun setSlot(queue: EffectQueue, index: Int, value: Any?) {
            // The base slot for the last recorded operation is objectArgsSize minus that
            // operation's objectCount. For example, with 10 filled slots and a last operation
            // taking 3 objects, index 1 writes slot 7 + 1 = 8. At least one operation must already
            // be recorded.
            queue.objectArgs[queue.objectArgsSize - queue.operations[queue.operationCount - 1].objectCount + index] = value
        }

        @JvmStatic
        fun setTwoSlots(
            queue: EffectQueue,
            i0: Int,
            v0: Any?,
            i1: Int,
            v1: Any?
        ) {
            // Both writes use the same base computed once, from the last operation only, so the
            // two indices address slots of that one operation.
            val group = queue.objectArgsSize - queue.operations[queue.operationCount - 1].objectCount
            queue.objectArgs[i0 + group] = v0
            queue.objectArgs[group + i1] = v1
        }

        @JvmStatic
        fun packRange(start: Int, end: Int): Long {
            if (start < 0) {
                val machineReadableValues = buildString {
                    append("start cannot be negative. [")
                    append("start: ")
                    append(start)
                    append(", ")
                    append("end: ")
                    append(end)
                    append("]")
                }
                throw IllegalArgumentException(machineReadableValues)
            }
            if (end < 0) {
                val machineReadableValues = buildString {
                    append("end cannot be negative. [")
                    append("start: ")
                    append(start)
                    append(", ")
                    append("end: ")
                    append(end)
                    append("]")
                }
                throw IllegalArgumentException(machineReadableValues)
            }
            val startInLong = start.toLong() shl Int.SIZE_BITS
            // The mask keeps end from sign-extending into the start half. The checks above already
            // rule out a negative end.
            val endInLong = end.toLong() and 0xFFFF_FFFFL
            return startInLong or endInLong
        }

        @JvmStatic
        fun getWrappedDatabase(refHolder: DatabaseRefHolder, sqLiteDatabase: SQLiteDatabase): WrappedDatabase {
            // Reuses the cached wrapper while it still wraps the same database object. A missing
            // wrapper or a different delegate causes a new wrapper to be created, stored in the
            // holder and returned.
            var wrapped = refHolder.database
            if (wrapped == null || wrapped.delegate != sqLiteDatabase) {
                wrapped = WrappedDatabase(sqLiteDatabase)
                refHolder.database = wrapped
            }
            return wrapped
        }

        @JvmStatic
        suspend fun executeConnection(
            connection: HttpURLConnection,
            request: HttpRequestData,
            block: ConnectionBlock
        ): Any? {
            return try {
                // Any failure of the block passes through the catch, which rethrows the original
                // throwable unless it is reported as a timeout.
                block.invoke(connection)
            } catch (cause: Throwable) {
                // The yield gives the dispatcher a turn and checks for cancellation before the
                // error is mapped. If the coroutine was cancelled, the cancellation exception is
                // thrown in place of the connection error.
                yieldToDispatcher()
                // Connect failures reporting a timeout are rethrown as a timeout error
                val predicate =
                    cause is SocketTimeoutException ||
                            (cause is ConnectException && cause.message?.contains("timed out") ?: false)
                // Both a SocketTimeoutException and a "timed out" ConnectException become a
                // ConnectTimeoutException that keeps the cause. The message carries the URL and
                // the configured connect timeout, or "unknown" when the request has no HttpTimeout
                // capability.
                if (predicate) throw ConnectTimeoutError(
                    "Connect timeout has expired [url=${request.url}, connect_timeout=${
                        request.getCapabilityOrNull(io.ktor.client.plugins.HttpTimeout)?.connectTimeoutMillis ?: "unknown"
                    } ms]",
                    cause
                )
                throw cause
            }
        }

        @JvmStatic
        fun mergeHeaders(headers: Headers, proxyHeaders: Headers): Headers {
            // Builds one header set from two. The first set keeps its Content-Length,
            // Content-Encoding and Content-Type, the listed connection names and any name missing
            // from the second set. Other names present in both take the second set's values. For
            // example, with Date in both sets and Connection in the first set only, the result has
            // the second set's Date and the first set's Connection.
            val builder = Headers.Builder()

            // Warning headers whose value starts with "1" are dropped from the first set in every
            // case.
            headers.forEach { (name, value) ->
                if ((!name.equals("Warning", ignoreCase = true) || !value.startsWith("1"))
                    && (name.equals("Content-Length", ignoreCase = true)
                            || name.equals("Content-Encoding", ignoreCase = true)
                            || name.equals("Content-Type", ignoreCase = true)
                            || !isHopByHopHeader(name)
                            || proxyHeaders[name] == null)
                ) {
                    builder.add(
                        name,
                        value
                    )
                }
            }

            // Adds second-set headers only for names outside the content trio for which
            // isHopByHopHeader returns true, so the second set's Connection or Upgrade never
            // appears.
            proxyHeaders.forEach { (name, value) ->
                if (!name.equals("Content-Length", ignoreCase = true)
                    && !name.equals("Content-Encoding", ignoreCase = true)
                    && !name.equals("Content-Type", ignoreCase = true)
                    && isHopByHopHeader(name)
                ) {
                    builder.add(
                        name,
                        value
                    )
                }
            }

            // Names are added in the first set's order and then the second set's, and duplicates
            // within one set are all kept.
            return builder.build()

        }

        @JvmStatic
        fun parseKeyValues(json: JSONObject) {
            // Each top-level key must map to an object holding "k" and "v". Non-object values and
            // entries with a missing or empty "k" are skipped. A missing "v" becomes an empty
            // string.
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val item = json.optJSONObject(key) ?: continue
                val k = item.optString("k")
                val v = item.optString("v")
                if (k.isEmpty()) continue

                // Appends to the shared rule list without any check for duplicates, so parsing the
                // same JSON twice doubles its rules. A "k" of "a,b" becomes the list [a, b].
                KeyValueRule.getRules().add(
                    KeyValueRule(
                        key,
                        v,
                        k.split(",")
                    )
                )
            }
        }

        @JvmStatic
        fun renderAdViewModel(
            adViewModel: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0,
            adPart: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0o?,
            displayModalAd: AdRenderer?,
            displayFullScreenAd: AdRenderer?,
            composer: Composer,
            changed: Int
        ) {
            val scope = LayoutScope.INSTANCE
            composer.startRestartGroup(-1348191027)
            // Marks each parameter as changed or unchanged unless the caller already knows
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(scope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(adViewModel)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(adPart)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(displayModalAd)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changed(displayFullScreenAd)) 16384 else 8192)
            }
            // 9362 is 2+16+128+1024+8192, which means all five slots report unchanged. Only then,
            // and only while the composer is skipping, is the body skipped.
            if ((dirty and 0xb6db) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // When adPart is non-null, its boolean selects the full-screen renderer for true
                // and the modal renderer for false. A null adPart renders nothing.
                val content: AdRenderer? =
                    when (adPart?.HISPj7KHQ7()) {
                        true -> displayFullScreenAd
                        false -> displayModalAd
                        null -> null
                    }
                val isCompanion =
                    adPart is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO0oo
                // isLinear is true only when adPart is an OooOO0 and neither of the other two
                // checked types.
                val isLinear = !isCompanion
                        && adPart !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO
                        && adPart is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0
                if (content != null) {
                    // Wraps the chosen renderer once, under a fixed key, together with the model,
                    // the isLinear flag and the dirty bits, so every branch below invokes the same
                    // content.
                    val adContent = ComposableLambdas.composableLambda(
                        composer,
                        -1306582385,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO00o(
                            adViewModel, content, isLinear, dirty
                        )
                    )
                    // Each adPart type gets its own replaceable group key, so switching types
                    // replaces the content instead of reusing slots from the other type. Any other
                    // type opens an empty group.
                    when {
                        isCompanion -> {
                            composer.startReplaceableGroup(659697405)
                            adContent.invoke(composer, 6)
                            composer.endReplaceableGroup()
                        }

                        adPart is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooO -> {
                            composer.startReplaceableGroup(659697461)
                            adContent.invoke(composer, 6)
                            composer.endReplaceableGroup()
                        }

                        adPart is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0 -> {
                            composer.startReplaceableGroup(659697520)
                            adContent.invoke(composer, 6)
                            composer.endReplaceableGroup()
                        }

                        else -> {
                            composer.startReplaceableGroup(659697555)
                            composer.endReplaceableGroup()
                        }
                    }
                }
            }
            // On recomposition the function calls itself with the same arguments and the lowest
            // bit of changed set.
            composer.endRestartGroup()?.updateScope({ nextComposer: Composer, _: Int ->
                renderAdViewModel(
                    adViewModel,
                    adPart,
                    displayModalAd,
                    displayFullScreenAd,
                    nextComposer,
                    changed or 1
                )
            })
        }

        @JvmStatic
        fun renderAdState(
            viewModel: AdStateFlow,
            linearPresenter: AdViewPresenter,
            compPresenter: TaskScope,
            renderAd: AdRenderer,
            needToCollapseAd: Boolean,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1368533837)
            val adState = RuntimeHelpers.collectAsState(viewModel, composer)
            composer.startReplaceableGroup(-492369756)
            // Remembers an int state that starts at 0 across recompositions. It is created only
            // when the slot still holds Composer.Empty.
            var rememberedElapsed = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedElapsed === empty) {
                rememberedElapsed = ComposeHelpers.createIntState(0)
                composer.updateRememberedValue(rememberedElapsed)
            }
            composer.endReplaceableGroup()
            val elapsedSec = rememberedElapsed as MutableIntState
            composer.startReplaceableGroup(511388516)
            // The effect object is rebuilt whenever the collected state or the elapsed-seconds
            // holder changes, and also on first composition.
            val stateChanged = composer.changed(adState) or composer.changed(elapsedSec)
            var effect = composer.rememberedValue()
            if (stateChanged || effect === empty) {
                effect = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0Oo(
                    adState, elapsedSec, null
                )
                composer.updateRememberedValue(effect)
            }
            composer.endReplaceableGroup()
            // The effect is launched with Unit as its key, and it receives both the ad state and
            // the elapsed counter.
            ComposeHelpers.launchEffect(composer, effect as EffectBlock, Unit)
            val elapsed = (elapsedSec.value as Number).toInt()
            val state =
                adState.value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.R7N8DF4OVS?
            val progressState =
                state as? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.DxDJysLV5r
            // The progress value is read only when the current state is a DxDJysLV5r; otherwise it
            // is 0.
            val stateProgress = progressState?.HISPj7KHQ7 ?: 0
            val shifted = changed shl 3
            // The first flag is whether the state is an eyd3OXAZgV, and the second is whether it
            // is not a BsUTWEAMAI. The change bits are repacked into render's slots; for example,
            // the compPresenter bits under 0x380 move three bits up to 0x1c00.
            renderAd.render(
                adState.value is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.eyd3OXAZgV,
                adState.value !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.BsUTWEAMAI,
                linearPresenter,
                compPresenter,
                needToCollapseAd,
                elapsed.toUInt(),
                stateProgress.toUInt(),
                composer,
                (changed and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000) or
                        (changed and 0x70000) or ((changed shl 12) and 0xe000000)
            )
            // The restart scope calls renderAdState again with the same arguments through OooO0o0.
            composer.endRestartGroup()?.updateScope(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0o0(
                    viewModel, linearPresenter, compPresenter, renderAd, needToCollapseAd, changed
                ))
        }

        @JvmStatic
        fun toColorStateList(drawable: Drawable?): ColorStateList? {
            // A plain ColorDrawable becomes a single-color list. From API 29, a
            // ColorStateListDrawable returns its own list. A null drawable or any other type gives
            // null.
            return when (drawable) {
                is ColorDrawable -> ColorStateList.valueOf(drawable.color)
                else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable) {
                    drawable.colorStateList
                } else null
            }
        }

        @JvmStatic
        fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The check is case-sensitive. For example, manufacturer "acme" with model "acme X1"
            // gives "Acme X1", while model "Z2" gives "Acme Z2".
            if (model.startsWith(manufacturer)) {
                return capitalize(model)
            }
            return capitalize(manufacturer) + " " + model
        }

        @JvmStatic
        fun capitalize(str: String): String {
            // Only the first character is changed, and a string that already starts with an
            // uppercase letter is returned unchanged.
            if (str.isEmpty()) {
                return ""
            }
            val first = str[0]
            return if (Character.isUpperCase(first)) {
                str
            } else {
                Character.toUpperCase(first).toString() + str.substring(1)
            }
        }

        @JvmStatic
        fun getDeviceInfo(mContext: Context): HashMap<String, Any?> {
            // Collects app version, version code, device id, country, FCM token and OS details.
            // Country passes "in" as the default to textOrDefault. The SDK level is stored as a
            // string.
            return hashMapOf(
                Pair("appVersion", com.facebook.appevents.OyIbF7L6XB.OooOO0(mContext)),
                Pair("versionCode", com.facebook.appevents.OyIbF7L6XB.OooO(mContext).toString()),
                Pair("deviceId", DeviceIds.getAndroidId(mContext)),
                Pair(
                    "country",
                    com.facebook.appevents.AppEventsHelper.textOrDefault(com.facebook.appevents.OyIbF7L6XB.OooOo00(mContext), "in")
                ),
                Pair("fcmToken", AppPreferences.getFcmToken(mContext)),
                Pair("sdkVersion", "" + Build.VERSION.SDK_INT),
                Pair("deviceVersion", Build.VERSION.RELEASE),
                Pair("deviceName", getDeviceName())
            )
        }

        @JvmStatic
        fun getDeviceDetails(mContext: Context): HashMap<String, String?> {
            // Builds the same keys and lookups as getDeviceInfo, but typed as a map of nullable
            // strings.
            return hashMapOf(
                Pair("appVersion", com.facebook.appevents.OyIbF7L6XB.OooOO0(mContext)),
                Pair("versionCode", com.facebook.appevents.OyIbF7L6XB.OooO(mContext).toString()),
                Pair("deviceId", DeviceIds.getAndroidId(mContext)),
                Pair(
                    "country",
                    com.facebook.appevents.AppEventsHelper.textOrDefault(com.facebook.appevents.OyIbF7L6XB.OooOo00(mContext), "in")
                ),
                Pair("fcmToken", AppPreferences.getFcmToken(mContext)),
                Pair("sdkVersion", "" + Build.VERSION.SDK_INT),
                Pair("deviceVersion", Build.VERSION.RELEASE),
                Pair("deviceName", getDeviceName())
            )
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // Looks up Looper.getMainLooper by reflection and reports whether it returned a
            // non-null looper. Each listed reflection failure yields false.
            return try {
                val looper =
                    Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper")
                        .invoke(null) != null
                looper
            } catch (e: ClassNotFoundException) {
                false
            } catch (e: NoSuchMethodException) {
                false
            } catch (e: IllegalAccessException) {
                false
            } catch (e: InvocationTargetException) {
                false
            }
        }

        @JvmStatic
        fun isHopByHopHeader(name: String?): Boolean {
            // Returns false for the eight listed connection-level names, compared without regard
            // to case, and true for every other name, including null.
            return !(name.equals("Connection", ignoreCase = true)
                    || name.equals("Keep-Alive", ignoreCase = true)
                    || name.equals("Proxy-Authenticate", ignoreCase = true)
                    || name.equals("Proxy-Authorization", ignoreCase = true)
                    || name.equals("TE", ignoreCase = true)
                    || name.equals("Trailers", ignoreCase = true)
                    || name.equals("Transfer-Encoding", ignoreCase = true)
                    || name.equals("Upgrade", ignoreCase = true))
        }

        @JvmStatic
        fun clipOutlineToPath(outline: Outline, path: Path) {
            val sdkInt = Build.VERSION.SDK_INT
            // API 30 and later accept any path. API 29 tries a convex path and leaves the outline
            // unchanged when the path is rejected. Older versions apply the path only when it is
            // convex.
            if (sdkInt >= Build.VERSION_CODES.R) {
                OutlineApi30Impl.setPath(
                    outline,
                    path
                )
            } else if (sdkInt >= Build.VERSION_CODES.Q) {
                try {
                    OutlineLegacyImpl.setConvexPath(
                        outline,
                        path
                    )
                } catch (e: IllegalArgumentException) {
                    // The path is left unapplied when it is rejected
                }
            } else if (path.isConvex) {
                OutlineLegacyImpl.setConvexPath(
                    outline,
                    path
                )
            }
        }

        @JvmStatic
        fun writeOptionalParcelable(parcel: Parcel, parcelable: Parcelable?) {
            // Writes a 1 or 0 presence flag before the contents, with write flags 0, so the reader
            // must read the int first and read the contents only on 1.
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(length: Int, data: ByteArray): Bitmap {
            var rotation = 0
            // Decodes only the first length bytes, and throws when the bytes cannot be decoded.
            // The EXIF data is read separately from the whole array.
            var bitmap: Bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw ExceptionWrapper.wrap(IllegalStateException(), "Could not decode image data")
            val exif = ByteArrayInputStream(data).use { stream -> ExifReader(stream) }
            // EXIF orientations 3 and 4 rotate the bitmap by 180 degrees, 6 and 7 by 90, and 5 and
            // 8 by 270. A missing tag reads as 1 and leaves the bitmap unrotated.
            when (exif.getAttributeInt("Orientation", 1)) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
            }
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // Creates a new rotated bitmap from the full source bitmap, with filtering off.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        @Throws(AdException::class)
        fun parseOrientation(value: Int): Int {
            // Returns the first type whose stored value equals the input, scanning in the order
            // allTypes gives. No match throws with the unknown-orientation code and the rejected
            // value.
            for (type in OrientationTypes.allTypes(4)) {
                if (OrientationTypes.getValue(type) == value) {
                    return type
                }
            }
            throw AdException(ErrorCode.ENUM_UNKNOWN_ORIENTATION_TYPE, value)
        }
    }
}
