/*
 * Bundles many unrelated interface implementations behind one class, where the integer kind
 * changes results only in construct and toString, along with static helpers that turn
 * in-app-messaging protos into text, button and action models. The largest path writes a Data
 * Matrix symbol. encodeDataMatrix runs a table of mode encoders over one shared EncoderContext,
 * pads the codewords and adds error correction, then places modules and scales them into a
 * PixelMatrix. This class's own encode fills one slot of that table and depends on decodeChunk.
 * Other methods build the Room database once and cache it in RoomAppSingleton.instance, trim
 * repeated stack-trace cycles, route java.util.logging levels to Android log priorities for
 * EventBus, wrap Firebase components in traced factories and judge API responses.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.selrabex.fotoaikeyboard.utility

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import android.text.TextUtils
import android.util.Log
import com.google.firebase.components.ComponentRegistrar
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.base.room.RoomAppSingleton
import com.selrabex.common.utilities.subscription_module.helper.ProductPurchaseFoundListener
import com.selrabex.fotoaikeyboard.barcode.BarcodeWriter
import com.google.zxing.EncodeHintType as EncodeHint
import com.selrabex.fotoaikeyboard.bitmatrix.PixelMatrix
import com.selrabex.fotoaikeyboard.builders.ActionBuilder
import com.selrabex.fotoaikeyboard.bytes.ByteCallback
import java.util.Objects as NullChecks
import com.selrabex.fotoaikeyboard.component.ComponentDefinition
import com.selrabex.fotoaikeyboard.construction.InstanceFactory
import com.selrabex.fotoaikeyboard.converters.ValueConverter
import com.selrabex.fotoaikeyboard.crash.StackTraceTrimmer
import com.selrabex.fotoaikeyboard.datamatrix.DataEncoder
import com.selrabex.fotoaikeyboard.datamatrix.ErrorCorrector
import com.google.zxing.datamatrix.encoder.SymbolShapeHint as SymbolShape
import com.selrabex.fotoaikeyboard.datamatrix.SymbolSpec
import com.selrabex.fotoaikeyboard.datamatrix.TextDataEncoder
import com.selrabex.fotoaikeyboard.dbutil.DatabaseBuilders
import com.selrabex.fotoaikeyboard.encoding.EncoderContext
import com.selrabex.fotoaikeyboard.executors.ExecutorFactory
import com.selrabex.fotoaikeyboard.extractor.ExtractorHandler
import androidx.media3.extractor.ExtractorInput as InputSource
import androidx.media3.extractor.SeekMap as SeekMapping
import androidx.media3.extractor.SeekMap.Unseekable as UnseekableMapping
import com.selrabex.fotoaikeyboard.formats.BarcodeFormats
import com.selrabex.fotoaikeyboard.functions.ValueConsumer
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.selrabex.fotoaikeyboard.highlevel.HighLevelEncoding
import com.selrabex.fotoaikeyboard.inappmessaging.ActionProto
import com.selrabex.fotoaikeyboard.inappmessaging.ButtonProto
import com.selrabex.fotoaikeyboard.inappmessaging.TextProto
import com.selrabex.fotoaikeyboard.inject.ProvisionChecks
import org.greenrobot.eventbus.Logger
import com.selrabex.fotoaikeyboard.media.SeekMapProvider
import com.selrabex.fotoaikeyboard.migration.ThemeStickerMigration as AppMigration
import com.selrabex.fotoaikeyboard.model.ActionModel
import com.selrabex.fotoaikeyboard.model.ButtonModel
import com.selrabex.fotoaikeyboard.model.TextModel
import com.selrabex.fotoaikeyboard.params.ConstructionParams
import com.selrabex.fotoaikeyboard.placement.ModulePlacement
import com.selrabex.fotoaikeyboard.seek.SeekEventListener
import com.selrabex.fotoaikeyboard.threads.NamedThreadFactory
import com.selrabex.fotoaikeyboard.tracing.TracedFactory
import com.selrabex.fotoaikeyboard.tracking.ApiLogger
import com.selrabex.fotoaikeyboard.tracking.ResponseChecker
import com.selrabex.fotoaikeyboard.analytics3.Singular
import com.selrabex.fotoaikeyboard.transforms.IntTransform
import com.moloco.sdk.OooooOO
import com.moloco.sdk.internal.publisher.OooOo
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level

/**
 * kind changes a result only in construct (13 gives a list) and toString (23 gives a fixed name);
 * the when blocks in the ad callbacks hold only an empty else branch, so those callbacks do
 * nothing for any kind.
 */
class MiscHelper(
    @JvmField val kind: Int,
) : TypefaceFactory, ExecutorFactory, SeekMapProvider, Logger,
    ValueConsumer, InstanceFactory, ValueConverter,
    BarcodeWriter, DataEncoder, FullScreenLoadListener, ProductPurchaseFoundListener,
    ResponseChecker, StackTraceTrimmer, SeekEventListener, ByteCallback, IntTransform {

    constructor(values: IntArray, animator: ValueAnimator) : this(4)

    constructor(params: ConstructionParams) : this(21)

    companion object {


        @JvmStatic
        fun buildLabelStyle(oo: ActionProto): ActionBuilder {
            // The builder starts with no URL, and the URL is set only when the proto carries a
            // non-empty one.
            val khq = ActionBuilder(18, '\u0000')
            if (!TextUtils.isEmpty(oo.getActionUrl())) {
                val url = oo.getActionUrl()
                if (!TextUtils.isEmpty(url)) khq.actionUrl = url
            }
            return khq
        }

        @JvmStatic
        fun buildTextModel(o: TextProto): TextModel {
            // Empty strings from the proto become null, so the model never holds an empty color or
            // text.
            val displayName: String? =
                if (!TextUtils.isEmpty(o.getHexColor())) o.getHexColor() else null
            val logoUrl: String? = if (!TextUtils.isEmpty(o.getTextValue())) o.getTextValue() else null
            // Color is mandatory and text is optional; a missing color throws
            // IllegalArgumentException before any model is built.
            require(!TextUtils.isEmpty(displayName)) { "Text model must have a color" }
            return TextModel(logoUrl, displayName)
        }

        @JvmStatic
        fun buildButtonStyle(oo: ActionProto, oo1: ButtonProto): ActionModel {
            val khq = buildLabelStyle(oo)
            // Comparing against the default instance separates "no button sent" from "button sent
            // with some fields empty".
            if (oo1 != ButtonProto.getDefaultInstance()) {
                val displayName: String? =
                    if (!TextUtils.isEmpty(oo1.getButtonHexColor())) oo1.getButtonHexColor() else null
                var model: TextModel? = null
                if (oo1.hasText()) {
                    val o = oo1.getText()
                    var labEmpty: String? =
                        if (!TextUtils.isEmpty(o.getTextValue())) o.getTextValue() else null
                    val labelColor: String? =
                        if (!TextUtils.isEmpty(o.getHexColor())) o.getHexColor() else null
                    // This check runs before the button-color check, so a button that lacks both
                    // fails on the text color first.
                    require(!TextUtils.isEmpty(labelColor)) { "Text model must have a color" }
                    model = TextModel(labEmpty, labelColor)
                }
                require(!TextUtils.isEmpty(displayName)) { "Button model must have a color" }
                // hasText() false leaves model null, so a button without text is rejected here.
                requireNotNull(model) { "Button model must have text" }
                khq.button = ButtonModel(model, displayName)
            }
            // The builder's fields are copied into an immutable ActionModel, with the button left
            // as the builder holds it when no button was given.
            return ActionModel(khq.actionUrl as String?, khq.button as ButtonModel?)
        }


        // Packs up to four 6-bit values into up to three 8-bit characters.
        @JvmStatic
        fun decodeChunk(builder: StringBuilder): String {
            val count = builder.length
            // An empty buffer is a caller error and throws IllegalStateException rather than
            // producing an empty string.
            check(count != 0) { "StringBuilder must not be empty" }

            // Each character is taken as a 6-bit value and placed in a 24-bit word, with missing
            // trailing values counting as zero; for codes 1,2,3,4 the word is 262144+8192+192+4 =
            // 270532.
            var value = builder[0].code shl 18
            value += (if (count >= 2) builder[1].code else 0) shl 12
            value += (if (count >= 3) builder[2].code else 0) shl 6
            value += if (count >= 4) builder[3].code else 0

            // The 24-bit word splits into three bytes; 270532 gives 4, 32 and 196.
            val r = (value shr 16 and 0xFF).toChar()
            val g = (value shr 8 and 0xFF).toChar()
            val b = (value and 0xFF).toChar()

            val result = StringBuilder(3)
            result.append(r)
            // Output length follows input length: one value gives one character, two give two, and
            // three or four give three.
            if (count >= 2) {
                result.append(g)
            }
            if (count >= 3) {
                result.append(b)
            }
            return result.toString()
        }

        @JvmStatic
        fun toAndroidPriority(lvl: Level): Int {
            val l = lvl.intValue()
            return when {
                l < Level.INFO.intValue() -> when {
                    l < Level.FINE.intValue() -> Log.VERBOSE
                    else -> Log.DEBUG
                }
                l < Level.WARNING.intValue() -> Log.INFO
                l < Level.SEVERE.intValue() -> Log.WARN
                else -> Log.ERROR
            }
        }
    }

    override fun onAdException() {
        when (kind) {
            else -> {}
        }
    }

    override fun onAdNoIDFound() {
        when (kind) {
            else -> {}
        }
    }

    override fun onAdLoad() {
        when (kind) {
            else -> {}
        }
    }

    override fun onAdNoInternet() {
        when (kind) {
            else -> {}
        }
    }

    override fun onAdFailToLoad() {
        when (kind) {
            else -> {}
        }
    }

    override fun onSeekEvent(event: Long, type: String) {

    }


    fun onReset() {

    }

    /**
     * Only b is returned; a and args are ignored.
     */
    override fun returnSecond(a: Int, b: Int, args: ByteArray) = b

    private fun unusedHook0(){}

    private fun unusedHook1(){}

    private fun unusedHook2(){}

    private fun unusedHook3(){}

    private fun unusedHook4(){}

    private fun unusedHook5(){}

    private fun unusedHook6(){}

    private fun unusedHook7(){}

    private fun unusedHook8(){}

    private fun unusedHook9(){}

    private fun unusedHook10(){}

    private fun unusedHook11(){}

    private fun unusedHook12(){}

    private fun unusedHook13(){}
    override fun onAdFree() {
        when (kind) {
            else -> {}
        }
    }

    override fun onAdDisable() {
        when (kind) {
            else -> {}
        }
    }

    /**
     * getInstance and getPrimaryDao both return the same cached database as getDatabase.
     */
    fun getInstance(context: Context): RoomAppSingleton = getDatabase(context)

    fun getPrimaryDao(context: Context): RoomAppSingleton = getDatabase(context)

    /**
     * The first call builds the database and stores it in RoomAppSingleton.instance; later calls
     * return that stored object without rebuilding.
     */
    fun getDatabase(context: Context): RoomAppSingleton {
        val singleton: RoomAppSingleton
        if (!NullChecks.nonNull(RoomAppSingleton.instance)) {
            // The build runs while holding this MiscHelper's monitor.
            singleton = synchronized(this) {
                val builder = DatabaseBuilders.create(
                    context,
                    RoomAppSingleton::class.java,
                    "foto_ai_keyboard_database",
                )
                builder.optionEnabled = true
                // Six migrations are registered, with first arguments rising from 1 to 6, second
                // arguments from 2 to 7 and third arguments from 0 to 5.
                builder.addMigration(AppMigration(1, 2, 0))
                builder.addMigration(AppMigration(2, 3, 1))
                builder.addMigration(AppMigration(3, 4, 2))
                builder.addMigration(AppMigration(4, 5, 3))
                builder.addMigration(AppMigration(5, 6, 4))
                builder.addMigration(AppMigration(6, 7, 5))
                val instance = builder.build() as RoomAppSingleton
                // Storing the instance before returning is what lets later calls take the else
                // branch.
                RoomAppSingleton.instance = instance
                instance
            }
        } else {
            singleton = RoomAppSingleton.instance as RoomAppSingleton
        }
        return singleton
    }


    override fun onPurchaseNotFound(purchaseType: String) {
    }

    override fun onPurchaseFound(purchaseType: String, productId: List<String>, purchaseList: String) {
    }

    override fun createSeekMap(): SeekMapping {
        // The duration given is Long.MIN_VALUE + 1, and seeking is not offered.
        return UnseekableMapping(-9223372036854775807L)
    }

    /**
     * The input is not read; every call reports -1.
     */
    override fun getDurationUs(m: InputSource): Long {
        return -1L
    }

    override fun startSeek(readPosition: Long) {}

    override fun accept(bitVector: Any?) {}


    override fun construct(): Any? {
        // kind 13 gives an empty ArrayList, and every other kind gives an empty LinkedHashMap,
        // which keeps insertion order.
        return when (kind) {

            13 -> {
                ArrayList<Any?>()
            }

            else -> {
                LinkedHashMap<Any?, Any?>()
            }
        }
    }

    override fun convert(from: Any?): Any? {
        // The cast throws when from is not an Int, null included.
        val intValue = from as Int
        val result: com.moloco.sdk.OooooOO? = when (intValue) {
            0 -> OooooOO.UNKNOWN
            1 -> OooooOO.MAX
            2 -> OooooOO.LEVEL_PLAY
            else -> null
        }
        // Codes 0, 1 and 2 map to UNKNOWN, MAX and LEVEL_PLAY, and any other code maps to
        // UNRECOGNIZED; for example, 7 gives UNRECOGNIZED.
        return result ?: OooooOO.UNRECOGNIZED
    }

    override fun createExecutor(): Any {
        // A single worker thread runs tasks one at a time in submission order, with threads made
        // by NamedThreadFactory(3).
        var result: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory(3))
        // The executor passes through ProvisionChecks.requireProvided before it is handed out.
        ProvisionChecks.requireProvided(result)
        return result
    }

    override fun resolveTypeface(fontWeight: FontWeight, fontStyle: Int): Typeface {
        // Only normal weight combined with normal style returns Typeface.DEFAULT; every other pair
        // goes through the Android style mapping, for example bold and normal style giving the
        // default bold face.
        if (fontStyle == FontStyle.Normal.value && fontWeight == FontWeight.Normal) {
            return Typeface.DEFAULT
        } else {
            return Typeface.defaultFromStyle(getAndroidTypefaceStyle(fontWeight, FontStyle(fontStyle)))
        }
    }

    override fun createTypeface(name: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface {
        when (fontWeight.weight / 100) {
            in 0..1 -> throw NullPointerException()
            in 2..3 -> throw NullPointerException()
            4 -> {}
            5 -> throw NullPointerException()
            in 8..10 -> throw NullPointerException()
        }
        throw NullPointerException()
    }

    override fun log(level: Level, msg: String) {
        // Messages at Level.OFF are dropped, and all others are written under the tag "EventBus"
        // at the mapped priority.
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), "EventBus", msg)
        }
    }

    override fun log(level: Level, msg: String, th: Throwable) {
        if (level != Level.OFF) {
            // The stack trace goes on a new line after the message, in the same log entry.
            Log.println(toAndroidPriority(level), "EventBus", msg + "\n" + Log.getStackTraceString(th))
        }
    }

    override fun isSuccessResponse(response: Singular, httpStatusCode: Int, resultBody: String): Boolean {
        // Any status code other than 200 fails before the body is parsed.
        if (httpStatusCode != 200) {
            return false
        }
        // The body must parse as a JSON object; a JSONException returns false rather than
        // propagating.
        val equalsIgnoreCase = try {
            JSONObject(resultBody).optString("status", "").equals("", true)
        } catch (e: JSONException) {
            val logLevel = ApiLogger.level
            return false
        }
        // True comes back only when the code is 200, the body parses and the status comparison
        // holds.
        if (!equalsIgnoreCase) {
            return false
        }
        return true
    }

    fun none(): String? {
        return null
    }

    // Collapses repeated call cycles; each cycle is kept at most ten times in a row.
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen, so a repeat of frame X at index i
        // means a possible cycle of length i minus its previous index.
        val seen = HashMap<StackTraceElement, Int>()
        // Sized to the input length because trimming never adds frames.
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var repeatCount = 1
        var trimmedLength = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previous = seen[element]
            var last = index
            var isRepeat = false
            if (previous != null) {
                // For [a,b,a,b,a,b,c], reaching a at index 2 gives a previous index of 0 and a
                // cycle length of 2.
                val cycleLength = index - previous
                // A cycle is tested only when a full copy of it fits before the end of the array.
                if (index + cycleLength <= elements.size) {
                    var matches = true
                    for (k in 0 until cycleLength) {
                        if (elements[previous + k] != elements[index + k]) {
                            matches = false
                            break
                        }
                    }
                    if (matches) {
                        val length = index - previous
                        // repeatCount starts at 1 and copies go on while it is below 10, so a
                        // cycle appears at most ten times in a row and later repeats are skipped.
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, trimmedLength, length)
                            trimmedLength += length
                            repeatCount++
                        }
                        // The index jumps past the whole matched cycle whether or not it was
                        // copied; in the example, index 2 jumps to 4, then 4 jumps to 6.
                        last = length - 1 + index
                        isRepeat = true
                    }
                }
            }
            // A frame outside any cycle is copied on its own and resets the repeat streak.
            if (!isRepeat) {
                trimmed[trimmedLength] = elements[index]
                trimmedLength++
                repeatCount = 1
                last = index
            }
            // The frame's newest position is recorded so the next cycle check measures from its
            // latest occurrence.
            seen[element] = index
            index = last + 1
        }
        val result = arrayOfNulls<StackTraceElement>(trimmedLength)
        System.arraycopy(trimmed, 0, result, 0, trimmedLength)
        // The original array is returned when nothing was removed, as in the example, where all
        // seven frames are kept.
        if (trimmedLength < elements.size) {
            @Suppress("UNCHECKED_CAST")
            return result as Array<StackTraceElement>
        }
        return elements
    }

    /**
     * Order is kept, and each component with a non-null name gets its factory replaced by a
     * TracedFactory built with that name; unnamed components pass through unchanged.
     */
    fun wrapComponents(components: ComponentRegistrar): List<ComponentDefinition> {
        val wrapped: MutableList<ComponentDefinition> = ArrayList()
        for (v in components.components as List<com.google.firebase.components.Component<Any>>) {
            var vCopy = v
            val s = v.name
            if (s != null) {
                val tracedFactory = TracedFactory(8, s, v)
                vCopy = v.withFactory(tracedFactory)
            }
            wrapped.add(vCopy)
        }
        return wrapped
    }
    /**
     * The input is returned unchanged.
     */
    override fun pad(extra: Int): Int {
        return extra
    }

    // Packs characters 32..94 as 6-bit values, four at a time, then handles the end of data.
    override fun encode(context: EncoderContext) {
        // Holds up to four pending 6-bit values between codeword flushes.
        val buffer = StringBuilder()
        var message: String
        var codewords: StringBuilder
        var endOfSymbolReached: Boolean
        do {
            // The message and codewords are reread on each pass so both stay in scope after the
            // loop for the end handling.
            val hasMore = context.hasMoreCharacters()
            message = context.message
            codewords = context.codewords as StringBuilder
            endOfSymbolReached = true
            if (!hasMore) {
                break
            }
            val c: Int = context.getCurrentChar()
            // Codes 32 to 63 are kept as they are and codes 64 to 94 drop by 64; 'A' (65) becomes
            // 1. Any other code reports an illegal character and throws.
            if (c in 32..63) {
                buffer.append(c.toChar())
            } else {
                if (c < 64 || c > 94) {
                    HighLevelEncoding.illegalCharacter(c.toChar())
                    throw NullPointerException()
                }
                buffer.append((c - 64).toChar())
            }
            context.pos++
            if (buffer.length < 4) {
                continue
            }
            // Every four values become three codewords through decodeChunk, and the buffer is
            // cleared for the next group.
            codewords.append(decodeChunk(buffer))
            buffer.delete(0, 4)
            // After each full group the encoder stays in its mode (4) only while the look-ahead
            // still picks mode 4; otherwise it hands control back to mode 0.
            if (HighLevelEncoding.lookAheadTest(message, context.pos, 4) != 4) {
                context.newEncoding = 0
                break
            }
        } while (true)
        // Unlatch marker
        buffer.append('\u001f')
        // At this point the count includes the unlatch value just appended, so count minus 1 is
        // the number of data values still waiting.
        try {
            val count = buffer.length
            if (count == 0) {
                return
            }
            // With only the unlatch pending, the symbol is sized for the current codewords and
            // grown by one codeword if the unread characters do not fit.
            if (count == 1) {
                context.updateSymbolInfo(codewords.length)
                var available = (context.symbolInfo as SymbolSpec).dataCapacity - codewords.length
                val remaining = message.length - context.skipAtEnd - context.pos
                if (remaining > available) {
                    context.updateSymbolInfo(codewords.length + 1)
                    available = (context.symbolInfo as SymbolSpec).dataCapacity - codewords.length
                }
                // When the remaining characters fit and at most two codewords are free, the method
                // returns without writing the unlatch.
                if (remaining <= available && available <= 2) {
                    return
                }
            }
            check(count <= 4) { "Count must not exceed 4" }
            // For a message ending in two leftover values, the count is 3, restChars is 2 and
            // decodeChunk returns three codewords.
            val restChars = count - 1
            val encoded = decodeChunk(buffer)
            // Writing is required whenever input remains or more than two values are pending.
            if (context.hasMoreCharacters() || restChars > 2) {
                endOfSymbolReached = false
            }
            if (restChars <= 2) {
                context.updateSymbolInfo(codewords.length + restChars)
                // If the symbol sized for the pending values still has three or more free
                // codewords, the symbol is resized for the full encoded group and the group is
                // written.
                if ((context.symbolInfo as SymbolSpec).dataCapacity - codewords.length >= 3) {
                    context.updateSymbolInfo(codewords.length + encoded.length)
                    endOfSymbolReached = false
                }
            }
            // Otherwise the pending characters are not written: symbolInfo is cleared and pos
            // moves back by restChars, so the next encoder picks those characters up again.
            if (endOfSymbolReached) {
                context.symbolInfo = null
                context.pos -= restChars
            } else {
                codewords.append(encoded)
            }
        } finally {
            // The finally block sets the next mode to 0 on every exit, early returns and
            // exceptions included.
            context.newEncoding = 0
        }
    }

    /**
     * Only format code 6 is accepted, and empty contents throw before any encoding.
     */
    override fun encodeDataMatrix(s: String, i: Int, map: EnumMap<*, *>): PixelMatrix {
        val shape = SymbolShape.FORCE_NONE
        if (s.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        if (i != 6) {
            throw IllegalArgumentException("Can only encode DATA_MATRIX, but got ${BarcodeFormats.nameOf(i)}")
        }
        // The shape hint from the map is used when present, and FORCE_NONE is used when it is
        // absent.
        var shape2 = map[EncodeHint.DATA_MATRIX_SHAPE] as SymbolShape?
        if (shape2 == null) {
            shape2 = shape
        }
        if (map[EncodeHint.MIN_SIZE] != null) {
            throw ClassCastException()
        }
        if (map[EncodeHint.MAX_SIZE] != null) {
            throw ClassCastException()
        }

        // Data encodation
        val encoders = arrayOf<DataEncoder>(
            ExtractorHandler(15),
            SymbolHandler(16),
            TextDataEncoder(0),
            TextDataEncoder(1),
            MiscHelper(16),
            BlockHandler(16),
        )
        val context = EncoderContext()
        // ISO-8859-1 encoding turns unmappable characters into '?', so a '?' byte where the input
        // had some other character means the input cannot be encoded.
        val bytes = s.toByteArray(StandardCharsets.ISO_8859_1)
        val builder = StringBuilder(bytes.size)
        for (index in bytes.indices) {
            val c = (bytes[index].toInt() and 0xff).toChar()
            if (c == '?' && s[index] != '?') {
                throw IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.")
            }
            builder.append(c)
        }
        context.message = builder.toString()
        context.shape = shape
        context.codewords = StringBuilder(s.length)
        context.newEncoding = -1
        // The second assignment overrides the first, so the context ends up with the hint shape.
        context.shape = shape2
        if (s.startsWith("") && s.endsWith("")) {
            context.writeCodeword('\u00ec')
            context.skipAtEnd = 2
            context.pos += 7
        } else if (s.startsWith("") && s.endsWith("")) {
            context.writeCodeword('\u00ed')
            context.skipAtEnd = 2
            context.pos += 7
        }
        var encodingMode = 0
        // Encoding starts in mode 0, and an encoder switches modes by setting newEncoding to a
        // non-negative value, which is then reset to -1 so it acts only once.
        while (context.hasMoreCharacters()) {
            encoders[encodingMode].encode(context)
            val newMode = context.newEncoding
            if (newMode >= 0) {
                context.newEncoding = -1
                encodingMode = newMode
            }
        }
        val codewords = context.codewords as StringBuilder
        val encodedLength = codewords.length
        context.updateSymbolInfo(codewords.length)
        // Capacity comes from the symbol chosen for the current codeword count.
        val capacity = (context.symbolInfo as SymbolSpec).dataCapacity
        // When space remains and the final mode is not 0, 4 or 5, one extra codeword is written
        // before padding.
        if (encodedLength < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            context.writeCodeword('\u00fe')
        }
        // The first free position gets a fixed pad codeword, and any positions after it get the
        // computed pad values.
        if (codewords.length < capacity) {
            codewords.append('\u0081')
        }
        // Pseudo-random padding up to the symbol capacity
        while (codewords.length < capacity) {
            // For a current length of 5, (6 × 149) % 253 = 135, and 135 + 130 = 265 exceeds 254,
            // so the pad becomes 135 − 124 = 11.
            val pseudoRandom = (codewords.length + 1) * 149 % 253
            var padValue = pseudoRandom + 130
            if (padValue > 254) {
                padValue = pseudoRandom - 124
            }
            codewords.append(padValue.toChar())
        }
        val dataCodewords = codewords.toString()

        // Error correction
        val spec = SymbolSpec.lookup(dataCodewords.length, shape2)
        val factorTable = ErrorCorrector.factorTable
        val dataCapacity = spec.dataCapacity
        // The symbol is looked up again from the final length, which must exactly equal its data
        // capacity.
        if (dataCodewords.length != dataCapacity) {
            throw IllegalArgumentException("The number of codewords does not match the selected symbol")
        }
        val errorCodewords = spec.errorCodewords
        val withEcc = StringBuilder(dataCapacity + errorCodewords)
        withEcc.append(dataCodewords)
        val blockCount = spec.blockCount()
        // With one block, the error codewords are appended right after the data.
        if (blockCount == 1) {
            withEcc.append(ErrorCorrector.createBlock(errorCodewords, dataCodewords))
        } else {
            // Fills the buffer with NUL characters up to data plus error length so setCharAt can
            // write interleaved positions.
            withEcc.setLength(withEcc.capacity())
            val dataSizes = IntArray(blockCount)
            val errorSizes = IntArray(blockCount)
            val startPositions = IntArray(blockCount)
            for (block in 0 until blockCount) {
                dataSizes[block] = spec.blockDataLength(block + 1)
                errorSizes[block] = spec.blockErrorCodewords
                startPositions[block] = 0
                if (block > 0) {
                    startPositions[block] = startPositions[block - 1] + dataSizes[block]
                }
            }
            // Interleaved blocks
            for (block in 0 until blockCount) {
                val temp = StringBuilder(dataSizes[block])
                // Block b takes data codewords b, b + blockCount, b + 2·blockCount and so on; with
                // two blocks, block 0 gets the even positions and block 1 the odd ones.
                var d = block
                while (d < dataCapacity) {
                    temp.append(dataCodewords[d])
                    d += blockCount
                }
                val ecc = ErrorCorrector.createBlock(errorSizes[block], temp.toString())
                var e = 0
                var target = block
                // Block b's error codewords go to dataCapacity + b, then every blockCount
                // positions after that, interleaving the blocks in the same way as the data.
                while (target < errorSizes[block] * blockCount) {
                    withEcc.setCharAt(dataCapacity + target, ecc[e])
                    target += blockCount
                    e++
                }
            }
        }
        val fullCodewords = withEcc.toString()

        // Module placement
        val regionWidth = spec.regionWidth
        val regionHeight = spec.regionHeight
        // The placement grid covers only the data regions; the alignment borders are added later.
        val placement = ModulePlacement(
            fullCodewords,
            spec.horizontalRegions() * regionWidth,
            spec.verticalRegions() * regionHeight,
        )
        var col = 0
        var pos = 0
        // Placement starts at row 4, column 0, and pos counts codewords as they are placed; each
        // placeModule call writes one numbered bit (1 to 8) of codeword pos at a given row and
        // column.
        var row = 4
        var numCols: Int
        var numRows: Int
        var secondLastRow: Int
        var bits: ByteArray
        do {
            numCols = placement.columns
            numRows = placement.rows
            // Four corner layouts each spend one codeword on modules split between the grid's
            // edges, chosen by where the sweep start lands and by the column count modulo 4 or 8.
            if (row == numRows && col == 0) {
                val lastRow = numRows - 1
                placement.placeModule(lastRow, 0, pos, 1)
                placement.placeModule(lastRow, 1, pos, 2)
                placement.placeModule(lastRow, 2, pos, 3)
                placement.placeModule(0, numCols - 2, pos, 4)
                val lastCol = numCols - 1
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, lastCol, pos, 6)
                placement.placeModule(2, lastCol, pos, 7)
                placement.placeModule(3, lastCol, pos, 8)
                pos++
            }
            secondLastRow = numRows - 2
            if (row == secondLastRow && col == 0 && numCols % 4 != 0) {
                placement.placeModule(numRows - 3, 0, pos, 1)
                placement.placeModule(secondLastRow, 0, pos, 2)
                placement.placeModule(numRows - 1, 0, pos, 3)
                placement.placeModule(0, numCols - 4, pos, 4)
                placement.placeModule(0, numCols - 3, pos, 5)
                placement.placeModule(0, numCols - 2, pos, 6)
                val lastCol = numCols - 1
                placement.placeModule(0, lastCol, pos, 7)
                placement.placeModule(1, lastCol, pos, 8)
                pos++
            }
            if (row == secondLastRow && col == 0 && numCols % 8 == 4) {
                placement.placeModule(numRows - 3, 0, pos, 1)
                placement.placeModule(secondLastRow, 0, pos, 2)
                placement.placeModule(numRows - 1, 0, pos, 3)
                placement.placeModule(0, numCols - 2, pos, 4)
                val lastCol = numCols - 1
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, lastCol, pos, 6)
                placement.placeModule(2, lastCol, pos, 7)
                placement.placeModule(3, lastCol, pos, 8)
                pos++
            }
            if (row == numRows + 4 && col == 2 && numCols % 8 == 0) {
                val lastRow = numRows - 1
                placement.placeModule(lastRow, 0, pos, 1)
                val lastCol = numCols - 1
                placement.placeModule(lastRow, lastCol, pos, 2)
                val thirdLastCol = numCols - 3
                placement.placeModule(0, thirdLastCol, pos, 3)
                val secondLastCol = numCols - 2
                placement.placeModule(0, secondLastCol, pos, 4)
                placement.placeModule(0, lastCol, pos, 5)
                placement.placeModule(1, thirdLastCol, pos, 6)
                placement.placeModule(1, secondLastCol, pos, 7)
                placement.placeModule(1, lastCol, pos, 8)
                pos++
            }
            // Sweep upward diagonally
            do {
                bits = placement.bits as ByteArray
                // A negative byte marks a module that is still free; only free positions receive a
                // codeword, and the sweep moves two rows up and two columns right.
                if (row < numRows && col >= 0 && bits[row * numCols + col] < 0) {
                    placement.placeCodeword(row, col, pos)
                    pos++
                }
                val nextRow = row - 2
                val nextCol = col + 2
                if (nextRow < 0 || nextCol >= numCols) {
                    break
                }
                col = nextCol
                row = nextRow
            } while (true)
            // Sweep downward diagonally
            var r = row - 1
            // The downward sweep starts one row below and five columns right of the last upward
            // position, then moves two rows down and two columns left.
            var c = col + 5
            do {
                if (r >= 0 && c < numCols && bits[r * numCols + c] < 0) {
                    placement.placeCodeword(r, c, pos)
                    pos++
                }
                val nextRow = r + 2
                val nextCol = c - 2
                if (nextRow >= numRows || nextCol < 0) {
                    break
                }
                c = nextCol
                r = nextRow
            } while (true)
            // The next upward sweep starts five rows below and one column left of the last
            // downward position; the loop ends once both row and column have passed the grid.
            row = r + 5
            col = c - 1
        } while (row < numRows || col < numCols)
        val lastCol = numCols - 1
        val lastRow = numRows - 1
        // Fixed pattern in the lower right corner when it is still unset
        if (bits[lastRow * numCols + lastCol] < 0) {
            val b: Byte = 1
            // Both modules of the fixed corner pattern are set dark only when the last module was
            // left free.
            bits[lastRow * numCols + lastCol] = b
            bits[secondLastRow * numCols + (numCols - 2)] = b
        }

        // Low-level encoding with alignment patterns
        val symbolWidth = spec.horizontalRegions() * regionWidth
        val symbolHeight = spec.verticalRegions() * regionHeight
        // Each region adds two modules in each dimension for its border lines, so one 10×10 region
        // becomes a 12×12 matrix.
        val matrix = ByteMatrix(
            spec.horizontalRegions() * regionWidth + (spec.horizontalRegions() shl 1),
            spec.verticalRegions() * regionHeight + (spec.verticalRegions() shl 1),
        )
        var matrixY = 0
        for (y in 0 until symbolHeight) {
            val regionRow = y % regionHeight
            // Before each region row, a top border line is written that alternates dark and light
            // starting dark at x = 0.
            if (regionRow == 0) {
                var borderX = 0
                var x = 0
                while (x < spec.horizontalRegions() * regionWidth + (spec.horizontalRegions() shl 1)) {
                    matrix.set(borderX, matrixY, x % 2 == 0)
                    borderX++
                    x++
                }
                matrixY++
            }
            var matrixX = 0
            for (x in 0 until symbolWidth) {
                val regionCol = x % regionWidth
                // Each region column opens with a solid dark left line.
                if (regionCol == 0) {
                    matrix.set(matrixX, matrixY, true)
                    matrixX++
                }
                matrix.set(matrixX, matrixY, bits[y * numCols + x] == 1.toByte())
                val nextX = matrixX + 1
                // Each region column closes with a right line that is dark on even data rows.
                if (regionCol == regionWidth - 1) {
                    matrix.set(nextX, matrixY, y % 2 == 0)
                    matrixX += 2
                } else {
                    matrixX = nextX
                }
            }
            val nextY = matrixY + 1
            // Each region row closes with a solid dark bottom line, and matrixY skips past it.
            if (regionRow == regionHeight - 1) {
                var borderX = 0
                var x = 0
                while (x < spec.horizontalRegions() * regionWidth + (spec.horizontalRegions() shl 1)) {
                    matrix.set(borderX, nextY, true)
                    borderX++
                    x++
                }
                matrixY += 2
            } else {
                matrixY = nextY
            }
        }

        // Scale into a result of at least 200x200
        val matrixWidth = matrix.width
        // Each dimension is at least 200, and multiple is the largest whole scale that fits both;
        // a 12×12 matrix gets a multiple of 16, giving 192 pixels with a padding of 4.
        val outputWidth = Math.max(200, matrixWidth)
        val matrixHeight = matrix.height
        val outputHeight = Math.max(200, matrixHeight)
        val multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight)
        var leftPadding = (outputWidth - matrixWidth * multiple) / 2
        var topPadding = (outputHeight - matrixHeight * multiple) / 2
        val output: PixelMatrix
        // When the matrix is wider or taller than 200, the output matches the matrix size and
        // padding is zero; for 220×20 the multiple is min(1, 10) = 1.
        if (200 >= matrixHeight && 200 >= matrixWidth) {
            output = PixelMatrix(200, 200)
        } else {
            output = PixelMatrix(matrixWidth, matrixHeight)
            leftPadding = 0
            topPadding = 0
        }
        val outputBits = output.bits
        // Every output bit is cleared first, so only dark modules need writing.
        for (k in outputBits.indices) {
            outputBits[k] = 0
        }
        var inputY = 0
        while (inputY < matrixHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < matrixWidth) {
                // Each dark module becomes a filled multiple×multiple square, with topPadding
                // doubling as the running output row.
                if (matrix.get(inputX, inputY) == 1.toByte()) {
                    output.setRegion(outputX, topPadding, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            topPadding += multiple
        }
        return output
    }

    /**
     * kind 23 reports "EmptyConsumer", and every other kind uses the default Object description.
     */
    override fun toString(): String {
        return when (kind) {
            23 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

}
