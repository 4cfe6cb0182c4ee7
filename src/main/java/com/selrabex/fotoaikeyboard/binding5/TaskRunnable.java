/*
 * Runs one of twenty-five small jobs, chosen by an integer task type, against a single payload
 * object whose class depends on that type. Each instance is fixed at construction, and one run
 * performs one switch branch. Some branches repost this same runnable on a handler to repeat
 * themselves, and others hand further work to executors or to other runnables. The branches cover
 * UI updates after an app scan, a repeating click, analytics event building and flushing, buffer
 * and socket cleanup, a backoff counter, and subchannel and transport state changes. No state is
 * kept between runs beyond the two final fields.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.appevents.ResourceUtils;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.selrabex.emojikeyboard.presentation.install_unistall.AppScanningActivity;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.continuation.BaseAttrReader;
import com.selrabex.fotoaikeyboard.ad2.AdErrorCode;
import com.selrabex.fotoaikeyboard.analytics3.ApiClient;
import com.selrabex.fotoaikeyboard.analytics3.ApiRequest;
import com.selrabex.fotoaikeyboard.analytics3.DeviceInfo2;
import com.selrabex.fotoaikeyboard.analytics3.ErrorLogger;
import com.selrabex.fotoaikeyboard.analytics3.EventDatabaseHelper;
import com.selrabex.fotoaikeyboard.analytics3.EventQueue;
import com.selrabex.fotoaikeyboard.analytics3.EventRequest;
import com.selrabex.fotoaikeyboard.analytics3.ExceptionReporter;
import com.selrabex.fotoaikeyboard.analytics3.ParamsBuilder;
import com.selrabex.fotoaikeyboard.analytics3.SdkState;
import com.selrabex.fotoaikeyboard.analytics3.Singular;
import com.selrabex.fotoaikeyboard.assetpack.ActionRunnable;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.auxiliaryresource.CallbackHandler;
import com.selrabex.fotoaikeyboard.bindings.CardItemBinding2;
import com.selrabex.fotoaikeyboard.callbacks6.DeferredActionRunnable;
import com.selrabex.fotoaikeyboard.gallery.RepeatTouchListener;
import com.selrabex.fotoaikeyboard.notification3.ApiCallback;
import com.selrabex.fotoaikeyboard.notification3.AppContextHolder;
import com.selrabex.fotoaikeyboard.notification3.BaseCallback;
import com.selrabex.fotoaikeyboard.counters.CounterTask;
import com.selrabex.fotoaikeyboard.subchannel.SubchannelOwner;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.storage.Store;
import com.selrabex.fotoaikeyboard.player.wrapper.DownloadedThemeDaoImpl;
import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;
import com.selrabex.fotoaikeyboard.channel.ChannelLogger;
import com.selrabex.fotoaikeyboard.channel.ConnectivityState;
import com.selrabex.fotoaikeyboard.channel.ConnectivityWatcher;
import com.selrabex.fotoaikeyboard.channel.Status;
import com.selrabex.fotoaikeyboard.transport.ExecutorTask;
import com.selrabex.fotoaikeyboard.transport.ReleaseTask;
import com.selrabex.fotoaikeyboard.transport.SocketCloseTask;
import com.selrabex.fotoaikeyboard.channelimpl.BackoffCounter;
import com.selrabex.fotoaikeyboard.channelimpl.ChannelFlushTask;
import com.selrabex.fotoaikeyboard.channelimpl.ChannelTask;
import com.selrabex.fotoaikeyboard.channelimpl.ClosureListener;
import com.selrabex.fotoaikeyboard.channelimpl.ConnectionHolder;
import com.selrabex.fotoaikeyboard.channelimpl.ConnectionTask;
import com.selrabex.fotoaikeyboard.channelimpl.IdleTimerTask;
import com.selrabex.fotoaikeyboard.channelimpl.InternalSubchannel;
import com.selrabex.fotoaikeyboard.channelimpl.LoggingTask;
import com.selrabex.fotoaikeyboard.channelimpl.OwnerTask;
import com.selrabex.fotoaikeyboard.channelimpl.PendingTask;
import com.selrabex.fotoaikeyboard.channelimpl.StreamState;
import com.selrabex.fotoaikeyboard.channelimpl.StreamTask;
import com.selrabex.fotoaikeyboard.channelimpl.SubchannelTask;
import com.selrabex.fotoaikeyboard.channelimpl.SubchannelWrapper;
import com.selrabex.fotoaikeyboard.channelimpl.TransportHolder;
import com.selrabex.fotoaikeyboard.channelimpl.TransportInfo;
import com.selrabex.fotoaikeyboard.channelimpl.TransportTask;
import com.selrabex.fotoaikeyboard.helpers.ServiceHolder;
import com.selrabex.fotoaikeyboard.helpers.TransactionHelper;
import com.selrabex.fotoaikeyboard.buffer.BufferData;
import com.selrabex.fotoaikeyboard.buffer.BufferSink;
import com.selrabex.fotoaikeyboard.task.DefaultTask;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/** Runs one of several small tasks on its payload, chosen by the task type. */
public final class TaskRunnable implements Runnable {
  /**
   * The object the selected branch works on; its runtime class must match what that branch casts
   * it to.
   */
  public final Object payload;
  /**
   * Selects the branch in run(); 0 to 24 have dedicated cases and any other value, negative ones
   * included, reaches the default branch.
   */
  public final int taskType;

  /**
   * Both fields are final, so a type and payload pair cannot change after construction and
   * reposting the same instance repeats the same work.
   */
  public TaskRunnable(Object payload, int taskType) {
    this.taskType = taskType;
    this.payload = payload;
  }

  @Override
  public final void run() {
    // A payload of the wrong class for its type makes that branch throw ClassCastException before
    // doing any work.
    switch (taskType) {
      case 0:
        ((EmojiPanelController) payload).ime.hideWindow();
        return;
      case 1: {
        AppScanningActivity activity = (AppScanningActivity) payload;
        // The scan ticks until retryCount reaches 100: the run that sees 99 raises it to 100 and
        // posts once more, and the next run takes the finishing branch, so there are 100 deferred
        // actions and 101 runs spaced by delayMillis.
        if (activity.retryCount < 100) {
          activity.retryCount++;
          activity.runOnUiThread(new DeferredActionRunnable(activity, 1));
          // Reposting this same instance keeps the loop going without creating new runnables.
          activity.handler.postDelayed(this, activity.delayMillis);
        } else {
          // Marked done before the binding check, so the flag is set even when the views are
          // already gone.
          activity.isScanDone = true;
          CardItemBinding2 binding = activity.binding;
          if (binding != null) {
            AppCompatImageView imageStart = binding.imageStart;
            // Starting from alpha 0 and animating to 1 over 1000 ms fades in the new scan icon
            // instead of swapping it abruptly.
            imageStart.setAlpha(0.0f);
            imageStart.setImageDrawable(
                ContextCompat.getDrawable(
                    imageStart.getContext(), R.drawable.ic_security_scan_install));
            imageStart.animate().alpha(1.0f).setDuration(1000L);
            // The install or removal choice decides which completion texts and which action label
            // are shown; the view visibility changes after the branch are shared by both paths.
            boolean isInstall = activity.isInstallAction();
            TextView textMessage = (AppCompatTextView) binding.guidelineView;
            TextView messageText = (AppCompatTextView) binding.progressTrack;
            TextView progressText = (AppCompatTextView) binding.progressFill;
            if (isInstall) {
              progressText.setText(
                  ResourceUtils.getString(R.string.app_installed_everything_is_ready, activity));
              // The binding is read again from the activity here instead of reusing the checked
              // local, so this label update has its own null check.
              CardItemBinding2 binding2 = activity.binding;
              if (binding2 != null) {
                binding2.labelText.setText(activity.getResources().getString(R.string.open));
              }
              messageText.setText(ResourceUtils.getString(R.string.install_complete, activity));
              textMessage.setText(
                  ResourceUtils.getString(R.string.you_can_start_using_the_app_now, activity));
            } else {
              CardItemBinding2 binding2 = activity.binding;
              if (binding2 != null) {
                binding2.labelText.setText(activity.getResources().getString(R.string.done));
              }
              progressText.setText(
                  ResourceUtils.getString(R.string.app_removed_successfully, activity));
              messageText.setText(ResourceUtils.getString(R.string.removal_complete, activity));
              textMessage.setText(
                  ResourceUtils.getString(R.string.you_can_install_the_app_again_anytime, activity));
            }
            // Both progress views are hidden and the label and badge views shown, whichever path
            // was taken.
            ViewUtils.hide((LinearProgressIndicator) binding.progressIndicator);
            ViewUtils.show(binding.labelText);
            ViewUtils.hide((ProgressBar) binding.progressBar);
            ViewUtils.show(binding.badgeIcon);
            ViewUtils.show(binding.badgeText);
          }
        }
        return;
      }
      case 2: {
        RepeatTouchListener touch = (RepeatTouchListener) payload;
        // Rescheduling comes before the click, so the next repeat is already queued even if the
        // listener throws.
        touch.handler.postDelayed(this, touch.repeatInterval);
        View view = touch.currentView;
        touch.listener.onClick(view);
        return;
      }
      case 3:
        BaseCallback.logMessage(
            AppContextHolder.logLevel,
            "addUserProperty(): operation from pending task queue.",
            "[Log.d]->addUserProperty->");
        // The payload is taken as a map of user properties that were queued earlier and are
        // applied now.
        AppContextHolder.addUserProperties((HashMap) payload);
        return;
      case 4: {
        String click = (String) payload;
        // A null or empty click string is ignored without logging or any request.
        if (click != null && !click.isEmpty()) {
          BaseCallback.logMessage(AppContextHolder.logLevel, click, "mediationClick");
          JSONObject json;
          try {
            json = new JSONObject(click);
          } catch (JSONException e) {
            // Malformed JSON is wrapped in an unchecked exception, so a bad payload fails this run
            // instead of posting partial data.
            throw new RuntimeException(e);
          }
          MultiHandler handler = MultiHandler.getInstance(AppContextHolder.logLevel);
          String clickUrl = "https://med.dtblt.com/medc";

          // The parsed click object is posted as JSON, and the reply goes to an ApiCallback that
          // holds this runnable, the shared handler and the value 5.
          BaseCallback.postJson(
              clickUrl, null, json, new ApiCallback(this, handler, 5));
        }
        return;
      }
      case 5: {
        ApiClient client = (ApiClient) payload;
        // Nothing is sent until the shared Singular instance reports ready.
        if (!Singular.instance.ready) return;
        Context context = client.context;
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // A missing active network counts as disconnected, so the branch returns without touching
        // the queue.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {
          try {
            EventQueue eventQueue = client.eventQueue;
            String nextPayload;
            // The next stored payload is read under the queue's monitor, which the delete step
            // below also takes.
            synchronized (eventQueue) {
              nextPayload = eventQueue.store.nextPayload();
            }
            // An empty queue ends the run here, before any parsing or flush.
            if (nextPayload == null) return;
            ApiRequest req = ApiRequest.parse(nextPayload);
            Singular singular = Singular.instance;
            // Requests that fail the validity check for the current instance stop the run without
            // deleting expired rows or flushing.
            if (!req.isValidFor(singular)) return;
            ErrorLogger.logInfo(client.context, Long.toString(req.getTimestamp()));
            eventQueue = client.eventQueue;
            synchronized (eventQueue) {
              Store store = eventQueue.store;
              store.getClass();
              SQLiteDatabase database = null;
              try {
                EventDatabaseHelper eventDatabaseHelper = (EventDatabaseHelper) store.dbHelper;
                database = eventDatabaseHelper.getWritableDatabase();
                // Expired rows are removed before the flush, and the finally block closes the
                // writable database even if deletion throws.
                Store.deleteExpired(database);
              } finally {
                if (database != null) database.close();
              }
            }
            client.flush();
          } catch (Throwable t) {
            t.getMessage();
          }
        } else {
          return;
        }
        return;
      }
      case 6: {
        Singular singular = Singular.instance;
        DeviceInfo2 parameters = singular.parameters;
        // The session is started from the current device parameters before the flush, so the
        // flushed data follows the new session.
        parameters.session.startSession(parameters, singular.application);
        ((Singular) ((com.facebook.internal.DxDJysLV5r) payload).Wja3o2vx62_2).apiClient.flush();
        return;
      }
      case 7: {
        CallbackHandler callback = (CallbackHandler) payload;
        long ts = callback.startTime;
        EventRequest event = new EventRequest(ts);
        Singular singular = Singular.instance;
        long start = singular.session.sessionId;
        ParamsBuilder params = new ParamsBuilder(1);
        params.put("n", (String) callback.target);
        String extra = (String) callback.payload;
        try {
          if (ErrorLogger.isBlank(extra)) {
            // A blank extra becomes a JSON object holding only is_revenue_event set to false.
            extra = new JSONObject().put("is_revenue_event", false).toString();
          } else {
            JSONObject ex = new JSONObject(extra);
            // A present extra keeps is_revenue_event true when it is already true; when the key is
            // missing or false it is written as false.
            if (!ex.optBoolean("is_revenue_event", false)) {
              extra = ex.put("is_revenue_event", false).toString();
            }
          }
          params.put("e", extra);
        } catch (JSONException ignored) {
        }
        // Elapsed seconds from the session id to the event time: for example a timestamp of 12500
        // and a session id of 10000 give (2500) × 0.001, written as 2.5.
        params.put("t", String.valueOf((ts - start) * 0.001));
        params.put("s", String.valueOf(start));
        // The sequence is increased before it is written, so the first event of a session carries
        // 1 when the counter starts at 0.
        singular.session.sequence++;
        params.put("seq", String.valueOf(singular.session.sequence));
        params.put("a", singular.config.apiKey);
        params.addAll(singular.parameters);
        event.putAll(params);
        SdkState state = SdkState.instance;
        if (state != null) {
          SdkState singular1 = SdkState.instance;
          try {
            // A fresh single-thread executor runs the send; shutdown right after execute lets that
            // one queued task finish and then lets the thread end.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ActionRunnable(state, event, false, 10));
            executor.shutdown();
          } catch (Throwable t) {
            ErrorLogger.logError(t);
            state.getClass();
            try {
              ExceptionReporter reporter = ExceptionReporter.getInstance(state.application, Boolean.FALSE);
              Handler handler = reporter.handler;
              if (handler != null) {
                ActionRunnable action = new ActionRunnable(reporter, t, false, 14);
                // Pending callbacks on the reporter's handler are cleared before the error report
                // is posted, leaving only this report queued.
                handler.removeCallbacksAndMessages(null);
                handler.post(action);
              }
            } catch (RuntimeException runtimeException) {
            }
          }
        } else {
          // Without an SdkState instance the event is posted straight through the shared API
          // client.
          Singular.instance.apiClient.post(event);
        }
        return;
      }
      case 8: {
        SocketCloseTask cleanup = (SocketCloseTask) payload;
        try {
          BufferSink target = cleanup.sink;
          if (target != null) {
            BufferData buffer = cleanup.buffer;
            long size = buffer.size;
            // Only a non-empty buffer is written, so a sink is never handed a zero-length write.
            if (size > 0) {
              target.write(buffer, size);
            }
          }
        } catch (IOException e) {
          cleanup.task.fail(e);
        }
        BufferData e = cleanup.buffer;
        ExecutorTask task = cleanup.task;
        try {
          BufferSink target = cleanup.sink;
          if (target != null) {
            target.close();
          }
        } catch (IOException ex) {
          task.fail(ex);
        }
        try {
          Socket socket = cleanup.socket;
          if (socket != null) {
            socket.close();
          }
        } catch (IOException ex) {
          task.fail(ex);
        }
        return;
      }
      case 9: {
        CounterTask inc = (CounterTask) payload;
        long old = inc.delta;
        // Doubling the current delta: 5 becomes 10; if 2 × old overflows to a negative value,
        // Math.max keeps old, so the value does not wrap.
        long doubled = Math.max(2 * old, old);
        BackoffCounter counter = (BackoffCounter) inc.counter;
        // The compare-and-set only applies if the counter still holds the value read above; if
        // another thread changed it first, nothing is written or logged.
        if (counter.value.compareAndSet(old, doubled)) {
          BackoffCounter.logger.log(
              Level.WARNING, "Increased {0} to {1}", new Object[] {counter.name, doubled});
        }
        return;
      }
      case 10: {
        ((ExecutorTask) payload).getClass();
        ExecutorTask task = (ExecutorTask) payload;
        // The pending task is handed to the executor before the lock is taken, so submitting it
        // does not wait on the queue lock.
        task.executor.execute(task.pendingTask);
        synchronized (((ExecutorTask) payload).lock) {
          ExecutorTask queue = (ExecutorTask) payload;
          // Lifting the queue limit to the largest int before draining lets the drain run without
          // that limit.
          queue.queueLimit = Integer.MAX_VALUE;
          queue.drain();
        }
        ((ExecutorTask) payload).getClass();
        return;
      }
      case 11: {
        ReleaseTask release = (ReleaseTask) payload;
        try {
          TransactionHelper.begin();
          try {
            ServiceHolder holder = TransactionHelper.activeHolder;
            holder.getClass();
            StreamState state = release.state;
            if (!state.isClosed()) {
              // Two bytes are added to the pending count and then flushed, but only while the
              // stream is still open.
              state.pendingBytes += 1 + 1;
              state.flushPending();
            }
          } catch (Throwable holder) {
            // A failure inside the transaction still touches the active holder; anything thrown
            // there is attached as suppressed so the first error is the one rethrown.
            try {
              ServiceHolder holder0 = TransactionHelper.activeHolder;
              holder0.getClass();
            } catch (Throwable suppressed) {
              holder.addSuppressed(suppressed);
            }
            throw holder;
          }
          ServiceHolder transacted = TransactionHelper.activeHolder;
          transacted.getClass();
        } catch (Throwable t) {
          // Every failure, including the rethrown one, ends in release.fail instead of leaving
          // run().
          release.fail(t);
        }
        return;
      }
      case 12: {
        ConnectionTask connection = (ConnectionTask) payload;
        connection.delegate.execute();
        return;
      }
      case 13: {
        ChannelFlushTask flush = (ChannelFlushTask) payload;
        flush.channel.flush();
        return;
      }
      case 14: {
        LoggingTask logging = (LoggingTask) payload;
        SubchannelTask subchannel = (SubchannelTask) logging.payload;
        // The listener is read before both fields are cleared, so it is still notified once while
        // the subchannel holds no transport or listener during the callback.
        ClosureListener closeListener = subchannel.closeListener;
        subchannel.transport = null;
        subchannel.closeListener = null;
        closeListener.onClosed(
            Status.UNAVAILABLE.withDescription(
                "InternalSubchannel closed transport due to address change"));
        return;
      }
      case 15: {
        SubchannelOwner owner = (SubchannelOwner) payload;
        InternalSubchannel subchannel0 = (InternalSubchannel) owner.owner;
        subchannel0.exitIdle();
        return;
      }
      case 16: {
        InternalSubchannel subchannel1 = (InternalSubchannel) this.payload;
        // Without an active transport this branch does nothing.
        if (subchannel1.activeTransport != null) {
          // The idle timer is cancelled and the transport cleared before the state becomes IDLE,
          // so no timer fires against a transport that was just dropped.
          subchannel1.cancelIdleTimer(true);
          TransportHolder holder0 = subchannel1.transportHolder;
          holder0.setTransport(null);
          subchannel1.channelLogger.log(2, "Entering IDLE state");
          ConnectivityState idle = ConnectivityState.IDLE;
          subchannel1.stateHolder.setState(idle);
          Object[] toShutdown = new Object[] {subchannel1.name, holder0};
          BaseAttrReader attrReader = subchannel1.attrReader;
          attrReader.getClass();
          // The subchannel name and the transport holder are both checked against the pending set;
          // a match on either one leaves IDLE again at once, and the loop stops at the first
          // match.
          for (int i = 0; i < 2; i++) {
            if (((Set) attrReader.pending).contains(toShutdown[i])) {
              subchannel1.exitIdle();
              return;
            }
          }
        }
        return;
      }
      case 17: {
        SubchannelWrapper wrapper = (SubchannelWrapper) payload;
        InternalSubchannel internalSubchannel = wrapper.subchannel;
        internalSubchannel.channelManager.close();
        // The transport handle is released only when a shutdown was already pending; the channel
        // manager is closed in every case.
        if (internalSubchannel.shutdownPending) {
          internalSubchannel.transportHandle.release();
        }
        return;
      }
      case 18: {
        ConnectionHolder holder = (ConnectionHolder) payload;
        holder.connection.close();
        return;
      }
      case 19: {
        OwnerTask owner0 = (OwnerTask) payload;
        SubchannelTask queue = owner0.queue;
        Status status = InternalSubchannel.SHUTDOWN_STATUS;
        queue.getClass();
        // Shutdown is queued as a type 15 logging task on the queue's own executor instead of
        // running here, so it is ordered with that executor's other work.
        LoggingTask task0 = new LoggingTask(15, queue, status);
        queue.executor.execute(task0);
        return;
      }
      case 20: {
        IdleTimerTask idle = (IdleTimerTask) payload;
        // The timer reference is cleared first because this run is the timer firing; a new timer
        // starts only when the backoff reports ready.
        idle.timer = null;
        if (idle.backoff.isReady()) {
          idle.startTimer();
        }
        return;
      }
      case 21: {
        PendingTask pending = (PendingTask) payload;
        ConnectivityWatcher watcher = (ConnectivityWatcher) pending.owner;
        watcher.notifyChange();
        return;
      }
      case 22: {
        ChannelTask channel = (ChannelTask) payload;
        // A cancelled channel task is skipped without processing.
        if (!channel.cancelled) {
          channel.manager.process();
        }
        return;
      }
      case 23: {
        TransportTask transportTask = (TransportTask) payload;
        ChannelTask channel = (ChannelTask) transportTask.owner.channelRef;
        TransportInfo info = transportTask.info;
        ChannelLogger logger = ChannelTask.LOGGER;
        // The transport info from this task is handed to the channel that its owner refers to.
        channel.handleTransport(info);
        return;
      }
      case 24: {
        StreamTask stream = (StreamTask) payload;
        stream.cancel();
        return;
      }
      default:
        ((DefaultTask) payload).execute();
    }
  }
}
