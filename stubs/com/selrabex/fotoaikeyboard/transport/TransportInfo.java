// Stand-in for the Firebase event transport's TransportContext (not on the build path), which the copied event
// store reader in dismissListeners.SwitchedCallback builds.
package com.selrabex.fotoaikeyboard.transport;

import com.selrabex.fotoaikeyboard.contexts.TransportInfoBuilder;
import com.selrabex.fotoaikeyboard.priority.DeliveryPriority;

public final class TransportInfo {
    public final String backendName;
    public final byte[] extras;
    public final DeliveryPriority priority;

    public TransportInfo(String backendName, byte[] extras, DeliveryPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportInfoBuilder builder() {
        TransportInfoBuilder builder = new TransportInfoBuilder();
        builder.priority = DeliveryPriority.DEFAULT;
        return builder;
    }
}
