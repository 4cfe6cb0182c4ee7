/*
 * Sends one POST request with Ktor and reports whether the server accepted it. A single builder
 * gets the URL, optional headers, body, content type, a timeout and the method. It is executed
 * once, the status is logged, and only certain statuses become true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import io.ktor.http.contentType
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode as HttpStatus
import io.ktor.client.HttpClient
import com.selrabex.fotoaikeyboard.lambdas.StringSwitchLambda
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.request.headers as configureHeaders
import io.ktor.client.request.url as setUrl
import io.ktor.client.statement.HttpStatement as RequestStatement
import com.selrabex.fotoaikeyboard.text.StringUtils
import io.ktor.client.plugins.timeout as configureRequestTimeouts
import io.ktor.util.reflect.typeInfoImpl as typeInfoOf
import com.moloco.sdk.acm.http.cWbN6pumKk
import com.moloco.sdk.internal.MolocoLogger
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun HttpRequestSender(
    client: HttpClient,
    url: String,
    postBodyContent: String?,
    body: ByteArray?,
    contentType: ContentType,

): Boolean {
    val builder = RequestBuilder()
    builder.setUrl(url)

    // Headers are added only when the string is non-null and not blank, so "" or "   " sends no
    // extra headers.
    if (postBodyContent != null && !StringUtils.isBlank(postBodyContent)) {
        builder.configureHeaders(StringSwitchLambda(postBodyContent, 3))
    }

    // A null body is sent as EmptyContent, yet bodyType is declared as ByteArray in both branches.
    if (body == null) {
        builder.body = EmptyContent
        val type = typeOf<ByteArray>()
        builder.bodyType = typeInfoOf(type.javaType, ByteArray::class, type)
    } else {
        builder.body = body
        val type = typeOf<ByteArray>()
        builder.bodyType = typeInfoOf(type.javaType, ByteArray::class, type)
    }

    builder.contentType(contentType)
    builder.configureRequestTimeouts(cWbN6pumKk(5000L, 1))
    builder.method = HttpMethod.Post

    val status = RequestStatement(builder, client).execute().status
    MolocoLogger.debugBuildLog("HttpClient", "Response status: $status for url: $url")
    // Only 200 and 204 count as success, so 201 or any redirect status returns false; an exception
    // thrown by execute is not caught here.
    return status == HttpStatus.OK || status == HttpStatus.NoContent
}
