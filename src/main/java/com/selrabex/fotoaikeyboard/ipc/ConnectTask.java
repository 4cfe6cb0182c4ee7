/*
 * Registers a caller's completion source with the ServiceConnectionManager, counts the connection,
 * then hands the onConnected task to the manager, all while holding the manager's lock.
 */
package com.selrabex.fotoaikeyboard.ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.selrabex.fotoaikeyboard.player.wrapper.FileStore;

/**
 * Task to connect the client to service.
 */
public final class ConnectTask extends TaskRunnable {

    public final ServiceConnectionManager connection;
    public final TaskCompletionSource taskSource;
    public final TaskRunnable onConnected;

    public ConnectTask(ServiceConnectionManager connection,
            TaskCompletionSource taskCompletionSource,
            TaskCompletionSource taskSource,
            TaskRunnable onConnected) {
        // Exceptions thrown by execute fail this source, not taskSource, which is only registered
        // and observed.
        super(taskCompletionSource);

        this.connection = connection;
        this.taskSource = taskSource;
        this.onConnected = onConnected;
    }

    @Override
    public void execute() {
        ServiceConnectionManager connection = this.connection;
        synchronized (connection.lock) {
            TaskCompletionSource taskSource = this.taskSource;
            connection.completionSources.add(taskSource);
            taskSource.getTask().addOnCompleteListener(new FileStore(19, connection, taskSource));
            // getAndIncrement returns the previous count, so the message is logged on every call
            // after the first; for example, count 1 becomes 2 and logs.
            if (connection.connectionCount.getAndIncrement() > 0) {
                connection.logger.debug("Already connected to the service.");
            }
            ServiceConnectionManager.executeTask(connection, onConnected);
        }
    }

}
