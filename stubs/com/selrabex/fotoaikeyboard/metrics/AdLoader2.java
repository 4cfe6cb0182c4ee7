// Stand-in for the media player library's analytics collector as the copied Five video player code uses it (its
// event-time and send members are not public). Five is an ad network stand-in: no event is sent.
package com.selrabex.fotoaikeyboard.metrics;

public class AdLoader2 {
    public Object createEventTime() {
        return null;
    }

    public void sendEvent(Object eventTime, int eventId, Object event) {
    }
}
