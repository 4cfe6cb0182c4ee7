/*
 * Holds four JSON sections, keyed promptGenerator, textToImage, generativeFill and headshot, which
 * Gson parses into the same PromptGenerator type. Each defaults to a fresh instance, so a key
 * missing from the JSON leaves a new PromptGenerator rather than null.
 */
package com.selrabex.common.utilities.base.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
@Keep
data class Data(
    @JsonFieldName("promptGenerator")
    var promptGenerator: PromptGenerator? = PromptGenerator(),
    @JsonFieldName("textToImage")
    var textToImage: PromptGenerator? = PromptGenerator(),
    @JsonFieldName("generativeFill")
    var generativeFill: PromptGenerator? = PromptGenerator(),
    @JsonFieldName("headshot")
    var headshot: PromptGenerator? = PromptGenerator()
)
