/*
 * Holds event metadata in a mutable data class. @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.selrabex.common.utilities.base.utils.extentions

import androidx.annotation.Keep

@Keep
data class EventDispatcher(
    var fromString: String = "Unknown",
    var from: Class<*>? = null,
    var to: Class<*>? = null,
    var type: String? = "Unknown",
    var message: String? = "",
    var data: Any? = null
)
