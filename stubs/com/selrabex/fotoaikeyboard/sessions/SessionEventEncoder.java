// Stand-in for Firebase Sessions' event encoder, which the copied event logger in async.CallbackDispatcher calls:
// an event as a JSON object.
package com.selrabex.fotoaikeyboard.sessions;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionEventEncoder {
    public static final SessionEventEncoder ENCODER = new SessionEventEncoder();

    public String encode(SessionEvent event) {
        try {
            return new JSONObject().put("event_type", event.eventType).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
