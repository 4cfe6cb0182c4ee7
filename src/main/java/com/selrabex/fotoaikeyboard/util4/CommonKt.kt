/*
 * Gathers unrelated top-level helpers: building an ad renderer from a creative, parsing a JSON
 * layout element, loading drawables, bitmaps and typefaces, measuring ellipsized text lines,
 * locating emoji metadata in a font buffer, small file IO, share texts, and committing a GIF from
 * an input method. Drawable loading runs getVectorDrawableCompat, then getModernDefaultDrawable,
 * then getAppCompatDrawable. The volatile vectorDrawableSupported flag turns the first step off
 * for the rest of the process once it fails with NoClassDefFoundError. loadAdSource relies on
 * loadHtmlData and on the shared o000oOoO.HISPj7KHQ7 map to hand renderers out by id.
 * loadMainBackground, loadBitmapDrawable and readFileText catch failures and return null, while
 * readMetadata throws IOException.
 */
@file:JvmName("CommonKt")
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package com.selrabex.fotoaikeyboard.util4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipDescription
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Layout
import android.view.View
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import android.webkit.WebView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.PathComponent
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorApplier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.sqlite.db.SupportSQLiteDatabase
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity
import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager as AdRendererDisposer
import com.selrabex.fotoaikeyboard.adview.AdWebViewFactory
import com.selrabex.fotoaikeyboard.adview.ExternalLinkHandler
import com.selrabex.fotoaikeyboard.content.ContentUtils
import com.selrabex.fotoaikeyboard.element.Element
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode as ElementErrorCode
import com.selrabex.fotoaikeyboard.element.ElementObject
import com.selrabex.fotoaikeyboard.element.ElementObjectType
import com.selrabex.fotoaikeyboard.exception.DetailedErrorCodeException as ElementParseException
import com.selrabex.fotoaikeyboard.element.ElementPosition
import com.selrabex.fotoaikeyboard.element.ElementStyle
import com.selrabex.fotoaikeyboard.element.ElementText
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.OooOoo0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o000oOoO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.OooO0oO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOo0o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ImageState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.HtmlState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOO0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOOo0
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

// Font table tags used when locating the emoji metadata inside the font file.
private const val META_TABLE_TAG = 1835365473
/**
 * Both EMJI_TAG and EMJI_TAG_DEPRECATED are accepted as group tags inside the table found through
 * META_TABLE_TAG; the first group matching either one wins.
 */
private const val EMJI_TAG = 1164798569
private const val EMJI_TAG_DEPRECATED = 1701669481

/**
 * Starts true and is only ever set false, after getModernDefaultDrawable throws
 * NoClassDefFoundError; from then on getVectorDrawableCompat goes straight to ResourcesCompat. It
 * is volatile, so a write from one thread is seen by the others.
 */
@Volatile
@JvmField
var vectorDrawableSupported = true

@JvmField
var cachedTextB: String = ""

@JvmField
var cachedTextC: String = ""

@JvmField
var cachedTextD: String = ""

@JvmField
var cachedTextE: String = ""

@JvmField
var cachedTextF: String = ""

@JvmField
var cachedTextG: String = ""

/**
 * Returns an AdRenderer for the creative, or null when no renderer could be registered. A static
 * resource of kind CreativeType.Image becomes an ImageState. Otherwise the OooOOO0 block fills
 * mraidHtml off the main thread. With no HTML, the creative is wrapped into markup and loaded in a
 * static web view; with HTML, an mraid.OooOOO controller is built instead. Either web renderer is
 * stored in o000oOoO.HISPj7KHQ7 and returned as HtmlState with an AdRendererDisposer holding the
 * refs that were filled.
 */
@Suppress("UNCHECKED_CAST")
suspend fun OooOoO.loadAdSource(
    context: Context,
    customUserEventBuilderService: com.moloco.sdk.internal.services.events.eyd3OXAZgV,
    externalLinkHandler: ExternalLinkHandler,
    width: Int,
    height: Int,
    onClick: () -> Unit,
    onError: (Any?) -> Unit,
    webViewFlag: Boolean
): AdRenderer? {
    // Only an OooOoO0 whose kind is CreativeType.Image takes the image shortcut. Other OooOoO0 kinds
    // fall through to the web view path.
    val staticResource = (this as? OooOoO0)?.HISPj7KHQ7
    val imageRenderer = if (staticResource != null && staticResource.Wja3o2vx62 == CreativeType.Image) {
        ImageState(staticResource.HISPj7KHQ7, width, height)
    } else {
        null
    }
    // Image creatives return here with a null disposer, before any web view or coroutine is
    // created.
    if (imageRenderer != null) {
        return AdRenderer(imageRenderer, null)
    }

    val mraidHtml = Ref.ObjectRef<String>()
    // The block runs on Dispatchers.Default and must finish before the branch below reads
    // mraidHtml.element; a null element afterwards picks the static web view path.
    withContext(Dispatchers.Default, OooOOO0(mraidHtml, this, null) as suspend CoroutineScope.() -> Unit)

    // These Ref holders go to AdRendererDisposer as shared cells. Each path fills only its own, so
    // on the static path mraidRenderer stays empty, and on the mraid path staticRenderer and
    // rendererScope stay empty.
    val mraidRenderer = Ref.ObjectRef<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOOO>()
    val staticRenderer = Ref.ObjectRef<OooOoo0>()
    val rendererScope = Ref.ObjectRef<CoroutineScope>()
    val html = mraidHtml.element
    val renderer: OooOoo0?
    if (html == null) {
        // The static web view is built on the application context, so this path does not need an
        // Activity.
        val applicationContext = context.applicationContext
        val staticWebView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.SJowARcXwM(
            applicationContext,
            com.moloco.sdk.internal.services.OooOOo(externalLinkHandler, customUserEventBuilderService),
            OooO0oO(),
            false,
            50
        )
        renderer = staticWebView
        staticRenderer.element = staticWebView
        // This main-thread scope belongs to the renderer. It is kept in rendererScope so the
        // disposer can reach it, and it both collects clickthroughEvent and runs OooOOOo with
        // onError.
        val scope = CoroutineScope(Dispatchers.Main)
        rendererScope.element = scope
        staticWebView.clickthroughEvent.onEach(OooOOO(onClick, null) as suspend (Any?) -> Unit).launchIn(scope)
        scope.launch { OooOOOo(staticWebView, onError)(this) }

        // Markup is chosen by creative type. A non-image OooOoO0 URL becomes a script tag, OooOo0o
        // content is used as is, an OooOo URL becomes a borderless iframe filling the view, and
        // any other type throws NoWhenBranchMatchedException.
        val resourceHtml = when (this) {
            is OooOoO0 -> {
                val resource = this.HISPj7KHQ7
                val url = resource.HISPj7KHQ7
                when (resource.Wja3o2vx62) {
                    CreativeType.Image -> "<html><head></head><body style=\"margin:0;padding:0\"><img src=\"" + url +
                        "\" width=\"100%\" style=\"max-width:100%;max-height:100%;\" /></body></html>"
                    else -> "<script src=\"" + url + "\"></script>"
                }
            }
            is OooOo0o -> this.HISPj7KHQ7.HISPj7KHQ7
            is OooOo -> "<iframe frameborder=\"0\" scrolling=\"no\" marginheight=\"0\" marginwidth=\"0\" style=\"border: 0px; margin: 0px;\" width=100% height=100% src=\"" +
                this.HISPj7KHQ7.HISPj7KHQ7 + "\"></iframe>"
            else -> throw NoWhenBranchMatchedException()
        }
        // A null htmlCssFixer makes checkNotNull throw IllegalStateException, which is caught
        // along with load errors and only logged; the web view is still registered and returned.
        // The prefix fixes the viewport to device width, turns off user zoom and removes margins
        // and scrollbars.
        try {
            checkNotNull(staticWebView.htmlCssFixer)
            staticWebView.loadHtmlData(
                "\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> \n        <style> body { margin:0; padding:0; overflow:hidden; } </style>\n        " +
                    resourceHtml
            )
        } catch (e: Exception) {
            MolocoLogger.error("BaseWebView", e.toString(), e)
        }
    } else {
        // Precondition: on this path context must be an Activity, otherwise the cast throws
        // ClassCastException.
        val activity = context as Activity
        val scope = CoroutineScope(Dispatchers.Main)
        val mraidController = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOOO(
            activity,
            html,
            OooOOo0.OooOOo0,
            OooOOo0.OooOOo,
            onClick,
            onError,
            externalLinkHandler,
            AdWebViewFactory(context, scope, webViewFlag)
        )
        mraidRenderer.element = mraidController
        // The safe cast gives null when the controller's result is not an OooOoo0, and the
        // function then returns null.
        renderer = mraidController.SJowARcXwM() as? OooOoo0
    }

    // The registry key is the renderer's hashCode, and HtmlState receives only that id.
    val rendererId: Int? = if (renderer != null) {
        val hashCode = renderer.hashCode()
        // A renderer whose hashCode equals an existing key replaces that entry.
        o000oOoO.HISPj7KHQ7[hashCode] = renderer
        hashCode
    } else {
        null
    }
    val disposer = AdRendererDisposer(rendererId, mraidRenderer, staticRenderer, rendererScope)
    return if (rendererId != null) {
        AdRenderer(HtmlState(rendererId), disposer)
    } else {
        null
    }
}

/**
 * Reads p as the position, s as a style with pw, pr, lw and lr, and o as an object with type t, an
 * optional text tx (bg, t, tc) and an optional image iu. Enum values are matched by a linear scan
 * of values(). An unknown p or t throws ElementParseException carrying the matching error code and
 * the raw number. A missing required key throws JSONException from the getter. For example, p = 7
 * with no ElementPosition of value 7 fails before s is read.
 */
fun parseElement(json: JSONObject): Element {
    val positionValue = json.getInt("p")
    for (position in ElementPosition.values()) {
        if (position.value == positionValue) {
            val style = json.getJSONObject("s")
            val elementStyle = ElementStyle(
                style.getDouble("pw"),
                style.getDouble("pr"),
                style.getDouble("lw"),
                style.getDouble("lr")
            )
            val obj = json.getJSONObject("o")
            val typeValue = obj.getInt("t")
            for (type in ElementObjectType.values()) {
                if (type.value == typeValue) {
                    val text = if (obj.has("tx")) {
                        val tx = obj.getJSONObject("tx")
                        ElementText(tx.getString("bg"), tx.getString("t"), tx.getString("tc"))
                    } else {
                        null
                    }
                    // iu is passed to ParseUtils.parseCreativeKey as a JSONObject; an absent iu
                    // gives a null image, just as an absent tx gives null text.
                    val image = if (obj.has("iu")) com.selrabex.fotoaikeyboard.parser.ParseUtils.parseCreativeKey(obj.getJSONObject("iu")) else null
                    return Element(position, elementStyle, ElementObject(type, text, image))
                }
            }
            throw ElementParseException(ElementErrorCode.ENUM_UNKNOWN_ELEMENT_OBJECT_TYPE, typeValue)
        }
    }
    throw ElementParseException(ElementErrorCode.ENUM_UNKNOWN_ELEMENT_POSITION, positionValue)
}

/**
 * KoinScopeComponent receivers use their own getKoin(). Every other receiver, KoinComponent or
 * not, gets the global Koin, which throws IllegalStateException if Koin was not started.
 */
fun ComponentCallbacks.getKoinScope(): Koin {
    return when (this) {
        is KoinScopeComponent -> getKoin()
        is KoinComponent -> GlobalContext.get()
        else -> GlobalContext.get()
    }
}

/**
 * toIndex is an exclusive end, so toIndex == size passes: with size 5, toIndex 5 is accepted and 6
 * is rejected. Negative values are not checked here.
 */
fun checkIndexOverflow(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Drops every trigger whose name starts with room_fts_content_sync_ and leaves all other triggers.
 * The names are gathered and the cursor closed first, so the DROP statements run only after the
 * read of sqlite_master has finished. IF EXISTS keeps a repeated name from failing.
 */
fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
    val existingTriggers = buildList(10) {
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
                add(cursor.getString(0))
            }
        }
    }
    for (triggerName in existingTriggers) {
        if (triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

/**
 * Decodes main_background.jpg from the asset folder named by R.string.assets_folder. A missing
 * file or any other exception is printed and gives null; decodeStream can also give null for data
 * it cannot decode.
 */
fun EKDIYActivity.loadMainBackground(): Bitmap? {
    var bitmap: Bitmap?
    try {
        bitmap = assets.open(ResourceUtils.getString(R.string.assets_folder, this) + "/main_background.jpg").use {
            BitmapFactory.decodeStream(it)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        bitmap = null
    }
    return bitmap
}

fun getAppCompatDrawable(context: Context, resId: Int): Drawable? {
    return ResourceManagerInternal.get().getDrawable(context, resId)
}

/**
 * Returns null when decodeFile yields no bitmap or throws. The drawable uses this context's
 * resources, so its density follows them.
 */
fun Context.loadBitmapDrawable(path: String?): BitmapDrawable? {
    try {
        val bitmap = BitmapFactory.decodeFile(path)
        if (bitmap != null) {
            return BitmapDrawable(resources, bitmap)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Tries getModernDefaultDrawable while vectorDrawableSupported is true, then falls back to
 * ResourcesCompat with theme, or with targetContext's theme when theme is null.
 * NoClassDefFoundError clears the flag and takes that fallback, and so does NotFoundException.
 * IllegalStateException is rethrown when both contexts share a package name; otherwise
 * ContextCompat.getDrawable loads the resource with targetContext's theme rather than theme.
 */
fun getVectorDrawableCompat(ourContext: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
    try {
        if (vectorDrawableSupported) {
            return getModernDefaultDrawable(targetContext, resId, theme)
        }
    } catch (e: NoClassDefFoundError) {
        vectorDrawableSupported = false
    } catch (e: IllegalStateException) {
        if (ourContext.packageName == targetContext.packageName) {
            throw e
        }
        return ContextCompat.getDrawable(targetContext, resId)
    } catch (e: Resources.NotFoundException) {
        // Falls back to the framework loader below.
    }
    val resolvedTheme = theme ?: targetContext.theme
    return ResourcesCompat.getDrawable(targetContext.resources, resId, resolvedTheme)
}

/**
 * Applies only to left-to-right lines that are ellipsized and start left of zero; any other line
 * gives 0. It measures the text up to the ellipsis plus one ellipsis glyph, then adds the leftover
 * width (halved for centered lines) to the overflow past the left edge. Example: width 100,
 * lineLeft -20, ellipsis start at x 50, ellipsis width 10 gives textWidth 80, so 20 + 20 = 40, or
 * 10 + 20 = 30 when centered.
 */
fun Layout.getEllipsizedLeftPadding(lineIndex: Int, paint: Paint): Float {
    val lineLeft = getLineLeft(lineIndex)
    if (getEllipsisCount(lineIndex) > 0 && getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0f) {
        val ellipsisIndex = getLineStart(lineIndex) + getEllipsisStart(lineIndex)
        val ellipsisStartPosition = getPrimaryHorizontal(ellipsisIndex) - lineLeft
        val textWidth = paint.measureText("\u2026") + ellipsisStartPosition
        val overflow: Float
        val extraSpace: Float
        if (getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
            overflow = abs(lineLeft)
            extraSpace = (width - textWidth) / 2f
        } else {
            overflow = abs(lineLeft)
            extraSpace = width - textWidth
        }
        return extraSpace + overflow
    }
    return 0f
}

/**
 * Mirrors getEllipsizedLeftPadding for right-to-left lines that run past width, subtracting the
 * leftover width from the overflow. Example: width 100, lineRight 120, ellipsis start at x 60,
 * ellipsis width 10. The text measured from the right is 60 + 10 = 70, overflow is -20 and the
 * leftover is 30, giving -50, or -35 when centered.
 */
fun Layout.getEllipsizedRightPadding(lineIndex: Int, paint: Paint): Float {
    if (getEllipsisCount(lineIndex) > 0) {
        if (getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT && width < getLineRight(lineIndex)) {
            val ellipsisIndex = getLineStart(lineIndex) + getEllipsisStart(lineIndex)
            val primaryHorizontal = getPrimaryHorizontal(ellipsisIndex)
            val ellipsisStartPosition = getLineRight(lineIndex) - primaryHorizontal
            val textWidth = paint.measureText("\u2026") + ellipsisStartPosition
            val overflow: Float
            val extraSpace: Float
            if (getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
                overflow = width - getLineRight(lineIndex)
                extraSpace = (width - textWidth) / 2f
            } else {
                overflow = width - getLineRight(lineIndex)
                extraSpace = width - textWidth
            }
            return overflow - extraSpace
        }
    }
    return 0f
}

/**
 * On API 34+ the typed lookup is used. Below that, any non-Parcelable value, including null,
 * yields null.
 */
fun getParcelableCompat(bundle: Bundle, key: String?): Any? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        return bundle.getParcelable(key, Parcelable::class.java)
    }
    val clazz = Parcelable::class.java
    val parcelable = bundle.getParcelable<Parcelable>(key)
    return if (!clazz.isInstance(parcelable)) null else parcelable
}

/**
 * Reads isSystemFont from AppRedirectorPrefs: true gives Typeface.DEFAULT, while false or unset
 * gives R.font.roboto_regular. If getFont returns null, the !! throws NullPointerException instead
 * of falling back.
 */
fun getMergedTypeface(context: Context): Typeface {
    val sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", Context.MODE_PRIVATE)
    val typeface: Typeface? = if (sharedPreferences.getBoolean("isSystemFont", false)) {
        null
    } else {
        ResourcesCompat.getFont(context, R.font.roboto_regular)!!
    }
    return typeface ?: Typeface.DEFAULT
}

/**
 * With a theme, the context is wrapped and given the theme's resource configuration.
 * applyOverrideConfiguration has to run before the wrapper's resources are first used, hence its
 * place inside apply right after construction. With a null theme, the context is used unchanged.
 */
fun getModernDefaultDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
    val themedContext = if (theme != null) {
        ContextThemeWrapper(context, theme).apply {
            applyOverrideConfiguration(theme.resources.configuration)
        }
    } else {
        context
    }
    return getAppCompatDrawable(themedContext, resId)
}

/**
 * Joins all lines without separators, since readLine drops line endings: a file holding a, a
 * newline, then b yields ab. Any exception, such as a missing file, is printed and gives null; an
 * empty file gives an empty string.
 */
fun readFileText(cacheFileName: String): String? {
    var result: String? = null
    try {
        val bufferedReader = BufferedReader(FileReader(File(cacheFileName)))
        val stringBuilder = StringBuilder()
        while (true) {
            val line = bufferedReader.readLine() ?: break
            stringBuilder.append(line)
        }
        bufferedReader.close()
        result = stringBuilder.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * Reads through a duplicate, so the caller's buffer position is untouched. It skips the 4-byte
 * header field, reads the table count as unsigned 16 bits and rejects more than 100, skips the
 * next 6 bytes, then walks 16-byte table records looking for META_TABLE_TAG. Inside that table it
 * skips 12 bytes, reads an unsigned group count and walks 12-byte group entries until one has an
 * accepted tag. The flatbuffer root is then read at that entry's offset plus the table offset. No
 * matching table or group throws IOException.
 */
@Throws(IOException::class)
fun readMetadata(buffer: MappedByteBuffer): MetadataList {
    val data = buffer.duplicate()
    data.order(ByteOrder.BIG_ENDIAN)
    data.position(data.position() + 4)
    // The mask turns a negative short into its unsigned value, so a raw 0xFFFF counts as 65535 and
    // is rejected by the check below.
    val numTables = data.short.toInt() and 0xffff
    if (numTables > 100) {
        throw IOException("Cannot read metadata.")
    }
    data.position(data.position() + 6)
    var metaOffset = -1L
    for (i in 0 until numTables) {
        val tag = data.int
        data.position(data.position() + 4)
        // Offsets are unsigned 32-bit values, masked into a Long so that values above
        // Int.MAX_VALUE stay positive.
        val offset = data.int.toLong() and 0xffffffffL
        data.position(data.position() + 4)
        if (tag == META_TABLE_TAG) {
            metaOffset = offset
            break
        }
    }
    if (metaOffset != -1L) {
        // The net effect is to move to metaOffset itself.
        data.position(data.position() + (metaOffset - data.position()).toInt())
        data.position(data.position() + 12)
        val groupCount = data.int.toLong() and 0xffffffffL
        var i = 0
        while (i < groupCount) {
            val tag = data.int
            val offset = data.int.toLong() and 0xffffffffL
            // The third 4-byte field is read only to step to the next entry. i advances only for
            // skipped entries, since a match returns.
            data.int
            if (tag != EMJI_TAG && tag != EMJI_TAG_DEPRECATED) {
                i++
                continue
            }
            data.position((offset + metaOffset).toInt())
            return MetadataList.getRootAsMetadataList(data)
        }
    }
    throw IOException("Cannot read metadata.")
}

/**
 * Writes at JPEG quality 100, replacing any file at path. Only FileNotFoundException is caught and
 * printed; other exceptions propagate. The finally block closes the stream in either case and
 * prints any close failure.
 */
fun saveBitmapAsJpeg(bitmap: Bitmap, path: String?) {
    var outputStream: FileOutputStream? = null
    try {
        outputStream = FileOutputStream(path)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } finally {
        try {
            outputStream?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

/**
 * Shares the share_theme text followed by setting_share_link, with this app's packageName appended
 * directly after it and two line breaks at the end.
 */
fun Context.shareTheme() {
    AppEventsHelper.shareText(
        this,
        ResourceUtils.getString(R.string.share_theme, this) + ResourceUtils.getString(R.string.setting_share_link, this) +
            packageName + "\n\n"
    )
}

/**
 * Shares only when AppEventsHelper.hasText(link) returns true.
 */
fun Context.shareLink(link: String?) {
    try {
        if (AppEventsHelper.hasText(link)) {
            AppEventsHelper.shareText(this, ContentUtils.buildShareText(this, link))
        }
    } catch (e: Exception) {
        // Sharing is best effort.
    }
}

/**
 * Built the same way as shareTheme, but led by the setting_share_now text.
 */
fun Context.shareNow() {
    AppEventsHelper.shareText(
        this,
        ResourceUtils.getString(R.string.setting_share_now, this) + ResourceUtils.getString(R.string.setting_share_link, this) +
            packageName + "\n\n"
    )
}

/**
 * Animates translationY from its current value to 0 with the default animator duration, and calls
 * onAnimated when it ends; a cancelled animation also reaches onAnimationEnd. A null layout
 * returns at once, and onAnimated is never called.
 */
fun slideLayout(layout: ConstraintLayout?, onAnimated: () -> Unit) {
    val view = layout
    if (view == null) return

    val ySlide = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f)
    ySlide.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onAnimated()
        }
    })
    ySlide.start()
}

/**
 * True for null and for "", false for any other string, including whitespace only.
 */
fun isNullOrEmpty(value: String?): Boolean {
    var isNullOrEmpty = false
    if (value == null || value.isEmpty()) {
        isNullOrEmpty = true
    }
    return isNullOrEmpty
}

/**
 * Commits uri as GIF content into the current editor inside a batch edit, granting read access to
 * the URI; the URI string serves as the clip label. Nothing happens when there is no input
 * connection or editor info, or when beginBatchEdit returns false.
 */
fun commitGifImage(service: InputMethodService, uri: Uri) {
    val gifMimeTypes = arrayOf("image/gif")
    val inputConnection = service.currentInputConnection
    val editorInfo = service.currentInputEditorInfo

    if (inputConnection != null && editorInfo != null && inputConnection.beginBatchEdit()) {
        val description = ClipDescription(uri.toString(), gifMimeTypes)
        val inputContentInfo = InputContentInfo(uri, description, null)
        inputConnection.commitContent(inputContentInfo, InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, null)
        inputConnection.endBatchEdit()
    }
}

/**
 * Loads data as UTF-8 HTML with a fixed https base URL, so relative URLs and the page origin
 * resolve against that host; no history URL is set.
 */
fun WebView.loadHtmlData(data: String) {
    loadDataWithBaseURL("https://appassets.androidplatform.net", data, "text/html", "utf-8", null)
}

/**
 * Zero passes. -1 with name count throws "count (-1) must be >= 0", and a null name prints as
 * null.
 */
fun checkNonNegative(value: Long, name: String?) {
    if (value < 0L) {
        throw IllegalArgumentException("$name ($value) must be >= 0")
    }
}

/**
 * Returns true at the first character whose code is 128 or above or that Character.isLetter
 * accepts; ASCII digits, spaces and punctuation never match. Examples: "12-3" gives false, "a1"
 * and "é" give true, and an empty string gives false.
 */
fun containsLetterOrNonAscii(s: String): Boolean {
    var found = false
    for (i in 0 until s.length) {
        val c = s[i]
        if (c.code >= 128 || Character.isLetter(c)) {
            found = true
            break
        }
    }
    return found
}

