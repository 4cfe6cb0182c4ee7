/*
 * Mutable pair of a country name and code, kept intact under code shrinking by @Keep.
 */
package com.selrabex.emojikeyboard.utils

import androidx.annotation.Keep

@Keep
data class DataItemCountryCode(
    var name: String,
    var code: String
)
