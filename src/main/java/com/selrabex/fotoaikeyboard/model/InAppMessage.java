package com.selrabex.fotoaikeyboard.model;

/** An in-app message that a binder lays out. */
public abstract class InAppMessage {
}
