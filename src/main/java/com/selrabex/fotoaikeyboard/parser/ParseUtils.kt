package com.selrabex.fotoaikeyboard.parser

import com.google.common.base.Strings
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey
import org.json.JSONObject

/** Helpers of the ad response parser. */
object ParseUtils {
    /** A creative file of the response: "u" its URL, "c" its checksum, "w" and "h" its size in pixels when given. */
    @JvmStatic
    fun parseCreativeKey(json: JSONObject): CreativeKey = CreativeKey(
        json.getString("u"),
        if (json.has("c")) json.getString("c") else null,
        json.optInt("w", 0),
        json.optInt("h", 0),
        false
    )

    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
