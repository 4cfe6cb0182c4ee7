/*
 * Listens for changes to the system clipboard's primary clip and feeds new text to the clipboard
 * panel. On each change it reads the first item as text. Accepted text becomes the panel's label
 * and title and is shown in the keyboard's label view while two other keyboard views are hidden.
 * When the cached "isChecked" value is true, the text is also inserted by a background coroutine.
 * In every other case the title is cleared. The same cached value decides at the end whether the
 * panel's empty state is refreshed. The panel's mContext must be initialized before any clip
 * change arrives.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.ContextThemeWrapper;

import com.facebook.appevents.AppEventsHelper;
import android.view.View;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;

import java.util.LinkedHashMap;

public final class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardManager clipboardManager;
    public final ClipboardPanel state;

    public ClipboardWatcher(ClipboardManager clipboardManager, ClipboardPanel clipboardPanel) {
        this.clipboardManager = clipboardManager;
        this.state = clipboardPanel;
    }

    @Override
    public final void onPrimaryClipChanged() {
        ClipData primaryClip = this.clipboardManager.getPrimaryClip();
        ClipboardPanel clipboardPanel = this.state;
        // A missing or empty clip clears only the title; label keeps the last accepted text, so a
        // later copy of that same text is still rejected.
        if (primaryClip == null || primaryClip.getItemCount() == 0) {
            clipboardPanel.title = null;
        } else {
            ClipData.Item itemAt = primaryClip.getItemAt(0);
            if (itemAt != null) {
                ContextThemeWrapper context = clipboardPanel.mContext;
                if (context == null) {
                    // Throws for an uninitialized Kotlin lateinit property; the following throw is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // coerceToText also turns URI and intent items into strings, so non-text clips are
                // checked like typed text.
                CharSequence coerceToText = itemAt.coerceToText(context);
                // Text is taken only if it passes the AppEventsHelper.hasText check and differs from the
                // last accepted label, so copying the same text twice only clears the title.
                if (AppEventsHelper.hasText(coerceToText.toString()) && !Intrinsics.areEqual(clipboardPanel.label, coerceToText.toString())) {
                    clipboardPanel.label = coerceToText.toString();
                    clipboardPanel.title = coerceToText.toString();
                    MultiHandler multiHandler = clipboardPanel.viewModel;
                    if (multiHandler != null) {
                        String string = coerceToText.toString();
                        // The handler's payload must be a KeyboardPanelController, or this cast
                        // throws ClassCastException.
                        KeyboardPanelController keyboardPanelController = (KeyboardPanelController) multiHandler.payload;
                        ((MainKeyboardBinding) keyboardPanelController.bindingHolder.binding).labelOne.setVisibility(View.VISIBLE);
                        ((MainKeyboardBinding) keyboardPanelController.bindingHolder.binding).labelOne.setText(string);
                        keyboardPanelController.clipboardShown = true;
                        ((MainKeyboardBinding) keyboardPanelController.bindingHolder.binding).layoutTwelve.setVisibility(View.GONE);
                        ((MainKeyboardBinding) keyboardPanelController.bindingHolder.binding).toolbar.setVisibility(View.GONE);
                    }
                    LinkedHashMap linkedHashMap = PreferenceStore.cache;
                    if (((Boolean) PreferenceStore.getCached(Boolean.TRUE, "isChecked")).booleanValue()) {
                        // The insert runs on the IO scope, away from the clipboard callback's
                        // thread, and only while the cached flag is true.
                        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new InsertTitleLambda(clipboardPanel, null), 3);
                    }
                } else {
                    clipboardPanel.title = null;
                }
            } else {
                clipboardPanel.title = null;
            }
        }
        LinkedHashMap linkedHashMap2 = PreferenceStore.cache;
        // Evaluated after every change, including changes that cleared the title.
        if (((Boolean) PreferenceStore.getCached(Boolean.TRUE, "isChecked")).booleanValue()) {
            clipboardPanel.refreshEmptyState();
        }
    }
}
