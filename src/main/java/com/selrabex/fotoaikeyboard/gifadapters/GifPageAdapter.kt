/*
 * Binds one page per gif category into an outer RecyclerView, and each page holds its own
 * two-column staggered grid of that category's gifs. onCreateViewHolder inflates item_gif_page and
 * wraps its required views in a RecyclerFragmentBinding. The full bind then builds a fresh
 * GifAdapter, scroll listener and try-again action for the page, and chooses between the grid, the
 * "no data" text and the no-internet panel. Later changes arrive as Bundle payloads, which the
 * partial bind turns into inserted-range notifications or visibility updates without rebuilding
 * the grid. Both binds use updateLoadingVisibility to decide the "no data" text from the model's
 * isLoading flag.
 */
package com.selrabex.fotoaikeyboard.gifadapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.facebook.appevents.ResourceUtils
import com.selrabex.emoji.gif.model.GifMainModel
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback
import com.selrabex.fotoaikeyboard.action2.ActionHandler
import com.selrabex.fotoaikeyboard.views.ViewUtils.hide
import com.selrabex.fotoaikeyboard.views.ViewUtils.setClickListener
import com.selrabex.fotoaikeyboard.views.ViewUtils.show
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding
import com.selrabex.fotoaikeyboard.coroutine4.SearchCallback
import com.selrabex.fotoaikeyboard.views.ViewFinder
import com.selrabex.fotoaikeyboard.ui.AppUtils.isNetworkAvailable

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

import java.util.ArrayList

/**
 * Every entry of mListGifs is cast to GifMainModel when bound, so the list must hold only those;
 * textColor and columnCount are read through each holder while pages are bound.
 */
class GifPageAdapter(
    val context: LatinIME,
    val textColor: Int,
    val columnCount: Int,
    val mListGifs: ArrayList<Any>,
    val adapter: SearchCallback,
    val callback: SwitchCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val progressViewHolder = holder as ProgressViewHolder
        val model = mListGifs[position] as GifMainModel
        // isNotEmpty is true when this page's title equals the const_tag_recent string, which
        // marks the recent page whatever its list holds.
        val isNotEmpty = model.mTitlePage == ResourceUtils.getString(
            R.string.const_tag_recent,
            progressViewHolder.adapter.context
        )
        val binding = progressViewHolder.binding
        // An empty recent page, or an empty page that still has a next page token, hides the grid
        // and leaves the "no data" text to the loading state; non-empty pages and empty pages with
        // an empty token show the grid.
        if (isNotEmpty && model.mListGifs.isEmpty()) {
            updateLoadingVisibility(model, binding)
            hide(binding.rvGif as RecyclerView)

        } else if (model.mNextPageToken.isNotEmpty() && model.mListGifs.isEmpty()) {
            updateLoadingVisibility(model, binding)
            hide(binding.rvGif as RecyclerView)
        } else {
            hide(binding.tvNoDataFound as AppCompatTextView)
            show(binding.rvGif as RecyclerView)
        }

        (binding.tvNoInternet as AppCompatTextView).setTextColor(progressViewHolder.adapter.textColor)
        // A new layout manager and GifAdapter are made on every bind, so a recycled holder never
        // keeps the grid of the category it showed before; the span count here is fixed at two.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        val rvGif = binding.rvGif as RecyclerView
        rvGif.layoutManager = layoutManager
        // From here mListGifs names this page's own gif list, shadowing the outer list of pages.
        val mListGifs = model.mListGifs

        val adapter = LambdaDispatcher(
            progressViewHolder.adapter,
            26
        )
        val gifAdapter = GifAdapter(
            progressViewHolder.adapter.context,
            progressViewHolder.adapter.columnCount,
            mListGifs,
            adapter
        )
        rvGif.adapter = gifAdapter

        // Clearing first matters because holders are reused: a listener left from an earlier bind
        // would keep paging the old model at its old position alongside the new one.
        rvGif.clearOnScrollListeners()
        rvGif.addOnScrollListener(
            GifScrollListener(
                model,
                layoutManager,
                progressViewHolder.adapter,
                position
            )
        )

        // This second pass runs after the first and sets the final state; for example, an empty
        // non-recent page with no network ends with the grid and "no data" text hidden and the
        // no-internet panel shown, while the recent page never shows that panel.
        val isNotEmpty2 = model.mTitlePage == ResourceUtils.getString(
            R.string.const_tag_recent,
            progressViewHolder.adapter.context
        )
        val tvNoDataFound = binding.tvNoDataFound as AppCompatTextView
        val noInternet = binding.noInternet as ConstraintLayout
        if(isNotEmpty2) {
            if (model.mListGifs.isNotEmpty()) {
                hide(tvNoDataFound)
                show(rvGif)
            } else {
                hide(rvGif)
                updateLoadingVisibility(model, binding)
            }
            hide(noInternet)
        } else {
            if (!isNetworkAvailable(progressViewHolder.adapter.context)) {
                if (model.mListGifs.isNotEmpty()) {
                    show(rvGif)
                    hide(noInternet)
                } else {
                    hide(rvGif)
                    hide(tvNoDataFound)
                    show(noInternet)
                }
            } else {
                if (model.mListGifs.isNotEmpty()) {
                    show(rvGif)
                } else {
                    hide(rvGif)
                    updateLoadingVisibility(model, binding)
                }
                hide(noInternet)
            }
        }
        // The try-again action is rebuilt on each bind, so it carries the position this holder
        // currently shows.
        setClickListener(
            binding.tryAgain as AppCompatTextView,
            ActionHandler(
                progressViewHolder.adapter,
                position,
                3
            )
        )
    }

    /**
     * Partial bind: only the first payload is read and it must be a Bundle; the -1 defaults mean a
     * key was absent, and that step is then skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val progressViewHolder = holder as ProgressViewHolder
        if (payloads.isEmpty()) {
            // With no payloads the default implementation falls back to the full two-argument
            // bind.
            super.onBindViewHolder(progressViewHolder, position, payloads)
            return
        }
        val bundle = payloads[0] as Bundle
        val lastCallbackPosition = bundle.getInt("lastPosition", -1)
        val itemCallbackPosition = bundle.getInt("itemPosition", -1)
        var binding = progressViewHolder.binding
        var rvGif = binding.rvGif as RecyclerView
        val gifAdapter = rvGif.adapter
        // Skipped when the inner grid has no adapter yet; for example, with 30 gifs now on the
        // page and lastPosition 20, ten items starting at index 20 are reported, so only the new
        // tail is added.
        if (gifAdapter != null) {
            // Reports the gifs from lastPosition to the end of the list as inserted into the
            // inner grid.
            if (lastCallbackPosition != -1) {
                (rvGif.adapter as GifAdapter).notifyItemRangeInserted(
                    lastCallbackPosition, (mListGifs[position] as GifMainModel).mListGifs.size - lastCallbackPosition
                )
            }
        }
        // The model at itemPosition decides this holder's visibility: an empty gif list hides the
        // grid and defers to the loading state, otherwise the "no data" text is hidden and the
        // grid shown.
        if (itemCallbackPosition != -1) {
            val isNotEmpty = (mListGifs[itemCallbackPosition] as GifMainModel).mListGifs.isEmpty()
            binding = progressViewHolder.binding
            rvGif = binding.rvGif as RecyclerView
            if (isNotEmpty) {
                updateLoadingVisibility(mListGifs[itemCallbackPosition] as GifMainModel, binding)
                hide(rvGif)
                return
            }
            hide(binding.tvNoDataFound as AppCompatTextView)
            show(rvGif)
        }
    }

    companion object {
        // The "no data" text is shown only once loading has finished.
        fun updateLoadingVisibility(
            model: GifMainModel,
            itemGifPageBinding: RecyclerFragmentBinding
        ) {
            // Only the text's visibility is changed here; callers hide or show the grid
            // themselves.
            val isLoading = model.isLoading
            val tvNoDataFound = itemGifPageBinding.tvNoDataFound as AppCompatTextView
            if (isLoading) {
                hide(tvNoDataFound)
            } else {
                show(tvNoDataFound)
            }
        }
    }

    /**
     * One page per entry in the outer list.
     */
    override fun getItemCount(): Int {
        return mListGifs.size
    }

    /**
     * Each required child is looked up recursively under the inflated root, in the order
     * no_internet, rv_gif, try_again, tvNoDataFound, tv_no_internet; the first one missing aborts
     * creation with a NullPointerException naming that view's resource.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val root = from.inflate(R.layout.item_gif_page, parent, false)
        val id = "Missing required view with ID: "
        val findViewByIdRecursive: Any? = ViewFinder.findViewByIdRecursive(R.id.no_internet, root)
        if (findViewByIdRecursive != null) {
            val findViewByIdRecursive2: Any? = ViewFinder.findViewByIdRecursive(R.id.rv_gif, root)
            if (findViewByIdRecursive2 != null) {
                val findViewByIdRecursive3: Any? = ViewFinder.findViewByIdRecursive(R.id.try_again, root)
                if (findViewByIdRecursive3 != null) {
                    val findViewByIdRecursive4: Any? = ViewFinder.findViewByIdRecursive(R.id.tvNoDataFound, root)
                    if (findViewByIdRecursive4 != null) {
                        val findViewByIdRecursive5: Any? = ViewFinder.findViewByIdRecursive(R.id.tv_no_internet, root)
                        if (findViewByIdRecursive5 != null) {
                            val binding = RecyclerFragmentBinding(
                                root as ConstraintLayout,
                                findViewByIdRecursive as View,
                                findViewByIdRecursive2 as View,
                                findViewByIdRecursive3,
                                findViewByIdRecursive4 as View,
                                findViewByIdRecursive5 as View,
                                3
                            )
                            // The holder receives this adapter, and the binds later read context,
                            // textColor and columnCount through progressViewHolder.adapter.
                            val progressViewHolder = ProgressViewHolder(
                                this,
                                binding
                            )
                            // The "no data" text gets the page text color once here at creation,
                            // while the no-internet text is recolored on every full bind.
                            val binding2 = progressViewHolder.binding
                            (binding2.tvNoDataFound as AppCompatTextView).setTextColor(this.textColor)
                            return progressViewHolder
                        }
                        throw NullPointerException(
                            "${id}" + root.resources.getResourceName(
                                R.id.tv_no_internet
                            )
                        )
                    }
                    throw NullPointerException(
                        "${id}" + root.resources.getResourceName(
                            R.id.tvNoDataFound
                        )
                    )
                }
                throw NullPointerException(
                    "${id}" + root.resources.getResourceName(R.id.try_again)
                )
            }
            throw NullPointerException(
                "${id}" + root.resources.getResourceName(R.id.rv_gif)
            )
        }
        throw NullPointerException(
            "${id}" + root.resources.getResourceName(R.id.no_internet)
        )
    }
}
