/*
 * Implements R7N8DF4OVS by launching each request in a background coroutine, so the callers return
 * at once. HISPj7KHQ7 starts the upload retry loop and a starts the ping loop. Both loops read
 * httpClient and call isNetworkAvailable before each attempt. The name parameter is ignored.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selrabex.fotoaikeyboard.coroutines.SharedDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.ktor.http.ContentType
import io.ktor.client.HttpClient

class NetworkTransport(val httpClient: HttpClient) : R7N8DF4OVS {


    companion object {
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // An active network with no capabilities gives false, as does one whose only transport
            // is not cellular, Wi-Fi or Ethernet.
            return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }
    }
    /**
     * All launches from this instance share this scope, and this class never cancels it.
     */
    val scope = createScope(SharedDispatcher)

    override fun HISPj7KHQ7(url: String?, body: ByteArray?, contentType: ContentType, name: String?) {
        scope.launch { RetryUploadLoop(this@NetworkTransport, url, body, contentType) }
    }

    override fun a(url: String?) {
        scope.launch { NetworkWaitLoop(this@NetworkTransport, url) }
    }
}
