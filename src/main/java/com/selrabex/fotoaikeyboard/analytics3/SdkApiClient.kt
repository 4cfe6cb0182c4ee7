/*
 * Builds request and response data for several SDK flows and implements many listener, factory and
 * media-source interfaces, most with fixed results or empty bodies. The companion object holds the
 * static helpers: an auth-logger bundle, a fixed error classification that getErrorClassification
 * caches, a parser for error classification JSON, and a crash-report sender that picks at most
 * five valid reports. sendRequest builds a signed query string, calls openPostConnection to get a
 * POST connection with an empty JSON body, and reads a response that may be gzip-compressed. The
 * outcome goes to a ResultCallback: onSuccess with the status and body, or onFailure with a
 * message.
 */
package com.selrabex.fotoaikeyboard.analytics3

import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.fragment.app.FragmentActivity
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.URL
import java.util.zip.GZIPInputStream
import javax.net.ssl.HttpsURLConnection
import org.json.JSONArray
import org.json.JSONObject

class SdkApiClient(@JvmField val shapeType: Int) : com.facebook.SJowARcXwM, com.facebook.internal.OooOoo0, com.selrabex.fotoaikeyboard.graphics.FontStyle, com.selrabex.fotoaikeyboard.callbacks.StatusListener, com.selrabex.fotoaikeyboard.seeking.Seeker, com.selrabex.fotoaikeyboard.task.TaskListener, com.selrabex.fotoaikeyboard.sqlitedb.DatabaseListener, com.selrabex.fotoaikeyboard.subtitle.SubtitleParserFactory, com.selrabex.fotoaikeyboard.sqlite.SqliteOpenHelperFactory, com.selrabex.fotoaikeyboard.imaging.ImageLoadListener, com.selrabex.fotoaikeyboard.mediasource.ExtractorSource, com.selrabex.fotoaikeyboard.mediasource.RetrieverSource, com.selrabex.fotoaikeyboard.activity.ActivityListener, com.selrabex.fotoaikeyboard.engine.ResourceCallback {
    companion object {
        private const val TAG = "Oooo000"

        @JvmField
        var instance: SdkApiClient? = null

        //for facebook auth logger
        @JvmStatic
        fun newAuthLoggerBundle(authLoggerId: String?): Bundle {
            com.facebook.login.OooOOOo.eyd3OXAZgV
            // Only the logger id and the timestamp get real values; every other numbered key is
            // present but holds an empty string.
            return Bundle().apply {
                putLong("1_timestamp_ms", System.currentTimeMillis())
                putString("0_auth_logger_id", authLoggerId)
                putString("3_method", "")
                putString("2_result", "")
                putString("5_error_message", "")
                putString("4_error_code", "")
                putString("6_extras", "")
            }
        }

        @JvmStatic
        fun createErrorClassification(): com.facebook.internal.FacebookRequestErrorClassification {
            // Both maps are keyed by error code and hold only null values; they are passed as the
            // second and third constructor arguments, and the other four arguments are null.
            val errorCodes = com.selrabex.fotoaikeyboard.collections.MapUtils.hashMapOf(
                Pair(2, null),
                Pair(4, null),
                Pair(9, null),
                Pair(17, null),
                Pair(341, null))

            val otherErrorCodes = com.selrabex.fotoaikeyboard.collections.MapUtils.hashMapOf(
                Pair(102, null),
                Pair(190, null),
                Pair(412, null))

            return com.facebook.internal.FacebookRequestErrorClassification(null, errorCodes, otherErrorCodes, null, null, null)
        }

        @JvmStatic
        fun sendCrashReports() {
            if (com.facebook.internal.OooOoo.OooOOo()) {
                return
            }

            val directoryPath = com.selrabex.fotoaikeyboard.utils2.MiscUtilsKt.getInstrumentDirectory()
            // A null directory gives an empty array, so the upload below still runs, with an empty
            // JSONArray.
            val crashFiles: Array<File> = directoryPath?.listFiles(com.facebook.internal.OooOoOO(1)) ?: arrayOf()

            val crashReportsInfo = mutableListOf<com.selrabex.fotoaikeyboard.crashdata.CrashReport>()
            crashFiles.mapTo(crashReportsInfo) { com.selrabex.fotoaikeyboard.predict.ComposeUtils.parseCrashLogFile(it) }

            val filteredCrashInfo = crashReportsInfo.filter { it.isValid() }
            // Reports whose isValid() is false are dropped before sorting, so only valid reports
            // can be sent or passed to the callback.
            val validReports = com.selrabex.fotoaikeyboard.collections.ListUtils.sortedWith(
                com.selrabex.fotoaikeyboard.comparators.SortingComparator(16), filteredCrashInfo)

            // at most five reports are sent
            val crashDataToSend = JSONArray()
            // For example, with eight valid reports length is 5, so indices 0 to 4 are put and the
            // loop breaks at index 5.
            val length = kotlin.math.min(validReports.size, 5)
            for ((count, report) in validReports.withIndex()) {
                if (count >= length) {
                    break
                }
                crashDataToSend.put(report)
            }

            // The callback gets the whole sorted list, not just the reports put into the array.
            com.selrabex.fotoaikeyboard.utils2.MiscUtilsKt.sendInstrumentEvents(
                "crash_reports", crashDataToSend, com.selrabex.fotoaikeyboard.crashupload.ReportsUploadCallback(validReports, 1))
        }

        @JvmStatic
        fun parseErrorClassification2(errorClassificationJSON: JSONObject): java.util.HashMap<Int, HashSet<Int>?>? {
            // A missing "items" array skips the let block and yields null; an empty array returns
            // null from the whole function.
            return errorClassificationJSON.optJSONArray("items")?.let { items ->
                if (items.length() == 0) {
                    return null
                }

                val otherErrorMap = HashMap<Int, HashSet<Int>?>()
                for (i in 0 until items.length()) {
                    val errorCode = items.optJSONObject(i) ?: continue
                    // optInt gives 0 for a missing or non-numeric code, so such entries are
                    // skipped. For a repeated code, the later entry replaces the earlier one.
                    val code = errorCode.optInt("code")
                    if (code == 0) {
                        continue
                    }
                    val subcodes = errorCode.optJSONArray("subcodes")
                    var subcodesSet: HashSet<Int>? = null
                    // Absent or empty subcodes store null for the code. If every subcode is 0, the
                    // stored set is empty rather than null. Example:
                    // [{"code":190,"subcodes":[460,0]}] gives {190: {460}}.
                    if (subcodes != null && subcodes.length() > 0) {
                        subcodesSet = HashSet<Int>()
                        for (i2 in 0 until subcodes.length()) {
                            val subcode = subcodes.optInt(i2)
                            if (subcode == 0) {
                                continue
                            }
                            subcodesSet.add(subcode)
                        }
                    }
                    otherErrorMap[code] = subcodesSet
                }
                otherErrorMap
            }
        }
    }

    /**
     * Sets shapeType to 0; the Logger built here is not kept.
     */
    constructor() : this(0) {
        val simpleName = SdkApiClient::class.java.simpleName
        com.selrabex.fotoaikeyboard.logging.Logger(simpleName)
    }

    /**
     * Built on the first call and stored in the static field; later calls return that same object.
     */
    @Synchronized
    fun getErrorClassification(): com.facebook.internal.FacebookRequestErrorClassification {
        if (com.facebook.internal.FacebookRequestErrorClassification.BsUTWEAMAI == null) {
            com.facebook.internal.FacebookRequestErrorClassification.BsUTWEAMAI = createErrorClassification()
        }
        return com.facebook.internal.FacebookRequestErrorClassification.BsUTWEAMAI as com.facebook.internal.FacebookRequestErrorClassification
    }


    /**
     * Throws on the cast if the argument is null or not a MutableList.
     */
    override fun clearList(list: Any?) {
        (list as MutableList<*>).clear()
    }


    override fun getMediaInfo(format: com.selrabex.fotoaikeyboard.imaging.ImageRequest): com.selrabex.fotoaikeyboard.imaging.MediaInfo? = null

    fun isSpannable(feature: CharSequence): Boolean {
        return feature is com.selrabex.fotoaikeyboard.text.SpannableMarker
    }

    override fun onResultCode(errorCode: Int) {

    }

    override fun createParserFactory(subtitle: androidx.media3.common.Format): androidx.media3.extractor.text.SubtitleParser {
        // Throws for every format, so this factory can never produce a parser.
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun create(configuration: com.selrabex.fotoaikeyboard.sqlite.DatabaseConfiguration): com.selrabex.fotoaikeyboard.sqlite.SqliteOpenHelper {
        // Forwards five fields of the configuration, unchanged, to the framework helper.
        return com.selrabex.fotoaikeyboard.sqliteframework.FrameworkSqliteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.persistent, configuration.inMemory)
    }

    override fun onBitmapReady(filterName: Bitmap?, playbackState: com.selrabex.fotoaikeyboard.playback.PlaybackState?) {
    }

    override fun getDurationUs(movie: com.selrabex.fotoaikeyboard.extractor.ExtractorInput): Long = -1

    override fun OooO0o(user: JSONObject?) {
        val userId = user?.optString("id")
        // With a non-null user, optString does not return null, so this warning is only logged
        // when user is null.
        if (user == null || userId == null) {
            Log.w(TAG, "No user ID returned on Me request")
            return
        }
        val link = user.optString("link")
        // Passing null as the fallback makes pictureUrl null when the key is absent, so no picture
        // Uri is built in that case.
        val pictureUrl = user.optString("profile_picture", null)

        val currentProfile = com.facebook.Profile(
                userId,
                user.optString("first_name"),
                user.optString("middle_name"),
                user.optString("last_name"),
                user.optString("name"),
            link?.let { Uri.parse(it) },
            pictureUrl?.let { Uri.parse(it) })
        com.facebook.Oooo00o.DxDJysLV5r.OooO0o().HISPj7KHQ7(currentProfile, true)
    }

    override fun onComplete() {
    }

    override fun OooOO0o(): String = "oauth/access_token"

    override fun isRetryable(format: com.selrabex.fotoaikeyboard.format.TrackFormat): Boolean = false

    override fun createConstraints(alignment: Long, layoutDirection: com.selrabex.fotoaikeyboard.unit.LayoutDirection, density: com.selrabex.fotoaikeyboard.unit.Density): com.selrabex.fotoaikeyboard.graphics.MatrixHelper {
        // The rectangle runs from the fixed origin, with the packed Long passed as the second
        // argument of rectOf.
        return com.selrabex.fotoaikeyboard.graphics.RectangleOutline(com.selrabex.fotoaikeyboard.rects.BooleanPrefs.rectOf(com.selrabex.fotoaikeyboard.geometry.OffsetPacked.origin, alignment))
    }

    override fun onImageLoaded(url: com.selrabex.fotoaikeyboard.imaging.ImageRequest, image: Bitmap?, parameters: Map<*, *>?, identifier: Int) {
    }

    override fun onFinish() {
    }

    override fun onAttach(activity: FragmentActivity) {
    }

    @Throws(IOException::class)
    override fun setDataSourceFromDescriptor(extractor: MediaExtractor, descriptor: Any) {
        // The descriptor must be a ParcelFileDescriptor, or the cast throws before the extractor
        // is touched.
        extractor.setDataSource((descriptor as ParcelFileDescriptor).fileDescriptor)
    }

    override fun SJowARcXwM(): String {
        return "fb_extend_sso_token"
    }

    override fun getFormatSupport(format: com.selrabex.fotoaikeyboard.format.TrackFormat): Int {
        // Returns 1 for every format, whatever its contents.
        return 1
    }

    /**
     * The constant passed here equals Long.MIN_VALUE + 1.
     */
    override fun createSeekMap_2(): com.selrabex.fotoaikeyboard.extractor.SeekMap = com.selrabex.fotoaikeyboard.seekmap.UnseekableSeekMap(-9223372036854775807L)

    override fun setRetrieverDataSource(retriever: MediaMetadataRetriever, descriptor: Any) {
        retriever.setDataSource((descriptor as ParcelFileDescriptor).fileDescriptor)
    }

    override fun OooOO0(error: com.facebook.OooO0oo) {
        Log.e(TAG, "Got unexpected exception: $error")
    }

    override fun onCancel() {
    }

    override fun startSeek(position: Long) {
    }

    override fun toString(): String {
        // Only shapeType 5 has a custom name; any other value falls back to Object's
        // class-and-hash form.
        return when (shapeType) {
            5 -> "RectangleShape"
            else -> super.toString()
        }
    }

    fun openPostConnection(urlString: String): HttpsURLConnection? {
        try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpsURLConnection
            // Both the connect and read limits are 10 seconds.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.requestMethod = "POST"
            connection.doInput = true
            connection.doOutput = true
            connection.useCaches = false

            val user = SdkInfo.sdkName
            connection.setRequestProperty("User-Agent", user)
            connection.setRequestProperty("Content-Type", "application/json")
            // Asking for gzip is why sendRequest checks the content encoding before it reads.
            connection.setRequestProperty("Accept-Encoding", "gzip")
            try {
                // The body is always the empty object "{}". Opening the output stream makes the
                // request ready to send.
                val parameter = JSONObject()
                val os = OutputStreamWriter(connection.outputStream, "UTF-8")
                os.write(parameter.toString())
                os.close()
            } catch (t: Throwable) {
                ErrorLogger.logException(t)
                // Any failure, while setting up or while writing the body, is logged and turned
                // into null, which sendRequest reports as a null connection.
                return null
            }
            return connection
        } catch (t: Throwable) {
            ErrorLogger.logException(t)
            return null
        }

    }

    fun sendRequest(endPoint: String, requestSinglarParamsAsHash: HashMap<String, String>, singularRequestCallback: ResultCallback) {
        // The api key is added without encoding, unlike the parameters below.
        var queryString = "?a=" + SdkInstance.instance.config.apiKey as String?

        for (entry in requestSinglarParamsAsHash.entries) {
            val value = entry.value as String
            // Example: apiKey "k" and {"q":"a b"} give "?a=k&q=a%20b". Pairs follow the HashMap's
            // iteration order, and the signature below is computed over the exact string that is
            // sent.
            queryString = queryString + "&" + Uri.encode(entry.key as String) + "=" + Uri.encode(value)
        }

        // the query string is signed with the secret and sent as "h"
        val signedQueryString = queryString + "&h=" + ErrorLogger.sign(queryString, SdkInstance.instance.config.apiSecret as String?)

        // The endpoint is inserted between the fixed base path and the signed query.
        val urlString = "https://sdk-api-v1.singular.net/api/v1" + endPoint + signedQueryString
        var urlConnection: HttpsURLConnection? = null

        try {
            urlConnection = this!!.openPostConnection(urlString)
            if (urlConnection != null) {

                urlConnection!!.connect()

                val responseCode = urlConnection!!.getResponseCode()
                var `is`: InputStream? = null
                // If getInputStream throws, as HttpURLConnection does for error statuses, control
                // goes to the catch block and onFailure is called instead of onSuccess.
                `is` = urlConnection!!.getInputStream()

                val streamReader: InputStreamReader
                // Only an exact "gzip" header turns on decompression; any other encoding is read
                // as plain text.
                if (urlConnection!!.getContentEncoding() != null && urlConnection!!.getContentEncoding() == "gzip") {
                    val gzStream = GZIPInputStream(`is`)
                    streamReader = InputStreamReader(gzStream)
                } else {
                    streamReader = InputStreamReader(`is`)
                }

                val `in` = BufferedReader(streamReader)
                val response = StringBuffer()

                var line: String?
                do {
                    // readLine strips line breaks, so the lines are joined with no separators.
                    line = `in`.readLine()
                    if (line == null)
                        break
                    response.append(line)
                } while (true)

                // A response code is only delivered here, together with the body; the callback
                // never receives it without a body.
                singularRequestCallback.onSuccess(responseCode, response.toString())
            } else {
                singularRequestCallback.onFailure("Error sending request: connection is null")
            }
        } catch (t: Throwable) {
            // The callback is told first, and only then is the exception logged.
            singularRequestCallback.onFailure("Error sending request: message - " + t.message)
            ErrorLogger.logException(t)
        } finally {
            // The connection is released on every path once it has been opened, whether or not the
            // request succeeded.
            if (urlConnection != null) {
                urlConnection!!.disconnect()
            }
        }
    }


}
