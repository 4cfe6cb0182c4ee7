/*
 * Records the outcome of a create-user response in PreferenceStore, then hands off to
 * resetEncoding on the IO dispatcher. It writes the same version key that CheckAppUpdated
 * compares, so CheckAppUpdated finds no update until OyIbF7L6XB.OooO returns a higher value.
 */
package com.selrabex.fotoaikeyboard.api

import com.selrabex.common.utilities.base.base.BaseActivity
import com.selrabex.common.utilities.base.di.apiModels.ItemCreateUser
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction
import com.selrabex.fotoaikeyboard.dialog.ResponseHandler
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import com.facebook.appevents.OyIbF7L6XB
import com.facebook.appevents.OooO0o
import com.facebook.appevents.OooO0OO
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R
import retrofit2.Response

class CreateUserIfRequire(
    private val activity: BaseActivity,
    private val createUserItem: ItemCreateUser,
    private val userHelper: ResponseHandler,
    private val response: Response<*>
) {
    suspend operator fun invoke() {
        val subscriptionKey = OooO0OO.Oooo000(R.string.pref_key_premium_user_api_init, activity)
        // The premium flag is copied from createUserItem only when OooO0o.OooO0OO returns false
        // for the cached string, which defaults to empty when the key is unset.
        if (!OooO0o.OooO0OO(PreferenceStore.getCached("", subscriptionKey) as String)) {
            PreferenceStore.getCached("test", OooO0OO.Oooo000(R.string.pref_key_premium_user_api_init, activity))
            val subscriptionValue = OooO0OO.Oooo000(R.string.pref_key_is_subscribed_api_call, activity)
            PreferenceStore.put(createUserItem.isPremium, subscriptionValue)
        }
        val currentVersionCode = OyIbF7L6XB.OooO(activity)
        PreferenceStore.put(currentVersionCode, OooO0OO.Oooo000(R.string.pref_key_temp_version_code_api_manager, activity))
        val bindAction = GifBindAction(8, userHelper, response)
        // invoke suspends until resetEncoding finishes on Dispatchers.IO. bindAction carries the
        // same userHelper and response that were passed in.
        kotlinx.coroutines.withContext(Dispatchers.IO) { resetEncoding(activity, bindAction) }
    }
}
