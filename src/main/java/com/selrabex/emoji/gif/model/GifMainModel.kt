/*
 * Holds one GIF page: its title, loaded GIFs, next-page token and loading flag.
 */
package com.selrabex.emoji.gif.model

import androidx.annotation.Keep

@Keep
data class GifMainModel(var mTitlePage:String="",var mListGifs:ArrayList<GifTenorResponse.TenorGifModel> = ArrayList(), var mNextPageToken:String="",var isLoading:Boolean=false)
