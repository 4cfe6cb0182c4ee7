/*
 * Builds the artmoji panel's tabbed pager from the categories held in the view model, and toggles
 * its visibility on each call. On its first call, setDataView reads the saved recent items as JSON
 * from the preference store and inserts them as a new first page of the first category's data
 * list. It then builds the adapter over that list, links the tab row to the pager through a
 * mediator and colours the tab background. On every call it shows or hides the pager and tab row
 * depending on whether that first page has any entries. The grid sizes and tabBgColor are read
 * only during that first setup, so they must be set before the first call.
 */
package com.selrabex.emoji.artemoji

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.material.tabs.TabLayout
import com.selrabex.fotoaikeyboard.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.theme.ActionDispatcher
import com.selrabex.fotoaikeyboard.binding3.TabsPagerBinding
import com.selrabex.fotoaikeyboard.binding5.GifSearchAction
import com.selrabex.fotoaikeyboard.callbacks.SwitchCallback
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.selrabex.fotoaikeyboard.artemojidata.ArtEmojiCategoryViewModel as LanguageViewModel
import com.facebook.appevents.ResourceUtils.getString
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.databinding.TabHeaderBinding
import java.util.ArrayList

class ArtMojiManager(
    private val mContext: LatinIME,
    private val objLifecycle: Lifecycle,
    val layoutArtmojiBinding: TabsPagerBinding,
    val gifSearchAction: GifSearchAction?,
    private val switchCallback: ActionDispatcher?,
) :
    LifecycleOwner {

    @JvmField val latinIme: LatinIME = mContext
    @JvmField val listener: ActionDispatcher? = switchCallback
    @JvmField var artmojiAdapter: ArtmojiCategoryAdapter? = null
    lateinit var tabBackground: LayerDrawable

    /**
     * One-time setup guard, set before the categories are checked, so a first call with no
     * categories never builds the pager on later calls either.
     */
    var loaded: Boolean = false
    var tabBgColor: Int = 0
    var tabTextColor: Int = 0
    /** The tab colours (selected, unselected) the emoji panel's artmoji tab (BottomBarClickListener's default) sets. */
    @JvmField var selectedTint = 0
    @JvmField var unselectedTint = 0

    lateinit var tabIndicator: GradientDrawable
    @JvmField var inputConnection: InputConnection? = null

    /**
     * Read only when the adapter is created on the first setup, so later changes have no effect on
     * the built pager.
     */
    var gridColumns: Int = 0
    var gridRows: Int = 0
    var cellPadding: Int = 0
    /**
     * Replaced by a fresh list during setup, and that same list object becomes the items of the
     * recent page.
     */
    @JvmField var recentItems = ArrayList<ArtmojiResponse.ArtMainModel.CategoryData>()

    // The view model lives in a store of its own, not tied to any activity
    private val languageViewModel: LanguageViewModel =
        LanguageViewModel(mContext)
    // The categories store the panel's loader (TaskDispatcher 18) fills
    @JvmField
    val viewModel: LanguageViewModel = languageViewModel

    fun setDataView() {
        val viewModel = languageViewModel
        val binding = layoutArtmojiBinding

        if (!loaded) {
            loaded = true
            if (viewModel.categories.isNotEmpty()) {
                val tabs = viewModel.categories

                // The TypeToken keeps the generic element type so that Gson builds CategoryData
                // objects instead of untyped maps.
                val type = object : TypeToken<ArrayList<ArtmojiResponse.ArtMainModel.CategoryData>>() {}.type

                recentItems = ArrayList()

                (PreferenceStore.getCached("", getString(R.string.pref_key_recent_artmoji, mContext)) as String)
                    .let {
                            Gson().fromJson<ArrayList<ArtmojiResponse.ArtMainModel.CategoryData>?>(
                                it,
                                type
                            )?.let { list -> recentItems.addAll(list) }
                    }
                // Inserting at index 0 shifts every existing page by one, so the recent page
                // becomes position 0 in both the pager and the tab row; this changes the view
                // model's own list.
                tabs[0].data!!.add(
                    0,
                    ArtmojiResponse.ArtMainModel(recentItems, "", getString(R.string.const_tag_recent, mContext))
                )

                artmojiAdapter =
                    ArtmojiCategoryAdapter(
                        mContext,
                        gridColumns,
                        gridRows,
                        tabs[0].data!!,
                        SwitchCallback(this, 13)
                    )
                binding.pager.adapter = artmojiAdapter
                binding.pager.offscreenPageLimit = 1
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

                // The adapter was given this same list, so a tab's position indexes the matching
                // entry here to get its icon and name.
                TabLayoutMediator(binding.tabLayout, binding.pager, false) { tab, position ->
                    val category = tabs[0].data!![position]
                    tab.customView = TabHeaderBinding.inflate(
                        mContext.layoutInflater
                    ).apply {
                        iconView.setImageResource(category.icon)
                        tabName.text = category.name
                    }.root


                }.attach()

                // Only the layer with id tabBg is recoloured, using tabBgColor as it stands at
                // setup time.
                tabBackground =
                    ContextCompat.getDrawable(mContext, R.drawable.tab_background) as LayerDrawable
                tabIndicator =
                    tabBackground.findDrawableByLayerId(R.id.tabBg) as GradientDrawable

                tabIndicator.setColor(tabBgColor)
                binding.tabLayout.addOnTabSelectedListener(CategorySelectionHandler(this, tabs))

                // Narrow the first tab
                val tabLayoutChild = binding.tabLayout.getChildAt(0) as LinearLayout
                // The tab row's first child is the strip that holds the tab views, and its first
                // child is the tab for the recent page.
                val linear = tabLayoutChild.getChildAt(0) as LinearLayout
                val params = linear.layoutParams as LinearLayout.LayoutParams
                params.weight = 0.1f
                linear.layoutParams = params

                // DISPATCH_MODE_STOP keeps inset animations from being dispatched to child views,
                // while the callbacks pass bounds and insets through unchanged.
                ViewUtils.setupRoot(binding.root, object : WindowInsetsAnimationCompat.Callback(
                    WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
                ) {
                    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    }

                    override fun onStart(
                        animation: WindowInsetsAnimationCompat,
                        bounds: WindowInsetsAnimationCompat.BoundsCompat
                    ): WindowInsetsAnimationCompat.BoundsCompat {
                        return bounds
                    }

                    override fun onProgress(
                        insets: WindowInsetsCompat,
                        runningAnimations: List<WindowInsetsAnimationCompat>
                    ): WindowInsetsCompat {
                        return insets
                    }
                })
            }
        }

        val tabs = languageViewModel.categories
        // Runs on every call. A missing page or null data throws, and the catch below then leaves
        // visibility as it was. For example, an empty saved recent list gives size 0, which hides
        // both the pager and the tabs.
        try {
            val isCategoryDataEmpty =
                tabs[0].data!![0].category_data!!.size == 0
            if (isCategoryDataEmpty) {
                // Visibility changes are posted to each view's queue, so they run after the work
                // now in progress on the UI thread.
                binding.pager.post {
                    binding.pager.isGone = true
                }
                binding.tabLayout.post {
                    binding.tabLayout.isVisible = false
                }
            } else {
                binding.pager.post {
                    binding.pager.isGone = false
                }
                binding.tabLayout.post {
                    binding.tabLayout.isVisible = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }


    /**
     * Lifecycle ownership is passed through to the lifecycle given to the constructor.
     */
    override val lifecycle: Lifecycle
        get() = objLifecycle

}
