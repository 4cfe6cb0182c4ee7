/*
 * Carries out one of eleven jobs picked by taskType when call() runs, and returns that job's
 * result. The jobs are handing out alarm ids from the WorkManager preference table, parsing
 * settings from a byte stream, checking for a crash marker left by the previous run, fetching
 * Crashlytics settings over HTTP, reading a JSON file from app storage, and several one-line
 * hand-offs to other objects. The only state is the two final fields set in the constructor. input
 * must be of the class the selected case casts it to, or the cast throws ClassCastException.
 */
package com.selrabex.fotoaikeyboard.work;

import android.util.Log;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.work.impl.model.Preference;
import com.selrabex.fotoaikeyboard.data.RequestData;
import com.selrabex.fotoaikeyboard.data.ResponseWrapper;
import com.selrabex.fotoaikeyboard.data.SettingsParser;
import com.selrabex.fotoaikeyboard.storage.WorkDatabaseHolder;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;
import com.selrabex.fotoaikeyboard.crashutil.CrashBootstrap;
import com.selrabex.fotoaikeyboard.async.CrashMarkerHolder;
import com.selrabex.fotoaikeyboard.async.CrashMarkerStore;
import com.selrabex.fotoaikeyboard.files.FileStore;
import com.selrabex.fotoaikeyboard.persistence.AdScheduler;
import com.selrabex.fotoaikeyboard.persistence.FileSetProvider;
import com.selrabex.fotoaikeyboard.actions.Action;
import com.selrabex.fotoaikeyboard.async2.TaskHolder;
import com.selrabex.fotoaikeyboard.localdata.SearchResultHolder;
import com.selrabex.fotoaikeyboard.localdata.SettingsFileReader;
import com.selrabex.fotoaikeyboard.settings.SettingsProvider;
import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;
import com.selrabex.fotoaikeyboard.requests.SettingsRequest;
import com.selrabex.fotoaikeyboard.notification3.Dispatcher;
import com.selrabex.fotoaikeyboard.mapping.ResultMapper;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.conversion.ResultConverter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchCallable implements Callable {
    /**
     * Values 0 to 9 pick a case; any other value, including negatives, falls to the Lazy
     * conversion.
     */
    public final int taskType;
    public final Object input;

    public DispatchCallable(Object input, int taskType) {
        this.taskType = taskType;
        this.input = input;
    }

    @Override
    public final Object call() throws IOException {
        switch (taskType) {
            case 0:
                // Hands out the next alarm id, wrapping back to 0 after Integer.MAX_VALUE
                WorkDatabaseHolder holder = (WorkDatabaseHolder) input;
                WorkDatabase db = (WorkDatabase) holder.database;
                Long value = db.preferenceDao().getLongValue("next_alarm_manager_id");
                // A missing preference counts as 0, and a stored long is narrowed to int.
                int current = value != null ? ((int) (long) value) : 0;
                // Example: a stored 5 returns 5 and saves 6, while a stored Integer.MAX_VALUE
                // returns Integer.MAX_VALUE and saves 0.
                int next = current == Integer.MAX_VALUE ? 0 : current + 1;
                db.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) next));
                return current;

            case 1:
                ByteArrayInputStream inputStream = (ByteArrayInputStream) input;
                return SettingsParser.parseSettings(inputStream, null);

            case 2:
                return new ResponseWrapper((RequestData) input);

            case 3:
                // Reports whether the previous run left a crash marker behind
                CrashMarkerHolder markerHolder = (CrashMarkerHolder) input;
                CrashMarkerStore store = markerHolder.store;
                CrashBootstrap.init();

                MultiTypeHolder pair = store.markerPair;
                String markerFile = (String) pair.primary;
                AdScheduler scheduler = (AdScheduler) pair.secondary;
                // The marker path is the name held as the pair's primary value, resolved inside
                // the scheduler's directory.
                File file = new File((File) scheduler.dir, markerFile);
                boolean hasMarker = false;

                if (file.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    String markerName = (String) pair.primary;
                    // Deleting the file means the next call finds no marker here unless one is
                    // written again, so only the fallback check can then report true.
                    new File((File) scheduler.dir, markerName).delete();
                    hasMarker = true;
                } else {
                    FileSetProvider fileSet = (FileSetProvider) store.fileSetHolder.provider;
                    NavigableSet files = fileSet.getFiles();
                    // With no marker file, the lowest entry of the file set by its ordering is
                    // checked instead, and an empty set leaves the result false.
                    String lastFile = files.isEmpty() ? null : (String) files.first();
                    if (lastFile != null && store.markerChecker.isMarked(lastFile)) {
                        hasMarker = true;
                    }
                }
                return hasMarker;

            case 4:
                Dispatcher dispatcher = (Dispatcher) input;
                Action action = (Action) dispatcher.secondary;
                FileStore store2 = (FileStore) action.cache;
                SettingsRequest settingsRequest = (SettingsRequest) action.request;
                String url = settingsRequest.url;

                CrashBootstrap.prepare();

                JSONObject settingsJson = null;
                try {
                    HashMap params = SettingsRequest.buildQueryParams(store2);
                    AdCallback request = new AdCallback(0);
                    request.url = url;
                    request.params = params;
                    request.headers = new HashMap();
                    ((HashMap) request.headers).put("User-Agent", "Crashlytics Android SDK/19.4.2");
                    ((HashMap) request.headers).put("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
                    // configure runs after the default headers are set, so it can add to them or
                    // replace them.
                    SettingsRequest.configure(request, store2);

                    String msg = "Requesting settings from " + url;
                    // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so the URL and the query
                    // parameters are only logged when those levels are enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", msg, null);
                    }
                    String paramsMsg = "Settings query params were: " + params;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", paramsMsg, null);
                    }

                    // An IOException from building or handling the request is logged and leaves
                    // settingsJson null, so callers get null rather than an exception.
                    settingsJson = settingsRequest.handleResponse(request.build());
                } catch (IOException e) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                }
                return settingsJson;

            case 5:
                TaskHolder holder2 = (TaskHolder) input;
                Object task = holder2.task;
                // Returns the held task object itself; nothing waits for it to finish.
                return task;

            case 6:
                TaskCompletionSource completionSource = (TaskCompletionSource) input;
                // Completes the task with a null result; TaskCompletionSource throws
                // IllegalStateException if the task was already completed.
                completionSource.setResult(null);
                return null;

            case 7:
                SettingsFileReader reader = (SettingsFileReader) input;
                // Calls that share one reader run one at a time.
                synchronized (reader) {
                    FileInputStream fis = null;
                    SearchResultHolder result = null;
                    try {
                        fis = reader.context.openFileInput(reader.fileName);
                        // The buffer is sized by available(), the byte count the stream reports it
                        // can read without blocking.
                        byte[] bytes = new byte[fis.available()];
                        fis.read(bytes, 0, bytes.length);
                        String str = new String(bytes, "UTF-8");
                        result = SearchResultHolder.fromJson(new JSONObject(str));
                    } catch (FileNotFoundException | JSONException e) {
                        if (fis != null) {
                            fis.close();
                        }
                        return null;
                    } catch (Throwable th) {
                        if (fis != null) {
                            fis.close();
                        }
                        throw th;
                    }
                    if (fis != null) {
                        fis.close();
                    }
                    return result;
                }

            case 8:
                // The remaining cases pass input straight to a single call and return its result
                // unchanged.
                SettingsProvider provider = (SettingsProvider) input;
                return provider.provide();

            case 9:
                ResultMapper mapper = (ResultMapper) input;
                return ResultMapper.map(mapper);

            default:
                Lazy lazyHolder = (Lazy) input;
                return ResultConverter.convert(lazyHolder);
        }
    }
}
