/*
 * Runs one of many deferred UI and SDK steps, chosen by the integer type, and casts the single
 * untyped target to whatever that branch expects. A caller builds it with a target and a type and
 * then posts or runs it. run() only picks the branch, so a target of the wrong class, or a null
 * target, makes the cast throw. Types 0 to 6 act on app screens: they page the sticker grid, show
 * scan progress, refresh the downloaded-themes list, loop a language-screen animation, reset the
 * reel swipe hint, request a reel ad, and close the image-generation dialog with an error toast.
 * Types 7 to 28 and any other value hand the target to a static call in another class.
 */
package com.selrabex.fotoaikeyboard.callbacks6

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.facebook.appevents.ResourceUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.selrabex.emojikeyboard.presentation.install_unistall.AppScanningActivity
import com.selrabex.emojikeyboard.presentation.setting.appLanguage.LanguageActivity
import com.selrabex.emojikeyboard.presentation.theme_reel.ProThemeReelActivity
import com.selrabex.fotoaikeyboard.animation.setLottieAnimationFromContext
import com.selrabex.fotoaikeyboard.views.hide
import com.selrabex.fotoaikeyboard.views.show
import com.selrabex.fotoaikeyboard.toast.ToastHelper
import com.inmobi.media.A0
import com.inmobi.media.C1
import com.inmobi.media.E1
import com.inmobi.media.F
import com.inmobi.media.I
import com.inmobi.media.I2
import com.inmobi.media.P4
import com.inmobi.media.Q3
import com.inmobi.media.W1
import com.inmobi.media.Z2
import com.inmobi.media.a1
import com.inmobi.media.a7
import com.inmobi.media.aa
import com.inmobi.media.b
import com.inmobi.media.c
import com.inmobi.media.c0
import com.inmobi.media.cb
import com.inmobi.media.d
import com.inmobi.media.dd
import com.inmobi.media.e0
import com.inmobi.media.k
import com.inmobi.media.m3
import com.inmobi.media.r1
import com.inmobi.media.v1
import com.inmobi.media.w4
import com.inmobi.media.xd
import com.inmobi.media.yd
import com.inmobi.media.z0
import com.ironsource.bt
import com.ironsource.ws
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import com.selrabex.fotoaikeyboard.themes.CustomThemesFragment
import com.selrabex.fotoaikeyboard.themereel.ThemeReelBinding
import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog
import org.json.JSONObject

/**
 * The type is fixed when the object is built, so an instance runs the same branch every time it
 * runs.
 */
class DeferredActionRunnable(val target: Any?, val type: Int) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        // Loads the next page once the last item is fully visible
        val manager = target as StickerFragment
        // All three reads use gridLayoutManager with !!. StickerFragmentCallback type 1 assigns it
        // only after the first successful page under a MainScreenActivity, so running this branch
        // before then throws.
        val totalItemCount = manager.gridLayoutManager!!.itemCount
        val lastVisibleItem = manager.gridLayoutManager!!.findLastCompletelyVisibleItemPosition()
        val firstVisibleItem = manager.gridLayoutManager!!.findFirstCompletelyVisibleItemPosition()
        // With 20 items, the last fully visible position must be at least 19. A first position of
        // -1, meaning no item is fully visible, also blocks the load, and so does a load already
        // in progress.
        if (!manager.isLoading && totalItemCount - 1 <= lastVisibleItem && firstVisibleItem >= 0) {
          manager.binding?.progressBar?.show()
          // isLoading is set before the request so that a second run during it fails the guard.
          // StickerFragmentCallback types 1 and 2 clear it when the page arrives or fails.
          manager.isLoading = true
          // currentPage is raised before loadStickers. StickerFragmentCallback treats page 1 as a
          // replace and any later page as an append.
          manager.currentPage++
          manager.loadStickers()
        }

      }
      // Copies the activity's retryCount onto the progress indicator. A missing binding or
      // indicator makes this do nothing.
      1 -> {
        val activity = target as AppScanningActivity
        (activity.binding?.progressIndicator as LinearProgressIndicator?)?.progress = activity.retryCount
      }
      2 -> {
        val fragment = target as CustomThemesFragment
        val adapter = fragment.adapter
        // With no adapter bound yet, the new list is not stored anywhere.
        if (adapter != null) {
          val newList = fragment.downloadedThemes
          // The size check short-circuits the element-wise comparison. Lists of 8 and 9 themes
          // refresh at once, and two lists of 8 that differ in one entry still refresh through !=.
          // Equal lists skip the full rebind.
          if (adapter.items.size != newList.size || adapter.items != newList) {
            adapter.items = newList
            adapter.notifyDataSetChanged()
          }
        }
      }
      // The hand animation is set after the context helper. The repeat count is set to INFINITE
      // before playAnimation, so playback loops without end. A null binding skips every step.
      3 -> {
        val activity = target as LanguageActivity
        (activity.binding?.progressBar as LottieAnimationView?)?.setLottieAnimationFromContext(activity)
        (activity.binding?.progressBar as LottieAnimationView?)?.setAnimation(R.raw.lottie_ob_hand_anim)
        (activity.binding?.progressBar as LottieAnimationView?)?.repeatCount = LottieDrawable.INFINITE
        (activity.binding?.progressBar as LottieAnimationView?)?.playAnimation()
      }
      // Hides the swipe tip and puts the swipe arrow back at translationY 0, clearing any vertical
      // offset on it.
      4 -> {
        val binding = target as ThemeReelBinding
        (binding.swipeTipIndicator as ConstraintLayout).hide()
        (binding.indicator as AppCompatImageView).translationY = 0f

      }
      5 -> {
        val activity = target as ProThemeReelActivity
        activity.requestAdForPosition(0)
      }

      6 -> {
        val generateImageDialog = target as GenerateAiImageDialog

        val activity = generateImageDialog.activity

        val connectivityManager =
          activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities =
          connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Only a validated network counts as connected. No active network gives null capabilities,
        // and a network without NET_CAPABILITY_VALIDATED also reads as offline.
        val isConnected = networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        if (!isConnected) {
          ToastHelper.showToast(
            activity, ResourceUtils.getString(R.string.error_network_connection, activity)
          )
        } else {

          // The dialog reports a failure whether or not the device is connected. Only the message
          // differs: a network error when offline, and a generic retry message otherwise.
          ToastHelper.showToast(
            activity, ResourceUtils.getString(R.string.something_went_wrong_Please_Try_Again_Later, activity)
          )
        }
        // Dismissal follows the toast in both paths, so the dialog closes whatever the network
        // state is.
        generateImageDialog.dismiss()
      }
      // From here on, each branch only casts the target and forwards it to one static call, so a
      // target of another class fails the cast.
      7 -> C1.a(target as C1)
      8 -> E1.a(target as E1)
      9 -> F.a(target as I)
      10 -> I2.a(target as ArrayList<*>)
      11 -> P4.a(target as Q3)
      12 -> W1.a(target as W1)
      13 -> Z2.a(target as Z2)
      14 -> a1.a(target as a1)
      15 -> a7.a(target as a7)
      16 -> aa.b(target as JSONObject)
      17 -> b.b(target as b)
      18 -> c0.a(target as c0)
      19 -> cb.a(target as cb)
      20 -> dd.a(target as dd)
      21 -> e0.a(target as c)
      22 -> e0.b(target as d)
      23 -> m3.b(target as Network)
      24 -> r1.b(target as k)
      25 -> v1.a(target as v1)
      26 -> w4.a(target as w4)
      27 -> xd.a(target as yd)
      // Any type above 28 or below 0 reaches the branch after this one, which casts the target in
      // the same way.
      28 -> z0.a(target as A0)
      else -> bt.DxDJysLV5r(target as ws)
    }
  }
}

// The reel's swipe arrow, which the swipe hint moves (EKThemeReelActivity reads it as ivSwipeArrow).
private val ThemeReelBinding.indicator get() = ivSwipeArrow
