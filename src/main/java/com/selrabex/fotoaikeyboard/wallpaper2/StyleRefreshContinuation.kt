package com.selrabex.fotoaikeyboard.wallpaper2

import com.selrabex.common.utilities.base.di.apiModels.Style
import androidx.paging.PagingData
import com.selrabex.fotoaikeyboard.views.ViewUtils

// Hands the page to the adapter; once it has items, hides the shimmer and selects the first style.
suspend fun TransformImageFragment.refreshStyles(pagingData: PagingData<Style>) {
    val activity = this
    val adapter = activity.styleAdapter ?: return
    adapter.collectData(pagingData)
    // An empty page keeps the shimmer showing and leaves the current selection unchanged.
    if (adapter.itemCount > 0) {
        ViewUtils.hideShimmer(activity.binding.shimmerLayout)
        // Reads styleAdapter again, so selectedStyle becomes null if it was cleared meanwhile.
        val staggeredList = (activity.styleAdapter?.getItemsSnapshot()?.items as ArrayList<*>?)
            ?.let { it.first() as Style? }
        activity.selectedStyle = staggeredList
    }
}
