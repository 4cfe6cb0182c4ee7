package com.selrabex.fotoaikeyboard.media;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.components.Qualified;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.banner.BannerAdSession;
import com.selrabex.fotoaikeyboard.cache.CacheEntry;
import com.selrabex.fotoaikeyboard.httpconnection.HttpStreamConnection;
import com.selrabex.fotoaikeyboard.observer.ReferenceList;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.telemetry.CreativeKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * One name for several small holders of the ad code; each constructor makes one kind:
 * AdCache(int) the controller's observer lists, the six strings the device info sent with signals,
 * the four-argument one the auxiliary resource store, (key, job, session) one resource download,
 * (app, auth) the sign-in reCAPTCHA client (a stand-in: sign-in is not rebuilt). The rest are
 * plain holders that their users fill.
 */
public final class AdCache {
    private static Handler downloadHandler;

    // observer lists
    public Object dispatcher;
    public Object signalChecker;
    public Object listeners;
    public Object payloadDispatcher;
    public Object emitter;
    public Object notifier;
    public Object content;
    public Object dispatchSource;
    public Object requestListeners;
    public Object payloadListeners;

    // device info
    public Object deviceVersion;
    public Object hardware;
    public Object manufacturer;
    public Object carrier;
    public Object packageName;
    public Object platformVersion;
    public Object sessionId;

    // resource store
    public final Object cacheLock = new Object();
    public Object storage;
    public Object random;
    public Object pointers;
    public Object bridge;
    private final HashMap<CreativeKey, CacheEntry> entries = new HashMap<>();
    private BannerAdSession session;

    // one download
    public Object source;
    public Object job;
    public Object httpClient;
    public Object downloadSession;
    public Object connection;
    public Object handler;
    public AdError2 error;
    public boolean finished;
    public boolean cancelled;

    // sign-in client
    public FirebaseApp app;
    public FirebaseAuth auth;

    // player output, layouts
    public Object streamHolder;
    public Object firstChannel;
    public Object channel;
    public Object output;
    public Object filter;
    public Object playbackState;
    public Object portraitContent;
    public Object landscapeConfig;
    public Object portraitConfig;
    public Object first;
    public Object second;
    public Object third;

    public AdCache(int lists) {
        this.dispatcher = new ReferenceList();
        this.signalChecker = new ReferenceList();
        this.listeners = new ReferenceList();
        this.payloadDispatcher = new ReferenceList();
        this.emitter = new ReferenceList();
        this.notifier = new ReferenceList();
    }

    public AdCache(String deviceVersion, String hardware, String manufacturer, String carrier, String packageName, String platformVersion) {
        this.deviceVersion = deviceVersion;
        this.hardware = hardware;
        this.manufacturer = manufacturer;
        this.carrier = carrier;
        this.packageName = packageName;
        this.platformVersion = platformVersion;
        this.sessionId = UUID.randomUUID().toString();
    }

    public AdCache(Object storage, Object random, Object pointers, Object bridge) {
        this.storage = storage;
        this.random = random;
        this.pointers = pointers;
        this.bridge = bridge;
        this.session = new BannerAdSession(true, null, null);
    }

    public AdCache(CreativeKey key, Object job, Object session) {
        this.source = key;
        this.job = job;
        this.downloadSession = session;
        this.handler = downloadHandler();
    }

    public AdCache(FirebaseApp app, FirebaseAuth auth) {
        this.app = app;
        this.auth = auth;
    }

    private static synchronized Handler downloadHandler() {
        if (downloadHandler == null) {
            HandlerThread thread = new HandlerThread("AuxiliaryResourceDownload");
            thread.start();
            downloadHandler = new Handler(thread.getLooper());
        }
        return downloadHandler;
    }

    /** The entry of a resource, made on first use; callers hold cacheLock. */
    public CacheEntry getEntry(CreativeKey key) {
        CacheEntry entry = this.entries.get(key);
        if (entry == null) {
            DownloadedThemeDaoImpl file = new DownloadedThemeDaoImpl();
            file.store = this.storage;
            file.data = Uri.encode(key.name);
            entry = new CacheEntry(file, downloadHandler());
            this.entries.put(key, entry);
        }
        return entry;
    }

    public BannerAdSession getSession() {
        return this.session;
    }

    public void onError(AdError2 error) {
        this.error = error;
        Log.w("AdCache", "download failed: " + (error == null ? null : error.info));
        finish();
    }

    public void onAborted() {
        finish();
    }

    public void cancel() {
        this.cancelled = true;
        finish();
    }

    /** Closes the download's connection; the task reads nothing more. */
    public void finish() {
        this.finished = true;
        if (this.connection != null) {
            // A step still queued reads the closed connection and gets an error result.
            ((HttpStreamConnection) this.connection).disconnect();
        }
    }

    /** Error reports and events go to the ad network's servers, which are not rebuilt: logged. */
    public void report(Object entry) {
        Log.w("AdCache", String.valueOf(entry));
    }

    public Task requestToken(String token, Boolean forced, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available"));
    }

    public Set setOf(Qualified qualified) {
        return Collections.emptySet();
    }

    public static Object createOutput(Object playerContext, Object streams, Object firstChannel, Object filter) {
        return firstChannel;
    }

    public void attach(Object playbackState) {
        this.playbackState = playbackState;
    }
}
