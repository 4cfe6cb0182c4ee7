/*
 * Reads one VAST `<Wrapper>` element from a pull parser positioned on or before its start tag,
 * tracking depth so that only the wrapper's direct children are dispatched to their own readers.
 * Impressions, error URLs and creatives are appended to lists the caller owns. The follow-wrappers
 * flag, the ad tag URI and the ad system are returned together as a triple. `parseVastResponse`
 * runs `readVastResponse` inside a coroutine scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Impression
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Reads the children of a `<Wrapper>` element: creatives, ad system, ad tag URI, errors and
 * impressions are collected; the wrapper's own attribute is read from its start tag.
 */
internal suspend fun readWrapper(
    parser: XmlPullParser,
    impressions: ArrayList<Impression>,
    errors: ArrayList<String>,
    creatives: ArrayList<Any>,
): Triple<Boolean?, String?, Any?> {
    var followAdditionalWrappers: Boolean? = null
    var vastAdTagUri: String? = null
    var adSystem: Any? = null

    // `ensureActive` lets a cancelled job stop before parsing starts. Each `return@coroutineScope`
    // leaves only this scope, so the triple is still built from whatever was read so far.
    coroutineScope {
        ensureActive()
        // When the parser sits at document start, it moves to the first tag. A document with no
        // elements then returns three nulls.
        if (isStartDocument(parser)) {
            parser.nextTag()
        }
        if (parser.eventType == XmlPullParser.END_DOCUMENT) {
            return@coroutineScope
        }
        if (!isStartTag(parser)) {
            throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
        }

        // The depth is taken at the wrapper's start tag. For example, with the wrapper at depth 2,
        // its children at depth 3 are read and deeper tags at depth 4 are passed over.
        val depth = parser.depth
        while (parser.depth >= depth) {
            val relativeDepth = parser.depth - depth
            if (relativeDepth == 0) {
                if (isStartTag(parser)) {
                    // `toBoolean` gives true only for "true", ignoring case. A missing attribute
                    // leaves the flag null.
                    followAdditionalWrappers = attributeValue(parser, "followAdditionalWrappers")?.toBoolean()
                } else if (isText(parser) && !parser.text.isNullOrBlank()) {
                    parser.text.trim()
                } else if (isEndTag(parser)) {
                    return@coroutineScope
                }
            } else if (relativeDepth == 1 && isStartTag(parser)) {
                // Only direct children of the wrapper are read here.
                when (parser.name) {
                    "Creatives" -> creatives.addAll(readCreatives(parser, false))
                    "AdSystem" -> adSystem = readAdSystem(parser)
                    "VASTAdTagURI" -> vastAdTagUri = readText(parser)
                    "Error" -> {
                        // `<Error>` elements without text add nothing to the error list.
                        val errorUrl = readText(parser)
                        if (errorUrl != null) {
                            errors.add(errorUrl)
                        }
                    }
                    "Impression" -> {
                        val impression = readImpression(parser)
                        if (impression != null) {
                            impressions.add(impression)
                        }
                    }
                }
            }

            // Each pass moves exactly one event forward. The wrapper's own end tag at relative
            // depth 0 ends the loop.
            parser.next()
        }
    }

    return Triple(followAdditionalWrappers, vastAdTagUri, adSystem)
}

internal suspend fun parseVastResponse(parser: XmlPullParser) = coroutineScope {
    readVastResponse(parser)
}
