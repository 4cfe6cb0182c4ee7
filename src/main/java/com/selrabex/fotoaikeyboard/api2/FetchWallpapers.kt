package com.selrabex.fotoaikeyboard.api2

import com.selrabex.fotoaikeyboard.util4.AppUtils

suspend fun FetchWallpapers(pageNumber: Int, query: String, viewModel: ImageViewModel) {
    // Only failures of the request itself are reported as errors; posting the result is outside the catch
    val wallpaperResponse = try {
        // The exact string "All" selects the unfiltered listing; any other query, even an empty
        // one, is sent as a search.
        if (query == "All") {
            AppUtils.fetchAllWallpapers(viewModel.repository, pageNumber)
        } else {
            AppUtils.fetchWallpapersByQuery(viewModel.repository, pageNumber, query)
        }
    } catch (e: Throwable) {
        viewModel.errors.postValue(e)
        return
    }

    viewModel.images.postValue(wallpaperResponse)
}
