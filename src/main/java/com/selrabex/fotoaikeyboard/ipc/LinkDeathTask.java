/*
 * Completes a binding: converts the received binder to the service interface, stores it on the
 * ServiceConnectionManager, registers its death recipient, then runs and clears the tasks queued
 * while binding was in progress.
 */
package com.selrabex.fotoaikeyboard.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

import com.selrabex.fotoaikeyboard.updateinternal.BindingConnection;

/**
 * Stores the service interface obtained from the binder, links to its death and runs the
 * pending tasks.
 */
public final class LinkDeathTask extends TaskRunnable {

    public final BindingConnection connection;
    public final IBinder binder;

    /**
     * No completion source is given, so exceptions from execute are swallowed by run().
     */
    public LinkDeathTask(BindingConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void execute() {
        BindingConnection connection = this.connection;
        IInterface service = (IInterface) ((ServiceConnectionManager) connection.manager).binderConverter
                .toInterface(binder);
        ServiceConnectionManager holder = (ServiceConnectionManager) connection.manager;
        holder.service = service;

        holder.logger.debug("linkToDeath");
        // A failed linkToDeath is only logged; the service stays stored and queued tasks still
        // run.
        try {
            holder.service.asBinder().linkToDeath(holder.deathRecipient, 0);
        } catch (RemoteException e) {
            holder.logger.error(e, "linkToDeath failed");
        }
        // The flag is cleared before the queue is drained, so queued tasks that read it see
        // binding as finished.
        holder.bindingInProgress = false;
        for (Runnable r : (ArrayList<Runnable>) holder.pendingTasks) {
            r.run();
        }
        holder.pendingTasks.clear();
    }

}
