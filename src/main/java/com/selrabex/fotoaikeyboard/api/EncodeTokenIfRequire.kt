/*
 * Turns a server time response into a stored encoded token and an expiry time, then reports back
 * on the main dispatcher. A null response or null data ends early with TimeoutErrorLambda2, while
 * success stores its results and dispatches AuthTokenCopyLambda. Both paths clear
 * ApiClient.isRefreshing before dispatching, and scope is passed unchanged to whichever lambda
 * runs.
 */
package com.selrabex.fotoaikeyboard.api

import android.content.Context
import android.util.Log
import com.selrabex.common.utilities.base.di.apiModels.ItemUtcTime
import com.selrabex.fotoaikeyboard.utils2.parseActivationCode
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers as MainDispatcherHolder
import com.selrabex.fotoaikeyboard.download2.PreferenceStore
import com.selrabex.fotoaikeyboard.encryption.EncryptionHelper
import com.selrabex.fotoaikeyboard.predict.ComposeUtils
import com.selrabex.fotoaikeyboard.ui.AppUtils
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils
import com.facebook.appevents.OooO0OO
import com.facebook.appevents.OooO0o
import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R

class EncodeTokenIfRequire(
    private val context: Context,
    private val tokenRepository: DeviceInfoProvider,
    private val scope: ((Any?) -> Any?)?
) {

    suspend operator fun invoke(userCreated: ItemUtcTime?) {
        // The safe call covers both a null userCreated and null data, so userCreated.data can be
        // used directly after this check.
        if (userCreated?.data == null) {
            ApiClient.isRefreshing = false
            CoroutineLauncher.withContext(MainDispatcherHolder.Main, TimeoutErrorLambda2(scope, null))
            return
        }
        // Make sure the shared encryption helper exists before the token is encoded
        if (EncryptionHelper.instance == null) {
            EncryptionHelper.instance = EncryptionHelper()
        }
        EncryptionHelper.instance!!
        val encryptionSalt = OooO0OO.Oooo000(R.string.encryption_salt, context)
        // The key material comes from two sources, the remote common-details salt and the local
        // encryption_salt string, which OooO0o.OooO0O0 combines before parseActivationCode reads
        // the result.
        val saltedSalt = OooO0o.OooO0O0(
            RemoteConfigUtils.fetchCommonDetails().token_encryption_salt, encryptionSalt
        )
        val activationCode = parseActivationCode(saltedSalt)
        val timeFromResponse = userCreated.data.time
        val currentTimeEncoded = tokenRepository.encryptTime(activationCode, timeFromResponse)
        // The expiry is set 300 seconds early; for example, an expiredWithInSec of 3600 gives
        // 3300.
        val minus = userCreated.data.expiredWithInSec.toInt() - 300
        ComposeUtils.setApiTokenExpireTime(context, AppUtils.dateAfterSeconds(13, minus))
        // The refresh time comes from the device clock, not the server time used for encryption.
        PreferenceStore.put(
            System.currentTimeMillis(),
            OooO0OO.Oooo000(R.string.pref_key_api_token_refresh_date_millis, context)
        )
        PreferenceStore.put(
            currentTimeEncoded,
            OooO0OO.Oooo000(R.string.pref_key_encoded_token, context)
        )
        Log.e(TAG, "encodeTokenIfRequire: encrypted key stored")
        // Cleared only after both preferences are written, so the flag stays set while the token
        // is being stored.
        ApiClient.isRefreshing = false
        CoroutineLauncher.withContext(
            MainDispatcherHolder.Main,
            AuthTokenCopyLambda(
                context,
                null,
                scope
            )
        )
    }

    companion object {
        private const val TAG = "ApiManager"
    }
}
