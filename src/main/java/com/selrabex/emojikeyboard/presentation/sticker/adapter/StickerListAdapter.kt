/*
 * Feeds a RecyclerView with sticker rows mixed with native-ad slots. updateItems runs the incoming
 * list through insertAds, which adds an ad-only Data entry after every fourth sticker. It then
 * replaces items, requests the first ad slot once per adapter, and redraws the list.
 * getItemViewType picks the row type from whether an entry carries adContent, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder either fills a sticker row or
 * hands the slot's frame to AdModuleController. adsByPosition keeps ad content by row index across
 * updates, so a stored, loaded ad is reused when the list is rebuilt.
 */
package com.selrabex.emojikeyboard.presentation.sticker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.di.apiModels.ItemEmojiStickerResponse
import com.selrabex.emojikeyboard.activity.MainScreenActivity
import com.selrabex.fotoaikeyboard.adcallbacks.NativeAdCallback
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory
import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding
import com.selrabex.fotoaikeyboard.alertoffer.RecyclerFragmentBinding
import com.selrabex.fotoaikeyboard.callbacks6.StickerFragmentRef
import com.selrabex.fotoaikeyboard.views.gone as makeGone
import com.selrabex.fotoaikeyboard.views.visible as makeVisible
import com.selrabex.fotoaikeyboard.views.setClickListener
import com.selrabex.fotoaikeyboard.imageutils.loadImage
import com.selrabex.fotoaikeyboard.viewholders.AdViewHolder
import com.selrabex.fotoaikeyboard.viewholders.StickerViewHolder
import com.selrabex.fotoaikeyboard.views.ViewFinder
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * showAds, together with OyIbF7L6XB.OooOoo0(activity), decides whether slots are inserted.
 * listener receives sticker taps.
 */
class StickerListAdapter(
    val activity: MainScreenActivity,
    val showAds: Boolean,
    val sourceName: String,
    val listener: StickerFragmentRef
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read-only alias that returns the same object as listener.
     */
    val itemActionListener: StickerFragmentRef
        get() = listener
    /**
     * Holds every row, stickers and ad slots alike, indexed by adapter position. Any change to it
     * needs a matching notify call, as updateItems makes.
     */
    @JvmField val items = arrayListOf<ItemEmojiStickerResponse.Data>()
    /**
     * Ad content keyed by row index in items. It is written by the request step in updateItems and
     * read by insertAds on later rebuilds. insertAds treats a missing key and a null value alike.
     */
    @JvmField val adsByPosition = mutableMapOf<Int, ItemEmojiStickerResponse.AdContent?>()
    /**
     * Set on the first updateItems call and never reset here, so the first-slot request runs at
     * most once per adapter instance.
     */
    var adsRequested = false
    // The list the sticker page hands over; ad slots are inserted as updateItems does.
    fun updateItems(newItems: List<ItemEmojiStickerResponse.Data>) = updateItems(this, ArrayList(newItems))
    /**
     * Returns a fresh list of the sticker entries only. Passing this back to updateItems
     * regenerates the slots, whereas passing items itself would count existing slots as stickers.
     */
    fun getNonAdItems(): ArrayList<ItemEmojiStickerResponse.Data> {
        return ArrayList(items.filter { it.adContent == null })
    }

    // Adds an ad slot after every fourth item when ads apply
    fun insertAds(
        indexStartingPosition: Int,
        originalList: List<ItemEmojiStickerResponse.Data>
    ): List<ItemEmojiStickerResponse.Data> {
        // Returns the input unchanged, with no slots, when OyIbF7L6XB.OooOoo0(activity) is true or
        // showAds is false.
        return if (OyIbF7L6XB.OooOoo0(activity) || !showAds) {
            originalList
        } else {
            if (originalList.isEmpty()) {
                emptyList()
            } else {
                val list = mutableListOf<ItemEmojiStickerResponse.Data>()
                for ((index, contentItem) in originalList.withIndex()) {
                    list.add(contentItem)
                    // Read after the sticker is added, so list.size is the index the ad is about
                    // to take. With indexStartingPosition 0 and four stickers, position is 4 and
                    // the ad sits at items[4]; the next ad lands at 9 (four stickers, ad, four
                    // stickers).
                    val position = list.size + indexStartingPosition
                    // index counts stickers only, so slots follow stickers 4, 8, 12 and so on.
                    // Seven stickers get one slot; three get none.
                    if ((index + 1) % 4 == 0) {
                        // A stored ad is reused only if it loaded. A missing, null or
                        // not-yet-loaded entry gets a new empty AdContent.
                        val previousAd = adsByPosition[position]
                        list.add(
                            ItemEmojiStickerResponse.Data(
                                adContent = if (previousAd != null) {
                                    if (previousAd.isAdGotLoaded) {
                                        previousAd
                                    } else {
                                        ItemEmojiStickerResponse.AdContent()
                                    }
                                } else {
                                    ItemEmojiStickerResponse.AdContent()
                                }
                            )
                        )
                    }
                }
                list
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad slots are Data entries too, so both branches read from the same list at the same
        // position.
        val item = items[position]
        when (holder) {
            is StickerViewHolder -> {
                val binding = holder.binding
                (binding.lineView as AppCompatImageView).loadImage(
                    item.smallPreview,
                    R.drawable.ic_item_sticker_main_placeholder
                )
                val title = item.name.toString()
                (binding.titleText as AppCompatTextView).text = title
                // A null count is shown as 0 in the formatted string.
                val itemsCount = item.count ?: 0
                val adapter = holder.adapter
                val count = adapter.activity.getString(R.string.sticker_count_format, itemsCount)
                (binding.countText as AppCompatTextView).text = count
                (binding.contentView as View).makeVisible()
                binding.headerView.makeGone()
                // The click passes the bound position and item, with false as the third argument,
                // to the listener the adapter was built with.
                holder.itemView.setClickListener {
                    adapter.listener.onClickItem(position, item, false)
                }
            }

            is AdViewHolder -> {
                val adContent = item.adContent
                if (adContent != null) {
                    val adapter = holder.adapter
                    val binding = holder.binding
                    // A slot whose ad failed is collapsed. Any other state hands adsData to
                    // showNativeAdInList, with this row's frame as the container.
                    if (!adContent.isAdGotFailed) {
                        val adsData = adContent.adsData
                        val adActivity = adapter.activity
                        val nativeAdLayout = AdContainerFactory.createNativeAdLayout(adActivity) {}
                        val adFrame = binding.frameView
                        // Hides this row's frame when the ad module invokes the callback.
                        val callback = NativeAdCallback {
                            binding.frameView.makeGone()
                        }
                        AdModuleController.with().showNativeAdInList(
                            adActivity,
                            adsData,
                            true,
                            OyIbF7L6XB.OooOoo0(adActivity),
                            canPauseAd = true,
                            nativeAdFrameLayout = adFrame,
                            customAdditionalAdView = nativeAdLayout,
                            bundle = null,
                            adSpace = callback
                        )
                    } else {
                        binding.frameView.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class falls back to the two-argument onBindViewHolder for a
        // full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only HIDE_AD is acted on, and only for ad rows: the frame is emptied and hidden
            // without a rebind. Other payloads are ignored and cause no full bind either.
            for (payload in payloads) {
                if (payload == HIDE_AD) {
                    if (holder is AdViewHolder) {
                        holder.binding.frameView.removeAllViews()
                        holder.binding.frameView.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The row type follows only from adContent being present, matching how insertAds builds
        // slots.
        val type = if (item.adContent != null) {
            `EKStickerListAdapter$ViewType`.ADS
        } else {
            `EKStickerListAdapter$ViewType`.STICKER_LIST
        }
        // The enum ordinal is the view type. onCreateViewHolder compares it against ADS.ordinal,
        // so every other value gets the sticker layout.
        return type.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType != `EKStickerListAdapter$ViewType`.ADS.ordinal) {
            val view = inflater.inflate(R.layout.item_ek_sticker_list_item, parent, false)
            // missingId is set before each lookup, so when one returns null the exception names
            // that view. The order checked is arrowIcon, buttonAdd, countText, imagePreview1,
            // titleText.
            var missingId = R.id.arrowIcon
            val arrowIcon = ViewFinder.findChildView(R.id.arrowIcon, view) as AppCompatImageView?
            if (arrowIcon != null) {
                missingId = R.id.buttonAdd
                val buttonAdd = ViewFinder.findChildView(R.id.buttonAdd, view) as AppCompatTextView?
                if (buttonAdd != null) {
                    missingId = R.id.countText
                    val countText = ViewFinder.findChildView(R.id.countText, view) as AppCompatTextView?
                    if (countText != null) {
                        missingId = R.id.imagePreview1
                        val imagePreview = ViewFinder.findChildView(R.id.imagePreview1, view) as AppCompatImageView?
                        if (imagePreview != null) {
                            // The root is cast to ConstraintLayout, so a layout with a different
                            // root type throws ClassCastException here.
                            val root = view as ConstraintLayout
                            missingId = R.id.titleText
                            val titleText = ViewFinder.findChildView(R.id.titleText, view) as AppCompatTextView?
                            if (titleText != null) {
                                val binding = RecyclerFragmentBinding(
                                    root,
                                    arrowIcon,
                                    buttonAdd,
                                    countText,
                                    imagePreview,
                                    titleText,
                                    12
                                )
                                return StickerViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null, so a layout mismatch surfaces at creation
            // rather than during a bind.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        val view = inflater.inflate(R.layout.item_ek_sticker_main_ad, parent, false)
        // The ad layout needs only ad_frame_container, the frame that showNativeAdInList fills and
        // the HIDE_AD payload clears.
        val frame = ViewFinder.findChildView(R.id.ad_frame_container, view) as FrameLayout?
        if (frame == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_frame_container)
            )
        }
        val root = view as ConstraintLayout
        val binding = FrameBinding(root, frame, 3)
        return AdViewHolder(this, binding)
    }

    companion object {
        private const val HIDE_AD = "payload_hide_ad"
        private const val INDEX_OFFSET = 0

        @JvmStatic
        fun updateItems(
            stickerListAdapter: StickerListAdapter,
            newItems: ArrayList<ItemEmojiStickerResponse.Data>
        ) {
            // Slots are computed from the new list plus adsByPosition, which survives across
            // calls, so loaded ads stored under the same indices come back.
            val list = stickerListAdapter.insertAds(
                indexStartingPosition = INDEX_OFFSET,
                originalList = newItems
            )
            val data = stickerListAdapter.items
            // Cleared and refilled in place rather than replaced, so the list captured as data by
            // requestAd is the one the adapter reads.
            data.clear()
            data.addAll(list)
            // Guarded so that later updates skip the request, even if the list now has new slots.
            if (!stickerListAdapter.adsRequested) {
                stickerListAdapter.adsRequested = true
                // Records the slot's AdContent in adsByPosition under its row index, where later
                // rebuilds look it up, then rebinds that row.
                val requestAd: (Int) -> Unit = { index ->
                    data[index].adContent?.let { stickerListAdapter.adsByPosition[index] = it }
                    stickerListAdapter.notifyItemChanged(index)
                }
                // Only the first ad slot is requested, and only if it is neither requested nor loaded
                val firstAdIndex = data.indexOfFirst { it.adContent != null }
                // indexOfFirst returns -1 when there is no slot, for example with ads off or fewer
                // than four stickers, and that skips the request. The size check always holds when
                // an index is found.
                if (firstAdIndex >= 0 && data.size > firstAdIndex) {
                    val adContent = data[firstAdIndex].adContent
                    // The slot is requested only when its AdContent is marked neither requested
                    // nor loaded. With eight stickers, the check runs on items[4].
                    if (adContent != null && !adContent.isAdRequested) {
                        val content = data[firstAdIndex].adContent
                        if (content != null && !content.isAdGotLoaded) {
                            requestAd(firstAdIndex)
                        }
                    }
                }
            }
            // Runs on every call, after any request, so the whole list is rebound with the new
            // contents and view types.
            stickerListAdapter.notifyDataSetChanged()
        }

    }

}
