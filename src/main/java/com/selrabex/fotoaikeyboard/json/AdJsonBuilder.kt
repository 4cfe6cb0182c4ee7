package com.selrabex.fotoaikeyboard.json

import org.json.JSONObject

object AdJsonBuilder {
    /** Puts key and value into params, then returns params as the event's JSON. */
    fun build(params: MutableMap<String, String>, key: String, value: String, source: Map<String, String>): JSONObject {
        params[key] = value
        return JSONObject(source)
    }

    fun buildEventJson(params: MutableMap<String, String>, key: String, value: String, source: Map<String, String>): JSONObject =
        build(params, key, value, source)

    fun buildJson(params: MutableMap<String, String>, key: String, value: String, source: Map<String, String>): JSONObject =
        build(params, key, value, source)
}
