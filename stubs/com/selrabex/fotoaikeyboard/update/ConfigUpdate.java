package com.selrabex.fotoaikeyboard.update;

import com.selrabex.fotoaikeyboard.adlayout2.AdPayload;

/** Stand-in for the Five ad SDK's fetched config update: none is fetched, so none is made. */
public final class ConfigUpdate {
    public AdPayload payload;
}
