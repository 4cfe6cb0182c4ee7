/*
 * Packs many unrelated deferred tasks into one Runnable class made of three untyped argument slots
 * and a mode. run casts the slots to the types its branch expects and calls the matching method.
 * The two constructors fill the slots in different orders, so the constructor used, the argument
 * order and the mode must all agree with the branch. Otherwise a ClassCastException is thrown only
 * when the Runnable runs. Branches cover ad SDK callbacks, notification tap routing, campaign
 * content loading, task and step runners, web content loading and ad load failure reporting.
 */
package com.selrabex.fotoaikeyboard.callbacks9;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.notification3.AppContextHolder;
import com.selrabex.fotoaikeyboard.notification3.BaseCallback;
import com.selrabex.fotoaikeyboard.notification3.CampaignData;
import com.selrabex.fotoaikeyboard.steps.StepItem;
import com.selrabex.fotoaikeyboard.unifiedid.UnifiedIdHelper;
import kotlin.jvm.internal.Intrinsics;
import com.ironsource.hm;
import com.ironsource.ml;
import com.ironsource.p4;
import com.ironsource.p4$c;
import com.ironsource.w6;
import com.ironsource.w6$a;
import com.ironsource.wm;
import com.ironsource.x5;
import com.izooto.NotificationActionReceiver;
import com.izooto.TargetActivity;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Read in run as obj3, the receiver or first argument of each branch, for example the Activity
     * in mode 0 or the CampaignData in mode 7.
     */
    public final Object arg1;
    /**
     * Read in run as obj2. The constructor that takes a String always stores that String here.
     */
    public final Object arg2;
    /**
     * Read in run as obj, the middle argument of most branches.
     */
    public final Object arg3;
    public final int mode;

    /**
     * Stores obj in arg1, str in arg2 and obj2 in arg3. For mode 0 a caller passes the Activity,
     * then the hm, then the String, which arrive at hm.HISPj7KHQ7 in that same order.
     */
    public MultiTaskRunnable(int i, Object obj, Object obj2, String str) {
        this.mode = i;
        this.arg1 = obj;
        this.arg2 = str;
        this.arg3 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The local names do not follow the field numbers: obj is arg3, obj2 is arg2 and obj3 is
        // arg1.
        Object obj = this.arg3;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        switch (this.mode) {
            case 0:
                hm hmVar = (hm) obj;
                String str = (String) obj2;
                hm.HISPj7KHQ7((Activity) obj3, hmVar, str);
                return;
            case 1:
                LevelPlayAdError levelPlayAdError = (LevelPlayAdError) obj;
                ml mlVar = (ml) obj2;
                ml.OooO00o((LevelPlayAdInfo) obj3, levelPlayAdError, mlVar);
                return;
            case 2:
                String str2 = (String) obj2;
                p4.d dVar = (p4.d) obj;
                p4$c.HISPj7KHQ7((p4) obj3, str2, dVar);
                return;
            case 3:
                View view = (View) obj;
                View view2 = (View) obj2;
                w6$a.HISPj7KHQ7((w6) obj3, view, view2);
                return;
            case 4:
                LevelPlayInitRequest levelPlayInitRequest = (LevelPlayInitRequest) obj;
                LevelPlayInitListener levelPlayInitListener = (LevelPlayInitListener) obj2;
                wm.Wja3o2vx62((Context) obj3, levelPlayInitRequest, levelPlayInitListener);
                return;
            case 5:
                View view3 = (View) obj;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) obj2;
                x5.SJowARcXwM((x5) obj3, view3, layoutParams);
                return;
            case 6:
                String str3 = TargetActivity.Oooo00O;
                TargetActivity targetActivity = (TargetActivity) obj3;
                targetActivity.getClass();
                MultiHandler multiHandler = (MultiHandler) obj;
                // A deep-link payload is opened at once and the static Oooo0 flag is set. finish
                // does not end this method, so the hybrid check below still runs, and this flag is
                // what stops it from acting a second time.
                boolean booleanData = multiHandler.getBooleanData("isDeepLink");
                JSONObject jSONObject = (JSONObject) obj2;
                if (booleanData) {
                    AppContextHolder.openPayload(jSONObject.toString(), "", false);
                    TargetActivity.Oooo0 = true;
                    targetActivity.finish();
                }
                // In a hybrid payload, if both eyd3OXAZgV and isAppActive pass for Oooo000,
                // HISPj7KHQ7 handles it. Otherwise an active app opens the payload through
                // openPayload and an inactive one goes through HISPj7KHQ7. Each of these paths
                // finishes the activity.
                if (multiHandler.getBooleanData("hybrid") && !TargetActivity.Oooo0) {
                    if (TargetActivity.eyd3OXAZgV(targetActivity.Oooo000) && BaseCallback.isAppActive(targetActivity.Oooo000)) {
                        jSONObject.toString();
                        String str4 = NotificationActionReceiver.OooO0oo;
                        TargetActivity.HISPj7KHQ7(targetActivity.Oooo000);
                        targetActivity.finish();
                        return;
                    }
                    if (BaseCallback.isAppActive(targetActivity.Oooo000)) {
                        AppContextHolder.openPayload(jSONObject.toString(), "", false);
                        targetActivity.finish();
                        return;
                    } else {
                        jSONObject.toString();
                        String str5 = NotificationActionReceiver.OooO0oo;
                        TargetActivity.HISPj7KHQ7(targetActivity.Oooo000);
                        targetActivity.finish();
                        return;
                    }
                }
                // With neither flag set, this branch returns without finishing the activity.
                return;
            case 7:
                CampaignData campaignData = (CampaignData) obj3;
                Handler handler = (Handler) obj;
                Runnable runnable = (Runnable) obj2;
                // Each source is loaded only when it is non-null and non-empty, so an empty
                // secondarySource leaves secondaryContent as it was. Any exception from loading or
                // posting is reported through reportError, and the runnable is then not posted, so
                // the follow-up step never runs.
                try {
                    String str6 = campaignData.primarySource;
                    String str7 = campaignData.secondarySource;
                    if (str6 != null && !str6.isEmpty()) {
                        campaignData.primaryContent = BaseCallback.loadContent(str6);
                    }
                    if (str7 != null && !str7.isEmpty()) {
                        campaignData.secondaryContent = BaseCallback.loadContent(str7);
                    }
                    handler.post(runnable);
                    return;
                } catch (Exception e) {
                    BaseCallback.reportError(AppContextHolder.TAG, e.toString(), "NotificationExecutorService", "executeNotification");
                    return;
                }
            // Modes 8 to 13 forward the three slots unchanged to a static helper, with arg1 as the
            // first parameter.
            case 8:
                String str8 = (String) obj2;
                com.selrabex.fotoaikeyboard.idcallback.IdCallback idCallback = (com.selrabex.fotoaikeyboard.idcallback.IdCallback) obj;
                UnifiedIdHelper.runRequest((com.selrabex.fotoaikeyboard.idsource.IdSource) obj3, str8, idCallback);
                return;
            case 9:
                com.selrabex.fotoaikeyboard.tasks.TaskStep taskStep = (com.selrabex.fotoaikeyboard.tasks.TaskStep) obj;
                com.selrabex.fotoaikeyboard.tasks.StepResult stepResult = (com.selrabex.fotoaikeyboard.tasks.StepResult) obj2;
                com.selrabex.fotoaikeyboard.tasks.TaskStep.runStep((com.selrabex.fotoaikeyboard.tasks.TaskHost) obj3, taskStep, stepResult);
                return;
            case 10:
                com.selrabex.fotoaikeyboard.tasks.TaskHost taskHost = (com.selrabex.fotoaikeyboard.tasks.TaskHost) obj;
                com.selrabex.fotoaikeyboard.tasks.TaskInput taskInput = (com.selrabex.fotoaikeyboard.tasks.TaskInput) obj2;
                com.selrabex.fotoaikeyboard.taskrunners.HostRunner.runOnHost((com.selrabex.fotoaikeyboard.taskrunners.HostRunnerOwner) obj3, taskHost, taskInput);
                return;
            case 11:
                StepItem stepItem = (StepItem) obj;
                com.selrabex.fotoaikeyboard.steptargets.StepTarget stepTarget = (com.selrabex.fotoaikeyboard.steptargets.StepTarget) obj2;
                com.selrabex.fotoaikeyboard.taskrunners.StepRunner.runWith((com.selrabex.fotoaikeyboard.taskrunners.StepRunnerOwner) obj3, stepItem, stepTarget);
                return;
            case 12:
                WebView webView = (WebView) obj;
                String str9 = (String) obj2;
                com.selrabex.fotoaikeyboard.webcontent.WebContentLoader.loadIntoView((com.selrabex.fotoaikeyboard.webcontent.WebContentLoader) obj3, webView, str9);
                return;
            case 13:
                Handler handler2 = (Handler) obj;
                WebView webView2 = (WebView) obj2;
                com.selrabex.fotoaikeyboard.webcontent.WebContentLoader.postToView((com.selrabex.fotoaikeyboard.webcontent.WebContentLoader) obj3, handler2, webView2);
                return;
            case 14:
                MolocoUnityLoadCallback molocoUnityLoadCallback = (MolocoUnityLoadCallback) obj3;
                // The Kotlin parameter checks throw at once if the callback or the ad unit id is
                // null. The AdCreateError's toString becomes the failure message.
                Intrinsics.checkNotNullParameter(molocoUnityLoadCallback, "$unityLoadCallback");
                String str10 = (String) obj2;
                Intrinsics.checkNotNullParameter(str10, "$adUnitId");
                molocoUnityLoadCallback.onAdLoadFailed(str10, ((MolocoAdError.AdCreateError) obj).toString());
                return;
            // Mode 15 and any unlisted value land here. This path works like mode 14 but takes a
            // general MolocoAdError and also checks it for null before reporting it.
            default:
                MolocoUnityLoadCallback molocoUnityLoadCallback2 = (MolocoUnityLoadCallback) obj3;
                Intrinsics.checkNotNullParameter(molocoUnityLoadCallback2, "$unityLoadCallback");
                String str11 = (String) obj2;
                Intrinsics.checkNotNullParameter(str11, "$adUnitId");
                MolocoAdError molocoAdError = (MolocoAdError) obj;
                Intrinsics.checkNotNullParameter(molocoAdError, "$molocoAdError");
                molocoUnityLoadCallback2.onAdLoadFailed(str11, molocoAdError.toString());
                return;
        }
    }

    /**
     * Stores obj in arg1, obj2 in arg3 and obj3 in arg2, so arguments come in the order the branch
     * calls use them. For example, mode 7 takes the CampaignData, then the Handler, then the
     * Runnable.
     */
    public MultiTaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.arg1 = obj;
        this.arg3 = obj2;
        this.arg2 = obj3;
    }
}
