/*
 * Implements many callback interfaces in one class: Play services task continuations and
 * listeners, Firebase provider and component hooks, a consumer, an event sink and an AndroidX
 * activity-result callback. Each instance holds an integer kind and a target object. Each callback
 * method switches on kind and casts target to the type that branch needs. The branches cover
 * Crashlytics report enqueue results, Firebase Messaging registration bundles, in-app message
 * display, contextual trigger updates, fresh-install tracking, screen navigation after activity
 * results, remote config fetch completion and in-app update failures. The creator must pair each
 * kind with a target of the matching type, or the cast fails with a ClassCastException.
 */
package com.selrabex.fotoaikeyboard.async;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.selrabex.common.utilities.base.payWall.activity.AlertActivity;
import com.selrabex.emojikeyboard.activity.MainScreenActivity;
import com.selrabex.emojikeyboard.presentation.deepLink.DeepLinkActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontDetailActivity;
import com.selrabex.emojikeyboard.presentation.fonts.activitys.EKInstaFontPreviewActivity;
import com.selrabex.fotoaikeyboard.accessors.ComponentAccessor;
import com.selrabex.fotoaikeyboard.acceptors.Acceptor;
import com.selrabex.fotoaikeyboard.fontdetail.DetailActionHandler;
import com.selrabex.fotoaikeyboard.fontdetail.PreviewBackAction;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.adapters.AdapterHolder;
import com.selrabex.fotoaikeyboard.appinit.BaseApplication;
import com.selrabex.fotoaikeyboard.async2.ActionTarget;
import com.selrabex.fotoaikeyboard.async2.FreshInstallTracker;
import com.selrabex.fotoaikeyboard.async2.HostRef;
import com.selrabex.fotoaikeyboard.async2.Ledger;
import com.selrabex.fotoaikeyboard.async2.Placement;
import com.selrabex.fotoaikeyboard.async2.PrefsEditor;
import com.selrabex.fotoaikeyboard.async2.ProviderHolder;
import com.selrabex.fotoaikeyboard.async2.Scope;
import com.selrabex.fotoaikeyboard.async2.SessionConfig;
import com.selrabex.fotoaikeyboard.async2.Surface;
import com.selrabex.fotoaikeyboard.async2.TriggerRegistry;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.callbacks2.MultiTaskCallback;
import com.selrabex.fotoaikeyboard.config.ConfigSnapshot;
import com.selrabex.fotoaikeyboard.functional.Consumer2;
import com.selrabex.fotoaikeyboard.crashlytics.CrashlyticsLogger;
import com.selrabex.fotoaikeyboard.crashlytics.RolloutStateUpdater;
import com.selrabex.fotoaikeyboard.alertoffer.KeyboardItemBinding;
import com.selrabex.fotoaikeyboard.delivery.AdContext;
import org.koin.core.context.GlobalContext;
import com.selrabex.fotoaikeyboard.dismissListeners.SwitchedCallback;
import com.selrabex.fotoaikeyboard.display.DisplayPayload;
import com.selrabex.fotoaikeyboard.display.MessageKey;
import com.selrabex.fotoaikeyboard.display.MessageRenderer;
import com.selrabex.fotoaikeyboard.entries.Entry;
import com.selrabex.fotoaikeyboard.events.LogEvent;
import com.selrabex.fotoaikeyboard.fetch.EntryList;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigFetcher;
import com.selrabex.fotoaikeyboard.formatting.PriceFormatter;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.inject.ReportResult;
import com.google.firebase.inject.Provider;
import com.selrabex.fotoaikeyboard.intents.ServiceIntentLauncher;
import com.selrabex.fotoaikeyboard.intents.ServiceIntentTask;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.logging.EventLogger;
import com.selrabex.fotoaikeyboard.callbacks5.MainScreenLambda2;
import com.selrabex.fotoaikeyboard.messaging.DisplayHandler;
import com.selrabex.fotoaikeyboard.messaging.TriggerItem;
import org.koin.core.module.Module;
import com.selrabex.fotoaikeyboard.api.NetworkClientFactory;
import com.selrabex.fotoaikeyboard.providers.ProviderListener;
import com.selrabex.fotoaikeyboard.ui.RemoteConfigUtils;
import com.selrabex.fotoaikeyboard.requests.AdRequest;
import com.selrabex.fotoaikeyboard.rollouts.RolloutSource;
import com.selrabex.fotoaikeyboard.localdata.SearchResultHolder;
import com.selrabex.fotoaikeyboard.rolloutstate.RolloutsUpdate;
import com.selrabex.fotoaikeyboard.services.ServiceHolder;
import com.selrabex.fotoaikeyboard.sessions.GdtLogger;
import com.selrabex.fotoaikeyboard.sessions.SessionEvent;
import com.selrabex.fotoaikeyboard.sessions.SessionEventEncoder;
import com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager;
import org.koin.core.Koin;
import kotlin.text.Charsets;
import com.selrabex.fotoaikeyboard.theme.ThemeConfig;
import com.selrabex.fotoaikeyboard.transport.DeliveryMode;
import com.selrabex.fotoaikeyboard.transport.EventSink;
import com.selrabex.fotoaikeyboard.transport.Message;
import com.selrabex.fotoaikeyboard.inappupdate.InAppUpdateHost;
import com.selrabex.fotoaikeyboard.inappupdate.InAppUpdateManager;
import com.selrabex.fotoaikeyboard.inappupdate.InstallStateHandler;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

/* Shared implementation of several callback interfaces; kind selects the behavior of each callback. */
public final class CallbackDispatcher implements Continuation, Consumer2, ProviderListener, ReportResult, OnCompleteListener, Acceptor, SuccessContinuation, EventSink, OnSuccessListener, OnFailureListener, ActivityResultCallback {
    /**
     * Selects the branch inside whichever callback method is invoked. Each method checks its own
     * set of values, and any unmatched value falls to that method's default branch. For example, a
     * kind of 5 passed to then(Task) parses a registration bundle.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; its runtime type must match what the branch for
     * kind expects.
     */
    public final Object target;

    /**
     * Stores both values without checking them; a wrong kind and target pair only fails later,
     * when a callback casts the target.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object then(Task p0) throws Exception {
        boolean enqueued;
        switch (this.kind) {
            case 0:
                AdCache adCache = (AdCache) this.target;
                adCache.getClass();
                // On success the report id is logged and its file deleted; a failed delete is only
                // logged, so the result stays true.
                if (p0.isSuccessful()) {
                    CrashReport crashReport = (CrashReport) p0.getResult();
                    CrashlyticsLogger crashlyticsLogger = CrashlyticsLogger.INSTANCE;
                    StringBuilder sb = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
                    sb.append(crashReport.reportId);
                    crashlyticsLogger.logInfo(sb.toString());
                    File file = crashReport.file;
                    if (file.delete()) {
                        crashlyticsLogger.logInfo("Deleted report file: " + file.getPath());
                    } else {
                        crashlyticsLogger.logError(null, "Crashlytics could not delete report file: " + file.getPath());
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", p0.getException());
                    enqueued = false;
                }
                // The Boolean reflects only whether the task enqueued the report, not whether the
                // report file was removed.
                return Boolean.valueOf(enqueued);
            case 1:
                ((CountDownLatch) this.target).countDown();
                return null;
            case 2:
                // Chains a follow-up task: the Callable's Task becomes the continuation's result,
                // and an exception from call fails the continuation.
                return (Task) ((java.util.concurrent.Callable) this.target).call();
            default:
                AdCache adCache2 = (AdCache) this.target;
                adCache2.getClass();
                // getResult(IOException.class) rethrows a task's IOException unchanged, while
                // other failures surface wrapped in a RuntimeExecutionException.
                Bundle bundle = (Bundle) ((Task<?>) p0).getResult(IOException.class);
                // A missing bundle is treated as the service being unavailable.
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Keys are checked in order: registration_id, then unregistered, then error. A
                // bundle with error "RST" throws INSTANCE_ID_RESET, any other error value becomes
                // the exception message, and a bundle with none of these keys is logged and
                // treated as SERVICE_NOT_AVAILABLE.
                String string = bundle.getString("registration_id");
                if (string == null) {
                    string = bundle.getString("unregistered");
                    if (string == null) {
                        String string2 = bundle.getString("error");
                        if ("RST".equals(string2)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (string2 == null) {
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                        throw new IOException(string2);
                    }
                }
                // Holds either the registration id or the unregistered value, whichever was found
                // first.
                return string;
        }
    }

    @Override
    public Object apply(Object p0) {
        SessionEvent sessionEvent = (SessionEvent) p0;
        GdtLogger gdtLogger = (GdtLogger) this.target;
        gdtLogger.getClass();
        String encoded = SessionEventEncoder.ENCODER.encode(sessionEvent);
        Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        sessionEvent.getClass();
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
        // UTF-8 bytes can outnumber the characters when the encoded text holds non-ASCII
        // characters.
        byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }

    @Override
    public Task then(Object p0) {
        SearchResultHolder searchResultHolder = (SearchResultHolder) p0;
        return Tasks.forResult((RolloutsUpdate) this.target);
    }

    /**
     * Kind 4 registers through the in-app messaging registrar, and every other kind through the
     * display registrar; both receive the given AdCache.
     */
    public Object registerComponents(AdCache adCache) {
        switch (this.kind) {
            case 4:
                return FirebaseInAppMessagingRegistrar.HISPj7KHQ7((FirebaseInAppMessagingRegistrar) this.target, adCache);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.HISPj7KHQ7((FirebaseInAppMessagingDisplayRegistrar) this.target, adCache);
        }
    }

    /**
     * Wraps the bytes in a Message with DEFAULT delivery and a null third argument, then hands it
     * to the target AdContext with a SwitchedCallback of kind 19.
     */
    public void sendPayload(byte[] p0) {
        Message message = new Message(p0, DeliveryMode.DEFAULT, null);
        ((AdContext) this.target).send(message, new SwitchedCallback(19));
    }

    @Override
    public void onProviderReady(Provider p0) {
        switch (this.kind) {
            case 8:
                ProviderHolder providerHolder = (ProviderHolder) this.target;
                providerHolder.getClass();
                providerHolder.provider = p0.get();
                return;
            default:
                // The sticker manager's fields serve here as the subscriber set (quaternary), the
                // rollout source (primary) and the executor (tertiary).
                AiStickerManager stickerManager = ((ComponentAccessor) (ServiceHolder) p0.get()).getComponents().stickerManager;
                Set subscribers = (Set) stickerManager.quaternary;
                RolloutStateUpdater rolloutStateUpdater = (RolloutStateUpdater) this.target;
                // The subscriber joins the set before the fetch, and set semantics ignore a repeat
                // add of an equal updater.
                subscribers.add(rolloutStateUpdater);
                Task rolloutsTask = ((RolloutSource) stickerManager.primary).fetchRollouts();
                MultiTaskCallback multiTaskCallback = new MultiTaskCallback(stickerManager, rolloutsTask, rolloutStateUpdater, 20);
                // The listener runs on the manager's executor only when the fetch succeeds; after
                // a failed fetch the subscriber stays registered but receives nothing from this
                // call.
                rolloutsTask.addOnSuccessListener((Executor) stickerManager.tertiary, multiTaskCallback);
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 3:
                DisplayPayload displayPayload = (DisplayPayload) obj;
                DisplayHandler displayHandler = (DisplayHandler) this.target;
                com.facebook.login.OooO0Oo displayer = displayHandler.displayer;
                // With no displayer attached, the payload is dropped without any error.
                if (displayer != null) {
                    MessageKey messageKey = displayPayload.message;
                    SessionConfig sessionConfig = displayHandler.config;
                    Placement placement = sessionConfig.placement;
                    Ledger ledger = sessionConfig.ledger;
                    String str = displayPayload.text;
                    Scope scope = sessionConfig.scope;
                    ThemeConfig themeConfig = sessionConfig.theme;
                    Surface surface = sessionConfig.surface;
                    ActionTarget actionTarget = sessionConfig.actionTarget;
                    MessageRenderer messageRenderer = sessionConfig.renderer;
                    // Combines the session-wide settings with this payload's message key and text;
                    // the argument order must match the AdRequest constructor.
                    AdRequest adRequest = new AdRequest(scope, themeConfig, surface, actionTarget, messageRenderer, placement, ledger, messageKey, str);
                    displayer.displayMessage(messageKey, adRequest);
                    return;
                }
                return;
            case 6:
                EntryList entryList = (EntryList) obj;
                TriggerRegistry triggerRegistry = (TriggerRegistry) this.target;
                triggerRegistry.getClass();
                // The set removes duplicate event names, so two entries triggering on the same
                // event add that name once.
                HashSet hashSet = new HashSet();
                Iterator it = entryList.getEntries().iterator();
                while (it.hasNext()) {
                    Iterator it2 = ((Iterable) ((Entry) it.next()).getTriggers()).iterator();
                    while (it2.hasNext()) {
                        String eventName = ((TriggerItem) it2.next()).getAction().getEventName();
                        // TextUtils.isEmpty rejects both null and empty names.
                        if (!TextUtils.isEmpty(eventName)) {
                            hashSet.add(eventName);
                        }
                    }
                }
                if (hashSet.size() > 50) {
                    EventLogger.logInfo("Too many contextual triggers defined - limiting to 50");
                }
                EventLogger.logDebug("Updating contextual triggers for the following analytics events: " + hashSet);
                // Replaces the registered triggers with the freshly collected set of names.
                triggerRegistry.triggers.update(hashSet);
                return;
            default:
                EntryList entryList2 = (EntryList) obj;
                FreshInstallTracker freshInstallTracker = (FreshInstallTracker) this.target;
                // Once the device is marked as a test device, later fetches skip all counting and
                // scanning.
                if (!freshInstallTracker.isTestDevice) {
                    // Short-circuit evaluation increments the counter only while freshInstall is
                    // true. Starting from 4, this fetch makes it 5, clears the flag and persists
                    // false; starting from 3, it only advances to 4.
                    if (freshInstallTracker.freshInstall && ++freshInstallTracker.installCount >= 5) {
                        freshInstallTracker.freshInstall = false;
                        PrefsEditor prefsEditor = freshInstallTracker.editor;
                        prefsEditor.putBoolean("fresh_install", false);
                    }
                    // The first entry flagged as a test device sets and persists the flag, then
                    // returns without checking the remaining entries.
                    Iterator it3 = entryList2.getEntries().iterator();
                    while (it3.hasNext()) {
                        if (((Entry) it3.next()).isTestDevice()) {
                            freshInstallTracker.isTestDevice = true;
                            PrefsEditor prefsEditor2 = freshInstallTracker.editor;
                            prefsEditor2.putBoolean("test_device", true);
                            EventLogger.logInfo("Setting this device as a test device");
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onLogEvent(LogEvent p0) {
        ((HostRef) ((AdapterHolder) this.target).holder).getClass();
    }

    @Override
    public void onActivityResult(Object p0) {
        Object obj = this.target;
        ActivityResult result = (ActivityResult) p0;
        int i2 = this.kind;
        switch (i2) {
            case 23:
                int alertStable = AlertActivity.stable;
                Intrinsics.checkNotNullParameter(result, "result");
                // Creates the shared snapshot lazily with empty strings and an empty map;
                // onComplete kind 17 does the same, so whichever runs first creates it.
                if (ConfigSnapshot.INSTANCE == null) {
                    ConfigSnapshot snapshot = new ConfigSnapshot();
                    snapshot.name = "";
                    snapshot.type = "";
                    snapshot.source = "";
                    snapshot.extras = new HashMap<>();
                    ConfigSnapshot.INSTANCE = snapshot;
                }
                ConfigSnapshot companion2 = ConfigSnapshot.INSTANCE;
                Intrinsics.checkNotNull(companion2);
                AlertActivity alertActivity = (AlertActivity) obj;
                // Resolves the splash screen class from a string resource, through the snapshot.
                Class<?> activityClass = companion2.resolveClass(com.facebook.appevents.ResourceUtils.getString(R.string.activity_splash, alertActivity));
                // -1 is Activity.RESULT_OK; only then does the alert move on to the splash screen
                // and close itself, otherwise it stays open.
                if (result.getResultCode() == -1) {
                    alertActivity.startActivity(new Intent(alertActivity, activityClass));
                    alertActivity.finish();
                    break;
                }
                break;
            case 27:
                int deepLinkStable = DeepLinkActivity.stable;
                Intrinsics.checkNotNullParameter(result, "it");
                DeepLinkActivity deepLinkActivity = (DeepLinkActivity) obj;
                // The result code is ignored here, so the deep-link screen always moves on to the
                // main screen.
                Intent intent = new Intent(deepLinkActivity, (Class<?>) MainScreenActivity.class);
                // A negative request code makes this behave like startActivity, so no result comes
                // back.
                deepLinkActivity.startActivityForResult(intent, -1, null);
                // finishAffinity also closes the activities beneath this one in the task that
                // share its affinity.
                deepLinkActivity.finishAffinity();
                break;
            case 28:
                int detailStable = EKInstaFontDetailActivity.stable;
                Intrinsics.checkNotNullParameter(result, "result");
                EKInstaFontDetailActivity eKInstaFontDetailActivity = (EKInstaFontDetailActivity) obj;
                // The font is applied only on RESULT_OK when the extra check on the activity also
                // passes; otherwise a prompt is shown through PriceFormatter with a
                // DetailActionHandler of kind 1.
                if (result.getResultCode() == -1 && com.facebook.appevents.OyIbF7L6XB.OooOoo0(eKInstaFontDetailActivity)) {
                    eKInstaFontDetailActivity.applyFont();
                } else {
                    eKInstaFontDetailActivity.getClass();
                    PriceFormatter.show(eKInstaFontDetailActivity, new DetailActionHandler(eKInstaFontDetailActivity, 1));
                }
                break;
            default:
                int previewStable = EKInstaFontPreviewActivity.stable;
                Intrinsics.checkNotNullParameter(result, "result");
                EKInstaFontPreviewActivity eKInstaFontPreviewActivity = (EKInstaFontPreviewActivity) obj;
                // On RESULT_OK the preview's root layout is hidden if the binding exists; any
                // other result shows a prompt with a PreviewBackAction of kind 1.
                if (result.getResultCode() == -1) {
                    KeyboardItemBinding keyboardItemBinding = eKInstaFontPreviewActivity.binding;
                    ConstraintLayout constraintLayout = keyboardItemBinding != null ? (ConstraintLayout) keyboardItemBinding.root : null;
                    if (constraintLayout != null) {
                        ViewUtils.hideView(constraintLayout);
                    }
                } else {
                    eKInstaFontPreviewActivity.getClass();
                    PriceFormatter.show(eKInstaFontPreviewActivity, new PreviewBackAction(eKInstaFontPreviewActivity, 1));
                }
                break;
        }
    }

    @Override
    public void onComplete(Task p0) {
        Object obj = this.target;
        switch (this.kind) {
            case 10:
                // Starts the intent whether the task succeeded or not.
                ServiceIntentLauncher.start((Intent) obj);
                return;
            case 11:
                ((ServiceIntentTask) obj).taskSource.trySetResult(null);
                return;
            case 12:
                ((ScheduledFuture) obj).cancel(false);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(p0, "result");
                ((Function1) obj).invoke(Boolean.valueOf(p0.isSuccessful()));
                try {
                    if (ConfigSnapshot.INSTANCE == null) {
                        ConfigSnapshot snapshot = new ConfigSnapshot();
                        snapshot.name = "";
                        snapshot.type = "";
                        snapshot.source = "";
                        snapshot.extras = new HashMap<>();
                        ConfigSnapshot.INSTANCE = snapshot;
                    }
                    ConfigSnapshot companion = ConfigSnapshot.INSTANCE;
                    Intrinsics.checkNotNull(companion);
                    companion.callerInfo = RemoteConfigUtils.fetchCallerDetails();
                    GlobalContext globalContext = GlobalContext.INSTANCE;
                    Module loggingFlag = NetworkClientFactory.loggingFlag;
                    Intrinsics.checkNotNullParameter(loggingFlag, "module");
                    // Both module loads take the GlobalContext lock and throw when Koin has not
                    // started; the catch below swallows that, so initAdSdks is then skipped.
                    synchronized (globalContext) {
                        Koin analyticsHolder = GlobalContext.INSTANCE.getOrNull();
                        if (analyticsHolder == null) {
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        // Koin's loadModules takes allowOverride and then createEagerInstances, so
                        // these definitions may replace existing ones and no eager instances are
                        // created.
                        analyticsHolder.loadModules(CollectionsKt.listOf(loggingFlag), true, false);
                    }
                    synchronized (globalContext) {
                        Koin analyticsHolder2 = GlobalContext.INSTANCE.getOrNull();
                        if (analyticsHolder2 == null) {
                            throw new IllegalStateException("KoinApplication has not been started");
                        }
                        analyticsHolder2.loadModules(CollectionsKt.listOf(loggingFlag), true, false);
                    }
                    BaseApplication baseApplication = BaseApplication.instance;
                    Intrinsics.checkNotNull(baseApplication);
                    // Reached only when every earlier step succeeded; it needs the application
                    // instance to be set.
                    baseApplication.initAdSdks();
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(p0, "task");
                RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) obj;
                // The timestamp becomes the task's numeric result only on success with a non-null
                // result; a failed task or a null result both give 0.
                if (p0.isSuccessful()) {
                    if (p0.getResult() != null) {
                        remoteConfigFetcher.fetchTimestamp = ((Number) p0.getResult()).longValue();
                    } else {
                        remoteConfigFetcher.fetchTimestamp = 0L;
                    }
                } else {
                    remoteConfigFetcher.fetchTimestamp = 0L;
                }
                return;
        }
    }

    @Override
    public void onFailure(Exception p0) {
        switch (this.kind) {
            case 20:
                Intrinsics.checkNotNullParameter(p0, "e");
                InAppUpdateHost inAppUpdateHost = ((InAppUpdateManager) this.target).updateHost;
                // With no host attached, the failure is ignored.
                if (inAppUpdateHost != null) {
                    ((MainScreenActivity) inAppUpdateHost).onInAppUpdateError(1001, p0);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(p0, "error");
                ((MainScreenLambda2) this.target).invoke(p0);
                break;
        }
    }

    @Override
    public void onSuccess(Object p0) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 19:
                ((InstallStateHandler) obj).invoke(p0);
                return;
            default:
                ((InstallStateHandler) obj).invoke(p0);
                return;
        }
    }
}
