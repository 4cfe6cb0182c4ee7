/*
 * Receives either a JSON result or an error from an asynchronous request.
 */
package com.facebook.internal;

import com.facebook.OooO0oo;

import org.json.JSONObject;

public interface OooOoo0 {

    void OooO0o(JSONObject result);
    void OooOO0(OooO0oo error);
}
