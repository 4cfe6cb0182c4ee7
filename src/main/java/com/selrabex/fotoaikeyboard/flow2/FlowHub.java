/*
 * Builds a hub around a FlowHubCore and wires its pipeline in the constructor. The core's updates
 * are adapted and buffered, then fed to a MapCollectLambda whose LambdaFlow is attached to the
 * default dispatcher holder. Atomic slots, a counter and a copy-on-write list all start empty.
 * ioDispatcher is produced from HubValueFactory.DEFAULT only on first use.
 */
package com.selrabex.fotoaikeyboard.flow2;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowHub {
    public int status;
    public final com.selrabex.fotoaikeyboard.config.AppConfig lifecycleCallback;
    public final kotlin.coroutines.CoroutineContext activeFlag;
    public final kotlin.coroutines.CoroutineContext currentValue;
    public final com.selrabex.fotoaikeyboard.flowcore.MutableValueFlow subscriberCount;
    public final AtomicReference listeners;
    public final FlowHubCore version;
    public final AtomicInteger pendingValue;
    public final AtomicReference retryPolicy;
    public final CopyOnWriteArrayList mainDispatcher;
    public final com.selrabex.fotoaikeyboard.compose.LambdaDispatcher callback;
    public final kotlin.Lazy ioDispatcher;
    public final com.selrabex.fotoaikeyboard.subscription.HubSubscriber subscriberHub;

    /**
     * The three parameters go into lifecycleCallback, activeFlag and currentValue in that order;
     * the first context is also handed to FlowHubCore.
     */
    public FlowHub(com.selrabex.fotoaikeyboard.config.AppConfig coroutineScope, kotlin.coroutines.CoroutineContext coroutineContext, kotlin.coroutines.CoroutineContext coroutineContext2) {
        this.lifecycleCallback = coroutineScope;
        this.activeFlag = coroutineContext;
        this.currentValue = coroutineContext2;
        this.subscriberCount = com.selrabex.fotoaikeyboard.flowcore.FlowOps.mutableOf(Boolean.FALSE);
        this.listeners = new AtomicReference<>(null);
        // The core has to exist here, because the pipeline below reads its updates and events. The
        // core receives this hub while retryPolicy, mainDispatcher, callback, ioDispatcher and
        // subscriberHub are still unset.
        this.version = new FlowHubCore(this, coroutineContext);
        this.pendingValue = new AtomicInteger(0);
        // The core's updates pass through a FlowAdapter built with 2 and then through withBuffer
        // with -1, before MapCollectLambda wraps the result together with this hub.
        com.selrabex.fotoaikeyboard.flowcore.Flow bufferedFlow = com.selrabex.fotoaikeyboard.flowcore.FlowOps.withBuffer(new com.selrabex.fotoaikeyboard.flowcore.FlowAdapter(this.version.updates, 2), -1);
        MapCollectLambda collectLambda = new MapCollectLambda(bufferedFlow, null, this);
        com.selrabex.fotoaikeyboard.flowcore.LambdaFlow lambdaFlow = new com.selrabex.fotoaikeyboard.flowcore.LambdaFlow(collectLambda);
        com.selrabex.fotoaikeyboard.scheduler.Scheduler scheduler = com.selrabex.fotoaikeyboard.schedulers.SchedulerProvider.DEFAULT;
        com.selrabex.fotoaikeyboard.flowcore.FlowOps.attach(lambdaFlow, com.selrabex.fotoaikeyboard.flowdispatch.DispatcherHolder.DEFAULT);
        com.selrabex.fotoaikeyboard.flowcore.HotFlow hotFlow = this.version.events;
        new com.selrabex.fotoaikeyboard.flowcore.ReadOnlyFlow(hotFlow);
        this.retryPolicy = new AtomicReference<>(null);
        this.mainDispatcher = new CopyOnWriteArrayList<>();
        this.callback = new com.selrabex.fotoaikeyboard.compose.LambdaDispatcher(this, 13);
        // kotlin.lazy defers HubValueFactory.DEFAULT until the value is first read and, in its
        // default mode, synchronizes that first read.
        this.ioDispatcher = kotlin.LazyKt.lazy(HubValueFactory.DEFAULT);
        // This is assigned last, so HubSubscriber receives a hub whose other fields are already
        // set.
        this.subscriberHub = new com.selrabex.fotoaikeyboard.subscription.HubSubscriber(this);
    }
}
