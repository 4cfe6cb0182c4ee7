package com.selrabex.fotoaikeyboard.payload;

/** The activated remote config that each personalization listener receives with its key. */
public interface CallbackPayload {
}
