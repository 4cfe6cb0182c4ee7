// Stand-in for the Facebook SDK core: the graph request's log tag, and a request's graph path, graph object and tag.
package com.facebook;

public final class OooOoO {
    public static final String OooO00o = "OooOoO";
    public String Wja3o2vx62;
    public org.json.JSONObject eyd3OXAZgV;
    public Object BsUTWEAMAI_2;

    public static OooOoO newPostRequest(Object accessToken, String graphPath, org.json.JSONObject graphObject, OooOOoo callback) {
        OooOoO request = new OooOoO();
        request.Wja3o2vx62 = graphPath;
        request.eyd3OXAZgV = graphObject;
        return request;
    }

    public void executeAsync() {
    }
}
