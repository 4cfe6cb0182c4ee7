/*
 * Holds one instrument report's fields; each starts null and is set after construction.
 */
package com.selrabex.fotoaikeyboard.instrument

import org.json.JSONArray

class InstrumentData {
    var fileName: String? = null
    var type: InstrumentType? = null
    var timestamp: Long? = null
    var appVersion: String? = null
    var cause: String? = null
    var stackTrace: String? = null
    var featureNames: JSONArray? = null
}
