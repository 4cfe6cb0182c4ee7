/*
 * Packs one deferred action into a Runnable: the constructor stores an integer kind and up to
 * three untyped arguments, and run() switches on the kind, casts each argument to the type that
 * case expects and does the work. The cases cover reflective listener registration through dynamic
 * proxies, link handling, intent routing, pixel capture of a view, keyboard event logging and
 * layout, a volume reset, particle creation, and plain forwarding into ad SDK static methods. The
 * fields are final, so an instance performs the same action with the same arguments each time it
 * runs. Callers must pair each kind with arguments of the types that case casts to, or a cast can
 * throw ClassCastException.
 */
package com.selrabex.fotoaikeyboard.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.applovin.impl.sdk.k;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.five_corp.ad.h;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.common.utilities.base.firebase.rc_model.RCAppRedirectorModel;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.emojikeyboard.presentation.setting.EKKBSettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.media.AdCache;
import com.selrabex.fotoaikeyboard.popup.PartnerController;
import com.selrabex.fotoaikeyboard.clock.AdClock;
import com.selrabex.fotoaikeyboard.config.ConfigSnapshot;
import com.selrabex.fotoaikeyboard.audio.BooleanTask;
import com.selrabex.fotoaikeyboard.proxy.ListenerDelegate;
import com.selrabex.fotoaikeyboard.bridge.ViewBridge;
import com.selrabex.fotoaikeyboard.reflect.ReflectionUtils;
import com.selrabex.fotoaikeyboard.reflect.ProxyHandlerHolder;
import com.selrabex.fotoaikeyboard.reflect.ProxyHandlerHolderTwo;
import com.selrabex.fotoaikeyboard.reflect.ListenerHolder;
import com.selrabex.fotoaikeyboard.reflect.ProxyInvocationHandler;
import com.selrabex.fotoaikeyboard.instrument.InstrumentationUtil;
import com.selrabex.fotoaikeyboard.ad.AdLoader2;
import com.selrabex.fotoaikeyboard.adcache.AdPackRequest;
import com.selrabex.fotoaikeyboard.playback.PlaybackSnapshot;
import com.selrabex.fotoaikeyboard.adcontrol.AdController;
import com.selrabex.fotoaikeyboard.telemetry.LinkPayload;
import com.selrabex.fotoaikeyboard.player.CacheHolder;
import com.selrabex.fotoaikeyboard.player.FilterHolder;
import com.selrabex.fotoaikeyboard.player.MutableAudioPlayer;
import com.selrabex.fotoaikeyboard.player.PlayerContext;
import com.selrabex.fotoaikeyboard.listitem.ListItemState;
import com.selrabex.fotoaikeyboard.router.ActionRouter;
import com.selrabex.fotoaikeyboard.payload.CallbackPayload;
import com.selrabex.fotoaikeyboard.callback.ResultCallback;
import com.selrabex.fotoaikeyboard.callback.ActionCallback;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.drawing2.PixelCopyListener;
import com.selrabex.fotoaikeyboard.language.Suggestion;
import com.selrabex.fotoaikeyboard.contexttask.ContextTask;
import com.selrabex.fotoaikeyboard.common.MainThreadExecutor;
import com.selrabex.fotoaikeyboard.dispatch.DispatchTask;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.databinding.TabItemBinding;
import com.selrabex.fotoaikeyboard.drawing.TextHelper;
import com.selrabex.fotoaikeyboard.config2.LensParticle;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.B6;
import com.inmobi.media.Ca;
import com.inmobi.media.Cd;
import com.inmobi.media.Mc;
import com.inmobi.media.Nd;
import com.inmobi.media.Pc;
import com.inmobi.media.Q0;
import com.inmobi.media.Q5;
import com.inmobi.media.Ya;
import com.inmobi.media.d8;
import com.inmobi.media.i2;
import com.inmobi.media.ic;
import com.inmobi.media.j8;
import com.inmobi.media.mc;
import com.inmobi.media.o2;
import com.inmobi.media.x2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.c7;
import com.ironsource.ck;
import com.ironsource.d5;
import com.ironsource.dh;
import com.ironsource.go;
import com.ironsource.hm;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.zj;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

// Runs one of several deferred actions, chosen by taskType, with up to three captured arguments.
public final class TaskRunner implements Runnable {

    /**
     * Second captured argument; its type depends on taskType and is checked only when run() casts
     * it.
     */
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Picks the switch branch in run(); fixed at construction, and the switch shows which argument
     * types each kind expects.
     */
    public final int taskType;
    /**
     * First captured argument; in most cases it is the object the action runs on or is forwarded
     * to first.
     */
    public final Object firstArg;

    /**
     * Stores a0, a1 and a2 as firstArg, secondArg and thirdArg, the order the switch reads them;
     * nothing is validated here, so a wrong type only shows up when run() casts.
     */
    public TaskRunner(Object a0, Object a1, Object a2, int type) {
        this.taskType = type;
        this.firstArg = a0;
        this.secondArg = a1;
        this.thirdArg = a2;
    }

    @Override
    public final void run() {
        // Copies the fields into locals once; each case below casts them to its own types.
        Object firstArg = this.firstArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        switch (taskType) {
            case 0:
            {
                // Forwards the three arguments, in constructor order, to a static image-view
                // helper.
                ImageViewUtils.R7N8DF4OVS((k) firstArg, (Bitmap) secondArg, (ImageView) thirdArg);
                break;
            }
            case 1:
            {
                // Builds a proxy listener and registers it through reflection
                ProxyHandlerHolder viewHolder = (ProxyHandlerHolder) firstArg;
                ListenerHolder listenerHolder = (ListenerHolder) secondArg;
                Runnable originalCallback = (Runnable) thirdArg;
                // When the instrumentation flags the holder class as crashing, the whole
                // registration is skipped for this run.
                if (InstrumentationUtil.isObjectCrashing(ProxyHandlerHolder.class)) {
                    break;
                }
                try {
                    // Kotlin null check on the holder: a null firstArg throws NullPointerException
                    // here, which the outer catch reports against the holder class.
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    Class interfaceClass = viewHolder.interfaceClass;
                    // The proxy implements only interfaceClass and sends each interface call to
                    // ProxyInvocationHandler, built from the holder, the listener holder and the
                    // callback.
                    ProxyInvocationHandler handler = new ProxyInvocationHandler(viewHolder, listenerHolder, originalCallback);
                    Object proxy = java.lang.reflect.Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[]{interfaceClass}, handler);
                    Class targetClass = viewHolder.targetClass;
                    Method targetMethod = viewHolder.method;
                    Object target = null;
                    // The target is read only when the holder itself is not flagged; if it is
                    // flagged or the read throws, null is passed as the receiver.
                    if (!InstrumentationUtil.isObjectCrashing(viewHolder)) {
                        try {
                            target = viewHolder.target;
                        } catch (Throwable th) {
                            InstrumentationUtil.handleThrowable(viewHolder, th);
                        }
                    }
                    // Calls the holder's method on the target with the listener and the proxy; any
                    // Throwable from the steps above is reported against the holder class, not
                    // rethrown.
                    ReflectionUtils.invokeMethod(targetMethod, targetClass, target, listenerHolder.listener, proxy);
                } catch (Throwable th) {
                    InstrumentationUtil.handleThrowable(ProxyHandlerHolder.class, th);
                }
                break;
            }
            case 2:
            {
                // Builds a proxy listener and registers it, together with a reflectively built argument
                ProxyHandlerHolderTwo viewHolder = (ProxyHandlerHolderTwo) firstArg;
                ListenerHolder listenerHolder = (ListenerHolder) secondArg;
                Runnable originalCallback = (Runnable) thirdArg;
                if (InstrumentationUtil.isObjectCrashing(ProxyHandlerHolderTwo.class)) {
                    break;
                }
                try {
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    Class interfaceClass = viewHolder.interfaceClass;
                    // The listener holder and callback are packed into an array for
                    // ListenerDelegate, built with the constant 3; the proxy forwards each call of
                    // interfaceClass to that delegate.
                    Object[] args = {listenerHolder, originalCallback};
                    ListenerDelegate delegate = new ListenerDelegate(viewHolder, args, 3);
                    Object proxy = java.lang.reflect.Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[]{interfaceClass}, delegate);
                    Class targetClass = viewHolder.targetClass;
                    Method targetMethod = viewHolder.method;
                    Object target;
                    // Same receiver rule as kind 1: a flagged holder or a failed read leaves the
                    // target null.
                    if (!(InstrumentationUtil.isObjectCrashing(viewHolder))) {
                        try {
                            target = viewHolder.target;
                        } catch (Throwable th) {
                            InstrumentationUtil.handleThrowable(viewHolder, th);
                            target = null;
                        }
                    } else {
                        target = null;
                    }
                    Class secondClass = viewHolder.secondClass;
                    Object builderT;
                    // Builds the value to register in three reflective steps: factory on
                    // innerClass with no receiver gives a parent, lookup on secondClass combines
                    // it with the listener, and resolver turns that into builderT. A failure in
                    // any step leaves builderT null instead of ending the registration.
                    if (!(InstrumentationUtil.isObjectCrashing(viewHolder))) {
                        try {
                            Class instrumentClass = viewHolder.innerClass;
                            Object parentT = ReflectionUtils.invokeMethod(viewHolder.factory, instrumentClass, null);
                            Object builderTemp = ReflectionUtils.invokeMethod(viewHolder.lookup, secondClass, parentT, listenerHolder.listener);
                            builderT = ReflectionUtils.invokeMethod(viewHolder.resolver, secondClass, builderTemp);
                        } catch (Throwable th) {
                            InstrumentationUtil.handleThrowable(viewHolder, th);
                            builderT = null;
                        }
                    } else {
                        builderT = null;
                    }
                    // Registers the proxy together with the built value, where kind 1 passes the
                    // raw listener.
                    ReflectionUtils.invokeMethod(targetMethod, targetClass, target, builderT, proxy);
                } catch (Throwable th) {
                    InstrumentationUtil.handleThrowable(ProxyHandlerHolderTwo.class, th);
                }
                break;
            }
            // Kinds 3,5,6,10 (ad SDK and media player internals) are in SdkTaskRunner.
            case 4:
            {
                PartnerController adPopupController = (PartnerController) firstArg;
                // getClass() acts as a null check, so a null controller throws before the link is
                // read.
                adPopupController.getClass();
                String link = ((LinkPayload) secondArg).tag;
                // Only a non-null tag is opened; with a null tag navigation is skipped, but the
                // activity is still closed below.
                if (link != null) {
                    AdController adPopupNav =
                            (AdController) adPopupController.controller;
                    adPopupNav.openLink(link);
                }
                ((ViewBridge) thirdArg).closeActivity();
                break;
            }
            case 7:
            {
                ActionRouter router = (ActionRouter) firstArg;
                Intent intentHolder = (Intent) secondArg;
                TaskCompletionSource completionSource = (TaskCompletionSource) thirdArg;
                // Null check on the router before the intent is handled.
                router.getClass();
                // The finally sets a null result on the completion source even when handleIntent
                // throws, so anyone waiting on its task is released; the exception still leaves
                // run().
                try {
                    router.handleIntent(intentHolder);
                } finally {
                    completionSource.setResult(null);
                }
                break;
            }
            case 8:
                ((BiConsumer) firstArg).accept((String) secondArg, (CallbackPayload) thirdArg);
                break;
            case 9:
            {
                // Copies the visible view's pixels from its window into a bitmap
                View view = (View) firstArg;
                Window wnd = (Window) secondArg;
                kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) thirdArg;
                // A view not attached to a window is skipped and the listener is never called.
                if (view.isAttachedToWindow()) {
                    // 0 is View.VISIBLE; an invisible or gone view goes to ViewUtils.hideView
                    // instead of being captured.
                    if (view.getVisibility() != 0) {
                        ViewUtils.hideView(view);
                    } else if (view.getWidth() != 0 && view.getHeight() != 0) {
                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                                view.getHeight(), Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                        int[] location = new int[2];
                        // The source rect is in window coordinates, matching PixelCopy.request on
                        // a Window; a 200x100 view at (40, 600) gives Rect(40, 600, 240, 700).
                        view.getLocationInWindow(location);
                        try {
                            int left = location[0];
                            Rect rect = new Rect(left, location[1],
                                    left + view.getWidth(),
                                    location[1] + view.getHeight());
                            // The copy listener is built with 0, the caller's function and the
                            // bitmap the pixels are copied into; its result is delivered through a
                            // main-looper handler.
                            PixelCopyListener copyListener = new PixelCopyListener(0, listener,
                                    bitmap);
                            Handler handler = new Handler(Looper.getMainLooper());
                            // Any exception thrown while building the rect or making the request
                            // is caught and ignored, and nothing is reported from here.
                            PixelCopy.request(wnd,
                                    rect, bitmap, copyListener, handler);
                        } catch (Exception unused) {
                        }
                    }
                }
                break;
            }
            case 11:
            {
                LatinIME ime = (LatinIME) firstArg;
                String bString = (String) secondArg;
                // Event name is the kb_ string, secondArg, the lang string, "_", the suggestion
                // source's locale, "_" and its mode; no parameter bundle is passed (null).
                EventLogger.logEvent(null,
                        ime.getString(R.string.kb_) + bString + ime.getString(R.string.lang) + "_" + ((Suggestion) thirdArg).source.locale + "_" + ((Suggestion) thirdArg).source.mode);
                break;
            }
            // Copies layoutThree's current size onto layoutSeventeen; before layoutThree is laid
            // out both values are 0.
            case 12:
            {
                // Sizes the overlay to the keyboard container and shows its buttons
                KeyboardPanelController oo = (KeyboardPanelController) firstArg;
                ((MainKeyboardBinding) oo.bindingHolder.value).layoutSeventeen.getLayoutParams().height =
                        ((MainKeyboardBinding) oo.bindingHolder.value).layoutThree.getHeight();
                ((MainKeyboardBinding) oo.bindingHolder.value).layoutSeventeen.getLayoutParams().width =
                        ((MainKeyboardBinding) oo.bindingHolder.value).layoutThree.getWidth();
                ((MainKeyboardBinding) oo.bindingHolder.value).layoutSeventeen.setVisibility(View.VISIBLE);
                // When the redirector model is not immediate, labelFive is shown and wired to
                // FontListCallback with the constant 3; otherwise it is set GONE and takes no
                // space.
                if (!((RCAppRedirectorModel) secondArg).isImmediate()) {
                    ((MainKeyboardBinding) oo.bindingHolder.value).labelFive.setVisibility(View.VISIBLE);
                    ViewUtils.setClickAction(((MainKeyboardBinding) oo.bindingHolder.value).labelFive,
                            new com.selrabex.fotoaikeyboard.keyboardpanel.FontListCallback(oo, 3));
                } else {
                    ((MainKeyboardBinding) oo.bindingHolder.value).labelFive.setVisibility(View.GONE);
                }
                ((MainKeyboardBinding) oo.bindingHolder.value).labelSix.setVisibility(View.VISIBLE);
                // labelSix is shown in both branches, with a MenuClickDispatcher built from the
                // constant 2, the controller and the IME.
                ViewUtils.setClickAction(((MainKeyboardBinding) oo.bindingHolder.value).labelSix,
                        new MenuClickDispatcher(2, oo, (LatinIME) thirdArg));
                break;
            }
            case 13:
            {
                // Resets the key press volume to its default and logs the change
                int defaultVolume = EKKBSettingPreferencesActivity.defaultVolume;
                ((FloatRef) firstArg).element = 0.0f;
                // The key string is resolved from resources through the settings activity before
                // being used as the store key.
                LinkedHashMap cache = PreferenceStore.cache;
                String volumeKey = com.facebook.appevents.ResourceUtils.getString(R.string.pref_key_keypress_sound_volume, (EKKBSettingPreferencesActivity) secondArg);
                // Stores 0.5f under the keypress volume key, while the FloatRef above was set to
                // 0.0f.
                PreferenceStore.put(0.5f, volumeKey);
                ((AppCompatSeekBar) ((TabItemBinding) thirdArg).indicatorView).invalidate();
                // Event name joins the screen_preference and event_sound_volume strings with "_";
                // its one parameter pairs the event_key_action resource id with the _default_
                // string.
                String screenParVol = TextHelper.concatThree(com.facebook.appevents.ResourceUtils.getString(R.string.screen_preference, (EKKBSettingPreferencesActivity) secondArg),
                        "_", com.facebook.appevents.ResourceUtils.getString(R.string.event_sound_volume, (EKKBSettingPreferencesActivity) secondArg));
                Pair[] eventParamArr = {new Pair(R.string.event_key_action, com.facebook.appevents.ResourceUtils.getString(R.string._default_, (EKKBSettingPreferencesActivity) secondArg))};
                EventLogger.logEvent(com.facebook.appevents.ResourceUtils.buildEventParams((EKKBSettingPreferencesActivity) secondArg, eventParamArr), screenParVol);
                break;
            }
            case 14:
            {
                // Creates one particle per configured count, each with a randomly chosen bitmap
                LensEffectModel model = (LensEffectModel) firstArg;
                // Runs particleCount times; a count of zero or less adds nothing and performs none
                // of the casts inside the loop.
                int particleCount = model.getParticleCount();
                for (int i = 0; i < particleCount; i++) {
                    // The target list is read from the holder's secondary field on each pass; each
                    // decoded particle is appended to it.
                    ArrayList list = (ArrayList) ((com.selrabex.fotoaikeyboard.util3.MultiTypeHolder) secondArg).secondary;
                    String basePath = model.getBasePath();
                    Intrinsics.checkNotNull(basePath);
                    ArrayList bitmapPath = model.getBitmapPath();
                    // Falls back to the file name "0" when no bitmap path is available
                    Object chosenPath = 0;
                    if (bitmapPath != null) {
                        Random random = new Random();
                        ArrayList bitmapPaths = model.getBitmapPath();
                        // count guards the pick: Random.nextInt(0) throws, so an empty list keeps
                        // the fallback name.
                        int count = (bitmapPaths != null) ? bitmapPaths.size() : 0;
                        // With three paths the index is 0, 1 or 2 with equal chance; a null entry
                        // keeps the fallback.
                        String randomItem = count > 0 ? (String) bitmapPath.get(random.nextInt(count)) : null;
                        if (randomItem != null) {
                            chosenPath = randomItem;
                        }
                    }
                    // The file is basePath, a slash and the chosen name; decodeFile returns null
                    // for a missing or undecodable file, that particle is skipped, and the list
                    // can end up shorter than particleCount.
                    Bitmap originalBitmap = BitmapFactory.decodeFile(basePath + "/" + chosenPath);
                    if (originalBitmap == null) {
                        continue;
                    }
                    View view = (View) thirdArg;
                    // Each particle bitmap is scaled to a square of the _20sdp dimension,
                    // truncated to whole pixels, without filtering.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap,
                            (int) view.getContext().getResources().getDimension(R.dimen._20sdp),
                            (int) view.getContext().getResources().getDimension(R.dimen._20sdp),
                            false);
                    // Zero passes through, so a view not yet laid out gives 0 here; only a
                    // negative size becomes 1.
                    int width = view.getWidth() >= 0 ? view.getWidth() : 1;
                    int height = view.getHeight() >= 0 ? view.getHeight() : 1;
                    LensParticle newProp = new LensParticle(model, scaledBitmap, width, height);
                    list.add(newProp);
                }
                break;
            }
            case 15:
                // From here on each case only casts its three arguments and forwards them, in
                // order, to a static method of an ad SDK class.
                Ca.a((Ca) firstArg, (B6) secondArg, (JSONObject) thirdArg);
                break;
            case 16:
                Cd.a((AdConfig.WebAssetCacheConfig) firstArg, (Cd) secondArg, (Context) thirdArg);
                break;
            case 17:
                Mc.a((Q0) firstArg, (Mc) secondArg, (InMobiAdRequestStatus) thirdArg);
                break;
            case 18:
                // Forwards a unified-id interface, a JSON object and an Error as separate
                // arguments.
                Pc.b((InMobiUnifiedIdInterface) firstArg, (JSONObject) secondArg, (Error) thirdArg);
                break;
            case 19:
                Q0.a((Q0) firstArg, (ActionCallback) secondArg, (ResultCallback) thirdArg);
                break;
            case 20:
                Q5.a((Q5) firstArg, (Ya) secondArg, (Context) thirdArg);
                break;
            case 21:
                d8.a((d8) firstArg, (j8) secondArg, (ViewGroup) thirdArg);
                break;
            case 22:
                ic.c((String) firstArg, (Map) secondArg, (mc) thirdArg);
                break;
            case 23:
                // Forwards two SDK objects and an Android Handler.
                o2.a((i2) firstArg, (o2) secondArg, (android.os.Handler) thirdArg);
                break;
            case 24:
                x2.a((x2) firstArg, (ViewGroup) secondArg, (Nd) thirdArg);
                break;
            case 25:
                c7.HISPj7KHQ7((c7) firstArg, (zj) secondArg, (dh) thirdArg);
                break;
            case 26:
                // Forwards an init request, a context and an init listener.
                ck.eyd3OXAZgV((InitRequest) firstArg, (Context) secondArg, (InitListener) thirdArg);
                break;
            case 27:
                // Forwards an SDK object, an impression data listener and the impression data.
                d5.HISPj7KHQ7((d5) firstArg, (ImpressionDataListener) secondArg, (ImpressionData) thirdArg);
                break;
            case 28:
                go.Wja3o2vx62((go) firstArg, (AdapterNativeAdData) secondArg, (AdapterNativeAdViewBinder) thirdArg);
                break;
            default:
                // Each taskType without its own case above reaches this branch, so its arguments
                // must fit these casts or ClassCastException is thrown.
                hm.OooO0Oo((hm) firstArg, (LevelPlayAdError) secondArg, (LevelPlayAdInfo) thirdArg);
                break;
        }
    }
}
