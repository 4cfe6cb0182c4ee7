/*
 * Takes a URL, request method, body and encoding; answers an AdResult.
 */
package com.selrabex.fotoaikeyboard.result;

public interface UrlFetcher {
    AdResult fetchUrl(String urlString, String requestMethod, String requestBody, String acceptEncoding);
}
