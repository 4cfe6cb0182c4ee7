/*
 * AdViewModel subclass that only keeps the ApiService it is given.
 */
package com.selrabex.fotoaikeyboard.dialog;

import com.selrabex.fotoaikeyboard.api.ApiService;

public final class EmojiConfigHolder extends AdViewModel {
    public final ApiService source;
    public EmojiConfigHolder(ApiService source) {
        this.source = source;
    }
}
