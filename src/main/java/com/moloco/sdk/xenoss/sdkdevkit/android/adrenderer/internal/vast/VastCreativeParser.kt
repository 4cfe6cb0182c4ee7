/*
 * Reads one XML element from its start tag to its matching end tag and stores the results in
 * holders owned by the caller. The element's id, sequence, adID and apiFramework attributes go
 * into their holders, and the first usable Linear or CompanionAds child goes into linearHolder.
 * Each event's depth, measured from the entered tag, picks the branch: 0 is the tag itself, 1 is a
 * direct child, and deeper events are passed over by next().
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdChildBase
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CompanionAdsChild
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.LinearAdsChild
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Parses the &lt;Creative&gt; content and populates the provided holders.
 *
 * This loop will exhaust all content until the closing &lt;Creative&gt; tag.
 *
 * @param allowUnknown passed on to the &lt;Linear&gt; parser.
 */
internal suspend fun XmlPullParser.parseAdPodSection(
    allowUnknown: Boolean,
    idHolder: Ref.ObjectRef<String?>,
    sequenceHolder: Ref.ObjectRef<Int?>,
    adIdHolder: Ref.ObjectRef<String?>,
    apiFrameworkHolder: Ref.ObjectRef<String?>,
    linearHolder: Ref.ObjectRef<AdChildBase?>,
) {
    // Cancellation is checked only here, before parsing; the loop does not check it again.
    coroutineContext.ensureActive()
    if (nextIfStartDocument()) nextTag()
    if (eventType == XmlPullParser.END_DOCUMENT) return
    if (!isStartTag) throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    // If the entered tag is at depth 3, a Linear child is at depth 4 (branch 1), and the Linear's
    // own children at depth 5 match no branch.
    val rangeDepth = depth
    while (depth >= rangeDepth) {
        when (depth - rangeDepth) {
            0 -> if (isStartTag) {
                idHolder.element = attributeOrNull("id")
                val seq = attributeOrNull("sequence")
                // An unparsable sequence falls back to 999.
                sequenceHolder.element = if (seq != null) seq.toIntOrNull() ?: 999 else null
                adIdHolder.element = attributeOrNull("adID")
                apiFrameworkHolder.element = attributeOrNull("apiFramework")
            } else if (isText && !text.isNullOrBlank()) {
                text.trim().toString()
            } else if (isEndTag) {
                // Returns with the parser still on the entered tag's END_TAG.
                return
            }

            1 -> if (isStartTag && linearHolder.element == null) { // Only the first Linear or CompanionAds child is kept.
                // If Linear reads as null or CompanionAds is empty, the holder stays null, so a
                // later sibling can still fill it.
                linearHolder.element = when (name) {
                    "Linear" -> readLinear(allowUnknown)?.let { LinearAdsChild(it) }
                    "CompanionAds" -> readCompanionAds()
                        .takeIf { it.isNotEmpty() }
                        ?.let { CompanionAdsChild(it) }
                    else -> null
                }
            }
        }
        next()
    }
}
