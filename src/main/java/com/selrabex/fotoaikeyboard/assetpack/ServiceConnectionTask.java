/*
 * Runs one of two jobs, chosen by kind. Kind 0 sends a request over the asset pack context's
 * service binder with callback type 1 and the deliver source. Kind 1 runs once a BindingConnection
 * has an IBinder. It wraps the binder as an AssetPackBinder, stores it on the connection's manager
 * and registers for death notices. It then clears the binding flag and runs every queued task on
 * the current thread before emptying the queue.
 */
package com.selrabex.fotoaikeyboard.assetpack;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.app.log.AssetPackBinder;
import com.selrabex.fotoaikeyboard.app.log.BinderProxyBase;
import com.selrabex.fotoaikeyboard.app.log.ParcelUtils;
import com.selrabex.fotoaikeyboard.app.log.ServiceBinderProxy;
import com.selrabex.fotoaikeyboard.app.log.ServiceConnectionManager;
import com.selrabex.fotoaikeyboard.app.log.ServiceStub;
import com.selrabex.fotoaikeyboard.app.log.TaskRunnable;
import com.selrabex.fotoaikeyboard.updateinternal.BindingConnection;

import java.util.ArrayList;

public final class ServiceConnectionTask extends TaskRunnable {

    public final Object payload;
    public final Object owner;
    public final int kind;

    /**
     * Sets kind 1; the binder may be null, in which case null is stored as the manager's binder.
     */
    public ServiceConnectionTask(BindingConnection connection, IBinder binder) {
        super();
        this.kind = 1;
        this.payload = binder;
        this.owner = connection;
    }

    /**
     * Sets kind 0; payload is the source that the reply callback completes.
     */
    public ServiceConnectionTask(AssetPackContext assetPackContext, TaskCompletionSource pending, TaskCompletionSource deliver) {
        super(pending);
        this.kind = 0;
        this.payload = deliver;
        this.owner = assetPackContext;
    }

    @Override
    public final void execute() {
        ServiceConnectionManager cm;
        AssetPackContext ctx;
        switch (kind) {
            case 0:
                // keepAlive request to the asset module service
                ctx = (AssetPackContext) owner;
                try {
                    AssetPackBinder cb = ctx.serviceManager.binder;
                    String pkg = ctx.packName;
                    Bundle q = AssetPackContext.newBundle();
                    // The 1 is the request type handed to AssetCallback; here the reply is tied to
                    // the deliver source instead of the pending one.
                    AssetCallback mCallback = new AssetCallback(ctx, (TaskCompletionSource) payload, 1);
                    BinderProxyBase proxy = (ServiceBinderProxy) cb;
                    Parcel _data = proxy.newRequestParcel();
                    _data.writeString(pkg);
                    int marker = ParcelUtils.MARKER;
                    // non-null marker followed by the bundle
                    _data.writeInt(1);
                    q.writeToParcel(_data, 0);
                    _data.writeStrongBinder(mCallback);
                    proxy.transact(10, _data);
                } catch (RemoteException e) {
                    // The failure is only logged; the deliver source is not completed here.
                    AssetPackContext.logger.logError(e, "keepAlive");
                }
                return;
            default:
                // service connected: attach the binder and run the queued work
                int flags = ServiceStub.DEFAULT_FLAGS;
                IBinder binder = (IBinder) payload;
                AssetPackBinder binder2 = null;
                if (binder != null) {
                    // queryLocalInterface returns the in-process implementation when one exists.
                    // Otherwise, a ServiceBinderProxy with the same descriptor is wrapped around
                    // the remote binder.
                    IInterface iface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
                    binder2 = iface instanceof AssetPackBinder ? (AssetPackBinder) iface : new ServiceBinderProxy(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService", 0);
                }
                BindingConnection connection = (BindingConnection) owner;
                cm = (ServiceConnectionManager) connection.manager;
                // The binder is set before the queued tasks run so that they find it on the
                // manager.
                cm.binder = binder2;
                String str = "linkToDeath";
                cm.logger.debug(str, new Object[0]);
                try {
                    // Registers connectionCallback to be told if the remote process dies. If the
                    // binder is already dead, a RemoteException is thrown, logged, and the queued
                    // work still runs.
                    cm.binder.asBinder().linkToDeath(cm.connectionCallback, 0);
                } catch (RemoteException e) {
                    cm.logger.logError(e, "linkToDeath failed");
                }
                cm = (ServiceConnectionManager) connection.manager;
                cm.isBinding = false;
                // Tasks run in insertion order on this thread. A task must not add to pendingTasks
                // during this loop, because the ArrayList iterator would then throw
                // ConcurrentModificationException.
                for (Runnable cmd : (ArrayList<Runnable>) cm.pendingTasks) {
                    cmd.run();
                }
                // Clearing happens only after every task has returned, so a task that throws
                // leaves the whole list in place.
                cm.pendingTasks.clear();
                return;
        }
    }
}
