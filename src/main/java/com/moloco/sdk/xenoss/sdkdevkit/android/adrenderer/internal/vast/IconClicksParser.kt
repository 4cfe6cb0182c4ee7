/*
 * Collects the click data of a VAST icon element from a pull parser. The caller positions the
 * parser at document start or on the element's start tag and calls parse once. The
 * IconClickThrough child's text lands in iconClickThrough, and each non-null IconClickTracking
 * text is appended to the list the caller passes in, which is filled in place rather than
 * returned.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class IconClicksParser(
    private val parser: XmlPullParser,
    private val iconClickTrackings: ArrayList<String>,
) {
    /**
     * Stays null until an IconClickThrough child is read; if there are several such children, the
     * last value read is kept.
     */
    var iconClickThrough: String? = null

    suspend fun parse() {
        coroutineScope {
            ensureActive()
            if (parser.isStartDocument()) {
                parser.nextTag()
            }
            if (parser.eventType == XmlPullParser.END_DOCUMENT) {
                return@coroutineScope
            }
            if (!parser.isStartTag()) {
                throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
            }
            // Walks the events inside the current tag, handling only its direct children.
            val depth = parser.depth
            while (parser.depth >= depth) {
                val relativeDepth = parser.depth - depth
                // For a start tag at depth 3, its direct children are at depth 4, giving
                // relativeDepth 1. Its closing tag is back at relativeDepth 0.
                if (relativeDepth == 0) {
                    if (!parser.isStartTag()) {
                        if (parser.isText() && !parser.text.isNullOrBlank()) {
                            // Text of the current tag itself is read but not used.
                            parser.text.trim()
                        } else if (parser.isEndTag()) {
                            return@coroutineScope
                        }
                    }
                } else if (relativeDepth == 1 && parser.isStartTag()) {
                    when (parser.getName()) {
                        "IconClickThrough" -> iconClickThrough = parser.readText()
                        "IconClickTracking" -> parser.readText()?.also {
                            iconClickTrackings.add(it)
                        }
                    }
                }
                parser.next()
            }
        }
    }
}
