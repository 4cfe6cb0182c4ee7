package com.selrabex.fotoaikeyboard.flow2

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a paged adapter restore its scroll state once its first refresh has loaded.
 */
class StyleLoadStateListener(private val adapter: RecyclerView.Adapter<*>) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadStates: CombinedLoadStates) {
        if (loadStates.source.refresh is LoadState.NotLoading &&
            adapter.stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        ) {
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
        }
    }
}
