/*
 * Central singleton that ties together the session, event storage and sending. The constructor
 * resolves the Application and builds an API client over an SQLite-backed event queue. It also
 * records whether this is the first open after install, loads the persisted global properties and
 * posts initialisation to its worker thread. enqueueEvent forwards events to the worker once the
 * instance is ready and a session exists, and retries with a delay before then. sendSessionEvent
 * assembles the session parameters, adding referrer data on first open, sends them and then clears
 * the first-open flag.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.assetpack.ActionRunnable;
import com.selrabex.fotoaikeyboard.auxiliaryresource.CallbackHandler;
import com.selrabex.fotoaikeyboard.logging.Logger2;
import com.selrabex.fotoaikeyboard.storage.Store;
import com.selrabex.fotoaikeyboard.binding5.TaskRunnable;
import com.selrabex.fotoaikeyboard.settings.AppConfig;
import com.selrabex.fotoaikeyboard.util.Unreachable;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class Singular {
    public final NamedThread workerThread;
    public HashMap globalProperties;
    public String deeplinkReferrer;
    /**
     * Volatile so that the unsynchronized null check in getInstance sees a fully constructed
     * object.
     */
    public static volatile Singular instance;
    public final Application application;
    public Session session;
    public final ApiClient apiClient;
    public double installRefTimeInterval;
    public HashMap installRef;
    public AppConfig config;
    public DeviceInfo2 parameters;
    public HashMap installReferrer;
    public HashMap referrerData;
    public boolean ready = false;
    public boolean firstOpen = false;
    /**
     * Counts delayed retries across every enqueueEvent call. Once it reaches 10, early events are
     * dropped instead of being posted.
     */
    public static int retryCount;

    static {
        new Logger2("Instance");
        retryCount = 0;
    }

    public Singular(Context context, AppConfig appConfig) {
        String str = SdkInfo.sdkVersion;
        String str2 = SdkInfo.sdkVersion;

        // Prepare context and config
        Context appContext = context.getApplicationContext();
        // The application context must be an Application. If it is not, construction fails with
        // IllegalStateException.
        if (appContext instanceof Application) {
            this.application = (Application) appContext;
        } else {
            throw new IllegalStateException("Context failed to cast to ApplicationContext");
        }

        this.config = appConfig;

        this.workerThread = new NamedThread("worker");

        NamedThread apiThread = new NamedThread("api");
        EventQueue queue = new EventQueue();
        // Queued events are kept on disk in an SQLite database named singular-1.db, at schema
        // version 1.
        queue.store = new Store(new EventDatabaseHelper(context.getApplicationContext(), "singular-1.db", null, 1));
        this.apiClient = new ApiClient(apiThread, context, queue);
        int scope = ErrorLogger.ASID_SCOPE;

        SharedPreferences prefs = appContext.getSharedPreferences("singular-first-install", Context.MODE_PRIVATE);
        // The flag is written during the first construction after install, so firstOpen is true
        // only for that run.
        if (prefs.getBoolean("wasOpenedAfterInstall", false)) {
            this.firstOpen = false;
        } else {
            this.firstOpen = true;
            SharedPreferences.Editor editor = appContext.getSharedPreferences("singular-first-install", Context.MODE_PRIVATE).edit();
            editor.putBoolean("wasOpenedAfterInstall", true);
            // commit writes synchronously, so the flag is on disk before construction continues.
            editor.commit();
        }

        this.workerThread.start();

        String globalPropStr = getSessionPrefs().getString("global_properties", "{}");
        JSONObject globalJson = null;
        try {
            // Malformed stored JSON falls back to an empty object instead of failing construction.
            globalJson = new JSONObject(globalPropStr);
        } catch (Throwable t) {
            globalJson = new JSONObject();
        }

        HashMap globalProperties = new HashMap();
        Iterator<String> keys = globalJson.keys();
        while (keys.hasNext()) {
            String key = null;
            try {
                key = keys.next();
                String value = globalJson.getString(key);
                // An entry whose lookup throws is skipped, and the remaining keys still load.
                globalProperties.put(key, value);
            } catch (Throwable t) {
            }
        }

        this.globalProperties = globalProperties;

        // Configured extras are applied only while at most 5 global properties are set
        if (this.config.extras.size() != 0) {
            HashMap copy = (HashMap) this.globalProperties.clone();
            Iterator extrasIterator = this.config.extras.values().iterator();
            if (extrasIterator.hasNext()) {
                throw Unreachable.fromIterator(extrasIterator);
            }
            if (copy.size() <= 5) {
                this.globalProperties = copy;
                this.saveGlobalProperties();
                if (this.globalProperties == null) {
                    this.globalProperties = null;
                    this.saveGlobalProperties();
                }
            }
        }

        // Perform initialisation off the UI thread
        ActionRunnable initTask = new ActionRunnable(this, this, false, 15);
        // The task is posted rather than run, so initialisation continues on the worker thread
        // after the constructor returns.
        this.workerThread.getHandler().post(initTask);
    }

    public final void saveGlobalProperties() {
        // A null map is replaced by an empty one, so the stored value is always a JSON object,
        // "{}" at minimum.
        if (this.globalProperties == null) {
            this.globalProperties = new HashMap();
        }

        SharedPreferences.Editor editor = this.getSessionPrefs().edit();
        // The map is stored as a flat JSON object, which is the form the constructor parses back.
        String propsJson = new JSONObject(this.globalProperties).toString();
        editor.putString("global_properties", propsJson);
        editor.commit();
    }

    public final SharedPreferences getSessionPrefs() {
        return application.getSharedPreferences("singular-pref-session", Context.MODE_PRIVATE);
    }

    public final void enqueueEvent(CallbackHandler event) {
        // While stop_all_tracking is set in the session preferences, events are dropped without
        // notice.
        boolean stopAllTracking = this.getSessionPrefs().getBoolean("stop_all_tracking", false);
        if (stopAllTracking) {
            return;
        } else {
            // Events go straight to the worker only after the instance is ready, published and has
            // a session. Otherwise a task is posted with a 200 ms delay, up to 10 retries in
            // total.
            if (this.ready && Singular.instance != null && this.session != null) {
                TaskRunnable task = new TaskRunnable(event,7);
                workerThread.getHandler().post(task);
            } else {
                ActionRunnable task = new ActionRunnable(this, event, false, 16);
                if (Singular.retryCount < 10) {
                    workerThread.getHandler().postDelayed(task, 200);
                    Singular.retryCount++;
                }
            }
        }
    }

    public static Singular getInstance(Context context, AppConfig config) throws java.io.IOException {
        // Double-checked locking creates the instance once, and later calls reuse it.
        if (Singular.instance == null) {
            synchronized (Singular.class) {
                if (Singular.instance == null) {
                    int mode = config.mode;
                    Singular.instance = new Singular(context, config);
                }
            }
        }

        Singular singular = Singular.instance;
        // The config is replaced on every call, so the most recent caller's config wins even when
        // the instance already existed.
        singular.config = config;
        return singular;
    }

    public static void sendSessionEvent(long sessionTimeSeconds) {
        AttributionStore event = new AttributionStore(sessionTimeSeconds);
        Singular singular = Singular.instance;
        String sessionIdStr = String.valueOf(sessionTimeSeconds);

        ParamsBuilder builder = new ParamsBuilder(0);
        builder.put("s", sessionIdStr);
        builder.put("a", singular.config.apiKey);
        builder.put("ddl_enabled", "false");
        builder.appendDeviceInfo(singular.parameters);
        builder.put("c", ErrorLogger.getConnectionType(singular.application));

        // The is parameter reports whether this is the first open since install.
        if (singular.firstOpen) {
            builder.put("is", "true");
        } else {
            builder.put("is", "false");
        }

        // Referrer data is sent only on first open. referrerData is copied first and
        // installReferrer second, so installReferrer wins on a shared key: {k:1} and {k:2} send
        // k:2.
        if (singular.firstOpen) {
            if (singular.installRef != null) {
                builder.put("install_ref", new JSONObject(singular.installRef).toString());
            }

            builder.put("install_ref_timeinterval", String.valueOf(singular.installRefTimeInterval));

            HashMap referrerData = new HashMap();
            HashMap referrerDataField = singular.referrerData;
            if (referrerDataField != null) {
                referrerData.putAll(referrerDataField);
            }

            HashMap installReferrerField = singular.installReferrer;
            if (installReferrerField != null) {
                referrerData.putAll(installReferrerField);
            }

            builder.put("referrer_data", new JSONObject(referrerData).toString());
        }

        // The deeplink referrer is sent only on first open, and only when it is set.
        if (singular.firstOpen & (singular.deeplinkReferrer != null)) {
            builder.put("dt_referrer", singular.deeplinkReferrer);
        }

        builder.put("asid_timeinterval", String.valueOf(ErrorLogger.ASID_TIME_INTERVAL));
        builder.put("asid_scope", String.valueOf(ErrorLogger.ASID_SCOPE));
        event.putAll(builder);

        // The event is handed to the API client that was created in the constructor.
        instance.apiClient.send(event);

        Singular current = Singular.instance;
        current.config.getClass();
        // After firstOpen is cleared, later session events report is=false and omit the referrer
        // fields.
        current.firstOpen = false;
    }
}
