/*
 * Forces a fresh token check. It clears the shared ApiClient.isRefreshing flag, stores a token
 * expire time of 0, and then on the IO dispatcher checks the network and the token expiry. An
 * expired token with no refresh in flight starts a server-time fetch tied to a token encoder. If
 * another refresh is in flight, it waits five seconds, checks again, and then goes to the auth
 * path or the timeout path. No network, or a valid token, leads to the valid-token handler on
 * Main. The private helpers wrap lambda objects and run them through CoroutineLauncher.withContext
 * on a chosen dispatcher.
 */
package com.selrabex.fotoaikeyboard.api

import android.content.Context
import android.util.Log
import com.selrabex.common.utilities.base.base.BaseActivity
import com.selrabex.fotoaikeyboard.callbacks.GifBindAction
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher
import com.selrabex.fotoaikeyboard.deviceinfo.DeviceInfoProvider
import com.selrabex.fotoaikeyboard.predict.ComposeUtils
import com.selrabex.fotoaikeyboard.ui.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resetEncoding(
    context: BaseActivity,
    gifBindAction: GifBindAction
) {
    // The flag is cleared here before the check at the !isRefreshing test, so the waiting branch
    // runs only if another caller sets the flag between the two.
    ApiClient.isRefreshing = false

    ComposeUtils.setApiTokenExpireTime(
        context,
        0
    )
    // Check network availability on IO
    withContext(Dispatchers.IO) {
        // Without a network, control takes the same valid-token path as an unexpired token, and
        // logs the same message.
        if (AppUtils.isNetworkAvailable(context)) {
            // Check token expiry on IO
            val isTokenExpired = withContext(Dispatchers.IO) {
                checkTokenExpiry(context)
            }
            if (isTokenExpired) {
                Log.e("ApiManager", "encodeTokenIfRequire: isEncodeInProgress =? ${ApiClient.isRefreshing}")
                if (!ApiClient.isRefreshing) {
                    // Set before the fetch starts, so a concurrent caller that reaches the check
                    // sees it and takes the waiting branch.
                    ApiClient.isRefreshing = true
                    val deviceInfoProvider = DeviceInfoProvider(context)
                    Log.e("ApiManager", "encodeTokenIfRequire: EncryptionHelper initialized")
                    withContext(Dispatchers.IO) {
                        // The lambda is invoked inside fetchServerTime before fetch(), so the
                        // EncodeTokenIfRequire object is built first and then handed to
                        // ServerTimeFetcher.
                        fetchServerTime(context) {
                            encodeTokenIfRequire(context, deviceInfoProvider = deviceInfoProvider, gifBindAction = gifBindAction)
                        }
                    }
                } else {
                    // Another encoding is running: wait, then check token expiry again
                    withContext(Dispatchers.IO) {
                        Log.e("ApiManager", "encodeTokenIfRequire: register 5 second delay")
                        // The refresh is checked once after 5000 ms: a token that is no longer
                        // expired goes to authToken on Main, and one that is still expired goes to
                        // timeoutError.
                        kotlinx.coroutines.delay(5000) // 5-second delay
                        Log.e("ApiManager", "encodeTokenIfRequire: called after 5 second")
                        val isTokenExpiredAfterDelay = withContext(Dispatchers.IO) {
                            checkTokenExpiry(context) // Re-check token
                        }

                        if (!isTokenExpiredAfterDelay) {
                            Log.e("ApiManager", "encodeTokenIfRequire: Token generated successfully")

                            withContext(Dispatchers.Main) {
                                authToken(context, gifBindAction = gifBindAction)
                            }
                        } else {
                            Log.e("ApiManager", "encodeTokenIfRequire: Token generated successfully")
                            withContext(Dispatchers.Main) {
                                timeoutError(gifBindAction = gifBindAction)
                            }
                        }
                    }
                }
            } else {
                Log.e("ApiManager", "encodeTokenIfRequire: Token not Expired")
                withContext(Dispatchers.Main) {
                    handleValidToken(context,gifBindAction = gifBindAction)
                }
            }

        } else {
            Log.e("ApiManager", "encodeTokenIfRequire: Token not Expired")
            withContext(Dispatchers.Main) {
                handleValidToken(context, gifBindAction = gifBindAction)
            }
        }
    }
}

/**
 * Casts the launcher result to Boolean, so a result that is not a Boolean throws
 * ClassCastException.
 */
private suspend fun checkTokenExpiry(context: Context): Boolean =
    CoroutineLauncher.withContext(Dispatchers.IO, TokenExpiryCheck(context, null)) as Boolean

/**
 * Only constructs the encoder object; the work is driven by whoever receives it.
 */
private fun encodeTokenIfRequire(context: Context, deviceInfoProvider: DeviceInfoProvider, gifBindAction: GifBindAction) =
    EncodeTokenIfRequire(context, deviceInfoProvider, gifBindAction)

private suspend fun fetchServerTime(context: Context, callback: () -> EncodeTokenIfRequire) =
    ServerTimeFetcher(context, callback()).fetch()

/**
 * authToken, timeoutError and handleValidToken each build one lambda object and run it on Main
 * through CoroutineLauncher, suspending until it finishes.
 */
private suspend fun authToken(context: Context, gifBindAction: GifBindAction) {
    CoroutineLauncher.withContext(Dispatchers.Main, AuthTokenLambda(context, null, gifBindAction))
}

private suspend fun timeoutError(gifBindAction: GifBindAction) {
    CoroutineLauncher.withContext(Dispatchers.Main, TimeoutErrorLambda(gifBindAction, null))
}

private suspend fun handleValidToken(context: Context, gifBindAction: GifBindAction) {
    CoroutineLauncher.withContext(Dispatchers.Main, EncodedTokenLambda(context, null, gifBindAction))
}
