/*
 * Lets the user bring in a photo by camera or gallery and upload it, and holds the prompt, aspect
 * ratio and style that generation uses, with styles shown in a horizontal two-row grid. onCreate
 * registers six result launchers, each forwarding to ImagePickerResultListener with its own kind.
 * onCreateView builds EditorLayoutBinding, wires taps to numbered AiImageClickHandler kinds and
 * observes four streams of the AiImageGenerator. isViewReady and isDataReady together gate the
 * loader: showPlaceholder clears both, and refreshUi hides the loader only once both are set. A
 * finished image leaves through openPreviewDelayed, which publishes it on SharedResults and closes
 * the activity three seconds later.
 */
package com.selrabex.fotoaikeyboard.wallpaper2

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.appevents.OyIbF7L6XB
import com.google.android.material.imageview.ShapeableImageView
import com.selrabex.common.utilities.base.base.DynamicGradientTextView
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio
import com.selrabex.common.utilities.base.di.apiModels.Style
import com.selrabex.common.utilities.base.utils.round_corner.RoundCornerConstraintLayout
import com.selrabex.fotoaikeyboard.ads2.AdManager
import com.selrabex.fotoaikeyboard.aiimage.AspectRatioBottomSheet
import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator
import com.selrabex.fotoaikeyboard.api2.UploadImageCoroutine
import com.selrabex.fotoaikeyboard.binding2.EditorLayoutBinding
import com.selrabex.fotoaikeyboard.callbacks3.LambdaActionAdapter
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.dialog.AdViewModel
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver
import com.selrabex.fotoaikeyboard.feedback.FeedbackTextWatcher
import com.selrabex.fotoaikeyboard.permission.AdEventSink
import com.selrabex.fotoaikeyboard.premium.PremiumState
import com.selrabex.fotoaikeyboard.shared.SharedResults
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import com.selrabex.fotoaikeyboard.views.ViewFinder
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.selrabex.fotoaikeyboard.wallpaper.StyleAdapter
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** The transform-image page of ImageGenerateActivity: a picked photo restyled by a prompt and a style. */
class TransformImageFragment : BaseAdFragment() {

    @JvmField var isPremium = false
    /**
     * Together with isDataReady, decides in refreshUi whether the loader may hide; both start
     * false and showPlaceholder resets them.
     */
    var isViewReady = false
    var isDataReady = false
    var startTime: Long = 0
    @JvmField var pendingRequest: Int = 0
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var aspectList: ArrayList<AspectRatio>
    /**
     * Starts as a default AspectRatio, so it is never null.
     */
    @JvmField var aspectRatio: AspectRatio = AspectRatio()
    @JvmField var selectedStyle: Style? = null
    /**
     * lateinit, assigned in openCamera; generateImage reads it, so calling generateImage before
     * any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var imageUri: Uri
    @JvmField var imagePath: String? = null
    @JvmField var progressDialog: ProgressDialog? = null
    /**
     * Assigned in onCreateView; showErrorState checks isInitialized so that it returns quietly
     * when called before that.
     */
    lateinit var binding: EditorLayoutBinding
    @JvmField var styleAdapter: StyleAdapter? = null
    // The aspect-ratio sheet and the generation dialog while they are open.
    @JvmField var aiModel: AspectRatioBottomSheet? = null
    @JvmField var imageState: GenerateAiImageDialog? = null
    @JvmField var cameraHelper: AdEventSink? = null
    // Results of the capture, the gallery pick, the camera and storage permissions, the return from
    // the app settings and the paywall, each handled by ImagePickerResultListener of that kind.
    @JvmField var cameraLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var galleryLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    @JvmField var permissionLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var galleryPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    @JvmField var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Built on first read by SwitchInvoker kind 24 with ModuleLambda kind 1;
     * LazyThreadSafetyMode.NONE takes no lock, so the first read must not race across threads. The
     * cast is unchecked, so a wrong type surfaces only where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: Lazy<AiImageGenerator> = lazy(
        LazyThreadSafetyMode.NONE, SwitchInvoker(24, this, ModuleLambda(this, 1))
    ) as Lazy<AiImageGenerator>

    fun getViewModel4(): AiImageGenerator = viewModel.value

    /**
     * This fragment hands BaseAdFragment no AdViewModel.
     */
    override fun getViewModel(): AdViewModel? = null

    /**
     * True only when the fragment is added and its activity is present and not finishing; a null
     * activity makes the comparison with false fail, so the result is false.
     */
    fun isFragmentAlive(): Boolean = isAdded && activity?.isFinishing == false

    /**
     * Does nothing when the fragment has no context, as after it is detached.
     */
    fun showToast(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /** The lock shows on a premium aspect ratio unless OyIbF7L6XB.OooOoo0 lets it pass. */
    fun updateLockIcon(isLocked: Boolean) {
        // Returns quietly before the view exists or when the layout has no ivLock.
        val lock = view?.findViewById<View>(R.id.ivLock) ?: return
        lock.visibility = if (isLocked && !OyIbF7L6XB.OooOoo0(requireContext())) View.VISIBLE else View.GONE
    }

    /**
     * Blank means empty or whitespace only, so "   " is rejected with a toast while " cat" passes
     * unchanged.
     */
    fun validatePrompt(prompt: String): Boolean {
        if (prompt.isBlank()) {
            showToast(getString(R.string.please_enter_a_valid_prompt))
            return false
        }
        return true
    }

    /** Shows the loader until both the aspect ratios and the styles have arrived. */
    fun showPlaceholder() {
        // Both flags go back to false so that a later refreshUi can't hide the loader on readiness
        // left over from an earlier load.
        isViewReady = false
        isDataReady = false
        view?.findViewById<View>(R.id.loader)?.visibility = View.VISIBLE
    }

    fun refreshUi() {
        // Hides the loader only when both flags are true; a ready view with data still pending
        // leaves it showing, and whoever sets a flag has to call this afterwards for the loader to
        // go.
        if (isViewReady && isDataReady) view?.findViewById<View>(R.id.loader)?.visibility = View.GONE
    }

    /** A failed load: the styles give way to the no-style view, with the error's message. */
    fun showErrorState(throwable: Throwable) {
        // Without this check, reading binding before onCreateView would throw
        // UninitializedPropertyAccessException.
        if (!::binding.isInitialized) return
        ViewUtils.gone(binding.recyclerList)
        ViewUtils.visible(binding.loadingView)
        (binding.titleLabel as AppCompatTextView).text = throwable.message ?: getString(R.string.something_went_wrong_Please_Try_Again_Later)
    }

    /** With no activity attached, the action runs at once and no reward ad is shown. */
    fun runWithRewardedAd(action: () -> Any?) {
        val activity = activity
        if (activity != null) {
            // The action goes to AdManager wrapped in LambdaActionAdapter kind 8, together with
            // the wallpaper screen's premiumItemRewardEnable flag from remote config.
            AdManager.showRewardAd(
                activity, LambdaActionAdapter(action, 8), getString(R.string.screen_wall_create), "gen", true,
                RemoteConfigUtils.fetchAdsControl().controller.wallpaperScreen.premiumItemRewardEnable
            )
        } else {
            action()
        }
    }

    fun openGallery() {
        // ACTION_PICK over shared external images; the chosen item arrives in galleryLauncher's
        // result, handled by ImagePickerResultListener kind 1.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Until onCreate registers the launcher it is null, and nothing is launched.
        galleryLauncher?.launch(intent)
    }

    /** Captures into a new file of the app's cache, whose URI imageUri keeps for the result. */
    fun openCamera() {
        val context = context ?: return
        // A millisecond timestamp keeps each capture's file name distinct; the camera app writes
        // into this file, and the code here does not create it.
        val file = File(context.cacheDir, "transform_" + System.currentTimeMillis() + ".jpg")
        // The authority packageName + ".provider" has to match a FileProvider that the app
        // declares, otherwise getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // Lets the camera app write the capture through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        cameraLauncher?.launch(intent)
    }

    /**
     * Uploads the picked photo; the server's prompt for it comes back through imageUrls (handler 6),
     * which fills the prompt field. Until then the field gives way to the progress animation.
     */
    fun generateImage() {
        // Returns without any message when detached, when imageUri has no path or when no file
        // exists at that path.
        val context = context ?: return
        val path = imageUri.path ?: return
        val file = File(path)
        if (!file.exists()) return
        ViewUtils.gone(binding.etInput)
        ViewUtils.visible(binding.promptProgressLottie)
        ViewUtils.visible(binding.tvAlMost)
        binding.contentLayout.isSelected = true
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        val generator = getViewModel4()
        // The upload runs on PurchaseSyncLauncher.ioScope with the context captured here; its
        // outcome comes back through the observers set up in onCreateView.
        PurchaseSyncLauncher.ioScope.launch { UploadImageCoroutine(generator, part, context) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launchers have to be registered before the fragment is started, hence onCreate; kinds 0
        // to 5 are, in order, capture, gallery, camera permission, settings return, storage
        // permission and paywall return.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ImagePickerResultListener(this, 0).onActivityResult(it) }
        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ImagePickerResultListener(this, 1).onActivityResult(it) }
        cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ImagePickerResultListener(this, 2).onActivityResult(it) }
        permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ImagePickerResultListener(this, 3).onActivityResult(it) }
        galleryPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { ImagePickerResultListener(this, 4).onActivityResult(it) }
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ImagePickerResultListener(this, 5).onActivityResult(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_transform_image, container, false)
        // A missing ID fails right here, naming the resource, rather than as a null further on.
        fun requireChild(id: Int): View = ViewFinder.findChild(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Arguments follow EditorLayoutBinding's constructor order; the binding exposes them under
        // its own names, such as searchInput for etInput.
        binding = EditorLayoutBinding(
            view as ConstraintLayout,
            requireChild(R.id.cl_input) as ConstraintLayout,
            requireChild(R.id.cl_size) as ConstraintLayout,
            requireChild(R.id.clImagePicker) as ConstraintLayout,
            requireChild(R.id.clNoStyle) as ConstraintLayout,
            requireChild(R.id.etInput) as AppCompatEditText,
            requireChild(R.id.includeLayoutNoData) as ViewStub,
            requireChild(R.id.includeLayoutShimmer) as ViewStub,
            requireChild(R.id.ivLock) as AppCompatImageView,
            requireChild(R.id.ivRatio) as AppCompatImageView,
            requireChild(R.id.ivImage) as ShapeableImageView,
            requireChild(R.id.ivAi) as AppCompatImageView,
            requireChild(R.id.ivPremium) as ImageView,
            requireChild(R.id.ll_camera) as LinearLayout,
            requireChild(R.id.ll_gallery) as LinearLayout,
            requireChild(R.id.ll_clear) as LinearLayout,
            requireChild(R.id.clPreview) as ConstraintLayout,
            requireChild(R.id.mtv_no_style) as AppCompatTextView,
            requireChild(R.id.nsvContent) as NestedScrollView,
            requireChild(R.id.promptLottie) as LottieAnimationView,
            requireChild(R.id.rclGenerate) as RoundCornerConstraintLayout,
            requireChild(R.id.recyclerList) as RecyclerView,
            requireChild(R.id.mtv_characters) as AppCompatTextView,
            requireChild(R.id.tvAlMost) as AppCompatTextView,
            requireChild(R.id.tvSizeName) as AppCompatTextView,
            requireChild(R.id.tvSizeVolume) as DynamicGradientTextView
        )
        cameraHelper = AdEventSink(requireContext())

        (binding.recyclerList as RecyclerView).layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
        // Taps on a style go to AiImageClickHandler kind 11, and load-state changes of the list go
        // to kind 12.
        styleAdapter = StyleAdapter(AiImageClickHandler(this, 11))
        (binding.recyclerList as RecyclerView).adapter = styleAdapter
        styleAdapter?.addLoadStateListener(AiImageClickHandler(this, 12))

        // Premium state is read once per view creation.
        isPremium = PremiumState.isAppPremium
        // Each edit of the prompt reaches FeedbackTextWatcher kind 3.
        binding.etInput.addTextChangedListener(FeedbackTextWatcher(this, 3))

        // Each tap target has its own AiImageClickHandler kind; kind 10, used for loadingView,
        // also runs once at the end of onCreateView.
        ViewUtils.onClick(binding.shadowView, AiImageClickHandler(this, 0))
        ViewUtils.onClick(binding.cardBackground, AiImageClickHandler(this, 13))
        ViewUtils.onClick(binding.bottomBarLayout, AiImageClickHandler(this, 1))
        ViewUtils.onClick(binding.cornerLayout, AiImageClickHandler(this, 2))
        ViewUtils.onClick(binding.dividerView, AiImageClickHandler(this, 4))
        ViewUtils.onClick(binding.loadingView, AiImageClickHandler(this, 10))

        // The observers use the fragment's view lifecycle as owner.
        activity?.let {
            val generator = getViewModel4()
            // All four use IndexedObserver kind 19 and differ only in the AiImageClickHandler
            // kind, 5 to 8 in this order.
            generator.imageFlow.observe(viewLifecycleOwner, IndexedObserver(19, AiImageClickHandler(this, 5)))
            generator.imageUrls.observe(viewLifecycleOwner, IndexedObserver(19, AiImageClickHandler(this, 6)))
            generator.resultState.observe(viewLifecycleOwner, IndexedObserver(19, AiImageClickHandler(this, 7)))
            generator.errorState.observe(viewLifecycleOwner, IndexedObserver(19, AiImageClickHandler(this, 8)))
        }
        // The page starts by doing what a tap on loadingView does.
        AiImageClickHandler(this, 10).invoke(null)
        return view
    }

    companion object {
        /** Hands the transformed image to the waiting screen and closes this one shortly after. */
        @JvmStatic
        fun openPreviewDelayed(fragment: TransformImageFragment, path: String) {
            SharedResults.selectedUri.emitValue(Uri.parse(path))
            SharedResults.resultReady.emitValue(true)
            // The Handler holds the fragment for 3000 ms; if its activity is already gone by then,
            // nothing is finished.
            Handler(Looper.getMainLooper()).postDelayed({ fragment.activity?.finish() }, 3000L)
        }
    }
}

// fragment_transform_image's views under the names AiImageClickHandler and the style loader read.
val EditorLayoutBinding.etInput get() = searchInput as AppCompatEditText
val EditorLayoutBinding.promptProgressLottie get() = animationView
val EditorLayoutBinding.tvAlMost get() = valueText
val EditorLayoutBinding.loadingView get() = middleLayout
val EditorLayoutBinding.shimmerLayout get() = overlayView
