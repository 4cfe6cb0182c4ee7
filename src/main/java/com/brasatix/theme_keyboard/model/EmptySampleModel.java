package com.brasatix.theme_keyboard.model;

import com.brasatix.theme_keyboard.base.BaseModel;

/**
 * Wraps one text value in a BaseModel subtype; the text is fixed at construction and only read
 * afterwards.
 */
public final class EmptySampleModel extends BaseModel {
    private final String text;

    public EmptySampleModel(String text) {
        super();
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
