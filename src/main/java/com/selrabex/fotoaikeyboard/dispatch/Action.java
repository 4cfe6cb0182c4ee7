package com.selrabex.fotoaikeyboard.dispatch;

/** What a Dispatcher is asked to do; DEFAULT is the plain request. */
public enum Action {
    DEFAULT
}
