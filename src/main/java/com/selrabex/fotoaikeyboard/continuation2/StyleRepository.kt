/*
 * Feeds a Paging pager with style items fetched from the API ten at a time, using 1-based page
 * numbers as keys; each load turns the response into a page, and network or HTTP failures into an
 * error result.
 */
package com.selrabex.fotoaikeyboard.continuation2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.selrabex.fotoaikeyboard.api.ApiService
import com.selrabex.fotoaikeyboard.callbacks.CacheStateHolder

import java.io.IOException

import retrofit2.HttpException

class StyleRepository(
    private val apiService: ApiService
) : PagingSource<Int, Any>() {
    private val channel = CacheStateHolder(0, 2)

    /**
     * Returning null makes a refresh load with a null key, which restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Any> {
        val page = params.key ?: 1
        return try {
            val styleResponse = apiService.getStyle(
                page,
                10,
                true
            )
            // A null response or null data gives an empty page, which also ends paging because
            // nextKey becomes null.
            val styleList = styleResponse?.data ?: emptyList()
            PagingSource.LoadResult.Page(
                data = styleList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (styleList.isNotEmpty()) page + 1 else null,
            )
        } catch (e: IOException) {
            PagingSource.LoadResult.Error(e)
        } catch (e: HttpException) {
            PagingSource.LoadResult.Error(e)
        }
    }
}
