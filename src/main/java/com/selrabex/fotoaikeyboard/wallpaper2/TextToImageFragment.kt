/*
 * Runs a text-to-image screen: it builds a view binding by hand, fills a two-row horizontal style
 * grid, wires click handlers, and switches the screen between a shimmer placeholder, the main
 * content and an error panel. Data comes from an AiImageGenerator resolved lazily on first use,
 * whose four LiveData streams are observed for the view's lifetime. The flags isViewReady and
 * isDataReady must both be set before tryRenderIfReady reveals the content, and showLoading clears
 * both. The error panel and shimmer are inflated from ViewStubs at most once per view and dropped
 * in onDestroyView. A finished image URL goes out through SharedResults via publishResult.
 */
package com.selrabex.fotoaikeyboard.wallpaper2

import android.app.ProgressDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.common.utilities.base.base.DynamicGradientTextView
import com.selrabex.common.utilities.base.di.apiModels.AspectRatio
import com.selrabex.common.utilities.base.di.apiModels.Style
import com.selrabex.common.utilities.base.utils.round_corner.RoundCornerConstraintLayout
import com.selrabex.common.utilities.ads.shimmer.ShimmerFrameLayout
import com.selrabex.fotoaikeyboard.ads2.AdManager
import com.selrabex.fotoaikeyboard.aiimage.AspectRatioBottomSheet
import com.selrabex.fotoaikeyboard.aiimage.GenerateAiImageDialog
import com.selrabex.fotoaikeyboard.alertoffer.ContinueLayoutBinding
import com.selrabex.fotoaikeyboard.api2.AiImageGenerator
import com.selrabex.fotoaikeyboard.api2.AspectRatioContinuation
import com.selrabex.fotoaikeyboard.artfragments.CallbackDispatcher
import com.selrabex.fotoaikeyboard.bindings.ContentViewHolder as FragmentTextToImageBinding
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.callbacks3.LambdaActionAdapter
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.dialog.AdViewModel
import com.selrabex.fotoaikeyboard.dialog.BaseAdFragment
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver
import com.selrabex.fotoaikeyboard.diyeffects.ComponentProvider
import com.selrabex.fotoaikeyboard.feedback.FeedbackTextWatcher
import com.selrabex.fotoaikeyboard.coroutine.SwitchInvoker
import com.selrabex.fotoaikeyboard.wallpaper2.DialogCloseTask as DelayedActions
import com.selrabex.fotoaikeyboard.lifecycle.LifecycleScopes
import com.selrabex.fotoaikeyboard.premium.PremiumState
import com.selrabex.fotoaikeyboard.shared.SharedResults
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import com.selrabex.fotoaikeyboard.ui.startShineAnimation
import com.selrabex.fotoaikeyboard.views.ViewFinder
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.selrabex.fotoaikeyboard.wallpaper.StyleAdapter
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.net.UnknownHostException

class TextToImageFragment : BaseAdFragment() {

    var isLoading = false
    lateinit var binding: FragmentTextToImageBinding
    /**
     * Created in onCreateView with an ImageGenActions handler; a second ImageGenActions instance
     * is registered as its load-state listener.
     */
    @JvmField var styleAdapter: StyleAdapter? = null
    @JvmField var isPremium = false
    @JvmField var selectedStyle: Style? = null
    @JvmField var selectedAspectIndex: Int = 0
    /**
     * Never set in this class; showAspectDialog returns early until it has been initialized.
     */
    lateinit var aspectList: ArrayList<AspectRatio>
    @JvmField var aspectSelection: GenerateAiImageDialog? = null
    var lastActionTime: Long = 0
    @JvmField var aspectRatioDialog: AspectRatioBottomSheet? = null
    /**
     * Inflated from binding.stubSecondary by inflateShimmerStub and set back to null in
     * onDestroyView, so each new view hierarchy gets its own shimmer.
     */
    var shimmerLayout: ShimmerFrameLayout? = null
    /**
     * Bound once per view from binding.stubPrimary in onCreateView; while it is null, showError
     * does nothing.
     */
    var noDataBinding: ContinueLayoutBinding? = null
    @JvmField var progressDialog: ProgressDialog? = null
    @JvmField var pendingTag: String? = null
    /**
     * isViewReady and isDataReady together gate tryRenderIfReady; showLoading resets both to
     * false.
     */
    var isViewReady = false
    var isDataReady = false
    @JvmField var resultRegistration: ActivityResultLauncher<*>? = null
    /**
     * Built on the first read of value. LazyThreadSafetyMode.NONE does no locking, so that first
     * read must not race across threads.
     */
    val viewModelHolder: Lazy<AiImageGenerator> = lazy(
        LazyThreadSafetyMode.NONE, SwitchInvoker(23, this, ComponentProvider(this, 29))
    ) as Lazy<AiImageGenerator>
    @JvmField var defaultAspectRatio: AspectRatio = AspectRatio()

    /**
     * Returns silently when the error panel is not bound, before the view exists or after it is
     * destroyed. Otherwise showContent stops the shimmer, then the scroll view is hidden and the
     * panel shown in its place.
     */
    fun showError(throwable: Throwable) {
        val noData = noDataBinding ?: return
        showContent()
        ViewUtils.gone(binding.scrollView)
        val root: View = noData.root
        ViewUtils.visible(root)
        // A clickable root takes the taps that land on the panel instead of letting them reach
        // views behind it.
        root.isClickable = true
        ViewUtils.visible(noData.clContinue as View)
        // Icon and texts are set only when AppUtils.extractMetaData(this) returns true; otherwise
        // the panel shows whatever texts it already had.
        if (AppUtils.extractMetaData(this)) {
            val description = noData.tvDescription
            val title = noData.extraView as TextView
            val icon = noData.ivStatus
            // An UnknownHostException skips the network check and goes straight to the no-internet
            // texts. For any other error, a validated active network means a server message. No
            // active network, null capabilities or an unvalidated one all fall through to the
            // no-internet message below.
            if (throwable !is UnknownHostException) {
                val manager = RemoteConfigUtils.ensureContext(activity)
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                // The network works, so the failure is reported as a server problem
                if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false) {
                    icon.setImageResource(R.drawable.ic_no_data_server)
                    title.text = getString(R.string.no_server_error_title)
                    description.text = getString(R.string.no_server_error_description)
                    return
                }
            }
            icon.setImageResource(R.drawable.ic_no_internet)
            title.text = getString(R.string.no_internet_title)
            description.text = getString(R.string.no_internet_description)
        }
    }

    /**
     * Emits the parsed URI before the ready flag, then posts DelayedActions(this, 2) on the main
     * looper to run 3000 ms later. The Handler is not tied to the view lifecycle, so the posted
     * action still runs if the view is destroyed within those 3 seconds.
     */
    fun publishResult(url: String) {
        SharedResults.selectedUri.emitValue(Uri.parse(url))
        SharedResults.resultReady.emitValue(true)
        Handler(Looper.getMainLooper()).postDelayed(DelayedActions(this, 2), 3000L)
    }

    /**
     * The first call creates the generator; every later call returns that same instance.
     */
    fun getGenerator(): AiImageGenerator = viewModelHolder.value

    /**
     * Returns the shared lazy instance and does not create a new generator.
     */
    fun createGenerator(): AiImageGenerator = getGenerator()

    /**
     * Hands no AdViewModel to BaseAdFragment.
     */
    override fun getViewModel(): AdViewModel? {
        return null

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is assembled by hand from the inflated layout instead of through a generated
        // inflate call.
        val view = inflater.inflate(R.layout.fragment_text_to_image, container, false)

        // Looks up a required child of the inflated layout and fails with its resource name when absent
        fun requireChild(id: Int): View = ViewFinder.findChild(id, view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Views that are not kept are still looked up and cast, so a missing id or an unexpected
        // view type fails here with the resource name in the message.
        val btnGenerate = requireChild(R.id.btnGenerate) as LinearLayout
        requireChild(R.id.cl_input) as ConstraintLayout
        val clMainContent = requireChild(R.id.clMainContent) as ConstraintLayout
        val clNoStyle = requireChild(R.id.clNoStyle) as ConstraintLayout
        val clSize = requireChild(R.id.cl_size) as ConstraintLayout
        requireChild(R.id.cl_style) as ConstraintLayout
        val etInput = requireChild(R.id.et_input) as EditText
        val includeLayoutNoData = requireChild(R.id.includeLayoutNoData) as ViewStub
        val includeLayoutShimmer = requireChild(R.id.includeLayoutShimmer) as ViewStub
        requireChild(R.id.ivAi) as AppCompatImageView
        val ivLock = requireChild(R.id.ivLock) as AppCompatImageView
        requireChild(R.id.ivNoDataFound) as AppCompatImageView
        val ivRatio = requireChild(R.id.ivRatio) as AppCompatImageView
        val ivSlideEffect = requireChild(R.id.ivSlideEffect) as AppCompatImageView
        val ivVideo = requireChild(R.id.ivVideo) as AppCompatImageView
        val llClear = requireChild(R.id.ll_clear) as LinearLayout
        val llRandom = requireChild(R.id.ll_random) as LinearLayout
        requireChild(R.id.ll_size) as LinearLayout
        requireChild(R.id.loader) as ProgressBar
        val mtvCharacters = requireChild(R.id.mtv_characters) as AppCompatTextView
        requireChild(R.id.mtv_no_style) as AppCompatTextView
        requireChild(R.id.mtv_start) as AppCompatTextView
        requireChild(R.id.mtv_style) as AppCompatTextView
        val nsvContent = requireChild(R.id.nsvContent) as NestedScrollView
        val rclGenerate = requireChild(R.id.rclGenerate) as RoundCornerConstraintLayout
        val rvStyle = requireChild(R.id.rv_style) as RecyclerView
        val tvRetry = requireChild(R.id.tvRetry) as AppCompatTextView
        val tvSizeName = requireChild(R.id.tvSizeName) as AppCompatTextView
        val tvSizeVolume = requireChild(R.id.tvSizeVolume) as DynamicGradientTextView

        // Arguments are positional, so their order must match the ContentViewHolder constructor.
        binding = FragmentTextToImageBinding(
            view as ConstraintLayout, btnGenerate, clMainContent, clNoStyle, clSize, etInput,
            includeLayoutNoData, includeLayoutShimmer, ivLock, ivRatio, ivSlideEffect, ivVideo,
            llClear, llRandom, mtvCharacters, nsvContent, rclGenerate, rvStyle, tvRetry,
            tvSizeName, tvSizeVolume
        )

        rclGenerate.startShineAnimation(ivSlideEffect)
        // With span count 2 and HORIZONTAL orientation, styles are laid out in two rows that
        // scroll sideways.
        val gridLayoutManager = GridLayoutManager(
            RemoteConfigUtils.ensureContext(activity), 2, RecyclerView.HORIZONTAL, false
        )
        binding.listView.layoutManager = gridLayoutManager
        styleAdapter = StyleAdapter(ImageGenActions(this, 9))
        binding.listView.adapter = styleAdapter

        styleAdapter?.addLoadStateListener(ImageGenActions(this, 10))

        // Read once per view creation; a later change in premium state does not update
        // generateButton here.
        isPremium = PremiumState.isAppPremium

        if (isPremium) {
            ViewUtils.gone(binding.generateButton)
        } else {
            ViewUtils.visible(binding.generateButton)
        }

        binding.searchInput.addTextChangedListener(FeedbackTextWatcher(this, 2))

        ViewUtils.onClick(binding.tabsContainer, ImageGenActions(this, 7))
        ViewUtils.onClick(binding.actionsContainer, ImageGenActions(this, 8))

        ViewUtils.onClick(
            binding.generateButton,
            ImageGenActions(this, 0)
        )
        ViewUtils.onClick(binding.header, ImageGenActions(this, 5))
        ViewUtils.onClick(binding.textEmpty, ImageGenActions(this, 6))

        // A ViewStub can be inflated only once, so the stub is inflated and bound only while no
        // panel binding exists. onDestroyView clears the binding so the next view inflates its own
        // stub.
        if (noDataBinding == null) {
            val noDataStub = binding.stubPrimary.inflate()
            noDataBinding = ContinueLayoutBinding.bind(noDataStub)
            noDataBinding?.root?.let { ViewUtils.gone(it) }

            (noDataBinding?.clContinue as View?)?.let {
                ViewUtils.onClick(it, ImageGenActions(this, 11))
            }
        }

        // Run before showLoading, which calls it again; the null check there keeps the stub from
        // being inflated twice.
        inflateShimmerStub()

        // These observers use the fragment's view lifecycle as owner. They are removed when this
        // view is destroyed.
        activity?.let { getGenerator().stylesData.observe(viewLifecycleOwner, IndexedObserver(19, ImageGenActions(this, 12))) }
        activity?.let { getGenerator().imageFlow.observe(viewLifecycleOwner, IndexedObserver(19, ImageGenActions(this, 1))) }
        activity?.let { getGenerator().statusFlow.observe(viewLifecycleOwner, IndexedObserver(19, ImageGenActions(this, 2))) }
        activity?.let { getGenerator().progressState.observe(viewLifecycleOwner, IndexedObserver(19, ImageGenActions(this, 3))) }

        // Shows the shimmer and clears both readiness flags before any loading work starts.
        showLoading()
        val generator = getGenerator()
        RemoteConfigUtils.ensureContext(activity)
        // Runs on PurchaseSyncLauncher.ioScope, which is not tied to this fragment's lifecycle.
        CoroutineLauncher.launch(
            PurchaseSyncLauncher.ioScope, null, null,
            AspectRatioContinuation(generator, null), 3
        )
        // Runs in the fragment's lifecycle scope, so it is cancelled along with the fragment.
        CoroutineLauncher.launch(
            LifecycleScopes.scopeOf(this), null, null,
            PrefetchContinuation(
                this, null
            ), 3
        )
        // The launcher is kept so onDestroy can unregister it.
        resultRegistration = registerForActivityResult(
            com.selrabex.fotoaikeyboard.contract.ActivityResultContract(3),
            CallbackDispatcher(this, 16)
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        resultRegistration?.unregister()
        resultRegistration = null
    }

    /**
     * Only the stub-based references are cleared; binding is lateinit and keeps pointing at the
     * old views until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        noDataBinding = null
        shimmerLayout = null
    }

    /**
     * The early return keeps the stub from being inflated twice per view. The safe cast leaves
     * shimmerLayout null if the inflated view is not a ShimmerFrameLayout.
     */
    fun inflateShimmerStub() {
        if (shimmerLayout != null) return
        val stubView = binding.stubSecondary.inflate()
        shimmerLayout = stubView as? ShimmerFrameLayout
        shimmerLayout?.let { ViewUtils.gone(it) }
    }

    /**
     * Content shows only when both flags are true. For example, view ready with data still false
     * does nothing, and a later call after the data flag is set reveals it.
     */
    fun tryRenderIfReady() {
        if (isViewReady && isDataReady) {
            showContent()
        }
    }

    /**
     * The scroll view stays visible while bodyLayout is hidden, so the shimmer appears inside it.
     * Any error panel left from an earlier failure is hidden.
     */
    fun showLoading() {
        isViewReady = false
        isDataReady = false

        inflateShimmerStub()
        noDataBinding?.root?.let { ViewUtils.gone(it) }
        binding.scrollView.let { ViewUtils.visible(it) }
        shimmerLayout?.let { ViewUtils.visible(it) }
        shimmerLayout?.startShimmer()
        binding.bodyLayout.let { ViewUtils.gone(it) }


    }

    /**
     * Does not hide the error panel. showError depends on this: it calls this first and then hides
     * the scroll view itself.
     */
    fun showContent() {
        shimmerLayout?.stopShimmer()
        shimmerLayout?.let { ViewUtils.gone(it) }


        binding.bodyLayout.let { ViewUtils.visible(it) }
        binding.scrollView.let { ViewUtils.visible(it) }
    }

    /**
     * iconClose is visible only when the parameter is true and OyIbF7L6XB.OooOoo0 returns false
     * for the context. The parameter shadows the isPremium field.
     */
    fun updateLockVisibility(isPremium: Boolean){
        val ad: View = binding.iconClose
        ad.visibility =
            if (isPremium && !OyIbF7L6XB.OooOoo0(
                    RemoteConfigUtils.ensureContext(context))
            ) View.VISIBLE else View.GONE
    }

    /**
     * The stored dialog is replaced on every call. It becomes null when the fragment has no
     * activity, and the sheet is shown only when AppUtils.extractMetaData(this) returns true.
     */
    fun showAspectDialog() {
        if (!::aspectList.isInitialized) return

        val activity = activity
        var dialog: AspectRatioBottomSheet? = null
        if (activity != null) {
            dialog = AspectRatioBottomSheet(
                activity,
                aspectList,
                selectedAspectIndex,
                SwitchCallback(this, 21)
            )
        }
        aspectRatioDialog = dialog

        if (AppUtils.extractMetaData(this)) {
            aspectRatioDialog?.show()
        }
    }

    /**
     * Without an activity the action runs at once and no ad is shown. Otherwise the action is
     * wrapped in LambdaActionAdapter and passed to AdManager.showRewardAd, together with the
     * screen name, the "gen" tag and the remote-config premiumItemRewardEnable setting.
     */
    fun runAfterReward(action: () -> Unit) {
        val activity = activity

        if (activity != null) {
            val screenName = getString(R.string.screen_wall_create)
            val controls =
                RemoteConfigUtils.fetchAdsControl().controller.wallpaperScreen.premiumItemRewardEnable

            AdManager.showRewardAd(
                activity,
                LambdaActionAdapter(action, 8), screenName, "gen", true, controls
            )
        } else {
            action()
        }
    }

    companion object {
        /** What BackgroundImageTarget and ImageLoadCallback call once the generated image has loaded. */
        @JvmStatic
        fun openResultDelayed(fragment: TextToImageFragment, url: String) = fragment.publishResult(url)
    }
}
