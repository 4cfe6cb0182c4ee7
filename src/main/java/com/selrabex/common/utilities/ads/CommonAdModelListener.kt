/*
 * Reports, for a list position, whether its AdDataModel loaded or failed. The model may be null.
 */
package com.selrabex.common.utilities.ads

import com.selrabex.common.utilities.ads.model.AdDataModel

interface CommonAdModelListener {
    fun onLoadData(model: AdDataModel?, position: Int): Unit?

    fun onFailedData(model: AdDataModel?, position: Int): Unit?
}
