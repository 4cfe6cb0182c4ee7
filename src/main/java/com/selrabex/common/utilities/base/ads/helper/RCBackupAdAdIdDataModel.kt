/*
 * Pairs an ad id with a volume; keyFrom, declared in the body, is ignored by equals, hashCode and
 * copy.
 */
package com.selrabex.common.utilities.base.ads.helper

import androidx.annotation.Keep

@Keep
data class RCBackupAdAdIdDataModel(
    var adid: String,
    var volume: Int,
){
    var keyFrom: String = ""
}
