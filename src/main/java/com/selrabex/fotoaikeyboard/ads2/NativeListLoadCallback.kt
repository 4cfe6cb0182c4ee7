package com.selrabex.fotoaikeyboard.ads2

import com.selrabex.common.utilities.ads.CommonAdModelListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel

/**
 * Result of a native ad loaded for a list slot: a loaded model goes to onLoaded with the slot
 * position and then showCallback runs; a failure goes to onFailed.
 */
class NativeListLoadCallback(
    private val onLoaded: (Any?, Any?) -> Unit,
    private val showCallback: Function0<*>,
    private val onFailed: (Any?, Any?) -> Unit
) : CommonAdModelListener {

    override fun onLoadData(model: AdDataModel?, position: Int): Unit? {
        if (model != null) onLoaded(AdInListDataModel(model), position)
        showCallback.invoke()
        return null
    }

    override fun onFailedData(model: AdDataModel?, position: Int): Unit? {
        onFailed(model?.let { AdInListDataModel(it) }, position)
        return null
    }
}
