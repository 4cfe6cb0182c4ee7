/*
 * Holds a small integer kind and four untyped slots, and run() switches on kind to perform one of
 * several unrelated deferred jobs. The jobs are: closing a nested menu and opening a submenu item,
 * starting an insets animation, running a transaction block inside a blocking coroutine, saving
 * worker progress, sending an ad-check HTTP request and mapping its outcome, dispatching a route,
 * or delivering a scheduled task. Each case casts the slots to the types it expects, so whoever
 * builds the object must put matching objects in the right slots for that kind. A mismatch fails
 * with ClassCastException only when run() executes.
 */
package com.selrabex.fotoaikeyboard.menu2;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.selrabex.fotoaikeyboard.adcheck.AdCheckRequestBuilder;
import com.selrabex.fotoaikeyboard.ad2.AdError2;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.ad2.AdLogger;
import com.selrabex.fotoaikeyboard.exception.BaseErrorCodeException;
import com.selrabex.fotoaikeyboard.ad3.AdEventRelay;
import com.selrabex.fotoaikeyboard.adcache.PackCompleter;
import com.selrabex.fotoaikeyboard.telemetry.PointerList;
import com.selrabex.fotoaikeyboard.ad.AdUtils;
import com.selrabex.fotoaikeyboard.startup.BridgeHolder;
import com.selrabex.fotoaikeyboard.callbacks2.MultiTaskCallback;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import com.selrabex.fotoaikeyboard.coroutinesx.ContinuationHandle;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.database.TransactionBlock;
import com.selrabex.fotoaikeyboard.database.TransactionRunner;
import androidx.work.impl.utils.futures.SettableFuture;
import com.selrabex.fotoaikeyboard.model4.Payload;
import androidx.core.view.WindowInsetsAnimationCompat;
import com.selrabex.fotoaikeyboard.insets.InsetsAnimationDispatcher;
import com.selrabex.fotoaikeyboard.model.AdEventSink;
import com.selrabex.fotoaikeyboard.model.ProgressDao;
import com.selrabex.fotoaikeyboard.model.ProgressEntry;
import com.selrabex.fotoaikeyboard.model.ProgressInsertAdapter;
import com.selrabex.fotoaikeyboard.model.WorkSpecEntry;
import com.selrabex.fotoaikeyboard.result.AdResult;
import com.selrabex.fotoaikeyboard.parser.AppHolder;
import com.selrabex.fotoaikeyboard.routes.Route;
import com.selrabex.fotoaikeyboard.routes.RouteRequest;
import com.selrabex.fotoaikeyboard.routing.DispatcherHolder;
import com.selrabex.fotoaikeyboard.routing.RouteCallback;
import com.selrabex.fotoaikeyboard.routing.RouteDispatcher;
import com.selrabex.fotoaikeyboard.routing.RouteHandler;
import com.selrabex.fotoaikeyboard.routing.RouteSession;
import com.selrabex.fotoaikeyboard.routing.ScheduledTask;
import com.selrabex.fotoaikeyboard.routing.TaskScheduler;
import com.selrabex.fotoaikeyboard.routing.TaskState;
import androidx.work.Data;
import androidx.work.Logger;
import com.selrabex.fotoaikeyboard.workutils.ProgressUpdater;
import com.moloco.sdk.acm.db.MetricsDb_Impl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONException;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): kinds 0 to 7 have their own cases, and every other value falls
     * into the default scheduled-task branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the slots in the order they are passed; the trailing boolean is not kept.
     */
    public TaskRunnable(int kind, Object first, Object second, Object third, Object fourth, boolean ignored) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Rotates its arguments: the first parameter lands in fourth and the others shift down one
     * slot, so new TaskRunnable(a, b, c, d, k) fills the fields like new TaskRunnable(k, b, c, d,
     * a, false).
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.fourth = first;
        this.first = second;
        this.second = third;
        this.third = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The first slot may be null; the close step and the flag toggling around it are
                // then skipped, but the submenu check below still runs.
                FontGridAdapter action = (FontGridAdapter) first;

                if (action != null) {
                    // The flag on the popup held by fourth is true only for the duration of
                    // close(false) and is reset right after, so only that one close sees it.
                    BridgeHolder holder = (BridgeHolder) fourth;
                    ((NestedMenuPopup) holder.value).shouldCloseImmediately = true;
                    action.menu.close(false); // 중첩된 메뉴 닫기

                    ((NestedMenuPopup) holder.value).shouldCloseImmediately = false;
                }
                // performItemAction runs only for an item that is both enabled and has a submenu;
                // any other item is left alone.
                MenuItemImpl item = (MenuItemImpl) second;
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) third).performItemAction(item, null, 4);
                }
                return;
            }
            case 1:
                // The start callbacks are dispatched before the animator is started, so listeners
                // are notified before the animation begins running.
                InsetsAnimationDispatcher.dispatchOnStart((View) first, (WindowInsetsAnimationCompat) second, (AdEventSink) third);
                ((ValueAnimator) fourth).start();
                return;
            case 2: {
                ContinuationHandle continuation = (ContinuationHandle) second;
                try {
                    // Removes the interceptor key so the context handed to runBlocking carries no
                    // dispatcher of its own.
                    CoroutineContext context = ((CoroutineContext) first).minusKey(ContinuationInterceptor.Key);
                    TransactionRunner runner = new TransactionRunner((MetricsDb_Impl) third, continuation,
                            (TransactionBlock) fourth, null);
                    CoroutineLauncher.runBlocking(context, runner);
                } catch (Throwable e) {
                    // Any Throwable from building or running the block cancels the continuation
                    // with that cause instead of escaping from run().
                    continuation.cancel(e);
                }
                return;
            }
            case 3: {
                UUID id = (UUID) first;
                String idString = id.toString();

                // Slot mapping for this kind: first is the work id, second the progress data,
                // third the future to complete, fourth the worker holding the database.
                ProgressUpdater worker = (ProgressUpdater) fourth;
                Data progress = (Data) second; // 진행도
                SettableFuture completer = (SettableFuture) third;

                Logger logger = Logger.get();
                String tag = ProgressUpdater.TAG; // 로그가 표시될 TAG
                String message = "Updating progress for " + id + " (" + progress + ")";
                logger.debug(tag, message);

                WorkDatabase workDatabase = worker.workDatabase; // 작업 데이터베이스 인스턴스
                // The outer transaction spans both the spec lookup and the progress insert;
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached.
                workDatabase.beginTransaction(); // 데이터베이스 트랜잭션 시작

                try {
                    // 1. 작업의 현재 상태를 조회합니다.
                    WorkSpecEntry workSpec = workDatabase.workSpecDao().getWorkSpec(idString);
                    // A missing spec is thrown on purpose, so it lands in the catch below and
                    // fails the future with this message.
                    if (workSpec == null) {
                        throw new IllegalStateException(
                                "Calls to setProgressAsync() must complete before a ListenableWorker"
                                        + " signals completion of work by returning an instance of "
                                        + "Result.");
                    }

                    // 2. 작업이 실행 중(상태 값 2)인 경우에만 진행도를 업데이트합니다.
                    if (workSpec.state == 2) {
                        // 진행도 업데이트 DB 작업
                        ProgressEntry progressUpdate = new ProgressEntry(idString, progress);

                        // 진행도 DAO를 통해 진행도 저장
                        ProgressDao progressDao = workDatabase.workProgressDao();
                        // The insert opens its own transaction on the DAO's database, nested
                        // inside the outer one; it is marked successful only if insert returns
                        // normally.
                        WorkDatabase_Impl roomDb = (WorkDatabase_Impl) progressDao.database;
                        roomDb.assertNotSuspendingTransaction();
                        roomDb.beginTransaction();

                        try {
                            ((ProgressInsertAdapter) progressDao.insertAdapter).insert(progressUpdate);
                            roomDb.setTransactionSuccessful();
                        } finally {
                            roomDb.endTransaction();
                        }
                    } else {
                        // 실행 중이 아닌 작업에 대한 setProgress 호출은 경고로 기록(로그) 합니다.
                        Logger.get().warning(tag,
                                "Ignoring setProgressAsync(...). WorkSpec (" + idString + ") is not in a RUNNING state.");
                    }

                    // 3. 작업 완료를 나타내는 성공 결과 설정
                    completer.set(null);
                    // Only a normal path reaches here, and the non-running case also counts as
                    // success: it logs a warning, inserts nothing and still completes the future
                    // with null.
                    workDatabase.setTransactionSuccessful();

                } catch (Throwable t) {
                    // 4. Exception이 발생하면, 오류를 기록하고 결과를 오류로 설정
                    Logger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", t);
                    // On failure the future completes exceptionally and the outer transaction is
                    // never marked successful, so endTransaction discards any progress row written
                    // above.
                    completer.setException(t);
                } finally {
                    workDatabase.endTransaction();
                }
                return;
            }
            case 4: {
                // Slot mapping: first is the request, fourth the logger that owns the request
                // builder and HTTP client, second receives every error outcome, and third receives
                // the items only on success.
                PackCompleter request = (PackCompleter) first;
                AdLogger adLogger = (AdLogger) fourth;
                AdEventRelay dart = (AdEventRelay) second;
                int logLevel = AdLogger.logLevel;
                AdCheckRequestBuilder requestBuilder = adLogger.requestBuilder;
                try {
                    // The URL and JSON body both come from the same request, and the body is
                    // posted as a UTF-8 JSON string.
                    String url = requestBuilder.buildUrl(request);
                    String body = requestBuilder.buildBody(request).toString();
                    AdResult response = adLogger.httpClient.send(url, "POST", body,
                            "application/json;charset=utf-8"); // serverResponse
                    // A failed transport result passes its own error straight to the error
                    // callback without any remapping.
                    if (!response.isSuccess) {
                        dart.onError((AdError2) response.error);
                        return;
                    }
                    Payload pp = (Payload) response.value;
                    int code = pp.code;
                    // 403 is tested before the general 4xx check so it gets its own code. Integer
                    // division groups the rest: 503 / 100 = 5 gives a server error, 404 / 100 = 4
                    // gives a client error, and codes such as 200 fall through.
                    if (code == 403) {
                        dart.onError(new AdError2(AdErrorCode.AD_CHECK_ERROR_AD_CHECK_RESPONSE_BAD_APP_ID,
                                null, null));
                        return;
                    }
                    if (code / 100 == 5) {
                        dart.onError(new AdError2(AdErrorCode.AD_CHECK_ERROR_AD_CHECK_RESPONSE_NETWORK_SERVER_ERROR,
                                null, null));
                        return;
                    }
                    if (code / 100 == 4) {
                        dart.onError(new AdError2(AdErrorCode.AD_CHECK_ERROR_AD_CHECK_RESPONSE_NETWORK_CLIENT_ERROR,
                                null, null));
                        return;
                    }
                    // The body text comes from the message field first, then from data decoded as
                    // UTF-8. If both are null it is a response error; an empty string counts as no
                    // fill.
                    String respString = pp.message;
                    if (respString == null) {
                        byte[] dd = pp.data;
                        if (dd != null) {
                            respString = new String(dd, StandardCharsets.UTF_8);
                        } else {
                            respString = null;
                        }
                    }
                    if (respString == null) {
                        dart.onError(new AdError2(AdErrorCode.AD_CHECK_ERROR_AD_CHECK_RESPONSE_NETWORK_RESPONSE_ERROR,
                                null, null));
                        return;
                    }
                    if (respString.isEmpty()) {
                        dart.onError(new AdError2(AdErrorCode.AD_CHECK_ERROR_AD_CHECK_RESPONSE_NO_FILL,
                                null, null));
                        return;
                    }
                    PointerList result;
                    try {
                        // A JSONException maps to the JSON error code. A BaseErrorCodeException
                        // keeps its own error code, and both errors carry the exception as the
                        // cause.
                        result = AppHolder.parse(respString);
                    } catch (JSONException jsonException) {
                        int parseLogLevel = AdLogger.logLevel;
                        jsonException.toString();
                        dart.onError(new AdError2(AdErrorCode.AD_CHECK_ERROR_AD_CHECK_RESPONSE_JSON_ERROR,
                                null, jsonException));
                        return;
                    } catch (BaseErrorCodeException e) {
                        int parseLogLevel = AdLogger.logLevel;
                        e.toString();
                        dart.onError(new AdError2(e.errorCode, null, e));
                        return;
                    }

                    // The branch depends on the ordinal of the parsed size value: 0 means the
                    // server says not to show, 1 means suppressed, and 2 hands the items to third.
                    // Any other ordinal returns without calling either callback.
                    switch (AdUtils.ordinal(result.size)) {
                        case 0:
                            dart.onError(new AdError2(AdErrorCode.AD_CHECK_ERROR_AD_CHECK_SERVER_RESPONDS_NOT_TO_SHOW_AD,
                                    null, null));
                            return;
                        case 1:
                            dart.onError(new AdError2(AdErrorCode.AD_CHECK_ERROR_SUPPRESSED,
                                    null, null));
                            return;
                        case 2:
                            com.selrabex.fotoaikeyboard.callbacks2.SdkMultiTaskCallback interstitialAd = (com.selrabex.fotoaikeyboard.callbacks2.SdkMultiTaskCallback) third;
                            ArrayList items = result.items;
                            // If the items are null this throws NullPointerException, which the
                            // outer catch turns into the unknown-error code.
                            Objects.requireNonNull(items);
                            interstitialAd.onItemsReady(items);
                            return;
                        default:
                            return;
                    }
                } catch (Exception error) {
                    int errorLogLevel = AdLogger.logLevel;
                    error.toString();
                    Log.getStackTraceString(error);
                    dart.onError(new AdError2(AdErrorCode.AD_CHECK_ERROR_AD_CHECK_RESPONSE_UNKNOWN_ERROR,
                            null, error));
                    return;
                }
            }
            case 5:
                ((RouteHandler) fourth).handle((RouteRequest) first, (RouteCallback) second, (Route) third);
                return;
            case 6: {
                // Same dispatch call as kind 7, but made through the dispatcher of a holder and
                // without setting any flag.
                RouteDispatcher mediaRouter = ((DispatcherHolder) fourth).dispatcher;
                RouteCallback callback_f = (RouteCallback) second;
                Route route = (Route) third;
                mediaRouter.dispatch((RouteRequest) first, callback_f, route);
                return;
            }
            case 7: {
                RouteSession tab = (RouteSession) fourth;
                // The flag is set before dispatching, so it stays true even if dispatch throws.
                tab.dispatchStarted = true;
                RouteDispatcher mediaRouter = tab.dispatcher;
                RouteCallback callback_s = (RouteCallback) second;
                Route route = (Route) third;
                mediaRouter.dispatch((RouteRequest) first, callback_s, route);
                return;
            }
            default: {
                TaskScheduler timerManager = (TaskScheduler) fourth;
                // Locks on the scheduler so checking state, delivering the task and changing
                // pendingTasks and the executor happen as one step with respect to other tasks
                // that lock on the same scheduler.
                synchronized (timerManager) {
                    TaskState timerWork = (TaskState) first;
                    // 상태 값이 0일 때만 작업을 전달
                    if (timerWork.state == 0) {
                        ScheduledTask task = (ScheduledTask) second;
                        Object frequency = third;
                        try {
                            // The delivered value is the third slot, passed through unchanged.
                            task.deliver(frequency);
                        } finally {
                            // Runs even if deliver throws, so a delivered task is always removed
                            // from pending. A task skipped because its state is not 0 stays in the
                            // list.
                            timerManager.pendingTasks.remove(task);
                            // 남은 작업이 없으면 실행기 종료
                            if (timerManager.pendingTasks.isEmpty()) {
                                // With two pending tasks, the first run leaves one and keeps the
                                // executor; the second empties the list, shuts the executor down
                                // and clears the field.
                                timerManager.executor.shutdown();
                                timerManager.executor = null;
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
