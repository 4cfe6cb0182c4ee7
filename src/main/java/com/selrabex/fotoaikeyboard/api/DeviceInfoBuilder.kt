package com.selrabex.fotoaikeyboard.api

import com.facebook.appevents.ResourceUtils
import com.facebook.appevents.OooO0o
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
        val packageSig =  OooO0o.OooO0O0(deviceInfo.getSignatureHash(deviceInfo.context), "-")
        val installSourcePlayStore = OooO0o.OooO0O0(ResourceUtils.getString(R.string.install_source_play_store, deviceInfo.context), "-")
        val detectedInstallSource = OooO0o.OooO0O0(OyIbF7L6XB.OooOO0(deviceInfo.context), "-")
        val userType = OooO0o.OooO0O0(ResourceUtils.getString(R.string.user_type_normal, deviceInfo.context), "-")
        val modularDeviceInfo = OooO0o.OooO0O0(gson.toJson(getDeviceInfo(deviceInfo.context)), "-")
        return "${packageSig}__${installSourcePlayStore}__${detectedInstallSource}__${tag}__${userType}__${deviceInfo.processInBackground(modularDeviceInfo)}"
    }
}
