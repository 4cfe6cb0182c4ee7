/*
 * Wraps one ad model for a list slot; being transient, the ad field is skipped when serialized.
 */
package com.selrabex.common.utilities.base.ads.helper

import androidx.annotation.Keep

import com.selrabex.common.utilities.ads.model.AdDataModel

@Keep
data class AdInListDataModel(
    @Transient
    var adDataModel: AdDataModel = AdDataModel()
)
