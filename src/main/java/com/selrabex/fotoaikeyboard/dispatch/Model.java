package com.selrabex.fotoaikeyboard.dispatch;

/** Builds a fresh Request from its current state on every call. */
public interface Model {
    Request buildRequest();
}
