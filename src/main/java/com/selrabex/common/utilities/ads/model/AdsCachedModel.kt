/*
 * Bundles a list of AdDataModel entries with a size count and a keyFrom string.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep

@Keep
data class AdsCachedModel(
    var adListSize: Int = 0,
    var keyFrom: String,
    var cachedAdList: ArrayList<AdDataModel> = ArrayList()
)
