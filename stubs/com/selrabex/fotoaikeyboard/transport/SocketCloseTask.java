// Stand-in for gRPC's socket close task, which the copied transport tasks in binding5.TaskRunnable name.
package com.selrabex.fotoaikeyboard.transport;

import com.selrabex.fotoaikeyboard.buffer.BufferData;
import com.selrabex.fotoaikeyboard.buffer.BufferSink;

import java.net.Socket;

public final class SocketCloseTask {
    public final ExecutorTask task;
    public final BufferData buffer;
    public final BufferSink sink;
    public final Socket socket;

    public SocketCloseTask(ExecutorTask task, BufferData buffer, BufferSink sink, Socket socket) {
        this.task = task;
        this.buffer = buffer;
        this.sink = sink;
        this.socket = socket;
    }
}
