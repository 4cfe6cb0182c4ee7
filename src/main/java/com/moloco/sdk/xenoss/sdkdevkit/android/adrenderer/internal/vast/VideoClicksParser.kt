/*
 * Collects the click data of a VAST VideoClicks element from a pull parser as TrackingUrl values.
 * The caller positions the parser at document start or on the element's start tag and calls parse
 * once. ClickThrough sets clickThrough, while each non-null ClickTracking and CustomClick result
 * is appended to its own caller-supplied list, filled in place.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingUrl
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class VideoClicksParser(
    private val parser: XmlPullParser,
    private val clickTrackings: ArrayList<TrackingUrl>,
    private val customClicks: ArrayList<TrackingUrl>,
) {
    /**
     * Null until a ClickThrough child is read; a later ClickThrough overwrites an earlier one.
     */
    var clickThrough: TrackingUrl? = null

    suspend fun parse() {
        coroutineScope {
            ensureActive()
            if (parser.isStartDocument()) {
                parser.nextTag()
            }
            // Reaching END_DOCUMENT returns here, leaving clickThrough and both lists unchanged.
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
                if (relativeDepth == 0) {
                    if (!parser.isStartTag()) {
                        if (parser.isText() && !parser.text.isNullOrBlank()) {
                            // Text of the current tag itself is read but not used.
                            parser.text.trim()
                        } else if (parser.isEndTag()) {
                            // Returning on the closing tag of the starting element leaves the
                            // parser positioned on that END_TAG for the caller.
                            return@coroutineScope
                        }
                    }
                } else if (relativeDepth == 1 && parser.isStartTag()) {
                    // Unrecognised child names are ignored; start tags nested deeper than one
                    // level never reach this match.
                    when (parser.getName()) {
                        "ClickThrough" -> clickThrough = parser.readTracking()
                        "ClickTracking" -> parser.readTracking()?.also {
                            clickTrackings.add(it)
                        }

                        "CustomClick" -> parser.readTracking()?.also {
                            customClicks.add(it)
                        }
                    }
                }
                parser.next()
            }
        }
    }
}
