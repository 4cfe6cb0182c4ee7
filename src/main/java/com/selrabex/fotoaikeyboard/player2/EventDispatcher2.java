/*
 * Drives one of two event paths, chosen by the constructor. The context constructor builds an
 * MraidWebView and pushes JavaScript into it: error notices and screen metrics, with destroy
 * tearing it down. The listener constructors keep a copy-on-write listener set and two deques.
 * enqueue parks a task built from a snapshot of the listeners in pending, and flush moves pending
 * tasks into queue and runs them in order without re-entering. The untyped fields hold different
 * objects per constructor, so each method works only on an instance built by the matching
 * constructor.
 */
package com.selrabex.fotoaikeyboard.player2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.selrabex.fotoaikeyboard.actions.Action;
import com.selrabex.fotoaikeyboard.adapter2.AppUpdateManagerImpl;
import com.selrabex.fotoaikeyboard.dispatch.DispatchTask;
import com.selrabex.fotoaikeyboard.dispatchers.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.runner.CoroutineRunner;
import com.selrabex.fotoaikeyboard.scheduling.BackgroundScheduler;
import com.selrabex.fotoaikeyboard.callbacks11.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.subtitle.SubtitleView;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.LabeledConstant;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidWebView;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class EventDispatcher2 implements Destroyable {

    /**
     * Coroutine scope in web-view mode; the HandlerWrapper clock in listener mode.
     */
    public Object holder;

    /**
     * Set only by the context constructor; the listener constructors leave it false. When true,
     * addListener drops every listener.
     */
    public boolean ignoreEvents;

    /**
     * In listener mode, the HandlerWrapperImpl that flush casts to; in web-view mode the same
     * runner object as dispatcher.
     */
    public Object handler;
    public Object dispatcher;
    /**
     * In listener mode, the tasks flush is running now; in web-view mode the web view itself.
     */
    public Object queue;
    public Object target;
    /**
     * In listener mode, tasks waiting for the next flush; in web-view mode, the web view's
     * unrecoverable-error value read once at construction.
     */
    public Object pending;

    public EventDispatcher2(
        Context context,
        CoroutineScope scope,
        boolean ignoreEvents
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.ignoreEvents = ignoreEvents;
        BackgroundScheduler defaultDispatcher = DispatcherProvider.defaultDispatcher;

        CoroutineScope holder = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            scope.getCoroutineContext().plus(Dispatchers.Main)
        );

        this.holder = holder;
        // handler and dispatcher share one runner object in this mode.
        this.dispatcher = this.handler = CoroutineRunner.create$default(
            0,
            0,
            null,
            7
        );
        MraidWebView webView = new MraidWebView(
            context,
            new AppUpdateManagerImpl(this)
        );
        // target and queue both point at the web view, so executeJs and destroy can cast target to
        // MraidWebView.
        this.target = webView;
        this.queue = webView;
        this.pending = webView.getUnrecoverableError();
    }

    public EventDispatcher2(
        Looper looper,
        HandlerWrapper clock,
        Dispatcher eventDispatcher
    ) {
        // Starts with an empty copy-on-write listener set.
        this(
            new CopyOnWriteArraySet(),
            looper,
            clock,
            eventDispatcher
        );
    }

    public EventDispatcher2(
        CopyOnWriteArraySet listeners,
        Looper looper,
        HandlerWrapper clock,
        Dispatcher eventDispatcher
    ) {
        this.holder = clock;
        this.target = listeners;
        this.dispatcher = eventDispatcher;
        this.queue = new ArrayDeque<>();
        this.pending = new ArrayDeque<>();

        SubtitleView handlerCallback = new SubtitleView(
            this,
            1
        );

        // Created through the clock on the given looper; flush later casts this object to
        // HandlerWrapperImpl.
        this.handler = clock.createHandler(looper, handlerCallback);
    }

    /**
     * Every field stays null and ignoreEvents false.
     */
    public EventDispatcher2() {
    }

    /**
     * Rect(10, 20, 110, 70) gives "10,20,100,50", since width and height are right minus left and
     * bottom minus top.
     */
    public static String rectToString(Rect rect) {
        return rect.left + "," + rect.top + "," + rect.width() + "," + rect.height();
    }

    /**
     * Drops the position: Rect(10, 20, 110, 70) gives "100,50".
     */
    public static String sizeToString(Rect size) {
        return size.width() + "," + size.height();
    }

    public void notifyError(
            LabeledConstant command,
            String msg
    ) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(msg, "msg");

        // JSONObject.quote escapes and wraps each value, so a message like say "hi" arrives as the
        // valid string literal "say \"hi\"".
        String script = "mraidbridge.notifyErrorEvent(" + JSONObject.quote(command.name) + ", "
                + JSONObject.quote(msg) + ")";
        executeJs(script);
    }

    public void enqueue(
            int eventType,
            ListenerEvent event
    ) {
        // The listener set is copied now, so listeners added before this task runs do not receive
        // this event.
        CopyOnWriteArraySet target = new CopyOnWriteArraySet<>((CopyOnWriteArraySet) this.target);
        ((ArrayDeque) this.pending).add(new DispatchTask(target, eventType, event, 9));
    }


    public void enqueueAndFlush(
        int eventType,
        ListenerEvent event
    ) {
        enqueue(eventType, event);
        flush();
    }

    public void flush() {
        ArrayDeque event = (ArrayDeque) pending;
        if (event.isEmpty()) {
            return;
        }

        HandlerWrapperImpl handlerWrapper = (HandlerWrapperImpl) this.handler;

        Handler handler = handlerWrapper.handler;

        // The hasMessages check keeps at most one message 0 waiting, however many flushes happen
        // before it is handled.
        if (!handler.hasMessages(0)) {
            HandlerMessage message = HandlerWrapperImpl.obtainHandlerMessage();
            message.message = handler.obtainMessage(0);

            Message newMessage = message.message;
            handler.sendMessageAtFrontOfQueue(newMessage);
        }

        ArrayDeque handling = (ArrayDeque) queue;
        boolean wasEmpty = handling.isEmpty();
        handling.addAll(event);
        event.clear();

        // A nested call only queues its events; the outermost call runs them.
        if (!wasEmpty) {
            return;
        }

        // Each task is removed only after it runs, so during the run the queue is not empty and a
        // nested flush only appends.
        while (!handling.isEmpty()) {
            ((Runnable) handling.peekFirst()).run();
            handling.removeFirst();
        }
    }

    public void addListener(
        Object listener
    ) {
        if (ignoreEvents) {
            return;
        }

        Objects.requireNonNull(listener);
        EventSubscriber event = new EventSubscriber(listener);
        ((CopyOnWriteArraySet) target).add(event);
    }

    public void executeJs(String script) {
        // The javascript: prefix makes loadUrl run the script in the current page instead of
        // navigating.
        String fullScript = "javascript:" + script;
        ((MraidWebView) target).loadUrl(fullScript);
    }


    public void updateScreenMetrics(Action screenMetrics) {
        Intrinsics.checkNotNullParameter(screenMetrics, "screenMetrics");

        String screenSize = sizeToString((Rect) screenMetrics.screenSize);
        String maxSize = sizeToString((Rect) screenMetrics.maxSize);

        Rect currentPosition = (Rect) screenMetrics.currentPosition;

        // Sends screen size, max size and current and default positions in one script, sizes as
        // width,height and positions as left,top,width,height.
        String script =

            "\n                mraidbridge.setScreenSize(" + screenSize + ");\n                mraidbridge.setMaxSize(" + maxSize
                + ");\n                mraidbridge.setCurrentPosition(" + rectToString(currentPosition) + ");\n                mraidbridge.setDefaultPosition("
                + rectToString((Rect) screenMetrics.defaultPosition) + ")\n            ";

        executeJs(script);

        // The size-change event carries the current position's width and height, not the screen
        // size.
        script = "mraidbridge.notifySizeChangeEvent(" + sizeToString(currentPosition) + ')';
        executeJs(script);
    }

    /**
     * Valid only in web-view mode, where target holds the MraidWebView.
     */
    @Override
    public void destroy() {
        ((MraidWebView) target).destroy();
    }
}
