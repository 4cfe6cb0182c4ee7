/*
 * Each load either shows the cached hourly banner again, starts a new expiry window, or picks and
 * downloads a new banner. It first awaits FetchBannerConfigJob, then reads the stored banner JSON
 * from PreferenceStore and checks for the banner file. A complete cache is enqueued and ends the
 * call. Otherwise the stored expiry time decides: a missing one starts a window, and a passed one
 * also picks an unexcluded banner, saves the exclude list and launches a background download.
 */
package com.selrabex.fotoaikeyboard.hourlybanner

import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.selrabex.common.utilities.base.firebase.rc_model.RcHourlyBannerManager
import com.selrabex.fotoaikeyboard.appupdate.AdContainerFactory
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction
import com.selrabex.fotoaikeyboard.callbacks.MultiTaskCallable
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import com.selrabex.fotoaikeyboard.download2.JsonSerializer
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.helpers.toFile
import com.selrabex.fotoaikeyboard.storage.ensureDirectory
import com.selrabex.fotoaikeyboard.storage.getAppFilesSubPath
import com.selrabex.fotoaikeyboard.ui.FileDownloader
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class HourlyBannerLoader(private val helper: BannerHelper) {

    internal suspend fun CoroutineScope.load() {
        // Awaited, so the reads of helper.banner below happen only after this job has finished.
        CoroutineLauncher.async(this, block = FetchBannerConfigJob(helper, null)).await()

        // Only an explicit false stops here; a null banner goes on.
        if (helper.banner?.isFunctionalityEnabled == false) return

        val context = helper.context

        val baseDir = context.getAppFilesSubPath(ResourceUtils.getString(R.string.directory_24_banner, context))
        baseDir.toFile().ensureDirectory()

        val suffix = ResourceUtils.getString(R.string.const_hourly_banner_suffix, context)
        val file = File(baseDir, suffix)

        // A failing read, cast or parse falls back to an empty default, so corrupt stored JSON
        // does not abort the load.
        val rcMeta = try {
            val json = PreferenceStore.getCached(
                "",
                ResourceUtils.getString(R.string.pref_key_stored_rc_of_hourly_banner, context)
            ) as String
            if (AppEventsHelper.hasText(json) && !json.isBlank()) {
                JsonSerializer.parser.fromJson(
                    RcHourlyBannerManager.Rc24HourBannerManager::class.java, json
                )
            } else {
                RcHourlyBannerManager.Rc24HourBannerManager()
            }
        } catch (e: Exception) {
            RcHourlyBannerManager.Rc24HourBannerManager()
        }

        // A banner is already downloaded and its stored config is complete: show it again
        if (file.exists() && AppEventsHelper.hasText(rcMeta.bannerPreview) && AppEventsHelper.hasText(rcMeta.internalExternalValue)) {
            // The cached file is reused, so no new banner is picked on this call.
            JsonSerializer.enqueue(MultiTaskCallable(helper, file, rcMeta, 8))
            return
        }

        val intervalRaw = helper.banner?.nextBannerInHour
        var hours: Int? = null
        // A null interval passes through as null hours; -1 throws, while 0 or 3 are kept.
        if (intervalRaw != null && intervalRaw < 0) {
            throw RuntimeException("next banner hour must be getter then 0: the provided number is ${helper.banner?.nextBannerInHour}")
        } else {
            hours = helper.banner?.nextBannerInHour
        }

        // The expiry is stored as a string, and a missing key defaults to "0". A value such as
        // "abc" fails toLong and becomes 0, which is treated as no expiry.
        val expiryMillis = try {
            (PreferenceStore.getCached(
                "0",
                ResourceUtils.getString(R.string.pref_key_banner_functionality_expiry_time, context)
            ) as String).toLong()
        } catch (e: Exception) {
            0L
        }

        // With no expiry stored, a window is started and no banner is picked in this call.
        if (expiryMillis == 0L) {
            helper.setExpiryHours(hours)
        } else if (Calendar.getInstance().timeInMillis > expiryMillis) {
            helper.setExpiryHours(hours)

            AdContainerFactory.log("Banner expired...")

            val entries = helper.banner?.bannersData
            // A null or empty banner list ends the call after the expiry has been reset.
            if (entries.isNullOrEmpty()) {
                AdContainerFactory.log("Rc has no any kind of banners")
                return
            } else {
                val total = helper.banner?.bannersData?.size ?: 0
                val info = "Rc Found total $total Banners."
                AdContainerFactory.log(info)

                // toList hands pickBanner a copy, so the exclude list is unchanged until the add
                // below.
                val chosen: RcHourlyBannerManager.Rc24HourBannerManager =
                    helper.pickBanner(helper.banner?.bannersData ?: emptyList<Any?>(), helper.getExcludedList().toList<Any?>())

                val excluded = helper.getExcludedList()
                // The exclude list is updated and saved before the chosen banner's fields are
                // checked, so a banner that fails that check stays excluded.
                excluded.add(chosen)

                val excludedKey = ResourceUtils.getString(R.string.pref_key_exclude_list_of_hourly_banner, context)
                PreferenceStore.put(
                    JsonSerializer.parser.toJson(excluded),
                    excludedKey
                )

                val chosenInfo = "Picked Banner $chosen"
                AdContainerFactory.log(chosenInfo)

                val previewUrl = chosen.bannerPreview
                val uriValue = chosen.internalExternalValue

                // Both the preview URL and the value must have text, or the call returns without
                // downloading.
                if (AppEventsHelper.hasText(previewUrl) && AppEventsHelper.hasText(uriValue)) {
                    val dirTwo = context.getAppFilesSubPath(ResourceUtils.getString(R.string.directory_24_banner, context))
                    dirTwo.toFile().ensureDirectory()

                    val name = ResourceUtils.getString(R.string.const_hourly_banner_suffix, context)
                    val gifPath = File(dirTwo, name)

                    val callback1 = GifBindAction(26, helper, chosen)
                    if (previewUrl == null || previewUrl.isBlank()) {
                        Result.failure<Unit>(Exception("url is null or blank"))
                    }
                    // The launch is not awaited, so load returns before the download ends;
                    // GifBindAction is given the chosen banner.
                    CoroutineLauncher.launch(PurchaseSyncLauncher.backgroundScope, block = FileDownloader(previewUrl, gifPath, callback1, null))
                }
                // Every expired path returns here, so it never reaches the config setup.
                return
            }
        }

        // Lazily create the shared config holder
        if (AppConfig.instance == null) {
            // Reached when no expiry was stored or the stored expiry has not passed.
            val config = AppConfig()
            config.appName = ""
            config.packageName = ""
            config.appKey = ""
            config.routes = HashMap()
            AppConfig.instance = config
        }
    }
}
