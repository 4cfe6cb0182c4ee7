/*
 * Handles the result of one HTTP report in one of two modes, set by which constructor is used: a
 * named event (0) or a notification click (1). On failure it stores the event or queues the click
 * in MultiHandler under the offline key. On success it clears the stored event or removes the
 * click's entry from the offline array. In every branch the base class handler runs before any
 * storage change.
 */
package com.selrabex.fotoaikeyboard.notification3;

import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NotificationClickReport extends BaseCallback {
    /**
     * Values sent with the report. Mode 0 saves them as the stored event values, and mode 1 uses
     * them only in the success-path error report.
     */
    public final HashMap data;
    public final int mode;
    /**
     * A String in mode 0 and a NotificationClickInfo in mode 1. Both handlers cast it by mode, so
     * it must match the constructor used.
     */
    public final Object payload;
    public final MultiHandler storage;

    // mode 0: event report, payload is the event name
    public NotificationClickReport(MultiHandler storage, HashMap data, String eventName) {
        super();
        this.mode = 0;
        this.storage = storage;
        this.data = data;
        this.payload = eventName;
    }

    // mode 1: notification click report, payload is the click info
    public NotificationClickReport(NotificationClickInfo clickInfo, MultiHandler storage, HashMap data) {
        super();
        this.mode = 1;
        this.payload = clickInfo;
        this.storage = storage;
        this.data = data;
    }

    @Override
    public final void onFailure(int statusCode, String response, Throwable error) {
        switch (this.mode) {
            case 0:
                super.onFailure(statusCode, response, error);
                // new JSONObject(map) turns the HashMap into JSON, so a map with score=5 is saved
                // as the string {"score":5}.
                JSONObject eventValues = new JSONObject(this.data);
                String eventName = (String) this.payload;
                MultiHandler store = this.storage;
                // keep the event so it can be sent again later
                store.setValue("eventLocalDataEN", eventName);
                store.setValue("eventLocalDataEV", eventValues.toString());
                return;
            default:
                MultiHandler clickStore = this.storage;
                NotificationClickInfo clickInfo = (NotificationClickInfo) this.payload;
                super.onFailure(statusCode, response, error);
                try {
                    // queue the click for offline resend unless it is already stored
                    if (!clickStore.getValue("iZ_Notification_Click_Offline").isEmpty()) {
                        JSONArray offlineClicks = new JSONArray(clickStore.getValue("iZ_Notification_Click_Offline"));
                        String rid = clickInfo.rid;
                        // The duplicate check is a plain text search of the serialized array for
                        // "rid":"<rid>". This relies on JSONArray.toString writing no space after
                        // the colon. A click whose rid is already queued is therefore not saved a
                        // second time.
                        if (!offlineClicks.toString().contains("\"rid\":\"" + rid + "\"")) {
                            BaseCallback.saveOfflineData(clickInfo.context, clickInfo.clickUrl, "iZ_Notification_Click_Offline", clickInfo.rid, clickInfo.campaignId, clickInfo.actionType);
                        }
                    } else {
                        // No queue is stored yet, so the first failed click is saved without a
                        // duplicate check.
                        BaseCallback.saveOfflineData(clickInfo.context, clickInfo.clickUrl, "iZ_Notification_Click_Offline", clickInfo.rid, clickInfo.campaignId, clickInfo.actionType);
                    }
                    return;
                } catch (Exception e) {
                    BaseCallback.reportException(clickInfo.context, e.toString(), "notificationClickAPI", "NotificationActionReceiver");
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(String response) {
        switch (this.mode) {
            case 0:
                super.onSuccess(response);
                MultiHandler store = this.storage;
                // Setting both keys to null after success leaves no pending event stored.
                store.setValue("eventLocalDataEN", null);
                store.setValue("eventLocalDataEV", null);
                return;
            default:
                NotificationClickInfo clickInfo = (NotificationClickInfo) this.payload;
                MultiHandler clickStore = this.storage;
                super.onSuccess(response);
                try {
                    // A negative offlineIndex skips removal, as does an empty stored queue.
                    if (!clickStore.getValue("iZ_Notification_Click_Offline").isEmpty() && clickInfo.offlineIndex >= 0) {
                        JSONArray offlineClicks = new JSONArray(clickStore.getValue("iZ_Notification_Click_Offline"));
                        // JSONArray.remove with an index past the end returns null and leaves the
                        // array as it was.
                        offlineClicks.remove(clickInfo.offlineIndex);
                        // An emptied array is stored as null, not as "[]".
                        clickStore.setValue("iZ_Notification_Click_Offline", offlineClicks.length() == 0 ? null : offlineClicks.toString());
                    }
                    return;
                } catch (Exception e) {
                    BaseCallback.reportFailure(clickInfo.context, data.toString(), "clickData");
                    return;
                }
        }
    }
}
