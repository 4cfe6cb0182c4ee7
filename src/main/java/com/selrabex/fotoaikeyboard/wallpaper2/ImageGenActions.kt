/*
 * Handles the clicks and data callbacks of one TextToImageFragment screen, with the branch chosen
 * by opcode: 0 through 11 each have a handler, and any other value handles a random-prompt result.
 * Each branch casts p to the payload it expects and works only through the fragment's shared
 * fields, such as isViewReady, isDataReady, isLoading, aspectList, defaultAspectRatio,
 * selectedStyle and lastActionTime. Aspect-ratio results, request errors and style load states set
 * the two readiness flags and then call tryRenderIfReady. Generation results feed the open aspect
 * dialog, and a generated image URL starts a download to local storage.
 */
package com.selrabex.fotoaikeyboard.wallpaper2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.bumptech.glide.Glide
import com.selrabex.common.utilities.base.di.apiModels.GetAspectRatio
import com.selrabex.common.utilities.base.di.apiModels.GetRandom
import com.selrabex.common.utilities.base.di.apiModels.Style
import com.selrabex.common.utilities.base.di.apiModels.TextToImageResponse
import com.selrabex.fotoaikeyboard.analytics.EventLogger
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder as ActivityCallbacks
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder as FragmentCallbacks
import com.selrabex.fotoaikeyboard.wallpaper2.GenerateClickAction as TextToImageCallbacks
import com.selrabex.fotoaikeyboard.wallpaper2.DialogCloseTask as UiRunnable
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog
import com.selrabex.fotoaikeyboard.downloader.DownloadRequestFactory
import com.selrabex.fotoaikeyboard.wallpaper2.DownloadHandler as AiImageDownloadListener
import com.selrabex.fotoaikeyboard.drawing.TextHelper
import com.selrabex.fotoaikeyboard.helpers.safeContext
import com.selrabex.fotoaikeyboard.listeners.DownloadListeners
import com.selrabex.fotoaikeyboard.ui.AppUtils as NetworkChecker
import com.selrabex.fotoaikeyboard.scope.BackgroundScope
import com.selrabex.fotoaikeyboard.storage.StorageUtils
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.api2.FetchRandomImage
import com.selrabex.fotoaikeyboard.api2.AspectRatioContinuation
import com.selrabex.fotoaikeyboard.views.hide
import com.selrabex.fotoaikeyboard.views.show
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import kotlinx.coroutines.launch
import java.io.File
import java.util.Random

/**
 * Click and observer callbacks of [TextToImageFragment], selected by [opcode].
 */
class ImageGenActions(
    val fragment: TextToImageFragment,
    val opcode: Int
) : (Any?) -> Unit {

    /**
     * The suppression covers the cast of the adapter snapshot to ArrayList<Style>? in the generate
     * branch. Every branch casts p to its own type, so a payload of the wrong type throws, as does
     * a null payload where the cast is non-null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Unit = when (opcode) {
        0 -> { // aspect ratio click: opens the picker once ratios are loaded
            p as View
            // Until opcode 1 has stored a non-empty list, the click does nothing.
            if (!fragment.aspectList.isNullOrEmpty()) fragment.showAspectDialog()
            Unit
        }
        1 -> { // aspect ratios received
            val it = p as GetAspectRatio?
            val data = it?.data
            // If the response or its data is null, the else branch only marks the view ready, so a
            // missing ratio list does not hold back rendering.
            if (it != null && data != null) {
                fragment.isViewReady = true
                fragment.aspectList = data

                if (data.isNotEmpty()) {
                    val defRatio = if (fragment.isPremium) "4:3" else "9:16"
                    // The match is case-sensitive. For example, a premium fragment with values
                    // ["1:1", "4:3"] picks "4:3", and a list with no match falls back to its first
                    // item. The !! throws if an aspectRatioValue checked before a match is null.
                    val defaultRatio = it.data.firstOrNull { rt -> rt.aspectRatioValue!!.equals(defRatio, ignoreCase = false) } ?: it.data[0]
                    fragment.defaultAspectRatio = defaultRatio
                    // defaultAspectRatio was taken from this same list, so indexOf finds its
                    // position.
                    fragment.selectedAspectIndex = it.data.indexOf(fragment.defaultAspectRatio)

                    // A null name is replaced with an empty string before splitting, so the two
                    // labels still get text.
                    val (name, ratio) = AppUtils.splitRatioName(fragment.defaultAspectRatio.aspectRatioName ?: "")
                    fragment.binding.txtRatio.text = name
                    fragment.binding.txtRatioValue.text = "($ratio)"

                    // Only an isPremium of exactly true shows the lock, and null counts as
                    // unlocked.
                    fragment.updateLockVisibility(fragment.defaultAspectRatio.isPremium == true)

                    fragment.defaultAspectRatio.aspectRatioPreview?.let { previewUrl ->
                        val context = fragment.activity.safeContext()
                        Glide.with(context)
                            .load(previewUrl)
                            .into(fragment.binding.ivRatio)
                    }
                }
                // Both branches set isViewReady before this call, so the render gate sees the view
                // as ready either way.
                fragment.tryRenderIfReady()
            } else {
                fragment.isViewReady = true
                fragment.tryRenderIfReady()
            }
            Unit
        }
        2 -> { // request error
            val it = p as Throwable?
            it?.let { throwable ->
                fragment.aspectSelection?.let { dialog ->
                    if (dialog.isShowing) dialog.dismiss()
                }
                // With no random-prompt request pending, the error counts as a load failure: both
                // flags are set, the screen renders, and then the error is shown. During a pending
                // request only a toast appears, and isLoading is left unchanged.
                if (!fragment.isLoading) {
                    fragment.isViewReady = true
                    fragment.isDataReady = true
                    fragment.tryRenderIfReady()
                    fragment.showError(throwable)
                } else {
                    val context = fragment.activity.safeContext()
                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // Null capabilities, as when there is no active network, fail this test and
                    // give the connection toast.
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) != true) {
                        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.something_went_wrong_Please_Try_Again_Later), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            Unit
        }
        3 -> { // text-to-image response
            val it = p as TextToImageResponse?
            fragment.aspectSelection?.let { dialog ->
                if (dialog.isShowing) {
                    // Only a response whose status is exactly true keeps the dialog. A null
                    // response or a false status dismisses it, and nothing happens if the dialog
                    // is not showing.
                    if (it?.status == true) {
                        dialog.setProcessingState(true)
                        // A response without a fileUrl leaves the dialog in its processing state
                        // with no image loaded.
                        it?.data?.fileUrl?.let { url ->
                            fragment.aspectSelection?.loadImage(url)
                        }
                    } else {
                        fragment.aspectSelection?.dismiss()
                    }
                }
            }
            Unit
        }
        4 -> { // download of a generated image
            val url = p as String
            // An empty URL is ignored, and it does not reset the tap timer.
            if (url.isNotEmpty()) {
                // ignores repeated taps within 900 ms
                if (SystemClock.elapsedRealtime() - fragment.lastActionTime >= 900L) {
                    // The timestamp is taken before the download is built, so a tap that arrives
                    // while setup is running is still dropped.
                    fragment.lastActionTime = SystemClock.elapsedRealtime()
                    // The name holds a number from 0 to 9999, for example "/AiGenImage42.jpg". Its
                    // leading slash separates it from the directory path passed to the factory.
                    val fileName = "/AiGenImage${Random().nextInt(10000)}.jpg"
                    // The base directory is created first because mkdir makes only the last level
                    // of a path.
                    if (!File(StorageUtils.getBasePath(fragment.activity.safeContext())).exists()) {
                        File(StorageUtils.getBasePath(fragment.activity.safeContext())).mkdir()
                    }
                    if (!File(TextHelper.join(StorageUtils.getBasePath(fragment.activity.safeContext()), "DIYAiBackground/")).exists()) {
                        File(TextHelper.join(StorageUtils.getBasePath(fragment.activity.safeContext()), "DIYAiBackground/")).mkdir()
                    }
                    // The directory here is formed by plain concatenation, while the existence
                    // check above uses TextHelper.join.
                    val downloadAiTemplate = DownloadRequestFactory.create(url, StorageUtils.getBasePath(fragment.activity.safeContext()) + "DIYAiBackground", fileName)
                    downloadAiTemplate.tag = "downloadTest"
                    downloadAiTemplate.priority = 4
                    val downloadTask = downloadAiTemplate.build()
                    // Progress goes to DownloadListeners(1), and completion goes to the handler,
                    // which is given fileName to locate the saved file.
                    downloadTask.progressListener = DownloadListeners(1)
                    downloadTask.start(AiImageDownloadListener(fragment, fileName))
                }
            }
            Unit
        }
        5 -> { // generate click
            p as View
            // The keyboard is hidden before any check, so it closes even when the request is
            // refused.
            AppUtils.hideKeyboard(fragment.activity.safeContext())
            if (NetworkChecker.isOnline(fragment.activity.safeContext())) {
                // Only an empty prompt is rejected, so a prompt of spaces alone passes.
                if (fragment.binding.etAiPrompt.text.toString().isNotEmpty()) {
                    if (fragment.selectedStyle?.style == null) {
                        // With no style chosen, the first item of the adapter's current snapshot
                        // is used. The result stays null if the adapter is missing or empty.
                        fragment.selectedStyle = (fragment.styleAdapter?.getItemsSnapshot()?.items as ArrayList<Style>?)?.firstOrNull()
                    }
                    when {
                        // The conditions are checked in order: a gated style first, then a gated
                        // ratio, and the ratio only for a non-premium fragment. Generation runs
                        // only when neither one applies.
                        fragment.selectedStyle?.isPremium == true && !com.facebook.appevents.OyIbF7L6XB.OooOoo0(fragment.activity.safeContext()) -> {
                            val style = fragment.selectedStyle
                            fragment.activity?.let { activity ->
                                FeatureDialog(activity, null, null, style, FragmentCallbacks(24, activity, fragment), 6).show()
                            }
                        }
                        !fragment.isPremium && fragment.defaultAspectRatio.isPremium == true && !com.facebook.appevents.OyIbF7L6XB.OooOoo0(fragment.activity.safeContext()) -> {
                            val ratio = fragment.defaultAspectRatio
                            fragment.activity?.let { activity ->
                                FeatureDialog(activity, false, ratio, null, ActivityCallbacks(22, activity, fragment), 8).show()
                            }
                        }
                        else -> {
                            // Generation is handed to runAfterReward as a GenerateClickAction with
                            // opcode 1, rather than started here.
                            fragment.runAfterReward(TextToImageCallbacks(fragment, 1))
                        }
                    }
                } else {
                    Toast.makeText(fragment.activity.safeContext(), com.facebook.appevents.ResourceUtils.getString(R.string.please_enter_a_valid_prompt, fragment.activity.safeContext()), Toast.LENGTH_SHORT).show()
                }
            } else {
                // When offline, a dialog is shown instead of the toasts used elsewhere.
                fragment.activity?.let { activity ->
                    AppUtils.showNoInternetDialog(activity)
                }
            }
            Unit
        }
        6 -> { // click that starts the fragment's coroutine
            p as View
            // The launch is tied to the fragment's lifecycle, so the coroutine is cancelled with
            // it.
            fragment.lifecycleScope.launch(block = { fragment.prefetch() })
            Unit
        }
        7 -> { // clear prompt click
            p as View
            fragment.binding.etAiPrompt.setText("")
            Unit
        }
        8 -> { // random prompt click
            p as View
            val connectivityManager = fragment.activity.safeContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            // Two checks must both pass: a validated network, then isOnline. isLoading is set
            // between them and is cleared only by the random-prompt result branch.
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                fragment.isLoading = true
                if (NetworkChecker.isOnline(fragment.activity.safeContext())) {
                    val viewModel = fragment.getGenerator()
                    // evaluated only for its side effects
                    fragment.activity.safeContext()
                    // The fetch runs on the background scope, and its GetRandom result is handled
                    // by the final branch.
                    BackgroundScope.launch(block = { FetchRandomImage(viewModel) })
                }
            } else {
                val message = com.facebook.appevents.ResourceUtils.getString(R.string.error_network_connection, fragment.activity.safeContext())
                Toast.makeText(fragment.activity.safeContext(), message, Toast.LENGTH_SHORT).show()
            }
            Unit
        }
        9 -> { // style selected
            val item = p as Style
            val isPremiumStyle = item.isPremium == true
            // The dialog for a gated style is shown, but the selection below is still applied.
            if (isPremiumStyle && !com.facebook.appevents.OyIbF7L6XB.OooOoo0(fragment.activity.safeContext())) {
                fragment.activity?.let { activity ->
                    FeatureDialog(activity, null, null, item, FragmentCallbacks(24, activity, fragment), 6).show()
                }
            }
            // runOnUiThread runs the task at once when called on the main thread, so there it runs
            // before selectedStyle changes.
            fragment.activity?.runOnUiThread(UiRunnable(fragment, 0))
            fragment.selectedStyle = item
            Unit
        }
        10 -> { // style load state
            val it = p as CombinedLoadStates
            // Only the refresh state is checked, so append and prepend states do not change
            // readiness.
            when (val state = it.refresh) {
                is LoadState.Error -> {
                    fragment.isDataReady = true
                    fragment.tryRenderIfReady()
                    fragment.showError(state.error)
                }
                LoadState.Loading -> {
                    // Clearing isDataReady during a refresh keeps the render gate closed until the
                    // refresh ends.
                    fragment.isDataReady = false
                }
                else -> {
                    fragment.isDataReady = true
                    val adapterItemCount = fragment.styleAdapter?.itemCount
                    // read but not used
                    fragment.binding.rvStyles.visibility
                    // A null count, when there is no adapter, is treated like a non-empty list and
                    // shows the list.
                    if (adapterItemCount == null || adapterItemCount != 0) {
                        fragment.binding.rvStyles.show()
                        fragment.binding.emptyStateView.hide()
                        fragment.binding.emptyStateText.hide()
                    } else {
                        fragment.binding.rvStyles.hide()
                        fragment.binding.emptyStateView.show()
                        fragment.binding.emptyStateText.show()
                    }
                    fragment.tryRenderIfReady()
                }
            }
            Unit
        }
        11 -> { // retry click: reloads the aspect ratios and the styles
            p as View
            // The loading view is shown before both reloads start, and their results come back
            // through opcodes 1, 2 and 10.
            fragment.showLoading()
            val viewModel = fragment.getGenerator()
            // evaluated only for its side effects
            fragment.activity.safeContext()
            // The ratio fetch runs on the background scope, while the style reload runs on the
            // fragment's lifecycle scope and is cancelled with it.
            BackgroundScope.launch(block = { AspectRatioContinuation(viewModel).run() })
            // The style reload uses the same prefetch as opcode 6.
            fragment.lifecycleScope.launch(block = { fragment.prefetch() })
            Unit
        }
        else -> { // random prompt received
            // isLoading is cleared before anything else, so later errors go to the error screen
            // again.
            val it = p as GetRandom?
            fragment.isLoading = false
            // The event name is built by joining two string resources.
            EventLogger.logEvent(null,
                com.facebook.appevents.ResourceUtils.getString(R.string.cr_wall,
                    fragment.activity.safeContext()
                ).plus(com.facebook.appevents.ResourceUtils.getString(R.string.prompt_click, fragment.activity.safeContext()))
            )
            val quote = it?.data?.prompt
            // A null prompt from a missing response clears the field, since setText(null) shows
            // empty text.
            fragment.binding.etAiPrompt.setText(quote)
            quote?.let {
                val length = it.length
                // The cursor is placed at the end of the new text. For example, a 20-character
                // prompt gets selection 20.
                fragment.binding.etAiPrompt.setSelection(length)
            }
            Unit
        }
    }
}
