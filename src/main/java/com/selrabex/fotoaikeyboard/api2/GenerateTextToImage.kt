/*
 * Sends a text-to-image request as form-encoded fields, with a fixed negative prompt added to the
 * caller's prompt, style, ratio and enhance flag. A successful response is posted to a state
 * holder chosen by isResult. A null response, a false status or any exception is posted to
 * errorState as an Exception.
 */
package com.selrabex.fotoaikeyboard.api2

import java.io.IOException
import retrofit2.HttpException

suspend fun GenerateTextToImage(
    aiImageGenerator: AiImageGenerator,
    prompt: String,
    style: String,
    ratio: String,
    enhance: Boolean,
    isResult: Boolean

) {
    try {
        val textToImageResponse =
            aiImageGenerator.generator.textToImage(
                "application/x-www-form-urlencoded",
                prompt,
                "bad quality, blurry, nude,naked",
                style,
                ratio,
                enhance
            )
        if (textToImageResponse != null && textToImageResponse.status == true) {
            // When isResult is true the response goes to resultState, otherwise to progressState;
            // the response object is the same either way.
            if (isResult) aiImageGenerator.resultState.postValue(textToImageResponse) else aiImageGenerator.progressState.postValue(
                textToImageResponse
            )
        } else {
            aiImageGenerator.errorState.postValue(Exception("Error: " + textToImageResponse?.message))
        }
    } catch (exception: IOException) {
        aiImageGenerator.errorState.postValue(exception)
    } catch (exception: HttpException) {
        aiImageGenerator.errorState.postValue(exception)
    } catch (exception: Exception) {
        aiImageGenerator.errorState.postValue(exception)
    }
}
