/*
 * Joins six fields, separated by double underscores: the signature hash, two resource strings, the
 * result of OyIbF7L6XB.OooOO0, the caller's tag, and the device-info JSON after
 * processInBackground. AesEncryptor encrypts the joined string.
 */
package com.selrabex.fotoaikeyboard.api

import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.AppEventsHelper
import com.facebook.appevents.OyIbF7L6XB
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider
import com.selrabex.fotoaikeyboard.appUtils.AppUtils.Companion.getDeviceInfo
import com.selrabex.fotoaikeyboard.json.gson
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class DeviceInfoBuilder(
    private val deviceInfo: DeviceInfoProvider,
    private val tag: String
) {
    suspend fun build(): String {
        // Every field except tag goes through textOrDefault with "-" as the fallback text.
        val packageSig =  AppEventsHelper.textOrDefault(deviceInfo.getSignatureHash(deviceInfo.context), "-")
        val installSourcePlayStore = AppEventsHelper.textOrDefault(ResourceUtils.getString(R.string.install_source_play_store, deviceInfo.context), "-")
        val detectedInstallSource = AppEventsHelper.textOrDefault(OyIbF7L6XB.OooOO0(deviceInfo.context), "-")
        val userType = AppEventsHelper.textOrDefault(ResourceUtils.getString(R.string.user_type_normal, deviceInfo.context), "-")
        val modularDeviceInfo = AppEventsHelper.textOrDefault(gson.toJson(getDeviceInfo(deviceInfo.context)), "-")
        // The JSON goes through textOrDefault before processInBackground, so the last field holds
        // processInBackground's output, not the raw JSON.
        return "${packageSig}__${installSourcePlayStore}__${detectedInstallSource}__${tag}__${userType}__${deviceInfo.processInBackground(modularDeviceInfo)}"
    }
}
