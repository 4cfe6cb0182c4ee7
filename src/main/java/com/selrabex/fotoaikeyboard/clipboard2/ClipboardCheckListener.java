/*
 * Reacts to a compound button being toggled in one of two ways chosen by type, with target and
 * extra holding different objects in each. Type 0 pairs a NewClipboardItem with its
 * ClipboardAdapter: the new state is stored on the item, the item is added to or removed from the
 * panel's selectedItems, and the selection UI is refreshed. Any other type pairs a ClipboardPanel
 * with a KeyboardSettingsBinding and turns the clipboard feature on or off, updating the toast,
 * switch tint and list, then saving the state under "isChecked".
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CompoundButton;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.feedback.EventLogger;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.LinkedHashMap;

// Type 0 handles an item's selection checkbox; any other type handles the clipboard on/off switch
public final class ClipboardCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * The item for type 0 and the panel otherwise; extra is the adapter or the settings binding to
     * match.
     */
    public final Object target;
    public final Object extra;

    public ClipboardCheckListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.type) {
            case 0: {
                NewClipboardItem newClipboardItem = (NewClipboardItem) obj2;
                newClipboardItem.setCheckEditClick(z);
                // The panel is reached through the adapter's MultiHandler, whose payload has to be
                // a ClipboardPanel for this cast to succeed.
                MultiHandler presenter = ((ClipboardAdapter) obj).viewModel;
                boolean checkEditClick = newClipboardItem.getCheckEditClick();
                ClipboardPanel panel = (ClipboardPanel) presenter.payload;
                // Reads back the value just set, so this follows z.
                if (checkEditClick) {
                    panel.selectedItems.add(newClipboardItem);
                } else {
                    panel.selectedItems.remove(newClipboardItem);
                }
                panel.updateSelectionUi();
                return;
            }
            default:
                // Only user presses count; a setChecked made from code, such as restoring the
                // saved state, is skipped here and changes nothing, not even the stored
                // preference.
                if (compoundButton.isPressed()) {
                    ClipboardPanel clipboardPanel = (ClipboardPanel) obj2;
                    KeyboardSettingsBinding keyboardSettingsBinding = (KeyboardSettingsBinding) obj;
                    if (z) {
                        ContextThemeWrapper contextThemeWrapper = clipboardPanel.mContext;
                        // mContext is a late-initialised field; toggling before the panel has set
                        // it throws.
                        if (contextThemeWrapper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        EventLogger.showToast(contextThemeWrapper, R.string.kb_menu_cb_enable, null);
                        keyboardSettingsBinding.clipboardSwitch.getTrackDrawable().setTint(clipboardPanel.switchOnTint);
                        clipboardPanel.refreshEmptyState();
                    } else {
                        ContextThemeWrapper contextThemeWrapper2 = clipboardPanel.mContext;
                        if (contextThemeWrapper2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        EventLogger.showToast(contextThemeWrapper2, R.string.kb_menu_cb_disable, null);
                        keyboardSettingsBinding.clipboardSwitch.getTrackDrawable().setTint(clipboardPanel.switchOffTint);
                        KeyboardSettingsBinding stubBinding = clipboardPanel.binding;
                        if (stubBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                            throw null;
                        }
                        // Disabling dims the list to half opacity and hides the main row rather
                        // than clearing the items.
                        stubBinding.recyclerView.setAlpha(0.5f);
                        KeyboardSettingsBinding stubBinding2 = clipboardPanel.binding;
                        if (stubBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                            throw null;
                        }
                        stubBinding2.mainRowLayout.setVisibility(View.GONE);
                        clipboardPanel.showEmptyView();
                        clipboardPanel.setCopyEnabled(false);
                        // Stops observing clipsFlow so new clips no longer refresh the list while
                        // disabled; skipped when the view model or its flow is null.
                        ClipboardViewModel clipboardViewModel = clipboardPanel.presenter;
                        if (clipboardViewModel != null) {
                            LiveData liveEvent = clipboardViewModel.clipsFlow;
                            if (liveEvent != null) {
                                liveEvent.removeObserver(clipboardPanel.observer);
                            }
                        }
                    }
                    // Both branches end here: the list in the passed binding returns to the top
                    // and the new state is saved.
                    keyboardSettingsBinding.recyclerView.scrollToPosition(0);
                    LinkedHashMap values = PreferenceStore.values;
                    PreferenceStore.putBoolean(z, "isChecked");
                }
                return;
        }
    }
}
