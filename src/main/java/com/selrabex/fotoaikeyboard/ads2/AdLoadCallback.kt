package com.selrabex.fotoaikeyboard.ads2

import android.app.Activity
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.base.ads.helper.AdInListDataModel

/**
 * Set as the callback of a native ad handed to a list slot: once that ad is opened, a fresh ad is
 * loaded for the same slot with the same result callbacks.
 */
class AdLoadCallback(
    private val context: Activity,
    private val actName: String,
    private val isShowLogEnabled: Boolean,
    private val items: AdInListDataModel,
    private val slotNo: Int,
    private val adFrom: String,
    private val types: (Any?, Any?) -> Unit,
    private val code: (Any?, Any?) -> Unit
) : (AdDataModel?, String?) -> Unit {

    override fun invoke(model: AdDataModel?, keyFrom: String?) {
        AdManager.loadNativeAdInList(context, actName, isShowLogEnabled, items, slotNo, adFrom, types, code)
    }
}
