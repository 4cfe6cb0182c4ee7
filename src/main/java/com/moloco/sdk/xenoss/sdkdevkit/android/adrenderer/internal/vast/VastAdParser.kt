package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Impression
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Single-valued fields are overwritten, so a repeated tag keeps its last value. Impression, Error
 * and Creatives tags append to the caller's lists instead.
 */
internal suspend fun VastAdParser(
    parser: XmlPullParser,
    adSystem: Ref.ObjectRef<Any?>,
    adTitle: Ref.ObjectRef<Any?>,
    description: Ref.ObjectRef<Any?>,
    advertiser: Ref.ObjectRef<Any?>,
    pricing: Ref.ObjectRef<Any?>,
    impressions: ArrayList<Impression>,
    errors: ArrayList<String>,
    creatives :ArrayList<Any?>,
    scope: CoroutineScope,
) {
    // Throws CancellationException before any parsing if the scope is cancelled.
    scope.ensureActive()

    // First make sure we are at the start tag.
    if (isStartDocument(parser)) {
        parser.nextTag()
    }

    // Check if current event is END_DOCUMENT
    if (parser.eventType == XmlPullParser.END_DOCUMENT) {
        // For an empty document, all refs and lists are left unchanged.
        return
    }

    // Check if current event is 'START_TAG'
    if (!isStartTag(parser)) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }

    // Children are handled only one level below this element, and deeper events are stepped over.
    // The loop also stops if the parser rises above the starting depth.
    val iteratorDepth = parser.depth
    while (parser.depth >= iteratorDepth) {
        val relativeDepth = parser.depth - iteratorDepth

        // If relative depth is 1, we are at a direct child tag of the start tag.
        if (relativeDepth == 1 && isStartTag(parser)) {
            val tagName = parser.name
            when (tagName) {
                "AdSystem" -> adSystem.element = readAdSystem(parser)
                "AdTitle" -> adTitle.element = readText(parser)
                "Description" -> description.element = readText(parser)
                "Advertiser" -> advertiser.element = readText(parser)
                "Pricing" -> pricing.element = readText(parser)
                "Impression" -> readUrlText(parser)?.let { impressions.add(it) }
                "Error" -> readText(parser)?.let { errors.add(it) }
                "Creatives" -> creatives.addAll(readExtensionList(parser, true))

            }
        }
        // At the iterated tag's own level: its text content or its end tag.
        else if (relativeDepth == 0 && !isStartTag(parser)) {
            if (isText(parser) && parser.text != null && !parser.text.isBlank()) {
                parser.text.trim().toString()
            } else if (isEndTag(parser)) {
                // The loop exits with the parser positioned on this element's own end tag.
                break
            }
        }

        parser.next()
    }
}
