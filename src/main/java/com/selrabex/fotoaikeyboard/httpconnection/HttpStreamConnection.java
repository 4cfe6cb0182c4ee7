/*
 * Wraps an HttpURLConnection so that connecting, reading the status and reading the body return a
 * result carrying a success flag, an error and a value, instead of throwing. Timeouts, I/O errors
 * and other throwables each map to a distinct error code. The body stream is opened lazily on the
 * first read, decoded as GZIP when the Content-Encoding mentions gzip, and kept for later reads.
 * disconnect closes the body and error streams and drops the connection, so a new connection must
 * be assigned before further calls.
 */
package com.selrabex.fotoaikeyboard.httpconnection;

import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.banner.BannerAdSession;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.zip.GZIPInputStream;

public final class HttpStreamConnection {
    public HttpURLConnection connection;
    public InputStream inputStream;

    /**
     * contains() also accepts values like "x-gzip". The GZIPInputStream constructor reads the gzip
     * header at once, so a bad header fails here as an IOException.
     */
    public static InputStream openInputStream(HttpURLConnection connection) throws IOException {
        String contentEncoding = connection.getContentEncoding();
        return (contentEncoding != null && contentEncoding.contains("gzip"))
                ? new GZIPInputStream(connection.getInputStream())
                : connection.getInputStream();
    }

    /**
     * Close failures are ignored. Nulling the field means a later read would open a fresh stream.
     */
    public final void disconnect() {
        if (this.inputStream != null) {
            try {
                this.inputStream.close();
            } catch (Throwable ignored) {
            }
            this.inputStream = null;
        }

        try {
            // The error stream is closed as well, since a failed response delivers its body there
            // rather than through getInputStream.
            InputStream errorStream = this.connection.getErrorStream();
            if (errorStream != null) {
                errorStream.close();
            }
        } catch (Throwable ignored) {
        }
        this.connection = null;
    }

    /** The name the download task opens the connection by. */
    public final AdResult open() {
        // Delegates to connect(), so connection failures come back as a result value rather than
        // an exception.
        return connect();
    }

    public final BannerAdSession connect() {
        try {
            this.connection.connect();
            return new BannerAdSession(true, null, null);
        } catch (SocketTimeoutException e) {
            AdError2 error = new AdError2(
                    AdErrorCode.HTTP_URL_CONNECTION_CONNECT_TIMEOUT, null, e);
            return new BannerAdSession(false, error, null);
        } catch (IOException e) {
            AdError2 error = new AdError2(
                    AdErrorCode.HTTP_URL_CONNECTION_CONNECT_FAIL, null, e);
            return new BannerAdSession(false, error, null);
        } catch (Throwable th) {
            AdError2 error = new AdError2(
                    AdErrorCode.HTTP_URL_CONNECTION_CONNECT_FAIL_OTHER_EXCEPTION, null, th);
            return new BannerAdSession(false, error, null);
        }
    }

    public final AdResult read(byte[] buffer) {
        if (this.inputStream == null) {
            try {
                // Opening the stream here means the first read also waits for the response, so
                // timeouts and I/O errors at this point get their own GET_INPUT_STREAM codes.
                this.inputStream = openInputStream(this.connection);
            } catch (SocketTimeoutException e) {
                AdError2 error = new AdError2(
                        AdErrorCode.HTTP_URL_CONNECTION_GET_INPUT_STREAM_TIMEOUT, null, e);
                return new AdResult(false, error, null);
            } catch (IOException e) {
                AdError2 error = new AdError2(
                        AdErrorCode.HTTP_URL_CONNECTION_GET_INPUT_STREAM_IO_EXCEPTION, null, e);
                return new AdResult(false, error, null);
            } catch (Throwable th) {
                AdError2 error = new AdError2(
                        AdErrorCode.HTTP_URL_CONNECTION_GET_INPUT_STREAM_OTHER_EXCEPTION, null, th);
                return new AdResult(false, error, null);
            }
        }

        try {
            // A read may fill only part of the buffer. It returns -1 at end of stream, which is
            // passed through as a successful value.
            int bytesRead = this.inputStream.read(buffer);
            return new AdResult(true, null, bytesRead);
        } catch (IOException e) {
            AdError2 error = new AdError2(
                    AdErrorCode.HTTP_URL_CONNECTION_READ_INPUT_STREAM_IO_EXCEPTION, null, e);
            return new AdResult(false, error, null);
        } catch (Throwable th) {
            AdError2 error = new AdError2(
                    AdErrorCode.HTTP_URL_CONNECTION_READ_INPUT_STREAM_OTHER_EXCEPTION, null, th);
            return new AdResult(false, error, null);
        }
    }

    public final AdResult getResponseCode() {
        try {
            // getResponseCode may itself connect and wait for the response, so every throwable
            // here maps to one error code.
            int responseCode = this.connection.getResponseCode();
            return new AdResult(true, null, responseCode);
        } catch (Throwable th) {
            AdError2 error = new AdError2(
                    AdErrorCode.HTTP_URL_CONNECTION_GET_RESPONSE_CODE, null, th);
            return new AdResult(false, error, null);
        }
    }
}
