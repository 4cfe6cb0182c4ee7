package com.selrabex.fotoaikeyboard.listener;

import android.view.View;

import com.selrabex.common.utilities.base.utils.customBottomNavigation.NavigationCell;

/**
 * A tap on a bottom navigation cell's content (kind 0), header (1) or title (2): each runs the
 * cell's click action.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final NavigationCell cell;
    public final int kind;

    public NavigationClickListener(NavigationCell cell, int kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.cell.onClickListener.invoke();
    }
}
