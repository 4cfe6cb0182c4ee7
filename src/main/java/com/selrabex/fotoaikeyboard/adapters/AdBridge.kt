/*
 * Adapts many listener and callback interfaces onto one class: `type` picks behaviour where it
 * matters, and `target` holds the object that each callback casts to and delegates to. The
 * constructors fill `target` to suit the role, so each instance serves only the methods whose cast
 * matches what it was built with. For the Coil image path, an instance built around an ImageLoader
 * works in three steps. `resolveKey` derives a memory-cache key, `findCachedBitmap` checks whether
 * the cached entry fits the requested size, and `buildImageRequest` wraps an accepted entry as a
 * memory-cache SuccessResult. The ad callbacks forward events to a MediationHolder's callback or
 * to a NativeAdState.
 */
package com.selrabex.fotoaikeyboard.adapters

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.facebook.OooOOO0
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.five_corp.ad.AdLoader
import com.google.android.gms.ads.AdError
import com.google.android.material.behavior.SwipeDismissBehavior
import com.selrabex.fotoaikeyboard.actions.ViewAction
import com.selrabex.fotoaikeyboard.ad.AdErrorReason
import com.selrabex.fotoaikeyboard.ad.DisplayHost
import com.selrabex.fotoaikeyboard.ad.FiveAdWrapper
import com.selrabex.fotoaikeyboard.ad2.AdEventDispatcher
import com.selrabex.fotoaikeyboard.ad2.KeyboardViewHolder
import coil.decode.DataSource
import coil.decode.DecodeUtils
import com.selrabex.fotoaikeyboard.audio.AudioAttributesApi29
import com.selrabex.fotoaikeyboard.audio.AudioAttributesApi32
import androidx.media3.common.AudioAttributes as AudioConfig
import com.selrabex.fotoaikeyboard.audio.CodecEventListener
import com.selrabex.fotoaikeyboard.audio.EventQueue
import androidx.media3.common.MimeTypes
import coil.ImageLoader
import com.selrabex.fotoaikeyboard.cache.NoOpHolder
import com.selrabex.fotoaikeyboard.capabilities.ImageSupport
import com.selrabex.fotoaikeyboard.codec.Utils
import com.selrabex.fotoaikeyboard.collections.MapCopies
import com.selrabex.fotoaikeyboard.common.Constants
import com.selrabex.fotoaikeyboard.config.ConfigListener
import com.selrabex.fotoaikeyboard.display.DisplayAttacher
import androidx.core.util.Pools
import android.graphics.Rect
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder
import coil.size.Dimension
import coil.size.Scale
import coil.key.Keyer
import com.selrabex.fotoaikeyboard.media.PlaybackListener
import com.selrabex.fotoaikeyboard.mediation.MediationHolder
import coil.memory.MemoryCache
import coil.memory.MemoryCache.Value as MemoryEntry
import com.selrabex.fotoaikeyboard.nativead2.NativeAdState
import com.selrabex.fotoaikeyboard.options.ImageOptions
import com.selrabex.fotoaikeyboard.pager.PagerHolder
import com.selrabex.fotoaikeyboard.platform.AndroidContexts
import com.selrabex.fotoaikeyboard.playback.PositionSource
import com.selrabex.fotoaikeyboard.player.PlayerListener
import com.selrabex.fotoaikeyboard.repeat.RepeatListener
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.request.Options as KeyOptions
import com.selrabex.fotoaikeyboard.scaling.ScalePolicy
import coil.size.Size as SizeSpec
import androidx.media3.extractor.text.Subtitle
import androidx.media3.common.text.Cue
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

open class AdBridge : AdViewParentApi,
    PlaybackListener,
    Subtitle,
    PlayerListener,
    RepeatListener,
    ViewAction,
    DisplayAttacher,
    AdLoader.LoadRewardAdCallback,
    PAGInterstitialAdInteractionListener,
    ConfigListener {
    /**
     * Read only by the int constructor and by performViewAction, where 16 drives a pager and every
     * other value treats target as a SwipeDismissBehavior.
     */
    @JvmField
    val type: Int

    /**
     * Untyped delegate: each method casts it to the class it needs, so calling a method that does
     * not match the constructed target throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Keeps the ImageLoader as target so resolveKey and findCachedBitmap can cast it back, and
     * fixes type at 18; holder is not stored.
     */
    constructor(config: ImageLoader, holder: MultiTypeHolder) {
        type = 18
        target = config
    }

    constructor(type: Int) {
        this.type = type
        // Each listed type gets a fresh object of the kind its callers cast to, type 5 leaves
        // target null, and any unlisted type gets an empty HashSet.
        when (type) {
            10 -> {
                target = OooOOO0(27)
            }

            26 -> {
                target = EventQueue(1)
            }

            15 -> {
                // Pool that retains at most 17 Rect instances for reuse.
                target = Pools.SimplePool<Rect>(17)
            }

            11 -> {
                target = CopyOnWriteArrayList<Any?>()
            }

            5 -> {
                // No target for this type.
            }

            17 -> {
                target =
                    AndroidContexts.createHandler(
                        Looper.getMainLooper(),
                    )
            }

            else -> {
                target = HashSet<Any?>()
            }
        }
    }

    /**
     * The media3 attributes argument is not read; the framework attributes are built from fixed
     * values: media usage, unknown content type and no flags.
     */
    constructor(config: AudioConfig) {
        type = 9
        target = AudioAttributes.Builder().run {
            setContentType(
                AudioAttributes.CONTENT_TYPE_UNKNOWN,
            )
            setFlags(0)
            this.setUsage(AudioAttributes.USAGE_MEDIA)
            // Constants.sharedIndex is compared as an SDK level, so the capture policy is applied
            // only from 29 up and the spatialization behaviour only from 32 up.
            if (Constants.sharedIndex >= 29) {
                AudioAttributesApi29.setAllowedCapturePolicy(this, AudioAttributes.ALLOW_CAPTURE_BY_ALL)
            }
            if (Constants.sharedIndex >= 32) {
                AudioAttributesApi32.setSpatializationBehavior(this, 0)
            }
            build()
        }
    }

    override fun onEnded() {
    }

    override fun onScale(i: Int, f: Float) {
    }

    /**
     * Target must be a PositionSource; with no position listener set, the update is dropped.
     */
    override fun onPositionUpdate(position: Long, duration: Long) {
        (target as PositionSource).positionListener?.onPositionUpdate(
            position,
            duration,
        )
    }

    /**
     * A null target makes this a no-op; otherwise the soft keyboard is hidden for the view's
     * window with no flags.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            val context = view.context
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view.windowToken,
                0,
            )
        }
    }

    /**
     * Tries the ImageLoader's registered keyers in order and takes the first non-null key from a
     * keyer whose declared class accepts data's runtime class; a keyer returning null lets later
     * ones try. Returns null when none produce a key.
     */
    fun resolveKey(
        request: ImageRequest,
        data: Any,
        options: KeyOptions,
        holder: NoOpHolder,
    ): MemoryCache.Key? {
        val registry = (target as ImageLoader).components
        var key: String? = null
        val entries = registry.keyers
        val entriesSize = entries.size
        for (i in 0 until entriesSize) {
            val entry = entries[i]
            val keyer = entry.first as Keyer<Any>
            val keyType = entry.second as Class<Any>
            // Matches subclasses as well, so a keyer registered for a supertype of data's class is
            // tried too.
            if (keyType.isAssignableFrom(data::class.java)) {
                key = keyer.key(data, options)
                if (key != null) {
                    break
                }
            }
        }
        if (key == null) return null
        // Empty parameters share emptyMap() instead of allocating a new map.
        val extras =
            request.parameters.memoryCacheKeys().let { src ->
                if (src.isEmpty()) {
                    emptyMap()
                } else {
                    val result = LinkedHashMap<String, String>()
                    val iterator = src.entries.iterator()
                    if (iterator.hasNext()) {
                        // Parameter entries cannot be turned into cache key extras.
                        iterator.next().value!!
                        throw ClassCastException()
                    }
                    result
                }
            }
        // Keys without extras share emptyMap(); otherwise the extras are copied into a linked map
        // so their order is kept.
        return if (extras.isEmpty()) {
            MemoryCache.Key(key, emptyMap())
        } else {
            MemoryCache.Key(key, MapCopies.linkedCopy(extras))
        }
    }

    /**
     * Traced for a few MIME types: a null or non-image type gets a first argument of 0, and the
     * listed formats get 4. AVIF gets 4 only from SDK 34 and HEIC/HEIF only from SDK 26; any other
     * image type, such as AVIF on SDK 33, falls through to 1.
     */
    fun imageSupportLevel(info: CodecEventListener): Int {
        val mime = info.mimeType
        if (mime == null || !MimeTypes.isImage(mime)) return ImageSupport.of(0, 0, 0, 0)
        val sdk = Constants.sharedIndex
        if (sdk >= 34 && mime == "image/avif") return ImageSupport.of(4, 0, 0, 0)
        if (sdk >= 26 && (mime == "image/heic" || mime == "image/heif")) return ImageSupport.of(
            4,
            0,
            0,
            0,
        )
        if (mime == "image/webp" ||
            mime == "image/bmp" ||
            mime == "image/png" ||
            mime == "image/jpeg"
        ) {
            return ImageSupport.of(4, 0, 0, 0)
        }
        return ImageSupport.of(1, 0, 0, 0)
    }

    /**
     * Returns a cached entry only when memory-cache reads are enabled, a cache exists, the key is
     * present and the bitmap suits the requested size; otherwise it returns null, so the caller
     * loads normally.
     */
    fun findCachedBitmap(
        request: ImageRequest,
        cacheKey: MemoryCache.Key,
        size: SizeSpec,
        scaleMode: Scale,
    ): MemoryEntry? {
        if (!request.memoryCachePolicy.readEnabled) return null
        val value = (target as ImageLoader).memoryCache
        val memoryEntry =
            (
                if (value != null) {
                    value[cacheKey]
                } else {
                    null
                }
            ) ?: return null
        val bitmap = memoryEntry.bitmap
        val allowInexactSize =
            if (bitmap.config ?: Bitmap.Config.ARGB_8888 != Bitmap.Config.HARDWARE ||
                request.allowHardware
            ) {
                val isSampled = memoryEntry.extras["coil#is_sampled"] as? Boolean ?: false
                // For ORIGINAL size only an unsampled bitmap is accepted, since sampling means it
                // was decoded below full size.
                if (size != SizeSpec.ORIGINAL) {
                    val transformationSizeOverride = cacheKey.extras["coil#transformation_size"]
                    // A recorded transformation size must equal the requested size's string form
                    // exactly.
                    if (transformationSizeOverride != null) {
                        transformationSizeOverride == size.toString()
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthDimension: Dimension = size.width
                        // An undefined dimension becomes Int.MAX_VALUE, so it never fails the
                        // later one-pixel comparisons.
                        val targetWidth = if (widthDimension is Dimension.Pixels) widthDimension.px else Int.MAX_VALUE
                        val heightDimension: Dimension = size.height
                        val targetHeight = if (heightDimension is Dimension.Pixels) heightDimension.px else Int.MAX_VALUE
                        // Coil's multiplier to fit the bitmap to the target: for 100x50 into
                        // 100x100 it gives 1.0 with FIT (min of the ratios) and 2.0 with FILL
                        // (max).
                        val scale =
                            DecodeUtils.computeSizeMultiplier(
                                width,
                                height,
                                targetWidth,
                                targetHeight,
                                scaleMode,
                            )
                        val minDelta = 1.0
                        // With scaling up allowed, the factor is capped at 1.0. A match within one
                        // pixel on either axis is accepted; otherwise only a sampled bitmap that
                        // would need enlarging is rejected. Example: 100x100 into 200x200 gives
                        // scale 2.0, shrink 1.0 and both gaps 100, so it is accepted only if not
                        // sampled.
                        if (ScalePolicy.isScaleUp(request)) {
                            val shrink = if (scale > 1.0) 1.0 else scale
                            if (abs(targetWidth - width * shrink) <= minDelta || abs(targetHeight - shrink * height) <= minDelta) {
                                true
                            } else {
                                !(scale > 1.0 && isSampled)
                            }
                        } else if ((targetWidth != Int.MIN_VALUE && targetWidth != Int.MAX_VALUE && abs(targetWidth - width) > 1) || (targetHeight != Int.MIN_VALUE && targetHeight != Int.MAX_VALUE && abs(targetHeight - height) > 1)) {
                            scale == 1.0
                        } else true
                    }
                } else {
                    !isSampled
                }
            } else {
                false
            }
        return if (allowInexactSize) memoryEntry else null
    }

    override fun performViewAction(view: View): Boolean {
        when (type) {
            16 -> {
                // The next index is taken from the view passed in, but the move is applied to the
                // holder's pager, and true is returned even when user input is disabled and
                // nothing moves.
                val nextItem = (view as ViewPager2).currentItem + 1
                val viewPager2 = (target as PagerHolder).pager as ViewPager2
                if (viewPager2.isUserInputEnabled) {
                    viewPager2.setCurrentItem(nextItem, true)
                }
                return true
            }

            else -> {
                val swipeDismissBehavior = target as SwipeDismissBehavior<View>

                if (swipeDismissBehavior.canSwipeDismissView(
                        view,
                    )
                ) {
                    // Start-to-end in RTL or end-to-start in LTR sends the view left. Example: a
                    // 300-pixel-wide LTR view with end-to-start moves by -300, while every other
                    // direction moves it right by its width.
                    val isRtl =
                        view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val direction = com.google.android.material.behavior.SwipeDirections.of(swipeDismissBehavior)
                    val animateOffscreen =
                        (
                            (
                                direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END &&
                                    isRtl
                            ) ||
                                (
                                    (
                                        direction ==
                                            (
                                                SwipeDismissBehavior
                                                    .SWIPE_DIRECTION_END_TO_START
                                            ) &&
                                            !isRtl
                                    )
                            )
                    )
                    val outOfScreenX = if (animateOffscreen) -view.width else view.width
                    // The view is moved and made invisible before the listener hears of the
                    // dismiss, and false is returned when the behaviour refuses to dismiss.
                    view.offsetLeftAndRight(outOfScreenX)
                    view.alpha = 0f

                    val listener = swipeDismissBehavior.listener
                    if (listener != null) {
                        listener.onDismiss(view)
                    }
                    return true
                }
                return false
            }
        }
    }

    /**
     * The page is forwarded only when animate is true; a false call does nothing.
     */
    fun setCurrentPage(page: Int, animate: Boolean) {
        val queue = target as EventQueue
        if (animate) queue.setPage(page)
    }

    override fun onPlaybackState(state: Int) {
    }

    override fun onRepeatMode(mode: Int) {
    }

    override fun attachDisplay(host: DisplayHost) {
        val display = (target as WindowManager).defaultDisplay
        host.setDisplay(display)
    }

    /**
     * Exposes target as one fixed cue list at event time 0: a count of 1 and a next index of -1
     * tell the player that no later cue change exists.
     */
    override fun getCues(timeUs: Long): List<Cue> = target as List<Cue>

    override fun getEventTime(index: Int): Long = 0L

    override fun getEventTimeCount(): Int = 1

    override fun getNextEventTimeIndex(timeUs: Long): Int = -1

    /**
     * Mediation callbacks are optional; each ad event is dropped when none is set.
     */
    override fun onAdClicked() {
        (target as MediationHolder).callback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        (target as MediationHolder).callback?.onAdClosed()
    }

    /**
     * Reports the ad as opened before recording the impression.
     */
    override fun onAdShowed() {
        (target as MediationHolder).callback?.run {
            onAdOpened()
            reportAdImpression()
        }
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        // Target must be an AdView; the configuration, possibly null, is passed straight through.
        AdView.`access$001`(target as AdView, configuration)
    }

    /**
     * Maps the reason to an AdError, with its kind as the code, its name as the message and a
     * fixed domain string.
     */
    override fun onError(adErrorCode: AdErrorReason) {
        val domain = "com.five_corp.ad"
        (target as NativeAdState).loadCallback.onFailure(AdError(adErrorCode.kind, adErrorCode.name, domain))
    }

    /**
     * Stores the ad, applies the sound flag only when extras exist (a missing key defaults to
     * true), reports success and keeps the returned callback, then installs the impression and
     * dismiss listeners bound to this state and ad.
     */
    override fun onLoad(fiveAdRewarded: FiveAdWrapper) {
        (target as NativeAdState).run state@{
            rewardedAd = fiveAdRewarded
            extras?.getBoolean("enableAdSound", true)?.let { rewardedAd!!.enableSound(it) }
            rewardedCallback = loadCallback.onSuccess(this)
            rewardedAd!!.listeners.run {
                impressionListener.set(AdEventDispatcher(this@state, rewardedAd!!, 2))
                dismissListener.set(KeyboardViewHolder(this@state, rewardedAd!!, 1))
            }
        }
    }

    companion object {
        /**
         * Volatile, so a reference written on one thread is seen by readers on others.
         */
        @Volatile
        @JvmField
        var instance: AdBridge? = null

        /**
         * Despite the name, returns a SuccessResult from a memory-cache entry. The disk-cache key
         * is null when it is absent or not a String, a missing sampled flag counts as false, and
         * null options mean cacheOnly is false.
         */
        @JvmStatic
        fun buildImageRequest(
            options: ImageOptions?,
            request: ImageRequest,
            cacheResult: MemoryCache.Key,
            entry: MemoryEntry,
        ): SuccessResult {
            val image = BitmapDrawable(request.context.resources, entry.bitmap)
            val extras = entry.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            return SuccessResult(
                image,
                request,
                DataSource.MEMORY_CACHE,
                cacheResult,
                diskCacheKey,
                isSampled,
                options?.cacheOnly ?: false,
            )
        }
    }
}
