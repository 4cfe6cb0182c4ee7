/*
 * Sends a POST carrying the bytes from encodeEmptyRequest to a given URL, using the Ktor client
 * held by a MultiTypeHolder, and turns the outcome into a result object. requestBidToken builds
 * the request (headers from BuilderBlock, protobuf content type, timeout settings) and executes
 * it. Exceptions become ValueWrapper errors with codes -101, -102 or -100. A non-OK status is
 * returned as an error carrying that status. An OK body is read as bytes and parsed, and the
 * parsed values are wrapped in a ResultWrapper.
 */
package com.selrabex.fotoaikeyboard.util3

import com.selrabex.fotoaikeyboard.http.StatusCode
import com.selrabex.fotoaikeyboard.lambdas.BuilderBlock
import com.google.protobuf.InvalidProtocolBufferException as ProtoParseException
import io.ktor.client.HttpClient as NetworkClient
import io.ktor.client.plugins.HttpRequestTimeoutException as RequestTimeoutException
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement as RequestStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod as RequestMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent as OutgoingBody
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfoImpl
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ErrorDescriptor
import com.moloco.sdk.internal.ValueWrapper
import com.moloco.sdk.internal.ResultWrapper
import java.net.UnknownHostException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Moloco's bid-token request (MultiTypeHolder's kind 28 role), split off unchanged: only the SDK's
 * copies would run it; nothing builds kind 28.
 */
object SdkBidTokenRequest {

        /**
         * Creates the message builder and builds it with nothing set in between, then serializes
         * it to the bytes used as the POST body.
         */
        @JvmStatic
        fun encodeEmptyRequest(): ByteArray {
            return com.moloco.sdk.eyd3OXAZgV.Wja3o2vx62().build().toByteArray()
        }

        @OptIn(ExperimentalStdlibApi::class, io.ktor.util.InternalAPI::class)
        @JvmStatic
        suspend fun requestBidToken( holder: MultiTypeHolder, url: String ): Any {
            // Building and executing the request share one try, so any failure there returns an
            // error value instead of throwing. The two specific clauses must come before the
            // Exception clause, or it would catch the timeout and host cases first.
            val response = try {
                // holder.primary must be the HttpClient. Anything else throws ClassCastException,
                // which the Exception clause turns into code -100.
                val client = holder.primary as NetworkClient
                val builder = RequestBuilder()
                builder.url(url)
                builder.headers(BuilderBlock(holder, 9))
                builder.contentType(ContentType.Application.ProtoBuf)
                // The value is typed as Any, but a ByteArray is never OutgoingContent. So only the
                // else branch runs, attaching ByteArray type info so the client knows how to send
                // the body.
                val body: Any = encodeEmptyRequest()
                if (body is OutgoingBody) {
                    builder.body = body
                    builder.bodyType = null
                } else {
                    builder.body = body
                    val bodyType = typeOf<ByteArray>()
                    val javaType = bodyType.javaType
                    builder.bodyType = typeInfoImpl(javaType, ByteArray::class, bodyType)
                }
                // The timeout comes from TimeoutConfigurer built with 2800L. When it fires,
                // HttpRequestTimeoutException reaches the first catch and yields code -101.
                builder.timeout(com.moloco.sdk.acm.http.TimeoutConfigurer(2800L, 1) as io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration.() -> Unit)
                builder.method = RequestMethod.Post
                // The method is set last, just before execute sends the request and returns the
                // response.
                RequestStatement(builder, client).execute()
            } catch (e: RequestTimeoutException) {
                MolocoLogger.error("BidTokenApi", "Request timeout exception", e)
                return ValueWrapper(ErrorDescriptor("bidtoken request failed due to timeout", -101))
            } catch (e: UnknownHostException) {
                MolocoLogger.error("BidTokenApi", "Unknown Host Request exception", e)
                return ValueWrapper(ErrorDescriptor("bidtoken request failed due to not being able to connect to host", -102))
            } catch (e: Exception) {
                MolocoLogger.error("BidTokenApi", "Bid Token API Request exception", e)
                return ValueWrapper(ErrorDescriptor("bidtoken request failed due to unknown exception", -100))
            }
            // A non-OK response becomes a failure carrying the HTTP status value.
            if (response.status != HttpStatusCode.OK) {
                return ValueWrapper(ErrorDescriptor("bidtoken request failed", response.status.value))
            }
            // Only InvalidProtocolBufferException is caught from here on. Other failures while
            // reading or parsing the body propagate to the caller.
            return try {
                val call = response.call
                val bodyType = typeOf<ByteArray>()
                val javaType = bodyType.javaType
                val bytes = call.body(typeInfoImpl(javaType, ByteArray::class, bodyType))
                // The parsed message supplies the values kept as bidToken and pk. It also supplies
                // a third argument: built from a nested value when BsUTWEAMAI() is true, otherwise
                // the fixed HISPj7KHQ7.
                val bidResponse = com.moloco.sdk.BsUTWEAMAI.R7N8DF4OVS(bytes as ByteArray)
                val bidToken: String = bidResponse.Wja3o2vx62()
                val pk: String = bidResponse.DxDJysLV5r()
                ResultWrapper(
                    com.moloco.sdk.internal.services.bidtoken.OooO0Oo(
                        bidToken, pk,
                        if (bidResponse.BsUTWEAMAI())
                            com.moloco.sdk.internal.services.bidtoken.cWbN6pumKk(bidResponse.eyd3OXAZgV().eyd3OXAZgV())
                        else com.moloco.sdk.internal.services.bidtoken.R7N8DF4OVS.HISPj7KHQ7
                    )
                )
            } catch (e: ProtoParseException) {
                // A body that fails to parse becomes a failure with the parse-failure status code.
                ValueWrapper(ErrorDescriptor("Bidtoken parsing failed. Reason: $e", StatusCode.parseFailure.value))
            }
        }
}
