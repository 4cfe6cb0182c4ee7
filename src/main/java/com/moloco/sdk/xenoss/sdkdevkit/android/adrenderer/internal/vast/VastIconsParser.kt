/*
 * Collects the Icon children of the current element into the caller's list, using the same
 * depth-bounded walk as the single-icon parser. Each Icon start tag one level below the starting
 * depth is passed to OooOOO0, and non-null results are appended in document order. Other children
 * and deeper events are skipped.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooO0oo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal suspend fun CoroutineScope.parseVastIcons(parser: XmlPullParser, icons: MutableList<OooO0oo>) {
    ensureActive()
    if (OooO0O0(parser)) {
        parser.nextTag()
    }
    if (parser.eventType == XmlPullParser.END_DOCUMENT) {
        return
    }
    if (!OooO0o0(parser)) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    val depth = parser.depth
    // Walk the events until the parser leaves the current tag.
    while (parser.depth >= depth) {
        when (parser.depth - depth) {
            0 -> {
                if (!OooO0o0(parser)) {
                    if (OooO0oO(parser) && !parser.text.isNullOrBlank()) {
                        parser.text.trim()
                    } else if (SJowARcXwM(parser)) {
                        // Returns before next(), leaving the parser on this event for the caller.
                        return
                    }
                }
            }

            1 -> {
                if (OooO0o0(parser) && parser.name == "Icon") {
                    // A null result adds nothing, so the list holds only the icons that were
                    // actually produced.
                    OooOOO0(parser)?.let {
                        icons.add(it)
                    }
                }
            }
        }
        parser.next()
    }
}
