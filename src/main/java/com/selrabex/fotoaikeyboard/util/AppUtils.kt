/*
 * Groups unrelated static helpers in one object: Compose renderers for ad icons, ad surfaces, a
 * full ad view and a watermark overlay; a JSON parser that turns a campaign payload into
 * CampaignData plus a flat list of creatives; routing of app-event parameters between a Bundle and
 * an app-events parameter object; emoji font provider lookup and temp-file copying; WAV header
 * probing; zip stream and header lookup; and small numeric, character and text-cost helpers. The
 * composables open and close Compose groups in nested order and re-register their restart scope
 * with the same arguments, so any added start call needs a matching end call on each exit path.
 * putParameter, addParameter and getParameterValue all route on the class that classifyParameter
 * returns. findLineBreak relies on inflateNarrowChar to round its six running costs and mark which
 * of them are lowest.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.selrabex.fotoaikeyboard.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.StrictMode
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.WebView
import net.lingala.zip4j.model.CentralDirectory
import com.facebook.appevents.OooOO0
import com.facebook.internal.OooOo0
import com.google.android.gms.ads.AdError
import com.selrabex.fotoaikeyboard.telemetry.CampaignCreativeId
import com.selrabex.fotoaikeyboard.telemetry.CampaignData
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey
import com.selrabex.fotoaikeyboard.ad.InformationIconChoice
import com.selrabex.fotoaikeyboard.ad.InformationIconClickAction
import com.selrabex.fotoaikeyboard.ad.SceneConfig
import com.selrabex.fotoaikeyboard.adconfig.AdConfig
import com.selrabex.fotoaikeyboard.adlayout.AdLayout
import com.selrabex.fotoaikeyboard.adlayout.LayoutElement
import com.selrabex.fotoaikeyboard.animation.Crossfades
import androidx.media3.common.util.ParsableByteArray
import com.selrabex.fotoaikeyboard.callrefs.NoArgReference
import com.selrabex.fotoaikeyboard.canvas.CanvasHelpers
import net.lingala.zip4j.util.InternalZipConstants as ZipCharsets
import kotlin.jvm.internal.Intrinsics
import com.selrabex.fotoaikeyboard.codes.CodeHelpers
import com.selrabex.fotoaikeyboard.collections.CollectionSizing as CollectionHelpers
import com.selrabex.fotoaikeyboard.common.ValueHolder
import com.selrabex.fotoaikeyboard.helpers.Helpers as CompositionHelpers
import com.selrabex.fotoaikeyboard.concat.StringConcat
import com.selrabex.fotoaikeyboard.core.LogUtil
import com.selrabex.fotoaikeyboard.core.PostCardConfig
import com.selrabex.fotoaikeyboard.core.RedirectInfo
import com.selrabex.fotoaikeyboard.creative.CreativeType
import com.selrabex.fotoaikeyboard.creative.EnumValues
import com.selrabex.fotoaikeyboard.defaults.DefaultSlots
import com.selrabex.fotoaikeyboard.drawing.BitmapDrawBlock
import com.selrabex.fotoaikeyboard.emoji.SignatureHelper
import com.selrabex.fotoaikeyboard.emojicompat.FontRequestConfig
import com.selrabex.fotoaikeyboard.emojicompat.FontRequestLoader
import com.selrabex.fotoaikeyboard.emojicompat.SignatureHelperApi28
import com.selrabex.fotoaikeyboard.enums.EnumOrdinals
import com.selrabex.fotoaikeyboard.exception.DetailedErrorCodeException as UnknownEnumValueException
import com.selrabex.fotoaikeyboard.exception.BaseErrorCodeException as UnsupportedValueException
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode as ErrorCode
import com.google.common.base.Preconditions as Checks
import com.selrabex.fotoaikeyboard.extension.ExtensionParser
import androidx.media3.extractor.ExtractorInput as MediaInput
import com.selrabex.fotoaikeyboard.files.ResourceHelpers
import androidx.core.provider.FontRequest as FontQuery
import com.selrabex.fotoaikeyboard.fullscreen.FullscreenConfig
import com.selrabex.fotoaikeyboard.functionrefs.OneArgReference
import com.selrabex.fotoaikeyboard.functions.ContentSlot
import com.selrabex.fotoaikeyboard.functions.Function9 as EventHandler
import com.selrabex.fotoaikeyboard.functions.PropertyBlock
import com.selrabex.fotoaikeyboard.functions.SlotFactory
import com.selrabex.fotoaikeyboard.functions.BooleanFunction as SlotRenderer
import androidx.compose.ui.geometry.Offset
import com.selrabex.fotoaikeyboard.graphics.BitmapImage
import androidx.compose.ui.graphics.RectangleShape
import io.ktor.http.ParametersImpl as MapParameters
import com.selrabex.fotoaikeyboard.http.UrlCodec
import io.ktor.http.Parameters
import com.selrabex.fotoaikeyboard.infoicon.InformationIcon
import androidx.core.graphics.Insets as InsetValues
import androidx.compose.runtime.internal.ComposableLambda
import com.selrabex.fotoaikeyboard.lambdas.ComposableLambdas
import com.selrabex.fotoaikeyboard.layout.BoxLayout
import androidx.compose.foundation.layout.BoxScopeInstance
import com.selrabex.fotoaikeyboard.layout.FillModifiers
import com.selrabex.fotoaikeyboard.layout.EdgePadding as PaddingSpec
import com.selrabex.fotoaikeyboard.layout.PaddingValuesData
import com.selrabex.fotoaikeyboard.layoutjson.Bounds
import com.selrabex.fotoaikeyboard.layoutjson.BoundsSource
import com.selrabex.fotoaikeyboard.layoutjson.LayoutParser
import androidx.compose.ui.layout.materializerOf
import com.selrabex.fotoaikeyboard.midcard.MidCardConfig
import androidx.compose.ui.node.ComposeUiNode.Companion as NodeSetters
import androidx.compose.ui.graphics.painter.Painter as IconPainter
import com.selrabex.fotoaikeyboard.parser.ParseUtils
import androidx.media3.common.ParserException as MediaParserException
import com.selrabex.fotoaikeyboard.player.MoviePlayerConfig
import com.selrabex.fotoaikeyboard.postcard.PostCard
import androidx.core.util.Preconditions
import com.selrabex.fotoaikeyboard.primitives.IntArrayAsList
import com.selrabex.fotoaikeyboard.report.ReportFormConfig
import com.selrabex.fotoaikeyboard.result.Failure
import kotlin.Pair as ValuePair
import androidx.compose.runtime.Composer
import com.selrabex.fotoaikeyboard.callbacks.ComposerConstants
import com.selrabex.fotoaikeyboard.runtime.RuntimeHelpers
import androidx.compose.material.Colors as ThemeColors
import com.selrabex.fotoaikeyboard.theme.ThemeLocals
import com.selrabex.fotoaikeyboard.tracking.Beacon
import com.selrabex.fotoaikeyboard.model2.ExtraTrackingBeacon as TrackingEvent
import com.selrabex.fotoaikeyboard.model2.AdEvent as TrackingEventType
import com.selrabex.fotoaikeyboard.model2.StatusInfo as ViewabilityConfig
import com.selrabex.fotoaikeyboard.trackingjson.TrackingParser
import com.selrabex.fotoaikeyboard.ui.UiHelpers
import androidx.compose.ui.Alignment as AlignmentSpec
import androidx.compose.ui.Alignment.Companion as Alignments
import com.selrabex.fotoaikeyboard.uikit.EmptyModifier
import androidx.compose.ui.Modifier as UiModifier
import com.selrabex.fotoaikeyboard.wav.ChunkHeader
import com.selrabex.fotoaikeyboard.wrapper.TypedWrapper
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.util.Zip4jUtil as StringChecks
import net.lingala.zip4j.io.inputstream.ZipStandardSplitFileInputStream
import net.lingala.zip4j.io.inputstream.NumberedSplitFileInputStream
import net.lingala.zip4j.io.inputstream.SplitFileInputStream
import net.lingala.zip4j.model.FileHeader
import net.lingala.zip4j.model.ZipModel
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOO0o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOO0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOo0O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOooo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Oooo00O
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.util.Arrays
import java.util.Collections
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

object AppUtils {
    @JvmField
    var counter: Int = 0

    @JvmField
    var increment: Int = 2

    @JvmField
    var enabled: Boolean = true

    /**
     * Resolves each default-able argument from the defaults bitmask, then wraps the resolved
     * values in a remembered composable lambda that the caller invokes later. A set bit means "use
     * the built-in value" and the passed argument is ignored: 1 width, 2 height, 8 background
     * colour, 16 alignment, 32 padding, 64 tint, 128 muted icon, 256 unmuted icon. Bit 4 is never
     * read because the shape always comes from a fixed value. Example: defaults = 3 defaults the
     * width and then reuses that defaulted width as the height.
     */
    @JvmStatic
    fun AdIcon(
        width: Long,
        height: Long,
        backgroundColor: Long,
        alignment: AlignmentSpec,
        padding: PaddingSpec,
        tint: Long,
        mutedIcon: IconPainter,
        unmutedIcon: IconPainter,
        composer: Composer,
        changed: Int,
        defaults: Int
    ): ComposableLambda {
        // The replaceable group keeps the theme and resource reads below at a stable slot
        // position; it is closed just before returning.
        composer.startReplaceableGroup(-1174713072)
        var width = width
        if ((defaults and 1) != 0) {
            width = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.eyd3OXAZgV_2
        }
        // Reads the width after it may already have been replaced, so with bits 1 and 2 both set
        // the icon is square at the default width.
        val currentHeight = if ((defaults and 2) != 0) width else height
        val iconShape = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.BsUTWEAMAI_2
        val currentBackgroundColor = if ((defaults and 8) != 0) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.DxDJysLV5r
        } else {
            backgroundColor
        }
        val currentAlignment = if ((defaults and 16) != 0) Alignments.TopStart else alignment
        val currentPadding: PaddingSpec
        if ((defaults and 32) != 0) {
            val paddingSize = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.HISPj7KHQ7.HISPj7KHQ7
            currentPadding = PaddingSpec(paddingSize, paddingSize, paddingSize, paddingSize)
        } else {
            currentPadding = padding
        }
        // With bit 64 set the tint follows the current theme's primary colour, read through the
        // composer, so it changes when the theme changes.
        val currentTint = if ((defaults and 64) != 0) {
            (composer.consume(ThemeLocals.localColors) as ThemeColors).primary.value.toLong()
        } else {
            tint
        }
        val currentMutedIcon = if ((defaults and 128) != 0) {
            ResourceHelpers.painterResource(R.drawable.ic_round_volume_off_24, composer)
        } else {
            mutedIcon
        }
        val currentUnmutedIcon = if ((defaults and 256) != 0) {
            ResourceHelpers.painterResource(R.drawable.ic_round_volume_up_24, composer)
        } else {
            unmutedIcon
        }
        // The lambda captures the resolved values, not the raw arguments, so callers that passed
        // placeholders for defaulted slots never see them used.
        val lambda: ComposableLambda = ComposableLambdas.composableLambda(
            composer, -1840636691,
            OooOooo(
                currentAlignment, currentPadding, currentMutedIcon, currentUnmutedIcon,
                null, currentTint, width, currentHeight, iconShape, currentBackgroundColor, changed
            )
        )
        composer.endReplaceableGroup()
        return lambda
    }

    /**
     * Same default-resolution pattern as AdIcon for a surface: bit 1 centres the alignment, bit 2
     * replaces the padding with zero on all four edges, and bit 4 takes the colour from the
     * theme's primary colour. The returned lambda captures only the resolved alignment, padding
     * and colour.
     */
    @JvmStatic
    fun AdSurface(
        alignment: AlignmentSpec,
        padding: PaddingSpec,
        color: Long,
        composer: Composer,
        defaults: Int
    ): ComposableLambda {
        composer.startReplaceableGroup(-381485229)
        var alignment = alignment
        if ((defaults and 1) != 0) {
            alignment = Alignments.Center
        }
        var padding = padding
        if ((defaults and 2) != 0) {
            val paddingSize = 0.0f
            padding = PaddingSpec(paddingSize, paddingSize, paddingSize, paddingSize)
        }
        val currentColor = if ((defaults and 4) != 0) {
            (composer.consume(ThemeLocals.localColors) as ThemeColors).primary.value.toLong()
        } else {
            color
        }
        val lambda: ComposableLambda = ComposableLambdas.composableLambda(
            composer,
            -1403272127,
            Oooo00O(alignment, padding, currentColor)
        )
        composer.endReplaceableGroup()
        return lambda
    }

    /**
     * Composes the full ad view: a Box filling the given modifier with the background colour,
     * inside which it crossfades between ad states, draws the top and bottom controls, an optional
     * call-to-action button and a privacy button pinned to the top-end corner. It follows the
     * Compose restart protocol: compute which parameters changed, skip the whole body when nothing
     * changed and skipping is allowed, resolve defaults, emit the layout node, then re-register
     * the restart scope with the current arguments.
     */
    @JvmStatic
    fun AdViewContent(
        adViewModel: OooOOO0,
        modifier: UiModifier?,
        backgroundColor: Long,
        countdownButton: SlotRenderer,
        topControl: EventHandler,
        bottomControl: EventHandler,
        ctaButton: SlotRenderer?,
        playerContent: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooO,
        progressContent: ContentSlot,
        overlayFactory: SlotFactory?,
        closeButton: SlotRenderer,
        extraData: com.moloco.sdk.acm.db.HISPj7KHQ7,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        Intrinsics.checkNotNullParameter(adViewModel, "adViewModel")
        composer.startRestartGroup(1110548615)
        // Each parameter owns a three-bit slot in dirty; when the caller left a slot at zero,
        // composer.changed decides between the "changed" and "unchanged" codes. Example:
        // adViewModel's slot is 0xE, so a changed model sets 4 and an unchanged one sets 2.
        var dirty = if ((changed and 0xE) == 0) {
            (if (composer.changed(adViewModel)) 4 else 2) or changed
        } else {
            changed
        }
        val modifierDefault = defaults and 2
        var currentModifier = modifier
        if (modifierDefault != 0) {
            // A defaulted modifier is marked as static (0x30) rather than compared, since its
            // value is replaced below.
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(backgroundColor)) 256 else 128)
        }
        if ((changed and 0x1C00) == 0) {
            dirty = dirty or (if (composer.changed(countdownButton)) 2048 else 1024)
        }
        if ((changed and 0xE000) == 0) {
            dirty = dirty or (if (composer.changed(topControl)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composer.changed(bottomControl)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (composer.changed(ctaButton)) 1048576 else 524288)
        }
        if ((changed and 0x1C00000) == 0) {
            dirty = dirty or (if (composer.changed(playerContent)) 8388608 else 4194304)
        }
        if ((changed and 0xE000000) == 0) {
            dirty = dirty or (if (composer.changed(progressContent)) 67108864 else 33554432)
        }
        var currentOverlayFactory = overlayFactory
        if ((changed and 0x70000000) == 0) {
            // The overlay factory is only compared when bit 0x200 of defaults is clear; a
            // defaulted factory is recorded as unchanged here and resolved inside the defaults
            // block.
            dirty = dirty or (if ((defaults and 0x200) == 0 && composer.changed(overlayFactory)) 536870912 else 268435456)
        }
        // closeButton and extraData do not fit in the first word, so they get their own slots in a
        // second word using the same 4/2 and 32/16 codes.
        val dirty1 = (if (composer.changed(closeButton)) 4 else 2) or (if (composer.changed(extraData)) 32 else 16)
        // The body is skipped only when every slot in both words reports "unchanged" and the
        // composer allows skipping; otherwise the whole Box is recomposed.
        if ((0x5B6DB6DB and dirty) == 306783378 && (dirty1 and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            val emptyModifier = EmptyModifier.INSTANCE
            // Bit 1 of changed with valid defaults means this is a recomposition whose defaults
            // were already computed, so the defaults group is skipped and the previously stored
            // values stay in place.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
                if ((defaults and 0x200) != 0) {
                    // Clearing bits 28 to 30 drops the overlay factory's slot, because its value
                    // came from defaults and was never compared.
                    dirty = dirty and 0x8fffffff.toInt()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier
                }
                if ((defaults and 0x200) != 0) {
                    // Creates the fallback overlay factory only on this path, so the default is
                    // built once per defaults pass rather than on every recomposition.
                    currentOverlayFactory = DefaultSlots.defaultSlotFactory(null, null, composer, 3)
                    dirty = dirty and 0x8fffffff.toInt()
                }
            }
            composer.endDefaults()
            val boxModifier = UiHelpers.background(
                FillModifiers.fillMaxSize(currentModifier!!),
                backgroundColor,
                RectangleShape
            )
            composer.startReplaceableGroup(733328855)
            // From here to endNode the code builds a Box node: remember a top-start measure
            // policy, read density, layout direction and view configuration, then either create
            // the node on first insertion or reuse the existing one.
            val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewSettings = composer.consume(LocalViewConfiguration)
            val nodeFactory = NodeSetters.Constructor
            val materialized = materializerOf(boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Pushes the current measure policy, density and layout direction onto the node so
            // that a theme or configuration change reaches an already existing node.
            RuntimeHelpers.setValue(composer, NodeSetters.SetMeasurePolicy, measurePolicy)
            RuntimeHelpers.setValue(composer, NodeSetters.SetDensity, density)
            RuntimeHelpers.setValue(composer, NodeSetters.SetLayoutDirection, layoutDirection)
            CompositionHelpers.invokeMaterialized(
                0,
                materialized,
                CompositionHelpers.updateSkippable(composer, viewSettings, NodeSetters.SetViewConfiguration, composer),
                composer,
                2058660585
            )
            composer.startReplaceableGroup(-2137368960)
            val boxScope = BoxScopeInstance
            // The state collected here is read both by the crossfade and by AdControls, so both
            // see the same snapshot in one composition.
            val adState = RuntimeHelpers.collectAsState(adViewModel.k(), composer)
            Crossfades.crossfade(
                adState.value as OooOO0o,
                null,
                null,
                ComposableLambdas.composableLambda(
                    composer, 1768186749,
                    OooOo0O(
                        playerContent, countdownButton, progressContent, currentOverlayFactory,
                        closeButton, extraData, adViewModel, dirty, dirty1
                    )
                ),
                composer,
                3072,
                6
            )
            // The last argument repacks selected dirty slots for AdControls: adViewModel's bits
            // are shifted up into 0x70, bottomControl's bits are moved down from 0x70000 to
            // 0x1C00, topControl's bits stay at 0xE000, and 6 is OR'd in.
            UiHelpers.AdControls(
                adViewModel,
                adState.value as OooOO0o,
                bottomControl,
                topControl,
                composer,
                ((dirty shl 3) and 0x70) or 6 or ((dirty shr 6) and 0x1C00) or (dirty and 0xE000)
            )
            composer.startReplaceableGroup(230522758)
            // The call-to-action slot is optional; with a null ctaButton nothing is emitted, but
            // the surrounding replaceable group is still opened and closed so the slot table
            // layout does not depend on it.
            if (ctaButton != null) {
                val value = RuntimeHelpers.collectAsState(adViewModel.o(), composer).value as Boolean
                ctaButton.invokeWithBoolean(
                    value,
                    adViewModel.k(),
                    OneArgReference(
                        1,
                        adViewModel,
                        OooOOO0::class.java,
                        "onButtonRendered",
                        "onButtonRendered(Lcom/moloco/sdk/xenoss/sdkdevkit/android/core/services/CustomUserEventBuilderService\$UserInteraction\$Button;)V",
                        0,
                        12
                    ),
                    NoArgReference(0, adViewModel, OooOOO0::class.java, "onCTA", "onCTA()V", 0, 25),
                    composer,
                    518
                )
            }
            composer.endReplaceableGroup()
            // The privacy button is aligned to the Box's top-end corner with 12 of padding,
            // independent of the caller's modifier.
            val privacyModifier = com.selrabex.fotoaikeyboard.layout.Modifiers.padding(
                with(boxScope) { emptyModifier.align(Alignments.TopEnd) },
                12f
            )
            composer.startReplaceableGroup(-751111043)
            val serviceHandle = com.moloco.sdk.service_locator.OyIbF7L6XB.HISPj7KHQ7()
            val privacyClick = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.HISPj7KHQ7(
                serviceHandle,
                "https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html",
                0
            )
            val privacyButton: ComposableLambda = ComposableLambdas.composableLambda(
                composer, -1620589869,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.eyd3OXAZgV(
                    privacyModifier,
                    "https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html",
                    privacyClick
                )
            )
            composer.endReplaceableGroup()
            // The privacy lambda is invoked with the Box scope so its align modifier resolves
            // against this Box.
            privacyButton.invoke(
                boxScope,
                OneArgReference(
                    1,
                    adViewModel,
                    OooOOO0::class.java,
                    "onButtonRendered",
                    "onButtonRendered(Lcom/moloco/sdk/xenoss/sdkdevkit/android/core/services/CustomUserEventBuilderService\$UserInteraction\$Button;)V",
                    0,
                    13
                ),
                adViewModel.k(),
                composer,
                518
            )
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        // A non-null scope means this call may be restarted alone; the registered lambda captures
        // the resolved modifier and overlay factory together with the original changed and
        // defaults bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.OooOo0o(
                adViewModel, currentModifier, backgroundColor, countdownButton, topControl, bottomControl,
                ctaButton, playerContent, progressContent, currentOverlayFactory, closeButton, extraData,
                changed, defaults
            ))
        }
    }

    /**
     * Wraps a code and message in an AdError tagged with the mediation adapter's fixed domain
     * string, which callers use for their own error codes.
     */
    @JvmStatic
    fun createIronSourceError(code: Int, message: String?): AdError {
        return AdError(code, message, "com.google.ads.mediation.ironsource")
    }

    /**
     * Returns null when loading may proceed, otherwise an AdError. The Activity check runs first,
     * so a non-Activity context with an empty instance id yields code 102, not 101.
     * TextUtils.isEmpty treats a null instance id as empty.
     */
    @JvmStatic
    fun validateIronSourceAd(context: Context?, instanceId: String?): AdError? {
        if (context !is Activity) {
            return AdError(
                102,
                "IronSource requires an Activity context to load ads.",
                "com.google.ads.mediation.ironsource"
            )
        }
        return if (TextUtils.isEmpty(instanceId)) {
            AdError(
                101,
                "Missing or invalid instance ID.",
                "com.google.ads.mediation.ironsource"
            )
        } else null
    }

    /**
     * Empty input returns the shared empty list; any other input becomes an IntArrayAsList
     * spanning indices 0 to size, which toIntArray recognises and copies by range.
     */
    @JvmStatic
    fun asIntList(vararg iArr: Int): List<*> {
        if (iArr.isEmpty()) {
            return Collections.emptyList<Int>()
        }
        return IntArrayAsList(iArr, 0, iArr.size)
    }

    @JvmStatic
    fun createFailure(exception: Throwable): Failure {
        Intrinsics.checkNotNullParameter(exception, "exception")
        return Failure(exception)
    }

    /**
     * Lets a caller unwrap a value that may be a Failure: a Failure rethrows its stored exception,
     * and any other value, including null, passes silently.
     */
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value is Failure) {
            throw value.exception
        }
    }

    /**
     * Sorts a parameter key into three classes using the pair of key sets stored under
     * IAPParameters: 2 if the key is in the first set, 3 if it is only in the second, and 1 if it
     * is in neither or no pair is stored. Membership in the first set wins when a key appears in
     * both.
     */
    @JvmStatic
    fun classifyParameter(str: String): Int {
        val iapParameters = OooOO0.IAPParameters
        Intrinsics.checkNotNullParameter(str, "parameter")
        val map = com.facebook.appevents.OooO.Wja3o2vx62 as Map<*, *>
        val firstPair = map[iapParameters] as ValuePair<*, *>?
        val set = if (firstPair != null) firstPair.first as Set<*>? else null
        val secondPair = map[iapParameters] as ValuePair<*, *>?
        val set2 = if (secondPair != null) secondPair.second as Set<*>? else null
        if (set != null && set.contains(str)) {
            return 2
        }
        return if (set2 != null && set2.contains(str)) {
            3
        } else 1
    }

    @JvmStatic
    fun parseCampaign(json: JSONObject) = parseCampaignData(json)

    /**
     * Parses a campaign JSON object into CampaignData. Required keys (ots, ts, cm, cmv, cr, mms,
     * scfg, cfgs, imp, vimp and, without main, m) throw JSONException when absent; optional keys
     * fall back to defaults. Coded enum fields are matched against known codes and an unknown code
     * throws UnknownEnumValueException with a specific error code, so one bad field rejects the
     * whole campaign. After parsing, it walks every config and layout to build the asset list.
     */
    @JvmStatic
    fun parseCampaignData(json: JSONObject): CampaignData {
        json.toString()
        val ots = json.getString("ots")
        val ts = json.getLong("ts")
        val campaignCreativeId = CampaignCreativeId(
            json.getInt("cm"),
            json.getInt("cmv"),
            json.getInt("cr")
        )
        val movieType: Int
        if (json.has("mpt")) {
            val movieTypeCode = json.getInt("mpt")
            // The stored value is the matching ordinal, not the JSON code: ordinal 1 has code 1
            // and ordinal 2 has code 3. Example: "mpt": 3 gives movieType 2, "mpt": 2 matches
            // nothing and throws, and an absent key gives 1.
            movieType = EnumValues.ordinals(2).firstOrNull { candidate ->
                val code = when (candidate) {
                    1 -> 1
                    2 -> 3
                    else -> throw NullPointerException()
                }
                code == movieTypeCode
            } ?: throw UnknownEnumValueException(ErrorCode.ENUM_UNKNOWN_MOVIE_PLAYER_TYPE, movieTypeCode)
        } else {
            movieType = 1
        }
        val main = if (json.has("main")) {
            ParseUtils.parseCreativeKey(json.getJSONObject("main"))
        } else {
            // Without a "main" object the main creative is built from the plain "m" string, and
            // its last flag is true only when movieType is ordinal 1.
            CreativeKey(json.getString("m"), null, 0, 0, movieType == 1)
        }
        val mediaType = json.getInt("mms")
        if (json.has("mpv")) {
            val playerVersionCode = json.getInt("mpv")
            // Only codes 1 and 2 pass; any other "mpv" code throws even though the parsed value is
            // not put into CampaignData.
            val known = EnumValues.ordinals(2).any { candidate ->
                val code = when (candidate) {
                    1 -> 1
                    2 -> 2
                    else -> throw NullPointerException()
                }
                code == playerVersionCode
            }
            if (!known) {
                throw UnknownEnumValueException(ErrorCode.ENUM_UNKNOWN_MOVIE_PLAYER_VERSION, playerVersionCode)
            }
        }
        val configAdControl: MoviePlayerConfig? = if (json.has("mpc")) {
            val playerConfigJson = json.getJSONObject("mpc")
            MoviePlayerConfig(
                if (playerConfigJson.has("sto")) {
                    playerConfigJson.getLong("sto")
                } else null
            )
        } else null
        val maxLoopMs: Long? = if (json.has("maltms")) {
            json.getLong("maltms")
        } else {
            null
        }
        val packageIcon =
            if (json.has("pi")) CreativeKey(json.getString("pi"), null, 0, 0, false) else null
        val icon =
            if (json.has("ic")) ParseUtils.parseCreativeKey(json.getJSONObject("ic")) else null
        val imageIcon =
            if (json.has("iic")) ParseUtils.parseCreativeKey(json.getJSONObject("iic")) else null
        val sdkRedirect: Int
        if (json.has("rt")) {
            val redirectCode = json.getInt("rt")
            // Redirect codes are matched through EnumValues.code over five ordinals; an absent
            // "rt" defaults to ordinal 1.
            sdkRedirect = EnumValues.ordinals(5).firstOrNull { EnumValues.code(it) == redirectCode }
                ?: throw UnknownEnumValueException(ErrorCode.ENUM_UNKNOWN_SDK_REDIRECT_TYPE, redirectCode)
        } else {
            sdkRedirect = 1
        }
        val store = RedirectInfo(
            sdkRedirect,
            json.optString("ru", null),
            json.optString("fbu", null),
            if (json.has("au")) json.getString("au") else null
        )
        val imageUrl = if (json.has("iu")) json.getString("iu") else null
        val informationIcon: InformationIcon?
        if (json.has("info_icon")) {
            val infoIconJson = json.getJSONObject("info_icon")
            val clickActionJson = infoIconJson.getJSONObject("ca")
            val actionCode = clickActionJson.getInt("at")
            val actionType = EnumValues.ordinals(2).firstOrNull { candidate ->
                val code = when (candidate) {
                    1 -> 1
                    2 -> 2
                    else -> throw NullPointerException()
                }
                code == actionCode
            } ?: throw UnknownEnumValueException(
                ErrorCode.ENUM_UNKNOWN_INFORMATION_ICON_CLICK_ACTION_TYPE,
                actionCode
            )
            val choicesJson: JSONArray? = clickActionJson.optJSONArray("chs")
            // Ordinal 2 of the click action needs a non-empty choice list; a missing or empty
            // "chs" is rejected before the choices are read.
            if (2 == actionType && (choicesJson == null || choicesJson.length() == 0)) {
                throw JSONException("chs is required when informationIconClickActionType is SHOW_CHOICES")
            }
            val choices: ArrayList<InformationIconChoice>?
            if (choicesJson != null) {
                choices = ArrayList()
                var choiceIndex = 0
                while (choiceIndex < choicesJson.length()) {
                    val choiceJson = choicesJson.getJSONObject(choiceIndex)
                    val choiceTitle = choiceJson.getString("t")
                    val choiceCode = choiceJson.getInt("cht")
                    // Choice types map codes 1, 2, 3 to ordinals 1, 2, 3; ordinal 3 additionally
                    // requires a non-null "url", checked with isNull so an explicit JSON null is
                    // also rejected.
                    val choiceType = EnumValues.ordinals(3).firstOrNull { candidate ->
                        val code = when (candidate) {
                            1 -> 1
                            2 -> 2
                            3 -> 3
                            else -> throw NullPointerException()
                        }
                        code == choiceCode
                    } ?: throw UnknownEnumValueException(
                        ErrorCode.ENUM_UNKNOWN_INFORMATION_ICON_CLICK_CHOICE_TYPE,
                        choiceCode
                    )
                    val choiceUrl: String?
                    if (3 == choiceType) {
                        if (choiceJson.isNull("url")) {
                            throw JSONException("url is required when informationIconClickChoiceType is OPEN_URL_OF_SPECIFIED")
                        }
                        choiceUrl = choiceJson.getString("url")
                    } else {
                        choiceUrl = null
                    }
                    choices.add(InformationIconChoice(choiceTitle, choiceType, choiceUrl))
                    choiceIndex++
                }
            } else {
                choices = null
            }
            val action = InformationIconClickAction(choices, actionType, 0)
            val rf = infoIconJson.getJSONObject("rf")
            val message = if (!rf.isNull("mes")) rf.getString("mes") else null
            informationIcon = InformationIcon(10, action, ReportFormConfig(message))
            // These checks run after the icon is built but before parsing continues, so click
            // action ordinal 1, or any choice of ordinal 1, without a top-level "iu" fails the
            // whole parse.
            if (1 == actionType && imageUrl == null) {
                throw JSONException("iu is required when informationIconClickActionType is OPEN_URL_OF_INFORMATION")
            }
            if (choices != null) {
                for (choice in choices) {
                    if (1 == choice.choiceType && imageUrl == null) {
                        throw JSONException("iu is required when informationIconClickChoiceType is OPEN_URL_OF_INFORMATION")
                    }
                }
            }
        } else {
            informationIcon = null
        }
        val appName = if (json.has("an")) json.getString("an") else null
        val titleText = if (json.has("ti")) json.getString("ti") else null
        val buttonText = if (json.has("bt")) json.getString("bt") else null
        val descriptionText = if (json.has("dt")) json.getString("dt") else null
        if (json.has("ldt")) {
            json.getString("ldt")
        }
        var trackingEvents: List<*> = Collections.emptyList<TrackingEvent>()
        if (json.has("tr")) {
            val trackersJson = json.getJSONArray("tr")
            val parsedEvents = ArrayList<TrackingEvent>()
            var trackerIndex = 0
            while (trackerIndex < trackersJson.length()) {
                val trackerJson = trackersJson.getJSONObject(trackerIndex)
                val eventCode = trackerJson.getInt("ev")
                // Tracking event codes are matched against the code field of each
                // TrackingEventType value; the condition object is optional per tracker.
                val eventType = TrackingEventType.values().firstOrNull { it.code == eventCode }
                    ?: throw UnknownEnumValueException(ErrorCode.ENUM_UNKNOWN_EXTRA_TRACKING_EVENT_TYPE, eventCode)
                val trackerUrl = trackerJson.getString("u")
                val condition = if (trackerJson.has("c")) {
                    TrackingParser.parseCondition(trackerJson.getJSONObject("c"))
                } else null
                parsedEvents.add(TrackingEvent(eventType, trackerUrl, condition))
                trackerIndex++
            }
            trackingEvents = parsedEvents
        }
        val sceneConfigsJson = json.getJSONArray("scfg")
        val sceneConfigs = ArrayList<SceneConfig>()
        // Scene configs are required; an empty "scfg" array is accepted and yields an empty list.
        for (sceneIndex in 0 until sceneConfigsJson.length()) {
            val sceneJson = sceneConfigsJson.getJSONObject(sceneIndex)
            val sceneName = sceneJson.getString("s")
            val sceneCount = sceneJson.getInt("c")
            sceneConfigs.add(SceneConfig(sceneCount, sceneName))
        }
        val adConfigsJson = json.getJSONArray("cfgs")
        val adConfigs = ArrayList<AdConfig>()
        for (configIndex in 0 until adConfigsJson.length()) {
            val configJson = adConfigsJson.getJSONObject(configIndex)
            val configId = configJson.getInt("id")
            val configLayout = if (configJson.has("lo")) {
                LayoutParser.parse(configJson.getJSONObject("lo"))
            } else null
            val fullscreen: FullscreenConfig?
            if (configJson.has("fs")) {
                val fullscreenJson = configJson.getJSONObject("fs")
                // An absent "ori" leaves the fullscreen orientation at 0 instead of going through
                // parseOrientation.
                val orientation = if (fullscreenJson.has("ori")) {
                    UiHelpers.parseOrientation(fullscreenJson.getInt("ori"))
                } else 0
                val midJson = fullscreenJson.getJSONObject("fmid")
                val midType = midJson.getInt("t")
                // Mid type code 1 is rejected as unsupported before the known-code check, so of
                // the known codes 1 and 2 only 2 gets through. Example: t = 2 passes, t = 1 throws
                // UnsupportedValueException, t = 3 throws UnknownEnumValueException.
                if (1 == midType) {
                    throw UnsupportedValueException(ErrorCode.ENUM_UNKNOWN_MID_TYPE, "")
                }
                val knownMidType = EnumValues.ordinals(2).any { candidate ->
                    val code = when (candidate) {
                        1 -> 1
                        2 -> 2
                        else -> throw NullPointerException()
                    }
                    code == midType
                }
                if (!knownMidType) {
                    throw UnknownEnumValueException(ErrorCode.ENUM_UNKNOWN_MID_TYPE, midType)
                }
                val midCardJson = midJson.getJSONObject("cf")
                val midOrientation = UiHelpers.parseOrientation(midCardJson.getInt("o"))
                val midClosable = if (midCardJson.has("c")) midCardJson.getBoolean("c") else false
                val midExtension = if (midCardJson.has("ex")) {
                    ExtensionParser.parse(midCardJson.getJSONObject("ex"))
                } else null
                val midBackground = if (midCardJson.has("bg")) {
                    ParseUtils.parseCreativeKey(midCardJson.getJSONObject("bg"))
                } else null
                val midLayout = LayoutParser.parse(midCardJson.getJSONObject("lo"))
                val midLandscapeBackground = if (midCardJson.has("lbg")) {
                    ParseUtils.parseCreativeKey(midCardJson.getJSONObject("lbg"))
                } else null
                val midLandscapeLayout = if (midCardJson.has("llo")) {
                    LayoutParser.parse(midCardJson.getJSONObject("llo"))
                } else null
                val midCard = MidCardConfig(
                    midOrientation, midClosable, midExtension, midBackground,
                    midLayout, midLandscapeBackground, midLandscapeLayout
                )
                // The mid card is stored inside a TypedWrapper; the asset walk below unwraps it
                // through value, so the two places must agree on this wrapping.
                val midWrapper = TypedWrapper(midCard, 7)
                val postJson = fullscreenJson.getJSONObject("fpost")
                val postType = postJson.getInt("tp")
                // As with the mid card, post type code 1 is rejected first; the known codes are 1
                // and 5, so only 5 is accepted.
                if (1 == postType) {
                    throw UnsupportedValueException(ErrorCode.ENUM_UNSUPPORT_POST_TYPE, "")
                }
                val knownPostType = EnumValues.ordinals(2).any { candidate ->
                    val code = when (candidate) {
                        1 -> 1
                        2 -> 5
                        else -> throw NullPointerException()
                    }
                    code == postType
                }
                if (!knownPostType) {
                    throw UnknownEnumValueException(ErrorCode.ENUM_UNKNOWN_POST_TYPE, postType)
                }
                val postCardJson = postJson.getJSONObject("cf")
                UiHelpers.parseOrientation(postCardJson.getInt("o"))
                val postClosable = if (postCardJson.has("c")) postCardJson.getBoolean("c") else false
                val postImage = if (postCardJson.has("i")) {
                    ParseUtils.parseCreativeKey(postCardJson.getJSONObject("i"))
                } else null
                val postExtension = if (postCardJson.has("ex")) {
                    ExtensionParser.parse(postCardJson.getJSONObject("ex"))
                } else null
                val postBackground = if (postCardJson.has("bg")) {
                    ParseUtils.parseCreativeKey(postCardJson.getJSONObject("bg"))
                } else null
                val postLayout = LayoutParser.parse(postCardJson.getJSONObject("lo"))
                val postLandscapeBackground = if (postCardJson.has("lbg")) {
                    ParseUtils.parseCreativeKey(postCardJson.getJSONObject("lbg"))
                } else null
                val postLandscapeLayout = if (postCardJson.has("llo")) {
                    LayoutParser.parse(postCardJson.getJSONObject("llo"))
                } else null
                val postConfig = PostCardConfig()
                postConfig.closable = postClosable
                postConfig.image = postImage
                postConfig.extension = postExtension
                postConfig.background = postBackground
                postConfig.layout = postLayout
                postConfig.landscapeBackground = postLandscapeBackground
                postConfig.landscapeLayout = postLandscapeLayout
                val postCard = PostCard(postConfig)
                // An absent "bg" falls back to the fixed string; the value is kept as text and not
                // parsed here.
                val fullscreenBackground = if (fullscreenJson.has("bg")) fullscreenJson.getString("bg") else "FF000000"
                fullscreen = FullscreenConfig()
                fullscreen.orientation = orientation
                fullscreen.midCard = midWrapper
                fullscreen.postCard = postCard
                fullscreen.backgroundColor = fullscreenBackground
            } else {
                fullscreen = null
            }
            val viewabilityMode: Int
            // An absent "vcm" defaults the viewability calculation mode to ordinal 1.
            if (configJson.has("vcm")) {
                val modeCode = configJson.getInt("vcm")
                viewabilityMode = EnumValues.ordinals(2).firstOrNull { EnumValues.code(it) == modeCode }
                    ?: throw UnknownEnumValueException(
                        ErrorCode.ENUM_UNKNOWN_VIEWABILITY_CALCULATION_MODE,
                        modeCode
                    )
            } else {
                viewabilityMode = 1
            }
            adConfigs.add(AdConfig(configId, configLayout, fullscreen, viewabilityMode))
        }
        // Each of the three viewability fields falls back independently to the matching field of
        // ViewabilityConfig.DEFAULT, so a payload may override only some of them.
        val defaultViewability = ViewabilityConfig.DEFAULT
        var viewabilityType = defaultViewability.type
        if (json.has("vvty")) {
            val typeCode = json.getInt("vvty")
            viewabilityType = EnumOrdinals.valuesOf(2).firstOrNull { CodeHelpers.viewabilityTypeCode(it) == typeCode }
                ?: throw UnknownEnumValueException(ErrorCode.ENUM_UNKNOWN_VIEWABILITY_TYPE, typeCode)
        }
        val targetRatio = if (json.has("vtar")) json.getDouble("vtar") else defaultViewability.ratio
        val checkTarget: Int
        if (json.has("vvct")) {
            val targetCode = json.getInt("vvct")
            checkTarget = EnumOrdinals.valuesOf(2).firstOrNull { CodeHelpers.checkTargetCode(it) == targetCode }
                ?: throw UnknownEnumValueException(ErrorCode.ENUM_UNKNOWN_VIEWABILITY_CHECK_TARGET, targetCode)
        } else {
            checkTarget = defaultViewability.checkTarget
        }
        val viewability = ViewabilityConfig(viewabilityType, checkTarget, targetRatio)
        val impression = TrackingParser.parseBeacon(json.getJSONObject("imp"))
        val viewableImpression = TrackingParser.parseBeacon(json.getJSONObject("vimp"))
        val beacons: ArrayList<Beacon>?
        if (json.has("bcns")) {
            val beaconsJson = json.getJSONArray("bcns")
            beacons = ArrayList()
            for (beaconIndex in 0 until beaconsJson.length()) {
                beacons.add(TrackingParser.parseBeacon(beaconsJson.getJSONObject(beaconIndex)))
            }
        } else {
            beacons = null
        }
        val extension = if (json.has("ext")) json.getString("ext") else null
        // An absent "ct" leaves the creative type as MOVIE; a present but unknown code throws
        // instead of falling back.
        var creativeType = CreativeType.MOVIE
        if (json.has("ct")) {
            val creativeCode = json.getInt("ct")
            creativeType = CreativeType.values().firstOrNull { it.code == creativeCode }
                ?: throw UnknownEnumValueException(ErrorCode.ENUM_UNKNOWN_CREATIVE_TYPE, creativeCode)
        }
        val debugConfig: OooOo0?
        if (json.has("dmc")) {
            val debugJson = json.getJSONObject("dmc")
            val debugMode: Int
            if (debugJson.has("vdm")) {
                val debugCode = debugJson.getInt("vdm")
                debugMode = EnumValues.ordinals(2).firstOrNull { EnumValues.code(it) == debugCode }
                    ?: throw UnknownEnumValueException(ErrorCode.ENUM_UNKNOWN_VIEWABILITY_DEBUG_MODE, debugCode)
            } else {
                debugMode = 0
            }
            debugConfig = OooOo0(debugMode, 3)
        } else {
            debugConfig = null
        }
        // Collects every creative referenced by the campaign so it can be preloaded.
        val assets = ArrayList<CreativeKey?>()
        // The list keeps insertion order and duplicates: main first, then the package icon, icon
        // and image icon, then each config's assets in config order.
        assets.add(main)
        if (packageIcon != null) {
            assets.add(packageIcon)
        }
        if (icon != null) {
            assets.add(icon)
        }
        if (imageIcon != null) {
            assets.add(imageIcon)
        }
        for (adConfig in adConfigs) {
            // Layouts are gathered per config first (config layout, mid layout, optional mid
            // landscape, post layout, optional post landscape) so that one loop can harvest the
            // images of all their elements.
            val layouts = ArrayList<AdLayout>()
            val adLayout = adConfig.layout
            if (adLayout != null) {
                layouts.add(adLayout)
            }
            val fullscreenConfig = adConfig.fullscreen
            if (fullscreenConfig != null) {
                // Relies on the parser above having stored a TypedWrapper around a MidCardConfig
                // and a PostCard around a PostCardConfig; a different shape would fail these
                // casts.
                val midCard = (fullscreenConfig.midCard as TypedWrapper).value as MidCardConfig
                val midExtension = midCard.extension as ValueHolder?
                if (midExtension != null) {
                    val extensionImage = (midExtension.content as ValueHolder).content as CreativeKey?
                    if (extensionImage != null) {
                        assets.add(extensionImage)
                    }
                }
                val midBackground = midCard.background as CreativeKey?
                if (midBackground != null) {
                    assets.add(midBackground)
                }
                val midLandscapeBackground = midCard.landscapeBackground as CreativeKey?
                if (midLandscapeBackground != null) {
                    assets.add(midLandscapeBackground)
                }
                layouts.add(midCard.layout as AdLayout)
                val midLandscapeLayout = midCard.landscapeLayout as AdLayout?
                if (midLandscapeLayout != null) {
                    layouts.add(midLandscapeLayout)
                }
                val postConfig = (fullscreenConfig.postCard as PostCard).config as PostCardConfig
                val postExtension = postConfig.extension as ValueHolder?
                if (postExtension != null) {
                    val extensionImage = (postExtension.content as ValueHolder).content as CreativeKey?
                    if (extensionImage != null) {
                        assets.add(extensionImage)
                    }
                }
                val postImage = postConfig.image as CreativeKey?
                if (postImage != null) {
                    assets.add(postImage)
                }
                val postBackground = postConfig.background as CreativeKey?
                if (postBackground != null) {
                    assets.add(postBackground)
                }
                val postLandscapeBackground = postConfig.landscapeBackground as CreativeKey?
                if (postLandscapeBackground != null) {
                    assets.add(postLandscapeBackground)
                }
                layouts.add(postConfig.layout as AdLayout)
                val postLandscapeLayout = postConfig.landscapeLayout as AdLayout?
                if (postLandscapeLayout != null) {
                    layouts.add(postLandscapeLayout)
                }
            }
            for (layout in layouts) {
                for (element in layout.elements) {
                    val elementImage = element.component.image
                    if (elementImage != null) {
                        assets.add(elementImage)
                    }
                    val component = element.component
                    val slideshow = component.slideshow
                    if (slideshow != null) {
                        assets.addAll(slideshow.images)
                    }
                    val holder = component.extension
                    if (holder != null) {
                        val holderImages = holder.images as ArrayList<CreativeKey?>?
                        if (holderImages != null) {
                            assets.addAll(holderImages)
                        }
                    }
                    // The image pair contributes both its first and its second image.
                    val firstPair = component.imagePair
                    if (firstPair != null) {
                        assets.add(firstPair.first)
                    }
                    val secondPair = component.imagePair
                    if (secondPair != null) {
                        assets.add(secondPair.second)
                    }
                    val gallery = component.gallery
                    if (gallery != null) {
                        assets.addAll(gallery.images)
                    }
                }
            }
        }
        return CampaignData(
            creativeType,
            ots,
            ts,
            campaignCreativeId,
            mediaType,
            movieType,
            configAdControl,
            store,
            imageUrl,
            main,
            maxLoopMs,
            packageIcon,
            icon,
            imageIcon,
            informationIcon,
            appName,
            titleText,
            buttonText,
            descriptionText,
            sceneConfigs,
            adConfigs,
            trackingEvents,
            viewability,
            impression,
            viewableImpression,
            beacons,
            extension,
            assets,
            debugConfig
        )
    }

    @JvmStatic
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Returns the invocation handler built by the WebView provider's glue class. From API 28 the
     * provider class loader comes from the public WebView.getWebViewClassLoader; below that, the
     * hidden static getFactory is called reflectively and its class loader is used, with
     * reflection failures wrapped in RuntimeException. The glue class is loaded without
     * initialising it; initialisation happens when its static factory method is invoked, and the
     * result is cast to InvocationHandler.
     */
    fun getWebViewProviderFactory(): InvocationHandler {
        val classLoader: ClassLoader?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            classLoader = WebView.getWebViewClassLoader()
        } else {
            val factory: Any?
            try {
                val method: Method = WebView::class.java.getDeclaredMethod("getFactory")
                method.isAccessible = true
                factory = method.invoke(null)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(e)
            } catch (e2: InvocationTargetException) {
                throw RuntimeException(e2)
            } catch (e3: IllegalAccessException) {
                throw RuntimeException(e3)
            }
            classLoader = factory!!.javaClass.classLoader
        }
        return Class.forName(
            "org.chromium.support_lib_glue.SupportLibReflectionUtil",
            false,
            classLoader
        )
            .getDeclaredMethod("createWebViewProviderFactory")
            .invoke(null) as InvocationHandler
    }

    /**
     * Checks the stream start without consuming it: the first chunk id must be one of two accepted
     * values and the next four peeked bytes, read as a big-endian int, must equal the expected
     * form type. A wrong form type is logged as a warning; both failures return false rather than
     * throwing.
     */
    @JvmStatic
    fun isWavFile(input: MediaInput): Boolean {
        val scratch = ParsableByteArray(8)
        val formId = ChunkHeader.peek(input, scratch).id
        if (formId != 1380533830 && formId != 1380333108) {
            return false
        }
        // peekFully continues from the current peek position, so these four bytes follow whatever
        // ChunkHeader.peek has just peeked; the scratch buffer is rewound so readInt reads them
        // from offset 0.
        input.peekFully(scratch.data, 0, 4, false)
        scratch.setPosition(0)
        val i = scratch.readInt()
        if (i != 1463899717) {
            LogUtil.warn(
                "WavHeaderReader",
                "Unsupported form type: $i"
            )
            return false
        }
        return true
    }

    /**
     * Only IOException is swallowed; any other exception from close still propagates. A null
     * argument is ignored.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
            }
        }
    }

    /**
     * Copies the whole stream into the file, truncating any existing content, and returns true at
     * end of stream or false after logging an IOException. Disk writes are temporarily allowed
     * under StrictMode and the previous policy is restored in finally, which also closes the
     * output. The input stream is left open for the caller.
     */
    @JvmStatic
    fun copyStreamToFile(file: File, inputStream: InputStream): Boolean {
        val threadPolicy = StrictMode.allowThreadDiskWrites()
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file, false)
            val bArr = ByteArray(1024)
            while (true) {
                val read = inputStream.read(bArr)
                if (read == -1) {
                    return true
                }
                fileOutputStream.write(bArr, 0, read)
            }
        } catch (e: IOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            return false
        } finally {
            closeQuietly(fileOutputStream)
            StrictMode.setThreadPolicy(threadPolicy)
        }
    }

    /**
     * Picks the first content provider answering the emoji font intent whose application has the
     * system flag (bit 1 of ApplicationInfo.flags), then builds a font request from its authority,
     * package and signing certificates. Returns null when no provider qualifies or the package
     * cannot be found, the latter logged through Log.wtf. On API 28 and later the API-28 signature
     * helper is used.
     */
    @JvmStatic
    fun findEmojiFontProvider(context: Context): FontRequestConfig? {
        val signatureHelper: SignatureHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SignatureHelperApi28()
        } else {
            SignatureHelper()
        }
        val packageManager = context.packageManager
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
        val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        val iterator: Iterator<ResolveInfo> = packageManager.queryIntentContentProviders(intent, 0).iterator()
        var info: ProviderInfo?
        while (true) {
            if (!iterator.hasNext()) {
                info = null
                break
            }
            info = iterator.next().providerInfo
            if (info == null) {
                // Entries with no provider info are skipped rather than ending the search.
                continue
            }
            val applicationInfo: ApplicationInfo? = info.applicationInfo
            // Only providers shipped as system apps are trusted.
            if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                break
            }
        }
        val fontQuery: FontQuery? = if (info != null) {
            try {
                val authority = info.authority
                val packageName = info.packageName
                val signatures = signatureHelper.getSignatures(packageManager, packageName)
                val certificates = ArrayList<ByteArray>()
                for (signature in signatures) {
                    certificates.add(signature.toByteArray())
                }
                // All certificates go into one inner list, so the request carries a single
                // certificate set.
                FontQuery(authority, packageName, "emojicompat-emoji-font", Collections.singletonList<List<ByteArray>>(certificates))
            } catch (e: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        } else {
            null
        }
        return if (fontQuery != null) FontRequestConfig(FontRequestLoader(context, fontQuery)) else null
    }

    @JvmStatic
    @Throws(IOException::class)
    fun openZipFile(zipModel: ZipModel): SplitFileInputStream {
        if (zipModel.zipFile.name.endsWith(".zip.001")) {
            val file = zipModel.zipFile
            val splitSource = NumberedSplitFileInputStream(file)
            return splitSource
        }
        val file = zipModel.zipFile
        val splitArchive = zipModel.isSplitArchive
        val diskNumber = zipModel.endOfCentralDirectoryRecord.numberOfThisDisk
        val source = ZipStandardSplitFileInputStream(file, splitArchive, diskNumber)
        return source
    }

    /**
     * Opens the raw resource by id and copies it through copyStreamToFile, closing the resource
     * stream in finally whether or not the copy succeeded; an invalid id makes openRawResource
     * throw before any copy starts.
     */
    @JvmStatic
    fun copyRawResourceToFile(file: File, resources: Resources, i: Int): Boolean {
        var openRawResource: InputStream? = null
        return try {
            openRawResource = resources.openRawResource(i)
            copyStreamToFile(file, openRawResource)
        } finally {
            closeQuietly(openRawResource)
        }
    }

    /**
     * Tries up to 100 names of the form ".font<pid>-<tid>-<n>" in the cache directory and returns
     * the first one that createNewFile creates, which fails for existing files. Example: pid 1234
     * and tid 1240 try ".font1234-1240-0" first. An IOException moves on to the next index; null
     * is returned when there is no cache dir or all 100 attempts fail.
     */
    @JvmStatic
    fun createTempFontFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        val sb =
            ".font" + Process.myPid() + "-" + Process.myTid() + "-"
        for (i in 0..99) {
            val file = File(cacheDir, sb + i)
            try {
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
            }
        }
        return null
    }

    @JvmStatic
    fun getTriggerName(tableName: String, triggerType: String): String {
        Intrinsics.checkNotNullParameter(tableName, "tableName")
        Intrinsics.checkNotNullParameter(triggerType, "triggerType")
        // Produces a backtick-quoted SQL identifier, for example ("user", "UPDATE") gives
        // `room_table_modification_trigger_user_UPDATE`.
        return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
    }

    @JvmStatic
    fun throwIllegalCharacter(c: Char) {
        val hex = Integer.toHexString(c.code)
        // Left-pads the hex code to four digits; a Char is at most 0xFFFF, so the substring length
        // never goes negative. Example: 'A' is 0x41, giving "0041".
        val padded = "0000".substring(0, 4 - hex.length) + hex
        throw IllegalArgumentException("Illegal character: " + c + " (0x" + padded + ")")
    }

    /**
     * An IntArrayAsList is copied over its own start to end range of the backing array; any other
     * collection is unboxed element by element through Number, so a null or non-numeric element
     * makes the cast fail.
     */
    @JvmStatic
    fun toIntArray(collection: Collection<*>): IntArray {
        if (collection is IntArrayAsList) {
            val start = collection.start
            val end = collection.end
            return Arrays.copyOfRange(collection.array, start, end)
        }
        val array = collection.toTypedArray()
        val iArr = IntArray(array.size)
        for (i2 in iArr.indices) {
            iArr[i2] = (array[i2] as Number).toInt()
        }
        return iArr
    }

    /**
     * Rebuilds the parameters with each name and each value URL-decoded, names and values through
     * decodeComponent with different arguments. Names that decode to the same text are merged into
     * one entry by appendAll. A name whose getAll returns null is given an empty value list. The
     * builder's entries are then copied into a map and wrapped as an immutable parameters object.
     */
    @JvmStatic
    fun toHeaderMap(parameters: Parameters): Parameters {
        Intrinsics.checkNotNullParameter(parameters, "parameters")
        val builder = io.ktor.http.ParametersBuilder()
        for (s in parameters.names()) {
            val values = parameters.getAll(s) ?: emptyList()
            val decodedName = UrlCodec.decodeComponent(s, 0, 0, false, 15)
            val iterable = values as Iterable<String>
            val decodedValues = ArrayList<String>(CollectionHelpers.collectionSizeOrDefault(iterable, 10))
            for (value in iterable) {
                decodedValues.add(UrlCodec.decodeComponent(value, 0, 0, true, 11))
            }
            builder.appendAll(decodedName, decodedValues)
        }
        val values = builder.entries().associate { it.key to it.value }
        Intrinsics.checkNotNullParameter(values, "values")
        return MapParameters(values)
    }

    /**
     * Maps the whole content at the uri read-only into memory. The descriptor and stream are
     * closed by use, but a mapped buffer stays valid after its channel is closed. A null
     * descriptor or any IOException, including a missing file, returns null.
     */
    @JvmStatic
    fun mapFileToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
        val contentResolver: ContentResolver = context.contentResolver
        return try {
            val openFileDescriptor: ParcelFileDescriptor =
                contentResolver.openFileDescriptor(uri, "r", null) ?: return null
            openFileDescriptor.use {
                FileInputStream(openFileDescriptor.fileDescriptor).use { fileInputStream ->
                    val channel = fileInputStream.channel
                    val size = channel.size()
                    channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                }
            }
        } catch (e2: IOException) {
            null
        }
    }

    /**
     * Rounds each of the first six costs up into intCharCounts and returns the smallest. mins ends
     * with 1 at each index whose rounded cost equals that minimum and 0 elsewhere, because the
     * flags are cleared whenever a lower value appears. Example: [1.2, 2.0, 1.5, 3.0, 2.0, 1.25]
     * gives [2, 2, 2, 3, 2, 2], returns 2, mins [1, 1, 1, 0, 1, 1]. All three arrays need at least
     * six entries.
     */
    @JvmStatic
    fun inflateNarrowChar(charCounts: FloatArray, intCharCounts: IntArray, mins: ByteArray): Int {
        Arrays.fill(mins, 0.toByte())
        var min = Int.MAX_VALUE
        for (index in 0 until 6) {
            val count = Math.ceil(charCounts[index].toDouble()).toInt()
            intCharCounts[index] = count
            if (min > count) {
                Arrays.fill(mins, 0.toByte())
                min = count
            }
            if (min == count) {
                mins[index]++
            }
        }
        return min
    }

    @JvmStatic
    fun toPaddingValues(paddingValues: InsetValues): PaddingValuesData {
        // Copies the four inset edges unchanged into a PaddingValuesData.
        return PaddingValuesData(
            paddingValues.left,
            paddingValues.top,
            paddingValues.right,
            paddingValues.bottom
        )
    }

    /**
     * Packs the first float's bits into the high 32 bits and the second's into the low 32 bits;
     * the low half is masked so a negative int does not sign-extend over the high half. Example:
     * (1f, 0f) gives 0x3F80000000000000.
     */
    @JvmStatic
    fun packFloats(xCameraFacing: Float, yCameraFacing: Float): Long {
        val floatToIntBits = java.lang.Float.floatToIntBits(xCameraFacing).toLong()
        val packed = (java.lang.Float.floatToIntBits(yCameraFacing).toLong() and 0xffffffffL) or (floatToIntBits shl 32)
        val unspecified = Offset.Unspecified
        return packed
    }

    @JvmStatic
    @Throws(MediaParserException::class)
    fun findWavChunk(
        chunkId: Int,
        input: MediaInput,
        scratch: ParsableByteArray
    ): ChunkHeader {
        var header = ChunkHeader.peek(input, scratch)
        var currentId: Int
        while (true) {
            currentId = header.id
            if (currentId == chunkId) {
                return header
            }
            CodeHelpers.logWithId(currentId, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
            val j = header.size + 8L
            if (j > 2147483647L) {
                break
            }
            input.skipFully(j.toInt())
            header = ChunkHeader.peek(input, scratch)
        }
        throw MediaParserException.createForMalformedContainer("Chunk is too large (~2GB+) to skip; id: $currentId", null)
    }

    /**
     * Reads the first four bytes as a big-endian int, so [0x01, 0x02, 0x03, 0x04] gives
     * 0x01020304. Bytes after index 3 are ignored. The low three bytes are masked with 0xFF so a
     * negative byte does not sign-extend into higher bits; the top byte needs no mask because
     * shifting by 24 pushes its sign bits out. Fewer than four bytes throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun readBigEndianInt(array: ByteArray): Int {
        val length = array.size
        val expectedLength = 4
        if (length < expectedLength) {
            throw IllegalArgumentException(
                ParseUtils.lenientFormat(
                    "array too small: %s < %s",
                    length,
                    expectedLength
                )
            )
        }
        val b0: Int = array[0].toInt() shl 24
        val b1: Int = (array[1].toInt() and 255) shl 16
        val b2: Int = (array[2].toInt() and 255) shl 8
        val b3: Int = array[3].toInt()
        return b0 or b1 or b2 or (b3 and 0xFF)
    }

    @JvmStatic
    fun isDigit(c: Char): Boolean {
        return c in '0'..'9'
    }

    @JvmStatic
    fun isHighLatin(c: Char): Boolean {
        return c in '\u0080'..'\u00ff'
    }

    /**
     * True only for carriage return, '*', '>', space, ASCII digits and uppercase A to Z; lowercase
     * letters and everything else return false.
     */
    @JvmStatic
    fun isNarrowWordChar(char: Char): Boolean {
        if (char != '\r' && char != '*' && char != '>' && char != ' ' && (char < '0' || char > '9') && (char < 'A' || char > 'Z')) {
            return false
        }
        return true
    }

    @JvmStatic
    fun toBounds(source: BoundsSource): Bounds {
        Intrinsics.checkNotNullParameter(source, "<this>")
        return Bounds(source.start, source.end)
    }

    /**
     * An explicit charset wins; otherwise z selects UTF-8, and without it Cp437 is tried, falling
     * back to the platform default charset when Cp437 is unavailable.
     */
    @JvmStatic
    fun decodeString(bArr: ByteArray, z: Boolean, charset: Charset?): String {
        if (charset != null) {
            return String(bArr, charset)
        }
        if (z) {
            return String(bArr, ZipCharsets.CHARSET_UTF_8)
        }
        return try {
            String(bArr, Charset.forName("Cp437"))
        } catch (e: UnsupportedCharsetException) {
            String(bArr)
        }
    }

    /**
     * Chooses one of six mode indices (0 to 5) for the text starting at i, given the current mode
     * i2. It keeps a running cost per mode, adds a per-character cost to each, and after at least
     * four characters, or at end of input, compares the rounded costs through inflateNarrowChar.
     * If i is already at or past the end, i2 is returned unchanged.
     */
    @JvmStatic
    fun findLineBreak(sequence: CharSequence, i: Int, i2: Int): Int {
        if (i >= sequence.length) {
            return i2
        }
        val floatArray: FloatArray
        // The current mode starts at cost 0 and the others start one unit higher than in the i2 ==
        // 0 table, so switching away from the current mode must save enough to pay for the switch.
        if (i2 == 0) {
            floatArray = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
        } else {
            floatArray = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
            floatArray[i2] = 0.0f
        }
        var i3 = 0
        while (true) {
            val i4 = i + i3
            // At end of input, mode 0 wins if its cost equals the minimum; otherwise a single
            // minimum is resolved in the order 5, 4, 2, 3, and anything else, including ties,
            // yields 1.
            if (i4 == sequence.length) {
                val bArr2 = ByteArray(6)
                val iArr4 = IntArray(6)
                val inflateNarrowChar2 = inflateNarrowChar(floatArray, iArr4, bArr2)
                var i9 = 0
                for (i10 in 0 until 6) {
                    i9 += bArr2[i10]
                }
                if (iArr4[0] == inflateNarrowChar2) {
                    return 0
                }
                if (i9 == 1 && bArr2[5] > 0) {
                    return 5
                }
                if (i9 == 1 && bArr2[4] > 0) {
                    return 4
                }
                if (i9 == 1 && bArr2[2] > 0) {
                    return 2
                }
                if (i9 == 1 && bArr2[3] > 0) {
                    return 3
                }
                return 1
            }
            val charAt = sequence[i4]
            i3++
            if (isDigit(charAt)) {
                floatArray[0] += 0.5f
            } else if (isHighLatin(charAt)) {
                floatArray[0] = Math.ceil(floatArray[0].toDouble()).toFloat()
                floatArray[0] = floatArray[0] + 2.0f
            } else {
                floatArray[0] = Math.ceil(floatArray[0].toDouble()).toFloat()
                floatArray[0] = floatArray[0] + 1.0f
            }
            if (charAt == ' ' || (charAt in '0'..'9') || (charAt in 'A'..'Z')) {
                floatArray[1] = floatArray[1] + 0.6666667f
            } else if (isHighLatin(charAt)) {
                floatArray[1] = floatArray[1] + 2.6666667f
            } else {
                floatArray[1] = floatArray[1] + 1.3333334f
            }
            if (charAt == ' ' || (charAt in '0'..'9') || (charAt in 'a'..'z')) {
                floatArray[2] = floatArray[2] + 0.6666667f
            } else if (isHighLatin(charAt)) {
                floatArray[2] = floatArray[2] + 2.6666667f
            } else {
                floatArray[2] = floatArray[2] + 1.3333334f
            }
            if (isNarrowWordChar(charAt)) {
                floatArray[3] = floatArray[3] + 0.6666667f
            } else if (isHighLatin(charAt)) {
                floatArray[3] = floatArray[3] + 4.3333335f
            } else {
                floatArray[3] = floatArray[3] + 3.3333333f
            }
            if (charAt in ' '..'^') {
                floatArray[4] = floatArray[4] + 0.75f
            } else if (isHighLatin(charAt)) {
                floatArray[4] = floatArray[4] + 4.25f
            } else {
                floatArray[4] = floatArray[4] + 3.25f
            }
            floatArray[5] = floatArray[5] + 1.0f
            // Example with i2 = 0 and "1234": the costs reach [2.0, 3.67, 3.67, 3.67, 4.0, 5.25],
            // rounding to [2, 4, 4, 4, 4, 6], and mode 0 is strictly lowest, so 0 is returned.
            if (i3 >= 4) {
                val iArr = IntArray(6)
                val bArr = ByteArray(6)
                inflateNarrowChar(floatArray, iArr, bArr)
                var i5 = 0
                for (i6 in 0 until 6) {
                    i5 += bArr[i6]
                }
                val iArr2: Int = iArr[0]
                val iArr5: Int = iArr[5]
                if (iArr2 < iArr5 && iArr2 < iArr[1] && iArr2 < iArr[2] && iArr2 < iArr[3] && iArr2 < iArr[4]) {
                    return 0
                }
                // If mode 5 is cheaper than mode 0, or none of modes 1 to 4 ties for the minimum,
                // the method returns 5; otherwise it tries the narrower checks below and, when
                // none decides, reads another character.
                if (iArr5 >= iArr2) {
                    val b1 = bArr[1]
                    val b2 = bArr[2]
                    val b3 = bArr[3]
                    val b4 = bArr[4]
                    if (b1 + b2 + b3 + b4 != 0) {
                        if (i5 == 1 && b4 > 0) {
                            return 4
                        }
                        if (i5 == 1 && b2 > 0) {
                            return 2
                        }
                        if (i5 == 1 && b3 > 0) {
                            return 3
                        }
                        val iArr1: Int = iArr[1]
                        val i7: Int = iArr1 + 1
                        // Mode 1 is chosen only when it beats modes 0, 5, 4 and 2 by at least one
                        // unit and is no worse than mode 3.
                        if (i7 < iArr2 && i7 < iArr5 && i7 < iArr[4] && i7 < iArr[2]) {
                            val iArr3: Int = iArr[3]
                            if (iArr1 < iArr3) {
                                return 1
                            }
                            if (iArr1 == iArr3) {
                                // On a tie between modes 1 and 3, scans ahead from index i + i3 +
                                // 1: a carriage return, '*' or '>' met before any character
                                // outside isNarrowWordChar returns 3; otherwise 1.
                                for (i8 in i + i3 + 1 until sequence.length) {
                                    val charAt2 = sequence[i8]
                                    if (charAt2 == '\r' || charAt2 == '*' || charAt2 == '>') {
                                        return 3
                                    }
                                    if (!isNarrowWordChar(charAt2)) {
                                        break
                                    }
                                }
                                return 1
                            }
                        }
                        continue
                    }
                }
                return 5
            }
        }
    }

    /**
     * Clamps to the Int range instead of wrapping. Example: 3_000_000_000 becomes Int.MAX_VALUE
     * and -3_000_000_000 becomes Int.MIN_VALUE.
     */
    @JvmStatic
    fun saturatedCast(value: Long): Int {
        if (value > 2147483647L) {
            return Int.MAX_VALUE
        }
        if (value < -2147483648L) {
            return Int.MIN_VALUE
        }
        return value.toInt()
    }

    /**
     * Narrows by truncation and then checks that widening back gives the original value; 2^31
     * truncates to Int.MIN_VALUE, fails that check and throws IllegalArgumentException.
     */
    @JvmStatic
    fun checkedToInt(j: Long): Int {
        val i: Int = j.toInt()
        Checks.checkArgument(
            i.toLong() == j,
            "Out of range: %s",
            j
        )
        return i
    }

    /**
     * Routes one parameter by the ordinal of its classifyParameter class: ordinal 0 goes only into
     * the bundle, 1 only into the app-events parameters, 2 into both, and any other ordinal into
     * neither. A container the chosen route needs is created when null. Both containers, new or
     * passed in, are returned as a pair so the caller can keep using them.
     */
    @JvmStatic
    fun putParameter(
        str1: String,
        str2: String?,
        bundle: Bundle?,
        appEventsParameters: com.facebook.appevents.OooO?
    ): ValuePair<*, *> {
        val oo = OooOO0.IAPParameters
        var bundle: Bundle? = bundle
        var appEventsParameters: com.facebook.appevents.OooO? = appEventsParameters
        val i = EnumOrdinals.ordinal(classifyParameter(str1))
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    if (appEventsParameters == null) {
                        appEventsParameters = com.facebook.appevents.OooO()
                    }
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    appEventsParameters.HISPj7KHQ7(oo, str1, str2)
                    bundle.putCharSequence(str1, str2)
                }
            } else {
                if (appEventsParameters == null) {
                    appEventsParameters = com.facebook.appevents.OooO()
                }
                appEventsParameters.HISPj7KHQ7(oo, str1, str2)
            }
        } else {
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putCharSequence(str1, str2)
        }
        return ValuePair(bundle, appEventsParameters)
    }

    /**
     * Uses the same routing as putParameter but never creates containers: the container a route
     * needs must already be non-null, or the non-null assertion throws. Ordinals other than 0, 1
     * and 2 write nothing.
     */
    @JvmStatic
    fun addParameter(
        str: String,
        str2: String,
        bundle: Bundle?,
        appEventsParameters: com.facebook.appevents.OooO?
    ) {
        val oo = OooOO0.IAPParameters
        Intrinsics.checkNotNullParameter(str, "key")
        Intrinsics.checkNotNullParameter(str2, "value")
        val i = EnumOrdinals.ordinal(classifyParameter(str))
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    appEventsParameters!!.HISPj7KHQ7(oo, str, str2)
                    bundle!!.putCharSequence(str, str2)
                    return
                }
                return
            }
            appEventsParameters!!.HISPj7KHQ7(oo, str, str2)
            return
        }
        bundle!!.putCharSequence(str, str2)
    }

    /**
     * Returns null for a null or empty string, for data BitmapFactory cannot decode, and for any
     * exception while decoding, such as malformed base64; each case is logged under the same tag.
     */
    @JvmStatic
    fun decodeBase64Bitmap(base64String: String?): Bitmap? {
        return try {
            if (base64String == null || base64String.isEmpty()) {
                MolocoLogger.debug(
                    "BitmapCreationError",
                    "Base64 string is null or empty"
                )
                return null
            }
            val byteArray = Base64.decode(base64String, Base64.DEFAULT)
            val decodedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
            if (decodedBitmap == null) {
                MolocoLogger.error(
                    "BitmapCreationError",
                    "BitmapFactory failed to decode the byte array"
                )
            }
            decodedBitmap
        } catch (e: Exception) {
            MolocoLogger.error(
                "BitmapCreationError",
                "Error creating bitmap from base64",
                e
            )
            null
        }
    }

    /**
     * Draws the content and, when the string decodes to a bitmap, paints that bitmap over it at
     * full size inside a Box carrying a fixed semantics label. The decoded image is remembered and
     * only decoded again when the string changes. Without a usable image only the content is
     * drawn.
     */
    @JvmStatic
    fun WatermarkImage(
        str: String?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(1881337614)
        var dirty = if ((changed and 0xE) == 0) {
            (if (composer.changed(str)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(content)) 32 else 16
        }
        if ((dirty and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1157296644)
            val imageChanged = composer.changed(str)
            var remembered: Any? = composer.rememberedValue()
            val empty = ComposerConstants.EMPTY
            // Decodes on first composition and whenever str changes; a failed decode remembers
            // null, so the same bad string is not decoded again on later recompositions.
            if (imageChanged || remembered === empty) {
                val bitmap: Bitmap? = decodeBase64Bitmap(str)
                remembered = if (bitmap != null) BitmapImage(bitmap) else null
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val image = remembered as BitmapImage?
            composer.startReplaceableGroup(197615349)
            if (image == null) {
                // The content's dirty slot is shifted from 0x70 down to the first slot (mask 14)
                // because content is invoked as a composable taking no other tracked arguments.
                content.invoke(composer, (dirty shr 3) and 14)
                // This early return closes the open replaceable group and the restart group itself
                // and registers its own restart scope, because the common exit at the end is not
                // reached on this path.
                composer.endReplaceableGroup()
                val scope = composer.endRestartGroup()
                if (scope != null) {
                    scope.updateScope(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.eyd3OXAZgV(str, content, changed, 0))
                }
                return
            }
            composer.endReplaceableGroup()
            val emptyModifier = EmptyModifier.INSTANCE
            val filledModifier = FillModifiers.fillMaxSize(emptyModifier)
            composer.startReplaceableGroup(1157296644)
            // The key is a constant label, so after the first composition changed reports false
            // and the semantics block is created once and then reused.
            val labelChanged = composer.changed("Watermark Overlay")
            var semanticsBlock: Any? = composer.rememberedValue()
            if (labelChanged || semanticsBlock === empty) {
                semanticsBlock = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.DxDJysLV5r(1, 0)
                composer.updateRememberedValue(semanticsBlock)
            }
            composer.endReplaceableGroup()
            val overlayModifier = TrackingParser.semantics(
                filledModifier, false,
                semanticsBlock as PropertyBlock
            )
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val viewSettings = composer.consume(LocalViewConfiguration)
            val nodeFactory = NodeSetters.Constructor
            val materialized = materializerOf(overlayModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setValue(composer, NodeSetters.SetMeasurePolicy, measurePolicy)
            RuntimeHelpers.setValue(composer, NodeSetters.SetDensity, density)
            RuntimeHelpers.setValue(composer, NodeSetters.SetLayoutDirection, layoutDirection)
            CompositionHelpers.invokeMaterialized(
                0,
                materialized,
                CompositionHelpers.updateSkippable(composer, viewSettings, NodeSetters.SetViewConfiguration, composer),
                composer,
                2058660585
            )
            composer.startReplaceableGroup(-2137368960)
            // The content is emitted before the canvas, so the bitmap is painted on top of it.
            content.invoke(composer, (dirty shr 3) and 14)
            CanvasHelpers.drawCanvas(
                FillModifiers.fillMaxSize(emptyModifier),
                BitmapDrawBlock(image, 10),
                composer,
                6
            )
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.eyd3OXAZgV(str, content, changed, 1))
        }
    }

    /**
     * Looks the key up first in the app-events parameters stored under IAPParameters and then in
     * the bundle's char sequences; a non-null app-events value wins. Either container may be null,
     * and null is returned when neither holds the key.
     */
    @JvmStatic
    fun getParameterValue(
        str: String,
        bundle: Bundle?,
        appEventsParameters: com.facebook.appevents.OooO?
    ): Any? {
        val oo = OooOO0.IAPParameters
        Intrinsics.checkNotNullParameter(str, "key")
        var obj: Any? = null
        if (appEventsParameters != null) {
            val map = appEventsParameters.HISPj7KHQ7_2
            if (map.containsKey(oo)) {
                val parameters = map[oo] as Map<*, *>?
                if (parameters != null) {
                    obj = parameters[str]
                }
            }
        }
        val charSequence: CharSequence? = bundle?.getCharSequence(str)
        return obj ?: charSequence
    }

    @JvmStatic
    @Throws(ZipException::class)
    fun findFileHeader(zipModel: ZipModel?, str: String): FileHeader? {
        if (zipModel == null) {
            throw ZipException(
                StringConcat.join("zip model is null, cannot determine file header with exact match for fileName: ", str)
            )
        }
        if (!StringChecks.isStringNotNullAndNotEmpty(str)) {
            throw ZipException(
                StringConcat.join("file name is null, cannot determine file header with exact match for fileName: ", str)
            )
        }
        val centralDirectory: CentralDirectory? = zipModel.centralDirectory
        if (centralDirectory == null) {
            throw ZipException(
                StringConcat.join("central directory is null, cannot determine file header with exact match for fileName: ", str)
            )
        }
        val headers = centralDirectory.fileHeaders
        if (headers == null) {
            throw ZipException(
                StringConcat.join("file Headers are null, cannot determine file header with exact match for fileName: ", str)
            )
        }
        if (headers.size == 0) {
            return null
        }
        for (header in zipModel.centralDirectory.fileHeaders as ArrayList<FileHeader>) {
            val fileName = header.fileName
            if (!StringChecks.isStringNotNullAndNotEmpty(fileName) || str != fileName) {
                continue
            }
            return header
        }
        return null
    }

    /**
     * True only for a non-null uri whose scheme is "content" and whose authority is exactly
     * "media"; the comparisons are case-sensitive.
     */
    @JvmStatic
    fun isMediaContentUri(uri: Uri?): Boolean {
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }
}
