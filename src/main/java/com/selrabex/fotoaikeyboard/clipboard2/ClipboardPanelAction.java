/*
 * Handles clicks in the clipboard panel. Each instance is a one-argument Kotlin function that
 * takes the clicked view, and the action number fixed at construction picks which branch runs
 * against the owning panel. Branches fade the panel in, return to the keyboard, reset the card and
 * header views, enter edit mode, or start add, delete and pin work. Edit, add, delete and pin log
 * an analytics event first. State is shared through the owner's binding, dialog, adapter,
 * selected-item set, context and view model, so these must be set before a click arrives. Every
 * branch that completes returns Unit.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.analytics.EventLogger;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.tasks2.SpawnRunnable;
import com.selrabex.fotoaikeyboard.views.ViewAnimations;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

// Click handlers of the clipboard panel, chosen by action.
public final class ClipboardPanelAction implements Function1 {
    /**
     * Selects the branch: 0 fades in the panel layout, 1 returns to the keyboard, 2 resets the
     * card and header, 3 shows the empty view, 4 enters edit mode, 5 adds, 6 deletes, and any
     * other value pins.
     */
    public final int action;
    /**
     * Panel whose views and state every branch reads or changes through this reference.
     */
    public final ClipboardPanel owner;

    public ClipboardPanelAction(ClipboardPanel clipboardPanel, int i) {
        this.action = i;
        this.owner = clipboardPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        LiveData changeEventType;
        int i = this.action;
        // The argument is cast before the switch, so a non-View argument throws ClassCastException
        // whatever the action is.
        View view = (View) obj;
        switch (i) {
            case 0:
                // Throws if the clicked view is null, even though the view itself is not used in
                // this branch; every branch starts with the same check.
                Intrinsics.checkNotNullParameter(view, "it");
                KeyboardSettingsBinding keyboardSettingsBinding = owner.binding;
                if (keyboardSettingsBinding != null) {
                    ConstraintLayout layout = keyboardSettingsBinding.panelLayout;
                    Intrinsics.checkNotNullExpressionValue(layout, "dialogView");
                    ViewAnimations.fadeIn(layout);
                    return Unit.INSTANCE;
                }
                // Reached only when the binding is null. The helper throws an
                // UninitializedPropertyAccessException, and the following throw null only
                // satisfies Java's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                MultiHandler keyboardSettingsViewModel = owner.viewModel;
                if (keyboardSettingsViewModel != null) {
                    // The view model's payload is cast to the keyboard panel controller, and a
                    // payload of another type throws ClassCastException. The next three calls hide
                    // the clipboard stub and show the keyboard view and the third layout.
                    KeyboardPanelController keyboardPanel = (KeyboardPanelController) keyboardSettingsViewModel.payload;
                    ((MainKeyboardBinding) keyboardPanel.bindingHolder.mainBinding).stubFive.setVisibility(View.GONE);
                    ((MainKeyboardBinding) keyboardPanel.bindingHolder.mainBinding).keyboardView.setVisibility(View.VISIBLE);
                    ((MainKeyboardBinding) keyboardPanel.bindingHolder.mainBinding).layoutThree.setVisibility(View.VISIBLE);
                    ClipboardPanel clipboardPanel = keyboardPanel.clipboardPanel;
                    if (clipboardPanel != null) {
                        ClipboardViewModel clipboardViewModel = clipboardPanel.presenter;
                        // Removing the panel's observer from the clips LiveData stops clip updates
                        // from reaching the panel. Each step is skipped when the panel, presenter
                        // or flow is null.
                        if (clipboardViewModel != null && (changeEventType = clipboardViewModel.clipsFlow) != null) {
                            changeEventType.removeObserver(clipboardPanel.observer);
                        }
                    }
                }
                // Also returns when the view model is null, so the click then changes nothing.
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                ClipboardPanel clipboardPanel2 = owner;
                MultiHandler multiHandler = clipboardPanel2.viewModel;
                // Unlike branch 1, a null view model throws a NullPointerException here, before
                // any view changes.
                Intrinsics.checkNotNull(multiHandler);
                multiHandler.showContent();
                Dialog dialog = clipboardPanel2.dialog;
                // Dismisses only a dialog that exists and is still showing, so a dialog that is
                // already closed is left alone.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog1 = clipboardPanel2.dialog;
                    if (dialog1 != null) {
                        dialog1.dismiss();
                    }
                }
                KeyboardSettingsBinding keyboardSettingsBinding2 = clipboardPanel2.binding;
                // The binding is read twice, once for the card and once for the header, and a null
                // at either read throws.
                if (keyboardSettingsBinding2 != null) {
                    keyboardSettingsBinding2.cardLayout.setVisibility(View.VISIBLE);
                    KeyboardSettingsBinding keyboardSettingsBinding3 = clipboardPanel2.binding;
                    if (keyboardSettingsBinding3 != null) {
                        keyboardSettingsBinding3.headerLayout.setVisibility(View.GONE);
                        clipboardPanel2.showEmptyView();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                // Delegates entirely to the panel; this is the only branch that reads no context,
                // binding or view model.
                owner.showEmptyView();
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                ClipboardPanel clipboardPanel3 = owner;
                ContextThemeWrapper contextThemeWrapper = clipboardPanel3.mContext;
                if (contextThemeWrapper != null) {
                    // The event is logged before any UI change, so it is recorded even if the
                    // binding check below then throws.
                    EventLogger.logEvent(contextThemeWrapper, R.string.kb_menu_cb_edit_icon, null);
                    clipboardPanel3.setSelectModeUi();
                    KeyboardSettingsBinding keyboardSettingsBinding4 = clipboardPanel3.binding;
                    if (keyboardSettingsBinding4 != null) {
                        ViewAnimations.fadeIn(keyboardSettingsBinding4.cardLayout);
                        ViewAnimations.fadeOut(keyboardSettingsBinding4.headerLayout);
                        // The layout request and the first adapter refresh redraw the list after
                        // the card and header swap.
                        keyboardSettingsBinding4.contentList.requestLayout();
                        RecyclerView.Adapter listAdapter = clipboardPanel3.adapter;
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                        // The selection is emptied before edit mode is switched on, so each edit
                        // session starts with no rows selected. The second notify then rebinds the
                        // rows with editMode set to true.
                        clipboardPanel3.selectedItems.clear();
                        RecyclerView.Adapter currentAdapter = clipboardPanel3.adapter;
                        // Edit mode is set only when the adapter is a ClipboardAdapter. For any
                        // other adapter, or a null one, the cast yields null and this step is
                        // skipped.
                        ClipboardAdapter clipboardAdapter = currentAdapter instanceof ClipboardAdapter ? (ClipboardAdapter) currentAdapter : null;
                        if (clipboardAdapter != null) {
                            clipboardAdapter.editMode = true;
                            clipboardAdapter.notifyDataSetChanged();
                        }
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                ClipboardPanel clipboardPanel4 = owner;
                ContextThemeWrapper contextThemeWrapper2 = clipboardPanel4.mContext;
                if (contextThemeWrapper2 != null) {
                    EventLogger.logEvent(contextThemeWrapper2, R.string.kb_menu_cb_ed_add, null);
                    // Dismisses only when the panel reports the dialog as showing and the dialog
                    // itself is still showing.
                    if (clipboardPanel4.isDialogShowing()) {
                        Dialog dialog2 = clipboardPanel4.dialog;
                        if (dialog2 != null && dialog2.isShowing()) {
                            Dialog dialog3 = clipboardPanel4.dialog;
                            if (dialog3 != null) {
                                dialog3.dismiss();
                            }
                        }
                    }
                    // The follow-up runnable gets the panel and the clicked view, and runs on the
                    // main looper 100 ms after this click returns, after the dismiss call above.
                    new Handler(Looper.getMainLooper()).postDelayed(new SpawnRunnable(6, clipboardPanel4, view), 100L);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                ClipboardPanel clipboardPanel5 = owner;
                ContextThemeWrapper contextThemeWrapper3 = clipboardPanel5.mContext;
                if (contextThemeWrapper3 != null) {
                    EventLogger.logEvent(contextThemeWrapper3, R.string.kb_menu_cb_ed_delete, null);
                    // With an empty selection, delete does nothing beyond the logged event.
                    // Otherwise a coroutine built from the panel is launched on the I/O scope.
                    if (!clipboardPanel5.selectedItems.isEmpty()) {
                        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new ClipboardSyncCoroutine(clipboardPanel5, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            // Any action value outside 0 to 6 lands here and pins.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ClipboardPanel clipboardPanel6 = owner;
                ContextThemeWrapper contextThemeWrapper4 = clipboardPanel6.mContext;
                if (contextThemeWrapper4 != null) {
                    EventLogger.logEvent(contextThemeWrapper4, R.string.kb_menu_cb_ed_pin, null);
                    // Uses the same empty-selection guard as delete. The two tasks built from the
                    // panel, variants 0 and 1, are passed together to launchSync.
                    if (!clipboardPanel6.selectedItems.isEmpty()) {
                        PurchaseSyncLauncher.launchSync(new ClipboardSyncTask(clipboardPanel6, 0), new ClipboardSyncTask(clipboardPanel6, 1));
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
        }
    }
}
