/*
 * One adapter class that serves many callback and provider interfaces, each through the single
 * target field, whose type fixes the role of an instance. Each method casts target to the type it
 * needs, so an instance only works for the methods that match what it was built with. The roles
 * are: a LinkedHashMap-backed JSON object builder, a minimum log level check, a notification-open
 * handler on the application, an MRAID script bridge, a Glide stream-to-file encoder, a Gson
 * constructor, a WebView provider factory wrapper, a Vungle listener that forwards to the
 * adapter's listener, a billing setup callback and a context provider.
 */
package com.selrabex.fotoaikeyboard.common;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.selrabex.emojikeyboard.MyApp;
import com.selrabex.emojikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.mraid.Action;
import com.google.gson.ToNumberPolicy;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.BaseAdListener;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.factory.ProviderFactory;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import com.vungle.mediation.VungleInterstitialAdapter;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventRelay implements com.selrabex.fotoaikeyboard.app.log.ValueProvider, com.google.gson.internal.ObjectConstructor, BillingClientStateListener, com.selrabex.fotoaikeyboard.updateinternal.Provider, com.selrabex.fotoaikeyboard.encode.DataEncoder, BaseAdListener, ProviderFactory {
    // Delegate whose type depends on which callback role this instance plays.
    public Object target;

    /**
     * Leaves target null, so any method that dereferences target throws NullPointerException on
     * this instance.
     */
    public EventRelay() {
    }

    /**
     * Only the 19 variant gives the LinkedHashMap that toJsonObject and putJsonElement cast to;
     * any other value makes those casts fail with ClassCastException.
     */
    public EventRelay(int i) {
        // 19 selects an insertion-ordered map, anything else a concurrent one.
        if (i != 19) {
            this.target = new ConcurrentHashMap();
        } else {
            this.target = new LinkedHashMap();
        }
    }

    /**
     * Gives x, y, width and height as bridge call arguments; for example, left 10, top 20, right
     * 110, bottom 70 yields "10,20,100,50".
     */
    public static String formatBounds(Rect rect) {
        return rect.left + "," + rect.top + "," + rect.width() + "," + rect.height();
    }

    /**
     * Gives only width and height, so the same rect yields "100,50".
     */
    public static String formatSize(Rect rect) {
        return rect.width() + "," + rect.height();
    }

    /**
     * Returns the first installed input method, in list order, that has any subtype whose mode is
     * "voice"; returns null when none matches or the list is empty.
     */
    public static InputMethodInfo findVoiceInputMethod(InputMethodManager inputMethodManager) {
        for (InputMethodInfo inputMethodInfo : inputMethodManager.getInputMethodList()) {
            for (int i = 0; i < inputMethodInfo.getSubtypeCount(); i++) {
                if ("voice".equals(inputMethodInfo.getSubtypeAt(i).getMode())) {
                    return inputMethodInfo;
                }
            }
        }
        return null;
    }

    public EventRelay(Object target) {
        this.target = target;
    }

    /**
     * Builds one script that calls the five bridge setters in this order; the current position is
     * used twice, once as full bounds and once as the size passed to notifySizeChangeEvent.
     */
    public void updateScreenMetrics(Action action) {
        String formatSize = formatSize(action.screenSize);
        String formatSize2 = formatSize(action.maxSize);
        Rect rect = action.currentPosition;
        String formatBounds = formatBounds(rect);
        String formatBounds2 = formatBounds(action.defaultPosition);
        String formatSize3 = formatSize(rect);
        evaluateScript("\n                mraidbridge.setScreenSize(" + formatSize + ");\n                mraidbridge.setMaxSize(" + formatSize2 + ");\n                mraidbridge.setCurrentPosition(" + formatBounds + ");\n                mraidbridge.setDefaultPosition(" + formatBounds2 + ");\n                mraidbridge.notifySizeChangeEvent(" + formatSize3 + ");\n            ");
    }

    /**
     * Requires the LinkedHashMap role, so the JSON object's entries follow the order in which
     * putJsonElement added them.
     */
    public kotlinx.serialization.json.JsonObject toJsonObject() {
        return new kotlinx.serialization.json.JsonObject((LinkedHashMap) this.target);
    }

    public void logDebug(String s) {
        isLoggableAt(org.koin.core.logger.Level.DEBUG);
    }

    /**
     * Target is the threshold Level; enum compareTo goes by declaration order, so any requested
     * level declared at or after the threshold counts as loggable.
     */
    public boolean isLoggableAt(org.koin.core.logger.Level level) {
        return ((org.koin.core.logger.Level) target).compareTo(level) <= 0;
    }

    /**
     * Returns the value that key held before, or null for a new key; reusing a key replaces its
     * value but keeps its first insertion position.
     */
    public kotlinx.serialization.json.JsonElement putJsonElement(String str, kotlinx.serialization.json.JsonElement elementObject) {
        return (kotlinx.serialization.json.JsonElement) ((LinkedHashMap) this.target).put(str, elementObject);
    }

    /**
     * Target is the application; the analytics event is sent before any check, so empty or
     * malformed payloads are still counted, and a null url is logged as the text "null".
     */
    public void openFromNotification(String url) {
        Pair[] eventParamArr = new Pair[1];
        MyApp myApp = (MyApp) this.target;
        try {
            String Oooo000 = com.facebook.appevents.ResourceUtils.getString(R.string.event_key_izooto_open, myApp);
            String notificationOpen = String.valueOf(url);
            eventParamArr[0] = new Pair(Oooo000, notificationOpen);
            com.selrabex.fotoaikeyboard.analytics.EventLogger.logEvent(myApp, R.string.event_key_izooto, com.selrabex.fotoaikeyboard.ui.AppUtils.bundleOf(eventParamArr));
            // Without text there is nothing to parse, so only the analytics event is recorded.
            if (!com.facebook.appevents.AppEventsHelper.hasText(url)) {
                return;
            }
            // Malformed JSON throws JSONException here; the catch below prints it and nothing is
            // launched.
            JSONObject jSONObject = new JSONObject(String.valueOf(url));
            // A payload without the action-type key falls back to the default action, so "{}"
            // takes the default path and opens the splash screen.
            String string = jSONObject.has(com.facebook.appevents.ResourceUtils.getString(R.string.izooto_key_action_type, myApp)) ? jSONObject.getString(com.facebook.appevents.ResourceUtils.getString(R.string.izooto_key_action_type, myApp)) : com.facebook.appevents.ResourceUtils.getString(R.string.izooto_default_action, myApp);
            // Only the default action starts an activity; any other action type ends silently
            // after logging.
            if (kotlin.jvm.internal.Intrinsics.areEqual(string, com.facebook.appevents.ResourceUtils.getString(R.string.izooto_default_action, myApp))) {
                Intent intent = new Intent(myApp, SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity starts from the
                // application context rather than from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myApp.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches a coroutine in a new scope on the main dispatcher and returns at once, so the
     * script runs later on the main thread and callers get no result or error back.
     */
    public void evaluateScript(String str) {
        kotlinx.coroutines.Dispatchers dispatcher = kotlinx.coroutines.Dispatchers.INSTANCE;
        CoroutineLauncher.launch(CoroutineLauncher.createScope(kotlinx.coroutines.Dispatchers.getMain()), null, null, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.R7N8DF4OVS(this, str, null), 3);
    }

    /**
     * Target is the pooled byte-array source; the input stream is read to its end but not closed
     * here, which leaves it to the caller.
     */
    @Override
    public boolean encodeToFile(Object obj, File file, com.bumptech.glide.load.Options options) {
        InputStream inputStream = (InputStream) obj;
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.target;
        // 64 KiB copy buffer taken from the pool and handed back when done.
        byte[] bArr = arrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            // The explicit close inside try lets a failure in close be reported as false instead
            // of being swallowed by the finally block.
            outputStream.close();
            return true;
        } catch (IOException e) {
            // Priority 3 is Log.DEBUG, so failures are logged only when DEBUG is enabled for this
            // tag; the method still returns false either way.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            return false;
        } finally {
            // Null when the FileOutputStream constructor threw, for example when the file's
            // directory does not exist.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            // The buffer goes back to the pool on every path, success or failure, so the pool does
            // not lose arrays.
            arrayPool.put(bArr);
        }
    }

    @Override
    public Object construct() {
        // Target is the class to create; the allocator makes an instance without running any
        // constructor, so fields keep default values and field initializers do not run.
        Class cls = (Class) this.target;
        try {
            return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(cls);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Target is the raw provider factory; each of the three methods converts the object it
        // returns into the support-library interface through castToSuppLibClass.
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public void onAdClicked(BaseAd adEvent) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdEnd(BaseAd adEvent) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdFailedToLoad(BaseAd adEvent, VungleError error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        // Unlike a play failure, a load failure is forwarded after it is logged.
        if (VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    /**
     * A play failure is only logged as a warning; no listener is told.
     */
    @Override
    public void onAdFailedToPlay(BaseAd adEvent, VungleError error) {
        AdError adError = VungleMediationAdapter.getAdError(error);
        Log.w(VungleMediationAdapter.TAG, adError.toString());
    }

    @Override
    public void onAdImpression(BaseAd adEvent) {
    }

    @Override
    public void onAdLeftApplication(BaseAd adEvent) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdLoaded(BaseAd adEvent) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onAdStart(BaseAd adEvent) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.OooO0O0(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        ((kotlin.jvm.functions.Function1) this.target).invoke(Boolean.FALSE);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
        // Response code 0 is the Play Billing OK code; every other code, including a user cancel
        // or an unavailable service, reports false.
        if (responseCode == 0) {
            function1.invoke(Boolean.TRUE);
        } else {
            function1.invoke(Boolean.FALSE);
        }
    }

    @Override
    public Object get() {
        return ((com.selrabex.fotoaikeyboard.appcontext.ContextHolder) this.target).context;
    }
}
