// Stand-in for the Five ad SDK's card-extension parser (util.AppUtils' campaign parse calls it): the SDK is not
// rebuilt, so no card has an extension.
package com.selrabex.fotoaikeyboard.extension

import org.json.JSONObject

object ExtensionParser {
    @Suppress("UNUSED_PARAMETER")
    fun parse(json: JSONObject): Any? = null
}
