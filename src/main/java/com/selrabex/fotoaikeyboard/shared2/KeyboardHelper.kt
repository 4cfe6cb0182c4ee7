/*
 * Checks whether this app's keyboard (LatinIME) is enabled and set as the default input method,
 * and sends the user to system settings when it is not. It also finds and reads theme files,
 * checks free storage, and reads and writes per-theme rewarded-ad counts in a preferences
 * DataStore. isImeEnabled and isDefaultInputMethod each launch an update on
 * PurchaseSyncLauncher.ioScope with their result, so every check also passes that result on.
 * promptEnableKeyboard uses both checks: it opens the settings when the keyboard is disabled, and
 * schedules a task on the main thread when it is enabled but not the default.
 */
package com.selrabex.fotoaikeyboard.shared2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.facebook.appevents.AppEventsHelper
import com.selrabex.common.utilities.base.utils.guide.EKEnableKeyboardHintActivity
import com.selrabex.emojikeyboard.keyboardBase.keyboard.model.ThemeInfoModel
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.ui.AppUtils as ActivityUtils
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.dataflow.RewardCountUpdate
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.flowutil.CoroutineRunner
import com.selrabex.fotoaikeyboard.json.JsonParser
import com.selrabex.fotoaikeyboard.keyboardsetup.KeyboardActivationChecker
import com.selrabex.fotoaikeyboard.startup.StartupTask
import com.selrabex.fotoaikeyboard.util2.DataTransform
import androidx.datastore.preferences.core.intPreferencesKey as PreferenceName
import com.selrabex.fotoaikeyboard.util7.AppUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import com.selrabex.fotoaikeyboard.shared2.SetupEnableCoroutine as ImeEnabledUpdate
import com.selrabex.fotoaikeyboard.shared2.SetupSwitchCoroutine as ImeDefaultUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object KeyboardHelper {

    // The names other screens call these under.
    @JvmStatic fun isKeyboardEnabled(context: Context?) = isImeEnabled(context)
    // Whether the device has any camera to take the photo the transform page restyles.
    @JvmStatic fun isCameraAvailable(context: Context) =
        context.packageManager.hasSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY)
    @JvmStatic fun isKeyboardSelected(context: Context?) = isDefaultInputMethod(context)
    @JvmStatic fun loadThemeInfo(fileName: String) = readThemeInfo(fileName)
    /**
     * These four entry points all forward to promptEnableKeyboard with the same arguments, so they
     * behave the same.
     */
    @JvmStatic fun checkKeyboardEnabled(activity: FragmentActivity, needRestart: Boolean, needWait: Boolean) = promptEnableKeyboard(activity, needRestart, needWait)
    @JvmStatic fun openKeyboardPicker(activity: FragmentActivity, needRestart: Boolean, needWait: Boolean) = promptEnableKeyboard(activity, needRestart, needWait)
    @JvmStatic fun showKeyboardPicker(activity: FragmentActivity, needRestart: Boolean, needWait: Boolean) = promptEnableKeyboard(activity, needRestart, needWait)
    @JvmStatic fun openKeyboardSetup(activity: FragmentActivity, needRestart: Boolean, needWait: Boolean) = promptEnableKeyboard(activity, needRestart, needWait)

    /**
     * 获取主题文件的路径
     */
    @JvmStatic
    fun getThemeFilePath(context: Context, themeType: String, themeName: String): String {
        val file: File
        // Picks the base folder by exact string match on themeType: the DIY folder, the
        // downloaded-theme folder for online themes, or the built-in theme folder for any other
        // type.
        if (themeType == context.resources.getString(R.string.diy_theme_type)) {
            val filePath =
                AppUtils.getAppFilesSubPath(context, context.resources.getString(R.string.diy_theme_save_path))
            file = File(filePath)
        } else if (themeType == context.getString(R.string.online_theme)) {
            val filePath =
                AppUtils.getAppFilesSubPath(context, context.getString(R.string.downloade_theme_type))
            file = File(filePath)
        } else {
            val filePath =
                AppUtils.getAppFilesSubPath(context, context.resources.getString(R.string.theme_folder_name))
            file = File(filePath)
        }
        // Only the folder is created, so writes to the returned path have a parent; the theme file
        // itself is not created here.
        if (!file.exists()) {
            file.mkdirs()
        }
        // Returns a path even if the file does not exist yet, e.g. themeName "blue" of DIY type
        // gives "<DIY folder>/blue".
        val themeFile = File(file, themeName)
        return themeFile.absolutePath
    }

    @JvmStatic
    fun isImeEnabled(context: Context?): Boolean {
        if (context == null) {
            return false
        }

        // Starts empty so that, if the service lookup throws, the contains check below yields
        // false.
        var enabledList = ""
        try {
            val imeManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            enabledList = imeManager.enabledInputMethodList.toString()
        } catch (e: Exception) {
        }
        // Matches the package name as a substring of the list's string form, so any enabled input
        // method from this package counts.
        val imeEnable = enabledList.contains(context.packageName)

        // The result is handed to ImeEnabledUpdate on the IO scope, and the caller gets the value
        // without waiting for that update.
        PurchaseSyncLauncher.ioScope.launch(block = ImeEnabledUpdate(imeEnable, null) as suspend CoroutineScope.() -> Unit)
        return imeEnable
    }

    @JvmStatic
    fun hasEnoughStorage(context: Context): Boolean {
        // Returns false at once when external storage is not mounted.
        val externalReady = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        if (!externalReady) return false

        // An empty cached root path, or one that no longer exists, falls through to false.
        val rootPath = PreferenceStore.getCached("", "app_root_path") as String
        if (AppEventsHelper.hasText(rootPath)) {
            val file = File(rootPath)
            if (file.exists()) {
                val stat = StatFs(file.path)
                val blockSize = stat.blockSizeLong
                val availableBlocks = stat.availableBlocksLong
                // Free bytes are block size times available blocks, converted to whole MiB, and
                // more than 100 is required: 4096-byte blocks times 30000 available gives 117 MiB
                // and passes, while exactly 100 MiB fails.
                if (blockSize * availableBlocks / (1024 * 1024) > 100) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 读取主题配置文件信息
     */
    @JvmStatic
    fun readThemeInfo(fileName: String): ThemeInfoModel {
        var themeModelStr: String? = null
        var themeModelData: ThemeInfoModel
        try {
            val file = File(fileName)
            // Sizes the buffer from the file length, so the whole file is read into memory at
            // once.
            val buffer = ByteArray(file.length().toInt())
            val `in` = FileInputStream(file)
            `in`.read(buffer)
            `in`.close()
            themeModelStr = String(buffer, Charsets.UTF_8)
            // Only IOException is caught, so a null parse result throws NullPointerException out
            // of this method.
            themeModelData = JsonParser.fromJson(ThemeInfoModel::class.java, themeModelStr)!!
        } catch (e: IOException) {
            e.printStackTrace()
            // Parsing is still attempted with whatever was read before the failure
            themeModelData = JsonParser.fromJson(ThemeInfoModel::class.java, themeModelStr)!!
        }

        return themeModelData
    }

    /**
     * 当前默认输入法是否为本键盘
     */
    @JvmStatic
    fun isDefaultInputMethod(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // Any exception while reading or comparing the setting leaves result false.
        var result = false
        try {
            // Compares this app's LatinIME component with the system default input method setting,
            // which is parsed from its "package/class" form.
            val componentName = ComponentName(context, LatinIME::class.java)
            val helper = ActivityUtils.helperLazy
            val str = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            result = componentName == ComponentName.unflattenFromString(str)
        } catch (e: Exception) {
        }
        // As in isImeEnabled, the result is passed to ImeDefaultUpdate on the IO scope without
        // waiting.
        PurchaseSyncLauncher.ioScope.launch(block = ImeDefaultUpdate(result, null) as suspend CoroutineScope.() -> Unit)
        return result
    }

    @JvmStatic
    fun promptEnableKeyboard(activity: FragmentActivity, needRestart: Boolean, needWait: Boolean) {
        // Returns early when ActivityUtils.isActivityAlive reports the activity as not alive.
        if (!ActivityUtils.isActivityAlive(activity)) return
        val enabled = isImeEnabled(activity)

        if (!enabled) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The checker is created with needRestart before the settings screen is opened, and
            // checkAndRestart(false) is called after it starts.
            val checker = KeyboardActivationChecker(activity, imm, needRestart)
            openInputMethodSettings(activity)
            checker.checkAndRestart(false)
        } else if (!isDefaultInputMethod(activity)) {
            // If needWait is set, WifiSettingsTask runs on the UI thread; otherwise
            // StartupTask(activity, 9) is posted to the main looper after 500 ms. If the keyboard
            // is both enabled and the default, nothing happens.
            if (needWait) {
                activity.runOnUiThread(WifiSettingsTask(activity, 2))
            } else {
                var handler = Handler(Looper.getMainLooper())
                handler.postDelayed(StartupTask(activity, 9), 500)
            }
        }
    }

    fun openInputMethodSettings(activity: FragmentActivity?) {
        try {
            var intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Falls back to accessibility settings when nothing resolves the input method settings
            // action. A null activity also gives null here, so it takes the fallback too.
            if (activity?.packageManager?.let { intent.resolveActivity(it) } == null) {
                intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            }
            // The key is the flattened component form "<package>/<LatinIME class name>"; with a
            // null activity the package part becomes "null".
            val sb = "${activity?.packageName}/${LatinIME::class.java.name}"
            val bundle = Bundle()
            // Points the settings screen at this keyboard's entry
            bundle.putString(":settings:fragment_args_key", sb)
            // The same key is set both as a direct extra and inside the show-fragment-args bundle.
            intent.putExtra(":settings:fragment_args_key", sb)
            intent.putExtra(":settings:show_fragment_args", bundle)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // This assignment replaces the NEW_TASK flag set above, leaving only NO_HISTORY.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            activity?.startActivity(intent)

            // Checks again right after starting settings, which also launches ImeEnabledUpdate
            // again. If the keyboard is still disabled, the hint activity starts 800 ms later on
            // the main scope with extra value 100, keyed by the key_guide_value string.
            val enabled = isImeEnabled(activity)
            if (!enabled) {
                val scope = PurchaseSyncLauncher.mainScope
                scope.launch {
                    delay(800L)
                    val activityInner = activity
                    val targetClass = EKEnableKeyboardHintActivity::class.java
                    val intent = Intent(activityInner, targetClass)
                    val extraKey = activityInner?.getString(R.string.key_guide_value)
                    intent.putExtra(extraKey, 100)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activityInner?.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // Any failure while building or starting these intents is only printed.
            e.printStackTrace()
        }
    }

    // The font detail screen reads its ad-watch count under this name, keyed by the font name.
    suspend fun fetchFontStatus(context: Context, fontName: String?) = getRewardCount(context, fontName.toString())

    /**
     * 获取某个主题下的广告观看次数
     */
    suspend fun getRewardCount(context: Context, themeId: String): Int {
        return try {
            // Each theme has its own Int key; for example, themeId "abc" uses
            // "reward_ad_count_theme_abc".
            val key = PreferenceName("reward_ad_count_theme_$themeId")
            val delegate = RewardAdCountStore.rewardAdCountDataStore
            // The store is obtained from its property delegate, with the first delegated property
            // passed as the property argument.
            val property = RewardAdCountStore.delegatedProperties[0]
            val storeData = delegate.getValue(context, property).data

            val update = RewardCountUpdate(4, storeData, key)
            // RewardCountUpdate reads the key from the store's data flow, and collectFirst takes
            // its first value, which is then converted to Int.
            val result = CoroutineRunner.collectFirst(update)

            (result as Number).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a result that is not a Number, gives 0.
            0
        }
    }

    /**
     * 记录某个主题观看了广告
     *
     * [themeId] 主题id
     */
    suspend fun recordRewardAdWatch(context: Context, themeId: String, requiredAdCount: Int) {
        try {
            val key = PreferenceName("reward_ad_count_theme_$themeId")
            val delegate = RewardAdCountStore.rewardAdCountDataStore
            val property = RewardAdCountStore.delegatedProperties[0]
            val dataStore = delegate.getValue(context, property)
            // The value handed to PreferenceWriteCoroutine is requiredAdCount under the theme's
            // key. It is applied through DataTransform, and failures are only printed.
            val update = PreferenceWriteCoroutine(key, requiredAdCount)
            dataStore.updateData(DataTransform(update))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
