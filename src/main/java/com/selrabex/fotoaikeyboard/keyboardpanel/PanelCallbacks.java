/*
 * Callbacks a panel implements: its label, mode, item checked and enabled states, selected index
 * and added items, plus refresh and dismiss; all implementers share one static SharedPool built
 * with 19.
 */
package com.selrabex.fotoaikeyboard.keyboardpanel;

import com.selrabex.fotoaikeyboard.shared.SharedPool;

public interface PanelCallbacks {
    public static final SharedPool sharedPool = new SharedPool(19);

    boolean isActive();

    void setLabel(String str);

    void setMode(int i);

    void setItemChecked(int i, boolean z);

    void setItemEnabled(int i, boolean z);

    void refresh();

    void dismiss();

    void setSelectedIndex(int i);

    void addItem(String str, int i, int i2, boolean z);
}
