// Stand-in for the Firebase event transport's EventInternal.Builder (not on the build path), which the copied event store reader in callbacks2.MultiTaskCallback fills.
package com.selrabex.fotoaikeyboard.eventbuilder;

import com.selrabex.fotoaikeyboard.events.EncodedPayload;
import com.selrabex.fotoaikeyboard.events.EventRecord;
import java.util.Map;

public final class EventRecordBuilder {
    public Map<String, String> metadata;
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public EncodedPayload payload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    public EventRecord build() {
        return new EventRecord(transportName, payload, eventMillis, uptimeMillis, code, productId, pseudonymousId,
                experimentIdsClear, experimentIdsEncrypted, metadata);
    }
}
