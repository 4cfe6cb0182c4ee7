/*
 * Bundles many small callbacks into one class: each instance holds a mode number and up to three
 * captured objects, and whichever callback interface is invoked casts those slots to the types its
 * mode expects. Several methods switch on mode, with default covering any unmatched value, while
 * the rest ignore mode entirely. The largest paths work on an SQLite event store: execute() stores
 * an event through a mode-10 instance run in a transaction and then schedules work, mode 11 of
 * apply() rebuilds stored events from a cursor, and its default branch assembles client metrics.
 * Other paths chain Tasks for remote config activation and realtime connections, persist messaging
 * tokens, bind custom tab views, and relay consent and ad mediation callbacks.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.impl.d2;
import com.applovin.impl.g4;
import com.applovin.impl.j2;
import com.applovin.impl.k2;
import com.applovin.impl.m;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.h;
import com.applovin.impl.o;
import com.applovin.impl.p;
import com.applovin.impl.q2;
import com.applovin.impl.sdk.k;
import com.facebook.Oooo00O;
import com.five_corp.ad.AdReportDialogActivity;
import com.five_corp.ad.internal.ad_report.c;
import com.five_corp.ad.internal.adselector.b;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import androidx.work.RunnableScheduler;
import com.selrabex.diy.presentation.diy.ui.EKDIYActivity;
import com.selrabex.fotoaikeyboard.compat.ViewCompat;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared callback implementation; {@code mode} selects which behaviour an instance carries
 * and the three object slots hold that behaviour's captured values.
 */
public final class MultiTaskCallback
        implements k2.a, g4.a, ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener,
        com.selrabex.fotoaikeyboard.synchronization.CriticalSection,
        com.selrabex.fotoaikeyboard.persistence.StoreFunction, Continuation, OnSuccessListener,
        com.selrabex.fotoaikeyboard.deferred.DeferredHandler, SuccessContinuation, com.selrabex.fotoaikeyboard.tabs.TabBinder {
    /**
     * Selects the branch in methods that switch on it; a value with no matching case falls into
     * that switch's default, so the slot types must suit the callback that will actually be
     * invoked.
     */
    public final int mode;
    /**
     * First captured value; its type depends on mode and callback, and a mismatch only fails at
     * the cast when the callback fires.
     */
    public final Object primary;
    /**
     * Second captured value, cast per mode like primary.
     */
    public final Object secondary;
    /**
     * Third captured value; stays null when the two-slot constructor is used.
     */
    public final Object tertiary;

    /**
     * Slots come first and mode last here, the reverse of the two-slot constructor's order.
     */
    public MultiTaskCallback(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Leaves tertiary null, so instances built this way must only reach callbacks that never read
     * the third slot.
     */
    public MultiTaskCallback(int i, Object obj, Object obj2) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = null;
    }

    // A failed consent update goes on without a form: the waiting callback runs.
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        ((kotlin.jvm.functions.Function0) this.secondary).invoke();
    }

    /**
     * Mode 1 forwards both arguments with an o, a k and an m to o.eyd3OXAZgV; every other mode
     * goes to p.HISPj7KHQ7 with a List in the second slot.
     */
    @Override // com.applovin.impl.k2.a
    public final void a(d2 d2Var, j2 j2Var) {
        switch (this.mode) {
            case 1:
                o.eyd3OXAZgV((o) this.primary, (k) this.secondary, (m) this.tertiary, d2Var, j2Var);
                break;
            default:
                p.HISPj7KHQ7((p) this.primary, (List) this.secondary, (k) this.tertiary, d2Var, j2Var);
                break;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task forException;
        switch (this.mode) {
            // Mode 13 copies the outcome of task into the TaskCompletionSource in primary; the
            // trySet methods leave an already completed source unchanged instead of throwing.
            case 13:
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) this.primary).trySetResult(task.getResult());
                } else {
                    // A failed task without an exception never touches the completion source; only
                    // the shared AtomicBoolean and the CancellationTokenSource are involved.
                    if (task.getException() != null) {
                        ((TaskCompletionSource) this.primary).trySetException(task.getException());
                    } else if (((AtomicBoolean) this.secondary).getAndSet(true)) {
                        ((CancellationTokenSource) this.tertiary).cancel();
                    }
                }
                // The returned task is already complete with null; the real outcome travels
                // through the completion source.
                return Tasks.forResult(null);
            // Mode 18 expects secondary to be the finished installation auth token task and
            // tertiary the finished installation ID task, and yields either a configured
            // HttpURLConnection or a failed task.
            case 18:
                com.selrabex.fotoaikeyboard.remoteconfig.RealtimeHttpClient httpClient = (com.selrabex.fotoaikeyboard.remoteconfig.RealtimeHttpClient) this.primary;
                // The token task is checked first, so when both tasks failed the reported cause is
                // the token failure.
                if (!((Task) this.secondary).isSuccessful()) {
                    forException = Tasks.forException(new com.selrabex.fotoaikeyboard.configsync.RealtimeConfigException("Firebase Installations failed to get installation auth token for config update listener connection.", ((Task) this.secondary).getException()));
                } else if (((Task) this.tertiary).isSuccessful()) {
                    HttpURLConnection openConnection;
                    try {
                        URL url;
                        try {
                            // The endpoint is built by getRealtimeUrl from the client's
                            // configNamespace.
                            url = new URL(httpClient.getRealtimeUrl(httpClient.configNamespace));
                        } catch (MalformedURLException e) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                            url = null;
                        }
                        // openConnection only creates the connection object; no network contact
                        // has happened yet when the request parameters are set.
                        openConnection = (HttpURLConnection) url.openConnection();
                        String token = ((com.google.firebase.installations.InstallationTokenResult) ((Task) this.secondary).getResult()).getToken();
                        // The installation ID from tertiary and the token from secondary are
                        // passed to setRequestParams along with the connection.
                        httpClient.setRequestParams(openConnection, (String) ((Task) this.tertiary).getResult(), token);
                    } catch (IOException e) {
                        // Any IOException while opening or configuring the connection becomes a
                        // failed task with a RealtimeConfigException that keeps the cause.
                        return Tasks.forException(new com.selrabex.fotoaikeyboard.configsync.RealtimeConfigException("Failed to open HTTP stream connection", e));
                    }
                    forException = Tasks.forResult(openConnection);
                } else {
                    forException = Tasks.forException(new com.selrabex.fotoaikeyboard.configsync.RealtimeConfigException("Firebase Installations failed to get installation ID for config update listener connection.", ((Task) this.tertiary).getException()));
                }
                return forException;
            // Default mode decides whether a fetched config should be activated: secondary holds
            // the task for the fetched container and tertiary the task for the container it is
            // compared against, and the result is a Task of Boolean.
            default:
                com.selrabex.fotoaikeyboard.configsync.ConfigActivator activator = (com.selrabex.fotoaikeyboard.configsync.ConfigActivator) this.primary;
                // A failed fetch or a null fetched container yields false without writing anything
                // to storage.
                if (!((Task) this.secondary).isSuccessful() || ((Task) this.secondary).getResult() == null) {
                    return Tasks.forResult(Boolean.FALSE);
                }
                com.selrabex.fotoaikeyboard.remoteconfig.ConfigContainer result = (com.selrabex.fotoaikeyboard.remoteconfig.ConfigContainer) ((Task) this.secondary).getResult();
                // If the comparison task failed, the check is skipped and the fetched container is
                // written regardless.
                if (((Task) this.tertiary).isSuccessful()) {
                    com.selrabex.fotoaikeyboard.remoteconfig.ConfigContainer result2 = (com.selrabex.fotoaikeyboard.remoteconfig.ConfigContainer) ((Task) this.tertiary).getResult();
                    // Nothing to activate when the fetched snapshot equals the active one.
                    if (result2 != null && result.snapshotId.equals(result2.snapshotId)) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }
                // The fetched container is put into activatedStorage, then ActivationContinuation
                // runs on the activator's executor and its outcome becomes this task's result.
                return activator.activatedStorage.put(result).continueWith(activator.executor, new com.selrabex.fotoaikeyboard.configsync.ActivationContinuation(activator));
        }
    }

    /**
     * Mode is fixed at 0, and the scheduler lands in tertiary while the second runnable lands in
     * secondary, the reverse of the parameter order.
     */
    public MultiTaskCallback(Runnable runnable, RunnableScheduler scheduler, Runnable runnable2) {
        this.mode = 0;
        this.primary = runnable;
        this.tertiary = scheduler;
        this.secondary = runnable2;
    }

    /**
     * Mode 3 forwards the String with an h and a g4 to MediationServiceImpl.eyd3OXAZgV; any other
     * mode calls R7N8DF4OVS with a q2 and an a.a_2 instead.
     */
    @Override // com.applovin.impl.g4.a
    public final void a(Object obj) {
        switch (this.mode) {
            case 3:
                MediationServiceImpl.eyd3OXAZgV((MediationServiceImpl) this.primary, (h) this.secondary, (g4) this.tertiary, (String) obj);
                return;
            default:
                MediationServiceImpl.R7N8DF4OVS((MediationServiceImpl) this.primary, (q2) this.secondary, (a.a_2) this.tertiary, (String) obj);
                return;
        }
    }

    /**
     * Takes a newly obtained token, saves it under a key made from the subtype and the scope in
     * secondary, announces it for the default app when it differs from the stored token in
     * tertiary, and returns a task already complete with the same token; mode is ignored.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.primary;
        String scope = (String) this.secondary;
        com.selrabex.fotoaikeyboard.messaging.StoredToken storedToken = (com.selrabex.fotoaikeyboard.messaging.StoredToken) this.tertiary;
        String token = (String) obj;
        // The store exposes its SharedPreferences as HISPj7KHQ7; the write below holds the store's
        // monitor, so it cannot interleave with other code synchronized on the same store.
        Oooo00O store = FirebaseMessaging.eyd3OXAZgV(firebaseMessaging.Wja3o2vx62);
        String subtype = firebaseMessaging.DxDJysLV5r();
        String appVersion = firebaseMessaging.SJowARcXwM.Wja3o2vx62();
        synchronized (store) {
            // The encoded entry combines token, app version and the current wall-clock time; a
            // null encoding skips the write entirely.
            String encoded = com.selrabex.fotoaikeyboard.messaging.StoredToken.encode(token, appVersion, System.currentTimeMillis());
            if (encoded != null) {
                SharedPreferences.Editor edit = store.HISPj7KHQ7.edit();
                edit.putString(Oooo00O.HISPj7KHQ7(subtype, scope), encoded);
                // commit() writes synchronously, so the entry is persisted before any new-token
                // broadcast below.
                edit.commit();
            }
        }
        // Only announce a token that differs from the stored one.
        if (storedToken == null || !token.equals(storedToken.token)) {
            // A null storedToken counts as a change, so a first token always reaches this branch.
            com.selrabex.fotoaikeyboard.appcore.AppHandle app = firebaseMessaging.HISPj7KHQ7;
            app.checkNotDeleted();
            // Only the app named [DEFAULT] gets the NEW_TOKEN intent; other named apps just store
            // the token.
            if ("[DEFAULT]".equals(app.name)) {
                // Level 3 is Log.DEBUG, so the message string is built only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app.checkNotDeleted();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                // The token travels under the extra key token, and the processor is created on the
                // same context field used to look up the store.
                new com.selrabex.fotoaikeyboard.messaging.BroadcastProcessor(firebaseMessaging.Wja3o2vx62).process(intent);
            }
        }
        return Tasks.forResult(token);
    }

    /**
     * Builds the custom view for tab i from the EKDIYActivity in primary: the title is taken from
     * the ArrayList in secondary and the icon resource id from the ArrayList in tertiary, both
     * indexed by i, so each list needs at least i + 1 entries.
     */
    @Override // com.selrabex.fotoaikeyboard.tabs.TabConfigurationStrategy
    public final void bindTab(com.google.android.material.tabs.TabLayout.Tab tab, int i) {
        int classInit = EKDIYActivity.classInit;
        EKDIYActivity activity = (EKDIYActivity) this.primary;
        // Inflated with the tab layout as parent for layout params but not attached; setCustomView
        // attaches it afterwards.
        View tabView = LayoutInflater.from(activity).inflate(R.layout.tab_diy, (TabLayout) activity.binding.tabLayout, false);
        // missingId starts as the icon id and switches to the title id once the icon is found, so
        // the exception names the first view that was missing.
        int missingId = R.id.imageTabDiyIcon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.selrabex.fotoaikeyboard.views.ViewFinder.find(R.id.imageTabDiyIcon, tabView);
        if (appCompatImageView != null) {
            missingId = R.id.tvTabDiyTitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) com.selrabex.fotoaikeyboard.views.ViewFinder.find(R.id.tvTabDiyTitle, tabView);
            if (appCompatTextView != null) {
                appCompatTextView.setText((CharSequence) ((ArrayList) this.secondary).get(i));
                Object obj = ((ArrayList) this.tertiary).get(i);
                // Icon ids are held as boxed numbers and read through Number.intValue.
                appCompatImageView.setImageResource(((Number) obj).intValue());
                tab.setCustomView((ConstraintLayout) tabView);
                return;
            }
        }
        // Reached only when a required view is absent from the inflated layout; the message gives
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(tabView.getResources().getResourceName(missingId)));
    }

    /**
     * Runs once the deferred TransportFactory provider is available: if lazyTransport still holds
     * the placeholder, it creates the real transport for the captured name and encoding, installs
     * it as delegate and flushes queued events; mode is ignored.
     */
    @Override // com.selrabex.fotoaikeyboard.deferred.DeferredHandler
    public final void loadProvider(com.google.firebase.inject.Provider provider) {
        com.selrabex.fotoaikeyboard.eventlogging.LazyTransport lazyTransport = (com.selrabex.fotoaikeyboard.eventlogging.LazyTransport) this.primary;
        String str = (String) this.secondary;
        com.selrabex.fotoaikeyboard.transport.TransportEncoding encoding = (com.selrabex.fotoaikeyboard.transport.TransportEncoding) this.tertiary;
        // Identity comparison with PLACEHOLDER means an already replaced delegate is left alone
        // and queued events are not sent twice by this path.
        if (lazyTransport.delegate == com.selrabex.fotoaikeyboard.eventlogging.LazyTransport.PLACEHOLDER) {
            com.selrabex.fotoaikeyboard.transport.Transport transport = ((com.selrabex.fotoaikeyboard.transport.TransportFactory) provider.get()).getTransport(str, encoding);
            lazyTransport.delegate = transport;
            synchronized (lazyTransport) {
                // Flush events queued before the transport was available.
                if (!lazyTransport.pendingEvents.isEmpty()) {
                    transport.sendAll(lazyTransport.pendingEvents);
                    // The queue is replaced with a fresh set instead of being cleared, so this
                    // code never alters the set handed to sendAll.
                    lazyTransport.pendingEvents = new HashSet();
                }
            }
        }
    }

    /**
     * Database work run with an SQLiteDatabase or a Cursor: mode 10 inserts one event, mode 11
     * reads event rows into a list, and any other mode turns dropped-event counts into
     * ClientMetrics.
     */
    @Override // com.selrabex.fotoaikeyboard.eventstore.StoreFunction
    public final Object apply(Object obj) {
        switch (this.mode) {
            // Mode 10 expects primary to be the EventDatabase, secondary the EventRecord and
            // tertiary its BackendContext, and returns the new events row id, or -1 when the store
            // is full.
            case 10: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                com.selrabex.fotoaikeyboard.eventstore.EventDatabase store = (com.selrabex.fotoaikeyboard.eventstore.EventDatabase) this.primary;
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Used size is page_size times page_count; for example 4096-byte pages and 2500
                // pages give 10240000 bytes, which is rejected if maxStorageBytes is 10000000.
                long usedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                com.selrabex.fotoaikeyboard.eventstore.EventStoreConfig config = store.config;
                long maxStorageBytes = config.maxStorageBytes;
                com.selrabex.fotoaikeyboard.events.EventRecord event = (com.selrabex.fotoaikeyboard.events.EventRecord) this.secondary;
                String transportName = event.transportName;
                // A full store records one CACHE_FULL drop for this transport and inserts nothing.
                if (usedBytes >= maxStorageBytes) {
                    store.recordLogEventDropped(1L, com.selrabex.fotoaikeyboard.metrics.DropReason.CACHE_FULL, transportName);
                    return -1L;
                }
                com.selrabex.fotoaikeyboard.events.BackendContext backendContext = (com.selrabex.fotoaikeyboard.events.BackendContext) this.tertiary;
                // An existing transport context row is reused; otherwise a new one is inserted
                // with next_request_ms 0 and the priority mapped to its integer value.
                Long existingContextId = com.selrabex.fotoaikeyboard.eventstore.EventDatabase.getTransportContextId(database, backendContext);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId;
                } else {
                    ContentValues contextValues = new ContentValues();
                    contextValues.put("backend_name", backendContext.backendName);
                    contextValues.put("priority", Integer.valueOf(com.selrabex.fotoaikeyboard.priority.PriorityMapping.toValue(backendContext.priority)));
                    contextValues.put("next_request_ms", Integer.valueOf(0));
                    byte[] extras = backendContext.extras;
                    if (extras != null) {
                        // Extras are stored as Base64 text; when they are null the column is left
                        // out of the insert.
                        contextValues.put("extras", Base64.encodeToString(extras, Base64.DEFAULT));
                    }
                    contextId = database.insert("transport_contexts", null, contextValues);
                }
                com.selrabex.fotoaikeyboard.events.EncodedPayload payload = event.payload;
                byte[] bytes = payload.bytes;
                // A payload whose length equals maxBlobBytes still counts as inline.
                int maxBlobBytes = config.maxBlobBytes;
                // Large payloads are stored in separate chunk rows instead of inline.
                boolean inline = bytes.length <= maxBlobBytes;
                ContentValues values = new ContentValues();
                values.put("context_id", Long.valueOf(contextId));
                values.put("transport_name", transportName);
                values.put("timestamp_ms", Long.valueOf(event.timestampMs));
                values.put("uptime_ms", Long.valueOf(event.uptimeMs));
                values.put("payload_encoding", payload.encoding.name);
                values.put("code", event.code);
                // Every new event starts with zero attempts.
                values.put("num_attempts", Integer.valueOf(0));
                values.put("inline", Boolean.valueOf(inline));
                // Non-inline rows keep an empty payload blob; their bytes live only in
                // event_payloads rows keyed by this event's id.
                values.put("payload", inline ? bytes : new byte[0]);
                values.put("product_id", event.productId);
                values.put("pseudonymous_id", event.pseudonymousId);
                values.put("experiment_ids_clear_blob", event.experimentIdsClear);
                values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted);
                // The returned row id links the chunk and metadata rows to this event, so those
                // inserts must follow it.
                long insert = database.insert("events", null, values);
                if (!inline) {
                    // The chunk count rounds up; for example 250000 bytes with maxBlobBytes 100000
                    // give 3 chunks covering bytes 0 to 99999, 100000 to 199999 and the last
                    // 50000, numbered 1 to 3 in sequence_num.
                    int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobBytes);
                    for (int sequence = 1; sequence <= chunkCount; sequence++) {
                        byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobBytes, Math.min(sequence * maxBlobBytes, bytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(insert));
                        chunkValues.put("sequence_num", Integer.valueOf(sequence));
                        chunkValues.put("bytes", chunk);
                        database.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes one event_metadata row; an empty map adds none.
                Iterator metadataIterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator();
                while (metadataIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) metadataIterator.next();
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("event_id", Long.valueOf(insert));
                    metadataValues.put("name", (String) entry.getKey());
                    metadataValues.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, metadataValues);
                }
                return insert;
            }
            // Mode 11 walks a cursor over event rows, rebuilds each EventRecord and appends it,
            // with its row id and the BackendContext from tertiary, to the ArrayList in secondary;
            // it returns null.
            case 11: {
                Cursor cursor = (Cursor) obj;
                com.selrabex.fotoaikeyboard.eventstore.EventDatabase store = (com.selrabex.fotoaikeyboard.eventstore.EventDatabase) this.primary;
                while (cursor.moveToNext()) {
                    // Columns are read by position and must come in this order: 0 id, 1 transport
                    // name, 2 and 3 the two times, 4 encoding, 5 inline payload, 6 code, 7 inline
                    // flag, 8 to 11 the optional fields.
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    com.selrabex.fotoaikeyboard.eventbuilder.EventRecordBuilder builder = new com.selrabex.fotoaikeyboard.eventbuilder.EventRecordBuilder();
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name aborts the whole read with an exception, not just the
                    // current row.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A missing encoding name falls back to EventDatabase.DEFAULT_ENCODING.
                        com.selrabex.fotoaikeyboard.encoding.PayloadEncoding encoding = encodingName == null
                                ? com.selrabex.fotoaikeyboard.eventstore.EventDatabase.DEFAULT_ENCODING
                                : new com.selrabex.fotoaikeyboard.encoding.PayloadEncoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new com.selrabex.fotoaikeyboard.events.EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        com.selrabex.fotoaikeyboard.encoding.PayloadEncoding encoding = encodingName == null
                                ? com.selrabex.fotoaikeyboard.eventstore.EventDatabase.DEFAULT_ENCODING
                                : new com.selrabex.fotoaikeyboard.encoding.PayloadEncoding(encodingName);
                        // Chunks are queried ordered by sequence_num, so they are joined in the
                        // order they were split.
                        Cursor payloadCursor = store.getDatabase()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                        new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            // Reassemble the payload from its ordered chunks.
                            ArrayList<byte[]> chunks = new ArrayList<>();
                            // Two passes: the first collects chunks and sums their lengths, the
                            // second copies them into one array of that size; chunks of 100000,
                            // 100000 and 50000 bytes land at offsets 0, 100000 and 200000 of a
                            // 250000-byte array.
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            // With no chunk rows the rebuilt payload is an empty array.
                            bytes = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = chunks.get(index);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // Closed in finally so the chunk cursor is released even when reading
                            // fails.
                            payloadCursor.close();
                        }
                        builder.payload = new com.selrabex.fotoaikeyboard.events.EncodedPayload(encoding, bytes);
                    }
                    // Nullable columns are copied only when present, leaving the matching builder
                    // fields unset otherwise.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }
                    com.selrabex.fotoaikeyboard.events.EventRecord event = builder.build();
                    com.selrabex.fotoaikeyboard.events.BackendContext backendContext = (com.selrabex.fotoaikeyboard.events.BackendContext) this.tertiary;
                    ((ArrayList) this.secondary).add(new com.selrabex.fotoaikeyboard.eventstore.PersistedEvent(id, backendContext, event));
                }
                return null;
            }
            // Any other mode reads rows of log source, reason code and count, groups them per
            // source in the HashMap in secondary, fills the AiStickerManager in tertiary as a
            // metrics builder and returns ClientMetrics built from it.
            default: {
                Cursor cursor = (Cursor) obj;
                com.selrabex.fotoaikeyboard.eventstore.EventDatabase store = (com.selrabex.fotoaikeyboard.eventstore.EventDatabase) this.primary;
                HashMap countsBySource = (HashMap) this.secondary;
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    int i = cursor.getInt(1);
                    // Codes 1 to 6 map to specific reasons; 0 stays REASON_UNKNOWN silently, and
                    // any other code logs a warning and is also treated as unknown.
                    com.selrabex.fotoaikeyboard.metrics.DropReason reason = com.selrabex.fotoaikeyboard.metrics.DropReason.REASON_UNKNOWN;
                    if (i != 0) {
                        if (i == 1) {
                            reason = com.selrabex.fotoaikeyboard.metrics.DropReason.MESSAGE_TOO_OLD;
                        } else if (i == 2) {
                            reason = com.selrabex.fotoaikeyboard.metrics.DropReason.CACHE_FULL;
                        } else if (i == 3) {
                            reason = com.selrabex.fotoaikeyboard.metrics.DropReason.PAYLOAD_TOO_BIG;
                        } else if (i == 4) {
                            reason = com.selrabex.fotoaikeyboard.metrics.DropReason.MAX_RETRIES_REACHED;
                        } else if (i == 5) {
                            reason = com.selrabex.fotoaikeyboard.metrics.DropReason.INVALID_PAYLOD;
                        } else if (i == 6) {
                            reason = com.selrabex.fotoaikeyboard.metrics.DropReason.SERVER_ERROR;
                        } else {
                            com.selrabex.fotoaikeyboard.logging.Logging.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(i));
                        }
                    }
                    long count = cursor.getLong(2);
                    // A source appearing in several rows collects one DroppedLogCount per row in
                    // its list.
                    if (!countsBySource.containsKey(string)) {
                        countsBySource.put(string, new ArrayList());
                    }
                    ((List) countsBySource.get(string)).add(new com.selrabex.fotoaikeyboard.metrics.DroppedLogCount(count, reason));
                }
                // The builder's secondary slot must already hold an ArrayList; each source's list
                // is wrapped unmodifiable before being added to it.
                com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager metricsBuilder = (com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager) this.tertiary;
                Iterator iterator = countsBySource.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    int classInit = com.selrabex.fotoaikeyboard.metrics.LogSourceMetrics.classInit;
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List list = Collections.unmodifiableList((List) entry.getValue());
                    ((ArrayList) metricsBuilder.secondary).add(new com.selrabex.fotoaikeyboard.metrics.LogSourceMetrics(key, list));
                }
                long now = store.wallClock.getTime();
                SQLiteDatabase database = store.getDatabase();
                // The time window read runs in its own transaction; setTransactionSuccessful is
                // reached only if the read does not throw, and endTransaction always runs.
                database.beginTransaction();
                com.selrabex.fotoaikeyboard.metrics.TimeWindow timeWindow;
                try {
                    // TimeWindowReader is given the current time and reads the stored
                    // last_metrics_upload_ms from the cursor.
                    timeWindow = (com.selrabex.fotoaikeyboard.metrics.TimeWindow) com.selrabex.fotoaikeyboard.eventstore.EventDatabase.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]), new com.selrabex.fotoaikeyboard.eventstore.TimeWindowReader(now));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.primary = timeWindow;
                // Storage use is computed the same way as in mode 10, while the limit reported is
                // taken from EventStoreConfig.DEFAULT.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long usedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxStorageBytes = com.selrabex.fotoaikeyboard.eventstore.EventStoreConfig.DEFAULT.maxStorageBytes;
                com.selrabex.fotoaikeyboard.metrics.StorageMetrics storageMetrics = new com.selrabex.fotoaikeyboard.metrics.StorageMetrics(usedBytes, maxStorageBytes);
                metricsBuilder.tertiary = new com.selrabex.fotoaikeyboard.metrics.GlobalMetrics(storageMetrics);
                // The package name is read from the store's provider at the moment metrics are
                // built.
                metricsBuilder.quaternary = (String) store.packageNameProvider.get();
                // The result is built from all four builder slots, with the per-source list
                // wrapped unmodifiable.
                return new com.selrabex.fotoaikeyboard.metrics.ClientMetrics((com.selrabex.fotoaikeyboard.metrics.TimeWindow) metricsBuilder.primary,
                        Collections.unmodifiableList((ArrayList) metricsBuilder.secondary),
                        (com.selrabex.fotoaikeyboard.metrics.GlobalMetrics) metricsBuilder.tertiary, (String) metricsBuilder.quaternary);
            }
        }
    }

    /**
     * Stores one event and then schedules work for its destination: primary is the
     * PersistingEventHandler, secondary the BackendContext and tertiary the EventRecord; mode is
     * ignored.
     */
    @Override // com.selrabex.fotoaikeyboard.synchronization.CriticalSection
    public final Object execute() {
        com.selrabex.fotoaikeyboard.scheduling.PersistingEventHandler handler = (com.selrabex.fotoaikeyboard.scheduling.PersistingEventHandler) this.primary;
        com.selrabex.fotoaikeyboard.eventstore.EventDatabase store = (com.selrabex.fotoaikeyboard.eventstore.EventDatabase) handler.eventStore;
        com.selrabex.fotoaikeyboard.events.BackendContext backendContext = (com.selrabex.fotoaikeyboard.events.BackendContext) this.secondary;
        com.selrabex.fotoaikeyboard.events.EventRecord event = (com.selrabex.fotoaikeyboard.events.EventRecord) this.tertiary;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is on for the
        // TRuntime.SQLiteEventStore tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + backendContext.priority + ", name=" + event.transportName + " for destination " + backendContext.backendName);
        }
        // The insert runs as a mode-10 callback inside inTransaction, with the event in the second
        // slot and the context in the third, matching what mode 10 reads; scheduling only happens
        // after this call returns.
        store.inTransaction(new MultiTaskCallback(store, event, backendContext, 10));
        handler.workScheduler.schedule(backendContext, 1, false);
        return null;
    }

    /**
     * Forwards the form load error with the three captured values to a.DxDJysLV5r; mode is
     * ignored.
     */
    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a.DxDJysLV5r((com.applovin.impl.privacy.cmp.a) this.primary, (com.applovin.impl.privacy.cmp.a.a_2) this.secondary, (FormError) this.tertiary, formError);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        // Mode 5 forwards to a.eyd3OXAZgV; any other mode loads and shows the consent form only if
        // required, passing ConsentDismissListener the ConsentInformation, the activity and the
        // Function0 from the slots.
        switch (this.mode) {
            case 5:
                com.applovin.impl.privacy.cmp.a.eyd3OXAZgV((com.applovin.impl.privacy.cmp.a) this.primary, (Activity) this.secondary, (com.applovin.impl.privacy.cmp.a.a_2) this.tertiary);
                return;
            default:
                Activity activity = (Activity) this.primary;
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        new com.selrabex.fotoaikeyboard.consent.ConsentDismissListener((ConsentInformation) this.secondary,
                                activity, (kotlin.jvm.functions.Function0) this.tertiary, 1));
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            // Modes 14 and 15 receive a String, build a log entry for the CampaignInfo in
            // secondary with it, set an event kind or an error kind looked up from tertiary,
            // serialize the entry and send the bytes through the logger's transport.
            case 14: {
                String str = (String) obj;
                com.selrabex.fotoaikeyboard.eventlogging.SessionEventLogger logger = (com.selrabex.fotoaikeyboard.eventlogging.SessionEventLogger) this.primary;
                // The kind is a map lookup in EVENT_KINDS, so a kind missing from the map yields
                // null here.
                com.selrabex.fotoaikeyboard.logproto.EventKindProto eventKind = com.selrabex.fotoaikeyboard.eventlogging.SessionEventLogger.EVENT_KINDS.get((com.selrabex.fotoaikeyboard.logproto.EventKind) this.tertiary);
                com.selrabex.fotoaikeyboard.logproto.LogEntryBuilder builder = logger.newLogEntryBuilder((com.selrabex.fotoaikeyboard.campaigns.CampaignInfo) this.secondary, str);
                builder.setEventKind(eventKind);
                byte[] bytes = ((com.selrabex.fotoaikeyboard.logproto.LogEntry) builder.build()).toByteArray();
                logger.transport.send(bytes);
                return;
            }
            case 15: {
                String str = (String) obj;
                com.selrabex.fotoaikeyboard.eventlogging.SessionEventLogger logger = (com.selrabex.fotoaikeyboard.eventlogging.SessionEventLogger) this.primary;
                // Same flow as mode 14, but the lookup uses ERROR_KINDS and the entry gets an
                // error kind.
                com.selrabex.fotoaikeyboard.logproto.ErrorKindProto errorKind = com.selrabex.fotoaikeyboard.eventlogging.SessionEventLogger.ERROR_KINDS.get((com.selrabex.fotoaikeyboard.logproto.ErrorKind) this.tertiary);
                com.selrabex.fotoaikeyboard.logproto.LogEntryBuilder builder = logger.newLogEntryBuilder((com.selrabex.fotoaikeyboard.campaigns.CampaignInfo) this.secondary, str);
                builder.setErrorKind(errorKind);
                byte[] bytes = ((com.selrabex.fotoaikeyboard.logproto.LogEntry) builder.build()).toByteArray();
                logger.transport.send(bytes);
                return;
            }
            // Default mode ignores obj and reads the config container from the task in secondary;
            // a non-null container is mapped to rollout state by the mapper in the holder's second
            // slot, and the subscriber is notified through the Executor in its third slot.
            default: {
                com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager holder = (com.selrabex.fotoaikeyboard.player.wrapper.AiStickerManager) this.primary;
                com.selrabex.fotoaikeyboard.crashlytics.RolloutStateUpdater subscriber = (com.selrabex.fotoaikeyboard.crashlytics.RolloutStateUpdater) this.tertiary;
                try {
                    com.selrabex.fotoaikeyboard.remoteconfig.ConfigContainer result = (com.selrabex.fotoaikeyboard.remoteconfig.ConfigContainer) ((Task) this.secondary).getResult();
                    if (result != null) {
                        com.selrabex.fotoaikeyboard.rolloutstate.RolloutsUpdate state = ((com.selrabex.fotoaikeyboard.handlers.RolloutsStateMapper) holder.secondary).toRolloutsState(result);
                        ((Executor) holder.tertiary).execute(new com.selrabex.fotoaikeyboard.rolloutsdispatch.SubscriberNotification(subscriber, state, 1));
                        return;
                    }
                    // A null container produces no notification.
                    return;
                } catch (com.selrabex.fotoaikeyboard.configsync.ConfigUpdateException e) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
                    return;
                }
            }
        }
    }
}
