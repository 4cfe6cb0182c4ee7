// Stand-in for the Firebase event transport's TransportContext.Builder (not on the build path), which the copied
// event store reader in dismissListeners.SwitchedCallback fills.
package com.selrabex.fotoaikeyboard.contexts;

import com.selrabex.fotoaikeyboard.priority.DeliveryPriority;
import com.selrabex.fotoaikeyboard.transport.TransportInfo;

public final class TransportInfoBuilder {
    public String backendName;
    public DeliveryPriority priority;
    public byte[] extras;

    public TransportInfoBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public TransportInfo build() {
        return new TransportInfo(backendName, extras, priority);
    }
}
