/*
 * Stores value as the owning MultiTypeAdapter's selection, hands it to the adapter's context,
 * which is cast to MenuClickDispatcher, and then rebinds every row. Both variant branches run the
 * same three steps.
 */
package com.selrabex.fotoaikeyboard.wallpaper;

import android.view.View;

import com.selrabex.fotoaikeyboard.adapter.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.instafont.MenuClickDispatcher;

public final class SelectClickListener implements View.OnClickListener {
    public final int variant;
    public final MultiTypeAdapter owner;
    public final String value;

    public SelectClickListener(MultiTypeAdapter multiTypeAdapter, String str, int i) {
        this.variant = i;
        this.owner = multiTypeAdapter;
        this.value = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MultiTypeAdapter multiTypeAdapter = this.owner;
                // The selection is stored first so that the dispatcher gets the value read back
                // from the adapter, and the rebinding after it sees the new selection.
                multiTypeAdapter.listener = this.value;
                String str = (String) multiTypeAdapter.listener;
                ((MenuClickDispatcher) multiTypeAdapter.context).invoke(str);
                multiTypeAdapter.notifyDataSetChanged();
                return;
            default:
                MultiTypeAdapter multiTypeAdapter2 = this.owner;
                multiTypeAdapter2.listener = this.value;
                String str2 = (String) multiTypeAdapter2.listener;
                ((MenuClickDispatcher) multiTypeAdapter2.context).invoke(str2);
                multiTypeAdapter2.notifyDataSetChanged();
                return;
        }
    }
}
