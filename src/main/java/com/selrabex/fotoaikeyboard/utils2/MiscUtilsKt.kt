/*
 * Gathers standalone helpers that share no state, grouped by the paths that connect them. Image
 * work decodes a file at a power-of-two sample size found by calculateInSampleSize, draws
 * drawables into sized bitmaps with the roundToInt overloads, and rotates, scales and bounds
 * bitmaps and points. Byte copying between Ktor channels goes through transferSuspend, which falls
 * back to transferImpl; outputSubtitle emits media3 cues through outputSubtitleEvent. Three cache
 * helpers read, write and delete JSON in the directory from getInstrumentDirectory, and a separate
 * helper uploads event arrays through the Facebook SDK. The rest covers preferences, WebView
 * feature lookup, index-chain walks, an ad watermark, and a countdown composable driven through
 * the Composer by hand.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:JvmName("MiscUtilsKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.selrabex.fotoaikeyboard.utils2

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.preference.CheckBoxPreference
import android.preference.Preference
import android.preference.PreferenceGroup
import android.preference.SwitchPreference
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.facebook.OooOOoo
import com.facebook.internal.OooOoo
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.selrabex.diy.presentation.diy.ui.EKImageCropActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.semantics.semantics
import com.selrabex.fotoaikeyboard.Oooo0O0.OooOOO0
import com.selrabex.fotoaikeyboard.Oooo0O0.OooOOOO
import androidx.compose.runtime.ScopeUpdateScope
import com.selrabex.fotoaikeyboard.Oooo0O0.o000000
import com.selrabex.fotoaikeyboard.Oooo0O0.o0OO00O
import com.selrabex.fotoaikeyboard.OoooOO0.SJowARcXwM
import com.google.protobuf.ByteString
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import com.selrabex.fotoaikeyboard.scaling.ScalePolicy
import androidx.compose.ui.platform.ViewConfiguration
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.serialization.internal.SerialDescriptorForNullable
import androidx.webkit.internal.ConditionallySupportedFeature
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Collections
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

/**
 * Returns a new typeface with the system font weight adjustment added, or null when nothing
 * applies: below API 31, an undefined or zero adjustment, or a null source. Null here means no
 * adjusted typeface was made. Example: weight 400 with adjustment 300 gives 700, while 900 plus
 * 300 gives 1200, which is clamped to 1000.
 */
fun Configuration.adjustTypefaceWeight(sourceTypeface: Typeface?): Typeface? = if (
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    && fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
    && fontWeightAdjustment != 0
    && sourceTypeface != null
) {
    Typeface.create(
        sourceTypeface,
        (sourceTypeface.weight + fontWeightAdjustment).coerceIn(1..1000),
        sourceTypeface.isItalic,
    )
} else {
    null
}

/**
 * Reads the size from outWidth/outHeight, so a bounds-only decode must fill them first. Example: a
 * 4000x3000 image with a 1000x750 request has halves of 2000x1500. Size 1 passes, 2 passes
 * (1000>=1000, 750>=750) and 4 fails, so the result is 4 and the decode is 1000x750.
 */
fun BitmapFactory.Options.calculateInSampleSize(reqWidth: Int, reqHeight: Int): Int {
    // Raw height and width of image
    val height = outHeight
    val width = outWidth
    var inSampleSize = 1

    // An image that already fits in both directions keeps a sample size of 1.
    if (height > reqHeight || width > reqWidth) {

        val halfHeight = height / 2
        val halfWidth = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }

    return inSampleSize
}

/**
 * Decodes in two passes on one options object: the first reads only the dimensions, the second
 * decodes pixels at the computed sample size. Returns null when the path check fails, when
 * decoding yields nothing, or on any exception.
 */
fun decodeSampledBitmap(reqWidth: Int, reqHeight: Int, filePath: String?): Bitmap? {
    try {
        if (!com.facebook.appevents.AppEventsHelper.hasText(filePath))
            return null

        val options = BitmapFactory.Options().apply {
            // With inJustDecodeBounds set, decodeFile fills outWidth/outHeight without allocating
            // pixels, which calculateInSampleSize reads on the next line.
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, this)
            inSampleSize = calculateInSampleSize(reqWidth, reqHeight)
            // Must be cleared, or the second decodeFile would again return no bitmap.
            inJustDecodeBounds = false
        }
        return BitmapFactory.decodeFile(filePath, options)
    } catch (e: Exception) {
        return null
    }
}

/**
 * Produces a bitmap for the requested size and scale. A null or HARDWARE config becomes ARGB_8888
 * because the result is drawn into through a Canvas, which a hardware bitmap does not allow.
 */
fun convertToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowInexactSize: Boolean,
): Bitmap {
    // Fast path: the drawable's own bitmap is returned as-is when its config already matches and
    // either an inexact size is allowed or the size multiplier is exactly 1.0.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        if (bitmap.config == (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)) {
            if (allowInexactSize) {
                return bitmap
            }
            val original = Size.ORIGINAL
            val multiplier = DecodeUtils.computeSizeMultiplier(
                bitmap.width,
                bitmap.height,
                if (size == original) bitmap.width
                else ScalePolicy.toPx(size.width, scale),
                if (size == original) bitmap.height
                else ScalePolicy.toPx(size.height, scale),
                scale,
            )
            if (multiplier == 1.0) {
                return bitmap
            }
        }
    }

    // The drawable is mutated so that the bounds changes below do not reach other drawables
    // sharing its constant state.
    val safeDrawable = drawable.mutate()
    var width = (safeDrawable as? BitmapDrawable)?.bitmap?.width ?: safeDrawable.intrinsicWidth
    // Drawables without an intrinsic size, which report values such as -1, fall back to 512 px on
    // that side.
    if (width <= 0) {
        width = 512
    }
    var height = (safeDrawable as? BitmapDrawable)?.bitmap?.height ?: safeDrawable.intrinsicHeight
    if (height <= 0) {
        height = 512
    }
    val original = Size.ORIGINAL
    val multiplier = DecodeUtils.computeSizeMultiplier(
        width,
        height,
        if (size == original) width else ScalePolicy.toPx(size.width, scale),
        if (size == original) height else ScalePolicy.toPx(size.height, scale),
        scale,
    )
    // Example: a 512x512 drawable with a multiplier of 0.5 gives a 256x256 bitmap; roundToInt
    // clamps huge products to the Int range.
    val bitmapWidth = roundToInt(width * multiplier)
    val bitmapHeight = roundToInt(multiplier * height)

    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        bitmapHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config,
    )
    // The old bounds are saved and restored after drawing, so the drawable keeps its own layout
    // although it was drawn at bitmap size.
    val bounds = safeDrawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    safeDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
    safeDrawable.draw(Canvas(bitmap))
    safeDrawable.setBounds(left, top, right, bottom)
    return bitmap
}

/**
 * Copies at most limit bytes and returns the count copied; a zero limit returns 0 without touching
 * either channel. Two ByteBufferChannel ends use copyDirect, and any other pair goes through
 * transferImpl.
 */
suspend fun ByteReadChannel.transferSuspend(destination: ByteWriteChannel, limit: Long): Long {
    // Copying a channel into itself is rejected with IllegalArgumentException.
    require(this !== destination)
    if (limit == 0L) return 0L

    if (this is io.ktor.utils.io.ByteBufferChannel && destination is io.ktor.utils.io.ByteBufferChannel) {
        return destination.copyDirect(this, limit, null)
    }
    return transferImpl(destination, limit)
}

/**
 * Moves data through one pooled chunk buffer. Each read asks for at most min(capacity, remaining),
 * so the limit is never passed. Example: capacity 4096 and limit 10000 allow reads of up to 4096,
 * 4096 and then 1808. The loop ends at the limit or at end of input (-1). Any failure closes the
 * destination with that cause and is rethrown, and the buffer goes back to the pool on every path.
 */
suspend fun ByteReadChannel.transferImpl(destination: ByteWriteChannel, limit: Long): Long {
    val buffer = io.ktor.utils.io.core.internal.ChunkBuffer.Pool
        .borrow()
    // Flush after each chunk unless the destination flushes on its own
    val flushAfterRead = !destination.autoFlush

    var total = 0L
    try {
        while (true) {
            val remaining = limit - total
            if (remaining == 0L) break
            val size = minOf(buffer.capacity.toLong(), remaining).toInt()
            buffer.resetForWrite(size)
            val read = readAvailable(buffer)
            if (read == -1) break
            // writeAvailable may take only part of the chunk, so the check below sends the rest
            // before the buffer is reset for the next read.
            destination.writeAvailable(buffer)
            // Another call is made only when the read advanced writePosition past readPosition.
            if (buffer.writePosition > buffer.readPosition) {
                destination.writeFully(buffer)
            }
            total += read
            // Flushes only once this source has nothing more buffered, so a run of back-to-back
            // reads is flushed once rather than after every chunk.
            if (flushAfterRead && availableForRead == 0) {
                destination.flush()
            }
        }
        return total
    } catch (e: Throwable) {
        // Closing the destination with the cause lets its reader see the failure instead of
        // waiting for more bytes.
        destination.close(e)
        throw e
    } finally {
        buffer.release(io.ktor.utils.io.core.internal.ChunkBuffer.Pool)
    }
}

/**
 * The three listed network names get a 26-second timeout; any other name, including null, gets 60
 * seconds.
 */
fun String?.getNetworkTimeout(): Duration {
    return when (this) {
        "AdMob", "LevelPlay", "MAX" ->
            26.toDuration(DurationUnit.SECONDS)
        else ->
            60.toDuration(DurationUnit.SECONDS)
    }
}

/**
 * Uses the same grouping as getNetworkTimeout: the listed names retry after 8 seconds, and all
 * others, including null, after 60 seconds.
 */
fun String?.getNetworkRetryDelay(): Duration {
    return when (this) {
        "AdMob", "LevelPlay", "MAX" ->
            8.toDuration(DurationUnit.SECONDS)
        else ->
            60.toDuration(DurationUnit.SECONDS)
    }
}

// Packs two ints into one long, the first in the high 32 bits.
fun packInts(val1: Int, val2: Int): Long = (val2.toLong() and 0xffffffffL) or (val1.toLong() shl 32)

/**
 * Returns an empty list when OooOOO is set or OooO0o() is 0. Otherwise it visits startIdx and then
 * each index produced by OooOo00 until a negative one. Each visit adds OooOooO(index) paired with
 * the value carried from the index before it, and the first visit uses the seed.
 */
fun o000000.collectChainResults(seed: Any?, startIdx: Int, limit: Int?): List<Any?> {
    if (this.OooOOO || this.OooO0o() == 0) return emptyList()
    val resultSink: com.selrabex.fotoaikeyboard.Oooo0.OooOO0O = SJowARcXwM(this)
    var prev = startIdx
    // The second index is limit when given, else OooOOO0_2 when non-negative, else OooOo00 of the
    // start index.
    var curr = limit ?: this.OooOOO0_2.let { if (it < 0) this.OooOo00(prev, this.Wja3o2vx62) else it }
    var element = seed
    // Without a seed, the first pair gets a value computed from the start index, with 0 used when
    // the OooOO0 lookup yields null.
    if (element == null) {
        element = this.OyIbF7L6XB - this.OooOoo(this.OooO0oo(prev), this.Wja3o2vx62) +
            ((this.OooOO0?.Wja3o2vx62(prev) as com.selrabex.fotoaikeyboard.OooOo0O.OooOO0O?)?.Wja3o2vx62 ?: 0)
    }

    // The walk stops once prev turns negative, because the else branch copies the negative curr
    // into prev. Example: start 3 with a chain 7, then -1 visits 3 and 7.
    while (prev >= 0) {
        resultSink.OooooOO(this.OooOooO(prev), element)
        element = this.Wja3o2vx62(prev)
        if (curr >= 0) {
            val next = this.OooOo00(curr, this.Wja3o2vx62)
            prev = curr
            curr = next
        } else {
            prev = curr
        }
    }
    // The sink's collection is cast to ArrayList, and any other type would throw
    // ClassCastException.
    return resultSink.OooOOo0_2 as ArrayList<*>
}

/**
 * Uses the same walk shape as collectChainResults but follows OooO0oo. Each visited index is
 * paired with the HISPj7KHQ7 value of the index visited before it, and the first with seed.
 * Example: chain 2, 5, -1 with seed 9 gives (SJowARcXwM(2), 9) and (SJowARcXwM(5), HISPj7KHQ7(2)).
 */
fun o0OO00O.collectChainValues(startIdx: Int, seed: Int?): ArrayList<*> {
    var element: Any? = seed
    val resultSink: com.selrabex.fotoaikeyboard.Oooo0.OooOO0O = SJowARcXwM(this)
    var prev = startIdx
    var curr = this.OooO0oo(prev)
    var anchor = this.HISPj7KHQ7(prev)
    while (prev >= 0) {
        resultSink.OooooOO(this.HISPj7KHQ7.SJowARcXwM(prev), element)
        if (curr >= 0) {
            val nextAnchor = this.HISPj7KHQ7(curr)
            val next = this.OooO0oo(curr)
            element = anchor
            anchor = nextAnchor
            prev = curr
            curr = next
        } else {
            prev = curr
            element = anchor
        }
    }
    return resultSink.OooOOo0_2 as ArrayList<*>
}

/**
 * EXIF orientation 6, 3 and 8 rotate by 90, 180 and 270 degrees. A value of 0 returns the input
 * bitmap itself. Any other value, including 1 or an unopened stream, yields a filtered copy
 * through an identity matrix. Any exception gives null.
 */
fun rotateBitmapByExif(bitmap: Bitmap, activity: EKImageCropActivity, resourceUri: Uri): Bitmap? {
    var result: Bitmap? = null
    var pfKFiltered: java.io.InputStream? = null
    try {
        // The EXIF is read from the picture's stream, as the crop screen decodes it: ExifInterface of a file descriptor
        // duplicates it (Os.dup), which the host does not, so the picture came back null.
        pfKFiltered = activity.contentResolver.openInputStream(resourceUri)
        val exif = pfKFiltered?.let { androidx.exifinterface.media.ExifInterface(it) }
        // The tag defaults to 1 when absent, and the result is null when no stream or EXIF reader
        // was made.
        val orientation = exif?.getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 1)
        if (orientation == 0) {
            pfKFiltered?.close()
            return bitmap
        }
        val rotateMatrix = Matrix()
        when (orientation) {
            6 -> rotateMatrix.postRotate(90f)
            3 -> rotateMatrix.postRotate(180f)
            8 -> rotateMatrix.postRotate(270f)
        }
        pfKFiltered?.close()
        result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, rotateMatrix, true)
    } catch (e: Exception) {
    } finally {
        // The finally block closes the stream on every exit, including the early return and thrown
        // exceptions.
        pfKFiltered?.close()
    }
    return result
}

/**
 * Looks through nullable wrappers recursively, so a nullable wrapper around a contextual
 * descriptor still yields that descriptor's class. Any other descriptor gives null.
 */
fun getSerialKClass(descriptor: SerialDescriptor): KClass<*>? {
    return when (descriptor) {
        is kotlinx.serialization.descriptors.ContextDescriptor -> descriptor.kClass
        is SerialDescriptorForNullable -> getSerialKClass(descriptor.original)
        else -> null
    }
}

/**
 * Scans indices from startIdx up to limit, reading a step size at groups[curr * 5 + 3] (a stride
 * of 5 ints per index). Example: a stored 4 at index 0 makes the next index 4. A match needs
 * OooO00o true, OyIbF7L6XB equal to 206, OooO0oO equal to BsUTWEAMAI, and a first slot that is an
 * OooO0oO whose OooOOOo equals target. Returns the first match in depth-first order, or null.
 */
fun o0OO00O.findIndexOf(target: OooOOOO, startIdx: Int, limit: Int): Int? {
    var curr = startIdx
    while (curr < limit) {
        val groups = this.Wja3o2vx62
        val next = groups[curr * 5 + 3] + curr
        if (this.OooO00o(curr) && this.OyIbF7L6XB(curr) == 206 && this.OooO0oO(curr, groups) == OooOOO0.BsUTWEAMAI) {
            val node = this.SJowARcXwM(curr, 0) as? com.selrabex.fotoaikeyboard.Oooo0O0.OooO0oO
            if (node != null && node.OooOOOo == target) return curr
        }
        // When DxDJysLV5r holds, the indices from curr + 1 up to next are searched before moving
        // on.
        if (this.DxDJysLV5r(curr)) {
            findIndexOf(target, ++curr, next)?.let { return it }
        }
        curr = next
    }
    return null
}

// Checks the 8-character prefix, then decodes the rest as 7-bit binary groups, one character each.
fun parseActivationCode(inputCode: String): String {

    // The prefix fails when the input is shorter than 8 characters or any of its first 8
    // characters differs.
    var prefixMatches = true
    for (i in 0 until 8) {
        if (i >= inputCode.length || "gVaa3oPu"[i] != inputCode[i]) {
            prefixMatches = false
            break
        }
    }

    var key2 = ""

    // Everything after the first 8 characters is copied into key2, which is empty for inputs of 8
    // characters or fewer.
    var startingCounter = 8

    while (startingCounter < inputCode.length) {
        key2 += inputCode[startingCounter]
        startingCounter++
    }

    // Each row holds one 7-digit group, and digits are stored as the character minus '0'.
    val decimalArray = Array(11101) { IntArray(8) }

    var binaryStringIndex = -1
    var index = 0

    var i = 0
    while (i < key2.length) {
        // A new row starts every 7 characters; 14 characters fill rows 0 and 1 and leave
        // binaryStringIndex at 1.
        if (i % 7 == 0) {
            binaryStringIndex += 1
            index = 0
        }

        decimalArray[binaryStringIndex][index] = (key2[i] - '0')
        index++
        i++
    }

    val charCodes = IntArray(11111)
    var groupIndex = 0
    var charCount = 0

    // Each group is read most significant digit first: position 0 weighs 64 and position 6 weighs
    // 1, so "1000001" gives 65. A short last group keeps zeros in its unfilled positions.
    while (groupIndex <= binaryStringIndex) {
        var decNum = 0
        var power = 0

        for (j in 6 downTo 0) {
            val weight = Math.pow(2.0, (power).toDouble()).toInt()
            decNum += (decimalArray[groupIndex][j] * weight)
            power++
        }
        charCodes[charCount] = decNum
        groupIndex++
        charCount++
    }

    var normalKey = ""
    for (k in 0 until charCount) {
        normalKey += charCodes[k].toChar()
    }

    // The decoded text is returned only when the prefix matched and the rest has a length
    // divisible by 7; every other input gives the literal "Invalid Code".
    return if (key2.length % 7 == 0 && prefixMatches) normalKey else "Invalid Code"
}

fun String.wrapString(): com.selrabex.fotoaikeyboard.ktorutil.CaseInsensitiveString = com.selrabex.fotoaikeyboard.ktorutil.CaseInsensitiveString(this)

// Escapes bytes as C-style text, with octal escapes for non-printable values.
fun escapeBytes(input: ByteString): String {
    // The capacity starts at the input size, the shortest possible output, and escapes grow it.
    val builder = StringBuilder(input.size())
    for (i in 0 until input.size()) {
        // byteAt is signed, so bytes 128 to 255 arrive as negative values and reach the octal
        // branch.
        val b = input.byteAt(i).toInt()
        when (b) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> if (b in 32..126) {
                builder.append(b.toChar())
            } else {
                builder.append('\\')
                // The masks keep only the low 8 bits, so each escape is exactly three octal
                // digits. Example: byte 0 gives \000 and byte 0xFF (-1) gives \377.
                builder.append(((b ushr 6 and 3) + 48).toChar())
                builder.append(((b ushr 3 and 7) + 48).toChar())
                builder.append(((b and 7) + 48).toChar())
            }
        }
    }
    return builder.toString()
}

/**
 * Does nothing for an empty array. Otherwise it posts the array as a string under eventKey to
 * "<appId>/instruments", adding every key from the object OooOoo.OooO0o() returns when that object
 * is non-null. A JSONException while building skips the request, and the async result is not
 * observed here.
 */
fun sendInstrumentEvents(eventKey: String, eventsArray: JSONArray, appSettings: OooOOoo?) {
    if (eventsArray.length() == 0) {
        return
    }
    val params = JSONObject()
    try {
        params.put(eventKey, eventsArray.toString())
        val cachedSettings = OooOoo.OooO0o()
        if (cachedSettings != null) {
            val it: Iterator<String> = cachedSettings.keys()
            while (it.hasNext()) {
                val key = it.next()
                // put replaces entries, so a cached key equal to eventKey would replace the events
                // value.
                params.put(key, cachedSettings[key])
            }
        }
    } catch (e: JSONException) {
        return
    }
    val request = com.facebook.OooOoO.newPostRequest(
        null,
        String.format("%s/instruments", com.facebook.FacebookSdk.getApplicationId()),
        params,
        appSettings
    )
    request.executeAsync()
}

/**
 * Returns null when the directory is unavailable. Any read or parse failure deletes the file
 * before returning null, so a later read finds no file.
 */
fun readCachedFile(filename: String): JSONObject? {
    val dir = getInstrumentDirectory()
    if (dir != null) {
        val file = File(dir, filename)
        try {
            val content = OooOoo.OooOoo0(FileInputStream(file))
            return JSONObject(content)
        } catch (e: Exception) {
            deleteCachedFile(filename)
            return null
        }
    }
    return null
}

/**
 * Does nothing when the directory is unavailable or the name is null, and the result of delete is
 * ignored.
 */
fun deleteCachedFile(filename: String?) {
    val dir = getInstrumentDirectory() ?: return
    if (filename == null) return
    val f = File(dir, filename)
    f.delete()
}

/**
 * Writes contents as UTF-8 over any existing file. Null arguments or an unavailable directory do
 * nothing, and I/O errors are dropped; the inner finally closes the stream even when write throws.
 */
fun writeCacheFile(filename: String?, contents: String?) {
    val dir = getInstrumentDirectory()
    if (dir == null || filename == null || contents == null) return
    val file = File(dir, filename)
    try {
        val fds = FileOutputStream(file)
        try {
            fds.write(contents.toByteArray(Charsets.UTF_8))
        } finally {
            fds.close()
        }
    } catch (e: Exception) {
        // do nothing
        return
    }
}

/**
 * Returns the "instrument" folder under the cache directory, creating it on first use. It returns
 * null only when the folder is missing and cannot be made, and each of the three cache helpers
 * goes through it.
 */
fun getInstrumentDirectory(): File? {
    val instrument = com.facebook.FacebookSdk.getApplicationContext().cacheDir
    return File(instrument, "instrument").apply { if (!exists() && !mkdirs()) return null }
}

/**
 * This is a plain case-sensitive prefix test (ignoreCase false), so a class name such as
 * "com.metadata.X" would also match.
 */
fun isFacebookStackElement(element: StackTraceElement): Boolean {
    return element.className.startsWith(
        "com.facebook",
        false
    ) || element.className.startsWith(
        "com.meta",
        false
    )
}

/**
 * Walks the stack from the top, and the first SDK frame that is not skipped decides. A frame
 * outside the codeless and suggested-events packages returns true at once. A frame inside them is
 * skipped only when its method starts with onClick, onItemClick or onTouch; otherwise it also
 * returns true. The result is false when no frame decides.
 */
fun isClickEventThread(thread: Thread): Boolean {
    val stackTrace = thread.stackTrace
    if (stackTrace != null) {
        for (element in stackTrace) {
            if (isFacebookStackElement(element)) {
                if (!element.className.startsWith(
                        "com.facebook.appevents.codeless",
                        false
                    ) &&
                    !element.className.startsWith(
                        "com.facebook.appevents.suggestedevents",
                        false
                    )
                ) {
                    return true
                }
                if (element.methodName.startsWith("onClick", false) ||
                    element.methodName.startsWith("onItemClick", false) ||
                    element.methodName.startsWith("onTouch", false)
                ) {
                    continue
                }
                return true
            }
        }
    }
    return false
}

fun isFeatureSupported(featureName: String): Boolean {
    androidx.webkit.internal.WebViewFeatureInternal.values()
    // All internal features whose public name equals featureName are gathered, and no match throws
    // RuntimeException.
    val features: Collection<*> = Collections.unmodifiableSet(androidx.webkit.internal.WebViewFeatureInternal.values().toSet())
    val matching = HashSet<ConditionallySupportedFeature>()
    for (element in features) {
        val feature = element as ConditionallySupportedFeature
        if ((feature as androidx.webkit.internal.WebViewFeatureInternal).publicFeatureName == featureName) {
            matching.add(feature)
        }
    }
    if (matching.isEmpty()) {
        throw RuntimeException("Unknown feature $featureName")
    }
    // True when any matching feature is supported by either the framework or the installed
    // WebView.
    for (feature in matching) {
        val apiFeature = feature as androidx.webkit.internal.WebViewFeatureInternal
        if (apiFeature.isSupportedByFramework || apiFeature.isSupportedByWebView) {
            return true
        }
    }
    return false
}

/**
 * Emits the cues of one event, lasting until the next event time. Empty cues emit nothing, and
 * neither does a zero or negative gap. Non-empty cues on the last event throw
 * IllegalStateException, as there is no next time. Example: events at 1000 and 3500 µs emit start
 * 1000 with duration 2500.
 */
fun outputSubtitleEvent(
    subtitle: androidx.media3.extractor.text.Subtitle,
    eventIndex: Int,
    output: androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>,
) {
    val startTimeUs = subtitle.getEventTime(eventIndex)
    val cues = subtitle.getCues(startTimeUs)
    if (cues.isEmpty()) {
        return
    }
    if (eventIndex == subtitle.eventTimeCount - 1) {
        throw IllegalStateException()
    }
    val durationUs = subtitle.getEventTime(eventIndex + 1) - subtitle.getEventTime(eventIndex)
    if (durationUs > 0L) {
        output.accept(androidx.media3.extractor.text.CuesWithTiming(cues, startTimeUs, durationUs))
    }
}

fun outputSubtitle(
    subtitle: androidx.media3.extractor.text.Subtitle,
    options: androidx.media3.extractor.text.SubtitleParser.OutputOptions,
    output: androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>,
) {
    // Long.MIN_VALUE + 1 makes emission start from event 0 with no partial piece.
    val startTimeUs = options.startTimeUs
    var eventIndex: Int
    if (startTimeUs == -9223372036854775807L) {
        eventIndex = 0
    } else {
        // When no event comes after the start time, the -1 becomes eventTimeCount, so the main
        // loop emits nothing.
        eventIndex = subtitle.getNextEventTimeIndex(startTimeUs)
        if (eventIndex == -1) {
            eventIndex = subtitle.eventTimeCount
        }
        // An event starting exactly at startTimeUs is stepped back onto, so it is emitted whole.
        // Example: events 0, 2000, 5000 with start 2000 give index 1.
        if (eventIndex > 0 && subtitle.getEventTime(eventIndex - 1) == startTimeUs) {
            eventIndex--
        }
    }
    // Whether a partial cue starting at startTimeUs was output before the first whole event
    var outputPartial = false
    // Cues that started earlier but are still active at startTimeUs are emitted as a piece up to
    // the next event. Example: events 0, 2000, 5000 with start 1200 give index 1 and a piece
    // (1200, 800).
    if (startTimeUs != -9223372036854775807L && eventIndex < subtitle.eventTimeCount) {
        val cues = subtitle.getCues(startTimeUs)
        val eventTime = subtitle.getEventTime(eventIndex)
        if (!cues.isEmpty()) {
            val partialStart = options.startTimeUs
            if (partialStart < eventTime) {
                output.accept(androidx.media3.extractor.text.CuesWithTiming(cues, partialStart, eventTime - partialStart))
                outputPartial = true
            }
        }
    }
    for (i in eventIndex until subtitle.eventTimeCount) {
        outputSubtitleEvent(subtitle, i, output)
    }
    // Then the events before the start are emitted, so the output wraps around. With a partial
    // piece, the index steps back and the event containing startTimeUs is emitted last, cut at
    // startTimeUs; in the example that is (0, 1200).
    if (options.outputAllCues) {
        if (outputPartial) {
            eventIndex--
        }
        for (i in 0 until eventIndex) {
            outputSubtitleEvent(subtitle, i, output)
        }
        if (outputPartial) {
            output.accept(
                androidx.media3.extractor.text.CuesWithTiming(
                    subtitle.getCues(startTimeUs),
                    subtitle.getEventTime(eventIndex),
                    startTimeUs - subtitle.getEventTime(eventIndex)
                )
            )
        }
    }
}

/**
 * Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2. Values beyond the Int range clamp
 * to its bounds, for example 1e10 gives Int.MAX_VALUE, and NaN throws.
 */
fun roundToInt(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return if (value > Int.MAX_VALUE) Int.MAX_VALUE else if (value < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(value).toInt()
}

fun roundToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round(Float) already saturates, so 1e10f gives Int.MAX_VALUE.
    return Math.round(value)
}

/**
 * The longer side becomes maxSize, with the other side scaled and truncated, and a square becomes
 * maxSize on both sides. Example: 1200x800 with maxSize 300 gives 300x200. Null input, or a
 * failure such as a side truncating to 0 (1000x2 gives 300x0), gives null.
 */
fun scaleBitmap(bitmap: Bitmap?, maxSize: Int): Bitmap? {
    var result: Bitmap? = null
    if (bitmap != null) {
        var scaled: Bitmap? = null
        try {
            val width = bitmap.width
            val height = bitmap.height
            var targetWidth = maxSize
            val targetHeight: Int
            if (height > width) {
                targetHeight = maxSize
                targetWidth = (maxSize.toFloat() * width / height).toInt()
            } else {
                targetHeight = if (width > height) (maxSize.toFloat() * height / width).toInt() else maxSize
            }
            scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false)
        } catch (e: Exception) {
        }
        if (scaled != null) {
            result = scaled
        }
    }
    return result
}

/**
 * Reads x,y pairs and returns their bounding box with each coordinate rounded to one decimal
 * place; a trailing odd value is ignored. Example: [1.23, 4.56, 7.0, 2.04] gives left 1.2, top
 * 2.0, right 7.0, bottom 4.6. With no pairs, sort swaps the infinite start values, so the box runs
 * from negative to positive infinity.
 */
fun getRectFromPoints(points: FloatArray): RectF {
    val rect = RectF(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    var i = 1
    while (i < points.size) {
        val x = Math.round(points[i - 1] * 10.0f) / 10.0f
        val y = Math.round(points[i] * 10.0f) / 10.0f
        rect.left = if (x < rect.left) x else rect.left
        rect.top = if (y < rect.top) y else rect.top
        rect.right = if (x > rect.right) x else rect.right
        rect.bottom = if (y > rect.bottom) y else rect.bottom
        i += 2
    }
    rect.sort()
    return rect
}

fun replaceCheckBoxesWithSwitches(group: PreferenceGroup) {
    // The children are copied first because removeAll empties the group before they are re-added
    // in their original order.
    val preferences: MutableList<Preference> = ArrayList()
    val count = group.preferenceCount
    for (i in 0 until count) {
        val preference = group.getPreference(i)
        preferences.add(preference)
    }
    group.removeAll()
    for (i in 0 until count) {
        val preference = preferences[i]

        // Each checkbox becomes a switch carrying over the fields listed below. Other preferences
        // are re-added unchanged, and nested groups are processed recursively after being
        // re-added.
        if (preference is CheckBoxPreference) {
            val switchPref = SwitchPreference(preference.context)
            switchPref.title = preference.title
            switchPref.key = preference.key
            switchPref.order = preference.order
            switchPref.isPersistent = preference.isPersistent
            switchPref.isEnabled = preference.isEnabled
            switchPref.isChecked = preference.isChecked
            switchPref.summary = preference.summary
            switchPref.summaryOn = preference.summaryOn
            switchPref.summaryOff = preference.summaryOff
            // The switch's on and off labels are set to empty text.
            switchPref.switchTextOn = ""
            switchPref.switchTextOff = ""

            group.addPreference(switchPref)
            switchPref.dependency = preference.dependency
        } else {
            group.addPreference(preference)
            if (preference is PreferenceGroup) {
                replaceCheckBoxesWithSwitches(preference)
            }
        }
    }
}

/**
 * Stores the watermark under "admob_watermark" only when advId and the watermark are both
 * non-empty. Existing extra-info entries are kept, and a map is created when there is none.
 */
fun addAdMobWatermark(ad: PAGRequest, advId: String?, mediationAdConfiguration: MediationAdConfiguration) {
    if (TextUtils.isEmpty(advId)) {
        return
    }
    val watermark = mediationAdConfiguration.watermark
    if (TextUtils.isEmpty(watermark)) {
        return
    }
    var extraInfo = ad.extraInfo
    if (extraInfo == null) {
        extraInfo = HashMap()
    }
    extraInfo!!["admob_watermark"] = watermark
    ad.extraInfo = extraInfo
}

/**
 * Throws NullPointerException with this message for a null value and does nothing otherwise.
 */
fun checkComponentNotNull(obj: Any?) {
    if (obj == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable component method")
    }
}

fun checkProvidesNotNull(obj: Any?) {
    if (obj == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

// Rewarded ad countdown timer, written against the composer directly.
@JvmName("RewardedCountdownTimer")
fun rewardedCountdownTimer(
    countDownTimer: com.moloco.sdk.internal.ortb.model.OooO0o,
    firstOption: Int,
    secondOption: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // Each argument gets 3 bits of the change flags: countDownTimer at 0xe, firstOption at 0x70
    // and secondOption at 0x380. When the caller left a slot at zero, composer.changed fills in
    // "changed" (4, 32, 256) or "same" (2, 16, 128).
    composer.startRestartGroup(-1297279343)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.changed(countDownTimer)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(firstOption)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(secondOption)) 256 else 128)
    }
    // 146 is 2|16|128, the three "same value" flags. When those hold and composer.skipping is true, the
    // body is skipped.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val sizeValue = countDownTimer.eyd3OXAZgV
        // The single size value is packed as both width and height, and only the first half is
        // unpacked for the timers.
        val timerSize = androidx.compose.ui.util.packFloats(sizeValue, sizeValue)
        val placement = com.moloco.sdk.internal.OooO0O0.HISPj7KHQ7(countDownTimer.BsUTWEAMAI, countDownTimer.R7N8DF4OVS)
        val baseModifier = androidx.compose.ui.Modifier
        val boxModifier = baseModifier.fillMaxSize()
        // These start calls are matched by the end calls at the bottom of the else branch. Adding
        // or removing one on either side corrupts the composer's group structure.
        composer.startReplaceableGroup(733328855)
        val measurePolicy = com.selrabex.fotoaikeyboard.layout.BoxLayout.rememberMeasurePolicy(placement, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val densityValue = composer.consume(LocalDensity)
        val layoutDirectionValue = composer.consume(LocalLayoutDirection)
        val viewConfigurationValue = composer.consume(LocalViewConfiguration)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.materializerOf(boxModifier)
        composer.startReusableNode()
        // While inserting, a new layout node is created; on recomposition, the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        com.selrabex.fotoaikeyboard.runtime.Effects.update(
            composer,
            androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy,
            measurePolicy
        )
        com.selrabex.fotoaikeyboard.runtime.Effects.update(
            composer,
            androidx.compose.ui.node.ComposeUiNode.SetDensity,
            densityValue
        )
        com.selrabex.fotoaikeyboard.runtime.Effects.update(
            composer,
            androidx.compose.ui.node.ComposeUiNode.SetLayoutDirection,
            layoutDirectionValue
        )
        com.selrabex.fotoaikeyboard.materialize.MaterializeFunctions.invokeMaterializer(
            0,
            materializer,
            com.selrabex.fotoaikeyboard.materialize.MaterializeFunctions.updateViewConfiguration(
                composer,
                viewConfigurationValue,
                androidx.compose.ui.node.ComposeUiNode.SetViewConfiguration,
                composer
            ),
            composer,
            2058660585
        )
        composer.startReplaceableGroup(-2137368960)
        val emptyMarker = androidx.compose.runtime.Composer.Empty
        val useDefaultTimer = countDownTimer.Wja3o2vx62
        val firstColor = countDownTimer.SJowARcXwM
        val secondColor = countDownTimer.cWbN6pumKk
        // Three branches: the default timer when Wja3o2vx62 is true, the custom-text timer when
        // HISPj7KHQ7 is non-empty, and otherwise an empty group. Each branch uses its own group
        // key.
        if (useDefaultTimer) {
            composer.startReplaceableGroup(-145334430)
            composer.startReplaceableGroup(1157296644)
            val keyChanged = composer.changed("rewarded_countdown_timer")
            var remembered = composer.rememberedValue()
            // The semantics lambda is built only on first composition (Empty marker) or when the
            // key string changes, and is reused otherwise.
            if (keyChanged || remembered === emptyMarker) {
                remembered = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.cWbN6pumKk(1, 4)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val timerModifier = baseModifier.semantics(
                false,
                remembered as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit
            )
            val timerSizeValue = androidx.compose.ui.util.unpackFloat1(timerSize)
            // Shifting by 21 moves firstOption's flags from bits 4-6 to 25-27 (mask 0xe000000) and
            // secondOption's flags from bits 7-9 to 28-30 (mask 0x70000000).
            val shiftedFlags = dirty shl 21
            com.selrabex.fotoaikeyboard.predict.ComposeUtils.CountdownTimer(
                firstColor,
                secondColor,
                timerModifier,
                0.0f,
                timerSizeValue,
                null,
                null,
                firstOption,
                secondOption,
                composer,
                (0xe000000 and shiftedFlags) or 0x30000 or (shiftedFlags and 0x70000000)
            )
            composer.endReplaceableGroup()
        } else {
            val customText = countDownTimer.HISPj7KHQ7
            if (customText != null && customText.length > 0) {
                composer.startReplaceableGroup(-145333650)
                composer.startReplaceableGroup(1157296644)
                val keyChanged = composer.changed("rewarded_countdown_timer_custom")
                var remembered = composer.rememberedValue()
                if (keyChanged || remembered === emptyMarker) {
                    remembered = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.cWbN6pumKk(1, 5)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                com.selrabex.fotoaikeyboard.o0ooO0O0.Wja3o2vx62.BsUTWEAMAI(
                    firstColor,
                    secondColor,
                    baseModifier.semantics(
                        false,
                        remembered as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit
                    ),
                    0.0f,
                    androidx.compose.ui.util.unpackFloat1(timerSize),
                    countDownTimer.HISPj7KHQ7,
                    null,
                    null,
                    firstOption,
                    secondOption,
                    composer,
                    ((dirty shl 24) and 0x70000000) or 0x30000,
                    (dirty shr 6) and 0xe
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-145332861)
                composer.endReplaceableGroup()
            }
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    // A scope is returned only when recomposition may be needed; it then re-runs through the
    // object built by OooO0oo from the same four arguments.
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.OooO0oo(
            countDownTimer,
            firstOption,
            secondOption,
            changed
        ))
    }
}
