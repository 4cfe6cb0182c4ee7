/*
 * Routes the result of a network call into local follow-up work, with the action picked by the
 * type code fixed at construction. On failure it keeps unsent work for later: type 0 hands the
 * campaign back to AdMediation, type 1 saves user properties under "iz_userLocalData", types 3 and
 * 4 add click records to offline JSON arrays, and type 5 stores a pending payload. On success it
 * parses a campaign payload, clears stored properties, forwards an account id, or removes the head
 * of the mediation record queue. The target and data fields are cast only when a callback fires,
 * in the branch for the type.
 */
package com.selrabex.fotoaikeyboard.notification3;

import android.content.Context;

import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.tasks.HttpTask;
import com.izooto.TargetActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Behaviour is chosen by type, and target and data are cast per case: 0 takes CampaignData and
 * int[], 1 takes MultiHandler and HashMap, 2 takes MyApp and MultiHandler, 3 takes MultiHandler
 * and ClickRequest, 4 takes MultiHandler and HttpTask, and other types take a MultiHandler target
 * with a pending binding5.TaskRunnable as data. A mismatched pair fails only when the callback fires.
 */
public final class ApiCallback extends BaseCallback {
    /**
     * Selects the branch in both callbacks. Types 2 and any above 5 have no failure case, so they
     * get only the base failure handling.
     */
    public final int type;
    public final Object target;
    public final Object data;

    public ApiCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }

    /**
     * Argument order differs from the other constructor: the Runnable becomes data, the
     * MultiHandler becomes target, and the type comes last.
     */
    public ApiCallback(Runnable runnable, MultiHandler multiHandler, int i) {
        this.type = i;
        this.data = runnable;
        this.target = multiHandler;
    }

    @Override
    public void onFailure(int i, String str, Throwable th) {
        switch (this.type) {
            case 0:
                super.onFailure(i, str, th);
                CampaignData campaignData = (CampaignData) this.target;
                // The same campaign data both yields the index from nextIndex and is passed to
                // showNext, so a failed campaign request gives control back to AdMediation.
                AdMediation.showNext(AdMediation.nextIndex(campaignData), campaignData);
                return;
            case 1:
                super.onFailure(i, str, th);
                ((MultiHandler) this.target).setStringData("iz_userLocalData", new JSONObject((HashMap) this.data).toString());
                return;
            case 3:
                MultiHandler multiHandler = (MultiHandler) this.target;
                super.onFailure(i, str, th);
                try {
                    // An empty stored value means there is no queue yet, so the click is saved
                    // without a duplicate check. A non-empty value must parse as a JSON array, or
                    // the exception is logged and the click is dropped.
                    boolean isEmpty = multiHandler.getStringData("iZ_Notification_Click_Offline").isEmpty();
                    ClickRequest clickRequest = (ClickRequest) this.data;
                    if (!isEmpty) {
                        // Queue the click for a later retry unless this rid is already stored
                        JSONArray jSONArray = new JSONArray(multiHandler.getStringData("iZ_Notification_Click_Offline"));
                        String str4 = clickRequest.rid;
                        StringBuilder sb = new StringBuilder("\"rid\":\"");
                        sb.append(str4);
                        sb.append("\"");
                        // Duplicates are found by substring search over the serialized array. For
                        // rid 42 the needle is "rid":"42", which matches a stored rid of 42 but
                        // not 420, because the closing quote is part of the needle.
                        if (!jSONArray.toString().contains(sb.toString())) {
                            BaseCallback.saveOfflineClick(clickRequest.context, clickRequest.clickUrl, "iZ_Notification_Click_Offline", clickRequest.rid, clickRequest.cid, clickRequest.clickType);
                        }
                    } else {
                        BaseCallback.saveOfflineClick(clickRequest.context, clickRequest.clickUrl, "iZ_Notification_Click_Offline", clickRequest.rid, clickRequest.cid, clickRequest.clickType);
                    }
                    return;
                } catch (Exception e) {
                    // This also catches a ClassCastException from a data object that is not a
                    // ClickRequest, so in that case nothing is queued.
                    BaseCallback.logException(AppContextHolder.appContext, e.toString(), "NotificationActionManager", "notificationClickAPI->onFailure");
                    return;
                }
            case 4:
                MultiHandler multiHandler2 = (MultiHandler) this.target;
                super.onFailure(i, str, th);
                try {
                    boolean isEmpty2 = multiHandler2.getStringData("iZ_Notification_Last_Click_Offline").isEmpty();
                    HttpTask httpTask = (HttpTask) this.data;
                    if (!isEmpty2) {
                        // Queue the last click for a later retry unless this rid is already stored
                        JSONArray jSONArray2 = new JSONArray(multiHandler2.getStringData("iZ_Notification_Last_Click_Offline"));
                        String str5 = httpTask.rid;
                        StringBuilder sb2 = new StringBuilder("\"rid\":\"");
                        sb2.append(str5);
                        sb2.append("\"");
                        if (!jSONArray2.toString().contains(sb2.toString())) {
                            // Last-click records always get cid "0" and click type 0, because
                            // HttpTask supplies only the context, url and rid.
                            BaseCallback.saveOfflineClick(httpTask.context, httpTask.url, "iZ_Notification_Last_Click_Offline", httpTask.rid, "0", 0);
                        }
                    } else {
                        BaseCallback.saveOfflineClick(httpTask.context, httpTask.url, "iZ_Notification_Last_Click_Offline", httpTask.rid, "0", 0);
                    }
                    return;
                } catch (Exception e2) {
                    BaseCallback.logException(AppContextHolder.appContext, e2.toString(), "TargetActivity", "lastClickAPI");
                    return;
                }
            case 5:
                super.onFailure(i, str, th);
                // This branch has no try block, so a payload that is not a String throws
                // ClassCastException out of onFailure.
                BaseCallback.storeOfflineData(AppContextHolder.appContext, "iz_mClick", (String) ((com.selrabex.fotoaikeyboard.binding5.TaskRunnable) this.data).payload);
                return;
            default:
                super.onFailure(i, str, th);
                return;
        }
    }

    @Override
    public final void onSuccess(String str) {
        Object obj = this.data;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                super.onSuccess(str);
                if (str != null) {
                    try {
                        // Only the first JSON value decides the path, either object or array. A
                        // body whose first value is anything else, such as a bare number, is
                        // ignored without parsing.
                        Object nextValue = new JSONTokener(str).nextValue();
                        if (nextValue != null) {
                            boolean z = nextValue instanceof JSONObject;
                            Object obj3 = obj;
                            Object adMediation = obj2;
                            if (z) {
                                AdMediation.parsePayload((CampaignData) adMediation, new JSONObject(str), (int[]) obj3);
                            } else if (nextValue instanceof JSONArray) {
                                // Wrap a top-level array so it can be parsed like an object payload
                                JSONArray jSONArray = new JSONArray(str);
                                JSONObject jSONObject = new JSONObject();
                                // The empty key lets parsePayload receive an object whose single
                                // member is the top-level array.
                                jSONObject.put("", jSONArray);
                                AdMediation.parsePayload((CampaignData) adMediation, jSONObject, (int[]) obj3);
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, so no payload reaches parsePayload.
                        BaseCallback.logException(AppContextHolder.appContext, e.toString(), "AdMediation", "finalAd_payload");
                    }
                }
                break;
            case 1:
                super.onSuccess(str);
                ((MultiHandler) obj2).setStringData("iz_userLocalData", null);
                break;
            case 2:
                super.onSuccess(str);
                try {
                    // The id is accepted only if it is non-empty and longer than 20 characters. A
                    // 20-character response is logged as not synced and returns early.
                    if (!BaseCallback.isNullOrEmpty(str) && str.length() > 20) {
                        // Here the target is MyApp and the data is the MultiHandler, the reverse
                        // of the other cases.
                        AppContextHolder.onAccountIdReceived((MyApp) obj2, str, (MultiHandler) obj);
                        break;
                    } else {
                        BaseCallback.logException(AppContextHolder.appContext, "Account id is not sync properly on panel", "iZooto", "init_onSuccess");
                        return;
                    }
                } catch (Exception e2) {
                    BaseCallback.logException(AppContextHolder.appContext, e2.toString(), "iZooto", "init_onSuccess");
                }
                break;
            case 3:
                super.onSuccess(str);
                try {
                    String stringData = ((MultiHandler) obj2).getStringData("iZ_Notification_Click_Offline");
                    Object obj4 = obj;
                    // Types 3 and 4 only read the offline queue on success and leave it unchanged.
                    // getClass throws NullPointerException when data is null, and the catch below
                    // logs it.
                    if (!stringData.isEmpty()) {
                        ((ClickRequest) obj4).getClass();
                    }
                } catch (Exception e22) {
                    BaseCallback.logException(AppContextHolder.appContext, e22.toString(), "NotificationActionManager", "notificationClickAPI");
                }
                return;
            case 4:
                super.onSuccess(str);
                try {
                    String stringData2 = ((MultiHandler) obj2).getStringData("iZ_Notification_Last_Click_Offline");
                    Object obj5 = obj;
                    if (!stringData2.isEmpty()) {
                        ((HttpTask) obj5).getClass();
                    }
                    return;
                } catch (Exception e222) {
                    BaseCallback.logException(AppContextHolder.appContext, e222.toString(), "TargetActivity", "lastClickAPI");
                    return;
                }
            default:
                super.onSuccess(str);
                MultiHandler multiHandler = (MultiHandler) obj2;
                // With stored records, the head of the JSON array is removed and the rest written
                // back. For example [a,b] becomes [b], [a] becomes null, and [] stays empty and is
                // stored as null.
                if (!multiHandler.getStringData("iz_mediation_records").isEmpty()) {
                    com.selrabex.fotoaikeyboard.binding5.TaskRunnable mediationClickTask = (com.selrabex.fotoaikeyboard.binding5.TaskRunnable) obj;
                    mediationClickTask.getClass();
                    try {
                        JSONArray jSONArray4 = new JSONArray(multiHandler.getStringData("iz_mediation_records"));
                        mediationClickTask.getClass();
                        jSONArray4.remove(0);
                        multiHandler.setStringData("iz_mediation_records", jSONArray4.length() == 0 ? null : jSONArray4.toString());
                    } catch (Exception e5) {
                        // A parse failure is logged at debug level and leaves the stored records
                        // unchanged.
                        BaseCallback.logDebug(AppContextHolder.appContext, "MediationCLick" + e5, "[Log.V]->");
                    }
                    // MEDIATIONCLICKDATA is reset to an empty string on both paths, whether or not
                    // records existed.
                    multiHandler.setStringData("MEDIATIONCLICKDATA", "");
                    String str2 = TargetActivity.Oooo00O;
                    return;
                }
                multiHandler.setStringData("MEDIATIONCLICKDATA", "");
                String str3 = TargetActivity.Oooo00O;
                return;
        }
    }
}
