package com.selrabex.fotoaikeyboard.listener;

/** Receives the answer of a unified-id request. */
public interface ResultListener {
}
