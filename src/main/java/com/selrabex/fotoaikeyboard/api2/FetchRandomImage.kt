package com.selrabex.fotoaikeyboard.api2

import java.io.IOException
import retrofit2.HttpException

suspend fun FetchRandomImage(aiImageGenerator: AiImageGenerator) {
    try {
        val randomResponse = aiImageGenerator.generator.getSurpriseMe()
        if (randomResponse != null && randomResponse.status == true) {
            // A successful response goes to errorState2, not errorState. Failures, including a
            // null body, go to errorState.
            aiImageGenerator.errorState2.post(randomResponse)
        } else {
            aiImageGenerator.errorState.post(Exception("Error: " + randomResponse?.message))
        }
    } catch (exception: IOException) {
        aiImageGenerator.errorState.post(exception)
    } catch (exception: HttpException) {
        aiImageGenerator.errorState.post(exception)
    } catch (exception: Exception) {
        aiImageGenerator.errorState.post(exception)
    }
}
