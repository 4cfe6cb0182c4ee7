/*
 * Two-argument function object that merges many small lambdas: it holds one captured value and a
 * case number, and invoke casts the captured value and both arguments to whatever that case needs.
 * The cases cover several jobs: folding a Compose modifier chain, offering a paging hint to both
 * ends of a list, rendering composable content, and building a text-input adapter. Others copy
 * header name/value pairs into a request builder, an HttpURLConnection or a BaseAttrReader, return
 * the Application for a Koin definition, and pass work to other objects through their methods.
 * Case 9 does not store headers itself; it filters and joins them, then calls another ArgFunction
 * held as its captured value. Most cases return Unit.
 */
package com.selrabex.fotoaikeyboard.render

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.view.Choreographer
import com.facebook.internal.OooOoo
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Element
import com.selrabex.fotoaikeyboard.composeutil.ComposeSupport
import com.selrabex.fotoaikeyboard.continuation.BaseAttrReader
import com.selrabex.fotoaikeyboard.core.AppHolder
import kotlinx.coroutines.channels.SendChannel
import com.selrabex.fotoaikeyboard.flow2.HintData
import com.selrabex.fotoaikeyboard.flow2.HintNode
import androidx.paging.LoadType
import com.selrabex.fotoaikeyboard.flow2.PagingItems
import kotlin.jvm.internal.Lambda
import com.selrabex.fotoaikeyboard.geometry.OffsetPacked
import com.selrabex.fotoaikeyboard.headers.HeaderRules
import com.selrabex.fotoaikeyboard.hostview.ComposableContent
import android.view.View as HostView
import io.ktor.http.HttpHeaders
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import com.selrabex.fotoaikeyboard.init.DispatchRunnable
import com.selrabex.fotoaikeyboard.inputservice.AdScheduler
import kotlin.LazyThreadSafetyMode
import androidx.compose.ui.text.AnnotatedString as StyledText
import com.selrabex.fotoaikeyboard.richtext.TextRanges
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder as DefinitionParams
import com.selrabex.fotoaikeyboard.textinput.InputAdapterFactory
import com.selrabex.fotoaikeyboard.textinput.InputOptions
import com.selrabex.fotoaikeyboard.textinput.PlatformTextInput
import com.selrabex.fotoaikeyboard.textinput.TextInputAdapter
import com.selrabex.fotoaikeyboard.textinput.TextInputDefaults
import com.selrabex.fotoaikeyboard.textinput.TextInputHost
import androidx.compose.ui.text.input.TextFieldValue as TextState
import com.selrabex.fotoaikeyboard.viewref.ViewRef
import com.selrabex.fotoaikeyboard.wallpaper2.ModuleLambda
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference

/** Two-argument function that runs one of several merged bodies; [caseId] selects which one. */
public class ArgFunction(val captured: Any?, val caseId: Int) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (caseId) {
            0 -> {
                val acc = arg1 as Modifier
                var element: Modifier = arg2 as Element
                // This is one step of a fold over a modifier chain. A composed element is replaced
                // by the result of calling its factory with the empty modifier, the captured
                // composer and 0, passed through ComposeSupport.materialize. Any other element is
                // used as it is.
                if (element is ComposedElement) {
                    val function = element.factory
                    val emptyModifier = EmptyModifier.INSTANCE
                    val integer = 0
                    val composer = captured as Composer
                    val invoke =
                        (function as Function3<Any?, Any?, Any?, Any?>)(emptyModifier, composer, integer) as Modifier
                    element = ComposeSupport.materialize(composer, invoke)
                }
                // then keeps the order, with the accumulated chain first and the new element after
                // it.
                return acc.then(element)
            }

            1 -> {
                val prepend = arg1 as HintNode
                val append = arg2 as HintNode
                val hintData = prepend.hint
                val placement = LoadType.PREPEND
                val current = captured as HintData
                // The same captured hint is offered to both ends, checked with PREPEND for the
                // first node and APPEND for the second. Each node stores and emits the hint only
                // when shouldReplace allows it, so one node, both or neither may emit.
                if (PagingItems.shouldReplace(current, hintData, placement)) {
                    prepend.hint = current
                    prepend.flow.emit(current)
                }
                if (PagingItems.shouldReplace(current, append.hint, LoadType.APPEND)) {
                    append.hint = current
                    append.flow.emit(current)
                }
                return Unit
            }

            2 -> {
                val composer = arg1 as Composer
                // Only bits 0, 1 and 3 of the flags are kept. For example, flags 2 or 6 both give
                // 2 and may skip, while flags 3 give 3 and always render. Skipping also needs the
                // composer to report that it is skipping.
                if ((0xb and (arg2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as ComposableContent).render(8, composer)
                }
                return Unit
            }

            3 -> {
                val factory = arg1 as InputAdapterFactory
                val platformTextInput = arg2 as PlatformTextInput
                val view = captured as HostView
                // The view is wrapped in a ViewRef before a lazy is created around it.
                // LazyThreadSafetyMode.NONE adds no locking, so that lazy must only be used from
                // one thread.
                val holder = ViewRef()
                holder.view = view
                AppHolder.createLazy(LazyThreadSafetyMode.NONE, ModuleLambda(holder, 14))
                Choreographer.getInstance()
                // Every scheduler field is set before its deferred lazy is built, because that
                // lambda captures the scheduler itself.
                val scheduler = AdScheduler()
                scheduler.view = view
                scheduler.editHandler = TextInputDefaults.EDIT_HANDLER
                scheduler.actionHandler = TextInputDefaults.ACTION_HANDLER
                val timeout = TextRanges.EMPTY
                val emptyText = StyledText("")
                // Input starts with empty text, the TextRanges.EMPTY selection and no composition
                // range.
                scheduler.textState = TextState(emptyText, timeout, null)
                scheduler.options = InputOptions.DEFAULT
                scheduler.pendingCommands = java.util.ArrayList()
                scheduler.deferred = AppHolder.createLazy(LazyThreadSafetyMode.NONE, ModuleLambda(scheduler, 15))
                val textInput = TextInputHost()
                AtomicReference<Any?>(null)
                return TextInputAdapter(textInput, scheduler)
            }

            4 -> {
                val s = arg1 as String
                val integer = arg2 as Int?
                val list = captured as List<*>
                // The Int and the captured list go to a DispatchRunnable built with case 11, which
                // is then handed to OooOoo.OooOoo.
                OooOoo.OooOoo(DispatchRunnable(11, integer, list))
                return Unit
            }

            5 -> {
                val s = arg1 as String
                val list = arg2 as List<String>
                (captured as RequestBuilder).headers.appendAll(s, list)
                return Unit
            }

            6 -> {
                val s = arg1 as String
                val s1 = arg2 as String
                (captured as HttpURLConnection).addRequestProperty(s, s1)
                return Unit
            }

            7 -> {
                val s = arg1 as String
                val list = arg2 as List<*>
                (captured as BaseAttrReader).appendAll(s, list)
                return Unit
            }

            8 -> {
                val scope = arg1 as KoinScope
                val params = arg2 as DefinitionParams
                // Scope and parameters are ignored. If the captured context is not an Application,
                // this cast throws.
                return (captured as Context) as Application
            }

            9 -> {
                val s = arg1 as String
                val list = arg2 as List<String>
                val headerNames = HttpHeaders
                // Content-Length and Content-Type are skipped. Names in SEPARATE_VALUES get one
                // call per value; other names get a single joined value. For example, Accept with
                // values a and b becomes "a,b", and Cookie with x=1 and y=2 becomes "x=1; y=2".
                // The captured ArgFunction must therefore use a case that accepts two strings,
                // such as case 6.
                if ("Content-Length" != s && "Content-Type" != s) {
                    val contains = HeaderRules.SEPARATE_VALUES.contains(s)
                    val argFunction = captured as ArgFunction
                    if (contains) {
                        for (s1 in list) {
                            argFunction.invoke(s, s1)
                        }
                        return Unit
                    }
                    val s2 = if ("Cookie" == s) "; " else ","
                    argFunction.invoke(s, list.joinToString(s2))
                    return Unit
                }
                return Unit
            }

            10 -> {
                val file = arg1 as File
                val progress = arg2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.cWbN6pumKk
                val stream = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.R7N8DF4OVS(file, progress)
                (captured as SendChannel<Any?>).trySend(stream)
                return Unit
            }

            11 -> {
                val l = (arg1 as OffsetPacked).packedValue
                val l1 = (arg2 as OffsetPacked).packedValue
                // The packed pixel width and height are truncated to whole pixels and then divided
                // by the screen density to get dp. For example, 1080.6 px at density 2.75 becomes
                // 1080 / 2.75 ≈ 392.7.
                val f = OffsetPacked.width(l).toInt() / Resources.getSystem().displayMetrics.density
                val f1 = OffsetPacked.height(l).toInt() / Resources.getSystem().displayMetrics.density
                val point = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.cWbN6pumKk(f, f1)
                (captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.OyIbF7L6XB).OooOo0o = point
                return Unit
            }

            else -> {
                // The button is passed to HISPj7KHQ7 on the captured object, and the button type
                // is then removed from the OooOOOo collection reached through Oooo0OO and OooO00o.
                val button = arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DxDJysLV5r
                val buttonType = arg2 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.eyd3OXAZgV
                val renderer = captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.SJowARcXwM
                renderer.HISPj7KHQ7(button)
                val trackers = renderer.Oooo0OO
                val registry = trackers.OooO00o
                registry.OooOOOo.remove(buttonType)
                return Unit
            }
        }
    }
}
