/*
 * Shows kaomoji categories from a view-model cache as a tabbed pager and clears a selected kaomoji
 * item. On its first call, setDataView reads the cached responses and, if there are any, inserts a
 * recent category at the front of the first response's category list. The recent items come from
 * JSON stored in preferences. It then builds the adapter, wires the tabs, the loading view and the
 * tab background, and adds a tab listener. Every call then posts delayed actions to the tab layout
 * or pager, chosen by whether the first category has items. clearItemSelection works on the same
 * view-model state through selectedIndex.
 */
package com.selrabex.emoji.advancedkamoji

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.inputmethod.InputConnection
import com.facebook.appevents.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler
import com.selrabex.fotoaikeyboard.binding3.TabsPagerBinding
import com.selrabex.fotoaikeyboard.binding5.GifSearchAction
import com.selrabex.fotoaikeyboard.callbacks.DispatchingCallback
import com.selrabex.emoji.advancedkamoji.KamojiPageAdapter as CategoryPagerAdapter
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.creation.DefaultExtras
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.factory.ViewModelFactory
import com.selrabex.fotoaikeyboard.interaction.DelayedActionRunnable
import com.selrabex.fotoaikeyboard.interaction.KaomojiLoadingCallback
import com.selrabex.fotoaikeyboard.interaction.KaomojiSelectAction
import com.google.gson.Gson
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import com.selrabex.fotoaikeyboard.provider.ReflectedMethods
import com.selrabex.fotoaikeyboard.tabs.TabLayoutMediator
import com.selrabex.fotoaikeyboard.views.ViewUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class AdvanceKamojiManager(
    val mContext: Context,
    val layoutAdvanceKamojiBinding: TabsPagerBinding,
    val objLifecycle: Lifecycle,
    @JvmField
    val secondaryBinding: GifSearchAction?,
    val storeOwner: AnalyticsHandler?
) : LifecycleOwner {
    /**
     * Hands back the host's Lifecycle, so anything observing this manager follows the host's
     * lifecycle.
     */
    override val lifecycle: Lifecycle
        get() = objLifecycle
    /** The context and binding under the names the Java callbacks read them by. */
    @JvmField
    val context: Context = mContext
    @JvmField
    val binding: TabsPagerBinding = layoutAdvanceKamojiBinding
    /**
     * The key uses the ViewModelProvider default-key format plus the class's qualified name. The
     * store is created here and not kept, so no other code can look this instance up through it.
     */
    @JvmField
    val viewModel: AdvanceKamojiCache = ReflectedMethods(
        ViewModelStore(),
        ViewModelFactory(1),
        DefaultExtras.Instance,
    ).get(
        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (AdvanceKamojiCache::class.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
        AdvanceKamojiCache::class
    ) as AdvanceKamojiCache
    var tabCount = 0
    @JvmField
    var inputConnection: InputConnection? = null
    /**
     * Passed to the adapter only when setDataView first builds it, so it must be set before that
     * call; the same holds for layoutType.
     */
    @JvmField
    var adapterMode = 0
    var selectedTab = 0
    /**
     * Applied to the tab background only during the first load; changing it later does not
     * recolour that drawable here.
     */
    @JvmField
    var tabColor = 0
    @JvmField
    var columnCount = 0
    @JvmField
    var layoutType = 0
    var pagerAdapter: CategoryPagerAdapter? =
        null
    /**
     * Set to true before the cache is checked, so one-time setup runs at most once even when the
     * cache is empty at that moment.
     */
    private var dataLoaded = false
    var tabBackground: LayerDrawable? = null
    var tabBgDrawable: GradientDrawable? = null
    /** The tab names' selected and unselected colours (EmojiPanelController sets them from the theme). */
    @JvmField
    var selectedTextColor = 0
    @JvmField
    var unselectedTextColor = 0
    /**
     * setDataView replaces this list and passes the same object as the recent category's data.
     * Later changes to this list therefore change that category's items.
     */
    lateinit var recentKamojis: ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData>

    init {
        recentKamojis = ArrayList()
    }

    fun setDataView() {
        if (!dataLoaded) {

            dataLoaded = true

            // Retrieve the stored advance kaomoji response from the viewModel
            val advanceKaomojiData = viewModel.cachedResponses ?: arrayListOf()

            if (advanceKaomojiData.isNotEmpty()) {

                // Initialize or reset the recentKamojis list
                recentKamojis = ArrayList()

                // Fetch recent kaomoji from preferences
                val recentKaomojiKey =
                    ResourceUtils.getString(R.string.pref_key_recent_advance_kaomoji, mContext)
                // Reads "" when nothing is stored. Gson returns null for empty input, which is why
                // parsedData is null-checked before addAll.
                val recentKaomojiJson = PreferenceStore.getCached(
                    /* defaultValue = */ "", /* key = */ recentKaomojiKey
                ) as String

                // Parse the JSON and add to recentKamojis
                val parsedData = Gson().fromJson(
                    recentKaomojiJson,
                    object :
                        TypeToken<ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData>>() {}.type
                ) as ArrayList<AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData>?
                if (parsedData != null) {
                    recentKamojis.addAll(parsedData)
                }

                // Add the recent kaomoji category at the beginning of the list
                val firstCategory =
                    advanceKaomojiData.firstOrNull()?.data
                // This changes the cached list itself, so the recent category becomes the first
                // tab. The adapter receives that same list.
                firstCategory?.add(
                    0, AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel(
                        category_data = recentKamojis,
                        category_icon = "",
                        category_name = ResourceUtils.getString(R.string.const_tag_recent, mContext)
                    )
                )

                // Create the pager adapter
                pagerAdapter = CategoryPagerAdapter(
                    adapterMode,
                    layoutType,
                    mContext,
                    advanceKaomojiData.firstOrNull()?.data
                        ?: arrayListOf(),
                    KaomojiSelectAction(
                        this@AdvanceKamojiManager,
                        0
                    ),
                )

                // Set up the view pager with the adapter
                layoutAdvanceKamojiBinding.pager.apply {
                    adapter = pagerAdapter
                    // Sets the limit to the adapter's item count, so all category pages stay
                    // created.
                    offscreenPageLimit = pagerAdapter?.itemCount ?: 0
                }

                // Set up the tab layout with the view pager
                TabLayoutMediator(
                    layoutAdvanceKamojiBinding.tabLayout,
                    layoutAdvanceKamojiBinding.pager,
                    false,
                    DispatchingCallback(14, this@AdvanceKamojiManager, advanceKaomojiData)
                ).attach()

                // Set up the callback for the loading view
                ViewUtils.setClickCallback(
                    layoutAdvanceKamojiBinding.loadingView,
                    KaomojiLoadingCallback(this@AdvanceKamojiManager, 0)
                )

                // Retrieve and configure the tab background drawable
                tabBackground = ContextCompat.getDrawable(
                    /* context = */ mContext,
                    /* id = */ R.drawable.tab_background,
                ) as LayerDrawable
                // The layer with id tabBg must be a GradientDrawable, or this cast throws.
                tabBgDrawable =
                    tabBackground?.findDrawableByLayerId(R.id.tabBg) as GradientDrawable
                tabBgDrawable?.setColor(tabColor)

                // Set up the tab selection listener
                layoutAdvanceKamojiBinding.tabLayout.addOnTabSelectedListener(
                    CategoryTabHandler(this@AdvanceKamojiManager, advanceKaomojiData)
                )
            }
        }

        // Unlike the setup above, this part runs on every call, using whatever the cache holds
        // now.
        val advanceKaomojiList =
            viewModel.cachedResponses
                ?: arrayListOf()
        try {
            val dataList =
                advanceKaomojiList.firstOrNull()?.data
            // After the first load, the first main model is the inserted recent category. So the
            // branch below follows whether recent items exist: with no stored recents, this list
            // is empty and actions 0 and 1 are posted.
            val categoryDataList =
                (dataList?.let { it.firstOrNull() })?.category_data
            if (!categoryDataList.isNullOrEmpty()) {
                // Posting queues the action on the view's message queue instead of running it
                // during this call.
                layoutAdvanceKamojiBinding.tabLayout.post(
                    DelayedActionRunnable(
                        layoutAdvanceKamojiBinding, 2
                    )
                )
            } else {
                // Post to the binding layout
                layoutAdvanceKamojiBinding.pager.post(
                    DelayedActionRunnable(
                        layoutAdvanceKamojiBinding, 0
                    )
                )
                layoutAdvanceKamojiBinding.tabLayout.post(
                    DelayedActionRunnable(
                        layoutAdvanceKamojiBinding, 1
                    )
                )
            }
        } catch (exception: Exception) {
            // Any exception in this block is printed and swallowed, so setDataView still returns
            // normally.
            exception.printStackTrace()
        }

    }

    // Function to clear the selection of an item
    fun clearItemSelection() {
        // Get the size of the kaomoji data list
        val kaomojiDataSize =
            AdvanceKamojiCache.extractCategoryData(viewModel).size

        // Gives null when selectedIndex is outside the category data, for example -1 after a
        // clear. That keeps the index read below from going out of range.
        val selected =
            if (viewModel.selectedIndex >= 0 && viewModel.selectedIndex < kaomojiDataSize) {
                // True only when tab position 1 is selected and the item at selectedIndex is
                // flagged. For example, with selectedIndex 3, five items and tab 1 selected, a
                // flagged item is cleared, adapter item 1 is refreshed and the index is reset to
                // -1.
                layoutAdvanceKamojiBinding.tabLayout.getSelectedTabPosition() == 1 && (viewModel.selectedIndex != -1 && (AdvanceKamojiCache.extractCategoryData(
                    viewModel
                )[viewModel.selectedIndex] as AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData).isItemSelected)
            } else {
                // The check below compares with true, so null is handled the same as false and
                // nothing changes.
                null
            }

        // Check if the second tab is selected and an item is selected
        if (selected == true) {

            // Deselect the item
            (AdvanceKamojiCache.extractCategoryData(viewModel)[viewModel.selectedIndex] as AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData).isItemSelected =
                false

            // Notify the adapter to update the UI
            pagerAdapter?.notifyItemChanged(1)

            // Reset the selected index
            viewModel.selectedIndex = -1

        }
    }
}
