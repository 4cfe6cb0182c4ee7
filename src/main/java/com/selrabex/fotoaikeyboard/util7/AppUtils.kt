/*
 * Collects unrelated helpers behind one abstract base. AppUtils is a kotlinx.serialization Decoder
 * that is also its own CompositeDecoder: element reads forward to the matching primitive read.
 * Only the byte, short, int and long reads are left to subclasses, and every other primitive
 * throws SerializationException unless overridden. The class also declares abstract layout and
 * scroll queries for subclasses. The companion holds static helpers: a Content-Type parser built
 * on ktor types, Compose modifier and pointer helpers, view measuring, paths under the app's files
 * directory, a SHA-256 digest, proxy and type-info factories, float packing, and factories for ad,
 * embedding and data store objects.
 */
package com.selrabex.fotoaikeyboard.util7

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.base.base.BaseActivity
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.bridge.ViewBridge
import com.selrabex.fotoaikeyboard.coroutine2.EventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as GestureEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as DispatcherHolder
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher as ScopeFactory
import com.selrabex.fotoaikeyboard.debug.MeasureLog
import kotlinx.serialization.SerializationException
import com.selrabex.fotoaikeyboard.dispatchers.BackgroundDispatcher
import com.selrabex.fotoaikeyboard.elements.CallbackElement
import com.selrabex.fotoaikeyboard.embedding.EmbeddingComponentProvider
import com.selrabex.fotoaikeyboard.embedding.EmbeddingExtension
import com.selrabex.fotoaikeyboard.embedding.EmbeddingSupport
import com.selrabex.fotoaikeyboard.embedding.EmbeddingTranslator
import com.selrabex.fotoaikeyboard.extensions.ExtensionClassAdapter
import com.selrabex.fotoaikeyboard.functions.UnaryCallback
import kotlin.reflect.KClass
import kotlin.reflect.KType
import com.selrabex.fotoaikeyboard.geometry.GeometryFlags
import io.ktor.http.ContentType as ContentTypeValue
import io.ktor.http.HeaderValueParam as HeaderParameter
import io.ktor.http.HeaderValue as HeaderValueEntry
import io.ktor.http.BadContentTypeFormatException as ContentTypeFormatException
import androidx.core.view.WindowInsetsCompat
import androidx.compose.ui.Modifier as UiModifier
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Shape as ClipShape
import androidx.compose.ui.graphics.graphicsLayer
import com.selrabex.fotoaikeyboard.store.StoreDefaults
import com.selrabex.fotoaikeyboard.store.StoreDelegate
import io.ktor.util.reflect.TypeInfo as ReifiedTypeInfo
import com.selrabex.fotoaikeyboard.windowext.ExtensionVersion
import com.moloco.sdk.internal.publisher.OooOO0o
import com.moloco.sdk.internal.services.OooOOO0
import com.moloco.sdk.publisher.AdFormatType
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlin.coroutines.coroutineContext

/**
 * Subclasses supply the integer reads and the layout queries. beginStructure returns this and
 * endStructure does nothing, so nested structures are read from the same decoder state with no
 * per-structure bookkeeping.
 */
abstract class AppUtils : Decoder, CompositeDecoder {

    /**
     * Shared failure for primitive kinds this decoder does not read. It is open, so a subclass can
     * change the exception, and each non-integer primitive read below ends here unless that read
     * is overridden.
     */
    open fun throwUntypedError(): Nothing {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }


    /**
     * Boolean, float, double, char, string and enum reads all throw by default. A subclass that
     * supports one overrides that method, and the matching element read below picks the override
     * up, since it only forwards.
     */
    override fun decodeBoolean(): Boolean { throwUntypedError() }

    /**
     * The integer widths are the only primitives every subclass must be able to read.
     */
    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    override fun decodeFloat(): Float { throwUntypedError() }

    override fun decodeDouble(): Double { throwUntypedError() }

    override fun decodeChar(): Char { throwUntypedError() }

    override fun decodeString(): String { throwUntypedError() }

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int { throwUntypedError() }

    /**
     * Inline values are read from this same decoder, so an inline class wrapping an Int goes
     * through decodeInt.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * Reports every value as present, so no null marker is ever read from the input unless a
     * subclass overrides this.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * Hands this decoder to the deserializer, which then calls back into the decode methods here.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)


    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this
    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * Each element read ignores the descriptor and index and just reads the next primitive. The
     * order of values in the input must therefore match the order in which the deserializer asks
     * for elements.
     */
    public override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    public override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    public override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    public override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    public override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    public override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    public override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    public override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    public override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    /**
     * Unless a subclass overrides decodeNotNullMark, the condition is always true, so the
     * deserializer always runs. Null comes back only if the deserializer itself returns it, and
     * old is ignored.
     */
    public override fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>,old: T?): T? {
        return if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else null
    }

    /**
     * The old value is ignored, so each call decodes a fresh value.
     */
    public override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>,old: T?): T = decodeSerializableValue(deserializer)

    /**
     * Passes the element's own descriptor to decodeInline, which ignores it and returns this.
     */
    public override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeInline(descriptor.getElementDescriptor(index))


    /**
     * These layout and scroll queries are declared for subclasses only; none of the companion
     * helpers calls them.
     */
    abstract fun getPaddingValue(): Int


    abstract fun getViewOffset(scrollView: View): Int

    abstract fun getChildHeight(): Int

    abstract fun getMarginOffset(textView: ViewGroup.MarginLayoutParams): Int

    abstract fun getSlotCount(): Int

    abstract fun getScrollRange(): Int


    abstract fun applyMargins(
        marginValueRateString: ViewGroup.MarginLayoutParams,
        oldHeightPercent: Int,
        layoutType: Int
    )

    abstract fun getMaxScroll(): Int

    abstract fun getBehaviorOffset(behavior: CoordinatorLayout): Int

    abstract fun getScaledSize(index: Int): Float

    abstract fun isAtThreshold(minDuration: Float): Boolean

    abstract fun isViewDismissible(view: View): Boolean



    abstract fun isFlingAllowed(dx: Float, dy: Float): Boolean

    abstract fun canNestedScroll(view: View, axis:Float): Boolean

    companion object {
        /**
         * Static counter lowered by decrementActiveCount; reads and writes go straight to the
         * field.
         */
        @JvmField
        var activeCount: Int = 0

        @JvmField
        @Volatile
        var sharedInstance: AppConfig? = null

        @JvmField
        @Volatile
        var sharedFactory: ViewBridge? = null

        /**
         * Reads the counter once, then lowers it by one only when it is positive: 3 becomes 2, 0
         * stays 0, and a negative value is left unchanged.
         */
        @JvmStatic
        fun decrementActiveCount() {
            val count = activeCount
            if (count > 0) {
                activeCount = count - 1
            }
        }

        /**
         * Parses a header such as text/html; charset=utf-8 into ktor's ContentType. The input is
         * split into comma-separated header values, each with semicolon-separated name=value
         * parameters, and only the first value is kept. Its type part must be * or primary/sub
         * with non-empty, space-free parts, or BadContentTypeFormatException is thrown. The
         * parameters of that first value are passed through unchanged.
         */
        @JvmStatic
        fun parseContentType(contentType: String): ContentTypeValue {
            // Empty or whitespace-only input yields ContentType.Any without any parsing.
            if (contentType.isBlank()) return ContentTypeValue.Any

            // The lazy lists are allocated only once a value or parameter is found. NONE is enough
            // because the lazies never leave this call.
            val codePoints = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderValueEntry>() }

            var index = 0

            // Each pass of this outer loop consumes one comma-separated header value starting at
            // index. It leaves pos just past that value's comma or at the end of the input.
            while (index <= contentType.lastIndex) {
                val type = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderParameter>() }
                // codeIndex holds the position of the value's first semicolon. The value's range
                // ends there, or at the comma or end of input when there are no parameters.
                var codeIndex: Int? = null
                var pos = index

                loop@ while (true) {
                    // End of input closes the current value with whatever parameters have been
                    // collected.
                    if (pos > contentType.lastIndex) {
                        codePoints.value.add(
                            HeaderValueEntry(
                                OyIbF7L6XB.OoooOoo(index, codeIndex ?: pos, contentType),
                                if (type.isInitialized()) type.value else emptyList()
                            )
                        )
                        break
                    }
                    val ch = contentType[pos]
                    // A comma closes the current value, and the next outer pass starts right after
                    // it. Example: for a/b, c/d the first entry ends before the comma, and the
                    // second starts at the space before c/d.
                    if (ch == ',') {
                        codePoints.value.add(
                            HeaderValueEntry(
                                OyIbF7L6XB.OoooOoo(index, codeIndex ?: pos, contentType),
                                if (type.isInitialized()) type.value else emptyList()
                            )
                        )
                        pos++
                        break
                    }
                    // A semicolon starts a parameter. From here, n scans its name starting at pos
                    // until it meets =, a semicolon, a comma or the end of input.
                    if (ch == ';') {
                        if (codeIndex == null) {
                            codeIndex = pos
                        }
                        pos++
                        var n = pos
                        while (true) {
                            if (n > contentType.lastIndex) {
                                // A name that runs to the end of input goes to OyIbF7L6XB.Oooo0
                                // with the name range pos..n and an empty value.
                                OyIbF7L6XB.Oooo0(type, contentType, pos, n, "")
                                break
                            }
                            val nc = contentType[n]
                            if (nc == '=') {
                                val vcStart = n + 1
                                // Pair of (index after the value, parsed value)
                                val value: Pair<Int, String> = when {
                                    // Picks the value form: = at the very end gives an empty
                                    // value, a first character other than a double quote starts a
                                    // bare token, and anything else is a quoted value.
                                    contentType.length == vcStart -> Pair(vcStart, "")
                                    contentType[vcStart] != '"' -> {
                                        // A bare token runs to the next semicolon, comma or end of
                                        // input. For charset=utf-8;q=1, j stops on the semicolon,
                                        // which becomes the end index.
                                        var j = vcStart
                                        while (j <= contentType.lastIndex) {
                                            val vc = contentType[j]
                                            if (vc == ';' || vc == ',') {
                                                break
                                            }
                                            j++
                                        }
                                        Pair(j, OyIbF7L6XB.OoooOoo(vcStart, j, contentType))
                                    }
                                    else -> run s@{
                                        // n + 2 skips the = and the opening quote, so scanning
                                        // starts at the first character inside the quotes.
                                        var qq = n + 2
                                        val sb = StringBuilder()
                                        while (qq <= contentType.lastIndex) {
                                            val qc = contentType[qq]
                                            // A quote ends the value only when it is followed by
                                            // optional spaces and then a semicolon or the end of
                                            // input. Any other quote falls through to the append
                                            // below and is kept as a literal character.
                                            if (qc == '"') {
                                                val skipTrailing = qq + 1
                                                var spaceIndex = skipTrailing
                                                while (spaceIndex < contentType.length && contentType[spaceIndex] == ' ') {
                                                    spaceIndex++
                                                }
                                                if (spaceIndex == contentType.length || contentType[spaceIndex] == ';') {
                                                    // The end index is just past the closing quote,
                                                    // before any trailing spaces; the main loop steps
                                                    // over those spaces.
                                                    return@s Pair(skipTrailing, sb.toString())
                                                }
                                            }
                                            // A backslash copies the following character literally
                                            // and skips both, but only while qq is more than two
                                            // positions before the last index. Nearer the end, the
                                            // backslash itself is appended.
                                            if (qc == '\\' && qq < contentType.lastIndex - 2) {
                                                sb.append(contentType[qq + 1])
                                                qq += 2
                                                continue
                                            }
                                            sb.append(qc)
                                            qq++
                                        }
                                        // Without an accepted closing quote the scan reaches the
                                        // end of input. The end index is then the input length,
                                        // and the value keeps a leading double quote before the
                                        // collected text.
                                        Pair(qq, "\"" + sb.toString())
                                    }
                                }
                                val endIndex = value.first
                                val valueStr = value.second
                                // The parameter is recorded with the name range pos..n and the
                                // parsed value. The main loop then resumes at the value's end,
                                // where a semicolon starts the next parameter and a comma ends
                                // this header value.
                                OyIbF7L6XB.Oooo0(type, contentType, pos, n, valueStr)
                                pos = endIndex
                                continue@loop
                            }
                            // A name ending in a semicolon or comma with no = is recorded with an
                            // empty value. Then pos moves to that separator so the main loop
                            // handles it next.
                            if (nc == ';' || nc == ',') {
                                OyIbF7L6XB.Oooo0(type, contentType, pos, n, "")
                                break
                            }
                            n++
                        }
                        pos = n
                        continue
                    }
                    pos++
                }
                index = pos
            }

            // first() cannot fail here: non-blank input guarantees at least one outer pass, and
            // each pass adds exactly one entry.
            val first = (if (codePoints.isInitialized()) codePoints.value else emptyList()).first()
            val mimeType = first.value
            val slash = mimeType.indexOf('/')

            // With no slash, only a lone * (after trimming) is accepted, giving ContentType.Any; a
            // bare word such as html throws.
            if (slash == -1) {
                if (mimeType.trim() != "*") {
                    throw ContentTypeFormatException("Bad Content-Type format: $contentType")
                }
                return ContentTypeValue.Any
            }

            val primary = mimeType.substring(0, slash)
            val primaryTrim = primary.trim()
            if (primaryTrim.isEmpty()) {
                throw ContentTypeFormatException("Bad Content-Type format: $contentType")
            }

            val sub = mimeType.substring(slash + 1)
            val subTrim = sub.trim()

            // Spaces inside either part are rejected. te xt/html throws, while text /html is
            // accepted because the surrounding spaces are trimmed first.
            if (primaryTrim.contains(' ') || subTrim.contains(' ')) {
                throw ContentTypeFormatException("Bad Content-Type format: $contentType")
            }

            // An empty subtype, as in text/, or a second slash, as in a/b/c, is rejected.
            if (subTrim.isEmpty() || subTrim.contains('/')) {
                throw ContentTypeFormatException("Bad Content-Type format: $contentType")
            }

            val params = first.params
            return ContentTypeValue(primaryTrim, subTrim, params)
        }


        // The names other callers use for rethrowFatal, ensureDirectory and getAppFilesPath.
        @JvmStatic fun throwIfFatal(t: Throwable) = rethrowFatal(t)
        @JvmStatic fun createFolder(dir: File?) = ensureDirectory(dir)
        @JvmStatic fun getStoragePath(context: Context, additionalPath: String) = getAppFilesPath(context, additionalPath)

        /**
         * Rethrows only VirtualMachineError, ThreadDeath and LinkageError. Any other throwable
         * returns normally, so the caller can handle or ignore it.
         */
        @JvmStatic
        fun rethrowFatal(t: Throwable) {
            when (t) {
                is VirtualMachineError -> throw t
                is ThreadDeath -> throw t
                is LinkageError -> throw t
            }
        }


        /**
         * Clips drawing to the layer bounds using graphicsLayer's default shape.
         */
        @JvmStatic
        fun clipDefault(modifier: UiModifier): UiModifier {
            return modifier.graphicsLayer(clip = true)
        }

        /**
         * Same as clipDefault, but the layer is clipped to the outline of the given shape.
         */
        @JvmStatic
        fun clipToShape(modifier: UiModifier, shape: ClipShape): UiModifier {
            return modifier.graphicsLayer(shape = shape, clip = true)
        }

        /**
         * Runs the gesture block repeatedly while ScopeFactory.isActive reports the caller's
         * context as active. After each run, and after a CancellationException raised while still
         * active, it waits in processItemsSuspend until every pointer is up. A new run therefore
         * never starts in the middle of a press.
         */
        @JvmStatic
        suspend fun runWithRetry(
            coroutineScope: PointerInputScope,
            function2: suspend PointerInputScope.() -> Unit
        ) {
            // Captures the caller's context once, so every loop check and the catch test look at
            // the same context.
            val ctx = coroutineContext

            while (ScopeFactory.isActive(ctx)) {
                try {
                    coroutineScope.function2()
                    coroutineScope.awaitPointerEventScope { processItemsSuspend() }
                } catch (e: CancellationException) {
                    // A cancellation of the whole coroutine is rethrown. One raised while the
                    // context is still active is treated as an aborted gesture, and the loop goes
                    // on.
                    if (!ScopeFactory.isActive(ctx)) {
                        throw e
                    }
                    coroutineScope.awaitPointerEventScope { processItemsSuspend() }
                }
            }
        }

        @JvmStatic
        suspend fun GestureEventScope.processItemsSuspend(
        ) {
            // Looks at currentEvent, the last event this scope received; if no pointer in it is
            // pressed, the function returns at once.
            val changes = currentEvent.changes

            // Waits until no pointer of the latest event is pressed
            if (changes.any { it.pressed }) {
                do {
                    // Each pass awaits one more event on EventPass.Final, until an event arrives
                    // in which no change is pressed.
                    val event = awaitPointerEvent(EventPass.Final)
                } while (event.changes.any { it.pressed })
            }
        }

        /**
         * Appends CallbackElement(onEvent) after the existing modifier; a null callback is handed
         * to the element as is.
         */
        @JvmStatic
        fun withTouchHandler(modifier: UiModifier, onEvent: UnaryCallback?): UiModifier {
            return modifier.then(CallbackElement(onEvent))
        }

        /**
         * Uses the system display density, not a window's. With density 2.75, 110 px gives 40 dp.
         */
        @JvmStatic
        fun pixelsToDp(px: Int): Float =
            px.toFloat() / Resources.getSystem().displayMetrics.density

        @JvmStatic
        fun measureView(view: View, parentWidth: Int, parentHeight: Int, widthSpec: Int, heightSpec: Int) {
            val desiredWidth: Int
            val desiredHeight: Int

            MeasureLog.logSize("\tdesired (w,h)", view.measuredWidth, view.measuredHeight)
            if (view.visibility == View.GONE) {
                desiredWidth = 0
                desiredHeight = 0
            } else {
                desiredWidth = parentWidth
                desiredHeight = parentHeight
            }
            view.measure(
                View.MeasureSpec.makeMeasureSpec(desiredWidth, widthSpec),
                View.MeasureSpec.makeMeasureSpec(desiredHeight, heightSpec)
            )
            MeasureLog.logSize("\tactual (w,h)", view.measuredWidth, view.measuredHeight)
        }

        @JvmStatic
        fun measureViewUnspecified(view: View, w: Int, h: Int) {
            // With UNSPECIFIED modes the view picks its own size, so w and h serve only as hints.
            measureView(
                view,
                w,
                h,
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
        }

        @JvmStatic
        fun ensureDirectory(dir: File?) {
            try {
                if (dir?.exists() != true) {
                    dir?.mkdirs()
                }
            } catch (e: Exception) {
                // Failures are ignored
            }
        }

        /**
         * Builds an OooOO0o from the caller's arguments plus two values read from other imported
         * SDK classes, passed in the fixed positions shown. adFormatType and webViewChecker are
         * forwarded unchanged.
         */
        @JvmStatic
        fun createMolocoAd(
            scope: CoroutineScope?,
            primaryCallback: UnaryCallback?,
            adUnitId: String,
            secondaryCallback: UnaryCallback?,
            adFormatType: AdFormatType,
            webViewChecker: OooOOO0
        ): OooOO0o{

            return OooOO0o(
                scope,
                primaryCallback,
                adUnitId,
                secondaryCallback,
                com.moloco.sdk.internal.ortb.DxDJysLV5r.HISPj7KHQ7_2.value,
                com.moloco.sdk.acm.db.HISPj7KHQ7(),
                adFormatType,
                webViewChecker)
        }

        /**
         * lastIndexOf gives -1 when there is no slash, so the whole input is returned. a/b.png
         * gives b.png, and a/b/ gives an empty string.
         */
        @JvmStatic
        fun getFileName(input: String): String {
            val lastSlashIndex = input.lastIndexOf('/')
            val substring = input.substring(lastSlashIndex + 1)
            return substring
        }

        @JvmStatic
        fun getAvailableWidth(context: BaseActivity): Int {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = context.windowManager.currentWindowMetrics
                val systemBarsInsets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                return windowMetrics.bounds.width() - systemBarsInsets.left - systemBarsInsets.right
            } else {
                val decorView = context.window.decorView
                val insets = WindowInsetsCompat.toWindowInsetsCompat(decorView.rootWindowInsets, decorView).getInsets(7)
                return (context.resources.displayMetrics.widthPixels -
                        insets.left) - insets.right
            }
        }

        @JvmStatic
        fun getAppFilesSubPath(context: Context, additionalPath: String): String {
            val filesDir = context.filesDir.absolutePath
            return "$filesDir/$additionalPath/"
        }

        @JvmStatic
        fun getAppFilesPath(context: Context, additionalPath: String): String {
            val filesDir = context.filesDir.absolutePath
            return "$filesDir/$additionalPath/"
        }

        /** The folder_auto DIY pack's fixed folder: the default folder bundled DIY assets go to (copyAssetIfMissing, KeyboardKeyView's OnTextAnimation). */
        @JvmStatic
        fun getAutoFolderPath(context: Context): String =
            getAppFilesSubPath(context, ResourceUtils.getString(R.string.default_path, context))

        /**
         * Builds <files>/<directory_sticker>/<folderType>/, takes its folderName child and creates
         * it if missing. The returned absolute path has no trailing slash, unlike
         * getAppFilesSubPath.
         */
        @JvmStatic
        fun getStickerFolder(context: Context, folderType: String, folderName: String): String {
            val stickerBase = getAppFilesSubPath(context, ResourceUtils.getString(R.string.directory_sticker, context) + "/" + folderType)
            val folder = File(stickerBase, folderName)

            ensureDirectory(folder)

            val folderPath = folder.absolutePath
            return folderPath
        }

        @JvmStatic
        fun getThemeFolder(context: Context): String {
            // Wrapping the path in File drops the trailing slash, so the returned theme path has
            // none; the folder is created if missing.
            val folder = File(
                getAppFilesSubPath(context, ResourceUtils.getString(R.string.directory_theme, context)),
            )


            ensureDirectory(folder)

            val folderPath = folder.absolutePath
            return folderPath
        }

        @JvmStatic
        fun createEmbeddingBackend(context: Context): EmbeddingExtension? {
            var extension: EmbeddingExtension? = null
            try {
                if (ExtensionVersion.currentLevel() >= 1 && EmbeddingComponentProvider.isAvailable()) {
                    // Both ExtensionClassAdapter instances are built over the class loader that
                    // loaded EmbeddingSupport.
                    val classLoader = EmbeddingSupport::class.java.classLoader
                    if (classLoader != null) {
                        extension = EmbeddingExtension(
                            EmbeddingComponentProvider.loadComponent(),
                            EmbeddingTranslator(
                                ExtensionClassAdapter(classLoader)
                            ),
                            ExtensionClassAdapter(classLoader),
                            context
                        )
                    }
                }
            } catch (e: Throwable) {
                Log.d("EmbeddingBackend", "Failed to load embedding extension: $e")
            }

            // Logs a second message whenever nothing was built, including after a caught failure.
            return extension.also {
                if (it == null) {
                    Log.d("EmbeddingBackend", "No supported embedding extension found")
                }
            }
        }

        @JvmStatic
        fun sha256Base64(data: String): String {
            val md = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }

            val digest = md?.let {
                it.update(data.toByteArray())
                it.digest()
            }

            return digest?.let {
                Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            } ?: data.replace("[^a-zA-Z0-9]".toRegex(), "_")
        }


        @JvmStatic
        fun getScaledSizeLabel(
            name: String,
            labels: androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>?,
            labelDensityMap: Int
        ): StoreDelegate {
            val actualLabels = if (labelDensityMap and 2 != 0) null else labels
            val categories = StoreDefaults.instance

            // Unused read that only touches DispatcherHolder
            val scale = DispatcherHolder.Main
            val widthScaling = BackgroundDispatcher.instance
            val unit = ScopeFactory.createJob()
            val measures = ScopeFactory.createScope(widthScaling + unit)

            return StoreDelegate(
                name,
                actualLabels,
                categories,
                measures
            )
        }


        @JvmStatic
        fun getEmojiDataPath(
            context: LatinIME,
            emojiLanguage: String
        ) = getAppFilesSubPath(
            context,
            ResourceUtils.getString(R.string.directory_emoji_data, context) + "/" + emojiLanguage
        ).let { filePath ->
            File(filePath).absolutePath
        }


        @JvmStatic
        fun <T> createProxy(klass: Class<T>, handler: InvocationHandler?): T? {
            if (handler == null) return null
            val loader = AppUtils::class.java.classLoader
            return klass.cast(Proxy.newProxyInstance(loader, arrayOf(klass), handler))
        }


        @JvmStatic
        fun createReifiedSerializer(
            serializersModule: KClass<*>?,
            eventReturn: KType?,
            reifiedType: Type
        ): ReifiedTypeInfo = ReifiedTypeInfo(
            serializersModule!!,
            reifiedType,
            eventReturn
        )

        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            val i1 = java.lang.Float.floatToIntBits(first).toLong()
            val i2 = java.lang.Float.floatToIntBits(second).toLong()

            // Raw bits of first go in the high 32 bits and second in the low 32. The mask stops
            // second's sign extension from overwriting the high half. Example: 1.0f (0x3F800000)
            // and 2.0f (0x40000000) pack to 0x3F80000040000000.
            val packed = (i2 and 0xffffffffL) or (i1 shl 32)
            // Unused read that only touches GeometryFlags
            val unusedFlag = GeometryFlags.packedValueFlag
            return packed
        }


    }
}
