package com.selrabex.fotoaikeyboard.params

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.facebook.appevents.AppEventsHelper
import com.facebook.appevents.OyIbF7L6XB

/** The bodies of the user requests: users/createUser sends the device's details, users/purchasePremium the same. */
object RequestParams {
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun appInitBody(context: Context): HashMap<String, String> = hashMapOf(
        "appVersion" to OyIbF7L6XB.OooOO0(context),
        "versionCode" to OyIbF7L6XB.OooO(context).toString(),
        "deviceId" to (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""),
        "country" to AppEventsHelper.textOrDefault(OyIbF7L6XB.OooOo00(context), "in"),
        "sdkVersion" to Build.VERSION.SDK_INT.toString(),
        "deviceVersion" to Build.VERSION.RELEASE,
        "deviceName" to "${Build.MANUFACTURER} ${Build.MODEL}"
    )

    @JvmStatic
    fun premiumStatusBody(context: Context): HashMap<String, Any> = HashMap(appInitBody(context))
}
