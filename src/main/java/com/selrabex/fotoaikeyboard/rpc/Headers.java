package com.selrabex.fotoaikeyboard.rpc;

import java.util.LinkedHashMap;

/** The header entries sent with a call's request, in the order they were added. */
public final class Headers {
    public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();
}
