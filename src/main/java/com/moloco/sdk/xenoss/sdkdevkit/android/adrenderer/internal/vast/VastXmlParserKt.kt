/*
 * Turns VAST-style ad XML into model objects by recursive descent over one shared XmlPullParser
 * cursor. Each reader expects the cursor on its element's start tag. It reads that element's
 * attributes first, then scans only its direct children and hands each known child name to a
 * nested reader. It stops at its own end tag, so the caller's loop resumes at the next sibling.
 * Values are gathered into locals and assembled at the end, and missing required pieces make a
 * reader return null so the caller drops that child.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Ad
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdParameters
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdPod
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdSystem
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdTitle
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Advertiser
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.ClickTracking
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CompanionAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeChild
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Extension
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Icon
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Impression
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.LinearData
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MillisOffset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Offset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Placeholder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Resource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.SecondsOffset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.StaticResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Tracking
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingGroup
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingUrl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.coroutineScope
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * The factory is created only when value is first read, not when this file's class loads.
 */
@JvmField
val xmlPullParserFactory: Lazy<XmlPullParserFactory> = lazy { XmlPullParserFactory.newInstance() }

/**
 * Uses the default locale; parseOffset builds its own US-locale percent format per call instead of
 * sharing this instance.
 */
@JvmField
val percentFormat: NumberFormat = NumberFormat.getPercentInstance()

/**
 * Returns milliseconds since midnight, so a clock-style value becomes a duration: "00:00:15.500"
 * gives 15500, and "00:01:05" fails the first pattern and gives 65000 from the second. The UTC
 * zone matters because parsing lands on the epoch date; in a local zone the result would shift by
 * that zone's offset. New formatter instances are built per call, and parse exceptions are
 * swallowed by runCatching.
 */
fun parseTimeOfDay(str: String): Long? {
    // Parse errors throw here, since the pattern needs the literal dot and three fraction digits
    // after the seconds.
    var millis = runCatching {
        SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(str)?.time
    }.getOrNull()
    // Fall back to the format without milliseconds.
    if (millis == null) {
        millis = runCatching {
            SimpleDateFormat("HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(str)?.time
        }.getOrNull()
    }

    // Null when neither pattern matches, for example "25%" or "15s".
    return millis
}

// Accepts either a time of day or a percentage between 0 and 100.
fun parseOffset(str: String): Offset? {
    // Clock form wins: "00:00:05" becomes MillisOffset(5000) and never reaches the percent branch.
    val millis = parseTimeOfDay(str)
    return if (millis != null) {
        MillisOffset(millis)
    } else {
        val percent = runCatching {
            // Parsed with a new US-locale percent format on every call, because instances are not
            // thread-safe, so "25%" parses to 0.25 and becomes 25. Results outside 0..100, and text
            // without a trailing percent sign, give null.
            NumberFormat.getPercentInstance(Locale.US).parse(str)?.toFloat()?.times(100)?.toInt()?.takeIf { it in 0..100 }
        }.getOrNull()
        // The percent is truncated, not rounded: "12.7%" parses to 0.127, times 100 is 12.7, and
        // toInt gives 12.
        if (percent != null) SecondsOffset(percent) else null
    }
}

/**
 * Reads the element's attributes and text, but the result only records that non-blank text was
 * present. Otherwise it returns null. The cursor ends on the element's end tag.
 */
suspend fun readAdParameters(parser: XmlPullParser): AdParameters? {
    var xmlEncoded: Boolean? = null
    var value: String? = null

    coroutineScope {
        // Attributes can only be read while the cursor is still on the start tag, so this must
        // precede readText, which moves it to the end tag.
        xmlEncoded = attributeOrNull(parser, "xmlEncoded")?.toBoolean()
        value = readText(parser)
    }

    return if (value != null) AdParameters() else null
}

/**
 * Used for a Creatives element: each direct Creative child goes to readTrackingLinks with take
 * passed through. Creatives that yield null are left out, and document order is kept.
 */
suspend fun readExtensionList(variantParser: XmlPullParser, take: Boolean): ArrayList<CreativeChild> {
    val creatives = ArrayList<CreativeChild>()

    coroutineScope {
        // Depth is recorded on the start tag. The loop ends at the end tag of that same depth,
        // which is this element's own closing tag, or at END_DOCUMENT on truncated input.
        val depth = variantParser.depth
        while (variantParser.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(variantParser) && variantParser.depth == depth)) {
            // Only start tags one level down are dispatched. A known child is consumed with its
            // whole subtree by its reader. An unknown child is passed over, and its descendants
            // arrive at deeper depths and are skipped here too.
            if (!isStartTag(variantParser) || variantParser.depth != depth + 1) continue
            when (variantParser.name) {
                "Creative" -> readTrackingLinks(variantParser, take)?.let { creatives.add(it) }
            }
        }
    }

    return creatives
}

/**
 * These five predicates only compare the current event type; none advances the cursor.
 */
@Throws(XmlPullParserException::class)
fun isStartDocument(parser: XmlPullParser) = parser.eventType == XmlPullParser.START_DOCUMENT

@Throws(XmlPullParserException::class)
fun isEndDocument(parser: XmlPullParser) = parser.eventType == XmlPullParser.END_DOCUMENT

@Throws(XmlPullParserException::class)
fun isStartTag(parser: XmlPullParser) = parser.eventType == XmlPullParser.START_TAG

@Throws(XmlPullParserException::class)
fun isEndTag(parser: XmlPullParser) = parser.eventType == XmlPullParser.END_TAG

@Throws(XmlPullParserException::class)
fun isText(parser: XmlPullParser) = parser.eventType == XmlPullParser.TEXT

/**
 * A missing attribute and a blank one (such as width="  ") both come back as null, so callers
 * treat them alike.
 */
fun attributeOrNull(elementParser: XmlPullParser, key: String): String? =
        elementParser.getAttributeValue(null, key)?.takeUnless { it.isBlank() }

/**
 * Used for StaticResource elements. The creativeType attribute is matched against CreativeType
 * constant names ignoring case, and the trimmed text is the resource. Both are required, so an
 * unrecognised type or an empty body gives null.
 */
suspend fun readTrackingUrl(node: XmlPullParser): StaticResource? {
    var creativeType: CreativeType? = null
    var value: String? = null

    coroutineScope {
        val typeName = attributeOrNull(node, "creativeType")
        // A missing attribute leaves typeName null, which equals no name, so the type ends up
        // null.
        creativeType = CreativeType.values().firstOrNull { it.name.equals(typeName, ignoreCase = true) }
        value = readText(node)
    }

    val str = value
    val type = creativeType
    return if ((str != null) && (type != null)) StaticResource(str, type) else null
}

/**
 * Reads a Creative element: its attributes, then its Linear child through readLinear with
 * emptyDetection. Only Linear is looked at, so a creative without a usable Linear child returns
 * null. With two Linear children the last one wins, even if it parsed to null.
 */
suspend fun readTrackingLinks(node: XmlPullParser, emptyDetection: Boolean): CreativeChild? {
    var id: String? = null
    var sequence: Int? = null
    var adId: String? = null
    var apiFramework: String? = null
    var content: CreativeContent? = null

    coroutineScope {
        id = attributeOrNull(node, "id")
        // A non-integer sequence such as "1.5" becomes null without rejecting the creative.
        sequence = attributeOrNull(node, "sequence")?.toIntOrNull()
        adId = attributeOrNull(node, "adId")
        apiFramework = attributeOrNull(node, "apiFramework")
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "Linear" -> content = readLinear(node, emptyDetection)
            }
        }
    }

    return content?.let { CreativeChild(id, sequence, adId, apiFramework, it) }
}

/**
 * nextText needs the cursor on a start tag. It returns the element's text, or an empty string when
 * the element is empty, and leaves the cursor on the end tag. It throws XmlPullParserException if
 * the element has child elements. Text that is empty after trimming becomes null.
 */
suspend fun readText(node: XmlPullParser): String? {
    var text: String? = null
    coroutineScope {
        text = node.nextText()?.trim()?.takeUnless { it.isEmpty() }
    }
    return text
}

/**
 * Called by readAd for an InLine element. Creatives are read with take set to true, so linear
 * content needs at least one media file and a click-through. Of the collected values, only
 * impressions, errors and creatives reach the returned VastAd.
 */
suspend fun readWrapperAd(node: XmlPullParser): VastAd {
    var adSystem: Placeholder? = null
    var adTitle: String? = null
    var description: String? = null
    var adServingId: String? = null
    var advertiser: Advertiser? = null
    val impressions = ArrayList<Impression>()
    val errors = ArrayList<String>()
    val creatives = ArrayList<CreativeChild>()

    coroutineScope {
        val depth = node.depth
        // Any child reader that throws (for instance readText on an element with child tags)
        // aborts the whole ad, because exceptions are not caught here.
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "AdSystem" -> adSystem = readNonLinear(node)
                "AdTitle" -> adTitle = readText(node)
                "Description" -> description = readText(node)
                "AdServingId" -> adServingId = readText(node)
                "Advertiser" -> advertiser = readAdvertiser(node)
                "Impression" -> readImpression(node)?.let { impressions.add(it) }
                "Error" -> readText(node)?.let { errors.add(it) }
                "Creatives" -> creatives.addAll(readExtensionList(node, true))
            }
        }
    }

    // Never null: an InLine with no usable children still gives a VastAd with three empty lists.
    return VastAd(impressions, errors, creatives)
}

/**
 * Called by readAd for a Wrapper element. Creatives are read with take set to false, so linear
 * creatives are kept even without media files or a click-through.
 */
suspend fun readAdPod(node: XmlPullParser): Extension? {
    var followAdditionalWrappers: Boolean? = null
    var vastAdTagUri: String? = null
    var adSystem: Placeholder? = null
    val impressions = ArrayList<Impression>()
    val errors = ArrayList<String>()
    val creatives = ArrayList<CreativeChild>()

    coroutineScope {
        // Kotlin's toBoolean is true only for "true" in any letter case: "TRUE" gives true, "1" or
        // "yes" give false, and a missing attribute gives null.
        followAdditionalWrappers = attributeOrNull(node, "followAdditionalWrappers")?.toBoolean()
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "AdSystem" -> adSystem = readNonLinear(node)
                "VASTAdTagURI" -> vastAdTagUri = readText(node)
                "Impression" -> readImpression(node)?.let { impressions.add(it) }
                "Error" -> readText(node)?.let { errors.add(it) }
                "Creatives" -> creatives.addAll(readExtensionList(node, false))
            }
        }
    }

    val adTagUri = vastAdTagUri

    // The tag URI is the one required child: without VASTAdTagURI text the whole wrapper is
    // discarded, whatever else it held.
    return if (adTagUri != null) {
        Extension(adTagUri, followAdditionalWrappers, impressions, errors, creatives)
    } else null
}

/**
 * These two wrap non-blank element text in their model type; empty text gives null.
 */
suspend fun readText2(node: XmlPullParser): AdSystem? =
        readText(node)?.let { AdSystem(it) }

suspend fun readText3(node: XmlPullParser): AdTitle? =
        readText(node)?.let { AdTitle(it) }

/**
 * Used for AdSystem. The result holds none of the read values: an empty Placeholder comes back
 * when either the version attribute or the text is present, and null when both are absent.
 */
suspend fun readNonLinear(node: XmlPullParser): Placeholder? {
    var version: String? = null
    var name: String? = null
    coroutineScope {
        version = attributeOrNull(node, "version")
        name = readText(node)
    }
    return if (version == null && name == null) null else Placeholder()
}

/**
 * Same presence rule as readNonLinear, using the id attribute and the text.
 */
suspend fun readAdvertiser(node: XmlPullParser): Advertiser? {
    var id: String? = null
    var name: String? = null
    coroutineScope {
        id = attributeOrNull(node, "id")
        name = readText(node)
    }
    return if (id == null && name == null) null else Advertiser()
}

/**
 * Reads an IconClicks element. The IconClickThrough text is required, and the last one found wins.
 * IconClickTracking texts are collected in order but are lost when no click-through exists.
 */
suspend fun readUrlText(node: XmlPullParser): ClickTracking? {
    var clickThrough: String? = null
    val clickTrackings = ArrayList<String>()
    coroutineScope {
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "IconClickThrough" -> clickThrough = readText(node)
                "IconClickTracking" -> readText(node)?.let { clickTrackings.add(it) }
            }
        }
    }
    return clickThrough?.let { ClickTracking(it, clickTrackings) }
}

/**
 * Reads VideoClicks. The ClickThrough text goes through readIcon into a TrackingUrl, while
 * ClickTracking and CustomClick texts are collected in document order.
 */
suspend fun readAds(node: XmlPullParser, take: Boolean): AdPod? {
    var clickThrough: TrackingUrl? = null
    val clickTrackings = ArrayList<String>()
    val customClicks = ArrayList<String>()

    coroutineScope {
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "ClickThrough" -> clickThrough = readIcon(node)
                "ClickTracking" -> readText(node)?.let { clickTrackings.add(it) }
                "CustomClick" -> readText(node)?.let { customClicks.add(it) }
            }
        }
    }

    // With take true, a missing click-through rejects the element. With take false, an AdPod is
    // returned with a null click-through and possibly empty lists.
    return if (take && clickThrough == null) null else AdPod(clickThrough, clickTrackings, customClicks)
}

/**
 * Only the trimmed text becomes the Impression; an empty element gives null.
 */
suspend fun readImpression(node: XmlPullParser): Impression? {
    var id: String? = null
    var url: String? = null
    coroutineScope {
        id = attributeOrNull(node, "id")
        url = readText(node)
    }
    return url?.let { Impression(it) }
}

/**
 * keyStore is the take flag from readExtensionList. It is passed to readAds, where it requires a
 * click-through, and checked at the end, where it requires media files. A VideoClicks child that
 * fails the click-through check only leaves videoClicks null; it does not reject the Linear.
 */
suspend fun readLinear(node: XmlPullParser, keyStore: Boolean): LinearData? {
    var skipOffset: Offset? = null
    var adParameters: AdParameters? = null
    var duration: Long? = null
    val mediaFiles = ArrayList<MediaFile>()
    val trackingEvents = ArrayList<Tracking>()
    var videoClicks: AdPod? = null
    val icons = ArrayList<Icon>()

    coroutineScope {
        // skipoffset goes through parseOffset: "00:00:05" gives MillisOffset(5000), "10%" gives
        // SecondsOffset(10), and anything else gives null.
        skipOffset = attributeOrNull(node, "skipoffset")?.let { parseOffset(it) }
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            // Duration text such as "00:00:30" becomes 30000 through parseTimeOfDay. Scalar
            // children that repeat keep the last value, while list children append.
            when (node.name) {
                "Duration" -> duration = readText(node)?.let { parseTimeOfDay(it) }
                "AdParameters" -> adParameters = readAdParameters(node)
                "MediaFiles" -> mediaFiles.addAll(readMediaFiles(node))
                "TrackingEvents" -> trackingEvents.addAll(readTrackingEvents(node))
                "VideoClicks" -> videoClicks = readAds(node, keyStore)
                "Icons" -> icons.addAll(readIcons(node))
            }
        }
    }

    // With keyStore true, at least one accepted media file is required. With false, a Linear
    // without media files is still returned.
    return if (!keyStore || mediaFiles.isNotEmpty()) {
        LinearData(skipOffset, duration, mediaFiles, trackingEvents, videoClicks, icons)
    } else null
}

/**
 * Reads one MediaFile. The URL text, the type attribute and the delivery attribute are all
 * required; a missing one drops the file.
 */
suspend fun readMediaFile(node: XmlPullParser): MediaFile? {
    var id: String? = null
    var progressive: Boolean? = null
    var type: String? = null
    var width: Int? = null
    var height: Int? = null
    var codec: String? = null
    var bitrate: Int? = null
    var minBitrate: Int? = null
    var maxBitrate: Int? = null
    var scalable: Boolean? = null
    var apiFramework: String? = null
    var url: String? = null

    coroutineScope {
        id = attributeOrNull(node, "id")
        // delivery="progressive" gives true. Any other non-blank value, such as "streaming", gives
        // false, which keeps the file. A missing delivery gives null, which rejects it.
        progressive = attributeOrNull(node, "delivery")?.let { it == "progressive" }
        type = attributeOrNull(node, "type")
        // Non-integer sizes and bitrates such as "1280.0" become null without rejecting the file.
        width = attributeOrNull(node, "width")?.toIntOrNull()
        height = attributeOrNull(node, "height")?.toIntOrNull()
        codec = attributeOrNull(node, "codec")
        bitrate = attributeOrNull(node, "bitrate")?.toIntOrNull()
        minBitrate = attributeOrNull(node, "minBitrate")?.toIntOrNull()
        maxBitrate = attributeOrNull(node, "maxBitrate")?.toIntOrNull()
        scalable = attributeOrNull(node, "scalable")?.toBoolean()
        apiFramework = attributeOrNull(node, "apiFramework")
        url = readText(node)
    }

    val mediaUrl = url
    val mediaType = type
    val isProgressive = progressive

    return if (mediaUrl != null && mediaType != null && isProgressive != null) {
        MediaFile(mediaUrl, isProgressive, mediaType, width, height, bitrate, minBitrate, maxBitrate, apiFramework)
    } else null
}

/**
 * Used for ClickThrough. Only the trimmed text becomes the TrackingUrl, and empty text gives null.
 */
suspend fun readIcon(node: XmlPullParser): TrackingUrl? {
    var id: String? = null
    var url: String? = null

    coroutineScope {
        id = attributeOrNull(node, "id")
        url = readText(node)
    }

    return url?.let { TrackingUrl(it) }
}

/**
 * Collects JavaScriptResource texts in order plus the last VerificationParameters text.
 */
suspend fun readCreativeExtensions(node: XmlPullParser): TrackingGroup? {
    val resources = ArrayList<String>()
    var vendor: String? = null
    var parameters: String? = null

    coroutineScope {
        vendor = attributeOrNull(node, "vendor")
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "JavaScriptResource" -> readText(node)?.let { resources.add(it) }
                "VerificationParameters" -> parameters = readText(node)
            }
        }
    }

    // Null only when both are absent; parameters alone or one resource alone is enough.
    return if (resources.isEmpty() && parameters == null) null else TrackingGroup(resources, parameters)
}

/**
 * Reads one Companion element. Only StaticResource children with a recognised creativeType count
 * as resources, and at least one is required.
 */
suspend fun readCompanionAds(node: XmlPullParser): CompanionAd? {
    var id: String? = null
    var width: Int? = null
    var height: Int? = null
    var adSlotId: String? = null
    var apiFramework: String? = null
    var adParameters: AdParameters? = null
    val trackingEvents = ArrayList<Tracking>()
    var clickThroughUrl: String? = null
    val resources = ArrayList<StaticResource>()
    val clickTrackings = ArrayList<String>()

    coroutineScope {
        id = attributeOrNull(node, "id")
        width = attributeOrNull(node, "width")?.toIntOrNull()
        height = attributeOrNull(node, "height")?.toIntOrNull()
        adSlotId = attributeOrNull(node, "adSlotId")
        apiFramework = attributeOrNull(node, "apiFramework")
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "StaticResource" -> readTrackingUrl(node)?.let { resources.add(it) }
                "AdParameters" -> adParameters = readAdParameters(node)
                "TrackingEvents" -> trackingEvents.addAll(readTrackingEvents(node))
                "CompanionClickThrough" -> clickThroughUrl = readText(node)
                "CompanionClickTracking" -> readText(node)?.let { clickTrackings.add(it) }
            }
        }
    }

    // CompanionClickTracking URLs are kept only when a CompanionClickThrough text exists;
    // otherwise they are dropped.
    val clickThrough = clickThroughUrl?.let { com.selrabex.fotoaikeyboard.util3.HISPj7KHQ7(it, clickTrackings) }

    // The id and apiFramework attributes and the AdParameters child are read but not carried into
    // the result.
    return if (resources.isEmpty()) null else CompanionAd(width, height, adSlotId, clickThrough, trackingEvents, resources)
}

/**
 * Reads an Icon element despite its name. Attributes are read before the child loop because the
 * loop moves the cursor past the start tag. A StaticResource child is required, and the last one
 * wins, so a trailing resource with an unrecognised type resets it to null.
 */
suspend fun readSkipOffset2(node: XmlPullParser): Icon? {
    var program: String? = null
    var width: Int? = null
    var height: Int? = null
    var apiFramework: String? = null
    var offset: Offset? = null
    var duration: Long? = null
    var resource: Resource? = null
    var iconClicks: ClickTracking? = null
    val viewTrackings = ArrayList<String>()

    coroutineScope {
        program = attributeOrNull(node, "program")
        width = attributeOrNull(node, "width")?.toIntOrNull()
        height = attributeOrNull(node, "height")?.toIntOrNull()
        apiFramework = attributeOrNull(node, "apiFramework")
        // offset follows parseOffset and duration follows parseTimeOfDay: duration="00:00:03"
        // gives 3000, and offset="50%" gives SecondsOffset(50).
        offset = attributeOrNull(node, "offset")?.let { parseOffset(it) }
        duration = attributeOrNull(node, "duration")?.let { parseTimeOfDay(it) }
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "StaticResource" -> resource = readTrackingUrl(node)
                "IconClicks" -> iconClicks = readUrlText(node)
                "IconViewTracking" -> readText(node)?.let { viewTrackings.add(it) }
            }
        }
    }

    return resource?.let { Icon(width, height, apiFramework, offset, duration, iconClicks, viewTrackings, it) }
}

/**
 * Reads one Tracking element from its event and offset attributes and its URL text.
 */
suspend fun readTracking(node: XmlPullParser): Tracking? {
    var event: TrackingEvent? = null
    var offset: Offset? = null
    var url: String? = null

    coroutineScope {
        val eventName = attributeOrNull(node, "event")
        // Matching ignores case, so event="PROGRESS" still maps to TrackingEvent.Progress. An
        // unknown or missing event gives null, which rejects the tracking.
        event = TrackingEvent.values().firstOrNull { it.name.equals(eventName, ignoreCase = true) }
        // offset="00:00:10" gives MillisOffset(10000). For events other than Progress the offset
        // is optional and may stay null.
        offset = attributeOrNull(node, "offset")?.let { parseOffset(it) }
        url = readText(node)
    }

    val trackingEvent = event
    val trackingUrl = url
    val trackingOffset = offset
    // A progress event is only usable together with its offset.
    return if (trackingEvent != null && trackingUrl != null && (trackingEvent != TrackingEvent.Progress || trackingOffset != null)) {
        Tracking(trackingEvent, trackingUrl, trackingOffset)
    } else null
}

/**
 * Reads an Ad element. InLine content comes from readWrapperAd and is never null; Wrapper content
 * comes from readAdPod and needs a tag URI. A later child overwrites an earlier one, so a Wrapper
 * without a tag URI after an InLine leaves content null and the ad is dropped.
 */
suspend fun readAd(node: XmlPullParser): Ad? {
    var id: String? = null
    var sequence: Int? = null
    var content: AdContent? = null

    coroutineScope {
        id = attributeOrNull(node, "id")
        sequence = attributeOrNull(node, "sequence")?.toIntOrNull()
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "InLine" -> content = readWrapperAd(node)
                "Wrapper" -> content = readAdPod(node)
            }
        }
    }

    // The id attribute is read but only sequence and content reach the Ad.
    return content?.let { Ad(sequence, it) }
}

/**
 * Each list reader in this section keeps the non-null results of its child reader in document
 * order and returns an empty list when no child qualifies. Here a Progress tracking without an
 * offset is one that drops out.
 */
suspend fun readTrackingEvents(node: XmlPullParser): ArrayList<Tracking> {
    val trackingEvents = ArrayList<Tracking>()

    coroutineScope {
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "Tracking" -> readTracking(node)?.let { trackingEvents.add(it) }
            }
        }
    }

    return trackingEvents
}

/**
 * Media files that lack a URL, type or delivery are skipped, and this list decides whether
 * readLinear accepts a Linear when take is true.
 */
suspend fun readMediaFiles(node: XmlPullParser): ArrayList<MediaFile> {
    val mediaFiles = ArrayList<MediaFile>()

    coroutineScope {
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "MediaFile" -> readMediaFile(node)?.let { mediaFiles.add(it) }
            }
        }
    }

    return mediaFiles
}

/**
 * Icon children go to readSkipOffset2; icons without a usable StaticResource are left out.
 */
suspend fun readIcons(node: XmlPullParser): ArrayList<Icon> {
    val icons = ArrayList<Icon>()

    coroutineScope {
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "Icon" -> readSkipOffset2(node)?.let { icons.add(it) }
            }
        }
    }

    return icons
}

/**
 * Companion children go to readCompanionAds; companions without an accepted StaticResource are
 * left out.
 */
suspend fun readCompanions(node: XmlPullParser): ArrayList<CompanionAd> {
    val companions = ArrayList<CompanionAd>()

    coroutineScope {
        val depth = node.depth
        while (node.next() != XmlPullParser.END_DOCUMENT && !(isEndTag(node) && node.depth == depth)) {
            if (!isStartTag(node) || node.depth != depth + 1) continue
            when (node.name) {
                "Companion" -> readCompanionAds(node)?.let { companions.add(it) }
            }
        }
    }

    return companions
}
