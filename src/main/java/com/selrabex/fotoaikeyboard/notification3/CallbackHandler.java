/*
 * Handles the outcome of network calls for three flows picked by type: 0 takes a MyApp target, 1 a
 * MultiHandler, and 2 a HashMap. On type 0 success it sends a newsletter property and blanks the
 * stored profile fields. On type 1 success it marks the token as registered and replays user
 * properties and events that were stored locally. Other types get only the base handling.
 */
package com.selrabex.fotoaikeyboard.notification3;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.listeners.ListenerHolder;
import com.selrabex.fotoaikeyboard.runnables.MainThreadTask;

import java.util.HashMap;

import org.json.JSONObject;

public final class CallbackHandler extends BaseCallback {
    public final int type;
    public final Object target;

    public CallbackHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onFailure(int i, String str, Throwable th) {
        switch (this.type) {
            case 0:
                super.onFailure(i, str, th);
                // Failure handling for type 0 is left entirely to the shared newsletter handler,
                // which is given the app.
                BaseCallback.handleNewsletterFailure((MyApp) this.target);
                return;
            case 2:
                super.onFailure(i, str, th);
                // The map's string form is put into the logged message, so the log shows which
                // impression failed.
                BaseCallback.logException(AppContextHolder.appContext, ((HashMap) this.target) + "Failure", "NotificationEventManager", "impressionNotification");
                return;
            default:
                super.onFailure(i, str, th);
                return;
        }
    }

    @Override
    public void onSuccess(String str) {
        switch (this.type) {
            case 0:
                super.onSuccess(str);
                MyApp app = (MyApp) this.target;
                try {
                    HashMap hashMap = new HashMap<>();
                    // The "nlo" property is sent as a one-element array holding "0". This runs
                    // before the null check on app, and a failure is logged with that app as
                    // context.
                    hashMap.put("nlo", new String[]{"0"});
                    AppContextHolder.addUserProperties(hashMap);
                } catch (Exception e) {
                    BaseCallback.logException(app, e.toString(), "OneTapSignInManager", "defaultNewsletterProperty");
                }
                // The stored profile keys are blanked with empty strings rather than removed.
                if (app != null) {
                    // Drop the locally stored profile fields
                    try {
                        MultiHandler multiHandler = MultiHandler.getInstance(app);
                        multiHandler.setStringData("email", "");
                        multiHandler.setStringData("fn", "");
                        multiHandler.setStringData("ln", "");
                    } catch (Exception e2) {
                        BaseCallback.logException(app, e2.toString(), "OneTapSignInManager", "clearOfflineRecord");
                    }
                }
                return;
            case 1:
                super.onSuccess(str);
                AppContextHolder.onTokenRegistered(AppContextHolder.appContext);
                ListenerHolder listenerHolder = AppContextHolder.listenerHolder;
                MultiHandler multiHandler2 = (MultiHandler) this.target;
                if (listenerHolder != null && listenerHolder.listener != null) {
                    // The main-thread task is posted only when a listener is registered. The flag
                    // and timestamp below are written in either case.
                    new Handler(Looper.getMainLooper()).post(new MainThreadTask(multiHandler2, 16));
                }
                multiHandler2.setBooleanData("isTokenUpdated", true);
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    // The timestamp goes straight through the preferences object. apply() writes
                    // asynchronously, and a failure is only logged.
                    SharedPreferences.Editor editor = ((SharedPreferences) multiHandler2.preferences).edit();
                    editor.putLong("deviceRegistrationTimeStamp", currentTimeMillis);
                    editor.apply();
                } catch (Exception e3) {
                    Log.e("PreferenceUtil", "setBooleanData" + e3);
                }
                // Send user properties and events that were stored while no token was available
                try {
                    // Consent and queue state are written before the replay, so they are kept even
                    // if parsing below throws.
                    multiHandler2.setBooleanData("iz_isConsentStored", true);
                    multiHandler2.setIntData(1, "iz_cantStoredQueue");
                    if (!multiHandler2.getStringData("iz_userLocalData").isEmpty()) {
                        AppContextHolder.addUserProperties(BaseCallback.toHashMap(new JSONObject(multiHandler2.getStringData("iz_userLocalData"))));
                    }
                    // Events are replayed only when both the name and the values are stored. The
                    // stored copies are not cleared here, and one exception stops the remaining
                    // replay.
                    if (!multiHandler2.getStringData("eventLocalDataEN").isEmpty()
                            && !multiHandler2.getStringData("eventLocalDataEV").isEmpty()) {
                        JSONObject jSONObject = new JSONObject(multiHandler2.getStringData("eventLocalDataEV"));
                        AppContextHolder.addEvent(multiHandler2.getStringData("eventLocalDataEN"), BaseCallback.toHashMap(jSONObject));
                    }
                } catch (Exception e4) {
                    BaseCallback.logException(AppContextHolder.appContext, e4.toString(), "registerToken1", "iZooto");
                }
                return;
            default:
                super.onSuccess(str);
                return;
        }
    }
}
