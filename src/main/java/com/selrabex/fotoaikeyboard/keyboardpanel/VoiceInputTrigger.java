package com.selrabex.fotoaikeyboard.keyboardpanel;

import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.InputMethodInfo;

/**
 * The toolbar's voice key: hands the typing over to the voice input method (eventRelay, the first
 * one with a "voice" subtype; null when none is installed).
 */
public final class VoiceInputTrigger {
    public final InputMethodService service;
    public final InputMethodInfo eventRelay;

    public VoiceInputTrigger(InputMethodService service, InputMethodInfo voiceInputMethod) {
        this.service = service;
        this.eventRelay = voiceInputMethod;
    }

    public void startListening() {
        for (int i = 0; i < eventRelay.getSubtypeCount(); i++) {
            if ("voice".equals(eventRelay.getSubtypeAt(i).getMode())) {
                service.switchInputMethod(eventRelay.getId(), eventRelay.getSubtypeAt(i));
                return;
            }
        }
    }
}
