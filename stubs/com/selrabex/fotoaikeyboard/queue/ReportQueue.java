// Stand-in for the crash reporter's non-public report send queue, which the copied upload branch of
// tasks2.SpawnRunnable reads: its transport and that transport's delivery context.
package com.selrabex.fotoaikeyboard.queue;

public final class ReportQueue {
    public final Transport transport;

    public ReportQueue(Transport transport) {
        this.transport = transport;
    }

    public static final class Transport {
        public final Object context;

        public Transport(Object context) {
            this.context = context;
        }
    }
}
