package com.selrabex.fotoaikeyboard.ad;

/* The ad formats a placement may be limited to; a new placement starts with none. */
public enum AdFlag {
}
