/*
 * Asks the generator for a surprise-me result. A response with status true is posted to
 * errorState2. A null response, a false status or any thrown exception is posted to errorState
 * instead, so callers observe both outcomes through state holders.
 */
package com.selrabex.fotoaikeyboard.api2

import java.io.IOException
import retrofit2.HttpException

suspend fun FetchRandomImage(aiImageGenerator: AiImageGenerator) {
    try {
        val randomResponse = aiImageGenerator.generator.getSurpriseMe()
        if (randomResponse != null && randomResponse.status == true) {
            aiImageGenerator.errorState2.postValue(randomResponse)
        } else {
            aiImageGenerator.errorState.postValue(Exception("Error: " + randomResponse?.message))
        }
    } catch (exception: IOException) {
        aiImageGenerator.errorState.postValue(exception)
    } catch (exception: HttpException) {
        aiImageGenerator.errorState.postValue(exception)
    } catch (exception: Exception) {
        aiImageGenerator.errorState.postValue(exception)
    }
}
