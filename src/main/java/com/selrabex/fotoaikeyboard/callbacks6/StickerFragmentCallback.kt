/*
 * Handles the outcomes of sticker page loads for StickerFragment. The integer type decides whether
 * the argument is a list of items, a page response or a failure, or whether it is ignored and a
 * retry starts. The response path builds the adapter and two-column grid on the first successful
 * page. It replaces the list for page 1, appends deduplicated items for later pages, and then
 * shows the recycler only if some non-ad item is not downloaded. Types 1 and 2 both clear
 * fragment.isLoading; DeferredActionRunnable type 0 sets this flag and starts no further page
 * while it stays set.
 */
package com.selrabex.fotoaikeyboard.callbacks6

import androidx.recyclerview.widget.GridLayoutManager
import com.facebook.appevents.ResourceUtils
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.emojikeyboard.presentation.sticker.adapter.StickerListAdapter
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.views.hide
import com.selrabex.fotoaikeyboard.views.show
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Types 0, 1 and 2 cast the argument to an item list, a response and a Throwable. Any other type
 * ignores the argument.
 */
class StickerFragmentCallback(val fragment: StickerFragment, val type: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (type) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val items = it as List<ItemEmojiStickerResponse.Data>?
        if (items != null) {
          val adapter = fragment.stickerAdapter
          // A null or empty list leaves the adapter untouched, so a blank result never clears what
          // is shown. Otherwise, items whose isDownloaded is true are dropped, and null counts as
          // not downloaded.
          if (adapter != null && items.isNotEmpty()) {
            val nonDownloadedItems = items.filter { it.isDownloaded != true }
            adapter.updateItems(nonDownloadedItems)
          }
        }
      }
      1 -> {
        val response: ItemEmojiStickerResponse? = it as ItemEmojiStickerResponse?
        fragment.binding?.progressBar?.hide()
        // The page load has ended, so the next scroll check may start another.
        fragment.isLoading = false
        // A null response stops here, with only the progress bar hidden and the flag cleared. A
        // status of false or null goes to the no-data branch below.
        if (response != null) {
          if (response.status == true) {
            fragment.applyLoadState(loading = false)
            fragment.totalPages = response.totalPage
            // The adapter and grid are built once, on the first successful page, and only under a
            // MainScreenActivity. Under any other host the adapter stays null, every later adapter
            // call is skipped, and the recycler ends up hidden.
            if (fragment.stickerAdapter == null) {
              if ((fragment.activity as? MainScreenActivity) != null) {
                val mainActivity = fragment.requireActivity() as MainScreenActivity
                fragment.stickerAdapter = StickerListAdapter(
                  mainActivity,
                  fragment.adEnabledLazy.value as Boolean,
                  fragment.resources.getString(R.string.fragment_simple_sticker),
                  StickerFragmentRef(fragment)
                )
                fragment.gridLayoutManager =
                  GridLayoutManager(fragment.activity, 2, GridLayoutManager.VERTICAL, false).apply {
                    // The lookup decides how many of the 2 columns each position takes.
                    spanSizeLookup = AdSpanSizeLookup(fragment)
                  }
                fragment.binding?.recyclerView?.apply {
                  layoutManager = fragment.gridLayoutManager
                  isNestedScrollingEnabled = true
                  adapter = fragment.stickerAdapter
                }
              }
            }

            val newItems = response.data ?: emptyList()
            // Page 1 replaces the whole list. DeferredActionRunnable type 0 raises currentPage
            // before each later load, so those pages append.
            if (fragment.currentPage == 1) {
              val filteredItems = newItems.toMutableList().filter { it.isDownloaded != true }
              fragment.stickerAdapter?.updateItems(filteredItems)
            } else {
              val adapter = fragment.stickerAdapter
              // A later page that brings no items changes nothing.
              if (adapter != null && newItems.isNotEmpty()) {
                // Get existing IDs from non-ad items
                val existingIds = adapter.getNonAdItems().mapNotNull { it.id }.toHashSet()

                // Keep only items that are not downloaded and not already shown
                val newFilteredItems = newItems
                  .asSequence()
                  .filterNot { it.isDownloaded }
                  .filter { it.id !in existingIds }
                  .toList()

                if (newFilteredItems.isNotEmpty()) {
                  // Get current list from adapter and append new items
                  val currentList = adapter.items
                  // Suppose 12 rows are shown and insertAds returns 7 rows for the new items. The
                  // 7 rows go at the end, and notifyItemRangeInserted(12, 7) announces exactly
                  // those. The count comes from the returned list, not from newFilteredItems.
                  val startPosition = currentList.size
                  val insertedItems = adapter.insertAds(startPosition, newFilteredItems)
                  // addAll changes the adapter's own list in place, so it must finish before the
                  // notify call that reports the new rows.
                  currentList.addAll(insertedItems)
                  adapter.notifyItemRangeInserted(startPosition, insertedItems.size)
                }
              }
            }
            fragment.showShimmer()

            // Show/hide recycler based on the items that are not downloaded yet
            val notDownloadedList = fragment.stickerAdapter?.getNonAdItems()?.toList()?.filter { !it.isDownloaded }
            // Ad rows are left out of this check, so a list holding only ads or only downloaded
            // stickers hides the recycler.
            if (notDownloadedList != null && notDownloadedList.isNotEmpty()) {
              fragment.binding?.recyclerView?.show()
            } else {
              fragment.binding?.recyclerView?.hide()
            }
          } else {
            // A false or null status hides the recycler, and the no-data view gets the message
            // flag instead of an error.
            fragment.showShimmer()
            fragment.binding?.recyclerView?.hide()
            fragment.applyLoadState(loading = true, msg = true)
          }
        }
      }
      2 -> {
        val throwable = it as Throwable?
        fragment.binding?.progressBar?.hide()
        fragment.isLoading = false
        // A failure while the fragment is hidden, or one with no Throwable, only hides the
        // progress bar and clears isLoading.
        if (fragment.isVisible && throwable != null) {
          fragment.showShimmer()
          fragment.binding?.recyclerView?.hide()
          fragment.applyLoadState(loading = true, throwable = throwable)
        }
      }
      else -> {
        val activity = fragment.activity
        if (activity != null) {
          // Compares the stored error text with the localized strings to pick the event category.
          // The no-internet text gives event_no_internet. A null value, the no-data text or any
          // other text gives event_no_data.
          val eventID = when (fragment.errorMessage) {
            ResourceUtils.getString(R.string.event_no_internet, activity) -> R.string.event_no_internet
            ResourceUtils.getString(R.string.event_no_data, activity) -> R.string.event_no_data
            else -> R.string.event_no_data
          }
          val eventName = ResourceUtils.getString(R.string.event_home_emoji, activity)

          // Action and category are passed as pairs of resource ids, resolved against the
          // activity. Without an activity the event is skipped, but the reload below still runs.
          EventLogger.logEvent(
            ResourceUtils.buildEventParams(
              activity,
              R.string.event_key_action to R.string.event_refresh,
              R.string.event_key_category to eventID
            ),
            eventName
          )
        }

        fragment.binding?.let { binding ->
          binding.recyclerView.hide()
          binding.shimmerLayout.show()
          binding.shimmerLayout.startShimmer()
        }
        // Rows are hidden and the shimmer started before this call, so the reload begins from the
        // placeholder state.
        fragment.loadStickers()
      }
    }

  }
}

// StickerFragment.updateNoDataView in the named-argument form used above; a missing error or
// message flag means none.
private fun StickerFragment.applyLoadState(loading: Boolean, throwable: Throwable? = null, msg: Boolean = false) =
    StickerFragment.updateNoDataView(this, loading, throwable, msg, 0)
