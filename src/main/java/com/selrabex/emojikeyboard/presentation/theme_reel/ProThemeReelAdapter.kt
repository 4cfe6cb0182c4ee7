/*
 * Binds a vertical reel of theme pages, each with a blurred copy of the theme's main thumbnail as
 * background, a horizontally snapping carousel of its lock, main and home thumbnails, a download
 * button and an optional native ad slot. On Android 12 and up the blur runs through a Glide target
 * with RenderEffect. Below that it runs on jobScope with a RenderScript intrinsic. The view tag
 * set at bind time lets late results be discarded. Ad state lives in adContentMap, keyed by
 * adapter position: getOrCreateAdContent and afterAdLoadedOrFailed fill it and rebind the row, and
 * hideAdsAfterSubscription clears it and sends PAYLOAD_HIDE_AD.
 */
package com.selrabex.emojikeyboard.presentation.theme_reel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.appevents.AppEventsHelper
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel
import com.selrabex.fotoaikeyboard.ads.AdCallbackWrapper
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory
import androidx.recyclerview.widget.ListAdapter as BaseItemAdapter
import com.selrabex.fotoaikeyboard.coroutines.jobScope
import com.selrabex.fotoaikeyboard.faq.ContentAdapter
import com.selrabex.fotoaikeyboard.themereel2.ThemeCarouselScrollListener
import com.selrabex.fotoaikeyboard.themereel2.ThemeDiffCallback2
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelViewHolder2
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.ui.AppUtils.isActivityDestroyed
import com.selrabex.fotoaikeyboard.views.ViewUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.databinding.ItemProThemeReelBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ThemeDiffCallback2 diffs the items. onDownloadClick is a var read at click time, so replacing it
 * affects rows that are already bound, and it receives the bound item, which may be null.
 */
@Keep
class ProThemeReelAdapter(
    private val activity: Activity,
    private val adsControlModel: AdsControlModel,
    var onDownloadClick: (ThemeResponse.Data?) -> Unit
) : BaseItemAdapter<ThemeResponse.Data, ThemeReelViewHolder2>(ThemeDiffCallback2()) {

    companion object {
        /**
         * When this value is among the payloads, the partial bind removes and hides the ad frame
         * without a full rebind.
         */
        const val PAYLOAD_HIDE_AD = "payload_hide_ad"
        /**
         * Both blur paths use this radius; 25 is also the largest radius ScriptIntrinsicBlur
         * accepts.
         */
        private const val BLUR_RADIUS = 25f
    }

    /**
     * Holds ad state per adapter position rather than per item; a position with no entry shows no
     * ad.
     */
    private val adContentMap = mutableMapOf<Int, ThemeResponse.AdContent>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeReelViewHolder2 {
        val binding = ItemProThemeReelBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pro_theme_reel, parent, false)
        )
        return ThemeReelViewHolder2(this, binding)
    }

    override fun onViewRecycled(holder: ThemeReelViewHolder2) {
        super.onViewRecycled(holder)
        // Views are cleared only when AppUtils.isActivityAlive reports false; otherwise a recycled
        // holder keeps its bitmap and ad views until a later bind changes them.
        if (!AppUtils.isActivityAlive(activity)) {
            with(holder.binding) {
                val context = root.context
                Glide.with(context).clear(ivBackgroundBlur)
                ivBackgroundBlur.setImageDrawable(null)
                adFrameContainer.removeAllViews()
            }
        }
    }

    override fun onBindViewHolder(holder: ThemeReelViewHolder2, position: Int) {
        val item = getItem(position)
        val itemThumb = item?.mainThumb
        with(holder.binding) {
            val context = root.context
            // Marks which thumb this holder now shows, so late background results for earlier
            // binds are dropped.
            ivBackgroundBlur.tag = itemThumb
            // Both blur paths are skipped when the activity is destroyed or the thumb fails
            // AppEventsHelper.hasText, but the tag is already set, so pending results from earlier
            // binds are still dropped.
            if (!context.isActivityDestroyed() && AppEventsHelper.hasText(itemThumb)) {
                // RenderEffect blur is only available from Android 12 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val options = RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)

                    Glide.with(context)
                        .asBitmap()
                        .load(itemThumb)
                        .apply(options)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // The request can finish after a rebind. For example, a holder
                                // bound to thumb A is rebound to B, then A arrives: the tag is B,
                                // so A is discarded.
                                if (context.isActivityDestroyed()) return
                                if (holder.binding.ivBackgroundBlur.tag != itemThumb) return
                                holder.binding.ivBackgroundBlur.setImageBitmap(resource)
                                // The blur is applied to the view at draw time, so the bitmap's
                                // own pixels stay unchanged.
                                holder.binding.ivBackgroundBlur.setRenderEffect(
                                    RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.CLAMP)
                                )
                            }

                            // Glide is releasing the bitmap, so the view must stop showing it.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                holder.binding.ivBackgroundBlur.setImageDrawable(placeholder)
                            }
                        })
                } else {
                    jobScope.launch {
                        try {
                            // get() blocks the calling thread until the load ends. copy yields a
                            // mutable ARGB_8888 bitmap that the blur can be written back into.
                            val bitmap = Glide.with(context).asBitmap().load(itemThumb).submit().get()
                                .copy(Bitmap.Config.ARGB_8888, true)
                            val renderScript = RenderScript.create(context)
                            // Input and output are separate allocations of the same type; U8_4
                            // matches ARGB_8888's four bytes per pixel.
                            val input = Allocation.createFromBitmap(renderScript, bitmap)
                            val output = Allocation.createTyped(renderScript, input.type)
                            ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
                                setRadius(BLUR_RADIUS)
                                setInput(input)
                                forEach(output)
                            }
                            output.copyTo(bitmap)
                            renderScript.destroy()
                            // Views are touched only on the main thread, and the tag check drops
                            // the result if the holder was rebound meanwhile.
                            withContext(Dispatchers.Main) {
                                if (holder.binding.ivBackgroundBlur.tag != itemThumb) return@withContext
                                holder.binding.ivBackgroundBlur.setImageBitmap(bitmap)
                            }
                        } catch (e: Exception) {
                            // Any load or blur failure is only printed, and the background stays
                            // as it was.
                            e.printStackTrace()
                        }
                    }
                }
            }
            item?.let { themeData ->
                val listOfImages = mutableListOf(themeData.lockThumb, themeData.mainThumb, themeData.homeThumb)
                val adapter = ContentAdapter(listOfImages, 1)
                val layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                ivTheme.setLayoutManager(layoutManager)
                ivTheme.setAdapter(adapter)

                val screenWidth = ivTheme.resources.displayMetrics.widthPixels
                // Puts 15% padding on each side; for example, a 1080 px wide screen gets 162 px
                // per side, leaving 756 px for the centred page.
                val edgePadding = (screenWidth * 0.15).toInt()
                ivTheme.setPadding(edgePadding, 0, edgePadding, 0)
                // attachToRecyclerView throws if an OnFlingListener is already set, and a rebound
                // holder still has one from its previous PagerSnapHelper.
                ivTheme.onFlingListener = null
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(ivTheme)
                ivTheme.setOnTouchListener { _, _ -> false }
                // Drops the listener from the previous bind, so scrolls don't drive an old snap
                // helper and layout manager.
                ivTheme.clearOnScrollListeners()
                ivTheme.addOnScrollListener(ThemeCarouselScrollListener(snapHelper, layoutManager))
                ivTheme.smoothScrollToPosition(1)
            }

            ViewUtils.bindClickListener(rlDownload) { onDownloadClick(item) }
            adsFrame(holder, position)
        }
    }

    override fun onBindViewHolder(holder: ThemeReelViewHolder2, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind; super routes it to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            with(holder.binding) {
                for (payload in payloads) {
                    // Other payload values are ignored, and the rest of the row stays as bound.
                    if (payload == PAYLOAD_HIDE_AD) {
                        adFrameContainer.removeAllViews()
                        adFrameContainer.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Appends a page of themes; null or empty input does nothing. A fresh mutable copy is
     * submitted because getCurrentList is read-only.
     */
    fun addDataIntoExistingList(list: List<ThemeResponse.Data>?) {
        val data = list ?: emptyList()
        if (data.isEmpty()) return
        val currentList = getCurrentList().toMutableList()
        currentList.addAll(data)
        submitList(currentList)
    }

    /**
     * Stores the ad for the position and rebinds that row, so adsFrame reads isAdGotFailed from
     * it.
     */
    fun afterAdLoadedOrFailed(position: Int, adContent: ThemeResponse.AdContent, isLoaded: Boolean) {
        adContentMap[position] = adContent
        notifyItemChanged(position)
    }

    private fun ItemProThemeReelBinding.adsFrame(holder: ThemeReelViewHolder2, position: Int) {
        // Ads are off when listNativeEnabled is false or OyIbF7L6XB.OooOoo0(activity) returns
        // true.
        if (!shouldShowAds()) {
            adFrameContainer.visibility = View.GONE
            return
        }
        val adContent = adContentMap[position]
        // The frame becomes visible only in the ad callback below; missing or failed content keeps
        // it GONE.
        if (adContent != null && !adContent.isAdGotFailed) {
            val adView = AdContainerFactory.createAdContainer(activity) { }
            AdModuleController.with().showNativeAdInList(
                activity, adData = adContent.adsData, setAdListener = true,
                isCollection = OyIbF7L6XB.OooOoo0(activity),
                canPauseAd = true,
                nativeAdFrameLayout = adFrameContainer, customAdditionalAdView = adView,
                bundle = null, adSpace = AdCallbackWrapper {
                    holder.binding.adFrameContainer.visibility = View.VISIBLE
                }
            )
        } else if (adContent != null && adContent.isAdGotFailed) {
            adFrameContainer.visibility = View.GONE
        } else {
            adFrameContainer.visibility = View.GONE
        }
    }

    /**
     * Returns the same object on every call for a position, creating an empty one the first time.
     */
    fun getOrCreateAdContent(position: Int): ThemeResponse.AdContent {
        return adContentMap.getOrPut(position) { ThemeResponse.AdContent() }
    }

    /**
     * Once the map is empty, later full binds also show no ads; the payload hides frames already
     * on screen.
     */
    fun hideAdsAfterSubscription() {
        adContentMap.clear()
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount, PAYLOAD_HIDE_AD)
    }

    private fun shouldShowAds(): Boolean {
        return adsControlModel.controller.themeScreen.listNativeEnabled && !OyIbF7L6XB.OooOoo0(activity)
    }
}
