package com.selrabex.fotoaikeyboard.callbacks4

import android.graphics.Color
import android.widget.SeekBar
import androidx.viewpager2.widget.ViewPager2
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.google.android.material.tabs.TabLayout
import com.selrabex.common.utilities.base.room.RoomAppSingleton
import com.selrabex.diy.model.DIYThemeIDs
import com.selrabex.diy.model.SaveDIYThemeModel
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity
import com.selrabex.diy.presentation.diy.ui.SaveDIYThemeTypeToken
import com.selrabex.diy.presentation.key.model.KeyModel
import com.selrabex.diy.utils.helper.MyView
import com.selrabex.fotoaikeyboard.adapters.FragmentPagerHolder
import com.selrabex.fotoaikeyboard.callbacks4.ActivityActionTask as DiyPostRunnable
import com.selrabex.fotoaikeyboard.callbacks4.DiyActivityCallback as DiyCaseAction
import com.selrabex.fotoaikeyboard.app.util.AbstractBarcodeWriter
import com.selrabex.emojikeyboard.MyApp
import com.selrabex.fotoaikeyboard.callbacks2.MultiTaskCallback
import com.selrabex.fotoaikeyboard.diy.DiyBackgroundFragment
import com.selrabex.fotoaikeyboard.diyeffects.PopularEffectsFragment
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysFragment
import com.selrabex.fotoaikeyboard.download2.ConfigRepository
import com.selrabex.fotoaikeyboard.download3.FileUtils
import com.selrabex.fotoaikeyboard.drawing.TextHelper
import com.selrabex.fotoaikeyboard.functions.NoArgCallback
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.lens.LensFragment
import kotlin.Unit
import com.selrabex.fotoaikeyboard.sound.SoundFragment
import com.selrabex.fotoaikeyboard.tabs.TabLayoutMediator
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.ui.DeviceInfoUtils
import com.selrabex.fotoaikeyboard.util4.readFileText
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

/**
 * Sets up the DIY theme editor in two phases chosen by mode. Mode 0 fills the three lists and
 * stores the background colour, tab layout and database on the activity. Any other mode wires the
 * pager and tabs from those lists and loads or seeds the theme. The lists passed to the second
 * phase must already be filled by a mode 0 run.
 */
class DiyTabSetupTask(
    @JvmField val activity: EKDIYActivity,
    @JvmField val primaryList: ArrayList<Any>,
    @JvmField val iconList: ArrayList<Any>,
    @JvmField val secondaryList: ArrayList<Any>,
    @JvmField val mode: Int
) : NoArgCallback {
    /**
     * Always returns Unit; the work is done through side effects on the activity and the three
     * lists.
     */
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // Runs first because isDarkBackground, set from this colour, is read later by the
                // non-zero mode to pick the title font colour.
                val backgroundColor = AbstractBarcodeWriter.averageColor(activity.backgroundSource)
                // Perceived luminance of the background decides light or dark text
                val luminance = Color.red(backgroundColor) * 0.299 + Color.green(backgroundColor) * 0.587 + Color.blue(backgroundColor) * 0.114
                // The flag is true when 1 - L/255 >= 0.5, that is L <= 127.5. A grey of 100 gives
                // 1 - 0.392 = 0.608, so dark; white gives 0, so light.
                activity.isDarkBackground = !((1 - (luminance / 255)) < 0.5)
                // An opaque ARGB int prints as eight hex digits with the alpha first, so the
                // eight-digit case drops two characters. For example 0xFF336699 gives "ff336699",
                // then "336699", then "#336699". Six digits are kept as they are; any other length
                // goes through StringUtils.padLeft with a width of 6.
                var hex = Integer.toHexString(backgroundColor)
                hex = when (hex.length) {
                    6 -> hex
                    8 -> hex.substring(2)
                    else -> StringUtils.padLeft(6, hex)
                }
                activity.backgroundHex = TextHelper.concatTwo("#", hex)
                // Stored so the second phase can take sixthDao from it; if this never runs,
                // sixthDao stays null there.
                activity.roomDatabase = RoomAppSingleton.migrationsFactory.getDatabase(MyApp.instance)
                // gridSpan is 2 either way. Without feature 4 both tab indexes are -1, which marks
                // the lens and effects tabs as absent.
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) {
                    activity.gridSpan = 2
                    activity.lensTabIndex = 3
                    activity.effectTabIndex = 6
                } else {
                    activity.gridSpan = 2
                    activity.lensTabIndex = -1
                    activity.effectTabIndex = -1
                }
                // The primary, title, icon and fragment lists are built in the same order, and
                // each optional entry uses the same feature 4 check. This keeps their indexes
                // aligned: six entries with the feature and three without (background, keys,
                // fonts).
                primaryList.add(activity.getString(R.string._bg))
                primaryList.add(activity.getString(R.string._keys))
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) primaryList.add(activity.getString(R.string._lens))
                primaryList.add(activity.getString(R.string._fonts))
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) primaryList.add(activity.getString(R.string._sounds))
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) primaryList.add(activity.getString(R.string._effects))
                val tabTitles = ArrayList<String>()
                tabTitles.add(ResourceUtils.getString(R.string.diy_tab_background, activity))
                tabTitles.add(ResourceUtils.getString(R.string.diy_tab_keys, activity))
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) tabTitles.add(ResourceUtils.getString(R.string.diy_tab_lens, activity))
                tabTitles.add(ResourceUtils.getString(R.string.diy_tab_fonts, activity))
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) tabTitles.add(ResourceUtils.getString(R.string.diy_tab_sounds, activity))
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) tabTitles.add(ResourceUtils.getString(R.string.diy_tab_effects, activity))
                activity.tabTitles = tabTitles
                iconList.add(R.drawable.ic_bg_selecter)
                iconList.add(R.drawable.ic_keys_selecter)
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) iconList.add(R.drawable.ic_lens_selecter)
                iconList.add(R.drawable.ic_fonts_selecter)
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) iconList.add(R.drawable.ic_sounds_selecter)
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) iconList.add(R.drawable.ic_effect_selecter)
                secondaryList.add(DiyBackgroundFragment())
                secondaryList.add(DiyKeysFragment())
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) secondaryList.add(LensFragment())
                // The fonts fragment is taken from the activity rather than created here, so it
                // must be set before mode 0 runs, or this throws.
                secondaryList.add(activity.fontsFragment!!)
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) secondaryList.add(SoundFragment())
                if (DeviceInfoUtils.isFeatureEnabled(4, activity)) secondaryList.add(PopularEffectsFragment())
                return Unit
            }
            else -> {
                // Any mode other than 0 lands here. The adapter is built from primaryList, which
                // mode 0 filled with tab strings.
                activity.pagerAdapter = FragmentPagerHolder(activity, primaryList)
                (activity.binding!!.pager as ViewPager2).adapter = activity.pagerAdapter
                (activity.binding!!.pager as ViewPager2).offscreenPageLimit = 5
                (activity.binding!!.pager as ViewPager2).post(DiyPostRunnable(activity, 0))
                // The mediator links the TabLayout to the pager. MultiTaskCallback gets the icon
                // and fragment lists, so their order must match the pager's pages.
                val tabConnector = TabLayoutMediator(activity.binding!!.valueText as TabLayout, activity.binding!!.pager as ViewPager2, true, MultiTaskCallback(activity, iconList, secondaryList, 21))
                tabConnector.attach()
                activity.sixthDao = activity.roomDatabase?.sixthDao()
                activity.themeIds = DIYThemeIDs()
                // Starts as a default theme; the saved-theme branch below turns this off.
                activity.isDefaultTheme = true
                if (activity.isDarkBackground) {
                    // -1 is opaque white as an Android colour int, used for text on a dark
                    // background; -16777216 below is opaque black.
                    activity.binding?.let { (it.titleLabel as MyView).setFontColor(-1) }
                    if (activity.fontsFragment != null) {
                        // Both branches clear the colour adapter's selection and redraw it, so no
                        // colour swatch shows as picked.
                        activity.fontsFragment!!.colorAdapter?.selectedPosition = -1
                        activity.fontsFragment!!.colorAdapter?.notifyDataSetChanged()
                        activity.fontsFragment!!.selectedPosition = -1
                    }
                } else {
                    activity.binding?.let { (it.titleLabel as MyView).setFontColor(-16777216) }
                    if (activity.fontsFragment != null) {
                        activity.fontsFragment!!.colorAdapter?.selectedPosition = -1
                        activity.fontsFragment!!.colorAdapter?.notifyDataSetChanged()
                        activity.fontsFragment!!.selectedPosition = -16777216
                    }
                }
                if (activity.loadSavedTheme) {
                    activity.isDefaultTheme = false
                    // Null file text leaves savedTheme null, and the block below is then skipped.
                    // Otherwise the JSON is parsed with Gson using the type from
                    // SaveDIYThemeTypeToken.
                    activity.savedTheme = readFileText(activity.themeDir + "/data.json")
                            ?.let { Gson().fromJson(it, SaveDIYThemeTypeToken().type) as SaveDIYThemeModel? }
                    val themeDir = activity.themeDir
                    // Every path built below hangs off themeDir, so both the directory and the
                    // parsed theme are required.
                    if (themeDir != null && activity.savedTheme != null) {
                        activity.keyFolderPath = ("${themeDir}/${ResourceUtils.getString(R.string.folder_key, activity)}")
                        val fontName = activity.savedTheme?.keyboard_key_data?.keyboard_font_name
                        // When AppEventsHelper.hasText rejects the stored font name, the path is
                        // left empty instead of pointing at the bare directory.
                        activity.keyFontPath = if (AppEventsHelper.hasText(fontName)) {
                            "${themeDir}/${fontName!!}"
                        } else {
                            ""
                        }
                        // Lens, effect and sound folder paths are set only when the saved theme
                        // marks them as present, and each ends with a slash. If a flag is missing
                        // or false, the matching field is not touched.
                        if (activity.savedTheme?.is_lens_exist == true) {
                            activity.lensFolderPath = ("${themeDir}/${ResourceUtils.getString(R.string.folder_lens, activity)}/")
                        }
                        if (activity.savedTheme?.is_effect_exist == true) {
                            activity.effectFolderPath = ("${themeDir}/${ResourceUtils.getString(R.string.folder_effect, activity)}/")
                        }
                        if (activity.savedTheme?.is_sound_exist == true) {
                            activity.soundFolderPath = ("${themeDir}/${ResourceUtils.getString(R.string.folder_sound, activity)}/")
                        }
                        // Falls back to 255 when the saved key data has no brightness. The same
                        // value is pushed to the SeekBar below.
                        activity.keyBrightness = activity.savedTheme?.keyboard_key_data?.key_brightness ?: 255
                        activity.themeIds = activity.savedTheme?.diy_themes_ids ?: DIYThemeIDs()
                        // Key images are applied from the key folder before the font is loaded.
                        // Both use the paths computed just above.
                        activity.applyKeyModel(activity.keyFolderPath, KeyModel(activity.savedTheme?.key_icon, activity.savedTheme?.keyboard_key_data, activity.savedTheme?.keyboard_top_icon, activity.savedTheme?.keyboard_topbar_data, activity.savedTheme?.keyboard_suggestion_data))
                        activity.loadKeyFont(activity.keyFontPath)
                        // Posted to the title view so DiyPostRunnable case 1 runs after the
                        // current layout pass.
                        activity.binding?.let { (it.titleLabel as MyView).post(DiyPostRunnable(activity, 1)) }
                        activity.binding?.let { (it.animationView as SeekBar).progress = activity.keyBrightness }
                    }
                } else {
                    // A new theme has no saved data, so the default key asset is copied if
                    // missing. DiyCaseAction case 1 is handed to the copy as its callback.
                    FileUtils.copyAssetIfMissing(activity, activity.getString(R.string.default_key), DiyCaseAction(activity, 1))
                }
                // Runs in both the saved and the new theme paths, after the pager, tabs and theme
                // state are in place.
                ConfigRepository.runOnMain(DiyActivityAction(activity, 1))
                return Unit
            }
        }
    }
}
