package com.selrabex.fotoaikeyboard.definition;

import com.selrabex.fotoaikeyboard.player.wrapper.AdCallback;

/** Holds a value created on first use; value stays null until create returns one. */
public abstract class DefinitionHolder {
    public Object value;

    public abstract Object create(AdCallback callback);
}
