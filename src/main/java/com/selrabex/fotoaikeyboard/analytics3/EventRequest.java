/*
 * Defines the event request, which uses the fixed id EVENT, is sent to the /event path and has its
 * response handled by an EventResponseHandler.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.logging.Logger2;
import com.selrabex.fotoaikeyboard.utility.EventResponseHandler;

public final class EventRequest extends ApiRequest {
    public static final int NONE = 0;
    private static final String TAG = EventRequest.class.getSimpleName();
    private static final Logger2 logger = new Logger2(TAG);
    private static final String DEFAULT = "EVENT";

    /**
     * The caller supplies only the time, and the id is always DEFAULT.
     */
    public EventRequest(long time) {
        super(DEFAULT, time);
    }

    @Override
    public ResponseHandler createSerializer() {
        return new EventResponseHandler(21);
    }

    @Override
    public String getPath() {
        return "/event";
    }
}
