package com.selrabex.fotoaikeyboard.analytics3;

import java.util.HashMap;

/** Stand-in for the Singular SDK's request parameter builder: it only holds the parameters given. */
public final class ParamsBuilder extends HashMap<String, String> {
    public ParamsBuilder(int kind) {
    }

    public ParamsBuilder appendDeviceInfo(Object deviceInfo) {
        return this;
    }

    public ParamsBuilder addAll(Object deviceInfo) {
        return appendDeviceInfo(deviceInfo);
    }
}
