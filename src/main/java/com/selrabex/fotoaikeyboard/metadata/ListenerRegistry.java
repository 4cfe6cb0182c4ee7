package com.selrabex.fotoaikeyboard.metadata;

import java.util.HashMap;
import java.util.Map;

/** Custom keys of a crash session, by name; callers lock on the registry while they read or change it. */
public final class ListenerRegistry {
    public final Map entries = new HashMap();
}
