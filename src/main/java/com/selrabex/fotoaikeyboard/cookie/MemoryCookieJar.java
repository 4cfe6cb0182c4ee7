package com.selrabex.fotoaikeyboard.cookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies of the responses in memory and sends each unexpired one that matches a
 * request's URL.
 */
public final class MemoryCookieJar implements CookieJar {
    /**
     * Cookies are held only in this list, and saveFromResponse keeps one per name, domain and
     * path.
     */
    public List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            Iterator<Cookie> it = this.cookies.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                // A cookie with the same name, domain and path replaces the stored one, so within
                // one batch the later duplicate wins. Expired cookies are stored too and are
                // removed on the next load.
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            this.cookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> result = new ArrayList<>();
        Iterator<Cookie> it = this.cookies.iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next();
            // Expired cookies are removed on every request, whether or not they match the URL. A
            // cookie that expires exactly now is kept.
            if (cookie.expiresAt() < now) {
                it.remove();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
