/*
 * Response callback for a request made with an access token. On success it caches the JSON result
 * under that token in the shared map OooOo.HISPj7KHQ7 and then passes it on. On failure it passes
 * the error to the wrapped callback.
 */
package com.facebook.internal;

import com.facebook.OooOO0O;
import com.facebook.OooOOoo;
import com.facebook.OooOoo;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class OooOoO implements OooOOoo {

    public final OooOoo0 HISPj7KHQ7;

    public final String Wja3o2vx62;

    public OooOoO(OooOoo0 callback, String accessToken) {
        this.HISPj7KHQ7 = callback;
        this.Wja3o2vx62 = accessToken;
    }

    @Override
    public final void HISPj7KHQ7(OooOoo response) {
        OooOoo0 callback = this.HISPj7KHQ7;
        String accessToken = this.Wja3o2vx62;
        Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
        OooOO0O error = response.eyd3OXAZgV;
        // The error is checked first; when present, no caching happens and the success callback is
        // skipped.
        if (error != null) {
            callback.OooOO0(error.OooOo);
            return;
        }
        JSONObject jsonObject = response.DxDJysLV5r;
        if (jsonObject == null) {
            // A success response with no JSON body is treated as a broken invariant and throws.
            throw new IllegalStateException("Required value was null.");
        }
        // The result is cached before the callback runs, so code reached from the callback already
        // sees the entry.
        OooOo.HISPj7KHQ7.put(accessToken, jsonObject);
        callback.OooO0o(jsonObject);
    }
}
