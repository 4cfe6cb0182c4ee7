/*
 * Runs one of several deferred jobs picked by type, with up to four arguments held in first to
 * fourth and cast in the matching branch of run. The typed constructors fix both the type and the
 * slot mapping, while the generic one accepts any type and order. A mismatch there fails only when
 * run executes, as a ClassCastException. Covered jobs include fetching a messaging token, posting
 * a request on its own executor, handling a broadcast, file and remote loading steps, native ad
 * binding and SDK initialization.
 */
package com.selrabex.fotoaikeyboard.notification3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selrabex.fotoaikeyboard.async2.NestedScrollChangeListener;
import com.selrabex.fotoaikeyboard.callbacks.LoadCallback;
import com.selrabex.fotoaikeyboard.components.ComponentRegistry;
import com.selrabex.fotoaikeyboard.download.FileCallback;
import com.selrabex.fotoaikeyboard.download.FileTask;
import com.selrabex.fotoaikeyboard.download.FileUtils;
import com.selrabex.fotoaikeyboard.files.FileRequest;
import com.selrabex.fotoaikeyboard.files.FileSource;
import com.selrabex.fotoaikeyboard.firebase.AppInstance;
import com.selrabex.fotoaikeyboard.http.RequestRunner;
import com.selrabex.fotoaikeyboard.messaging.TokenTask;
import com.selrabex.fotoaikeyboard.remote.RemoteLoader;
import com.selrabex.fotoaikeyboard.storage.FileListener;
import com.selrabex.fotoaikeyboard.token.TokenCallback;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.izooto.fcmreceiver.iZootoReceiver;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Type 8 has no case in run, so it reaches the default branch.
     */
    public TaskRunnable(Context context, SdkInitializationListener sdkInitializationListener, String str, JSONObject jSONObject) {
        this.type = 8;
        this.third = context;
        this.first = sdkInitializationListener;
        this.second = str;
        this.fourth = jSONObject;
    }
    public TaskRunnable(Context context, String str, RemoteLoader remoteLoader, LoadCallback loadCallback) {
        this.type = 6;
        this.third = context;
        this.second = str;
        this.first = remoteLoader;
        this.fourth = loadCallback;
    }
    /**
     * Arguments land in slots in order, so callers must place each one in the slot its case casts
     * it from.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
    /**
     * Here the URL goes into the second slot and the header map into the first, matching the casts
     * in case 1.
     */
    public TaskRunnable(String str, HashMap hashMap, JSONObject jSONObject, BaseCallback baseCallback) {
        this.type = 1;
        this.second = str;
        this.first = hashMap;
        this.third = jSONObject;
        this.fourth = baseCallback;
    }

    public TaskRunnable(iZootoReceiver iZootoReceiver, Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.type = 2;
        this.first = iZootoReceiver;
        this.third = context;
        this.second = intent;
        this.fourth = pendingResult;
    }

    @Override
    public final void run() {
        Object str = this.second;
        Object obj = this.first;
        Object obj2 = this.fourth;
        Object obj3 = this.third;
        switch (this.type) {
            case 0:
                String senderId = (String) str;
                Context context = (Context) obj3;
                TokenCallback tokenCallback = (TokenCallback) obj2;
                AppInstance appInstance = (AppInstance) obj;
                try {
                    // The sender id is applied before the messaging component is looked up from
                    // the same instance.
                    appInstance.configure(senderId);
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) ((ComponentRegistry) appInstance.components).get(FirebaseMessaging.class);
                    firebaseMessaging.getClass();
                    // Fetch the token on the messaging executor and report it once the task completes
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                    TokenTask tokenTask = new TokenTask(firebaseMessaging, taskCompletionSource, 0);
                    // The token fetch runs on the messaging component's executor. The completion
                    // listener receives the context and callback once the task source completes.
                    firebaseMessaging.R7N8DF4OVS.execute(tokenTask);
                    taskCompletionSource.getTask().addOnCompleteListener(new NestedScrollChangeListener(20, context, tokenCallback));
                    return;
                } catch (Exception e) {
                    // Errors are both recorded through logException and written at log level 6.
                    BaseCallback.logException(context, e.toString(), "FCMTokenGenerator", "getToken");
                    BaseCallback.log(6, "iZooto", e.getMessage());
                    return;
                }
            case 1:
                // Each request gets a fresh single-thread executor. Shutting it down right after
                // submit still lets the queued RequestRunner finish, and then lets the thread end.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.submit(new RequestRunner((String) str, "POST", (HashMap) obj, (JSONObject) obj3, (BaseCallback) obj2, 60000, 1));
                executor.shutdown();
                return;
            case 2:
                Context context2 = (Context) obj3;
                Intent intent = (Intent) str;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) obj2;
                int i = iZootoReceiver.eyd3OXAZgV;
                iZootoReceiver receiver = (iZootoReceiver) obj;
                receiver.getClass();
                try {
                    receiver.Wja3o2vx62(context2, intent);
                } catch (Exception e2) {
                    BaseCallback.logException(context2, e2.toString(), "iZootoReceiver", "onReceive");
                } finally {
                    // finish() is in finally so the pending broadcast result is always completed,
                    // even when handling throws.
                    pendingResult.finish();
                }
                return;
            case 3:
                // Cases 3 to 7 pass the four slots to a static helper in the order each helper
                // expects, so the slot order here must match the constructor call.
                FileTask.execute((File) obj, (FileTask) str, (FileRequest) obj3, (FileCallback) obj2);
                return;
            case 4:
                FileUtils.processFiles((File) obj, (File) str, (FileListener) obj3, (File) obj2);
                return;
            case 5:
                FileUtils.processSource((FileSource) obj, (FileRequest) str, (FileListener) obj3, (File) obj2);
                return;
            case 6:
                RemoteLoader.load((Context) obj3, (String) str, (RemoteLoader) obj, (LoadCallback) obj2);
                return;
            case 7:
                LevelPlayNativeAd.HISPj7KHQ7((LevelPlayNativeAd) obj, (AdapterNativeAdData) str, (AdapterNativeAdViewBinder) obj3, (AdInfo) obj2);
                return;
            default:
                // The default branch reads the fields directly; they hold the same values as the
                // locals above.
                InMobiSdk.a((Context) this.third, (SdkInitializationListener) this.first, (String) this.second, (JSONObject) this.fourth);
                return;
        }
    }
}
