// Stand-in for the Five ad SDK's layout parser (util.AppUtils' campaign parse calls it): the SDK is not rebuilt, so a
// layout comes out empty.
package com.selrabex.fotoaikeyboard.layoutjson

import com.selrabex.fotoaikeyboard.adlayout.AdLayout
import org.json.JSONObject

object LayoutParser {
    @Suppress("UNUSED_PARAMETER")
    fun parse(json: JSONObject): AdLayout = AdLayout()
}
