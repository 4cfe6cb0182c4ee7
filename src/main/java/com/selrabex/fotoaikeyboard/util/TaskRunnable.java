/*
 * Runs one deferred call that was captured as a type code plus up to four argument objects. The
 * constructors fill the slots, and run() switches on the code, casts each slot to the type that
 * branch expects, and then either forwards the values to a single library routine or does the work
 * inline. The inline branches cancel and reschedule work, classify a tapped button, query
 * purchases through reflection, close ad views and an activity, load the first loadable ad
 * candidate, schedule a transport event, persist user metadata, position a window and scroll a
 * view. Slot meaning depends only on the code, so a creator that passes objects in the wrong order
 * fails with ClassCastException when run() executes, not at construction. Any throwable a branch
 * raises leaves run() unchanged and unwrapped, checked ones included.
 */
package com.selrabex.fotoaikeyboard.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.a1;
import com.applovin.impl.adview.a;
import com.applovin.impl.g0;
import com.applovin.impl.h;
import com.applovin.impl.h2;
import com.applovin.impl.i;
import com.applovin.impl.l2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.c;
import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.t2;
import com.applovin.impl.y1;
import com.applovin.impl.z1;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.facebook.FacebookSdk;
import com.facebook.internal.OooOoo;
import com.facebook.internal.Oooo0o0;
import com.five_corp.ad.AdActivity;
import com.five_corp.ad.AdReportDialogActivity;
import com.five_corp.ad.internal.adselector.b;
import com.five_corp.ad.internal.hub.ad_instance.d;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.ump.FormError;
import com.selrabex.diy.presentation.diy.ui.EKTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.ad2.AdRequestManager;
import com.selrabex.fotoaikeyboard.ad2.AdSlotValidator;
import com.selrabex.fotoaikeyboard.ad2.ViewEventTask;
import com.selrabex.fotoaikeyboard.ad3.AdEventRelay;
import com.selrabex.fotoaikeyboard.ad3.AdRequestDispatcher;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.adrecord.AdRecord;
import com.selrabex.fotoaikeyboard.adrequest.AdLoadRequest;
import com.selrabex.fotoaikeyboard.adrequest.AdSlot;
import com.selrabex.fotoaikeyboard.adview2.AdContainerLayout2;
import com.selrabex.fotoaikeyboard.adview2.PushWebViewClient;
import com.selrabex.fotoaikeyboard.backendimpl.DecoratingBackend;
import com.selrabex.fotoaikeyboard.backends.TransportBackend;
import com.selrabex.fotoaikeyboard.billing.PurchaseClientWrapper;
import com.selrabex.fotoaikeyboard.billing.PurchaseClientWrapperV2;
import com.selrabex.fotoaikeyboard.billing.PurchaseQueryType;
import com.selrabex.fotoaikeyboard.billing.ReflectionInvoker;
import com.selrabex.fotoaikeyboard.bridge.ViewBridge;
import com.selrabex.fotoaikeyboard.callbacks.ScheduleCallback;
import com.selrabex.fotoaikeyboard.callbacks2.MultiTaskCallback;
import com.selrabex.fotoaikeyboard.candidate.AdCandidate;
import com.selrabex.fotoaikeyboard.common.CallbackAdapter;
import com.selrabex.fotoaikeyboard.common.FullscreenAdSession;
import com.selrabex.fotoaikeyboard.common.WorkId;
import androidx.work.Configuration;
import com.selrabex.fotoaikeyboard.crashmeta.UserMetadataState;
import com.selrabex.fotoaikeyboard.dispatch.BrowserIntentBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.iconconfig.InformationIconConfig;
import com.selrabex.fotoaikeyboard.iconcontent.IconContent;
import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil;
import com.selrabex.fotoaikeyboard.ioutil.CloseUtils;
import com.selrabex.fotoaikeyboard.loader.AdLoader;
import com.selrabex.fotoaikeyboard.metadata.MetadataFileWriter;
import com.selrabex.fotoaikeyboard.metadata.MetadataJson;
import com.selrabex.fotoaikeyboard.model.ModelManager;
import com.selrabex.fotoaikeyboard.packstate.PackDetailsState;
import com.selrabex.fotoaikeyboard.packui.PackDetailsUi;
import com.selrabex.fotoaikeyboard.prefs.PreferenceState;
import com.selrabex.fotoaikeyboard.proxy.ProxyInvocationHandler;
import com.selrabex.fotoaikeyboard.registry.AdInstanceList;
import com.selrabex.fotoaikeyboard.result.CheckResult;
import com.selrabex.fotoaikeyboard.scheduling.TransportScheduler;
import com.selrabex.fotoaikeyboard.store.EventStore;
import com.selrabex.fotoaikeyboard.storeimpl.GuardedEventStore;
import com.selrabex.fotoaikeyboard.suggest.FeatureExtractor;
import com.selrabex.fotoaikeyboard.suggest.KeyboardObserverSession;
import com.selrabex.fotoaikeyboard.suggest.PredictionStore;
import com.selrabex.fotoaikeyboard.transport.TransportChannel;
import com.selrabex.fotoaikeyboard.transport.TransportEvent;
import com.selrabex.fotoaikeyboard.ui.AppUtils;
import com.selrabex.fotoaikeyboard.views.AdViewCleaner;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.G6;
import com.inmobi.media.S7;
import com.inmobi.media.f5;
import com.inmobi.media.hd;
import com.inmobi.media.id;
import com.inmobi.media.z6;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.bt;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.ts;
import com.ironsource.vs;
import com.mbridge.msdk.MBridgeSDK;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Runs one deferred call, selected by {@code type}, with up to four captured arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): codes 0 through 28 have explicit cases, and every other value,
     * including negatives, falls to the default case.
     */
    public final int type;
    /**
     * run() reads arg0 as its first local, arg1 as second, arg2 as third and arg3 as fourth; what
     * each holds is fixed per type code.
     */
    public final Object arg1;
    public final Object arg0;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fixes the type at 19 and places the dispatcher in arg1 and the candidate list in arg0,
     * because case 19 reads the dispatcher from the second slot and iterates the first slot.
     */
    public TaskRunnable(AdRequestDispatcher dispatcher, List list, AdLoadRequest request, b selector) {
        type = 19;
        arg1 = dispatcher;
        arg0 = list;
        arg2 = request;
        arg3 = selector;
    }

    /**
     * Fixes the type at 22 with the metadata state in arg1, the session id in arg2, the attribute
     * map in arg3 and the rollout list in arg0, which is the order case 22 reads them back in.
     */
    public TaskRunnable(UserMetadataState state, String sessionId, Map map, List list) {
        type = 22;
        arg1 = state;
        arg2 = sessionId;
        arg3 = map;
        arg0 = list;
    }

    /**
     * The type code is the last parameter here, and each argument lands in the field with the same
     * name; callers must match the slot order of the target case.
     */
    public TaskRunnable(Object arg0, Object arg1, Object arg2, Object arg3, int type) {
        this.type = type;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // The whole switch sits in one try so that any throwable, including the checked one case
        // 22 can rethrow, is passed to sneakyThrow and escapes run() even though Runnable.run
        // declares no exceptions.
        try {
            // Shared scratch locals: cases 16 and 17 use target as the reflective receiver and
            // leave it null when the wrapper is flagged, and case 22 uses writer and target to
            // track which writer must be closed.
            BufferedWriter writer = null;
            Object target = null;
            Object second = arg1;
            Object first = arg0;
            Object fourth = arg3;
            Object third = arg2;
            switch (type) {
                // Cancels the work spec id on every scheduler in the list before handing the same
                // list, configuration and database to the rescheduler, so cancellation for all
                // schedulers finishes before any rescheduling starts.
                case 0:
                    {
                        List schedulers = (List) first;
                        for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                            scheduler.cancel(((WorkId) second).workSpecId);
                        }
                        WorkRescheduler.schedule((Configuration) third, (WorkDatabase) fourth, schedulers);
                        return;
                    }
                // Cases 1 through 14, 20 and 25 onward mostly only cast and forward; the
                // slot-to-parameter order differs per case, so check the call before changing what
                // a creator passes.
                case 1:
                    {
                        Activity activity = (Activity) third;
                        String eventName = (String) fourth;
                        a1.Wja3o2vx62((a1) first, (a) second, activity, eventName);
                        return;
                    }
                case 2:
                    {
                        Activity activity = (Activity) third;
                        AppLovinFullscreenAdViewObserver observer = (AppLovinFullscreenAdViewObserver) fourth;
                        h2.BsUTWEAMAI((h2) first, activity, observer, (ViewGroup) second);
                        return;
                    }
                case 3:
                    {
                        String firstText = (String) third;
                        String secondText = (String) fourth;
                        i.HISPj7KHQ7((i) first, (i.b) second, firstText, secondText);
                        return;
                    }
                case 4:
                    {
                        AppLovinAdView adView = (AppLovinAdView) third;
                        AppLovinAdViewDisplayErrorCode errorCode = (AppLovinAdViewDisplayErrorCode) fourth;
                        l2.OooO0o0((AppLovinAdViewEventListener) first, (AppLovinAd) second, adView, errorCode);
                        return;
                    }
                case 5:
                    {
                        y1 request = (y1) third;
                        JSONObject response = (JSONObject) fourth;
                        z1.HISPj7KHQ7((z1) first, (String) second, request, response);
                        return;
                    }
                case 6:
                    {
                        Context context = (Context) third;
                        h adReference = (h) fourth;
                        MaxFullscreenAdImpl.R7N8DF4OVS((MaxFullscreenAdImpl) first, (Activity) second, context, adReference);
                        return;
                    }
                case 7:
                    {
                        String placement = (String) third;
                        Activity activity = (Activity) fourth;
                        MaxFullscreenAdImpl.eyd3OXAZgV((MaxFullscreenAdImpl) first, (String) second, placement, activity);
                        return;
                    }
                case 8:
                    {
                        Long adLoadPostbackDelayMs = (Long) third;
                        MediationServiceImpl.cWbN6pumKk((MediationServiceImpl) first, (t2) second, adLoadPostbackDelayMs,
                                (MaxAdListener) fourth);
                        return;
                    }
                case 9:
                    {
                        MaxAdapterInitializationParameters parameters = (MaxAdapterInitializationParameters) third;
                        Activity activity = (Activity) fourth;
                        com.applovin.impl.mediation.h.OooO0OO((com.applovin.impl.mediation.h) first,
                                (MaxAdapter.OnCompletionListener) second, parameters, activity);
                        return;
                    }
                case 10:
                    {
                        MaxAdFormat format = (MaxAdFormat) third;
                        com.applovin.impl.mediation.h.cWbN6pumKk((com.applovin.impl.mediation.h) first,
                                (MaxAdapterResponseParameters) second, format, (Activity) fourth);
                        return;
                    }
                // Here the third and fourth slots are passed before the first and second, unlike
                // most forwarding cases.
                case 11:
                    com.applovin.impl.privacy.cmp.a.cWbN6pumKk((g0) third, (com.applovin.impl.privacy.cmp.a.a_2) fourth,
                            (com.applovin.impl.privacy.cmp.a) first, (FormError) second);
                    return;
                case 12:
                    {
                        Map firstMap = (Map) third;
                        Map secondMap = (Map) fourth;
                        EventServiceImpl.Wja3o2vx62((EventServiceImpl) first, (String) second, firstMap, secondMap);
                        return;
                    }
                // The second slot is a File in this case and the third and fourth are nested types
                // of the same helper class.
                case 13:
                    {
                        File file = (File) second;
                        c.Wja3o2vx62((c) first, file, (c.c_2) third, (c.a) fourth);
                        return;
                    }
                // The first slot is a String here rather than the object the call acts on.
                case 14:
                    {
                        ImageView imageView = (ImageView) third;
                        Uri uri = (Uri) fourth;
                        ImageViewUtils.DxDJysLV5r((String) first, (k) second, imageView, uri);
                        return;
                    }
                // Classifies a tapped button and stores the label under the given key. The branch
                // is skipped entirely while instrumentation marks the session class as crashing.
                // The null checks sit outside the inner try, so a null button text or session
                // reaches the outer catch and is reported to instrumentation. Any Exception from
                // feature extraction or prediction is swallowed by the inner catch, so only
                // non-Exception throwables are reported from that part.
                case 15:
                    {
                        JSONObject viewData = (JSONObject) first;
                        String buttonText = (String) second;
                        KeyboardObserverSession keyboardObserverSession = (KeyboardObserverSession) third;
                        String key = (String) fourth;
                        if (!InstrumentationUtil.isObjectCrashing(KeyboardObserverSession.class)) {
                            try {
                                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                                Intrinsics.checkNotNullParameter(keyboardObserverSession, "this$0");
                                try {
                                    // The application name is lowercased with the default locale
                                    // and feeds both the dense and the text features, so both
                                    // features see the same spelling.
                                    String appName = OooOoo.OooO0Oo(FacebookSdk.getApplicationContext()).toLowerCase();
                                    Intrinsics.checkNotNullExpressionValue(appName,
                                            "this as java.lang.String).toLowerCase()");
                                    float[] features = FeatureExtractor.extractDense(appName, viewData);
                                    String textFeature = FeatureExtractor.extractText(buttonText,
                                            keyboardObserverSession.screenName, appName);
                                    // A null dense vector means no prediction and nothing stored;
                                    // extractText is still called before this check.
                                    if (features != null) {
                                        // Runs model 2 on a batch of one row, pairing the dense
                                        // vector with its single text feature; the result has one
                                        // label per row.
                                        String[] labels = ModelManager.predict(2,
                                                new float[][]{features}, new String[]{textFeature});
                                        if (labels != null) {
                                            // Index 0 is the label for this single input; an empty
                                            // result array would throw an index exception, which
                                            // the inner catch absorbs.
                                            String label = labels[0];
                                            // Every label is saved, including "other", but only
                                            // labels other than "other" are logged together with
                                            // their features.
                                            PredictionStore.save(key, label);
                                            if (!Intrinsics.areEqual(label, "other")) {
                                                HashSet handled = KeyboardObserverSession.handledTexts;
                                                FeatureExtractor.logPrediction(label, buttonText, features);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Prediction errors are ignored.
                                }
                            } catch (Throwable e) {
                                InstrumentationUtil.handleThrowable(KeyboardObserverSession.class, e);
                            }
                        }
                        return;
                    }
                // Runs a purchase query on a client reached through reflection. Throwables after
                // the owner check are collected into error and reported once at the end, and the
                // successful path returns before that report. The listener is a dynamic proxy for
                // the wrapper's listener interface, and its handler receives the wrapper, the
                // completion runnable and handler mode 2.
                case 16:
                    {
                        PurchaseClientWrapper wrapper = (PurchaseClientWrapper) first;
                        Runnable runnable = (Runnable) second;
                        PurchaseQueryType queryType = (PurchaseQueryType) third;
                        ArrayList list = (ArrayList) fourth;
                        if (!InstrumentationUtil.isObjectCrashing(PurchaseClientWrapper.class)) {
                            Throwable error;
                            // A null wrapper fails the check, jumps out of this block with its
                            // throwable, and is reported without building a listener.
                            ownerCheck: {
                                try {
                                    Intrinsics.checkNotNullParameter(wrapper, "this$0");
                                } catch (Throwable e) {
                                    error = e;
                                    break ownerCheck;
                                }
                                Class listenerInterface = wrapper.listenerInterface;
                                try {
                                    // Uses the interface's own class loader so the proxy is
                                    // visible to the client class that will call it.
                                    Object listener = Proxy.newProxyInstance(listenerInterface.getClassLoader(),
                                            new Class[]{listenerInterface},
                                            new ProxyInvocationHandler(wrapper, runnable, 2));
                                    Object params = wrapper.paramsFactory.create(queryType, list);
                                    Class clientClass = wrapper.clientClass;
                                    Method method = wrapper.queryMethod;
                                    // The receiver is read only while the wrapper is not flagged
                                    // as crashing; if it is flagged, target stays null and the
                                    // call below is still made with that null receiver.
                                    if (!InstrumentationUtil.isObjectCrashing(wrapper)) {
                                        try {
                                            target = wrapper.client;
                                        } catch (Throwable e) {
                                            InstrumentationUtil.handleThrowable(wrapper, e);
                                        }
                                    }
                                    // Passes the query method, its declaring client class, the
                                    // receiver, the built parameters and the proxy listener to the
                                    // invoker, in that order.
                                    ReflectionInvoker.invoke(method, clientClass, target, params, listener);
                                    return;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            }
                            InstrumentationUtil.handleThrowable(PurchaseClientWrapper.class, error);
                        }
                        return;
                    }
                // Same flow as case 16, with three differences: the completion runnable is
                // null-checked, it is handed to the proxy handler wrapped in a one-element array
                // with mode 3, and the query is made only when createParams returns a non-null
                // value.
                case 17:
                    {
                        PurchaseClientWrapperV2 wrapper = (PurchaseClientWrapperV2) first;
                        Runnable runnable = (Runnable) second;
                        PurchaseQueryType queryType = (PurchaseQueryType) third;
                        ArrayList list = (ArrayList) fourth;
                        if (!InstrumentationUtil.isObjectCrashing(PurchaseClientWrapperV2.class)) {
                            Throwable error;
                            ownerCheck: {
                                try {
                                    Intrinsics.checkNotNullParameter(wrapper, "this$0");
                                } catch (Throwable e) {
                                    error = e;
                                    break ownerCheck;
                                }
                                Class listenerInterface = wrapper.listenerInterface;
                                try {
                                    Intrinsics.checkNotNullParameter(runnable, "$completionHandler");
                                    ClassLoader classLoader = listenerInterface.getClassLoader();
                                    Class[] interfaces = {listenerInterface};
                                    Object[] handlerArgs = {runnable};
                                    Object listener = Proxy.newProxyInstance(classLoader, interfaces,
                                            new ProxyInvocationHandler(wrapper, handlerArgs, 3));
                                    Object params = wrapper.createParams(queryType, list);
                                    // A null parameter object ends the branch quietly: no query is
                                    // made and nothing is reported to instrumentation.
                                    if (params != null) {
                                        Class clientClass = wrapper.clientClass;
                                        Method method = wrapper.queryMethod;
                                        if (!InstrumentationUtil.isObjectCrashing(wrapper)) {
                                            try {
                                                target = wrapper.client;
                                            } catch (Throwable e) {
                                                InstrumentationUtil.handleThrowable(wrapper, e);
                                            }
                                        }
                                        ReflectionInvoker.invoke(method, clientClass, target, params, listener);
                                    }
                                    return;
                                } catch (Throwable e) {
                                    error = e;
                                }
                            }
                            InstrumentationUtil.handleThrowable(PurchaseClientWrapperV2.class, error);
                        }
                        return;
                    }
                // Handles closing of the information icon: it can open the configured link,
                // inserts the icon markup into every inline ad container, tears down any
                // fullscreen session, and finally closes the bridge's activity. A missing icon
                // config throws before any of this happens.
                case 18:
                    {
                        PreferenceState preferenceState = (PreferenceState) first;
                        InformationIconConfig iconConfig = (InformationIconConfig) preferenceState.iconConfig;
                        Objects.requireNonNull(iconConfig, "informationIconConfig cannot be null");
                        String url = (String) fourth;
                        // The link is opened only when it matches the platform's web URL pattern;
                        // a null or non-matching string skips the browser launch but the rest of
                        // the branch still runs.
                        if (url != null && Patterns.WEB_URL.matcher(url).matches()) {
                            Uri uri = Uri.parse(url);
                            new BrowserIntentBuilder().build()
                                    .launchUrl((AdReportDialogActivity) second, uri);
                        }
                        String html = ((IconContent) iconConfig.content).html;
                        Oooo0o0 webView;
                        // The web view is built once up front and is null when the config has no
                        // markup, in which case containers are still cleaned but receive nothing.
                        if (html != null) {
                            Context context = (Context) preferenceState.context;
                            webView = new Oooo0o0(context, 1);
                            webView.setWebViewClient(new PushWebViewClient(0));
                            // The HTML is base64-encoded so that WebView.loadData does not treat
                            // characters such as '#' or '%' in the markup specially. getBytes()
                            // uses the platform default charset.
                            webView.loadData(Base64.encodeToString(html.getBytes(), Base64.DEFAULT), "text/html", "base64");
                            webView.setHorizontalScrollBarEnabled(false);
                            webView.setVerticalScrollBarEnabled(false);
                        } else {
                            webView = null;
                        }
                        // Walks a snapshot of the controller's ad instances, and each element is
                        // cast to the concrete ad type, so the list must hold only that type. An
                        // instance with an inline container takes the first path and skips the
                        // fullscreen teardown.
                        for (d adInstance : (ArrayList<d>) ((AdInstanceList) ((AdController) preferenceState.controller).instances)
                                .snapshot()) {
                            com.five_corp.ad.HISPj7KHQ7 fiveAd = (com.five_corp.ad.HISPj7KHQ7) adInstance;
                            AdContainerLayout2 container = fiveAd.eyd3OXAZgV;
                            if (container != null) {
                                AdViewCleaner.clean(container.overlay.view);
                                if (webView != null) {
                                    // A view can have only one parent, so the first container
                                    // receives the shared web view and each later container gets a
                                    // fresh one with the same setup from newIconWebView.
                                    container.addView(webView.getParent() == null ? webView
                                            : newIconWebView((Context) preferenceState.context, html));
                                }
                                continue;
                            }
                            if (fiveAd.OooOOO0 != null) {
                                // The playback position is read once and reused for the call below
                                // and the posted view event, so both report the same value.
                                int currentPositionMs = fiveAd.SJowARcXwM_2.getCurrentPositionMs();
                                fiveAd.HISPj7KHQ7(currentPositionMs);
                                FullscreenAdSession session = fiveAd.OooOOO0;
                                // getAndSet lets only the first closer clear the container, drop
                                // the player and listener references and finish the activity; a
                                // session already marked closed is skipped, but the ad still drops
                                // its reference to it.
                                if (!((AtomicBoolean) session.closed).getAndSet(true)) {
                                    ((FrameLayout) session.container).removeAllViews();
                                    session.player = null;
                                    session.listener = null;
                                    ((AdActivity) session.activity).finish();
                                }
                                fiveAd.OooOOO0 = null;
                                double progress = fiveAd.OooOO0O;
                                AdRequestManager requestManager = fiveAd.OooO0o_2;
                                // Posts a view event of kind 6 with the saved position and the
                                // ad's progress value to the request manager's handler, so it runs
                                // on that handler's thread and not inline here.
                                requestManager.handler.post(new ViewEventTask(requestManager, currentPositionMs,
                                        progress, 6));
                            }
                        }
                        ((ViewBridge) third).closeActivity();
                        return;
                    }
                // Loads the first candidate whose record is loadable for the request's slot id and
                // mode. Example: with candidates [A not loadable, B loadable], A records a
                // not-loadable error and B is loaded. With [A, B] both not loadable, the error
                // from B is delivered. With an empty list, the list-empty error is delivered
                // instead.
                case 19:
                    {
                        AdRequestDispatcher adRequestDispatcher = (AdRequestDispatcher) second;
                        // getClass here serves only to throw NullPointerException early when the
                        // dispatcher is null.
                        adRequestDispatcher.getClass();
                        Iterator iterator = ((List) first).iterator();
                        AdError2 adError = null;
                        b selector;
                        AdLoadRequest request;
                        CheckResult validationResult;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            selector = (b) fourth;
                            // Once the list is exhausted, a non-null adError means at least one
                            // candidate was checked and failed, and only the most recent failure
                            // is reported.
                            if (!hasNext) {
                                if (adError != null) {
                                    adRequestDispatcher.deliverResult(selector, adError);
                                } else {
                                    AdErrorCode code = AdErrorCode.AD_CHECK_ERROR_WIN_AD_LIST_EMPTY;
                                    adRequestDispatcher.deliverResult(selector, new AdError2(code, null, null));
                                }
                                return;
                            }
                            AdCandidate candidate = (AdCandidate) iterator.next();
                            AdRecord record = candidate.record;
                            request = (AdLoadRequest) third;
                            // The slot id comes from the request's slot source and is checked
                            // together with the request mode against each candidate's record.
                            if (AdSlotValidator.isLoadable(record,
                                    (String) ((AdSlot) request.slot).source.slotId,
                                    request.mode)) {
                                AdRecord loadableRecord = candidate.record;
                                validationResult = new CheckResult(true, null, loadableRecord);
                            } else {
                                AdErrorCode code = AdErrorCode.AD_CHECK_ERROR_LAST_FRESH_WIN_AD_NOT_LOADABLE;
                                AdError2 validationError = new AdError2(code, null, null);
                                validationResult = new CheckResult(false, validationError, null);
                            }
                            if (validationResult.success) {
                                break;
                            }
                            // Each failure overwrites the previous one, so earlier errors are
                            // dropped.
                            adError = (AdError2) validationResult.error;
                        }
                        AdRecord record = (AdRecord) validationResult.value;
                        // Two relays bound to the same dispatcher and selector, with modes 2 and
                        // 3, are passed as the loader's two callback arguments; the second
                        // argument of load is null.
                        AdEventRelay loadedRelay = new AdEventRelay(adRequestDispatcher, selector, 2);
                        AdEventRelay failedRelay = new AdEventRelay(adRequestDispatcher, selector, 3);
                        AdLoader loader = adRequestDispatcher.loader;
                        int mode = request.mode;
                        loader.load(record, null, (AdSlot) request.slot, mode, loadedRelay, failedRelay);
                        return;
                    }
                // Initializes the SDK held in the adapter class's static field, not anything
                // reached through the adapter instance, which is only null-checked by getClass.
                // The third and fourth slots are wrapped in a callback adapter of mode 12 that
                // receives the SDK's completion.
                case 20:
                    {
                        ((MintegralMediationAdapter) first).getClass();
                        MBridgeSDK sdk = MintegralMediationAdapter.OooOOo0;
                        InitializationCompleteCallback callback = (InitializationCompleteCallback) fourth;
                        Context context = (Context) third;
                        CallbackAdapter callbackAdapter = new CallbackAdapter(12, context, callback);
                        sdk.init((Map) second, context, callbackAdapter);
                        return;
                    }
                // Looks up the backend for the channel's backend name. A missing backend logs a
                // warning and completes the callback with an IllegalArgumentException naming it.
                // Otherwise the backend decorates the event, the event store runs the storing task
                // under its guard, and the callback completes with null.
                case 21:
                    {
                        TransportChannel channel = (TransportChannel) second;
                        ScheduleCallback callback = (ScheduleCallback) third;
                        TransportEvent event = (TransportEvent) fourth;
                        TransportScheduler transportScheduler = (TransportScheduler) first;
                        transportScheduler.getClass();
                        Logger logger = TransportScheduler.LOGGER;
                        try {
                            TransportBackend transportBackend = transportScheduler.backendRegistry.get(channel.backendName);
                            if (transportBackend == null) {
                                String message = "Transport backend '" + channel.backendName + "' is not registered";
                                logger.warning(message);
                                callback.onComplete(new IllegalArgumentException(message));
                            } else {
                                // Every registered backend is cast to the decorating type; any
                                // other type throws ClassCastException, which the catch below logs
                                // and reports to the callback.
                                TransportEvent decoratedEvent = ((DecoratingBackend) transportBackend)
                                        .decorate(event);
                                EventStore eventStore = transportScheduler.eventStore;
                                MultiTaskCallback multiTaskCallback = new MultiTaskCallback(transportScheduler,
                                        channel, decoratedEvent, 9);
                                ((GuardedEventStore) eventStore).runGuarded(multiTaskCallback);
                                callback.onComplete(null);
                            }
                        } catch (Exception e) {
                            logger.warning("Error scheduling event " + e.getMessage());
                            callback.onComplete(e);
                        }
                        return;
                    }
                // Writes the session's metadata in three steps, in this order: the user id file,
                // then the custom keys, then the rollouts. Only a non-Exception throwable during
                // the user id write stops the later two steps.
                case 22:
                    {
                        UserMetadataState state = (UserMetadataState) second;
                        // A null user id skips the file write entirely; the keys and rollouts are
                        // still written.
                        String userId = (String) ((AtomicMarkableReference) state.userIdRef).getReference();
                        String sessionId = (String) third;
                        MetadataFileWriter metadataWriter = (MetadataFileWriter) state.metadataWriter;
                        persistUserId: {
                            if (userId != null) {
                                // The id is read from the reference a second time here, and this
                                // second value is the one serialized.
                                String currentUserId = (String) ((AtomicMarkableReference) state.userIdRef).getReference();
                                // The session's "user-data" file receives a JSON object with a
                                // single userId field, written through a buffered writer in the
                                // writer class's charset.
                                File file = metadataWriter.fileStore.getSessionFile(sessionId, "user-data");
                                serializeFailed: {
                                    BufferedWriter fileWriter;
                                    written: {
                                        Throwable failure;
                                        writeFailed: {
                                            try {
                                                Exception serializeError;
                                                serialize: {
                                                    String json;
                                                    try {
                                                        JSONObject object = new MetadataJson();
                                                        object.put("userId", currentUserId);
                                                        json = object.toString();
                                                        FileOutputStream stream = new FileOutputStream(file);
                                                        Charset charset = MetadataFileWriter.CHARSET;
                                                        OutputStreamWriter streamWriter = new OutputStreamWriter(stream,
                                                                charset);
                                                        fileWriter = new BufferedWriter(streamWriter);
                                                    } catch (Exception e) {
                                                        serializeError = e;
                                                        break serialize;
                                                    }
                                                    try {
                                                        fileWriter.write(json);
                                                        fileWriter.flush();
                                                        // On success the labeled break skips the error paths
                                                        // and goes straight to closing the writer that was
                                                        // opened.
                                                        break written;
                                                    } catch (Exception e) {
                                                        serializeError = e;
                                                        writer = fileWriter;
                                                        target = writer;
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break writeFailed;
                                                    }
                                                }
                                                Log.w("FirebaseCrashlytics", "Error serializing user metadata.", serializeError);
                                                break serializeFailed;
                                            } catch (Throwable e) {
                                                failure = e;
                                                CloseUtils.closeQuietly(writer,
                                                        "Failed to close user metadata file.");
                                                throw failure;
                                            }
                                        }
                                        writer = fileWriter;
                                        target = writer;
                                        CloseUtils.closeQuietly(writer,
                                                "Failed to close user metadata file.");
                                        throw failure;
                                    }
                                    CloseUtils.closeQuietly(fileWriter,
                                            "Failed to close user metadata file.");
                                    break persistUserId;
                                }
                                CloseUtils.closeQuietly(writer,
                                        "Failed to close user metadata file.");
                            }
                        }
                        Map refinedAttributes = (Map) fourth;
                        // Keys are written only when the map has entries, with false as the third
                        // argument; an empty map writes nothing.
                        if (!refinedAttributes.isEmpty()) {
                            metadataWriter.writeKeys(sessionId, refinedAttributes, false);
                        }
                        List rolloutsState = (List) first;
                        // Rollouts are written only for a non-empty list.
                        if (!rolloutsState.isEmpty()) {
                            metadataWriter.writeRollouts(sessionId, rolloutsState);
                        }
                        return;
                    }
                // Sets the window's y offset to the target offset minus the root layout's height,
                // clamped at zero. Example: target 900 with height 600 gives y = 300, while target
                // 400 with height 600 gives 0. setAttributes is needed so the window applies the
                // changed parameters.
                case 23:
                    {
                        int yOffset = Math.max(0,
                                ((PackDetailsState) third).targetOffset
                                - ((ConstraintLayout) ((PackDetailsUi) fourth).rootGroup)
                                .getHeight());
                        WindowManager.LayoutParams params = (WindowManager.LayoutParams) first;
                        params.y = yOffset;
                        ((Window) second).setAttributes(params);
                        return;
                    }
                // Scrolls the container so the view clears the given visible bottom, but only
                // while the activity is active. Example: a view at screen y 1500 with height 200
                // has its bottom at 1700; against a rect bottom of 1600 it overflows by 100, so
                // the scroll is 100 plus the 10sdp dimension. A view that already fits causes no
                // scroll.
                case 24:
                    {
                        int sessionCount = EKTestKeyboardActivity.sessionCount;
                        AppCompatActivity activity = (EKTestKeyboardActivity) first;
                        if (AppUtils.isActive(activity)) {
                            int[] location = new int[2];
                            View view = (View) second;
                            // Screen coordinates are used so the comparison matches the rect's
                            // bottom; location[1] is the view's top edge.
                            view.getLocationOnScreen(location);
                            int bottom = ((Rect) third).bottom;
                            int height = view.getHeight();
                            int viewBottom = location[1] + height;
                            if (viewBottom > bottom) {
                                int scrollAmount = activity.getResources().getDimensionPixelSize(R.dimen._10sdp)
                                        + (viewBottom - bottom);
                                ((View) fourth).scrollBy(0, scrollAmount);
                            }
                        }
                        return;
                    }
                case 25:
                    {
                        String text = (String) third;
                        z6 tracker = (z6) fourth;
                        G6.a((G6) first, (Context) second, text, tracker);
                        return;
                    }
                case 26:
                    {
                        JSONObject object = (JSONObject) third;
                        String text = (String) fourth;
                        S7.a((String) first, (S7) second, object, text);
                        return;
                    }
                case 27:
                    {
                        id adId = (id) third;
                        f5 logger = (f5) fourth;
                        hd.b((com.inmobi.media.h) first, (AdConfig) second, adId, logger);
                        return;
                    }
                case 28:
                    {
                        vs request = (vs) third;
                        Context context = (Context) fourth;
                        bt.Wja3o2vx62((ts) first, (Context) second, request, context);
                        return;
                    }
                // Reached for every code not matched above, so a wrong type code ends up casting
                // its slots for this adapter call.
                default:
                    {
                        NativeAdSmashListener listener = (NativeAdSmashListener) third;
                        String text = (String) fourth;
                        IronSourceNativeAdAdapter.HISPj7KHQ7((IronSourceNativeAdAdapter) first, (JSONObject) second,
                                listener, text);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only marks that this catch block ends.
            // The original throwable is rethrown as is, not wrapped, so callers see the branch's
            // own exception type.
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a web view showing the given icon markup, set up like the one in type 18. */
    private static Oooo0o0 newIconWebView(Context context, String html) {
        // Each call creates a separate view, because one view instance cannot be added to a second
        // container while it already has a parent.
        Oooo0o0 webView = new Oooo0o0(context, 1);
        webView.setWebViewClient(new PushWebViewClient(0));
        webView.loadData(Base64.encodeToString(html.getBytes(), Base64.DEFAULT), "text/html", "base64");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        return webView;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does not convert anything, so the object thrown is
        // exactly the throwable that was passed in, even a checked one.
        throw (T) thrown;
    }
}
