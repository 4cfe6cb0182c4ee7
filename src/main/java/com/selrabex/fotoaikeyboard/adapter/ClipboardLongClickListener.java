/*
 * Serves long clicks for two adapters, chosen by kind. For sticker packs it forwards the pressed
 * item to the adapter's long-press callback unless the adapter is editable. Every other kind opens
 * the clipboard panel's popup for the pressed clip. The popup shows a pin or unpin label based on
 * the clip's flag and displays its text. It also animates the layout in, mirrors the layout by
 * position parity and attaches click handlers. Kind 0 always returns false so the view can still
 * handle the event, while the clipboard branch returns true to consume it.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.clipboard.models.NewClipboardItem;
import com.selrabex.emojikeyboard.presentation.home.models.StickerDownloadedModel;
import com.selrabex.fotoaikeyboard.callbacks.LambdaDispatcher;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardAdapter;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardPanel;
import com.selrabex.fotoaikeyboard.clipboard2.ItemActionHandler;
import com.selrabex.fotoaikeyboard.common.EventRelay;
import com.selrabex.fotoaikeyboard.databinding.KeyboardSettingsBinding;
import androidx.constraintlayout.widget.ConstraintSet;
import com.selrabex.fotoaikeyboard.drawables.DrawableUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import emoji.keyboard.fonts.stickers.gif.keyboard.moji.R;

public final class ClipboardLongClickListener implements View.OnLongClickListener {
    /**
     * 0 selects the sticker-pack branch; every other value selects the clipboard branch.
     */
    public final int kind;
    /**
     * Cast to StickerPackAdapter or ClipboardAdapter to match kind.
     */
    public final androidx.recyclerview.widget.RecyclerView.Adapter owner;
    public final int position;
    /**
     * Holds the pressed item, a StickerDownloadedModel or a NewClipboardItem, not a type.
     */
    public final Object type;

    public ClipboardLongClickListener(androidx.recyclerview.widget.RecyclerView.Adapter owner, int i, Object obj, int i2) {
        this.kind = i2;
        this.owner = owner;
        this.position = i;
        this.type = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                StickerPackAdapter stickerPackAdapter = (StickerPackAdapter) this.owner;
                int i = this.position;
                StickerDownloadedModel stickerDownloadedModel = (StickerDownloadedModel) this.type;
                // Only the editable check runs under the adapter's lock; when editable, the
                // callback is skipped and the flag writes below never happen.
                synchronized (stickerPackAdapter) {
                    if (stickerPackAdapter.editable) {
                        return false;
                    }
                }
                stickerPackAdapter.isRearranging = false;
                stickerPackAdapter.onItemLongPress.invoke(Integer.valueOf(i), stickerDownloadedModel);
                return false;
            default:
                EventRelay eventRelay = ((ClipboardAdapter) this.owner).helper;
                NewClipboardItem newClipboardItem = (NewClipboardItem) this.type;
                int i2 = this.position;
                // Reaches the panel through the adapter's relay, whose target must be a
                // ClipboardPanel.
                ClipboardPanel clipboardPanel = (ClipboardPanel) eventRelay.target;
                KeyboardSettingsBinding keyboardSettingsBinding = clipboardPanel.viewStubLayoutBinding;
                // Both the gesture container and the clipboard layout are made visible before
                // their contents are filled in.
                ViewUtils.show(keyboardSettingsBinding.gestureLl);
                KeyboardSettingsBinding keyboardSettingsBinding2 = clipboardPanel.viewStubLayoutBinding;
                ViewUtils.show(keyboardSettingsBinding2.clipboardLayout);
                KeyboardSettingsBinding keyboardSettingsBinding3 = clipboardPanel.viewStubLayoutBinding;
                int flag = newClipboardItem.getFlag();
                AppCompatTextView appCompatTextView = keyboardSettingsBinding3.debugLayout;
                // Flags 0 and 2 show "pin" with the unpinned icon; any other flag, for example 1,
                // shows "unpin" with the pin icon.
                if (flag == 0 || newClipboardItem.getFlag() == 2) {
                    Context context = clipboardPanel.mContext;
                    appCompatTextView.setText(context.getString(R.string.pin));
                    int i3 = DrawableUtils.$r8$clinit;
                    appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.text_unpinned, 0, 0, 0);
                } else {
                    Context context2 = clipboardPanel.mContext;
                    appCompatTextView.setText(context2.getString(R.string.unpin));
                    int i3 = DrawableUtils.$r8$clinit;
                    appCompatTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tips_pin_btn, 0, 0, 0);
                }
                // Tints the start drawable set just above; -1 is opaque white as an ARGB int and
                // is used in edit mode, otherwise the panel's unselected color is used.
                appCompatTextView.getCompoundDrawables()[0].setTint(clipboardPanel.editMode ? -1 : clipboardPanel.unselectedColor);
                String content = newClipboardItem.getContent();
                AppCompatTextView appCompatTextView2 = keyboardSettingsBinding3.clipboardViewShop;
                appCompatTextView2.setText(content);
                Animation loadAnimation = AnimationUtils.loadAnimation(clipboardPanel.mContext, R.anim.zoom_in);
                ConstraintLayout clipboardLayout = keyboardSettingsBinding3.clipboardLayout;
                clipboardLayout.startAnimation(loadAnimation);
                // Cloning the current layout keeps every constraint except the ones reconnected
                // below.
                ConstraintSet constraintSetBuilder = new ConstraintSet();
                constraintSetBuilder.clone(clipboardLayout);
                View sideView = keyboardSettingsBinding3.sideView;
                // Even positions put the text at the start and the side view at the end; odd positions mirror it.
                if (i2 % 2 == 0) {
                    // Anchor sides 6 and 7 are ConstraintSet START and END; width 0 makes the text
                    // fill the space between the parent edge and the side view. For example,
                    // position 4 puts the text at the start and position 3 at the end.
                    constraintSetBuilder.connect(appCompatTextView2.getId(), 6, clipboardLayout.getId(), 6);
                    constraintSetBuilder.connect(appCompatTextView2.getId(), 7, sideView.getId(), 6);
                    constraintSetBuilder.getConstraint(appCompatTextView2.getId()).layout.mWidth = 0;
                    constraintSetBuilder.connect(sideView.getId(), 7, clipboardLayout.getId(), 7);
                    constraintSetBuilder.connect(sideView.getId(), 6, appCompatTextView2.getId(), 7);
                    constraintSetBuilder.applyTo(clipboardLayout);
                    clipboardLayout.setConstraintSet(null);
                    clipboardLayout.requestLayout();
                } else {
                    constraintSetBuilder.connect(appCompatTextView2.getId(), 7, clipboardLayout.getId(), 7);
                    constraintSetBuilder.connect(appCompatTextView2.getId(), 6, sideView.getId(), 7);
                    constraintSetBuilder.getConstraint(appCompatTextView2.getId()).layout.mWidth = 0;
                    constraintSetBuilder.connect(sideView.getId(), 6, clipboardLayout.getId(), 6);
                    constraintSetBuilder.connect(sideView.getId(), 7, appCompatTextView2.getId(), 6);
                    constraintSetBuilder.applyTo(clipboardLayout);
                    clipboardLayout.setConstraintSet(null);
                    clipboardLayout.requestLayout();
                }
                // The popup layout gets its own dismiss-side handler; the three ItemActionHandler
                // instances share the panel, item and binding and differ only by kind: 0 for the
                // description, 1 for the pin label and 2 for the delete button.
                ViewUtils.setClickListener(clipboardLayout, new LambdaDispatcher(keyboardSettingsBinding3, 6));
                ViewUtils.setClickListener(keyboardSettingsBinding3.description, new ItemActionHandler(clipboardPanel, newClipboardItem, keyboardSettingsBinding3, 0));
                ViewUtils.setClickListener(appCompatTextView, new ItemActionHandler(clipboardPanel, newClipboardItem, keyboardSettingsBinding3, 1));
                ViewUtils.setClickListener(keyboardSettingsBinding3.deleteButton, new ItemActionHandler(clipboardPanel, newClipboardItem, keyboardSettingsBinding3, 2));
                // Consumes the long click so no ordinary click fires after the popup opens.
                return true;
    }
}
}
