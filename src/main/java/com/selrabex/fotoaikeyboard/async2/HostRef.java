package com.selrabex.fotoaikeyboard.async2;

/** The host an adapter holder keeps; log events only check that it is there. */
public final class HostRef {
}
