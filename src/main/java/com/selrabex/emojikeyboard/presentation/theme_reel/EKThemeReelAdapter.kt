/*
 * Shows a scrolling list of keyboard themes, each row with images, a name, a click action and an
 * optional native ad container. New themes are appended by resubmitting a copy of the current
 * list, so ThemeDiffCallback decides which rows change. onCreateViewHolder checks that every
 * required child view exists and wraps them in a binding. onBindViewHolder loads the row's images
 * and a preview bitmap, then shows or hides the ad from adContentMap. That map is the shared ad
 * state, keyed by adapter position: getOrCreateAdContent adds entries, afterAdLoadedOrFailed
 * stores results and rebinds a row, and hideAdsAfterSubscription clears the map and hides every ad
 * through a payload.
 */
package com.selrabex.emojikeyboard.presentation.theme_reel

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsHelper
import com.facebook.appevents.OyIbF7L6XB
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.di.apiModels.ThemeResponse
import com.selrabex.common.utilities.base.firebase.rc_model.AdsControlModel
import androidx.recyclerview.widget.ListAdapter as BaseItemAdapter
import com.selrabex.fotoaikeyboard.callbacks5.LambdaDispatcher
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory
import com.selrabex.fotoaikeyboard.binding2.ListLayoutBinding as ItemEkThemeReelBinding
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.selrabex.fotoaikeyboard.action2.ModuleLambda
import com.selrabex.fotoaikeyboard.collections.ListUtils
import com.selrabex.fotoaikeyboard.ads.AdCallbackWrapper
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.themereel2.ImageLoadTarget
import com.selrabex.fotoaikeyboard.themereel2.ThemeBitmapLoader
import com.selrabex.fotoaikeyboard.themereel2.ThemeDiffCallback
import com.selrabex.fotoaikeyboard.themereel2.ThemeReelViewHolder
import com.selrabex.fotoaikeyboard.ui.AppUtils.isActivityDestroyed
import com.selrabex.fotoaikeyboard.ui.ImageLoader
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.selrabex.fotoaikeyboard.views.ViewFinder
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Rows are ThemeResponse.Data items compared by ThemeDiffCallback. onDownloadClick is a var, so
 * the handler can be replaced after the adapter is built.
 */
@Keep
class EKThemeReelAdapter(
    private val activity: Activity,
    private val adsControlModel: AdsControlModel,
    var onDownloadClick: (themeData: ThemeResponse.Data?) -> Unit
) : BaseItemAdapter<ThemeResponse.Data, ThemeReelViewHolder>(ThemeDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<ThemeResponse.Data>) {

    /**
     * Ad state is keyed by adapter position, not by theme item. A missing entry, or one whose
     * isAdGotFailed is true, leaves that row's ad container hidden when it is bound.
     */
    private val adContentMap = mutableMapOf<Int, ThemeResponse.AdContent>()

    /**
     * Null or empty input returns early, so no diff runs. The current list is copied because
     * ListAdapter ignores a resubmitted list instance that is the same as the current one. For
     * example, 10 current items plus 5 new ones submits 15, and only the last 5 are diffed as
     * insertions.
     */
    fun addDataIntoExistingList(list: List<ThemeResponse.Data>?) {
        val newThemes = list ?: return
        if (newThemes.isEmpty()) return

        val current = ListUtils.toMutableList(currentList)
        current.addAll(newThemes)
        submitList(current)
    }

    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches rows itself.
     * cardAppScreen and clThemeFrame are only checked for presence and are not passed into the
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeReelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ek_theme_reel, parent, false)
        // Each required child is looked up in turn; the first one that is missing is reported
        var missingId = R.id.cardAppScreen
        if (ViewFinder.findChildViewById<MaterialCardView>(R.id.cardAppScreen, view) != null) {
            missingId = R.id.clThemeFrame
            if (ViewFinder.findChildViewById<LinearLayout>(R.id.clThemeFrame, view) != null) {
                missingId = R.id.flNative
                val flNative = ViewFinder.findChildViewById<FrameLayout>(R.id.flNative, view)
                if (flNative != null) {
                    missingId = R.id.ivBackgroundBlur
                    val ivBackgroundBlur = ViewFinder.findChildViewById<AppCompatImageView>(R.id.ivBackgroundBlur, view)
                    if (ivBackgroundBlur != null) {
                        missingId = R.id.ivHeaderBack
                        if (ViewFinder.findChildViewById<AppCompatImageView>(R.id.ivHeaderBack, view) != null) {
                            missingId = R.id.ivKeyboard
                            val ivKeyboard = ViewFinder.findChildViewById<AppCompatImageView>(R.id.ivKeyboard, view)
                            if (ivKeyboard != null) {
                                missingId = R.id.ivProfile
                                val ivProfile = ViewFinder.findChildViewById<ShapeableImageView>(R.id.ivProfile, view)
                                if (ivProfile != null) {
                                    missingId = R.id.ivTheme
                                    val ivTheme = ViewFinder.findChildViewById<AppCompatImageView>(R.id.ivTheme, view)
                                    if (ivTheme != null) {
                                        missingId = R.id.rlDownload
                                        val rlDownload = ViewFinder.findChildViewById<RelativeLayout>(R.id.rlDownload, view)
                                        if (rlDownload != null) {
                                            missingId = R.id.tvThemeName
                                            val tvThemeName = ViewFinder.findChildViewById<AppCompatTextView>(R.id.tvThemeName, view)
                                            if (tvThemeName != null) {
                                                missingId = R.id.viewHeader
                                                val viewHeader = ViewFinder.findChildViewById<View>(R.id.viewHeader, view)
                                                if (viewHeader != null) {
                                                    // The root is cast to ConstraintLayout, so the item
                                                    // layout's root must be that type or this cast
                                                    // throws.
                                                    val binding = ItemEkThemeReelBinding(
                                                        view as ConstraintLayout,
                                                        flNative,
                                                        ivBackgroundBlur,
                                                        ivKeyboard,
                                                        ivProfile,
                                                        ivTheme,
                                                        rlDownload,
                                                        tvThemeName,
                                                        viewHeader
                                                    )
                                                    return ThemeReelViewHolder(this, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the first missing id, so the exception
        // message says which view the layout lacks.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The pending Glide request on firstView is cleared so a late result cannot land in a row that
     * has been reused. Clearing the drawable and removing the ad views means the next bind starts
     * from an empty row.
     */
    override fun onViewRecycled(holder: ThemeReelViewHolder) {
        super.onViewRecycled(holder)
        val binding = holder.viewState
        Glide.with(binding.rootView.context)
            .clear(DrawableImageViewTarget(binding.firstView as AppCompatImageView))

        binding.firstView.setImageDrawable(null)
        (binding.fourthView as FrameLayout).removeAllViews()
    }

    /**
     * Bind order is three ImageLoader calls, each with its own placeholder, then the preview
     * bitmap, the name, the click action and finally the ad container.
     */
    override fun onBindViewHolder(holder: ThemeReelViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.viewState

        ImageLoader.loadWithContext(
            binding.thirdView as AppCompatImageView,
            binding.rootView.context,
            item?.smallImg,
            R.drawable.ic_launcher_foreground
        )

        val mainContext = binding.rootView.context
        val previewImg = item?.previewImg

        ImageLoader.loadWithContext(
            binding.dataHolder as AppCompatImageView,
            mainContext,
            previewImg,
            R.drawable.ic_item_keyboard_loading_placeholder
        )

        ImageLoader.loadWithContext(
            binding.secondView as AppCompatImageView,
            mainContext,
            item?.bigImg,
            R.drawable.ic_item_keyboard_loading_placeholder
        )

        // The bitmap fetch runs only when the context's activity is not destroyed and previewImg
        // has text, so rows without a preview URL skip it. On API level S or higher the fetch goes
        // through Glide into ImageLoadTarget. Older versions run ThemeBitmapLoader on
        // PurchaseSyncLauncher.ioScope instead.
        if (!mainContext.isActivityDestroyed() && AppEventsHelper.hasText(previewImg)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // AUTOMATIC disk caching with the memory cache left on lets a row rebound with the
                // same preview URL reuse the cached bitmap.
                val requestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false)

                val request = Glide.get(mainContext).requestManagerRetriever
                    .get(mainContext)
                    .asBitmap()
                    .load(previewImg)
                    .apply(requestOptions)
                request.into(ImageLoadTarget(0, mainContext, holder) as com.bumptech.glide.request.target.Target<android.graphics.Bitmap>)
            } else {
                CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, block = ThemeBitmapLoader(
                    holder, mainContext, previewImg, null
                ))
            }
        }

        (binding.fifthView as AppCompatTextView).text = item?.name ?: ""
        // The click handler gets the adapter and the bound item, so it acts on the item bound at
        // the time of the click.
        ViewUtils.setClickAction(binding.extraHolder as View, MenuClickDispatcher(14, this, item))
        // The ad container is GONE whenever shouldShowAds is false. Otherwise an ad is shown only
        // if this position has an entry that has not failed. For example, position 3 with a failed
        // entry and position 4 with no entry both end up GONE.
        if (!shouldShowAds()) {
            binding.fourthView.visibility = View.GONE
        } else {
            val adContent = adContentMap[position]

            if (adContent != null && !adContent.isAdGotFailed) {
                val firstChild = binding.fourthView as FrameLayout
                // The native ad is placed in fourthView using a layout built by
                // AdContainerFactory, and its callback is tied to this holder. The same
                // OyIbF7L6XB.OooOoo0 check used by shouldShowAds is passed in here.
                AdModuleController.with().showNativeAdInList(
                    activity,
                    adContent.adsData,
                    true,
                    OyIbF7L6XB.OooOoo0(activity),
                    false,
                    true,
                    firstChild,
                    AdContainerFactory.createNativeAdLayout(activity, ModuleLambda(14)),
                    null,
                    AdCallbackWrapper(LambdaDispatcher(holder, 11))
                )
            } else if (adContent != null && adContent.isAdGotFailed) {
                binding.fourthView.visibility = View.GONE
            } else {
                binding.fourthView.visibility = View.GONE
            }
        }
    }

    /**
     * Empty payloads fall through to the full bind. PAYLOAD_HIDE_AD only removes the ad views and
     * hides the container, so images and text are not reloaded. Any other payload value is
     * ignored, and the row is left as it is.
     */
    override fun onBindViewHolder(holder: ThemeReelViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    PAYLOAD_HIDE_AD -> {
                        val binding = holder.viewState
                        (binding.fourthView as FrameLayout).removeAllViews()
                        binding.fourthView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Both conditions must hold: the remote flag listNativeEnabled is true and
     * OyIbF7L6XB.OooOoo0(activity) is false.
     */
    private fun shouldShowAds(): Boolean {
        val flag = adsControlModel.controller.themeScreen.listNativeEnabled
        return flag && !OyIbF7L6XB.OooOoo0(activity)
    }

    /**
     * The result is stored under the position and that row is rebound. onBindViewHolder then reads
     * failure from adContent.isAdGotFailed.
     */
    fun afterAdLoadedOrFailed(position: Int, adContent: ThemeResponse.AdContent, adGotFailed: Boolean) {
        adContentMap[position] = adContent
        notifyItemChanged(position)
    }

    /**
     * Repeated calls for a position return the same instance. Only the first call inserts a new
     * empty AdContent.
     */
    fun getOrCreateAdContent(position: Int): ThemeResponse.AdContent {
        return adContentMap[position] ?: run {
            val newAdContent = ThemeResponse.AdContent()
            adContentMap[position] = newAdContent
            newAdContent
        }
    }

    /**
     * With 12 rows this calls notifyItemRangeChanged(0, 12, PAYLOAD_HIDE_AD), so each row takes
     * the payload path. An empty adapter skips the notification. Clearing the map first means any
     * later full bind finds no entry and keeps the container hidden.
     */
    fun hideAdsAfterSubscription() {
        adContentMap.clear()
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, PAYLOAD_HIDE_AD)
        }
    }

    companion object {
        /**
         * The payload branch matches payloads against this string by equality.
         */
        const val PAYLOAD_HIDE_AD = "payload_hide_ad"
        private const val BLUR_RADIUS = 65f
    }
}
