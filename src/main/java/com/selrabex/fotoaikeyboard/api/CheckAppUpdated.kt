/*
 * Decides whether to queue BackgroundTask(6) through ConfigRepository, but only while ApiClient is
 * not ready and the network is available. The task is queued in two cases. The first is when the
 * cached user-created flag is false. The second is when the stored version value is lower than
 * what OyIbF7L6XB.OooO returns, and then the new value is saved first so the next call finds them
 * equal. Otherwise invoke only logs.
 */
package com.selrabex.fotoaikeyboard.api

import android.util.Log
import com.selrabex.common.utilities.base.base.BaseActivity
import com.selrabex.fotoaikeyboard.callbacks.BackgroundTask
import com.selrabex.fotoaikeyboard.dialog.ResponseHandler
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.download2.ConfigRepository
import com.facebook.appevents.OyIbF7L6XB
import com.facebook.appevents.ResourceUtils
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class CheckAppUpdated(
    private val activity: BaseActivity,
    private val appHelper: ResponseHandler,
) {
    suspend operator fun invoke() {
        Log.e(
            "ApiManager",
            "createUserIfRequireInBackground isUserCreatedOnce =? ${
                PreferenceStore.getCached(false, ResourceUtils.getString(R.string.pref_key_is_user_created, activity)) as Boolean
            }".toString()
        )
        // Both conditions gate everything below: if ApiClient is already ready or there is no
        // network, nothing is read or queued.
        if (!ApiClient.isReady && AppUtils.isNetworkAvailable(activity)) {
            // A missing flag defaults to false, so a first run always takes this branch and
            // returns before the version check.
            if (!(PreferenceStore.getCached(
                    false,
                    ResourceUtils.getString(R.string.pref_key_is_user_created, activity)
                ) as Boolean)
            ) {
                ConfigRepository.execute(
                    BackgroundTask(6, activity, appHelper)
                )
                return
            }
            Log.e("ApiManager", "checkAppWasUpdated")
            val versionCodePref = ResourceUtils.getString(R.string.pref_key_temp_version_code_api_manager, activity)
            // Defaults to 1 when nothing is stored. For example, stored 1 and current 5 takes the
            // updated branch, while stored 5 and current 5 does not.
            val versionCode = (PreferenceStore.getCached(1, versionCodePref) as Number).toInt()
            val currentVersionCode = OyIbF7L6XB.OooO(activity)
            val shouldCallCreateUser: Boolean
            if (versionCode < currentVersionCode) {
                Log.e("ApiManager", "Application was updated")
                val freshVersionCode = OyIbF7L6XB.OooO(activity)
                // Saving the current value before queuing means later calls see equal values and
                // skip the task until the value rises again.
                PreferenceStore.put(freshVersionCode, ResourceUtils.getString(R.string.pref_key_temp_version_code_api_manager, activity))
                shouldCallCreateUser = true
            } else {
                Log.e("ApiManager", "Application was not updated")
                shouldCallCreateUser = false
            }
            if (!shouldCallCreateUser) {
                return
            }
            ConfigRepository.execute(
                BackgroundTask(6, activity, appHelper)
            )
            return
        }
    }
}
