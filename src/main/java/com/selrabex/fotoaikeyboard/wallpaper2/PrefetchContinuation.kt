/*
 * Loads style pages into TextToImageFragment. PrefetchContinuation wraps prefetch() as a launch
 * block. prefetch gets a context, builds the generator's style paging flow with getRepository and
 * collects it through CoroutineRunner, passing each PagingData to loadStyles.
 */
package com.selrabex.fotoaikeyboard.wallpaper2

import android.content.Context
import androidx.paging.PagingData
import com.selrabex.common.utilities.base.di.apiModels.Style
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator
import com.selrabex.fotoaikeyboard.flow.CoroutineRunner
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun TextToImageFragment.prefetch() {
    val baseContext = RemoteConfigUtils.ensureContext(this@prefetch.activity)
    // Each emitted page goes to loadStyles, which fills the adapter and sets the selected style.
    CoroutineRunner.collectFlow(
        this@prefetch.viewModelHolder.getRepository(baseContext)
    ) { pagingData -> this@prefetch.loadStyles(pagingData) }
}

// The styles' paging flow of the fragment's generator.
@Suppress("UNCHECKED_CAST")
fun Lazy<AiImageGenerator>.getRepository(context: Context) = value.createImageFlow(context) as Flow<PagingData<Style>>

// The launch block TextToImageFragment hands to CoroutineLauncher: it runs prefetch().
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PrefetchContinuation(fragment: TextToImageFragment, completion: Any?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { fragment.prefetch() }
    // Returned as an untyped Function2. The block does not use the scope; it only calls prefetch
    // on the given fragment.
    return block as Function2<*, *, *>
}
