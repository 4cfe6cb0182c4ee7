package com.selrabex.fotoaikeyboard.keyboardlanguage;

import com.selrabex.emojikeyboard.presentation.setting.keyboardLanguage.helpers.KbLanguageDataModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of LanguageViewModel.addLanguage across a suspension point: the
 * saved fields, the last result and the label.
 */
public final class KeyboardLanguageRetry extends ContinuationImpl {
    public LanguageViewModel savedManager;
    public Runnable savedCallback;
    public KbLanguageDataModel savedModel;
    public Object result;
    public int label;
    public final LanguageViewModel manager;

    public KeyboardLanguageRetry(LanguageViewModel keyboardLanguageManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = keyboardLanguageManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        // Re-enters addLanguage with null arguments, because on resumption the real inputs come
        // from the fields of this object.
        return this.manager.addLanguage(null, null, this);
    }
}
