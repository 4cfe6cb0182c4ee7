/*
 * Runs the keyboard's clipboard panel. setup wires the inflated stub's views to click actions, a
 * switch listener, a coroutine that shows the first-visit tips, and a system clipboard watcher.
 * observeItems then feeds clips from the presenter's clipsFlow to observer, bound to this panel's
 * own lifecycle. The binding, the items list and the selectedItems list are shared state:
 * clearEditChecks, updateSelectionUi and setSelectModeUi read or reset them to redraw the edit
 * header. syncSwitchState reads the cached "isChecked" preference to choose between loading clips
 * and the switched-off look. Methods that touch views need setup or setBinding first, because a
 * null binding throws an uninitialized-property exception.
 */
package com.selrabex.fotoaikeyboard.clipboard2;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.fotoaikeyboard.assetpack.MultiHandler;
import com.selrabex.fotoaikeyboard.callbacks11.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutine3.PurchaseSyncLauncher;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardViewModel;
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import com.selrabex.fotoaikeyboard.download2.PreferenceStore;
import com.selrabex.fotoaikeyboard.listeners.ClipActionListener;
import com.selrabex.fotoaikeyboard.popup.PopupHandle;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.keyboardpanel.KeyboardPanelController;
import com.selrabex.fotoaikeyboard.bindings.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.action2.ModuleLambda;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.lifecycle.ManagedLifecycle;
import com.selrabex.fotoaikeyboard.ui.ViewUtilsKt;
import com.moloco.sdk.internal.publisher.OooOo;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Acts as its own LifecycleOwner by handing out the ManagedLifecycle it is built with, so LiveData
 * observed with this panel follows that lifecycle.
 */
public final class ClipboardPanel implements androidx.lifecycle.LifecycleOwner {
    public final ManagedLifecycle lifecycleOwner;
    /**
     * Null until setup or setBinding runs; every method that reads it throws an
     * uninitialized-property exception naming viewStubLayoutBinding when it is still null.
     */
    public KeyboardSettingsBinding binding;
    public ContextThemeWrapper mContext;
    /**
     * May be null; clearEditChecks checks it before each use.
     */
    public ClipboardAdapter adapter;
    public boolean editMode;
    public ClipboardViewModel presenter;
    public MultiHandler viewModel;
    public int defaultTextColor;
    public BitmapDrawable placeholderIcon;
    public int selectedCount;
    /**
     * The clips the adapter shows, as NewClipboardItem objects; clearEditChecks clears their check
     * flags and hands this same list back to the adapter.
     */
    public final ArrayList items;
    /**
     * Clips picked in edit mode; when it is empty, updateSelectionUi falls back to the select-mode
     * header.
     */
    public final ArrayList<NewClipboardItem> selectedItems;
    public int pendingCount;
    public int unselectedColor;
    public int selectedColor;
    /**
     * Track tints for enableSwitch; setup reads them from the theme and syncSwitchState applies
     * one according to the switch state.
     */
    public int switchOnTint;
    public int switchOffTint;
    /**
     * Null until setPinDialog; dismissPreview and isDialogShowing both allow for null.
     */
    public Dialog dialog;
    public String title;
    public String label;
    /**
     * Built once in the constructor and reused; observeItems moves it from the old mediator to the
     * new one.
     */
    public final ClipboardItemsObserver observer;
    /** The pin dialog's colours (a light theme takes black on white) and the keyboard's top edge it sits above. */
    public boolean isLightTheme;
    public int keyboardTop;
    /** The stub's binding under the callers' second name; setBinding sets both. */
    public KeyboardSettingsBinding viewStubLayoutBinding;
    /** Theme colours the menu sets when it opens the panel. */
    public Drawable backgroundDrawable;
    public int backgroundColor;
    public int primaryColor;
    public int secondaryColor;
    public int accentColor;
    public boolean isDiyTheme;
    /** The popup over a clip that deleting it dismisses (MultiTaskCallable 2), and the keyboard panel told of the deleted clip. */
    public PopupHandle popupHandle;
    public ClipActionListener clipListener;
    /**
     * The current distinctUntilChanged mediator, or null before the first observeItems; it is kept
     * so the next call can detach observer from it.
     */
    private LiveData distinctClips;

    /**
     * A null lifecycle throws here. The lists and the observer are created now so they already
     * exist before setup runs.
     */
    public ClipboardPanel(ManagedLifecycle lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.lifecycleOwner = lifecycleOwner;
        items = new ArrayList();
        selectedItems = new ArrayList();
        observer = new ClipboardItemsObserver(this);
    }

    /**
     * Sets the panel up on its stub's first inflate: its context, the keyboard's handler (payload
     * KeyboardPanelController), the clip store and the views; then the clicks of the normal bar
     * (back, edit, add), the edit bar (close, delete, pin), the long-press popup and the on/off
     * switch, the first-visit tips, and the watcher that stores each new system clip.
     */
    public final void setup(ContextThemeWrapper context, MultiHandler handler, ClipboardViewModel clipboardViewModel, KeyboardSettingsBinding viewBinding) {
        mContext = context;
        viewModel = handler;
        presenter = clipboardViewModel;
        // The binding is stored before any listener is attached, because the actions reach the
        // views through this panel's binding field.
        setBinding(viewBinding);
        // The listener gets the handler's payload, the same object dismissPreview casts to
        // KeyboardPanelController.
        clipListener = new ClipActionListener(handler.payload);
        // The tints are read before the switch listener is attached, so they are set before
        // syncSwitchState uses them.
        switchOnTint = context.getColor(R.color.color_black);
        switchOffTint = context.getColor(R.color.unSelectSwitch);
        // Each ClipboardPanelAction carries an index that tells its target apart: 0, 1, 2, 4, 5, 6
        // and 7 go to the panel, back, close, edit, add, delete and pin views.
        ViewUtils.setClickListener(viewBinding.panelLayout, new ClipboardPanelAction(this, 0));
        ViewUtils.setClickListener(viewBinding.backIcon, new ClipboardPanelAction(this, 1));
        ViewUtils.setClickListener(viewBinding.closeIcon, new ClipboardPanelAction(this, 2));
        ViewUtils.setClickListener(viewBinding.editIcon, new ClipboardPanelAction(this, 4));
        ViewUtils.setClickListener(viewBinding.addIcon, new ClipboardPanelAction(this, 5));
        ViewUtils.setClickListener(viewBinding.deleteIcon, new ClipboardPanelAction(this, 6));
        ViewUtils.setClickListener(viewBinding.pinIcon, new ClipboardPanelAction(this, 7));
        // Variant 1 of ClipboardCheckListener handles the clipboardSwitch toggle; it gets the
        // binding so it can update the views.
        viewBinding.clipboardSwitch.setOnCheckedChangeListener(new ClipboardCheckListener(1, this, viewBinding));
        // The first-visit tips run as a coroutine on PurchaseSyncLauncher.ioScope, so setup
        // returns without waiting for them.
        CoroutineLauncher.launch(PurchaseSyncLauncher.ioScope, null, null, new FirstTimeTipsLambda(this, null), 3);
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The watcher keeps the manager so that, each time the primary clip changes, it can read
        // the new clip and store it.
        clipboardManager.addPrimaryClipChangedListener(new ClipboardWatcher(clipboardManager, this));
    }

    /**
     * Leaves edit mode. It shows cardLayout, hides headerLayout and empties selectedItems. Only
     * when the adapter exists and is in edit mode does it clear every item's check flag, give
     * items back to the adapter and turn the adapter's editMode off. With no adapter, or an
     * adapter not in edit mode, the items keep their flags.
     */
    public final void clearEditChecks() {
        KeyboardSettingsBinding viewBinding = binding;
        boolean shouldClear = false;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }

        ViewUtils.show(viewBinding.cardLayout);
        ViewUtils.hide(viewBinding.headerLayout);

        // Force RecyclerView to relayout
        viewBinding.recyclerView.requestLayout();

        // Clear selection list
        selectedItems.clear();

        // Leave edit mode: uncheck all items and refresh the adapter
        ClipboardAdapter currentAdapter = adapter;
        // A null adapter yields null here, which is not equal to TRUE, so shouldClear stays false.
        if (Intrinsics.areEqual(currentAdapter != null ? Boolean.valueOf(currentAdapter.editMode) : null, Boolean.TRUE)) {
            shouldClear = true;
        }
        if (shouldClear) {
            ArrayList list = items;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NewClipboardItem item = (NewClipboardItem) it.next();
                if (item.getCheckEditClick()) {
                    item.setCheckEditClick(false);
                }
            }
            ClipboardAdapter adapter2 = adapter;
            if (adapter2 != null) {
                // The adapter receives the same list instance, so later changes to items show up
                // in it.
                adapter2.items = list;
            }
            ClipboardAdapter adapter3 = adapter;
            if (adapter3 != null) {
                adapter3.editMode = false;
                adapter3.notifyDataSetChanged();
            }
            androidx.recyclerview.widget.RecyclerView.Adapter adp = adapter;
            if (adp != null) {
                adp.notifyDataSetChanged();
            }
        }
    }

    /**
     * Redraws the edit header from selectedItems. With nothing selected it shows the select-mode
     * header and the plain pin badge. With a selection, the preview and badge turn black and
     * clickable, the arrow turns grey and unclickable, and the count text comes from
     * R.string.selected; three selected clips format that string with "3".
     */
    public final void updateSelectionUi() {
        ArrayList list = selectedItems;

        if (list.isEmpty()) {
            // No items selected – show default mode
            KeyboardSettingsBinding viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            }

            setSelectModeUi();
            viewBinding.badgeImage.setImageResource(R.drawable.ic_pin);
        } else {
            // Items selected – show selection summary
            KeyboardSettingsBinding viewBinding = binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                throw null;
            }

            AppCompatImageView badgeImage = viewBinding.badgeImage;
            AppCompatImageView previewImage = viewBinding.previewImage;
            previewImage.setClickable(true);
            badgeImage.setClickable(true);
            OooOo.setImageTint(previewImage, R.color.color_black);
            OooOo.setImageTint(badgeImage, R.color.color_black);

            AppCompatImageView arrowImage = viewBinding.arrowImage;
            OooOo.setImageTint(arrowImage, R.color.unSelectSwitch);
            arrowImage.setClickable(false);
            Context context = mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }

            String countText = context.getResources().getString(R.string.selected, String.valueOf(list.size()));
            viewBinding.countText.setText(countText);

            // Use the selected pin icon when any selected item has flag 1
            Integer selectedPin = R.drawable.ic_pin_selected;
            ArrayList list2 = list;
            if (!list2.isEmpty()) {
                Iterator it = list2.iterator();
                // A match breaks out and keeps selectedPin; running out of items sets it to null.
                // So flags [0, 1] give ic_pin_selected and flags [0, 0] give ic_pin.
                while (true) {
                    if (!it.hasNext()) {
                        selectedPin = null;
                        break;
                    }
                    NewClipboardItem item = (NewClipboardItem) it.next();
                    if (item.getFlag() == 1) {
                        break;
                    }
                }
            } else {
                selectedPin = null;
            }

            int resId = R.drawable.ic_pin;
            if (selectedPin != null) {
                resId = selectedPin.intValue();
            }
            badgeImage.setImageResource(resId);
        }
    }

    /**
     * Resets scroll and edit state, wires clipsFlow to observer through a new SourceMediator, then
     * asks the presenter to load clips. Each call builds a new mediator, which delivers the current
     * clips at once, and removes the observer from the earlier one.
     */
    public final void observeItems() {
        KeyboardSettingsBinding viewBinding = binding;
        Object existingValue = null;

        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }

        // Scroll back to top
        viewBinding.recyclerView.scrollToPosition(0);

        // Reset item selection state
        clearEditChecks();

        // Attach observers to live data
        ClipboardViewModel presenter2 = presenter;
        if (presenter2 != null) {
            MutableLiveData clipsFlow = presenter2.clipsFlow;
            if (clipsFlow != null) {
                // Detaching from the previous mediator first keeps observer from getting clips
                // from two sources after repeated calls.
                if (distinctClips != null) {
                    distinctClips.removeObserver(observer);
                }
                // distinctUntilChanged skips a value equal to the last one delivered, so reloading
                // the same clip list does not redraw.
                distinctClips = androidx.lifecycle.Transformations.distinctUntilChanged(clipsFlow);
                // Observing with this panel ties delivery to the ManagedLifecycle's state.
                distinctClips.observe(this, observer);
            }
        }
        ClipboardViewModel presenter3 = presenter;
        if (presenter3 != null) {
            // loadClips runs after the observer is attached, so its result reaches observer. If
            // presenter is null, nothing is observed or loaded.
            presenter3.loadClips();
        }
    }

    /**
     * Enabled marks thumbnailImage selected and clickable and hides toggleLayout; false leaves the
     * thumbnail unselected and unclickable with toggleLayout visible.
     */
    public final void setCopyEnabled(boolean enabled) {
        KeyboardSettingsBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        View view = viewBinding.thumbnailImage;
        view.setSelected(enabled);
        view.setClickable(enabled);
        ConstraintLayout layout = viewBinding.toggleLayout;
        Intrinsics.checkNotNullExpressionValue(layout, "imgCopyOff");
        ViewUtils.setVisible(layout, !enabled);
    }

    /**
     * Recolours the hint, caption, detail and error texts. For the last three it also tints the
     * left or start compound drawable (index 0), so those views must have one set, or setTint is
     * called on null.
     */
    public final void setTextColors(int color) {
        KeyboardSettingsBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        viewBinding.hintText.setTextColor(color);
        TextView view = viewBinding.captionText;
        view.setTextColor(color);
        view.getCompoundDrawables()[0].setTint(color);
        TextView view1 = viewBinding.detailText;
        view1.setTextColor(color);
        view1.getCompoundDrawables()[0].setTint(color);
        TextView view2 = viewBinding.errorText;
        view2.setTextColor(color);
        view2.getCompoundDrawables()[0].setTint(color);
    }

    /** The menu's name for setTextColors: the hint, caption, detail and error texts and their icons. */
    public final void setIconColor(int color) {
        setTextColors(color);
    }

    public final void setBinding(KeyboardSettingsBinding viewBinding) {
        binding = viewStubLayoutBinding = viewBinding;
    }

    /**
     * Reloads through observeItems, which resets scroll and edit state, then re-enables copy and
     * restores the list to full opacity. Next it shows the list and hides settingsLayout as a
     * default, and finally lets the adapter's item count pick which one stays visible.
     */
    public final void refreshEmptyState() {
        observeItems();

        KeyboardSettingsBinding viewBinding = binding;

        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        setCopyEnabled(true);
        KeyboardSettingsBinding viewBinding2 = binding;

        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        viewBinding2.recyclerView.setAlpha(1.0F);
        RecyclerView view = viewBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(view, "clipBoardRrecyclerView");
        ViewUtils.show(view);
        ConstraintLayout settingsLayout = viewBinding.settingsLayout;
        Intrinsics.checkNotNullExpressionValue(settingsLayout, "noClipboardDataFound");
        ViewUtils.hide(settingsLayout);
        Intrinsics.checkNotNullExpressionValue(view, "clipBoardRrecyclerView");
        // The adapter's item count decides: no adapter or zero items shows settingsLayout and
        // hides the list.
        if (view.getAdapter() == null || view.getAdapter().getItemCount() == 0) {
            Intrinsics.checkNotNullExpressionValue(settingsLayout, "noClipboardDataFound");
            ViewUtils.show(settingsLayout);
            Intrinsics.checkNotNullExpressionValue(view, "clipBoardRrecyclerView");
            ViewUtils.hide(view);
        } else {
            // With clips present, the list starts scrolled to its top.
            view.scrollToPosition(0);
            view.isVerticalScrollBarEnabled();
            Intrinsics.checkNotNullExpressionValue(view, "clipBoardRrecyclerView");
            ViewUtils.show(view);
            Intrinsics.checkNotNullExpressionValue(settingsLayout, "noClipboardDataFound");
            ViewUtils.hide(settingsLayout);
        }
    }

    /**
     * Reads "isChecked" with TRUE as the default, so a missing value counts as on. On: clips are
     * loaded and the switch is checked with switchOnTint. Off: the switch is unchecked with
     * switchOffTint, settingsLayout is gone and showEmptyView runs. setCopyEnabled then follows
     * the same flag, so off leaves toggleLayout visible.
     */
    public final void syncSwitchState() {
        KeyboardSettingsBinding viewBinding = binding;

        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        LinkedHashMap cache = PreferenceStore.cache;
        if (((Boolean) PreferenceStore.getCached(Boolean.TRUE, "isChecked")).booleanValue()) {
            observeItems();
            SwitchCompat switchCompat = viewBinding.enableSwitch;
            switchCompat.setChecked(true);
            switchCompat.getTrackDrawable().setTint(switchOnTint);
        } else {
            SwitchCompat switchCompat2 = viewBinding.enableSwitch;
            switchCompat2.setChecked(false);
            switchCompat2.getTrackDrawable().setTint(switchOffTint);
            viewBinding.settingsLayout.setVisibility(View.GONE);
            showEmptyView();
        }
        setCopyEnabled(((Boolean) PreferenceStore.getCached(Boolean.TRUE, "isChecked")).booleanValue());
    }

    /** The menu's name for syncSwitchState, run each time the panel opens. */
    public final void refreshClips() {
        syncSwitchState();
    }

    /**
     * Closes the pin dialog if it is showing, then swaps the clipboard panel back to the main
     * keyboard and resets the header. viewModel must be set, and its payload must be a
     * KeyboardPanelController, or this throws.
     */
    public final void dismissPreview() {
        Dialog currentDialog = dialog;
        if (currentDialog != null && currentDialog.isShowing()) {
            Dialog dialog2 = dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        MultiHandler handler = viewModel;
        Intrinsics.checkNotNull(handler);
        KeyboardPanelController controller = (KeyboardPanelController) handler.payload;
        ((MainKeyboardBinding) controller.binding.value).mainContainer.getLayoutParams().height = ((MainKeyboardBinding) controller.binding.value).panelContainer
                .getHeight();
        ((MainKeyboardBinding) controller.binding.value).mainContainer.getLayoutParams().width = controller.getMainKeyboardView().getWidth();
        // The animator starts before the visibility swap below, so the swap happens while the
        // animation runs.
        controller.panelAnimator.start();
        ((MainKeyboardBinding) controller.binding.value).panelContainer.setVisibility(View.GONE);
        ((MainKeyboardBinding) controller.binding.value).mainContainer.setVisibility(View.VISIBLE);
        KeyboardSettingsBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        // Header reset that matches clearEditChecks: cardLayout shown and headerLayout hidden.
        viewBinding.cardLayout.setVisibility(View.VISIBLE);
        KeyboardSettingsBinding viewBinding2 = binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        viewBinding2.headerLayout.setVisibility(View.GONE);
    }

    /**
     * Despite its name, this shows the recycler view rather than an empty view, and gives it the
     * touch handler from ModuleLambda variant 3; settingsLayout is left untouched.
     */
    public final void showEmptyView() {
        KeyboardSettingsBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }

        RecyclerView view = viewBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(view, "clipBoardRrecyclerView");
        ViewUtils.show(view);
        KeyboardSettingsBinding viewBinding2 = binding;

        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }
        ModuleLambda touchAction = new ModuleLambda(3);
        ViewUtilsKt.setOnTouchListenerWith(viewBinding2.recyclerView, touchAction);
    }

    /**
     * True only when a dialog is set and currently showing; a null dialog gives false.
     */
    public final boolean isDialogShowing() {
        if (dialog != null) {
            Dialog dialog2 = dialog;
            Intrinsics.checkNotNull(dialog2);
            if (dialog2.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The dialog that SpawnRunnable 6 opens to pin a new item (pinDialog there). */
    public final Dialog getPinDialog() {
        return dialog;
    }

    /**
     * Passing null clears the dialog, after which isDialogShowing returns false and dismissPreview
     * skips the dismiss.
     */
    public final void setPinDialog(Dialog pinDialog) {
        dialog = pinDialog;
    }

    public final int getTextColor() {
        return unselectedColor;
    }

    /**
     * This is the lifecycle that observeItems' observe call follows.
     */
    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleOwner;
    }

    /**
     * Select-mode header for an empty selection. The preview and badge are greyed and unclickable,
     * the count text prompts with R.string.select_items, and the arrow is black and clickable. It
     * is the reverse of the selected branch in updateSelectionUi.
     */
    public final void setSelectModeUi() {
        KeyboardSettingsBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
            throw null;
        }

        AppCompatImageView previewImage = viewBinding.previewImage;
        AppCompatImageView badgeImage = viewBinding.badgeImage;

        previewImage.setClickable(false);
        badgeImage.setClickable(false);
        OooOo.setImageTint(previewImage, R.color.unSelectSwitch);
        OooOo.setImageTint(badgeImage, R.color.unSelectSwitch);
        Context context = mContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        String countText = context.getResources().getString(R.string.select_items);
        viewBinding.countText.setText(countText);

        AppCompatImageView arrowImage = viewBinding.arrowImage;
        OooOo.setImageTint(arrowImage, R.color.color_black);
        arrowImage.setClickable(true);
    }
}
