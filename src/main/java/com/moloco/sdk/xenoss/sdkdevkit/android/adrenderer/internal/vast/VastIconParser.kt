/*
 * Reads one icon element from an XmlPullParser and reports what it finds through the caller's Ref
 * holders and tracking list, not through a return value. A depth-bounded walk begins on the
 * element's start tag. Events at that starting depth supply the attributes, start tags one level
 * deeper supply the resource, click and view-tracking data, and anything deeper is stepped over.
 * Holders that the XML never matches keep whatever values they had before the call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOOOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOo0o
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.OooOoO0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal suspend fun CoroutineScope.parseVastIcon(
    parser: XmlPullParser,
    programHolder: Ref.ObjectRef<String?>,
    widthHolder: Ref.ObjectRef<Int?>,
    heightHolder: Ref.ObjectRef<Int?>,
    apiFrameworkHolder: Ref.ObjectRef<String?>,
    offsetHolder: Ref.ObjectRef<OooOOOo?>,
    durationHolder: Ref.ObjectRef<Long?>,
    resourceHolder: Ref.ObjectRef<OooOoO?>,
    clicksHolder: Ref.ObjectRef<String?>,
    trackingUrls: MutableList<String>,
) {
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
    // This is the depth of the icon's own tag. For example, with the icon at depth 3, its children
    // at depth 4 take branch 1, while grandchildren at depth 5 match no branch and are only
    // advanced past.
    val depth = parser.depth
    // Walk the events until the parser leaves the current tag.
    while (parser.depth >= depth) {
        when (parser.depth - depth) {
            0 -> {
                if (OooO0o0(parser)) {
                    programHolder.element = cWbN6pumKk(parser, "program")
                    // toIntOrNull turns a non-numeric width or height into null instead of
                    // throwing.
                    widthHolder.element = cWbN6pumKk(parser, "width")?.toIntOrNull()
                    heightHolder.element = cWbN6pumKk(parser, "height")?.toIntOrNull()
                    apiFrameworkHolder.element = cWbN6pumKk(parser, "apiFramework")
                    offsetHolder.element = cWbN6pumKk(parser, "offset")?.let { OooO(it) }
                    durationHolder.element = cWbN6pumKk(parser, "duration")?.let { OooO0oo(it) }
                } else if (OooO0oO(parser) && !parser.text.isNullOrBlank()) {
                    parser.text.trim()
                } else if (SJowARcXwM(parser)) {
                    // Returning here skips the final next(), so the parser is left on this event
                    // for the caller.
                    return
                }
            }

            1 -> {
                if (OooO0o0(parser)) {
                    // Only the first child that yields a resource is kept. A null helper result
                    // leaves the holder empty, so a later sibling can still fill it.
                    if (resourceHolder.element == null) {
                        resourceHolder.element = when (parser.name) {
                            "IFrameResource" -> OooOO0O(parser)?.let {
                                OooOo(it)
                            }

                            "HTMLResource" -> OooOO0(parser)?.let {
                                OooOo0o(it)
                            }

                            "StaticResource" -> OooOo00(parser)?.let {
                                OooOoO0(it)
                            }

                            else -> null
                        }
                    }
                    // This is matched independently of the resource branch: a later IconClicks
                    // overwrites an earlier one, while every non-null IconViewTracking result is
                    // appended.
                    when (parser.name) {
                        "IconClicks" -> clicksHolder.element = OooOO0o(parser)
                        "IconViewTracking" -> {
                            HISPj7KHQ7(parser)?.let {
                                trackingUrls.add(it)
                            }
                        }
                    }
                }
            }
        }
        // next() is used rather than nextTag(), so text and end events also reach the branches
        // above.
        parser.next()
    }
}
