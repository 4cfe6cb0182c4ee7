package com.selrabex.fotoaikeyboard.link;

/** Where the link responses are kept. */
public final class ResponseStore {
}
