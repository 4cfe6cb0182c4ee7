/*
 * Reads one VAST Linear element from a pull parser positioned on its start tag, handing each known
 * direct child to its own reader and leaving the results in caller-supplied Ref holders and lists.
 * Depth is tracked relative to the Linear tag: depth 0 is the element itself, depth 1 start tags
 * pick a reader, and deeper events are passed over. It returns at the matching end tag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// Walks the children of the current Linear element and stores what it finds in the given holders and lists.
internal suspend fun XmlPullParser.parseLinear(
    scope: CoroutineScope,
    skipOffset: Ref.ObjectRef<Offset?>,
    adParameters: Ref.ObjectRef<List<List<AdParameter?>?>?>,
    duration: Ref.ObjectRef<TimeOfDay?>,
    mediaFiles: MutableList<MediaFile?>,
    trackingEvents: MutableList<kotlin.Pair<EventType?, String?>?>,
    videoClicks: Ref.ObjectRef<List<String?>>,
    acceptMimeTypes: Boolean,
    icons: MutableList<Icon?>
) {
    // Throws if the scope is cancelled; this check runs once on entry, not per event.
    scope.ensureActive()
    if (isStartDocument(this)) nextTag()
    if (eventType == XmlPullParser.END_DOCUMENT) return
    if (!isStartTag(this)) throw XmlPullParserException(
        "iterateCurrentTagEvents call is allowed only for START_TAG event"
    )
    // For example, a Linear at depth 3 puts Duration at offset 1 and anything inside Duration at
    // offset 2, which no branch handles.
    val startDepth = depth
    while (depth >= startDepth) {
        when(depth - startDepth) {
            0 -> {
                when {
                    isStartTag(this) -> {
                        // The skip offset is taken only from the Linear tag's own attribute, and a
                        // missing attribute stores null.
                        skipOffset.element = attributeValue("skipoffset")?.parseOffset()
                    }
                    isText(this) && !text.isNullOrBlank() -> {
                        text.trim()
                    }
                    isEndTag(this) -> {
                        return
                    }
                }
            }
            1 -> {
                when {
                    isStartTag(this) && name != null -> {
                        when(name!!) {
                            "VideoClicks" -> {
                                // Single-value children replace the holder, so a repeated
                                // VideoClicks, Duration or AdParameters keeps the last one read.
                                videoClicks.element = readVideoClicks(acceptMimeTypes)
                            }
                            "Duration" -> {
                                duration.element = readText()?.parseTimeOfDay()
                            }
                            "AdParameters" -> {
                                adParameters.element = readAdParameters()
                            }
                            "MediaFiles" -> {
                                // List children are appended, so repeated MediaFiles, Icons or
                                // TrackingEvents blocks accumulate.
                                mediaFiles.addAll(readMediaFiles())
                            }
                            "Icons" -> {
                                icons += readIcons()
                            }
                            "TrackingEvents" -> {
                                trackingEvents += readTrackingEvents()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        next()
    }
}
