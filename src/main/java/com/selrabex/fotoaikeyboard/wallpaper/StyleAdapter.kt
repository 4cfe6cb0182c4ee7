/*
 * Shows a paged list of Style entries as selectable tiles, each with a name, a preview image, a
 * lock marker and a selection highlight. Pages reach the adapter through the AsyncPagingDataDiffer
 * in pager, which diffs new data on the Default dispatcher and posts updates on the main one. The
 * item count and each bound item are read from pager. Binding overlays the per-name premium values
 * in premiumOverrides onto a copy of each style. onCreateViewHolder must run before any bind,
 * because it fills the lateinit context that binding reads through the holder's adapter.
 */
package com.selrabex.fotoaikeyboard.wallpaper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.appevents.OyIbF7L6XB
import com.google.android.material.textview.MaterialTextView
import com.selrabex.common.utilities.base.di.apiModels.Style
import com.selrabex.fotoaikeyboard.binding.ItemDiyComponentsBinding as ItemStyleBinding
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as DispatcherPool
import com.selrabex.fotoaikeyboard.flow2.DataChangeObserver
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates as LoadStatus
import androidx.paging.PagingData
import com.selrabex.fotoaikeyboard.flow2.StyleLoadStateListener
import com.selrabex.fotoaikeyboard.interaction.ItemClickListener
import com.selrabex.fotoaikeyboard.listupdate.AdapterUpdateCallback as AdapterCallback
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as DispatcherHolder
import androidx.paging.ItemSnapshotList as ItemsSnapshot
import com.selrabex.fotoaikeyboard.views.ViewFinder
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class StyleAdapter(@JvmField val callback: (Style) -> Unit) :
    RecyclerView.Adapter<TabViewHolder>() {

    /**
     * Index of the highlighted row, compared with the bound position in onBindViewHolder and used
     * by setPremiumOverride to choose the row to refresh.
     */
    @JvmField
    var selectedPosition = 0
    /**
     * Set from the parent in onCreateViewHolder, so reading it before the first holder is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    companion object {
        @JvmField
        val DIFF_CALLBACK = DiffCallback(1)
    }

    /**
     * The fourth argument is the worker dispatcher that runs diffing, and the third is the main
     * dispatcher that applies the results.
     */
    val pager: AsyncPagingDataDiffer<Style> = AsyncPagingDataDiffer(
        DIFF_CALLBACK as androidx.recyclerview.widget.DiffUtil.ItemCallback<Style>,
        AdapterCallback(this, 14),
        DispatcherHolder.main,
        DispatcherPool.Default
    )

    init {
        // Calls super directly, bypassing the override below, so stateRestorationLocked stays
        // false after construction. With PREVENT, RecyclerView holds back restoring its saved
        // scroll state until the policy changes.
        super.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT)
        registerAdapterDataObserver(DataChangeObserver(this, 0))
        addLoadStateListener(StyleLoadStateListener(this))
    }

    suspend fun collectData(collector: PagingData<Style>) {
        // submitData suspends for as long as it presents the pages, so it runs beside the caller,
        // which goes on (and selects the first style) once the first pages are shown.
        val scope = CoroutineScope(currentCoroutineContext())
        // UNDISPATCHED starts collecting the update flow at once, before submitData is launched,
        // so an update emitted as soon as presenting begins is still caught.
        val shown = scope.async(start = CoroutineStart.UNDISPATCHED) { pager.onPagesUpdatedFlow.first() }
        // The scope carries the caller's Job, so this submitData coroutine is its child, and
        // cancelling the caller cancels presentation.
        scope.launch { pager.submitData(collector) }
        shown.await()
    }

    fun addLoadStateListener(listener: (LoadStatus) -> Unit) {
        pager.addLoadStateListener(listener)
    }

    // Track premium status per style name
    val premiumOverrides = mutableMapOf<String?, Boolean?>()

    fun setPremiumOverride(style: Style?) {
        // An existing override wins over the style's own flag. For example, name "Neon" with no
        // override and isPremium true stores true, while a null style stores false.
        val newPremium = premiumOverrides[style?.styleName] ?: style?.isPremium ?: false
        // A null name is written under the key "".
        premiumOverrides[style?.styleName ?: ""] = newPremium
        // Rebinds just the row at selectedPosition, not the row that holds the style passed in.
        notifyItemChanged(selectedPosition)
    }

    fun getItemsSnapshot(): ItemsSnapshot<Style> {
        return pager.snapshot()
    }

    override fun getItemCount(): Int {
        return pager.itemCount
    }

    override fun onBindViewHolder(
        holder: TabViewHolder,
        position: Int
    ) {
        // Returns null for a placeholder, in which case nothing below is bound.
        val item: Style? = pager.getItem(position)

        // The override is applied to a copy, leaving the style held by pager unchanged.
        val tabItem = item?.let {
            it.copy(
                isPremium = premiumOverrides[it.styleName] ?: it.isPremium
            )
        }
        tabItem?.let { styleItem ->
            with(holder.binding) {

                styleItem.styleName?.let { (imBack as MaterialTextView).text = styleItem.styleName }
                (imBack as MaterialTextView).isSelected = true
                val adapter = holder.tabAdapter
                styleItem.stylePreview?.let {
                    Glide.with(adapter.context)
                        .load(styleItem.stylePreview)
                        .into(tvHeaderTitle as AppCompatImageView)
                }

                // The lock is shown only for premium styles the user has no access to
                (tvButton as Group).visibility =
                    if (styleItem.isPremium == true) {
                        // A premium style shows the lock only when OyIbF7L6XB.OooOoo0 returns
                        // false for the context. An isPremium of false or null always hides it.
                        if (!OyIbF7L6XB.OooOoo0(adapter.context)) View.VISIBLE else View.GONE
                    } else {
                        View.GONE
                    }
                val selectedView: View = constraintSelected as ConstraintLayout
                if (adapter.selectedPosition == position) {
                    // The else branch clears the background, because a recycled holder may still
                    // carry the highlight from its previous row.
                    selectedView.setBackgroundResource(R.drawable.bg_ratio_selected_6dp)
                } else {
                    selectedView.background = null
                }

                (rootView as ConstraintLayout).setOnClickListener(
                    ItemClickListener(adapter, position, styleItem, 2)
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_style, parent, false)
        // Each required child is checked in turn; the first missing one is reported
        var missingId = R.id.bgLock
        // For example, if bgLock and bgTransparentLabel are found but grpPremiumLock is not,
        // missingId is left as grpPremiumLock, and its resource name goes into the exception.
        if (ViewFinder.findChild(R.id.bgLock, view) as AppCompatImageView? != null) {
            missingId = R.id.bgTransparentLabel
            if (ViewFinder.findChild(R.id.bgTransparentLabel, view) as AppCompatImageView? != null) {
                val layout = view as ConstraintLayout
                missingId = R.id.grpPremiumLock
                val group = ViewFinder.findChild(R.id.grpPremiumLock, view) as Group?
                if (group != null) {
                    missingId = R.id.icLock
                    if (ViewFinder.findChild(R.id.icLock, view) as AppCompatImageView? != null) {
                        missingId = R.id.ll_image
                        if (ViewFinder.findChild(R.id.ll_image, view) as ConstraintLayout? != null) {
                            missingId = R.id.mtv_text
                            val title = ViewFinder.findChild(R.id.mtv_text, view) as MaterialTextView?
                            if (title != null) {
                                missingId = R.id.riv_image
                                val preview = ViewFinder.findChild(R.id.riv_image, view) as AppCompatImageView?
                                if (preview != null) {
                                    val binding = ItemStyleBinding(layout, layout, title, group, preview, 13)
                                    // Overwritten with the parent's context on every holder
                                    // creation.
                                    context = parent.context
                                    return TabViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    var stateRestorationLocked = false
    override fun setHasStableIds(hasStableIds: Boolean) {
        // Always throws, whatever value is passed.
        throw UnsupportedOperationException("Stable ids are unsupported on PagingDataAdapter.")
    }

    override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
        // Records that a policy was set from outside, since the init block's own call does not
        // pass through here.
        stateRestorationLocked = true
        super.setStateRestorationPolicy(strategy)
    }
}
