/*
 * Runs keyboard work on this Handler by message code and replays deferred input-view calls on the
 * IME. handleMessage resolves the IME from the held reference. Code 0 resizes the panel, code 7
 * reloads the layout after a bounded retry countdown, code 8 installs the app configuration, and
 * code 9 resets and redraws the keys. flushPending applies the pending finish, refresh and
 * start-input flags in a fixed order and then clears them, so each deferred call runs once per
 * time its flag is set.
 */
package com.selrabex.fotoaikeyboard.language;

import android.os.Message;
import android.view.inputmethod.EditorInfo;

import com.selrabex.emojikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.config.AppConfig;
import com.selrabex.fotoaikeyboard.functions2.ConfigManager;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.keyboardsetup.ContextRefHolder;
import com.selrabex.fotoaikeyboard.settings.KeyboardSettings;

import java.util.HashMap;

public final class ImeMessageHandler extends ContextRefHolder {
    public EditorInfo editorInfo;
    public boolean pendingFinish;
    public boolean pendingRefresh;
    public boolean pendingRestore;
    public boolean pendingStartInput;
    public int pendingCount;

    /**
     * Both flags are read before any call. pendingRefresh is passed to finishInputViewSuper and
     * also triggers clearInputState afterwards. The locale is applied last, using the editorInfo
     * argument rather than the field. pendingRestore and pendingCount are left untouched.
     */
    public final void flushPending(LatinIME latinIME, EditorInfo editorInfo, boolean z) {
        boolean z2 = this.pendingFinish;
        boolean z3 = this.pendingRefresh;
        if (z2) {
            latinIME.finishInputViewSuper(z3);
        }
        if (z3) {
            latinIME.clearInputState();
        }
        if (this.pendingStartInput) {
            latinIME.applyInputLocale(editorInfo, z);
        }
        // The three flags are reset only after every call returns, so an exception in one of them
        // leaves the flags set for a later flush.
        this.pendingFinish = false;
        this.pendingRefresh = false;
        this.pendingStartInput = false;
    }

    @Override // com.selrabex.fotoaikeyboard.keyboardsetup.ContextRefHolder, android.os.Handler
    public final void handleMessage(Message message) {
        // If get() returns null the IME is gone, and every message code is ignored.
        LatinIME latinIME2 = (LatinIME) this.imeRef.get();
        if (latinIME2 == null) {
            return;
        }
        switch (message.what) {
            case 0:
                KeyboardPanelController keyboardPanelController = latinIME2.keyboardManager;
                int keyboardInputType2 = latinIME2.getKeyboardInputType2();
                int selectionStartField = latinIME2.getSelectionStartField();
                keyboardPanelController.setKeyboardSize(keyboardInputType2, selectionStartField);
                break;
            case 7:
                KeyboardSettings keyboardSettings = latinIME2.keyboardSwitcher.cache;
                int intValue;
                // An arg1 of 1 stays 1 and any other value becomes 0; that value is carried
                // unchanged into each reposted message.
                if (message.arg1 == 1) {
                    intValue = 1;
                } else {
                    intValue = 0;
                }
                // arg2 is the remaining retry count, and each repost sends it minus one. For
                // example, arg2 = 2 allows at most two reposts before the layout is loaded.
                int i = message.arg2;
                InputState inputState = latinIME2.keyboardInputController.inputState;
                int savedStart = inputState.savedStart;
                int savedEnd = inputState.savedEnd;
                inputState.savedStart = savedStart;
                inputState.savedEnd = savedEnd;
                // Retry later while recomposition is still running and retries remain
                if (!inputState.isRecomposingNow() && i > 0) {
                    // Dropping queued code-7 messages first keeps at most one retry pending.
                    removeMessages(7);
                    Message obtainMessage = obtainMessage(7, intValue, i - 1, null);
                    sendMessage(obtainMessage);
                } else {
                    // Reached once the IME reports recomposition in progress or the countdown
                    // reaches 0.
                    latinIME2.keyboardManager.loadKeyboardLayout(latinIME2.getEditorInfo(), keyboardSettings, latinIME2.getKeyboardInputType2(), latinIME2.getSelectionStartField(), KeyboardPanelController.isFloating);
                }
                break;
            case 8:
                // When no configuration exists yet, an empty one is created so that ConfigManager
                // always receives a non-null instance.
                if (AppConfig.instance == null) {
                    AppConfig appConfig = new AppConfig();
                    appConfig.appName = "";
                    appConfig.packageName = "";
                    appConfig.appKey = "";
                    appConfig.routes = new HashMap();
                    AppConfig.instance = appConfig;
                }
                ConfigManager.setConfig(AppConfig.instance);
                break;
            case 9:
                latinIME2.keyboardManager.getMainKeyboardView().clearKeyState();
                // Redrawing after the key state is cleared lets the view show keys without stale
                // pressed state.
                latinIME2.keyboardManager.getMainKeyboardView().invalidateAllKeys();
                break;
            default:
                break;
        }
    }

    public ImeMessageHandler(Object obj) {
        super(obj);
    }
}
