/*
 * invoke does not read its scope and hands the generator with the stored prompt, style, ratio,
 * enhance and isResult values to GenerateTextToImage.
 */
package com.selrabex.fotoaikeyboard.api2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** AiImageGenerator.generateImageByRequest's task: the text-to-image request (GenerateTextToImage) on the I/O scope. */
class GenerateImageTask(
    private val generator: AiImageGenerator, private val prompt: String, private val style: String, private val ratio: String,
    private val enhance: Boolean, private val isResult: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each invocation repeats the same request with the same values.
     */
    override suspend fun invoke(scope: CoroutineScope) = GenerateTextToImage(generator, prompt, style, ratio, enhance, isResult)
}
