/*
 * Maps integer action codes to the click handlers and data observers of TransformImageFragment, so
 * one function type, (Any?) -> Unit, can serve as every listener and observer the fragment
 * registers. invoke branches on the action fixed at construction and casts the incoming value to
 * whatever that branch expects, so a handler must be paired with the right kind of event. All work
 * goes through the fragment's shared fields (aspectList, aspectRatio, pendingRequest,
 * selectedStyle, imageState, isViewReady, isDataReady), and most branches finish with refreshUi
 * after updating the readiness flags. Action 5 must deliver the aspect ratios before action 1 can
 * show the ratio sheet.
 */
package com.selrabex.fotoaikeyboard.wallpaper2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.bumptech.glide.Glide
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.base.di.apiModels.GetAspectRatio
import com.selrabex.common.utilities.base.di.apiModels.PromptGeneratorResponse
import com.selrabex.common.utilities.base.di.apiModels.Style
import com.selrabex.common.utilities.base.di.apiModels.TextToImageResponse
import com.selrabex.fotoaikeyboard.aiimage.AspectRatioBottomSheet
import com.selrabex.fotoaikeyboard.aiimage.FeatureDialog
import com.selrabex.fotoaikeyboard.api2.AspectRatioContinuation
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback
import com.selrabex.fotoaikeyboard.continuation2.NetworkUtils
import com.selrabex.fotoaikeyboard.downloader.DownloadRequestFactory
import com.selrabex.fotoaikeyboard.extensions.ensureContext
import com.selrabex.fotoaikeyboard.extensions.isFragmentAlive
import com.selrabex.fotoaikeyboard.helpers.ActivityHolder
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder
import com.selrabex.fotoaikeyboard.wallpaper2.GenerateClickLambda as FragmentActionCallback
import com.selrabex.fotoaikeyboard.shared2.KeyboardHelper
import com.selrabex.fotoaikeyboard.listeners.RetryPolicy
import com.selrabex.fotoaikeyboard.player.wrapper.MiscUtils
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.views.hide
import com.selrabex.fotoaikeyboard.views.show
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.Random

/** Click handlers and observers of [TransformImageFragment], selected by [action]. */
@OptIn(DelicateCoroutinesApi::class)
class AiImageClickHandler(
    @JvmField val fragment: TransformImageFragment,
    @JvmField val action: Int
) : (Any?) -> Unit {

    /**
     * Dispatches on action; value is unused by some branches and cast to a branch-specific type by
     * others, so a wrong type makes that cast throw.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // From API 33 the gallery opens without a storage permission check; older versions
                // check first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.openGallery()
                } else {
                    // The permission list depends on API level: on API 28, for example, both READ
                    // and WRITE external storage are requested, while on API 29 to 32 only READ
                    // is.
                    val perms = buildList {
                        add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }.toTypedArray()

                    // A single missing permission is enough to launch the request for the whole
                    // array.
                    val notGranted = perms.any { p ->
                        ContextCompat.checkSelfPermission(fragment.requireContext(), p) != PackageManager.PERMISSION_GRANTED
                    }

                    if (notGranted) {
                        fragment.galleryPermissionLauncher?.launch(perms)
                    } else {
                        fragment.openGallery()
                    }
                }
            }
            1 -> {
                // aspectList is lateinit and stays unset until the ratios are loaded
                val aspectList = try {
                    fragment.aspectList
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // A failed or empty ratio load leaves aspectList unset or empty, so the sheet is
                // not shown.
                if (!aspectList.isNullOrEmpty()) {
                    // The sheet gets the current pendingRequest index so it can start on the
                    // selected ratio, and SwitchCallback action 22 receives the user's choice.
                    fragment.aiModel = fragment.activity?.let { act ->
                        AspectRatioBottomSheet(
                            act,
                            aspectList,
                            fragment.pendingRequest,
                            SwitchCallback(fragment, 22)
                        )
                    }
                    // The sheet is shown only when isFragmentAlive returns true.
                    if (fragment.isFragmentAlive()) fragment.aiModel?.show()
                }
            }
            2 -> {
                // The keyboard is hidden first so the no-internet dialog or feature dialog is not
                // drawn behind it.
                AppUtils.hideKeyboard(fragment.activity.ensureContext())
                if (!NetworkUtils.isConnected(fragment.activity.ensureContext())) {
                    fragment.activity?.let { AppUtils.showNoInternetDialog(it) }
                    return
                }
                val rawPrompt = fragment.binding.etInput.text.toString()
                // validatePrompt decides whether generation may go on; when it returns false this
                // handler stops with no further action.
                if (!fragment.validatePrompt(rawPrompt)) {
                    return
                }
                // A premium style takes precedence over a premium aspect ratio, and both gates
                // also depend on the OyIbF7L6XB.OooOoo0 check returning false.
                val hasPremium = fragment.selectedStyle?.isPremium == true &&
                    !OyIbF7L6XB.OooOoo0(fragment.activity.ensureContext())
                if (hasPremium) {
                    val style = fragment.selectedStyle
                    val act = fragment.activity ?: return
                    FeatureDialog(
                        act,
                        null, null, style,
                        MultiTypeHolder(24, act, fragment), 6
                    ).show()
                } else if (!fragment.isPremium && fragment.aspectRatio.isPremium == true &&
                    !OyIbF7L6XB.OooOoo0(fragment.activity.ensureContext())
                ) {
                    // Reached only when the style gate did not fire, the fragment is not premium
                    // and the chosen ratio is marked premium.
                    val rat = fragment.aspectRatio
                    val act = fragment.activity ?: return
                    FeatureDialog(
                        act,
                        false,
                        rat,
                        null, ActivityHolder(false, act, fragment), 8
                    ).show()
                } else {
                    // With no gate triggered, generation runs through runWithRewardedAd with the
                    // fragment's generate callback, action 1.
                    fragment.runWithRewardedAd(FragmentActionCallback(fragment, 1))
                }
            }
            3 -> {
                fragment.lifecycleScope.launch(block = { fragment.refresh() })
            }
            // Expects the clear button view as value and empties the prompt only while that button
            // is visible.
            4 -> {
                if ((value as View).visibility == View.VISIBLE) {
                    fragment.binding.etInput.setText("")
                }
            }
            // Receives the aspect-ratio response; isViewReady is set on both paths so refreshUi is
            // never left waiting on a failed load.
            5 -> {
                val response = value as GetAspectRatio?
                val ratios = response?.data
                if (ratios != null) {
                    fragment.isViewReady = true
                    fragment.aspectList = ratios
                    if (ratios.isNotEmpty()) {
                        // The default ratio depends on premium: for example, with ratios ["1:1",
                        // "9:16"] a non-premium user gets "9:16", while a premium user finds no
                        // "4:3" and falls back to index 0, "1:1".
                        fragment.aspectRatio = if (fragment.isPremium) {
                            ratios.find { it.aspectRatioValue!!.contains("4:3") } ?: ratios[0]
                        } else {
                            ratios.find { it.aspectRatioValue!!.contains("9:16") } ?: ratios[0]
                        }
                        // pendingRequest stores the chosen ratio's index in the list, which the
                        // bottom sheet uses later.
                        fragment.pendingRequest = ratios.indexOf(fragment.aspectRatio)
                        fragment.updateLockIcon(fragment.aspectRatio.isPremium == true)
                        // parseFunctionCall splits the ratio name into two parts; the second is
                        // shown in parentheses in the title text.
                        val (first, second) = AppUtils.parseFunctionCall(fragment.aspectRatio.aspectRatioName.orEmpty())
                        (fragment.binding.pager as AppCompatTextView).text = first
                        fragment.binding.titleText.text = "($second)"

                        // The preview image loads only when the ratio carries a preview URL.
                        fragment.aspectRatio.aspectRatioPreview?.let { url ->
                            Glide.with(fragment.activity.ensureContext())
                                .load(url)
                                .into(fragment.binding.nextButton)
                        }
                    }

                    fragment.refreshUi()
                } else {
                    fragment.isViewReady = true
                    fragment.refreshUi()
                }
            }
            // Puts a generated prompt into the input with the cursor at its end and switches off
            // the prompt loading views.
            6 -> {
                val response = value as PromptGeneratorResponse?
                val data = response?.data
                // A null response or null data does nothing here, not even the toast.
                if (data != null) {
                    val prompt = data.fileUrl
                    if (!prompt.isNullOrEmpty()) {
                        fragment.binding.etInput.setText(data.fileUrl)
                        data.fileUrl?.length?.let { length ->
                            fragment.binding.etInput.setSelection(length)
                        }
                        fragment.binding.promptProgressLottie.hide()
                        fragment.binding.tvAlMost.hide()
                        fragment.binding.contentLayout.isSelected = false
                        fragment.binding.etInput.show()
                    } else {
                        val fallback = fragment.getString(R.string.prompt_is_not_available_try_again)
                        fragment.showToast(fallback)
                    }
                }
            }
            // Response handling applies only while the image dialog is showing; a response
            // arriving after it closed is dropped.
            7 -> {
                val response = value as TextToImageResponse?
                val imageState = fragment.imageState
                if (imageState != null && imageState.isShowing) {
                    when {
                        // A true status marks the dialog as generating and loads the result URL
                        // when one is present; any other status, null included, closes the dialog.
                        response?.status == true -> {
                            imageState.setGenerating(true)
                            response.data?.fileUrl?.let { fragment.imageState?.loadImage(it) }
                        }
                        else -> fragment.imageState?.dismiss()
                    }
                }
            }
            // Error path: the dialog is closed first, then both readiness flags are forced true so
            // the UI leaves its loading state before the error is shown.
            8 -> {
                val throwable = value as Throwable
                val imageState = fragment.imageState
                if (imageState != null && imageState.isShowing) {
                    imageState.dismiss()
                }
                // UI updates are skipped once the fragment is no longer added.
                if (fragment.isAdded) {
                    fragment.isViewReady = true
                    fragment.isDataReady = true
                    fragment.refreshUi()
                    fragment.showErrorState(throwable)
                }
            }
            // Prepares a download of the image at the given URL into the DIYAiBackground folder
            // under the data root.
            9 -> {
                val url = value as String
                if (url.isEmpty()) return

                val currentTime = SystemClock.elapsedRealtime()
                // Debounces repeated clicks: a second call within 900 ms of startTime returns
                // early, and startTime is reset only when a call gets through.
                if (currentTime - fragment.startTime < 900) return else fragment.startTime = SystemClock.elapsedRealtime()

                fragment.activity?.let {
                    // The name gets a random number from 0 to 9999, so distinct downloads can
                    // share a name.
                    val filename = "/AiGenImage" + Random().nextInt(10000) + ".jpg"
                    val s = MiscUtils.buildDataRootPath(it)
                    val file = File(s)
                    // The data root is created before its subfolder, because mkdir creates only
                    // the last directory of a path.
                    if (file.exists().not()) {
                        val path = MiscUtils.buildDataRootPath(it)
                        File(path).mkdir()
                    }

                    val s1 = MiscUtils.buildDataRootPath(it) + "DIYAiBackground/"

                    val file1 = File(s1)
                    if (file1.exists().not()) {
                        val path1 = MiscUtils.buildDataRootPath(it) + "DIYAiBackground/"
                        File(path1).mkdir()
                    }
                    val s2 = MiscUtils.buildDataRootPath(it) + "DIYAiBackground"
                    Log.w("msg", "back  11 ====" + File(s2, filename))
                    // The request is built for the same folder and filename that the listener
                    // receives, so the listener can locate the file.
                    val requestBuilder =
                        DownloadRequestFactory.create(
                            url,
                            MiscUtils.buildDataRootPath(it) + "DIYAiBackground",
                            filename
                        )
                    requestBuilder.tag = "downloadTest"
                    requestBuilder.priority = 4
                    val downloadRequest = requestBuilder.build()
                    downloadRequest.retryPolicy = RetryPolicy(1)
                    downloadRequest.setDownloadListener(UnsplashDownloadListener(fragment, it, filename))
                }
            }
            // Reload path: shows the placeholder, then starts the aspect-ratio fetch and the
            // fragment refresh as two separate coroutines.
            10 -> {
                fragment.showPlaceholder()
                val viewModel = fragment.getViewModel4()
                fragment.activity.ensureContext()
                // GlobalScope keeps this fetch outside the fragment lifecycle, while refresh runs
                // in lifecycleScope; nothing orders one after the other.
                GlobalScope.launch(block = { AspectRatioContinuation(viewModel).run() })
                fragment.lifecycleScope.launch(block = { fragment.refresh() })
            }
            // A style click stores the style as selected even when the feature dialog is shown for
            // a premium style.
            11 -> {
                val style = value as Style
                val isStylePremium = style.isPremium == true
                val hasPremiumAction = isStylePremium && !OyIbF7L6XB.OooOoo0(fragment.activity.ensureContext())
                if (hasPremiumAction) {
                    fragment.activity?.let { act ->
                        FeatureDialog(
                            act,
                            null, null, style,
                            MultiTypeHolder(24, act, fragment), 6
                        ).show()
                    }
                }
                fragment.selectedStyle = style
            }
            // Tracks the paging refresh state of the style list.
            12 -> {
                val loadStates = value as CombinedLoadStates
                val loadState = loadStates.refresh
                if (loadState is LoadState.Error) {
                    fragment.isDataReady = true
                    fragment.refreshUi()
                    fragment.showErrorState(loadState.error)
                } else if (loadState == LoadState.Loading) {
                    // While loading, only isDataReady changes and refreshUi is not called.
                    fragment.isDataReady = false
                } else {
                    fragment.isDataReady = true
                    val itemCount = fragment.styleAdapter?.itemCount
                    val loadingVisibility = fragment.binding.loadingView.visibility
                    // A null adapter or a non-zero count shows the list; only a known count of
                    // zero keeps the loading view visible and hides the list and corner layout.
                    if (itemCount == null || itemCount != 0) {
                        fragment.binding.loadingView.hide()
                        fragment.binding.recyclerList.show()
                        fragment.binding.cornerLayout.show()
                    } else {
                        fragment.binding.loadingView.show()
                        fragment.binding.recyclerList.hide()
                        fragment.binding.cornerLayout.hide()
                    }

                    fragment.refreshUi()
                }
            }
            else -> {
                // Every action code outside 0 to 12 falls through to the camera flow, which needs
                // a camera and an attached activity.
                if (KeyboardHelper.isCameraAvailable(fragment.activity.ensureContext()) && fragment.activity != null) {
                    val helper = fragment.cameraHelper
                    // A null cameraHelper counts as not granted, and the permission request then
                    // also needs both the launcher and the helper to be present.
                    if (helper?.isPermissionGranted() == true) {
                        fragment.openCamera()
                    } else {
                        val launcher = fragment.cameraPermissionLauncher
                        if (launcher != null && fragment.cameraHelper != null) {
                            val perms = arrayOf(Manifest.permission.CAMERA)
                            // The ad controller flag is set before launch so it is already in
                            // place when the system permission dialog opens.
                            AdModuleController.with()
                                .setControlOnPreventOpenAdForSystemDialogAndShare(true)
                            launcher.launch(perms)
                        }
                    }
                }
            }
        }
    }
}
