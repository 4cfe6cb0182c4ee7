/*
 * Reads one companion-ad element from an XmlPullParser and writes what it finds into the caller's
 * Ref holders and lists instead of returning a value. It walks parser events while tracking depth
 * relative to the element. At the element's own level it reads the id, width, height and
 * apiFramework attributes, and at its direct children it hands each known child tag to a reader
 * helper. Callers create the holders and lists before the call and read them afterwards; the lists
 * are appended to, never cleared.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.HtmlResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IframeResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.StaticResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Tracking
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.TrackingEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal suspend fun CoroutineScope.parseCompanionAd(
    parser: XmlPullParser,
    idHolder: Ref.ObjectRef<String?>,
    widthHolder: Ref.ObjectRef<Int?>,
    heightHolder: Ref.ObjectRef<Int?>,
    apiFrameworkHolder: Ref.ObjectRef<String?>,
    altTextHolder: Ref.ObjectRef<String?>,
    adParametersHolder: Ref.ObjectRef<AdParameters?>,
    trackingEvents: ArrayList<Tracking>,
    clickThroughHolder: Ref.ObjectRef<String?>,
    resources: ArrayList<CreativeResource>,
    clickTrackings: ArrayList<String>
) {
    // Throws CancellationException if the scope's job is already cancelled, so a cancelled load
    // never starts parsing.
    ensureActive()
    // At document start, nextTag moves to the first element and throws if non-whitespace text
    // comes first.
    if (parser.isStartDocument()) {
        parser.nextTag()
    }
    // An empty document returns with every holder and list left untouched.
    if (parser.eventType == XmlPullParser.END_DOCUMENT) {
        return
    }
    if (!parser.isStartTag) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    // Depth is measured relative to this value. For example, a companion at depth 4 has its
    // attributes read at 4, its children dispatched at 5, and anything at 6 or deeper ignored by
    // this loop.
    val currentDepth = parser.depth

    do {
        // 0: the element itself, 1: its direct children
        when (parser.depth - currentDepth) {
            0 -> {
                when {
                    parser.isStartTag -> {
                        idHolder.element = parser.attributeOrNull("id")
                        // A missing or non-numeric value such as "300px" becomes null instead of
                        // throwing.
                        widthHolder.element = parser.attributeOrNull("width")?.toIntOrNull()
                        heightHolder.element = parser.attributeOrNull("height")?.toIntOrNull()
                        apiFrameworkHolder.element = parser.attributeOrNull("apiFramework")
                    }
                    else -> {
                        val safeParsedString = (if (parser.isText) parser.text else null)?.takeIf { it.isNotBlank() }?.let { parser.text.trim() }
                        // Reaching the element's own end tag breaks out before next(), so the
                        // parser is left on that end tag.
                        if (safeParsedString == null && parser.isEndTag) {
                            break
                        }
                    }
                }
            }
            1 -> {
                if (parser.isStartTag) {
                    // Unknown child names are skipped. Only creativeView tracking entries are
                    // kept, and each CompanionClickTracking appends, while a repeated
                    // CompanionClickThrough, AltText or AdParameters overwrites so the last one
                    // wins.
                    when (parser.name) {
                        "StaticResource" -> parser.readTrackingUrl()?.let { resources.add(StaticResource(it)) }
                        "HTMLResource" -> parser.readSimpleText()?.let { resources.add(HtmlResource(it)) }
                        "IFrameResource" -> parser.readCdataText()?.let { resources.add(IframeResource(it)) }
                        "CompanionClickThrough" -> clickThroughHolder.element = parser.readText()
                        "CompanionClickTracking" -> parser.readText()?.let { clickTrackings.add(it) }
                        "AdParameters" -> adParametersHolder.element = parser.readAdParameters()
                        "AltText" -> altTextHolder.element = parser.readText()
                        "TrackingEvents" -> parser.readStringAttr().filter { it.event == TrackingEvent.CreativeView }.let { trackingEvents.addAll(it) }
                    }
                }
            }
        }
        // The while condition also stops the loop if the parser ever rises above the starting
        // element.
        parser.next()
    } while (parser.depth >= currentDepth)
}
