package com.selrabex.fotoaikeyboard.util;

public final class KtHelper {

    public static String ensureTrailingSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
