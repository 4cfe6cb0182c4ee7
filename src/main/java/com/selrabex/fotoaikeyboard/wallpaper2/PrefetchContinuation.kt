package com.selrabex.fotoaikeyboard.wallpaper2

import com.selrabex.fotoaikeyboard.flow.CoroutineRunner
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils

suspend fun TextToImageFragment.prefetch() {
    val baseContext = RemoteConfigUtils.ensureContext(this@prefetch.activity)
    // Every page the repository flow emits is passed to loadStyles.
    CoroutineRunner.collectFlow(
        this@prefetch.viewModelHolder.getRepository(baseContext)
    ) { pagingData -> this@prefetch.loadStyles(pagingData) }
}
