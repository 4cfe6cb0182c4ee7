/*
 * Describes one menu entry. The four-argument constructor builds an ON_OFF item with a switch, a
 * preference key and a default enabled flag; the three-argument one builds a NORMAL item whose
 * prefKey stays null and whose enabled stays false.
 */
package com.selrabex.fotoaikeyboard.menu;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {
    public boolean enabled;
    public final boolean hasSwitch;
    public final int iconRes;
    public final String name;
    public String prefKey;
    public final MenuItemType type;

    public MenuItem2(String stName, int iResImage, String stBtnKey, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(stName, "stName");
        this.name = stName;
        this.iconRes = iResImage;
        this.type = MenuItemType.ON_OFF;
        this.hasSwitch = true;
        this.prefKey = stBtnKey;
        this.enabled = isEnabled;
    }

    /**
     * MenuAdapter rejects NORMAL items only if it reaches the prefKey branch, which depends on
     * MenuItemType order.
     */
    public MenuItem2(String stName, int iResImage, boolean hasSwitch) {
        Intrinsics.checkNotNullParameter(stName, "stName");
        this.name = stName;
        this.iconRes = iResImage;
        this.type = MenuItemType.NORMAL;
        this.hasSwitch = hasSwitch;
    }
}
