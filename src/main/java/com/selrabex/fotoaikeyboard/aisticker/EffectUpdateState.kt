/*
 * Builds and drives a keyboard sticker panel: a list of sticker packs shown in a ViewPager2 with a
 * horizontal tab strip above it, plus a GIF search mode that takes the pager's place. Construction
 * runs initializeDataOnlyOnce, which registers numbered StickerActionHandler observers on the view
 * model's pack and item events and on the search results, then starts loading packs.
 * setupDataIntoViewPager builds the page adapter, click listeners, pager setup, tab strip and
 * starting tab on its first call; later calls with onInitialization true only refresh the
 * adapter's items. The instance is its own LifecycleOwner, passing on the lifecycle it is given,
 * so every observer registered here is bound to that lifecycle. The selected tab is kept in
 * selectedTab, and setSelectedTab scrolls the strip to match.
 */
package com.selrabex.fotoaikeyboard.aisticker

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.selrabex.emoji.gif.model.GifMainModel
import com.selrabex.emoji.gif.model.SearchSuggestionModel
import com.selrabex.emoji.gif.`GifManager$getSearchGifList$itemType$1` as `AiStickerManager$getSearchStickerList$itemType$1`
import com.google.gson.reflect.TypeToken
import com.selrabex.emoji.sticker.model.StickerPack
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.action.ActionRunnable
import com.selrabex.fotoaikeyboard.sticker.ItemListView
import com.selrabex.fotoaikeyboard.sticker.StickerPageAdapter
import com.selrabex.fotoaikeyboard.base.BaseService
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.binding3.StickerPanelBinding as LayoutAiStickerBinding
import androidx.lifecycle.viewmodel.CreationExtras.Empty as DefaultCreationExtras
import com.selrabex.fotoaikeyboard.factory.ViewModelFactory
import com.selrabex.fotoaikeyboard.gifadapters.TintedGifAdapter
import com.google.gson.Gson
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.selrabex.fotoaikeyboard.adapter2.MultiItemAdapter
import com.selrabex.fotoaikeyboard.dialog.IndexedObserver
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.saveable.ProviderSwitch
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.refresh.RefreshCallback
import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable
import com.selrabex.fotoaikeyboard.async2.NestedScrollChangeListener
import com.selrabex.fotoaikeyboard.tasks.KeyedTaskRunnable
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.viewmodel.ModelProvider as ReflectedMethods
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.selrabex.fotoaikeyboard.coroutine4.ProgressHideCallback
import com.selrabex.fotoaikeyboard.gifdownload.GifApiService
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchRepository
import com.selrabex.fotoaikeyboard.gifsearch.GifSearchViewModel
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Holds the panel's views, data and theme values together; showGifSearch calls panelCallback with
 * (2, false) when it switches to GIF search mode.
 */
class EffectUpdateState(
    val context: LatinIME,
    val layoutAiStickerBinding: LayoutAiStickerBinding,
    val scrollListener: NestedScrollChangeListener,
    val stickerCallback: (Int, Boolean) -> Unit,
    val panelCallback: (Int, Boolean) -> Unit,
    val objLifecycle: Lifecycle
) : LifecycleOwner {

    /**
     * The same list object is handed to StickerPageAdapter when the adapter is built and is read
     * by changeTabAccordingToRedirectionId, so it is shared by reference with the pager's adapter.
     */
    val packs: ArrayList<StickerPack?>? = arrayListOf()

    /**
     * Guards initializeDataOnlyOnce, so the observers are registered and the first load is started
     * at most once per instance.
     */
    var initialized = false                  // Já inicializou dados
    var firstRun = true                      // Primeira execução

    var textColor: Int = 0
    var paddingPx: Int = 0
    var iconSize: Int = 0
    var labelHeight: Int = 0

    var packPosition: Int = 0
    var accentColor: Int = 0
    var backgroundColor: Int = 0
    var minCount: Int = 0
    var maxCount: Int = 0

    /** Sticker top tab parent  ==========================================================================*/
    var layoutManager: LinearLayoutManager? = null
    /**
     * Its null check in initializeTopStickerTabAdapter decides whether the tab strip's layout
     * manager and adapter are created or reused.
     */
    var itemListView: ItemListView? = null
    var backgroundBitmap: BitmapDrawable? = null
    /**
     * The tabBg layer of the tab_background drawable, tinted with primaryColor each time the tab
     * strip is initialized.
     */
    var tabBackground: GradientDrawable? = null
    var tabLayerDrawable: LayerDrawable? = null
    /**
     * The position last passed to setSelectedTab; because it starts at 0, a first request for
     * position 0 returns early without scrolling.
     */
    var selectedTab = 0

    /** View Model  ======================================================================================*/
    val viewModel: StickerViewModel = ReflectedMethods(
        ViewModelStore(),
        ViewModelFactory(4),
        DefaultCreationExtras
    ).let { provider ->
        val modelClass = StickerViewModel::class
        // Builds the same key format that ViewModelProvider uses by default; local and anonymous
        // classes have no qualified name and are rejected.
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The provider is backed by a new ViewModelStore, so this view model belongs to this panel
        // instance alone and is not shared with any other owner.
        provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
    }
    /**
     * The same object as viewModel, typed as StickerRepository.
     */
    @JvmField
    val repository: StickerRepository = viewModel
    /** The repository under the name BackgroundTask 15 (save a sent sticker to the recents) reads. */
    val recentStickerViewModel: StickerRepository get() = repository
    /** The search's requests to the GIF search server, as the GIF panel's (GifPanel.viewModel); results come to StickerActionHandler 8. */
    val searchViewModel = GifSearchViewModel(GifSearchRepository(Retrofit.Builder().baseUrl(context.getString(R.string.server_url))
        .addConverterFactory(GsonConverterFactory.create()).build().create(GifApiService::class.java)))
    var adapter: MultiItemAdapter? = null
    /**
     * Holds the search title and the loaded GIF list; while it is null, showGifSearch skips its
     * updates and searchStickers searches with an empty title.
     */
    var gifModel: GifMainModel? = null
    /** The panel's binding under the names the search handlers read. */
    @JvmField val binding: LayoutAiStickerBinding = layoutAiStickerBinding
    /**
     * A second name for the same binding object as binding.
     */
    @JvmField val holder: LayoutAiStickerBinding = layoutAiStickerBinding
    var gifAdapter: TintedGifAdapter? = null
    var pageAdapter: StickerPageAdapter? = null
    /** The theme colours, tab highlight and redirection flag that the emoji panel's sticker tab (BottomBarClickListener 7) sets. */
    @JvmField var unselectedItemTint = 0
    @JvmField var secondaryColor = 0
    @JvmField var primaryColor = 0
    @JvmField var selectedTint = 0
    @JvmField var unselectedTint = 0
    @JvmField var adapterBackgroundColor = 0
    @JvmField var iconTint = 0
    @JvmField var secondaryVariantColor = 0
    @JvmField var selection = 0
    @JvmField var skipRedirection = false

    /**
     * Initializers run in declaration order, so this block sees viewModel and searchViewModel
     * already built, but refreshCallback below has not been assigned yet.
     */
    init {
        initializeDataOnlyOnce()
    }

    val refreshCallback = RefreshCallback(this, 4)
    /** The pager's adapter and page callback under the names SpawnRunnable 25 reads. */
    val pagerAdapter: StickerPageAdapter? get() = pageAdapter
    val pageCallback: RefreshCallback get() = refreshCallback

    override val lifecycle: Lifecycle get() = objLifecycle

    /** viewpager, top tab, data  ==========================================================================================================*/

    private fun initializeTopStickerTabAdapter() {
        log("initializeTopStickerTabAdapter:")

        val ctx = context

        // The casts throw if the resource is not a layer list or if it has no GradientDrawable
        // layer with the tabBg id.
        tabLayerDrawable = ResourceUtils.getDrawable(R.drawable.tab_background, ctx) as LayerDrawable
        tabBackground = tabLayerDrawable?.findDrawableByLayerId(R.id.tabBg) as GradientDrawable
        tabBackground?.setColor(primaryColor)

        val binding = layoutAiStickerBinding
        // The layout manager and adapter are created only once; later calls reuse them and only
        // queue the strip task again.
        if (itemListView == null) {
            layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            itemListView = ItemListView(ctx, PageCallback(this, 0))
            (binding.rvStickerTabs as RecyclerView).layoutManager = layoutManager
            binding.rvStickerTabs.adapter = itemListView
        }

        (binding.rvStickerTabs as RecyclerView).post(KeyedTaskRunnable(this, 24))
    }

    private fun initializeDataOnlyOnce() {

        // Returning early keeps a second call from adding duplicate observers and starting another
        // pack load.
        if (this.initialized) return

        this.initialized = true

        log("initializeDataOnlyOnce: ")

        // Each IndexedObserver passes the event to a StickerActionHandler, whose number selects
        // the action: 0 for packs, 3 for items and 8 for GIF search results.
        viewModel.packsEvent.observe(this, IndexedObserver(10, StickerActionHandler(this, 0)))
        viewModel.itemsEvent.observe(this, IndexedObserver(10, StickerActionHandler(this, 3)))
        searchViewModel.repository.gifResults.observe(this, IndexedObserver(10, StickerActionHandler(this, 8)))

        log("Get sticker list from device or database.")
        // Starts loading the sticker packs; the result arrives later through the packsEvent
        // observer registered above.
        PurchaseSyncLauncher.launch(TaskDispatcher(viewModel, 22), ProviderSwitch(10))
        // The loading layout is hidden as soon as the load starts, not when the data arrives.
        ViewUtils.hide(layoutAiStickerBinding.loadingLayout)
    }

    /** Loads the packs again (the sticker tab opened with none). */
    fun loadCategories() = PurchaseSyncLauncher.launch(TaskDispatcher(viewModel, 22), ProviderSwitch(10))

    /**
     * There are three cases: with no adapter it builds the whole pager and tab strip; with an
     * adapter and onInitialization true it refreshes the items and the tab choice; with an adapter
     * and onInitialization false it does nothing.
     */
    fun setupDataIntoViewPager(onInitialization: Boolean) {

        log("setupDataIntoViewPager => onInitialization: $onInitialization")

        if (this.pageAdapter == null) {
            log("setupDataIntoViewPager: need to create ViewPager adapter")

            this.pageAdapter = StickerPageAdapter(
                context,
                AppUtils.isPortrait(context),
                iconTint,
                selectedTint,
                adapterBackgroundColor,
                primaryColor,
                packs,
                StickerActionHandler(this, 4),
                StickerActionHandler(this, 5),
                PageCallback(this, 1)
            )
            // The order matters: both the pager setup and the tab choice are posted to the pager
            // view, so the SpawnRunnable page setup is queued ahead of the tab selection.
            initializeClickListenersAtOnce()
            initializationViewPagerAtOnce()
            (layoutAiStickerBinding.titleText as AppCompatTextView).setTextColor(iconTint)
            initializeTopStickerTabAdapter()
            changeTabAccordingToRedirectionId()
        } else if (onInitialization) {
            log("setupDataIntoViewPager: not need to create ViewPager adapter")
            this.pageAdapter?.apply {
                // A null packs list is shown as an empty page list.
                items = packs ?: emptyList()
                notifyDataSetChanged()
            }
            initializeTopStickerTabAdapter()
            changeTabAccordingToRedirectionId()
        }
    }

    private fun initializeClickListenersAtOnce() {
        log("initializeClickListenersAtOnce:")
        val binding = layoutAiStickerBinding
        // Handler 6 handles the action button and handler 7 handles the tab icon.
        ViewUtils.setOnClick(binding.actionButton, StickerActionHandler(this, 6))
        ViewUtils.setOnClick(binding.tabIcon as AppCompatImageView, StickerActionHandler(this, 7))
    }

    private fun initializationViewPagerAtOnce() {
        log("initializationViewPagerAtOnce:")
        val binding = layoutAiStickerBinding
        (binding.stickerViewPager as ViewPager2).post(SpawnRunnable(25, binding, this))
    }

    /**
     * Chooses the starting pack tab. A saved redirection id (-1 means none) selects the matching
     * pack. Otherwise a non-empty first pack gives 0; the first opening ever gives 1; later
     * openings give 2 if it exists, else 1. Example: five packs, an empty first pack, not the
     * first opening, gives 2; with two packs it gives 1.
     */
    fun changeTabAccordingToRedirectionId() {
        val data = packs
        try {
            log("changeTabAccordingToRedirectionId")
            val selectedStickerId = PreferenceStore.getCached(
                -1, ResourceUtils.getString(R.string.pref_key_selected_sticker_id_for_redirection, context)
            )
            log("changeTabAccordingToRedirectionId selectedStickerId: $selectedStickerId")
            val selectedIndex: Int
            if (selectedStickerId != -1) {
                // A redirection is used only once
                PreferenceStore.remove(
                    ResourceUtils.getString(R.string.pref_key_selected_sticker_id_for_redirection, context)
                )
                selectedIndex = if (data != null) {
                    // If no pack matches, find gives null and indexOf(null) returns the first null
                    // element's index or -1; -1 is turned into 0 by the range check below.
                    val getSelectedPosition = data.find { it?.stickerId == selectedStickerId }
                    data.indexOf(getSelectedPosition)
                } else {
                    1
                }
            } else {
                val temp = data?.firstOrNull()
                if (!temp?.stickerList.isNullOrEmpty()) {
                    selectedIndex = 0
                } else {
                    AppUtils.lazyHolder
                    if (PreferenceStore.getCached(
                            true,
                            ResourceUtils.getString(R.string.pref_key_is_sticker_opens_first_time, context)
                        ) == true
                    ) {
                        // Clears the first-time flag, so only the first opening with an empty
                        // first pack goes to index 1.
                        PreferenceStore.put(
                            false,
                            ResourceUtils.getString(R.string.pref_key_is_sticker_opens_first_time, context)
                        )
                        selectedIndex = 1
                    } else {
                        selectedIndex = if (2 in (data?.indices ?: IntRange(0, 0))) 2 else 1
                    }
                }
            }

            // An index outside the list becomes 0; with a null list the range is just 0, and with
            // an empty list no index is accepted, so every index becomes 0 in both cases.
            val selectedPosition =
                if (selectedIndex in (data?.indices ?: IntRange(0, 0))) selectedIndex else 0
            log("changeTabAccordingToRedirectionId selectedPosition: $selectedPosition")
            val binding = layoutAiStickerBinding
            (binding.stickerViewPager as ViewPager2).post(ActionRunnable(binding, selectedPosition, 11))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showGifSearch(titleGifPage: String) {
        // Clears the previous results first, so the new search starts from an empty list under the
        // new title.
        gifModel?.mListGifs?.clear()
        gifModel?.mTitlePage = titleGifPage
        val binding = layoutAiStickerBinding
        ViewUtils.show(binding.rvGifs as RecyclerView)
        ViewUtils.hide(binding.stickerViewPager as ViewPager2)
        (binding.tvGifTitle as AppCompatTextView).text = gifModel?.mTitlePage
        ViewUtils.show(binding.gifHeader)
        ViewUtils.hide(binding.tabScrollView as HorizontalScrollView)
        panelCallback.invoke(2, false)
        val ctx = context
        // Without a network connection no request is sent; only the no-internet layout is shown.
        if (AppUtils.isNetworkAvailable(ctx)) {
            gifModel?.isLoading = true
            ViewUtils.show(binding.loadingLayout)
            ViewUtils.hide(binding.noInternetLayout)
            // Passing null asks for the first page; later pages pass the next-page token.
            searchStickers(null)
        } else {
            ViewUtils.show(binding.noInternetLayout)
            ViewUtils.hide(binding.loadingLayout)
        }
        // Writes the current suggestion list back unchanged, so the first call saves the three
        // defaults when nothing was stored before.
        getSearchSuggestions().apply {
            PreferenceStore.put(Gson().toJson(this), ResourceUtils.getString(R.string.pref_key_search_gif, ctx))
        }

    }

    /** Asks for a page (pos: the last page's next token) of the results for the search's title (GifPanel.loadCategory's request). */
    fun searchStickers(pos: String?) = searchViewModel.launchSearch(RemoteConfigUtils.fetchCommonDetails().gif_api_key,
        gifModel?.mTitlePage ?: "", true, 20L, pos, 0, ProgressHideCallback(null))

    /**
     * Returns the stored list if the preference has text, else three fixed defaults; the stored
     * list replaces the defaults completely. Malformed JSON makes Gson throw, and a stored JSON
     * null makes the !! throw.
     */
    fun getSearchSuggestions(): ArrayList<SearchSuggestionModel> {
        val ctx = context
        val pref = PreferenceStore.getCached(
            "",
            ResourceUtils.getString(R.string.pref_key_search_gif, ctx)
        ) as String
        var listOfAllSearches = arrayListOf<SearchSuggestionModel>()
        listOfAllSearches.addAll(
            arrayListOf(
                SearchSuggestionModel("Good Morning", false),
                SearchSuggestionModel("Happy Birthday", false),
                SearchSuggestionModel("Thank you", false)
            )
        )
        // Saved searches replace the default suggestions
        if (AppEventsHelper.hasText(pref)) {
            val type = object : TypeToken<ArrayList<SearchSuggestionModel>>() {}.type
            listOfAllSearches = Gson().fromJson<ArrayList<SearchSuggestionModel>>(pref, type)!!
        }
        return listOfAllSearches
    }

    companion object {

        /** Makes sure the shared log configuration exists; the message itself is not written anywhere. */
        @JvmStatic
        fun log(message: String) {
            // Creates a shared config with empty fields only when none exists yet, so repeated
            // calls keep the first config.
            if (AppConfig.instance == null) {
                val config = AppConfig()
                config.appName = ""
                config.packageName = ""
                config.appKey = ""
                config.routes = HashMap()
                AppConfig.instance = config
            }
            AppConfig.instance!!
        }

        /** Selects a tab and scrolls the tab strip so that it sits near the middle of the screen. */
        @JvmStatic
        fun setSelectedTab(panel: EffectUpdateState, position: Int) {

            // Selecting the tab that is already selected does nothing, not even a scroll.
            if (panel.selectedTab == position) return

            val binding = panel.layoutAiStickerBinding
            panel.selectedTab = position

            if (position == 0) {
                (binding.tabScrollView as HorizontalScrollView).smoothScrollTo(0, 0)
            } else {
                // The fixed content before the pack tabs: the tab icon's width, twice its start
                // margin, and the first tab view's width.
                val left = (binding.tabIcon as AppCompatImageView).run {
                    width + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) * 2
                } + binding.firstTabView.width

                // Every pack tab is taken to be 33dp wide, so the target position is computed from
                // the index rather than measured.
                val tabSize = BaseService.dpToPx(panel.context, 33.0f)
                val tabWidth = panel.selectedTab * tabSize
                val screenWidth = try {
                    ResourceUtils.getScreenWidth(panel.context)
                } catch (e: Exception) {
                    0
                }

                // Puts the selected tab's centre at the screen's centre. Example: left 150px,
                // tabSize 99px, position 4, screen 1080px gives 396 + 150 - (540 - 49) = 55.
                // HorizontalScrollView keeps the scroll within its content, so a negative target
                // stays at the start.
                val targetX = tabWidth + left - (screenWidth / 2 - tabSize / 2)
                (binding.tabScrollView as HorizontalScrollView).smoothScrollTo(targetX, 0)
            }
        }
    }
}
