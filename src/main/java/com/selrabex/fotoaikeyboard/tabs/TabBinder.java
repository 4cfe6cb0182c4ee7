/*
 * Callback that fills in a newly created tab for a given pager position.
 */
package com.selrabex.fotoaikeyboard.tabs;

import com.google.android.material.tabs.TabLayout;

public interface TabBinder {

    void bindTab(TabLayout.Tab tab, int position);
}
