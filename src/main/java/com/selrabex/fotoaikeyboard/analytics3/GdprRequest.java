/*
 * Defines a request to the /opengdpr path with an id and time given by the caller; its response is
 * handled by a ComponentFactory built with 21.
 */
package com.selrabex.fotoaikeyboard.analytics3;

import com.selrabex.fotoaikeyboard.utility.ComponentFactory;

public final class GdprRequest extends ApiRequest {

    @Override
    public String getPath() {
        return "/opengdpr";
    }

    @Override
    public ResponseHandler createSerializer() {
        return new ComponentFactory(21);
    }

    public GdprRequest(String id, long time) {
        super(id, time);
    }
}
