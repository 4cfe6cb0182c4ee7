package com.selrabex.fotoaikeyboard.wallpaper2

import android.view.View
import com.selrabex.common.utilities.base.di.apiModels.Style
import androidx.paging.PagingData

// Hands the page to the adapter; once it has items, hides the empty layout and selects the first style.
suspend fun TextToImageFragment.loadStyles(pagingData: PagingData<Style>) {
    val activity = this
    val adapter = activity.styleAdapter ?: return
    adapter.collectData(pagingData)
    // An empty page leaves the empty layout and the current selection unchanged.
    if (adapter.itemCount > 0) {
        activity.binding.emptyLayout.visibility = View.GONE
        // Reads styleAdapter again, so selectedStyle becomes null if it was cleared meanwhile.
        val staggeredList = (activity.styleAdapter?.getItemsSnapshot()?.items as ArrayList<*>?)
            ?.let { it.first() as Style? }
        activity.selectedStyle = staggeredList
    }
}
