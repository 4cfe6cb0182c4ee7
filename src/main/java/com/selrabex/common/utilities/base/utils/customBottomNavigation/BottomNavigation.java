package com.selrabex.common.utilities.base.utils.customBottomNavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.navigation.NavigationItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * The home screen's bottom bar: one cell a NavigationItem, one selected at a time. Its cells become NavigationCell
 * (with MultiTaskCallable's click, case 5) when those compile; until then a cell is the item's icon.
 */
public final class BottomNavigation extends LinearLayout {
    public static final int stable = 0;
    public static final int $stable = 0;
    public final ArrayList<NavigationItem> items = new ArrayList<>();
    public Function1 onItemSelected = item -> Unit.INSTANCE;
    public boolean reselectEnabled;
    public boolean selectionLocked;
    public boolean selectionAnimation = true;
    public int selectedId = -1;

    public BottomNavigation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(HORIZONTAL);
    }

    public final void add(NavigationItem item) {
        this.items.add(item);
        AppCompatImageView cell = new AppCompatImageView(getContext());
        cell.setImageResource(item.icon);
        cell.setAlpha(0.5f);
        cell.setOnClickListener(v -> {
            // A tap on the selected cell, or while selection is locked, only re-reports the item when reselect is on.
            if (item.id == this.selectedId || this.selectionLocked) {
                if (this.reselectEnabled) {
                    this.onItemSelected.invoke(item);
                }
            } else {
                selectTab(item.id, this.selectionAnimation);
                this.onItemSelected.invoke(item);
            }
        });
        addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
    }

    public final void selectTab(int id, boolean animate) {
        this.selectedId = id;
        for (int i = 0; i < this.items.size(); i++) {
            View cell = getChildAt(i);
            boolean selected = this.items.get(i).id == id;
            cell.setSelected(selected);
            cell.setAlpha(selected ? 1.0f : 0.5f);
        }
    }
}
