/*
 * Shows theme previews in a RecyclerView with native ad rows mixed in. submitList passes the
 * themes through insertAds, which adds an ad item after every fourth theme. It hands the result to
 * an AsyncDiffer, which diffs on a two-thread pool shared by all instances and reports changes
 * through the update callback bound to this adapter. Items with adContent get the ADS view type
 * and ad layout; the rest get the theme card layout. Only the first ad slot starts a load through
 * adLoader, and afterAdLoadedOrFailed caches its result by list position for later insertAds
 * calls.
 */
package com.selrabex.fotoaikeyboard.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.OyIbF7L6XB
import com.google.android.material.imageview.ShapeableImageView
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse
import com.selrabex.common.utilities.base.presentation.themes.adapter.EKThemePreviewAdapter
import com.selrabex.fotoaikeyboard.adscroll.AdLauncher
import com.selrabex.fotoaikeyboard.ads.AdCallbackWrapper
import com.selrabex.fotoaikeyboard.alertoffer.FrameBinding
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher
import com.selrabex.fotoaikeyboard.config.ActivityHolder
import com.selrabex.fotoaikeyboard.diff.AsyncDiffer
import com.selrabex.fotoaikeyboard.diff.DifferConfig
import com.selrabex.fotoaikeyboard.action2.ModuleLambda
import com.selrabex.fotoaikeyboard.ui.ImageLoader
import com.selrabex.fotoaikeyboard.listupdate.AdapterUpdateCallback as AppConfig
import com.selrabex.fotoaikeyboard.views.ViewFinder
import com.selrabex.fotoaikeyboard.views.ViewUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.util.concurrent.Executors

class ThemeAdapter(
    val activity: FragmentActivity,
    val showAds: Boolean,
    val adListener: (Any?) -> Unit,
    val adLoader: AdLauncher? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the source of every position used here; positions include the inserted ad rows.
     */
    val differ: AsyncDiffer<ThemeResponse.Data>
    /**
     * Set once by insertAds and never reset in this class, so at most one ad load is started per
     * adapter instance.
     */
    var adRequested = false
    /**
     * Ad results keyed by absolute list position, with ad rows counted.
     */
    val adCache = LinkedHashMap<Int, ThemeResponse.AdContent>()

    init {
        val diffCallback = ThemeDiffCallback()
        val sentinel = AsyncDiffer.sentinel
        val updateCallback = AppConfig(this, 14)
        // Shared background executor for list diffing, created once
        synchronized(DifferConfig.executorLock) {
            if (DifferConfig.diffExecutor == null) {
                DifferConfig.diffExecutor = Executors.newFixedThreadPool(2)
            }
        }
        val executor = DifferConfig.diffExecutor
        differ = AsyncDiffer(updateCallback, ActivityHolder(false, executor, diffCallback))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int, payloads: MutableList<Any>) {
        // No payload means a full bind through the two-argument overload.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads)
        } else {
            for (it in payloads) {
                // Only ad holders react to the hide payload; other payloads are skipped and
                // trigger no full rebind.
                if (it == "payload_hide_ad" && holder is ThemeViewHolder) {
                    val binding = holder.binding
                    (binding.frameView).removeAllViews()
                    binding.frameView.visibility = View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val themeData = differ.currentList
        // A position outside the current list binds nothing.
        if (i in 0 until themeData.size) {
            val themeData2 = themeData[i]
            if (holder is ThemeCardViewHolder) {
                val v = holder
                val binding = v.binding
                val imgLargePreview = binding.iconImage
                val smallUrl = themeData2.smallImg
                // smallImg is loaded into iconImage and mainThumb into indicatorView. Each view is
                // hidden when its URL is null or empty, so a recycled card shows no stale image.
                if (!smallUrl.isNullOrEmpty()) {
                    ImageLoader.loadImage(imgLargePreview as ShapeableImageView, smallUrl)
                    ViewUtils.showView(imgLargePreview)
                } else {
                    ViewUtils.hideView(imgLargePreview as View)
                }
                val mainUrl = themeData2.mainThumb
                val smallPreview = binding.indicatorView as ShapeableImageView
                if (!mainUrl.isNullOrEmpty()) {
                    ImageLoader.loadImage(smallPreview, mainUrl)
                    ViewUtils.showView(smallPreview)
                } else {
                    ViewUtils.hideView(smallPreview)
                }
                val root = v.itemView
                ViewUtils.setClickListener(root, GifBindAction(10, v.adapter, themeData2))
            } else if (holder is ThemeViewHolder) {
                val adData = themeData2.adContent
                // A theme item bound to an ad holder has no adContent and is left untouched.
                if (adData != null) {
                    val v2 = holder
                    val adBinding = v2.binding
                    // A failed ad collapses the frame. Otherwise the native ad is requested into
                    // frameView on every bind, whether it has loaded or is still pending.
                    if (adData.isAdGotFailed) {
                        adBinding.frameView.visibility = View.GONE
                    } else {
                        val adPair = v2.adapter
                        val container = adPair.activity
                        val data = adData.adsData
                        val layoutLambda = ModuleLambda(14)
                        val inflater2 = AdContainerFactory.createAdContainer(adPair.activity, layoutLambda)
                        val dispatcher = LambdaDispatcher(
                            adBinding,
                            12
                        )
                        AdModuleController.with()
                            .showNativeAdInList(
                                container, data, true, OyIbF7L6XB.OooOoo0(container), false, true,
                                adBinding.frameView, inflater2, null, AdCallbackWrapper(dispatcher)
                            )
                    }
                }
            }
        }
    }

    // Inserts an ad slot after every fourth theme
    fun insertAds(offset: Int, list: List<ThemeResponse.Data>): List<ThemeResponse.Data> {
        // Returns the list unchanged when OyIbF7L6XB.OooOoo0 holds, ads are turned off, or no
        // loader was given.
        if (OyIbF7L6XB.OooOoo0(activity) || !showAds || adLoader == null) {
            return list
        }

        if (list.isEmpty()) return emptyList()

        val result = mutableListOf<ThemeResponse.Data>()
        var count = 0
        for(item in list){
            result. add(item)
            count ++
            if(count %4 == 0) {
                val absoluteIndex = offset + result.size
                val cachedAd = adCache[absoluteIndex]
                // Only cached ads that have loaded are reused; failed or pending entries get a new
                // placeholder.
                if(cachedAd !=null && cachedAd.isAdGotLoaded){
                    result.add(ThemeResponse.Data(adContent = cachedAd ))
                } else {
                    // Add a placeholder ad
                    val placeholder = ThemeResponse.AdContent()
                    // Only the first placeholder ever created is marked as requested and sent to
                    // adLoader; later ones keep the defaults of AdContent() and are not loaded
                    // here.
                    if (!adRequested) {
                        adRequested = true
                        placeholder.apply {
                            isAdRequested = true
                            isAdGotLoaded = false
                            isAdGotFailed = false
                        }
                        val screenName = activity.resources.getString(R.string.fragment_themes)
                        // The slot's absolute index goes along with afterAdLoadedOrFailed as the
                        // callback.
                        adLoader.invoke(
                            activity, screenName, absoluteIndex, placeholder,
                            "thm_li",
                            this::afterAdLoadedOrFailed
                        )
                    }
                    result.add(ThemeResponse.Data(adContent = placeholder))
                }
            }
        }
        return result
    }

        fun afterAdLoadedOrFailed(position: Int, adContent: ThemeResponse.AdContent, success: Boolean){
            // Results for positions beyond the current list are dropped. Entries are cached
            // whether or not success is true, but insertAds reuses only those marked loaded. The
            // cache takes effect only when the next submitList rebuilds the list;
            // notifyItemChanged rebinds the row from differ.currentList.
            if(position in 0 until differ.currentList.size){
                adCache[position] = adContent
                notifyItemChanged(position)
            }
        }



    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList
        if (position in item.indices) {
            return if (item[position].adContent != null) {
                EKThemePreviewAdapter.ViewType.ADS.ordinal
            } else {
                EKThemePreviewAdapter.ViewType.THEME_LIST.ordinal
            }
        }
        // Out-of-range positions default to the theme layout.
        return EKThemePreviewAdapter.ViewType.THEME_LIST.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            EKThemePreviewAdapter.ViewType.ADS.ordinal -> {
                val view = inflater.inflate(R.layout.item_ek_theme_preview, parent, false)
                // A layout without ad_frame_container fails at once with the resource name, rather
                // than later during binding.
                val frame = (ViewFinder.findChildView(R.id.ad_frame_container, view) as FrameLayout?).also {
                    if (it == null) {
                        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ad_frame_container)}")
                    }
                } as FrameLayout
                ThemeViewHolder(this@ThemeAdapter, FrameBinding(view as ConstraintLayout, frame, 0))
            }

            else -> {
                // Both preview images must exist in item_theme_preview, or creation throws.
                val view = inflater.inflate(R.layout.item_theme_preview, parent, false)
                val layout = view as ConstraintLayout
                val imgLargePreview =
                    (ViewFinder.findChildView(R.id.imgBigPreview, view) as ShapeableImageView?).also {
                        if (it == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ${view.resources.getResourceName(
                                    R.id.imgBigPreview
                                )}"
                            )
                        }
                    }
                val imgSmallPreview = (ViewFinder.findChildView(R.id.imgSmallPreview, view) as ShapeableImageView?)
                    .also {
                        if (it == null) {
                            throw NullPointerException(
                                "Missing required view with ID: ${view.resources.getResourceName(
                                    R.id.imgSmallPreview
                                )}"
                            )
                        }
                    }
                val binding = TabItemBinding(
                    layout,
                    imgLargePreview as Any,
                    (imgSmallPreview as ShapeableImageView),
                    1
                )
                ThemeCardViewHolder(this@ThemeAdapter, binding)
            }
        }
    }

    /**
     * A null list is treated as empty, and offset 0 makes ad positions count from the start of the
     * list.
     */
    fun submitList(list: List<ThemeResponse.Data>?) {
        differ.submitList(
            insertAds(
                offset = 0,
                list = list ?: emptyList()
            ), null
        )

    }
}
