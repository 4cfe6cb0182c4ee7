/*
 * Fetches aspect-ratio options through the generator and publishes the outcome on the request's
 * LiveData. Success goes to imageFlow, and every failure goes to errorState. The top-level
 * function wraps run() in a suspend CoroutineScope lambda so that a launcher can start it.
 */
package com.selrabex.fotoaikeyboard.api2

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

class AspectRatioContinuation(private val request: AiImageGenerator) {
    suspend fun run() {
        try {
            val response = request.generator.getAspectRatio()
            // A null response or any status other than true counts as failure, and its messages
            // are folded into an Exception.
            if (response?.status==true){
                Log.e("TAGG", "getAspectRatio: $response")
                request.imageFlow.postValue(response)
            }
            else request.errorState.postValue(Exception("Error: ${response?.messages}"))
        } catch (e: IOException) {
            request.errorState.postValue(e)
        } catch (e: HttpException) {
            request.errorState.postValue(e)
        } catch (e: Exception) {
            request.errorState.postValue(e)
        }
    }
}

// The launch block the text-to-image page hands to CoroutineLauncher: it runs run().
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AspectRatioContinuation(request: AiImageGenerator, completion: Any?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { AspectRatioContinuation(request).run() }
    return block as Function2<*, *, *>
}
