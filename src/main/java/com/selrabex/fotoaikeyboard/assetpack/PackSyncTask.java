/*
 * Runs one of three jobs, chosen by kind. With kinds 0 and 1, the task writes a request into the
 * service binder's request parcel in a fixed order: pack name, the optional module list, a
 * non-null marker, the bundle and then the callback binder. The service's reply reaches that
 * callback, which completes source. Any other kind registers source with a
 * ServiceConnectionManager, counts one more user of the connection and enqueues the wrapped
 * TaskRunnable. The first constructor leaves kind to the caller; the second always sets kind 2.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.app.log.AssetPackBinder;
import com.selrabex.fotoaikeyboard.app.log.BinderProxyBase;
import com.selrabex.fotoaikeyboard.app.log.ParcelUtils;
import com.selrabex.fotoaikeyboard.app.log.ServiceBinderProxy;
import com.selrabex.fotoaikeyboard.app.log.ServiceConnectionManager;
import com.selrabex.fotoaikeyboard.app.log.TaskRunnable;
import com.selrabex.fotoaikeyboard.util3.MultiTypeHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class PackSyncTask extends TaskRunnable {

    public final TaskCompletionSource source;
    /**
     * Holds a List of module names for kind 0, a HashMap for kind 1, or the TaskRunnable to
     * enqueue for kind 2.
     */
    public final Object data;
    public final int kind;
    /**
     * Holds an AssetPackContext for kinds 0 and 1, and a ServiceConnectionManager otherwise;
     * execute casts it according to kind.
     */
    public final Object owner;

    /**
     * Any kind other than 0 or 1 takes the default branch, which casts owner to
     * ServiceConnectionManager, so an AssetPackContext owner needs kind 0 or 1.
     */
    public PackSyncTask(AssetPackContext assetPackContext, TaskCompletionSource pending, Object obj, TaskCompletionSource deliver, int kind) {
        super(pending);
        this.kind = kind;
        this.data = obj;
        this.source = deliver;
        this.owner = assetPackContext;
    }

    public PackSyncTask(ServiceConnectionManager cm, TaskCompletionSource binding, TaskCompletionSource outcome, TaskRunnable task) {
        super(binding);
        this.kind = 2;
        this.source = outcome;
        this.data = task;
        this.owner = cm;
    }

    @Override
    public final void execute() {

        AssetPackContext ctx;
        Collection names;
        AssetPackBinder service;

        switch (kind) {
            case 0:
                // cancel downloads of the listed modules
                ctx = (AssetPackContext) owner;
                names = (List) this.data;
                // Builds one Bundle per name, in list order, with no de-duplication. For example,
                // ["a","a"] yields two bundles, and an empty list sends an empty typed list.
                ArrayList elements = new ArrayList(names.size());
                for (String name : (Collection<String>) names) {
                    BaseBundle moduleBundle = new Bundle();
                    moduleBundle.putString("module_name", name);
                    elements.add(moduleBundle);
                }
                try {
                    service = ctx.connectionManager.binder;
                    String packName = ctx.packName;
                    Bundle bundle = AssetPackContext.newBundle();
                    // Request type 0 gives only the base reply handling, with no file-descriptor
                    // extraction.
                    ChunkFileDescriptorCallback mCallback = new ChunkFileDescriptorCallback(ctx, source, 0);
                    BinderProxyBase proxy = (ServiceBinderProxy) service;
                    Parcel _data = proxy.newRequestParcel();
                    _data.writeString(packName);
                    // The service reads the parcel in write order, so the list must sit between
                    // the pack name and the marker-plus-bundle.
                    _data.writeTypedList(elements);
                    int marker = ParcelUtils.MARKER;
                    // non-null marker followed by the bundle
                    _data.writeInt(1);
                    bundle.writeToParcel(_data, 0);
                    _data.writeStrongBinder(mCallback);
                    proxy.transact(14, _data);

                } catch (RemoteException e) {
                    // In this branch the failure is only logged and source is left as is, unlike
                    // kind 1, which also fails its source.
                    AssetPackContext.logger.logError(e, "cancelDownloads(%s)", names);
                }
                return;
            case 1:
                // sync packs with the service
                TaskCompletionSource completionSource = this.source;
                ctx = (AssetPackContext) owner;
                try {
                    service = ctx.connectionManager.binder;
                    String packName = ctx.packName;
                    Bundle bundle = AssetPackContext.bundleOf((HashMap) this.data);
                    AssetCallback mCallback = new AssetCallback(ctx, completionSource, 0);
                    BinderProxyBase proxy = (ServiceBinderProxy) service;
                    Parcel _data = proxy.newRequestParcel();
                    _data.writeString(packName);
                    int marker = ParcelUtils.MARKER;
                    _data.writeInt(1);
                    bundle.writeToParcel(_data, 0);
                    _data.writeStrongBinder(mCallback);
                    proxy.transact(5, _data);
                } catch (RemoteException e) {
                    AssetPackContext.logger.logError(e, "syncPacks");
                    // Wrapping the exception makes the waiting task fail instead of staying
                    // pending.
                    completionSource.trySetException(new RuntimeException(e));
                }
                return;
            default:
                // register the pending source and connect before running the task
                synchronized (((ServiceConnectionManager) owner).lock) {
                    ServiceConnectionManager cm = (ServiceConnectionManager) owner;
                    TaskCompletionSource taskCompletionSource = source;

                    cm.pendingSources.add(taskCompletionSource);
                    taskCompletionSource.getTask().addOnCompleteListener(new MultiTypeHolder(16, cm, taskCompletionSource));

                    // getAndIncrement returns the old value, so the first user sees 0 and logs
                    // nothing. If refCount is already 2, the call returns 2, stores 3 and logs the
                    // message.
                    if (((ServiceConnectionManager) owner).refCount.getAndIncrement() > 0) {
                        ((ServiceConnectionManager) owner).logger.debug("Already connected to the service.");
                    }
                    ServiceConnectionManager.enqueue((ServiceConnectionManager) owner, (TaskRunnable) this.data);
                }
                return;
        }
    }
}
