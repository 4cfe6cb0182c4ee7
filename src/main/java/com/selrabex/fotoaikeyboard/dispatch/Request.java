package com.selrabex.fotoaikeyboard.dispatch;

/** A request a Model builds from its current state. */
public interface Request {
}
