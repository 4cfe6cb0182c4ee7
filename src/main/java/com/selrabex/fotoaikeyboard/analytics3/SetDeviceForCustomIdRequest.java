/*
 * Request subclass that supplies its endpoint path and response policy, and forwards the API key
 * and timestamp to the parent request.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.logging.Logger2;

public final class SetDeviceForCustomIdRequest extends ApiRequest {
    public static final int TYPE;

    static {
        // The static initializer runs once, when the class is first initialized, and fixes TYPE at
        // 0.
        TYPE = 0;
        Logger2 logger2 = new Logger2(SetDeviceForCustomIdRequest.class.getSimpleName());
    }

    @Override
    public final String getEndpoint() {
        return "/set_device_for_custom_id";
    }

    @Override
    public final ResponseHandler createPolicy() {
        // Each call returns a new policy object.
        return new com.selrabex.fotoaikeyboard.utility.MiscHelper(20);
    }

    public SetDeviceForCustomIdRequest(String apiKey, long timestamp) {
        super(apiKey, timestamp);
    }
}
