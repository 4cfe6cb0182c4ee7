/*
 * Gathers static helpers: Compose pointer and click modifiers, a bit-packed layout constraint
 * encoder, theme attribute lookups, kotlinx.serialization lookups, Ktor response body readers,
 * JSON asset parsing and a bitmap blur. Most helpers keep no state of their own.
 * reflectionAvailable is the exception: setSuppressLayout clears it once and reads it on every
 * later call, and initAppContext writes GlobalHelpers.appContext. createConstraints passes equal
 * minima and maxima to packConstraints, which uses constraintBits to size each field.
 * ClickableImage builds its box through clickable, and serializersFor goes through
 * findSerializerForType when a missing serializer must fail.
 */
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.selrabex.fotoaikeyboard.player.wrapper

import android.content.Context
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import io.ktor.http.charset
import io.ktor.utils.io.charsets.decode
import android.graphics.Bitmap
import android.graphics.HardwareRenderer
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.hardware.HardwareBuffer
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EdgeEffect

import com.google.android.gms.ads.AdError
import com.selrabex.emojikeyboard.MyApp
import com.selrabex.fotoaikeyboard.bytechannel.ExceptionCopier
import io.ktor.utils.io.ByteReadChannel as ReadChannel
import com.selrabex.fotoaikeyboard.collections.CollectionSizing as CollectionSizes
import io.ktor.utils.io.core.ByteReadPacket as BytePacket
import com.selrabex.fotoaikeyboard.device.DeviceInfo
import com.selrabex.fotoaikeyboard.download.FileDownloadTask
import com.selrabex.fotoaikeyboard.foundation.Backgrounds as BackgroundModifiers
import androidx.core.widget.EdgeEffectCompat
import com.selrabex.fotoaikeyboard.effect.RenderNodeEffects
import com.selrabex.fotoaikeyboard.effects.PressCleanupEffect
import androidx.compose.foundation.Indication as ClickIndication
import com.selrabex.fotoaikeyboard.foundation.ClickableComposed
import com.selrabex.fotoaikeyboard.foundation.DefaultClickableComposed
import com.selrabex.fotoaikeyboard.functions.NoArgFunction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.selrabex.fotoaikeyboard.image.ImageRenderer
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionTracker
import kotlinx.coroutines.CompletableJob
import com.selrabex.fotoaikeyboard.jobs.JobKeys
import com.selrabex.fotoaikeyboard.layout.BoxLayout
import androidx.compose.ui.Alignment
import com.selrabex.fotoaikeyboard.layout.SizeModifier
import androidx.compose.ui.layout.materializerOf
import com.selrabex.fotoaikeyboard.model.ModelAsset
import com.selrabex.fotoaikeyboard.model.ModelDirs
import com.selrabex.fotoaikeyboard.model.ModelRegistry
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as ModifierChain
import com.selrabex.fotoaikeyboard.modifier.ModifierRoot
import kotlinx.serialization.modules.SerializersModule as SerializerRegistry
import androidx.compose.ui.node.ComposeUiNode.Companion as NodeSetters
import com.selrabex.fotoaikeyboard.materialize.MaterializeFunctions
import androidx.compose.ui.graphics.painter.Painter as PainterSource
import com.selrabex.fotoaikeyboard.platform.InspectionDefaults
import com.selrabex.fotoaikeyboard.platform.RenderApi31
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.PointerType
import com.selrabex.fotoaikeyboard.download2.PreferenceStore as PrefStore
import com.selrabex.fotoaikeyboard.render.RenderNodes
import io.ktor.client.request.HttpRequest as RequestInfo
import com.selrabex.fotoaikeyboard.resolve.SerializerResolver
import io.ktor.client.statement.HttpResponse as ResponseWrapper
import com.selrabex.fotoaikeyboard.runtime.Effects
import com.selrabex.fotoaikeyboard.runtime.StateHolder
import androidx.compose.runtime.Composer
import com.selrabex.fotoaikeyboard.safety.CrashGuard
import com.selrabex.fotoaikeyboard.semantics.RoleValue
import com.selrabex.fotoaikeyboard.serialization.BuiltinSerializers
import com.selrabex.fotoaikeyboard.serialization.ElementCollectionSerializer
import com.selrabex.fotoaikeyboard.serialization.EntrySerializer
import com.selrabex.fotoaikeyboard.serialization.SerializerLookup
import com.selrabex.fotoaikeyboard.serialization.TripleTypeSerializer as TruthTableSerializer
import com.selrabex.fotoaikeyboard.serialization.TypedArraySerializer
import com.selrabex.fotoaikeyboard.serialization.UnionMapSerializer
import com.selrabex.fotoaikeyboard.shape.Shapes as ShapeDefaults
import androidx.compose.ui.graphics.Shape as ShapeSpec
import com.selrabex.fotoaikeyboard.shared.GlobalHelpers
import com.selrabex.fotoaikeyboard.support.CommonOps
import com.selrabex.fotoaikeyboard.unit.ConstraintTables
import androidx.compose.ui.unit.DpSize
import com.selrabex.fotoaikeyboard.viewgroup.LayoutSuppressor

import java.io.File
import java.io.Serializable
import java.nio.charset.Charset
import java.util.Collections

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.serialization.KSerializer

import kotlinx.serialization.serializer
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

object MiscUtils {
    // kotlinx.serialization's serializer for a type, looked up in a module.
    @JvmStatic
    fun serializer(module: kotlinx.serialization.modules.SerializersModule, type: kotlin.reflect.KType) =
        module.serializer(type)

    // Cleared once suppressLayout turns out to be missing below API 29.
    @JvmField
    var reflectionAvailable = true

    /**
     * Picks the smallest of 13, 15, 16 or 18 bits whose bound lies above the value. The bounds are
     * exclusive, so 8190 needs 13 bits, 8191 needs 15, and anything from 262143 up throws.
     */
    @JvmStatic
    fun constraintBits(i: Int): Int {
        return when {
            i < 8191 -> 13
            i < 32767 -> 15
            i < 65535 -> 16
            i < 262143 -> 18
            else -> throw IllegalArgumentException("Can't represent a size of $i in Constraints")
        }
    }

    // Rethrows a copy of the exception when one can be made, otherwise the original.
    @JvmStatic
    fun throwSuppressed(e: Throwable) {
        // If making the copy throws, that failure is dropped and the original exception is
        // rethrown instead.
        val suppress = try {
            ExceptionCopier.tryCopy(e, e)
        } catch (ignored: Throwable) {
            null
        }

        throw (suppress ?: e)
    }

    /**
     * Runs inside a restart group and registers, through Effects.disposableEffect, a
     * PressCleanupEffect built from the pressed-state holder, the key-press map and the
     * interaction source, which is also passed as the first argument.
     */
    @JvmStatic
    fun trackPressedInteraction(
        interactionSource: InteractionTracker,
        pressedInteraction: StateHolder,
        currentKeyPressInteractions: Map<*, *>,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1297229208)
        Effects.disposableEffect(
            interactionSource,
            PressCleanupEffect(pressedInteraction, currentKeyPressInteractions, interactionSource, 1),
            composer
        )
        val scope = composer.endRestartGroup()
        // endRestartGroup returns null when nothing inside needs recomposition; otherwise the
        // lambda re-invokes this function with the same arguments and the composer it is given.
        if (scope != null) {
            scope.updateScope { restartComposer, _ -> trackPressedInteraction(
                interactionSource,
                pressedInteraction,
                currentKeyPressInteractions,
                restartComposer,
                changed
            ) }
        }
    }

    /**
     * Wraps the code and message in an AdError whose domain is the fixed package string, so the
     * error carries that domain.
     */
    @JvmStatic
    fun createMbridgeAdError(code: Int, message: String): AdError {
        return AdError(code, message, "com.mbridge.msdk")
    }

    /**
     * True when the pointer was down on the previous event and is up now, i.e. a release, whether
     * or not it was consumed.
     */
    @JvmStatic
    fun isHoverEnterOnly(change: PointerChange): Boolean {
        return !change.pressed && change.previousPressed
    }

    /**
     * True only for a fresh press that nothing has consumed yet: down now, up before, and not
     * consumed.
     */
    @JvmStatic
    fun isHoverExitOnly(change: PointerChange): Boolean {
        return (!change.isConsumed && change.pressed) && !change.previousPressed
    }

    @JvmStatic
    fun isHoverActive(change: PointerChange): Boolean {
        // True for any fresh press (down now, up before), consumed or not.
        return (change.pressed && !change.previousPressed)
    }

    /**
     * Passes the receiver, NO_INSPECTION and a ClickableComposed holding every click argument to
     * GlobalHelpers.composed, and returns the resulting chain. ClickableImage calls it with a
     * remembered interaction source and the ambient indication.
     */
    @JvmStatic
    fun clickable(
        `$this$clickable`: ModifierChain,
        interactionSource: InteractionTracker,
        indication: ClickIndication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: RoleValue?,
        onClick: NoArgFunction
    ): ModifierChain {
        return GlobalHelpers.composed(
            `$this$clickable`,
            InspectionDefaults.NO_INSPECTION,
            ClickableComposed(onClick, enabled, interactionSource, indication, onClickLabel, role)
        )
    }

    /**
     * complete() marks the job found under JobKeys.KEY as finished normally rather than cancelling
     * it with an exception.
     */
    @JvmStatic
    fun cancelContextJob(response: ResponseWrapper) {
        // Throws NullPointerException when the context holds no job, and ClassCastException when
        // the job is not a CompletableJob.
        val job = response.coroutineContext.get(JobKeys.KEY)!!
        (job as CompletableJob).complete()
    }

    /**
     * Bits of mask mark arguments to drop: bit 2 nulls the click label and bit 4 nulls the role.
     * Mask 6 therefore gives a modifier with neither, and mask 0 keeps both. No interaction source
     * or indication is passed here, unlike in clickable.
     */
    @JvmStatic
    fun clickableWithDefaults(
        modifier: ModifierChain,
        onClickLabel: String?,
        role: RoleValue?,
        onClick: NoArgFunction,
        mask: Int
    ): ModifierChain {
        val label = if ((mask and 2) != 0) null else onClickLabel
        val resolvedRole = if ((mask and 4) != 0) null else role
        return GlobalHelpers.composed(
            modifier,
            InspectionDefaults.NO_INSPECTION,
            DefaultClickableComposed(resolvedRole, onClick, label, true)
        )
    }

    /**
     * Same as createMbridgeAdError, but the error domain is the adapter package string.
     */
    @JvmStatic
    fun createMintegralAdError(code: Int, message: String): AdError {
        return AdError(code, message, "com.google.ads.mediation.mintegral")
    }

    /**
     * Encodes four bounds in one Long. Bits 0 to 1 hold a code for the width field size (13→3,
     * 15→2, 16→0, 18→1), minWidth starts at bit 2 and maxWidth at bit 33, and minHeight and
     * maxHeight sit at offsets taken from ConstraintTables.OFFSETS for that code. When a maximum
     * is unbounded, the minimum decides the field size.
     */
    @JvmStatic
    fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        val heightOffsetBy1 = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
        val heightBits = constraintBits(heightOffsetBy1)
        val widthOffsetBy1 = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
        val widthBits = constraintBits(widthOffsetBy1)
        // Width and height share 31 bits. A bounded width of 100000 (18 bits) with a height of
        // 10000 (15 bits) needs 33 and throws, whereas 100 by 200 needs 13 + 13 = 26 and passes.
        if (heightBits + widthBits > 31) {
            throw IllegalArgumentException("Can't represent a width of $widthOffsetBy1 and height of $heightOffsetBy1 in Constraints")
        }
        val widthBits2 = when (widthBits) {
            13 -> 3L
            15 -> 2L
            16 -> 0L
            18 -> 1L
            else -> throw IllegalStateException("Should only have the provided constants.")
        }
        // Unbounded maxima are stored as 0, bounded ones as value + 1
        val maxWidthValue = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
        // The +1 shift keeps 0 free to mean unbounded: maxHeight 0 is stored as 1 and 200 as 201.
        val maxHeightValue = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
        val offset = ConstraintTables.OFFSETS[widthBits2.toInt()]
        // Worked case from createConstraints(100, 200): the code is 3, so the result ORs 3, 100
        // shl 2, 101 shl 33, 200 shl OFFSETS[3] and 201 shl (OFFSETS[3] + 31).
        return (maxWidthValue.toLong() shl 33) or (widthBits2 or (minWidth.toLong() shl 2)) or (minHeight.toLong() shl offset) or (maxHeightValue.toLong() shl (offset + 31))
    }

    @JvmStatic
    fun joinToString(list: List<*>): String {
        // Joins with commas and no spaces, writing null items as the text null; for example, [1,
        // null, "a"] becomes 1,null,a.
        return list.joinToString(",") { item ->
            when (item) {
                null -> "null"
                is CharSequence -> item.toString()
                is Char -> item.toString()
                else -> item.toString()
            }
        }
    }


    @JvmStatic
    fun createConstraints(width: Int, height: Int): Long {
        // Builds fixed constraints, with min equal to max on each axis, after rejecting negatives.
        // A size of 262143 or more still fails later, inside constraintBits.
        require(width >= 0 && height >= 0) {
            "width($width) and height($height) must be >= 0"
        }
        return packConstraints(width, width, height, height)
    }

    @JvmStatic
    fun buildDataRootPath(context: Context): String {

        // A missing preference becomes an empty string; a stored value that is not a String makes
        // the cast throw.
        val currentCustomData = PrefStore.get("", "app_root_dcim_path") as String? ?: ""

        // After trimming spaces and control characters, a blank value or the literal text null
        // falls back to empty, which gives /Emoji Keyboard Data/. Any other value is kept
        // untrimmed, so /sdcard/DCIM gives /sdcard/DCIM/Emoji Keyboard Data/.
        val cleanedCurrent = if (currentCustomData.trim { it <= ' ' }
                .isNotEmpty() && currentCustomData.trim { it <= ' ' } != "null"
        )
            currentCustomData
        else
            ""
        val dirPath = StringBuilder(cleanedCurrent).append("/Emoji Keyboard Data/").toString()

        return dirPath
    }

    /**
     * Below API 31 the distance is reported as 0, so callers never see a pending stretch on older
     * devices.
     */
    @JvmStatic
    fun getEdgeDistance(effect: EdgeEffect): Float =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectCompat.getDistance(effect) else 0f


    /**
     * Throws the same exception type as reading an unset lateinit property when MyApp.instance is
     * still null.
     */
    @JvmStatic
    fun getAppInstance(): MyApp =
        MyApp.instance
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")


    /**
     * Returns the request that produced this response, taken from its call.
     */
    @JvmStatic
    fun getSerialModule(response: ResponseWrapper): RequestInfo =
        response.call.request


    /**
     * size holds the width in its high 32 bits and the height in its low 32, so (100 shl 32) or 50
     * means 100 by 50. Edges count as inside: exactly (100, 50) is not out of bounds, but any
     * negative coordinate is.
     */
    @JvmStatic
    fun isOutOfBounds(`$this$isOutOfBounds`: PointerChange, size: Long): Boolean {
        val fX = `$this$isOutOfBounds`.position.x
        val fY = `$this$isOutOfBounds`.position.y
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()

        return fX < 0f || fX > width || fY < 0f || fY > height
    }

    /**
     * Returns the five bits that start at startBit; for example, 736 (binary 1011100000) with
     * startBit 5 gives 23.
     */
    @JvmStatic
    fun extractFiveBits(value: Int, startBit: Int): Int {
        return (value shr startBit) and 0x1F
    }

    @JvmStatic
    fun isOutOfBoundsPadded(`$this$isOutOfBounds`: PointerChange, size: Long, extendedTouchPadding: Long): Boolean {

        val pointerType = `$this$isOutOfBounds`.type
        // Only touch pointers get the padded test; every other pointer type falls back to
        // isOutOfBounds with no padding.
        return if (pointerType == PointerType.Touch) {
            val tapPoint = `$this$isOutOfBounds`.position
            val fX = tapPoint.x
            val fY = tapPoint.y
            val width = (size shr 32).toInt()
            val height = (size and 0xffffffffL).toInt()
            // extendedTouchPadding is a packed float Size. Its width pads left and right, and its
            // height pads top and bottom. Padding 10 by 20 on a 100 by 50 target accepts x from
            // -10 to 110 and y from -20 to 70.
            val xSlopPx = Size(extendedTouchPadding).width
            val ySlopPx = Size(extendedTouchPadding).height
            fX < -xSlopPx || fX > xSlopPx + width || fY < -ySlopPx || fY > ySlopPx + height
        } else {
            isOutOfBounds(`$this$isOutOfBounds`, size)
        }
    }

    /**
     * Unlike resolveAttribute2, a missing attribute is an error. The message names the component
     * and the attribute's resource name, and getResourceName itself throws if the id is unknown.
     */
    @JvmStatic
    fun resolveThemeAttribute(context: Context, attributeResId: Int, errorMessageComponent: String): TypedValue =
        resolveAttribute2(attributeResId, context) ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                errorMessageComponent,
                context.getResources().getResourceName(attributeResId)
            )
        )

    /**
     * Known collection, map, entry, pair, triple and array classes get a serializer built directly
     * from the element serializers. Any other class goes to
     * SerializerLookup.serializerForTypeArgs, with all serializers spread as type-argument
     * serializers.
     */
    @JvmStatic
    fun createTypeSerializer(
        kClass: KClass<*>,
        serializers: ArrayList<KSerializer<Any?>>,
        elementClassProvider: NoArgFunction
    ): KSerializer<*>? {
        // serializers needs one entry for collections and arrays, two for maps, entries and
        // Pair, and three for Triple. The integer argument separates list, hash set and
        // other sets (0, 1, 2), hash map from other maps, and entry from pair.
        val hq: KSerializer<*>? = when {
            kClass == Collection::class || kClass == List::class || kClass == MutableList::class || kClass == ArrayList::class -> {
                ElementCollectionSerializer(serializers[0], 0)
            }
            kClass == HashSet::class -> { ElementCollectionSerializer(serializers[0], 1) }
            kClass == Set::class || kClass == MutableSet::class || kClass == LinkedHashSet::class -> {
                ElementCollectionSerializer(serializers[0], 2)
            }
            kClass == HashMap::class -> { UnionMapSerializer(serializers[0], serializers[1], 0) }
            kClass == Map::class || kClass == MutableMap::class || kClass == LinkedHashMap::class -> {
                UnionMapSerializer(serializers[0], serializers[1], 1)
            }
            kClass == Map.Entry::class -> { EntrySerializer(serializers[0], serializers[1], 0) }
            kClass == Pair::class -> { EntrySerializer(serializers[0], serializers[1], 1) }
            kClass == Triple::class -> { TruthTableSerializer(serializers[0], serializers[1], serializers[2]) }
            // elementClassProvider is invoked only in this branch, so it is never called for
            // classes that are not arrays.
            kClass.java.isArray -> {
                val elementClass = elementClassProvider.invoke() as KClass<Any>
                TypedArraySerializer(elementClass, serializers[0])
            }
            else -> { null }
        }
        return hq ?: SerializerLookup.serializerForTypeArgs(kClass, *serializers.toTypedArray())
    }


    /**
     * On API 31 and later the result is the distance the effect actually consumed. Older devices
     * apply the pull and report the whole deltaDistance as consumed, so a delta of 0.2 returns
     * 0.2.
     */
    @JvmStatic
    fun onEdgePull(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement)
        } else {
            EdgeEffectCompat.onPull(effect, deltaDistance, displacement)
            deltaDistance
        }
    }

    /**
     * Resolves with resolveRefs set to true, so references are followed to their final value. It
     * returns null rather than throwing when the theme lacks the attribute; getBooleanAttribute
     * turns that null into a default and resolveThemeAttribute into an error.
     */
    @JvmStatic
    fun resolveAttribute2(attributeResId: Int, context: Context): TypedValue? {
        val tv = TypedValue()
        return if (context.getTheme().resolveAttribute(attributeResId, tv, true)) tv else null
    }

    @JvmStatic
    fun getBooleanAttribute(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
        val attribute: TypedValue? = resolveAttribute2(attributeResId, context)
        // Only a boolean-typed value counts: an attribute of any other type, such as a dimension,
        // also yields defaultValue. Nonzero data means true.
        return if (attribute != null && attribute.type == TypedValue.TYPE_INT_BOOLEAN) {
            attribute.data != 0
        } else {
            defaultValue
        }
    }

    @JvmStatic
    fun findSerializer(kClass: KClass<*>): KSerializer<*>? {
        // The type-argument lookup wins. The builtin map is consulted only when that lookup
        // returns null, and null comes back when neither knows the class.
        return SerializerLookup.serializerForTypeArgs(kClass) ?: BuiltinSerializers.MAP[kClass]
    }

    @JvmStatic
    fun findSerializerForType(registry: SerializerRegistry, type: KType): KSerializer<*> {
        // The resolver is called with true; a null result is handed to serializerNotFound along
        // with the type's class, and whatever that returns becomes the result.
        return SerializerResolver.serializerFor(registry, type, true)
            ?: SerializerLookup.serializerNotFound(SerializerLookup.classOf(type))
    }

    @JvmStatic
    fun serializersFor(
        registry: SerializerRegistry,
        typeArguments: List<KType>,
        failOnMissing: Boolean
    ): ArrayList<KSerializer<*>>? {
        // The initial capacity comes from the argument count, with 10 when collectionSizeOrDefault
        // cannot size it.
        val arrayList = ArrayList<KSerializer<*>>(CollectionSizes.collectionSizeOrDefault(typeArguments, 10))
        // In failing mode each argument goes through findSerializerForType. Otherwise the first
        // argument with no serializer makes the whole call return null, so a partial list is never
        // returned. The list order matches typeArguments.
        if (failOnMissing) {
            for (type in typeArguments) {
                arrayList.add(findSerializerForType(registry, type))
            }
            return arrayList
        } else {
            for (type in typeArguments) {
                arrayList.add(SerializerResolver.serializerFor(registry, type, false) ?: return null)
            }
            return arrayList
        }
    }

    @JvmStatic
    suspend fun awaitPacket(channel: ReadChannel): Serializable {
        // Suspends until the channel has no more data, then returns everything read as a single
        // ByteArray typed as Serializable, so the whole body is held in memory.
        val byteReadPacket =
            channel.readRemaining().readBytes()

        return byteReadPacket
    }

    @JvmStatic
    fun setSuppressLayout(group: ViewGroup, suppress: Boolean) {
        // From API 29 the call is made directly. Below that it is tried while reflectionAvailable
        // is true; the first NoSuchMethodError clears the flag, after which every call on that
        // device does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LayoutSuppressor.suppressLayout(group, suppress)
        } else if (reflectionAvailable) {
            try {
                LayoutSuppressor.suppressLayout(group, suppress)
            } catch (unused: NoSuchMethodError) {
                reflectionAvailable = false
            }
        }
    }

    @JvmStatic
    fun toReadOnlyList(list: ArrayList<*>): List<*> {
        // An empty list maps to the shared empty list and a single item to a singleton, null
        // included. Larger lists are copied first, so later changes to the source do not show
        // through the read-only view.
        val size = list.size
        return when {
            size == 0 -> emptyList<Nothing>()
            size != 1 -> Collections.unmodifiableList(ArrayList(list))
            else -> Collections.singletonList(list.first())
        }
    }

    @JvmStatic
    fun toReadOnlyMap(map: Map<*, *>): Map<*, *> {
        val size = map.size
        return when {
            size == 0 -> emptyMap<String, String>()
            // The LinkedHashMap copy keeps the source's iteration order and detaches the result
            // from later changes to the source; a one-entry map becomes a singleton map of that
            // key and value.
            size != 1 -> Collections.unmodifiableMap(LinkedHashMap(map))
            else -> {
                val entryElement = map.entries.first()
                Collections.singletonMap(entryElement.key, entryElement.value)
            }
        }
    }

    @JvmStatic
    fun parseAssetConfig(obj: JSONObject?): ModelAsset? {
        var asset: ModelAsset? = null
        // A null object, or a missing or mistyped use_case, asset_uri, version_id or thresholds,
        // gives null, because the outer catch swallows the exception. rules_uri is optional and
        // becomes null when absent.
        if (obj != null) {
            try {
                val str = obj.getString("use_case")
                val str2 = obj.getString("asset_uri")
                val optString = obj.optString("rules_uri", null)
                val parsedVersion = obj.getInt("version_id")
                val registry = ModelRegistry
                val thresholdsArray = obj.getJSONArray("thresholds")
                // When CrashGuard has disabled ModelRegistry, threshold parsing is skipped and the
                // thresholds stay null, but the asset is still built. Any throwable inside is
                // reported to CrashGuard and also leaves the thresholds null.
                val parsedThresholds: FloatArray? = if (!CrashGuard.isDisabled(ModelRegistry::class.java)) {
                    try {
                        if (!CrashGuard.isDisabled(registry) && thresholdsArray != null) {
                            try {
                                val values = FloatArray(thresholdsArray.length())
                                val length = thresholdsArray.length()
                                for (index in 0 until length) {
                                    // A JSONException for one entry leaves that slot at 0f and
                                    // parsing continues. An entry that is not numeric text makes
                                    // toFloat throw NumberFormatException, which reaches the catch
                                    // below and drops all thresholds. ["0.5", "0.7"] yields [0.5,
                                    // 0.7].
                                    try {
                                        val json = thresholdsArray.getString(index)
                                        values[index] = json.toFloat()
                                    } catch (e: JSONException) {
                                    }
                                }
                                values
                            } catch (e: Throwable) {
                                CrashGuard.report(registry, e)
                                null
                            }
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        CrashGuard.report(ModelRegistry::class.java, e)
                        null
                    }
                } else {
                    null
                }

                asset = ModelAsset(str, str2, optString, parsedVersion, parsedThresholds)
            } catch (e: Exception) {
            }
        }
        return asset
    }


    @JvmStatic
    fun blurBitmap(context: Context, bitmap: Bitmap, radiusPx: Int): Bitmap {
        // Both paths return a bitmap the size of the input. When DeviceInfo.supportsRenderEffect
        // holds, the bitmap is drawn into a RenderNode with a blur RenderEffect, rendered
        // offscreen into an ImageReader surface, and the resulting HardwareBuffer is wrapped as a
        // Bitmap. Otherwise RenderScript's intrinsic blur writes into a new ARGB_8888 bitmap.
        if (DeviceInfo.supportsRenderEffect) {

            val imageReader: ImageReader = RenderApi31.newImageReader(bitmap.width, bitmap.height)
            val renderNode: RenderNode = RenderApi31.newRenderNode()
            val hardwareRenderer: HardwareRenderer = RenderApi31.newHardwareRenderer()
            var nextImage: Image? = null
            var hardwareBuffer: HardwareBuffer? = null
            return try {
                hardwareRenderer.setSurface(imageReader.surface)
                hardwareRenderer.setContentRoot(renderNode)
                // Giving the node the reader's bounds makes the recorded drawing fill the whole
                // target image.
                RenderNodes.setBounds(renderNode, imageReader.width, imageReader.height)
                // MIRROR tiling samples reflected pixels past the edges, so the border is not
                // blurred toward transparency.
                val blurEffect = RenderEffect.createBlurEffect(
                    radiusPx.toFloat(), radiusPx.toFloat(), Shader.TileMode.MIRROR
                )

                RenderNodeEffects.applyEffect(renderNode, blurEffect)
                // Drawing is captured only between beginRecording and endRecording; the effect set
                // above applies when the node is rendered.
                val beginRecording = renderNode.beginRecording()
                RenderApi31.drawBitmap(beginRecording, bitmap)
                renderNode.endRecording()

                val renderRequest = RenderApi31.waitForPresent(hardwareRenderer.createRenderRequest())

                RenderApi31.syncAndDraw(renderRequest)

                // A missing image, buffer or bitmap each throws a RuntimeException with its own
                // message, and the finally block still runs.
                val image = imageReader.acquireNextImage() ?: throw RuntimeException("No Image")
                nextImage = image
                val buffer: HardwareBuffer =
                    image.hardwareBuffer ?: throw RuntimeException("No HardwareBuffer")
                hardwareBuffer = buffer
                val hardwareBitmap = RenderApi31.wrapHardwareBuffer(buffer)
                    ?: throw RuntimeException("Create Bitmap Failed")
                hardwareBitmap
            } finally {
                // Cleanup runs on both success and failure. It closes the buffer, image and
                // reader, then discards the node's display list and destroys the renderer.
                hardwareBuffer?.close()
                nextImage?.close()
                imageReader.close()
                renderNode.discardDisplayList()
                hardwareRenderer.destroy()
            }
        } else {
            var bitmap1: Bitmap?
            var radius = radiusPx
            // ScriptIntrinsicBlur accepts at most 25
            if (radiusPx > 25) {
                // With radiusPx 40, this path blurs with 25 while the hardware path uses 40.
                radius = 25
            }
            try {
                bitmap1 =
                    Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            } catch (e: Exception) {
                e.printStackTrace()
                bitmap1 = null
            }
            val renderScript = RenderScript.create(context)
            val bitmapAlloc = Allocation.createFromBitmap(renderScript, bitmap)
            // The output allocation is bound to the new bitmap, and U8_4 matches its four 8-bit
            // channels.
            val bitmapALloc = Allocation.createFromBitmap(renderScript, bitmap1)
            val eScriptIntrinsicBlur =
                ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            eScriptIntrinsicBlur.setInput(bitmapAlloc)
            eScriptIntrinsicBlur.setRadius(radius.toFloat())
            eScriptIntrinsicBlur.forEach(bitmapALloc)
            // The blurred pixels stay in the allocation until copyTo writes them back, and the
            // RenderScript context is destroyed only after that.
            bitmapALloc.copyTo(bitmap1)
            renderScript.destroy()
            return bitmap1!!

        }
    }

    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun readText(
        response: ResponseWrapper,
        charset: Charset
    ): Any {
        // The charset from the response's Content-Type wins, and the parameter is used only as the
        // fallback. The body is received as a ByteReadPacket and decoded with a limit of
        // Int.MAX_VALUE characters, so all of it is decoded, and the String is returned as Any.
        val responseCharset = response.charset()
        val decoder = (responseCharset ?: charset).newDecoder()
        val call = response.call

        val packetType = typeOf<BytePacket>()
        val typeInfo = CommonOps.typeInfo(BytePacket::class, packetType, packetType.javaType)
        val packet = call.body(typeInfo) as BytePacket

        return decoder.decode(packet, Int.MAX_VALUE)
    }


    @JvmStatic
    fun initAppContext(context: Context?): Context {
        // A non-null argument replaces the stored context with its applicationContext. A null
        // argument just returns what was stored earlier, and throws if nothing was ever stored.
        context?.let {
            GlobalHelpers.appContext = it.applicationContext
        }
        return GlobalHelpers.appContext
            ?: throw UninitializedPropertyAccessException("lateinit property value has not been initialized")
    }

    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun openChannel(response: ResponseWrapper): ReadChannel {
        val call = response.call
        // The typeOf value and its Java type give the call the full body type. The returned
        // channel can then be drained into a ByteArray by awaitPacket.
        val channelType = typeOf<ReadChannel>()
        val typeInfo = CommonOps.typeInfo(ReadChannel::class, channelType, channelType.javaType)

        val channel = call.body(typeInfo) as ReadChannel

        return channel

    }


    // Compiled form of a clickable image inside a sized, clipped and filled box.
    // Bits of `defaults` mark the arguments that take their default value.
    @JvmStatic
    fun ClickableImage(
        painter: PainterSource,
        onClick: NoArgFunction,
        modifier: ModifierChain?,
        enabled: Boolean,
        contentDescription: String?,
        tint: Long,
        size: Long,
        iconSize: Long,
        shape: ShapeSpec?,
        background: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // defaults bits: 4 for modifier, 8 for enabled, 0x40 for size, 0x80 for icon size, 0x100
        // for shape and 0x200 for background. With 0x3C0, the caller's modifier and enabled are
        // kept, size, shape and background take their defaults, and the icon size equals the size.
        composer.startRestartGroup(-2002285559)
        val emptyModifier = ModifierRoot.INSTANCE
        // With bit 4 clear the caller must pass a non-null modifier, and with bit 0x100 clear a
        // non-null shape, or the !! throws.
        val resolvedModifier: ModifierChain = if ((defaults and 4) != 0) emptyModifier else modifier!!
        var resolvedEnabled = enabled
        if ((defaults and 8) != 0) {
            resolvedEnabled = true
        }
        var resolvedSize = size
        if ((defaults and 0x40) != 0) {
            resolvedSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.eyd3OXAZgV_2
        }
        var resolvedIconSize = iconSize
        val resolvedChanged: Int
        if ((defaults and 0x80) != 0) {
            // The mask 0xfe3fffff clears bits 22 to 24 of changed before the flags for
            // ImageRenderer are derived from it.
            resolvedChanged = changed and 0xfe3fffff.toInt()
            resolvedIconSize = resolvedSize
        } else {
            resolvedChanged = changed
        }
        val resolvedShape = if ((defaults and 0x100) != 0) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.BsUTWEAMAI_2
        } else {
            shape!!
        }
        var resolvedBackground = background
        if ((defaults and 0x200) != 0) {
            resolvedBackground = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.DxDJysLV5r
        }
        @Suppress("UNUSED_VARIABLE")
        val spacing: Alignment = Alignments.TopStart
        val fWidth = DpSize(resolvedSize).width
        val fHeight = DpSize(resolvedSize).height
        // The size is applied first, then the clip to the shape, then the background, so the fill
        // is clipped to the shape. SizeModifier gets the same width and height twice, which pins
        // the box to resolvedSize.
        val boxModifier = BackgroundModifiers.background(
            CommonOps.clip(
                resolvedModifier.then(SizeModifier(fWidth, fHeight, fWidth, fHeight, true)),
                resolvedShape
            ),
            resolvedBackground,
            ShapeDefaults.RECTANGLE
        )
        val indication = composer.consume(androidx.compose.foundation.LocalIndication)
        composer.startReplaceableGroup(-492369756)
        // The interaction source is remembered at this group position, so press state survives
        // recomposition; Composer.Empty marks the first composition.
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = InteractionTracker()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceableGroup()
        val clickableModifier = clickable(
            boxModifier,
            interactionSource as InteractionTracker,
            indication,
            resolvedEnabled,
            contentDescription,
            RoleValue.Button,
            onClick
        )
        val alignment = Alignments.TopStart
        composer.startReplaceableGroup(733328855)
        // Each start group here is closed further down in reverse order, and changing one without
        // its partner unbalances the composer.
        val measurePolicy = BoxLayout.rememberMeasurePolicy(alignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(LocalDensity)
        val layoutDirection = composer.consume(LocalLayoutDirection)
        val viewConfiguration = composer.consume(LocalViewConfiguration)
        val nodeFactory = NodeSetters.Constructor
        val content = materializerOf(clickableModifier)
        composer.startNode()
        // A new layout node is created on first insertion; on recomposition the existing node is
        // used and its measure policy, density and layout direction are passed again.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.disableReusing()
        Effects.update(composer, NodeSetters.SetMeasurePolicy, measurePolicy)
        Effects.update(composer, NodeSetters.SetDensity, density)
        Effects.update(composer, NodeSetters.SetLayoutDirection, layoutDirection)
        MaterializeFunctions.invokeMaterializer(
            0,
            content,
            MaterializeFunctions.updateViewConfiguration(composer, viewConfiguration, NodeSetters.SetViewConfiguration, composer),
            composer,
            2058660585
        )
        composer.startReplaceableGroup(-2137368960)
        // The icon is sized separately from the box; with bit 0x80 it takes the box size.
        val iconWidth = DpSize(resolvedIconSize).width
        val iconHeight = DpSize(resolvedIconSize).height
        val iconModifier = SizeModifier(iconWidth, iconHeight, iconWidth, iconHeight, true)
        emptyModifier.then(iconModifier)
        // The last argument packs flags taken from resolvedChanged; when resolvedChanged is 0 it
        // is just 8.
        ImageRenderer.draw(
            painter,
            contentDescription,
            iconModifier,
            tint,
            composer,
            ((resolvedChanged shr 6) and 0x1c00) or (((resolvedChanged shr 9) and 0x70) or 8)
        )
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // On restart the resolved values are passed along with the original changed and
            // defaults, so the defaulted arguments are resolved again.
            scope.updateScope { restartComposer, _ -> ClickableImage(
                painter,
                onClick,
                resolvedModifier,
                resolvedEnabled,
                contentDescription,
                tint,
                resolvedSize,
                resolvedIconSize,
                resolvedShape,
                resolvedBackground,
                restartComposer,
                changed,
                defaults
            ) }
        }
    }
}
