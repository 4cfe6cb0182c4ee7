package com.selrabex.fotoaikeyboard.rect;

import com.selrabex.fotoaikeyboard.net.HttpConnections;
import com.selrabex.fotoaikeyboard.result.AdResult;

/** The download client of a resource download: opens one HTTP connection set up for the request. */
public final class HttpRequester {

    public static AdResult request(String url, String method, String body, String range, String acceptEncoding,
                                   int connectTimeout, int readTimeout, String userAgent) {
        return HttpConnections.open(url, method, body, range, acceptEncoding, connectTimeout, readTimeout, userAgent);
    }
}
