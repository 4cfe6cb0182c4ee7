/*
 * Kotlin view helpers that Java calls by the names set with JvmName. They tint image views with
 * SRC_IN colour filters, set placeholder images through a view tree, and post wobble and shine
 * work to a view's queue. They also adjust dialog and popup windows and play a Lottie file with a
 * static-image fallback. Most helpers only build a listener, runnable or task
 * (EndlessScrollListener, ViewWobbleAnimator, DeferredActionRunnable, MultiActionTask) and hand it
 * over.
 */
@file:JvmName("ViewUtilsKt")

package com.selrabex.fotoaikeyboard.ui

import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.facebook.appevents.AppEventsHelper
import com.selrabex.common.utilities.base.utils.round_corner.RoundCornerConstraintLayout
import com.selrabex.fotoaikeyboard.app.MultiActionTask
import com.selrabex.fotoaikeyboard.async2.MultiCallback
import com.selrabex.fotoaikeyboard.download2.ConfigRepository
import androidx.core.view.ViewCompat
import com.selrabex.fotoaikeyboard.listeners.TouchDispatcher
import com.moloco.sdk.internal.publisher.OooOo
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

const val ZERO = 0
/**
 * Picks one colour from condition and applies it with SRC_IN to each image. The icon's alpha shape
 * is kept and only its colour changes. Passing no images does nothing.
 */
@JvmName("tintIcons")
fun tintViewsConditional(
    condition: Boolean,
    conditionTrueColor: Int,
    conditionFalseColor: Int,
    vararg images: AppCompatImageView
) {
    for (image in images) {
        image.setColorFilter(
            if (condition) conditionTrueColor else conditionFalseColor,
            PorterDuff.Mode.SRC_IN
        )
    }
}

/** The one-image form under the names its Java callers use (toolbar, selection and panel buttons). */
fun tintIcon(condition: Boolean, trueColor: Int, falseColor: Int, image: AppCompatImageView) =
    tintViewsConditional(condition, trueColor, falseColor, image)
/**
 * Another name for tintIcon, with identical behaviour, as is updatePanelState below.
 */
fun setButtonActive(condition: Boolean, trueColor: Int, falseColor: Int, image: AppCompatImageView) =
    tintIcon(condition, trueColor, falseColor, image)
fun updatePanelState(condition: Boolean, trueColor: Int, falseColor: Int, image: AppCompatImageView) =
    tintIcon(condition, trueColor, falseColor, image)

/**
 * Same colour for every image; unlike tintViewsSimple, entries must not be null.
 */
fun tintViews(color: Int, vararg images: AppCompatImageView) {
    for (image in images) {
        image.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Depth-first walk over the whole subtree that sets the image on every AppCompatImageView with id
 * imageItemDiyDP, not just the first one found.
 */
@JvmName("showPlaceholder")
fun setDiyImageRecursively(imageResId: Int, view: View) {
    if (view is AppCompatImageView) {
        if (view.id == R.id.imageItemDiyDP) {
            view.setImageResource(imageResId)
        }
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            setDiyImageRecursively(imageResId, view.getChildAt(i))
        }
    }
}

fun ViewGroup.applyWindowInsetsListener() {
    // ViewCompat keeps one insets listener per view, so this replaces any listener set before.
    ViewCompat.setOnApplyWindowInsetsListener(this, MultiCallback(21))
}

fun RecyclerView.addScrollListener(
    layoutManager: LinearLayoutManager?,
    visibleThreshold: Int?,
    onEndReached: () -> Unit
) {
    // Attaches the listener only when a layout manager is given; with null, nothing is added.
    if (layoutManager is GridLayoutManager || layoutManager != null) {
        layoutManager ?: return
        this.addOnScrollListener(EndlessScrollListener(layoutManager, visibleThreshold, onEndReached))
    }
}

fun View.postWithDelay(
    delay: Boolean = false,
    repeat: Boolean = false
) {
    // Queued with post, so the runnable runs later on the UI thread, not during this call.
    this.post(ViewWobbleAnimator(this, 1250L, delay, repeat))
}

fun RoundCornerConstraintLayout.startShineAnimation(shineView: AppCompatImageView) {
    val animatorSet = AnimatorSet()
    // A new AnimatorSet on each call, so repeated calls do not share animator state.
    shineView.post(DeferredActionRunnable(shineView, this, animatorSet, 2000L, 0))
}

fun Dialog?.updateDialogWindowParams(
    action: WindowManager.LayoutParams.() -> Unit
) {
    // Edits a copy of the window attributes, which takes effect only through setAttributes below.
    val windowLayoutParms = WindowManager.LayoutParams().also {
        it.copyFrom(this?.window?.attributes)
        it.action()
    }
    this?.window?.setAttributes(windowLayoutParms)
}

fun showConvenientBackground(
    context: Context,
    view: View,
    convenientBgType: String,
    bgPath: String,
    convenientBg: String
) {
    // Note the argument order: convenientBg is passed before bgPath, the reverse of this
    // function's parameters.
    ConfigRepository.runOnMain(
        MultiActionTask(
            context,
            view,
            convenientBgType,
            convenientBg,
            bgPath
        )
    )
}

private val mainHandler = Handler(Looper.getMainLooper())

fun LottieAnimationView.playLottieOrFallback(context: Context, lottiePath: String, imageId: Int) {
    // All three checks must pass to animate. Otherwise a non-zero imageId is shown as a still
    // image, and with imageId 0 the view is left as it was.
    if (DeviceInfoUtils.isFeatureEnabled(4, context) && DeviceInfoUtils.isSupported && AppEventsHelper.hasText(lottiePath)) {
        // For example, "star" becomes "star.lottie" and "star.lottie" stays as it is. The file is
        // loaded from the assets folder lottie_animations.
        val lottieFileName = if (lottiePath.endsWith(".lottie")) lottiePath else "$lottiePath.lottie"

        this.setAnimation("lottie_animations/$lottieFileName")
        this.repeatCount = LottieDrawable.INFINITE
        this.playAnimation()
    } else if (imageId != 0) {

        OooOo.setImageResource(this, imageId)
    }
}

fun View.setOnTouchListenerWith(
    listener: (MotionEvent) -> Unit
) {
    setOnTouchListener(TouchDispatcher(listener, 2))
}

fun PopupWindow?.makePopupDimmed() {
    // The view that carries the dim flag depends on the background: without one it is the
    // content's parent, with one it is the grandparent.
    val container = if (this?.background == null) {
        this?.getContentView()?.getParent() as View
    } else {
    this.getContentView()?.getParent()?.getParent() as View
    }
    val wm = this!!.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val p = container.getLayoutParams() as WindowManager.LayoutParams
    // Adds FLAG_DIM_BEHIND and keeps the other flags. dimAmount 0.4 is on the 0 to 1 scale.
    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    p.dimAmount = 0.4f
    // Editing the params object alone does not reach the window; updateViewLayout applies it.
    wm.updateViewLayout(container, p)
}

fun View?.mirrorForRtl(context: Context) {
    // Mirrors the view horizontally in RTL layouts and resets the scale to 1 in LTR. A null
    // receiver does nothing.
    this?.scaleX = if (DeviceInfoUtils.isRtlLayout(context)) -1f else 1f
}

fun tintViewsSimple(color: Int, vararg images: AppCompatImageView?) {
    for (image in images) {
        // Null entries are skipped.
        image?.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }
}
