/*
 * Backs a RecyclerView list that mixes font entries and native ad slots, both kept in items.
 * getItemViewType maps each item to a ViewType ordinal, onCreateViewHolder turns that ordinal into
 * an ad holder or a font holder, and onBindViewHolder fills the holder from the item at the same
 * position. A font row gets a click action that carries the font's index among font items only, so
 * ads placed between fonts do not shift it. Ad slots are requested through AdModuleController at
 * bind time, and a partial rebind carrying "payload_hide_ad" clears and hides an ad slot without a
 * full rebind.
 */
package com.selrabex.fotoaikeyboard.callbacks6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel
import com.selrabex.emojikeyboard.presentation.home.view.fragments.`CoolFontsListAdapter$ViewType` as ViewType
import com.selrabex.emojikeyboard.presentation.home.view.fragments.CoolFontsListItem
import com.selrabex.fotoaikeyboard.ads.AdCallbackWrapper as AdLoadListener
import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding
import com.selrabex.fotoaikeyboard.callbacks6.StickerViewHolder as AdViewHolder
import com.selrabex.fotoaikeyboard.callbacks6.AdViewHolder as FontViewHolder
import com.selrabex.fotoaikeyboard.alertoffer.InstaFontItemBinding
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory
import com.selrabex.fotoaikeyboard.views.ViewFinder as ViewLookup
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher as AdBindingCallback
import com.selrabex.fotoaikeyboard.fontlist.FontClickAction
import com.selrabex.fotoaikeyboard.fontlist.FontClickListener
import com.selrabex.fotoaikeyboard.action2.ModuleLambda
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.moloco.sdk.internal.publisher.OooOo
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class CoolFontsListAdapter(val activity: FragmentActivity, val adsControlModel: AdsControlModel, val fontClickListener: FontClickListener, val itemCallback: CoolFontsCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback reads this list by position, and getItemCount reports its size, so any change
     * to it must be followed by an adapter notify call before the list refreshes.
     */
    @JvmField val items = ArrayList<CoolFontsListItem>()
    @JvmField val fontDownloadStates = LinkedHashMap<Any, Any>()
    var isAdsShown = false

    override fun getItemViewType(position: Int): Int {
        // getOrNull stops an out-of-range position from throwing; that position, like any item
        // that is not an AdItem, is reported as FONT_ITEM.
        val item = items.getOrNull(position)
        return if (item is AdItem) ViewType.ADS.ordinal else ViewType.FONT_ITEM.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than the ADS ordinal falls through to a font row.
        if (viewType == ViewType.ADS.ordinal) {
            val view = layoutInflater.inflate(R.layout.item_cool_fonts_list_ad, parent, false)
            // The ad layout must contain ad_frame_container; without it no holder can be built,
            // and the NullPointerException names the missing resource.
            val frameContainer = ViewLookup.findChildViewById(R.id.ad_frame_container, view) as FrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_frame_container)
                )
            val binding = FrameBinding(view as ConstraintLayout, frameContainer, 2)
            return AdViewHolder(this, binding)
        }

        val binding = InstaFontItemBinding.inflateItem(layoutInflater, parent)
        return FontViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position gives null, which the null branch below ignores.
        val item = items.getOrNull(position)

        when (item) {
            is FontItem -> {
                (holder as? FontViewHolder)?.let {
                    // The safe cast means a holder of the wrong type is left untouched rather than
                    // throwing.
                    val font = item.font
                    it.binding.instaFontText.text = font.fontName

                    // isExistIntoDatabase chooses between the downloaded icon and the download
                    // icon.
                    if (font.isExistIntoDatabase) {
                        OooOo.setImageResource(it.binding.statusIcon, R.drawable.ic_insta_font_downloaded)
                    } else {
                        OooOo.setImageResource(it.binding.statusIcon, R.drawable.ic_insta_font_download)
                    }

                    // Index of this font among the font items, ads not counted
                    val fontCount = it.adapter.items.filterIndexed { index, listItem ->
                        index < position && listItem is FontItem
                    }.size

                    // For items [Font, Ad, Font], position 2 gets index 1, because only the font
                    // at position 0 comes before it.
                    ViewUtils.setOnClick(it.itemView, FontClickAction(it.adapter, fontCount, font, 12))
                }
            }
            is AdItem -> {
                (holder as? AdViewHolder)?.let {
                    val adModel = item.adContent
                    // A slot whose ad has already failed is collapsed instead of being requested
                    // again.
                    if (!adModel.isAdGotFailed) {
                        val adContainer = AdContainerFactory.createAdContainer(it.adapter.activity, ModuleLambda(15))
                        val adCallback = AdBindingCallback(it.binding, 8)
                        // A new request is made on every bind of this holder, with frameView as
                        // the target and the wrapped AdBindingCallback passed as the listener.
                        AdModuleController.with().showNativeAdInList(
                            it.adapter.activity,
                            adModel.adsData,
                            true,
                            OyIbF7L6XB.OooOoo0(it.adapter.activity),
                            false,
                            true,
                            it.binding.frameView,
                            adContainer,
                            null,
                            AdLoadListener(adCallback)
                        )
                    } else {
                        // GONE takes the frame out of layout, so the row still exists but takes up
                        // no space for the ad.
                        it.binding.frameView.visibility = View.GONE
                    }
                }
            }
            // Positions past the end bind nothing.
            null -> {}
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, which the base class sends on to the
        // two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only "payload_hide_ad" has any effect; the full bind is skipped whenever payloads
            // are present, so other payloads leave the row's old content as it is.
            payloads.forEach { payload ->
                if (payload == "payload_hide_ad") {
                    (holder as? AdViewHolder)?.let {
                        // The views are removed before hiding, so the loaded ad no longer stays
                        // inside the frame.
                        it.binding.frameView.removeAllViews()
                        it.binding.frameView.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

}
