// Stand-in for the Facebook SDK's graph POST request factory, which its relocated report code calls; nothing is sent.
package com.selrabex.fotoaikeyboard.graph;

import com.facebook.BsUTWEAMAI;
import com.facebook.OooOoO;
import org.json.JSONObject;

public final class GraphRequests {
    public static OooOoO newPost(Object accessToken, String graphPath, JSONObject graphObject, BsUTWEAMAI callback) {
        OooOoO request = new OooOoO();
        request.Wja3o2vx62 = graphPath;
        request.eyd3OXAZgV = graphObject;
        return request;
    }
}
