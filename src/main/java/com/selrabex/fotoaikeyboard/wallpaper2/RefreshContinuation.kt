/*
 * Reloads TransformImageFragment's styles: refresh collects the view model's style paging flow
 * from getRepository via CoroutineRunner and hands each page to refreshStyles.
 */
package com.selrabex.fotoaikeyboard.wallpaper2

import com.selrabex.fotoaikeyboard.flow.CoroutineRunner
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils

suspend fun TransformImageFragment.refresh() {
    val baseContext = RemoteConfigUtils.ensureContext(this@refresh.activity)
    CoroutineRunner.collectFlow(
        this@refresh.viewModel.getRepository(baseContext)
    ) { pagingData -> this@refresh.refreshStyles(pagingData) }
}
