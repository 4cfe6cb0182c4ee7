/*
 * Uploads an image part and, once a non-empty URL comes back, asks the generator for a prompt
 * built from that URL. A successful prompt response is posted to imageUrls. The prompt request
 * runs in a separate coroutine on PurchaseSyncLauncher.ioScope, so this function returns without
 * waiting for it. Failures at either stage end up in errorState.
 */
package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import retrofit2.HttpException

suspend fun UploadImageCoroutine(
    aiImageGenerator: AiImageGenerator,
    imagePart: MultipartBody.Part,
    context: Context
) {
    try {
        val response = aiImageGenerator.requestRepository.uploadImage(imagePart)
        val imageUrl = response?.url
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            // The block is launched, not awaited, so its exceptions never reach the outer catch
            // blocks; that is why it has its own handlers.
            PurchaseSyncLauncher.ioScope.launch {
                try {

                    val promptGeneratorResponse = aiImageGenerator.generator.generatePrompt(
                        "application/x-www-form-urlencoded",
                        imageUrl
                    )

                    if (promptGeneratorResponse != null && promptGeneratorResponse.status == true) {

                        aiImageGenerator.imageUrls.postValue(promptGeneratorResponse)
                    } else {
                        aiImageGenerator.errorState.postValue(Exception("Error: " + promptGeneratorResponse?.message))
                    }
                } catch (exception: IOException) {
                    aiImageGenerator.errorState.postValue(exception)
                } catch (exception: HttpException) {
                    aiImageGenerator.errorState.postValue(exception)
                } catch (exception: Exception) {
                    aiImageGenerator.errorState.postValue(exception)
                }
            }
        } else {
            // A null response or an empty URL lands here. With a null response the message reads
            // "Error: null".
            aiImageGenerator.errorState.postValue(Exception("Error: " + response))
        }
    } catch (exception: IOException) {

        aiImageGenerator.errorState.postValue(exception)
    } catch (exception: HttpException) {

        aiImageGenerator.errorState.postValue(exception)
    } catch (exception: Exception) {

        aiImageGenerator.errorState.postValue(exception)
    }
}
