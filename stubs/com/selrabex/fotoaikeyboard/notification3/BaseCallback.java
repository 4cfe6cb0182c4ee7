// Stand-in for iZooto push's REST response handler and its util helpers (moved into this package
// by the renaming): the handlers do nothing, nothing is stored, sent or logged.
package com.selrabex.fotoaikeyboard.notification3;

import android.content.Context;

public abstract class BaseCallback {
    public static CampaignData currentCampaign;

    public void onSuccess(String response) {
    }

    public void onFailure(int statusCode, String response, Throwable throwable) {
    }

    public static void saveOfflineClick(Context context, String url, String key, String rid, String cid, int clickType) {
    }

    public static void storeOfflineData(Context context, String key, String data) {
    }

    public static void logException(Context context, String exception, String className, String methodName) {
    }

    public static void logDebug(Context context, String message, String tag) {
    }

    public static void logMessage(Context context, String message, String tag) {
    }

    public static void postJson(String url, java.util.Map headers, org.json.JSONObject body, BaseCallback callback) {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
