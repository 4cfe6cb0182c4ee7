/*
 * Sets up an HttpURLConnection from the request parts and writes any body. The open connection is
 * returned inside an HttpStreamConnection in a successful result, leaving the caller to read from
 * it and close it. Any throwable during setup disconnects whatever was opened and returns a failed
 * result carrying the cause.
 */
package com.selrabex.fotoaikeyboard.net;

import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.httpconnection.HttpStreamConnection;
import com.selrabex.fotoaikeyboard.result.AdResult;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Opens an HTTP connection set up for one request; failures come back as an unsuccessful result. */
public final class HttpConnections {

    public static AdResult open(String url, String method, String body, String range, String acceptEncoding,
                                int connectTimeout, int readTimeout, String userAgent) {
        HttpURLConnection connection = null;
        try {
            // openConnection does not connect yet; the network is first reached when a body is
            // written, so without a body no request leaves here. A non-HTTP URL fails the cast and
            // lands in the catch.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            // A null part leaves its header unset, so the platform's defaults apply.
            if (range != null) {
                connection.setRequestProperty("Range", range);
            }
            if (acceptEncoding != null) {
                connection.setRequestProperty("Accept-Encoding", acceptEncoding);
            }
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (body != null) {
                connection.setDoOutput(true);
                // The stream is closed even if the write fails; the body is sent as UTF-8 bytes.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            HttpStreamConnection streamConnection = new HttpStreamConnection();
            streamConnection.connection = connection;
            return new AdResult(true, null, streamConnection);
        } catch (Throwable th) {
            if (connection != null) {
                connection.disconnect();
            }
            return new AdResult(false, new AdError2(AdErrorCode.HTTP_URL_CONNECTION_CONNECT_FAIL, null, th), null);
        }
    }
}
