package com.selrabex.fotoaikeyboard.host;

/** The host that a deferred unified-id request is made for. */
public interface RequestHost {
}
