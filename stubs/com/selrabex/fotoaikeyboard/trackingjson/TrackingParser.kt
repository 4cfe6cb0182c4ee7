// Stand-in for the Five ad SDK's beacon parser (util.AppUtils' campaign parse calls it; the SDK is not rebuilt, so a
// beacon has no URLs and no condition), merged with Compose's semantics modifier, which the watermark overlay calls.
package com.selrabex.fotoaikeyboard.trackingjson

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.selrabex.fotoaikeyboard.functions.PropertyBlock
import com.selrabex.fotoaikeyboard.model2.ItemGroup
import com.selrabex.fotoaikeyboard.model2.LocationStamp
import org.json.JSONObject

object TrackingParser {
    @Suppress("UNUSED_PARAMETER")
    fun parseCondition(json: JSONObject): LocationStamp? = null

    @Suppress("UNUSED_PARAMETER")
    fun parseBeacon(json: JSONObject): ItemGroup<String> = ItemGroup(0, null, emptyList())

    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: PropertyBlock): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
