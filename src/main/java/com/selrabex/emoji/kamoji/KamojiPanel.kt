/*
 * Builds the kaomoji pager panel for the keyboard. The init block gets a NormalKaomojiStore
 * through ReflectedMethods and starts a sync whose result goes to a KamojiActionHandler. bindData
 * does the one-time setup only when the store's list is not empty. That setup reads saved recent
 * kaomoji, puts them in front as a new first category, and wires the adapter, tabs, tab background
 * and back button. Every call then posts DelayedTask work chosen by whether that recent category
 * is empty.
 */
package com.selrabex.emoji.kamoji

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.inputmethod.InputConnection
import com.facebook.appevents.ResourceUtils
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHandler
import com.selrabex.fotoaikeyboard.async2.NestedScrollChangeListener
import com.selrabex.fotoaikeyboard.binding3.TabsPagerBinding
import com.selrabex.fotoaikeyboard.binding5.GifSearchAction
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.selrabex.fotoaikeyboard.factory.ViewModelFactory
import com.selrabex.fotoaikeyboard.callbacks.TaskDispatcher as ViewModelTask
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.kaomoji.DelayedTask
import com.selrabex.fotoaikeyboard.kaomoji.KamojiActionHandler
import com.selrabex.fotoaikeyboard.kaomoji.NormalKaomojiStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.lifecycle.ViewModelStore as ModelStore
import com.selrabex.fotoaikeyboard.provider.ReflectedMethods
import com.selrabex.fotoaikeyboard.coroutine3.ResultCallback
import com.selrabex.fotoaikeyboard.tabs.TabLayoutMediator
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.selrabex.emoji.kamoji.KamojiPageAdapter as KamojiPagerAdapter
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Builds the kaomoji tab pager from NormalKaomojiStore data and reports its lifecycle through the
 * Lifecycle it was given.
 */
class KamojiPanel(
    mContext: LatinIME,
    layoutKamojiBinding: TabsPagerBinding,
    objLifecycle: Lifecycle,
    panelBinding: GifSearchAction?,
    dataCallback: AnalyticsHandler?
) : LifecycleHost {

    @JvmField
    val ime: LatinIME = mContext
    @JvmField
    val binding: TabsPagerBinding = layoutKamojiBinding
    val lifecycleOwner: Lifecycle = objLifecycle
    @JvmField
    val panelBinding: GifSearchAction? = panelBinding
    @JvmField
    val dataCallback: AnalyticsHandler? = dataCallback

    var startIndex: Int = 0
    @JvmField
    var inputConnection: InputConnection? = null
    @JvmField
    var recentKamojis: ArrayList<KamojiResponse.KamojiModel.CategoryData?>
    /**
     * Set true on the first bindData call even when the store's list is empty, so the setup branch
     * runs at most once per panel.
     */
    var dataLoaded = false
    var columnCount: Int = 0
    var selectedTab = 0
    /** The tab colours (selected, unselected) the emoji panel's kaomoji tab (BottomBarClickListener 6) sets. */
    @JvmField
    var selectedTint = 0
    @JvmField
    var unselectedTint = 0
    var tabBackgroundColor = 0
    var kamojiAdapter: KamojiPagerAdapter? = null
    var spanCount: Int = 0

    @JvmField
    var tabBackgroundDrawable: LayerDrawable? = null
    var tabIndicatorDrawable: GradientDrawable? = null

    @JvmField
    val viewModel: NormalKaomojiStore

    init {
        recentKamojis = ArrayList()
        // The provider is built on a ModelStore created right here, so the store is looked up in
        // this panel's own ModelStore.
        val provider = ReflectedMethods(
            ModelStore(),
            ViewModelFactory(3), CreationExtras.Empty
        )
        val modelClass = NormalKaomojiStore::class
        // NormalKaomojiStore is a named class, so qualifiedName is non-null and this throw does
        // not happen for it.
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key format as the default view model lookup
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            modelClass
        ) as NormalKaomojiStore
        // The sync is launched during construction, so the store's list may still be empty when
        // bindData is first called.
        PurchaseSyncLauncher.launchSync(
            ViewModelTask(viewModel, 20),
            ResultCallback(3, KamojiActionHandler(this, 0), false)
        )
    }

    fun bindData() {
        if (!dataLoaded) {
            dataLoaded = true
            if (viewModel.kaomojiList.isNotEmpty()) {

                val dataList = viewModel.kaomojiList

                // Cleared here so the saved list replaces the earlier contents instead of being
                // added to them.
                recentKamojis = ArrayList()
                // Gson needs this Type to know the list's element type when it parses the stored
                // JSON.
                val type = KamojiManagerSetDataViewType1().type
                val recentKaomoji =
                    Gson().fromJson<ArrayList<KamojiResponse.KamojiModel.CategoryData?>>(
                        PreferenceStore.getCached(
                            "",
                            ResourceUtils.getString(R.string.pref_key_recent_kaomoji, ime)
                        ) as String, type
                    )
                // fromJson can return null, in which case the recent category starts empty.
                if (recentKaomoji != null) {
                    recentKamojis.addAll(recentKaomoji)
                }
                (dataList[0] as KamojiResponse).data!!.add(0,
                    KamojiResponse.KamojiModel(
                        recentKamojis, "",
                        ResourceUtils.getString(R.string.const_tag_recent, ime)
                    )
                )

                // startIndex and spanCount are read at this moment, so any change to them after
                // setup does not reach this adapter.
                kamojiAdapter = KamojiPagerAdapter(
                    ime, startIndex, spanCount,
                    (dataList[0] as KamojiResponse).data!!,
                    KamojiActionHandler(
                        this,
                        1
                    )
                )
                binding.pager.adapter = kamojiAdapter
                binding.pager.offscreenPageLimit = -1
                TabLayoutMediator(
                    binding.tabLayout, binding.pager, false,
                    NestedScrollChangeListener(
                        16, this,
                        dataList
                    )
                ).attach()

                // The cast throws if tab_background is not a LayerDrawable. The tabBg layer inside
                // it is then recoloured.
                tabBackgroundDrawable =
                    ContextCompat.getDrawable(
                        ime,
                        R.drawable.tab_background
                    ) as LayerDrawable
                tabIndicatorDrawable =
                    tabBackgroundDrawable?.findDrawableByLayerId(R.id.tabBg) as GradientDrawable
                // tabBackgroundColor must be set before the first bindData call, because this is
                // the only place it is applied.
                tabIndicatorDrawable?.setColor(tabBackgroundColor)
                binding.tabLayout
                    .addOnTabSelectedListener(KamojiCategoryListener(this, dataList))
                // The back icon's click (ivKamojiBack) takes the user back to the keys.
                ViewUtils.setClickCallback(
                    binding.actionButton,
                    KamojiActionHandler(
                        this,
                        2
                    )
                )
            }
        }
        // Runs on every call, including calls where the setup branch was skipped.
        val list = viewModel.kaomojiList
        // The first category holds the recently used kaomoji
        try {
            // An empty list, a null data field or a null first category throws here. The catch
            // below then logs it and no task is posted.
            val dataList = (list[0] as KamojiResponse).data!!
            // No recent kaomoji leads to tasks 0 and 1 on the pager and tabs. Any recent entries
            // lead to task 2 on the tabs only.
            if (dataList[0]!!.category_data.size == 0) {
                binding.pager.post(
                    DelayedTask(
                        binding,
                        0
                    )
                )
                binding.tabLayout.post(
                    DelayedTask(
                        binding,
                        1
                    )
                )
            } else {
                binding.tabLayout.post(
                    DelayedTask(
                        binding,
                        2
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always the Lifecycle passed to the constructor.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleOwner
}
